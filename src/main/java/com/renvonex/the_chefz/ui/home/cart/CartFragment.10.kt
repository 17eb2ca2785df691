package com.renvonex.the_chefz.ui.home.cart

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentCartBinding
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.DishesItem
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.hide
import com.renvonex.the_chefz.utils.show

class CartFragment : BaseFragment<FragmentCartBinding>(), OnMapReadyCallback,
    CartRecyclerAdapter.OnCartItemClick {

    var googleMap: GoogleMap? = null

    private var minimumOrderValue: String? = null
    private var total = 0F
    private var deliveryMethod: String? = null
    var estimatedTimeValue: Spanned = SpannableString("")

    private fun showPickupTab() {
        // Does nothing when the fragment is detached, because the drawables and colours need a
        // context.
        val context = getContext() ?: return
        with(getBinding()) {
            val lineView = includeTimeCard.lineView


            lineView.show()
            includeTimeCard.tvDeliveryOrPickupTime.text = getString(R.string.pickup_time)
            tvDeliveryTo.text = getString(R.string.pick_from)

            tvPickUp.background = ContextCompat.getDrawable(context, R.drawable.aval_selected_18)
            tvDelivery.background = null

            tvPickUp.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvDelivery.setTextColor(ContextCompat.getColor(context, R.color.twilightlavender))
            // "2" marks the pickup method.
            deliveryMethod = "2"
            includeTimeCard.llBranchInfo.show()
            deliveryDiscountGroup.hide()
            layoutDelivery.hide()
            viewModel.isUserSelectedPickedTab = true

            homeViewModel.locationTimeData.setDeliveryTypeToPickup()
            enableDriverCallsCV.hide()
            handleCarDetailsVisibilty(viewModel.showCarDetails)

        }
    }

    private fun checkIfChefAvailableForFastestOrder(
        canPlaceFastestOrder: Boolean,
        chefName: String,
        openingTime: String
    ) {
        getBinding().includeTimeCard.apply {
            // Arabic uses RTL direction so the chef name and opening time lay out correctly.
            closedNowLabelTV?.textDirection =
                if (prefsDao.currentLanguage == "ar")
                    View.TEXT_DIRECTION_ANY_RTL
                else
                    View.TEXT_DIRECTION_LTR

            
            // When the chef is closed, the delivery option is dimmed to 37% opacity and disabled.
            // The label text is set only in that case and stays hidden otherwise.
            closedNowLabelTV?.isVisible = !canPlaceFastestOrder
            radioDelivery?.alpha = if (canPlaceFastestOrder) 1f else 0.37f
            radioDelivery?.isEnabled = canPlaceFastestOrder

            estimatedTimeText.text = estimatedTimeValue

            if (!canPlaceFastestOrder) {
                closedNowLabelTV?.text =
                    Html.fromHtml(
                        getString(
                            R.string.closed_chef_alert,
                            chefName,
                            openingTime
                        )
                    )
            }
        }
    }

    private fun checkIfHasMinimumOrderValue(orderTotal: String) {
        with(getBinding()) {
            if (doubleValue(orderTotal) < doubleValue(minimumOrderValue)) {
                // An unparseable or null minimum is shown as "0.0". A parsed value shows Double
                // formatting, e.g. "50" becomes "50.0".
                val minOrderValue = minimumOrderValue?.toDoubleOrNull() ?: 0.0
                val minOrderValueString = minOrderValue.toString()
                minimumOrderLabelTV.text =
                    Html.fromHtml(getString(R.string.minimum_order_value_is, minOrderValueString))
                minimumOrderLabelTV.isVisible = true

            } else {
                minimumOrderLabelTV.isVisible = false
            }
        }
    }

    private fun isMinimumOrderValueReached(
        hasMinimumOrderValue: Boolean,
        minimumOrderValue: String?
    ): Boolean {
        // Returns false whenever the flag is off or the minimum is null. An unparseable minimum
        // counts as 0.0, e.g. total 49.5 with "50" is false and with "abc" is true.
        return hasMinimumOrderValue && minimumOrderValue != null && total.toDouble() >= (minimumOrderValue.toDoubleOrNull() ?: 0.0)
    }

    private fun showMinimumDialog(price: String) {
        val builder = AlertDialog.Builder(activity)
        val dialogView =
            LayoutInflater.from(activity)
                .inflate(com.renvonex.the_chefz.R.layout.dialog_minimum_order, null, false)
        builder.setView(dialogView)
        val mConfirmDialog = builder.create()
        mConfirmDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is neither cancelable nor dismissed by an outside touch, so btnAction is the
        // only way to close it.
        mConfirmDialog.setCanceledOnTouchOutside(false)
        mConfirmDialog.setCancelable(false)
        dialogView.findViewById<TextView>(R.id.minOrderMessage).text = Html.fromHtml(
            getString(
                R.string.you_must_have_a_minimum_order_amount_of_to_place_your_order,
                price
            )
        )
        mConfirmDialog.show()
        // The button is looked up on the dialog only after show(), because an AlertDialog installs
        // its content view when shown. Before that, this lookup returns null.
        mConfirmDialog.findViewById<View>(R.id.btnAction).setOnClickListener {
            mConfirmDialog.dismiss()
        }

    }

    override fun onAvailableNetwork() {


    }


    override fun onCartClick(item: DishesItem) {

    }


    override fun onMapReady(netGoogleMap: GoogleMap) {
        googleMap = netGoogleMap
    }

    private fun setPageTitle(name: String){
        getContext()?.let { context ->
            val spanBuilder = SpannableStringBuilder()
                .append(resources.getString(R.string.your_cart_from))

            // Color, bold and the larger size apply to the chef name on the second line
            val sizeStart = spanBuilder.length
            val sdfColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.twilightlavender))
            val colorStart = spanBuilder.length
            val bold = StyleSpan(Typeface.BOLD)
            val boldStart = spanBuilder.length

            spanBuilder.append("\n").append(name)

            // All three spans start after the prefix, so they cover the "\n" and the name.
            spanBuilder.setSpan(bold, boldStart, spanBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spanBuilder.setSpan(sdfColor, colorStart, spanBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // 11f / 9f is about 1.22, so 18sp text shows as 22sp. With INCLUSIVE_EXCLUSIVE spans,
            // text later inserted at the start inherits the style and text appended at the end
            // does not.
            spanBuilder.setSpan(RelativeSizeSpan(11f / 9f), sizeStart, spanBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            getBinding().tvTitle.text = spanBuilder
        }

    }

    override fun onDestroy() {
        // Re-enables Firebase in-app messages so they are not left suppressed after this screen is
        // destroyed.
        Firebase.inAppMessaging.setMessagesSuppressed(false)
        super.onDestroy()
    }

}
