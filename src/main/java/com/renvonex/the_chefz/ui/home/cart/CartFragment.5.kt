package com.renvonex.the_chefz.ui.home.cart

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.color
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.databinding.FragmentCartBinding
import com.renvonex.the_chefz.model.cart.addToCartRequest.UpdateCurrentResponse
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.Chef
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.MyCartResponse
import com.renvonex.the_chefz.model.estimate.EstimateResponse
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.cart.gift.GiftFragment
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileFragment
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.extentions.DateFormat
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import java.util.Calendar
import java.util.Date

class CartFragment : BaseFragment<FragmentCartBinding>(), CartRecyclerAdapter.OnCartItemClick,
    OnMapReadyCallback {
    private lateinit var data: MyCartResponse
    private var isNextButton = false
    private fun toggleDriverCalls(binding: FragmentCartBinding, it: View) {
        binding.enableDriverCallsSC.isChecked = !binding.enableDriverCallsSC.isChecked
    }

    private fun popBackStackOnClick(it: View) {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun openChefProfileOnClick(it: View) {
        replaceFragment(
            ChefProfileFragment(),
            bundle = bundleOf(
                "chefId" to viewModel.observer().value?.item?.data?.chefId.toString(),
                "isOpenedFromCartToAddItems" to true,
            )
        )
    }

    private fun openGiftOnClick(it: View) {
        googleAnalyticsManager.sendEvent(AnalyticsEvent.GIFT_INIT, "Gift")
        replaceFragment(
            fragment = GiftFragment(),
            bundle = bundleOf(
                "cartData" to data.data,
                "arrival_time" to homeViewModel.arrivalTime
            ),
            addToBackStack = true
        )
    }

    private fun scrollToTopOnClick(binding: FragmentCartBinding) {
        binding.nestedScrollParent.fullScroll(View.FOCUS_UP)
    }

    private fun selectDeliveryTimeBasedOnArrivalTime(
        isFastestTime: Boolean?,
        scheduledTime: String?,
        canPlaceFastestOrder: Boolean,
        enableSchedule: Boolean?
    ) {
        // The fastest time needs both its flag and permission to place it; a scheduled time is
        // applied only when present and scheduling is enabled. With neither, no time is selected.
        if (isFastestTime == true && canPlaceFastestOrder) {
            pressOnFasterTime(true)
        } else if (scheduledTime != null && enableSchedule == true) {
            Calendar.getInstance().apply {
                // A null parse result falls back to the current time.
                time = DateFormat.CART_DATE_FORMAT.getSimpleDateFormat().parse(scheduledTime) ?: Date()
                applyScheduled(this)
            }
        }
    }

    private fun setDeliveryDiscountAmount(
        amount: String?,
        messageToGetDeliveryDiscount: String?,
        percentage: String?
    ) {

        binding.apply {
            // The message is set only while a context exists; the progress bar below is updated
            // either way.
            context?.let {

                tvDeliveryAmount.text = SpannableStringBuilder()
                    .append(messageToGetDeliveryDiscount)
                    .color(ContextCompat.getColor(it, R.color.orange_checkbox)) {
                        bold {
                            append(" ").append(amount).append(" ")
                        }
                    }
            }
            // Progress is the number before the first "%", so "75%" gives 75; a null percentage
            // gives 0.
            horizontalPB.progress = percentage?.substringBefore("%")?.toInt() ?: 0
            // The bar is orange below 100 and green at 100 or more.
            if ((percentage?.substringBefore("%")?.toInt() ?: 0) < 100) {
                binding.horizontalPB.progressTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.orange_checkbox
                    )

            } else {
                binding.horizontalPB.progressTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.colorGreen158
                    )

            }
            // The discount group shows only for delivery orders.
            deliveryDiscountGroup.visibility =
                if (!homeViewModel.locationTimeData.isDelivery) View.GONE else View.VISIBLE
        }
    }

    private fun selectFasterTime(item: MyCartResponse) {
        item.data?.let {
            pressOnFasterTime(false)
            // The estimate is built from the cart's own fields and posted to the checkout view
            // model, so its observers see the cart values.
            val estimateResponse = EstimateResponse(
                com.renvonex.the_chefz.model.estimate.Data(
                    it.currentTime,
                    it.splitDistance,
                    it.estimatedArrivalDateTime,
                    it.cookingDuration,
                    it.cookingDurationFormatted,
                    it.estimatedCookingTime,
                    it.estimatedArrivalDate,
                    it.estimatedArrivalTime,
                    it.splitDuration,
                    it.estimatedDeliveryDuration,
                    it.estimatedArrivalDetails,
                    it.cookingTimeFormatted,
                ),
                true
            )
            viewModelCheckout.estimateLiveData.postValue(
                DataResponse(
                    true,
                    20,
                    "",
                    estimateResponse
                )
            )
        }
    }

    private fun checkVisibiltyForTabs(it: Chef) {
        // The argument is true only when both flags are the string "true"; null or any other value
        // gives false.
        binding?.llTabs?.gone(it.isPickupAllowed == "true" && it.isDeliveryAllowed == "true")
    }

    private fun showEstimateTimeWarning(data: EstimateResponse?) {
        var alertDialog: AlertDialog? = null
        data?.let {
            // No dialog is shown when cookingDuration is null or its first ":" field is not a
            // number or is below 1, so "00:45" shows nothing and "01:30" shows the warning.
            if ((it.data?.cookingDuration?.split(":")?.size ?: 0) <= 0 || (it.data?.cookingDuration?.split(
                    ":"
                )?.get(
                    0
                )?.toIntOrNull() ?: 0) < 1
            ) {
                return
            }
            val cookingTime = SpannableStringBuilder()
                .append(getString(R.string.your_order_preparation_time_is))
            cookingTime.color(0xFFFF0000.toInt()) {
                append(" ${it.data?.cookingTimeFormatted}")
            }
            // Without a context, alertDialog stays null and the show call does nothing.
            context?.let { ctx ->
                alertDialog = MyDialogHelper(ctx).apply {
                    setMessageStrBuilder(cookingTime)
                    setConfirmText(R.string.ok_)
                }.create()
            }
            alertDialog?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arrival time is passed on before the cart observer is registered.
        viewModel.setArrivalTime(homeViewModel.arrivalTime)

        Firebase.inAppMessaging.setMessagesSuppressed(true)
        viewModel.liveDataUpdateCurrentCart.observe(this) { data ->
            if (data.code != 10)
                setNextToCheckoutEnabled(true)
            else
                binding.progressbar?.visibility = View.VISIBLE
            if (data.success)
                // Both item and its success flag must be non-null here, or this throws.
                if (data.item!!.success!!) {
                    // The switch state is saved before the cart reloads; true is the default when
                    // the switch is absent.
                    prefsDao.enableDriverCalls(
                        binding.enableDriverCallsSC?.isChecked ?: true
                    )
                    viewModel.getMyCart()
                    isNextButton = true
                } else
                    showStatus(data.item)
            else
                showStatus(data.item)

        }

    }
}
