package com.renvonex.the_chefz.ui.home.cart

import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.OnMapReadyCallback
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.databinding.FragmentCartBinding
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.Geo
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.MyCartResponse
import com.renvonex.the_chefz.model.updateCart.ItemsItem
import com.renvonex.the_chefz.model.updateCart.UpdateCartRequest
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.addresses.presentation.view.DialogChooseAddress
import com.renvonex.the_chefz.utils.extentions.fcmTokenOrEmpty
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.hide
import com.renvonex.the_chefz.utils.show
import android.graphics.Typeface
import android.view.View
import android.widget.Toast

class CartFragment : BaseFragment<FragmentCartBinding>(FragmentCartBinding::inflate),
    CartRecyclerAdapter.OnCartItemClick,
    OnMapReadyCallback {

    // Delivery state
    private var scheduledTimeStr: String = ""
    private lateinit var data: MyCartResponse
    private var isFastestTimeOrder: Boolean = false
    private var isScheduledTime: Boolean = false
    private lateinit var cartRecyclerAdapter: CartRecyclerAdapter
    private lateinit var scheduledDate: String
    private lateinit var scheduledTime: String

    private fun updateCurrentCart() {
        binding.apply {
            // Does nothing until the adapter exists, so no request is sent and no validation
            // message is shown before the list is set up.
            if (this@CartFragment::cartRecyclerAdapter.isInitialized) {
                val items = ArrayList<ItemsItem>()
                for (item in cartRecyclerAdapter.listOfData) {
                    items.add(ItemsItem(item!!.qty, item.itemId, item.noteToChef))
                }
                prefsDao.fcmTokenOrEmpty { token ->
                    val addressDetails = prefsDao.addressDetails
                    // The driver note is stored apart from the address and is put back onto the
                    // address before each request. With no saved address, the note is dropped.
                    addressDetails?.noteToDriver = prefsDao.noteToDriver
                    // The fastest-time choice wins over a schedule. The scheduled branch needs the
                    // flag plus both a date and a time, because using an uninitialized lateinit
                    // value would throw.
                    if (isFastestTimeOrder) {
                        // The checkout button stays disabled while the request runs. Only the
                        // validation branch re-enables it here.
                        progressbar.visibility = View.VISIBLE
                        nextToCheckOut.isEnabled = false
                        // Keeps the local cart's orderNow in step with the request being sent.
                        data.data?.orderNow = true
                        // carDetails is filled only for delivery method "2". Every other method
                        // sends an empty string.
                        val request = UpdateCartRequest(
                            address = addressDetails,
                            deliveryMethod = getDeliveryMethod().intValue(),
                            orderNow = true,
                            items = items,
                            fcmToken = token,
                            enableDriverCalls = enableDriverCallsSC?.isChecked,
                            carDetails = if (getDeliveryMethod() == "2") etCarDetails.text.toString() else ""
                        )
                        viewModel.updateAddressThenUpdateCurrentCart(request)
                    } else if (isScheduledTime && this@CartFragment::scheduledDate.isInitialized
                        && this@CartFragment::scheduledTime.isInitialized
                    ) {
                        progressbar.visibility = View.VISIBLE
                        nextToCheckOut.isEnabled = false
                        data.data?.orderNow = false
                        val request = UpdateCartRequest(
                            address = addressDetails,
                            scheduleTime = scheduledTime,
                            deliveryMethod = getDeliveryMethod().intValue(),
                            orderNow = false,
                            scheduleDate = scheduledDate,
                            items = items,
                            fcmToken = token,
                            enableDriverCalls = enableDriverCallsSC?.isChecked,
                            carDetails = if (getDeliveryMethod() == "2") etCarDetails.text.toString() else ""
                        )
                        viewModel.updateAddressThenUpdateCurrentCart(request)
                    } else {
                        // A time without a date asks for the missing field, otherwise both are missing
                        val message = if (this@CartFragment::scheduledTime.isInitialized) {
                            if (scheduledTime.isNotBlank()) R.string.required_field
                            else R.string.validation_time_date
                        } else {
                            R.string.validation_time_date
                        }
                        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
                        setNextToCheckoutEnabled(true)
                    }
                }
            }
        }
    }

    private fun selectLocation() {
        val chooseAddress = DialogChooseAddress()
        chooseAddress.showEditOption = false
        chooseAddress.onAddressSelected = { address, _ ->
            if (viewModel.userSelectNewCity(address.cityId.toString())) {
                // Changing the city affects the cart, so ask for confirmation first
                val dialog: AlertDialog? = context?.let { context ->
                    val helper = MyDialogHelper(context)
                    helper.setMessage(getString(R.string.changing_your_location_will_result_in_cart))
                    helper.setConfirmText(R.string.ok_)
                    helper.setCancelText(R.string.cancel)
                    // The city and address change only on confirm. Cancelling leaves the previous
                    // selection in place.
                    helper.confirmClickListener {
                        viewModel.updateCity(address.cityId.intValue())
                        saveNewAddress(address)
                        showAddress()
                    }
                    helper.create()
                }
                dialog?.show()
            } else {
                if (viewModel.userSelectNewCity(address.cityId.toString())) {
                    viewModel.updateCity(address.cityId.intValue())
                }
                saveNewAddress(address)
                showAddress()
            }
        }
        // No-op callbacks, so closing the dialog or its refresh request leaves this screen as it
        // is.
        chooseAddress.dismissDialog = {}
        chooseAddress.justRefreshScreen = {}
        chooseAddress.show(childFragmentManager, "")
    }

    private fun saveNewAddress(address: SavedAddressModel) {
        prefsDao.addressDetails = Address(
            geo = Geo(address.latitude?.toDoubleOrNull(), address.longitude?.toDoubleOrNull()),
            text = address.text,
            title = address.title,
            id = address.id,
            cityId = address.cityId
        )
        prefsDao.noteToDriver = address.noteToDriver
        viewModel.saveNewCity(address.cityId.toString())
    }

    private fun userSelectSchedule() {
        // Marks radioPickup as the chosen option in bold, unbolds radioDelivery and hides the
        // choose-option prompt.
        binding?.includeTimeCard?.apply {
            textChooseDeliveryOption.hide()
            radioDelivery.isChecked = false
            radioPickup.isChecked = true
            radioPickup.setTypeface(null, Typeface.BOLD)
            radioDelivery.setTypeface(null, Typeface.NORMAL)
        }
        setNextToCheckoutEnabled(true)
        isScheduledTime = true
    }

    override fun listeners() {
        // Changing the address clears both time options and hides the time UI, so the user has to
        // choose a time mode again.
        binding.editAddress.setOnClickListener {
            binding.includeTimeCard.radioDelivery.isChecked = false
            binding.includeTimeCard.radioPickup.isChecked = false
            binding.includeTimeCard.pickerCard.hide()
            binding.includeTimeCard.textPickerNote.hide()
            binding.includeTimeCard.timeCard.hide()
            selectLocation()
        }
        binding.buttonAddress.setOnClickListener {
            binding.includeTimeCard.radioDelivery.isChecked = false
            binding.includeTimeCard.radioPickup.isChecked = false
            binding.includeTimeCard.pickerCard.hide()
            binding.includeTimeCard.textPickerNote.hide()
            binding.includeTimeCard.timeCard.hide()
            selectLocation()
        }
        binding.includeTimeCard.radioDelivery.setOnClickListener {
            pressOnFasterTime(true)
        }

        binding.includeTimeCard.radioPickup.setOnClickListener {
            // Set before the checks below, so it is recorded even when scheduling is refused.
            viewModel.scheduledClicked = true

            // ─── 1) If chef explicitly disabled schedule, show “Not Scheduled” and bail
            if (data.data?.chef?.availabilityAlert?.enableSchedule == false) {
                binding.includeTimeCard.tvNoScheduled.show()
                binding.includeTimeCard.radioPickup.isChecked = false
                return@setOnClickListener
            }

            // ─── 2) Bail out for delivery when validateNoteToDriver() returns true
            if (validateNoteToDriver() && homeViewModel.locationTimeData.isDelivery) {
                return@setOnClickListener
            }

            // ─── 3) If they haven’t yet set a scheduled time → leave pickup unchecked
            if (scheduledTimeStr.isEmpty()) {
                binding.includeTimeCard.radioPickup.isChecked = false
            }

            data.data?.orderNow = false

            // Clearing this stops the fastest-time branch from overriding a schedule.
            // isScheduledTime itself is set in userSelectSchedule.
            isFastestTimeOrder = false

            binding.includeTimeCard.radioDelivery.isChecked = false

            fetchEstimate()
        }

        binding.tvDelivery.setOnClickListener {
            deliveryTabClicked(binding, it)
        }

        binding.tvPickUp.setOnClickListener {
            pickUpTabClicked(binding, it)
        }

        binding.includeTimeCard.rlBranchAddress.setOnClickListener {
            branchAddressClicked(it)
        }
        binding.nextToCheckOut.setOnClickListener {
            nextToCheckOutClicked(binding, it)
        }
        binding.includeTimeCard.selectPickupBranchBTN.setOnClickListener {
            selectPickupBranchClicked(it)
        }
    }
}
