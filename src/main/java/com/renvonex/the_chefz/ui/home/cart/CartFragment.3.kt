package com.renvonex.the_chefz.ui.home.cart

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.gms.maps.OnMapReadyCallback
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.databinding.FragmentCartBinding
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.MyCartResponse
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.home.orders.checkout.CheckoutFragment
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.showLoading
import com.renvonex.the_chefz.utils.extentions.floatValue
import com.renvonex.the_chefz.utils.extentions.visibile
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.hide
import com.renvonex.the_chefz.utils.show
import org.json.JSONObject

class CartFragment :
    BaseFragment<FragmentCartBinding>(), CartRecyclerAdapter.OnCartItemClick, OnMapReadyCallback {

    override val viewModel: CartViewModel by activityViewModels()
    val TAG = "CartFragment"

    lateinit var cartRecyclerAdapter: CartRecyclerAdapter


    private var total = 0f
    var count: Int = 1
    private var minimumOrderValue: String? = null
    private var isNextButton: Boolean = false
    private var isFastestTimeOrder: Boolean = false
    private lateinit var scheduledDate: String
    private lateinit var scheduledTime: String
    var gift: Boolean = false
    private var showDriverCall: Boolean = false
    var deliveryMethod: String? = null

    private lateinit var data: MyCartResponse

    /**
     * Renders one cart load result. Success fills the screen, code 10 keeps the loader up with the
     * totals hidden, and any other failure shows the empty-cart state.
     */
    private fun handleCartResponse(cartBinding: FragmentCartBinding, response: DataResponse<MyCartResponse>) {
        if (response.success) {
            response.item?.data?.chefName?.let { setPageTitle(it) }
            binding.viewIncludeTimeCard.visibile(true)
            setNextToCheckoutEnabled(true)
            // The pickup tab flag is true only when deliveryMethod is exactly "2". A null or any
            // other value counts as not picked.
            viewModel.userSelectedPickedTab = response.item?.data?.deliveryMethod == "2"
            prefsDao.cartItemCount = response.item?.data?.dishes?.size ?: 0
            cartBinding.etCarDetails.setText(response.item?.data?.customerCarDetail ?: "")

            cartBinding.nextToCheckOut.isVisible = true
            cartBinding.tvSubTotal.isVisible = true
            cartBinding.tvSub.isVisible = true
            cartBinding.nextLayout.visibility = View.VISIBLE

            // A missing hideDriverCalls counts as hidden, so showDriverCall is true only when the
            // server sends false.
            showDriverCall = !(response.item?.data?.hideDriverCalls ?: true)
            viewModel.showCarDetails = (response.item?.data?.chef?.enableCarDetails == true)

            if (showDriverCall && !viewModel.userSelectedPickedTab)
                cartBinding.enableDriverCallsCV?.show()
            else
                cartBinding.enableDriverCallsCV?.hide()

            cartBinding.layoutDelivery.isVisible = true
            cartBinding.includeTimeCard.root.isVisible = true
            cartBinding.giftLayout.gone(response.item?.data?.giftSetting?.giftEnabled == true && response.item?.data?.chef?.isGiftAllowed == true && response.item?.data?.deliveryMethod == "1" && homeViewModel.locationTimeData.isDelivery)
            checkUserLocationInRadius { isInRadius ->
                cartBinding.locationVerify.gone(response.item?.data?.deliveryMethod == "1" && isInRadius)
            }

            hideLoading()
            response.let {
                it.item?.data?.chef?.let { chef ->
                    checkVisibiltyForTabs(chef)
                    pickupOrderData(chef)
                }
            }

            // A payload without a "dishes" key is treated as an empty cart
            if (JSONObject(response.item!!.toString()).getJSONObject("data").has("dishes")) {
                if (!CollectionUtils.isEmpty(response.item?.data?.dishes!!)) {

                    if (response.item?.data?.totalPrice != null)
                        response.item?.data?.totalPrice?.let {
                            googleAnalyticsManager.setScreen(
                                AnalyticsScreen.CART_DETAILS,
                                "Total price",
                                it
                            )
                        }
                    else
                        googleAnalyticsManager.setScreen(AnalyticsScreen.CART_DETAILS)

                    cartBinding.nextToCheckOut.isEnabled = true

                    cartRecyclerAdapter = CartRecyclerAdapter(
                        requireContext(), response.item?.data?.dishes!!, this
                    )
                    cartBinding.rvCart.adapter = cartRecyclerAdapter
                    cartBinding.tvSubTotal.text =
                        "${response.item?.data?.dishTotal.floatValue()} ${getString(R.string.coin)}"

                    response.item?.data?.promotionEncourageMessages?.let { promotion ->
                        with(binding){
                            // The discount group is hidden only when the pickup tab is picked and
                            // the location data is not for delivery.
                            deliveryDiscountGroup.visibility = if (viewModel.userSelectedPickedTab && !homeViewModel.locationTimeData.isDelivery) View.GONE else View.VISIBLE
                            // A null remainingAmount is passed as an empty string.
                            setDeliveryDiscountAmount(promotion.remainingAmount ?: "", promotion.messageAmountToGetDeliveryDiscount,promotion.percentage)
                        }
                    }

                    // A null dishTotal is checked as "0" against the minimum order value.
                    checkIfHasMinimumOrderValue(response.item?.data?.dishTotal ?: "0")
                    total = response.item?.data?.dishTotal.floatValue()
                    // data is assigned only here, for a non-empty cart. The checkout branch below
                    // reads it.
                    data = response.item!!
                    updateSubTotal()
                } else {
                    cartBinding.includeTimeCard.root.hide()
                    cartBinding.layoutDelivery.hide()
                    cartBinding.rvCart.hide()
                    cartBinding.textNoItems.show()
                    cartBinding.nextToCheckOut.isEnabled = false
                }

                response.item?.data?.let { it ->
                    binding?.includeTimeCard?.tvCookingTime?.text =
                        getString(R.string.cooking_time) + " " + it.cookingDurationFormatted
                }
            } else {
                cartBinding.includeTimeCard.root.hide()
                cartBinding.layoutDelivery.hide()
                cartBinding.rvCart.hide()
                cartBinding.textNoItems.show()
                cartBinding.nextToCheckOut.isEnabled = false
                // The badge count is cleared explicitly in the no-dishes case.
                prefsDao.cartItemCount = 0
            }

            // The server's saved time choice is applied only on a plain refresh, not when this
            // load was triggered to proceed to checkout.
            if (!isNextButton) {
                response.item?.data?.let {
                    val isFastestTime = it.isFastestTime
                    val scheduledTime = it.scheduledTime
                    val canPlaceFastestOrder =
                        it.chef?.availabilityAlert?.canPlaceFastestOrder() == true
                    // A missing enableSchedule is treated as scheduling off for the time
                    // selection.
                    val enableSchedule = it.chef?.availabilityAlert?.enableSchedule ?: false
                    selectDeliveryTimeBasedOnArrivalTime(
                        isFastestTime,
                        scheduledTime,
                        canPlaceFastestOrder,
                        enableSchedule
                    )
                }
            }

            // The flag is reset before navigating, so each checkout request opens CheckoutFragment
            // once. The user's time and method choices overwrite the server values in data before
            // it is passed on.
            if (isNextButton) {
                isNextButton = false
                data.data?.orderNow = isFastestTimeOrder
                // Scheduled date and time are copied only when both have been set. Otherwise the
                // server's delivery time and date stay in data.
                if (this::scheduledDate.isInitialized && this::scheduledTime.isInitialized) {
                    data.data?.deliveryTime = scheduledTime
                    data.data?.deliveryDate = scheduledDate
                }
                data.data?.deliveryMethod = deliveryMethod
                cartBinding.progressbar.visibility = View.GONE
                viewModel.isNextToCheckoutCalled = true
                addFragment(
                    CheckoutFragment(),
                    bundle = bundleOf(
                        "checkoutData" to data,
                        "show_amount" to data.data?.walletStatus_2,
                        "wallet_amount" to data.data?.walletBalance
                    ),
                    addToBackStack = true
                )
            }

            // Runs on every success path, so the progress bar is hidden whether or not checkout
            // opened.
            cartBinding.progressbar.visibility = View.GONE

            val canPlaceFastestOrder =
                response.item?.data?.chef?.availabilityAlert?.canPlaceFastestOrder() ?: false
            val storeName = response.item?.data?.chef?.name ?: ""
            val formattedOpenTime =
                response.item?.data?.chef?.availabilityAlert?.getFormattedOpenTime(
                    context,
                    isAppArabic()
                )
            checkIfChefAvailableForFastestOrder(
                canPlaceFastestOrder,
                storeName,
                formattedOpenTime
            )

            minimumOrderValue = response.item?.data?.chef?.minimumOrderValue
            // Only an explicit false takes this branch. A null enableSchedule leaves the time card
            // untouched.
            if (response.item?.data?.chef?.availabilityAlert?.enableSchedule == false) {
                with(binding.includeTimeCard) {
                    radioPickup.alpha = 0.37f
                    closedNowLabelTV.gone(boolean = false)
                    // These non-null assertions hold here because the branch is only entered when
                    // enableSchedule is false. That requires chef and availabilityAlert to be
                    // non-null, since a null anywhere in the chain yields null, not false.
                    if (response.item!!.data!!.chef!!.availabilityAlert!!.canPlaceFastestOrder()) {
                        response.item?.let {
                            selectFasterTime(it)
                        }
                    } else {
                        context?.let {
                            this.closedNowLabelTV.background =
                                ContextCompat.getDrawable(it, R.drawable.bg_radius_4)
                        }
                        context?.let {
                            this.closedNowLabelTV.text = Utils.getMessageForStoreIsNotAcceptScheduleOrder(it)
                        }
                        closedNowLabelTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        closedNowLabelTV.gone(boolean = true)
                        // With scheduling off and no fastest order possible, checkout and the
                        // pickup radio stay disabled until a later load re-enables them.
                        setNextToCheckoutEnabled(false)
                        radioPickup.isEnabled = false
                    }
                }
            }
            binding.tvAddNewItems.show()
            binding.includeTimeCard.tvDeliveryOrPickupTime.show()
            binding.tvDeliveryTo.show()
            binding.tvItems.show()
        }else if (response.code == 10) {
            // INVISIBLE rather than GONE keeps the button and totals taking their layout space
            // while loading continues.
            showLoading()
            cartBinding.nextToCheckOut.visibility = View.INVISIBLE
            cartBinding.tvSubTotal.visibility = View.INVISIBLE
            cartBinding.tvSub.visibility = View.INVISIBLE
        } else {
            cartBinding.includeTimeCard.root.hide()
            cartBinding.layoutDelivery.hide()
            cartBinding.rvCart.hide()
            cartBinding.textNoItems.show()
            hideLoading()
            cartBinding.nextToCheckOut.visibility = View.INVISIBLE
            cartBinding.tvSubTotal.visibility = View.INVISIBLE
            cartBinding.tvSub.visibility = View.INVISIBLE
            // Any failure other than code 10 disables checkout, so a stale cart cannot be
            // submitted.
            cartBinding.nextToCheckOut.isEnabled = false
            cartBinding.progressbar.visibility = View.GONE
        }
    }

}
