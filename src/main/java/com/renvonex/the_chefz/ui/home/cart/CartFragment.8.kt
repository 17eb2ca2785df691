package com.renvonex.the_chefz.ui.home.cart

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.core.view.isVisible
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentCartBinding
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.MyCartResponse
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.select_branch.SelectBranchFragment
import com.renvonex.the_chefz.utils.LocationHelper
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.isValid
import com.renvonex.the_chefz.utils.extentions.navigateToLocation
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.hide
import com.renvonex.the_chefz.utils.show

class CartFragment : BaseFragment<FragmentCartBinding>(),
    CartRecyclerAdapter.OnCartItemClick, OnMapReadyCallback {
    lateinit var cartRecyclerAdapter: CartRecyclerAdapter
    private lateinit var data: MyCartResponse
    private var isFastestTimeOrder = false
    private var isScheduledTime = false
    private var scheduledTimeStr: String? = null
    private var minimumOrderValue: String? = null
    private var estimatedTimeValue: Spanned? = null

    
    private fun FragmentCartBinding.onDeliveryButtonClick(view: View) {
        googleAnalyticsManager.sendEvent(AnalyticsEvent.DELIVERY_BUTTON, "delivery_btn_cart")
        showDeliveryTab()
        // Switching mode drops any time picked for the other mode.
        clearSelectedTime()
        checkUserLocationInRadius {
            locationVerify.gone(it)
        }
        // Gifts need both the global gift setting and the chef's permission. Pickup always hides
        // them.
        giftLayout.gone(
            data.data?.giftSetting?.giftEnabled == true && data.data?.chef?.isGiftAllowed == true
        )
    }

    private fun FragmentCartBinding.onPickupButtonClick(view: View) {
        googleAnalyticsManager.sendEvent(AnalyticsEvent.PICKUP_BUTTON, "pickup_btn_cart")
        showPickupTab()
        clearSelectedTime()
        giftLayout.gone(false)
        locationVerify.gone(false)
    }

    private fun onNavigateToChefClick(view: View) {
        navigateToLocation(
            activity,
            data.data?.chef?.latitude,
            data.data?.chef?.longitude
        )
    }

    private fun FragmentCartBinding.onCheckoutButtonClick(view: View) {
        // The visible minimum-order label acts as the flag that the cart is below the minimum.
        if (minimumOrderLabelTV.isVisible) {
            showMinimumDialog(minimumOrderValue.orEmpty())
            return
        }
        setNextToCheckoutEnabled(true)
        // An address saved without geo coordinates cannot be used, so the user is asked to add
        // one.
        if (prefsDao.addressDetails != null && prefsDao.addressDetails!!.geo == null) {
            handleResponse(getString(R.string.please_add_address), false)
            return
        }
        // An address must exist. Delivery also needs a valid layoutInputPlace, while pickup
        // proceeds even if that validation fails.
        if (
            prefsDao.addressDetails != null &&
            (layoutInputPlace.isValid(getString(R.string.required)) ||
                !homeViewModel.locationTimeData.isDelivery)
        ) {
            // With no time option chosen, checkout stops, the spinner is hidden and the hint is
            // shown.
            if (!includeTimeCard.radioDelivery.isChecked && !includeTimeCard.radioPickup.isChecked) {
                context?.let { ctx ->
                    MyDialogHelper(ctx).apply {
                        setMessage(getString(R.string.select_delivery_time))
                        setConfirmText(R.string.ok)
                    }.create()
                }?.show()
                progressbar.visibility = View.GONE
                includeTimeCard.textChooseDeliveryOption.show()
                return
            }
            includeTimeCard.textChooseDeliveryOption.hide()


            updateCurrentCart()
            return
        }
        // No usable address or delivery place: just stop the spinner.
        progressbar.visibility = View.GONE
    }

    private fun onSelectPickupBranchClick(view: View) {
        googleAnalyticsManager.sendEvent(AnalyticsEvent.SELECT_PICKUP_BRANCH)

        replaceFragment(
            SelectBranchFragment.newInstance(
                latLng = LatLng(
                    prefsDao.addressDetails?.geo?.latitude ?: 0.0,
                    prefsDao.addressDetails?.geo?.longitude ?: 0.0
                ),
                chefId = data.data?.chef?.chefId,
                chefName = data.data?.chefName,
                callback = selectedBranchCallback()
            )
        )


    }

    private fun checkUserLocationInRadius(result: (Boolean) -> Unit) {
        LocationHelper.getLocation(
            activity = activity,
            languageCode = prefsDao.currentLanguage,
            callback = locationResultCallback(result)
        )
    }



    private fun pressOnFasterTime(callApi: Boolean) {
        with(binding.includeTimeCard) {
            // For delivery, a passing validateNoteToDriver result skips the whole selection.
            val isDeliveryTimeCase = validateNoteToDriver() &&
                homeViewModel.locationTimeData.isDelivery
            if (isDeliveryTimeCase) return
            textChooseDeliveryOption.hide()
            radioDelivery.isChecked = true
            radioDelivery.setTypeface(null, Typeface.BOLD)
            radioPickup.isChecked = false
            radioPickup.setTypeface(null, Typeface.NORMAL)
            pickerCard.visibility = View.GONE
            textPickerNote.hide()
            timeCard.visibility = View.VISIBLE
            // callApi false marks the fastest time without requesting a new estimate.
            if (callApi) estimateTime()
            setNextToCheckoutEnabled(true)
            // These flags and orderNow must stay in step with the checked radio.
            isFastestTimeOrder = true
            isScheduledTime = false
            data.data?.orderNow = true
            tvCookingTime.visibility = View.GONE
        }
    }

    private fun clearSelectedTime() {
        with(binding.includeTimeCard) {
            setNextToCheckoutEnabled(true)
            radioDelivery.isChecked = false
            radioPickup.isChecked = false
            radioPickup.setTypeface(null, Typeface.NORMAL)
            radioDelivery.setTypeface(null, Typeface.NORMAL)
            estimatedTimeValue = SpannedString("")
            estimatedTimeText.text = ""
            // Clears the label and scheduledTimeStr together, to an empty string rather than null.
            timeSelected.text = "".also { scheduledTimeStr = it }
            timeCard.visibility = View.GONE
            pickerCard.visibility = View.GONE
            textPickerNote.hide()
        }
    }

    override fun onDestroyView() {

        // Only when checkout was never reached: pushes the adapter's item count to the
        // HomeActivity cart badge and logs the dishes as an abandoned cart. The isInitialized
        // checks cover a view destroyed before the cart loaded, and the cast assumes HomeActivity
        // hosts this fragment.
        if (!viewModel.nextToCheckoutCalled && this::cartRecyclerAdapter.isInitialized)
            (activity as HomeActivity).homeViewModel.setCartValue(cartRecyclerAdapter.itemCount)
        if (!viewModel.nextToCheckoutCalled && this::data.isInitialized)
            data.data?.dishes?.let {
                googleAnalyticsManager.sendEvent(
                    AnalyticsEvent.ABANDONED_CART,
                    it.joinToString(", ", transform = dishNameTransform)
                )
            }

        super.onDestroyView()
    }
}
