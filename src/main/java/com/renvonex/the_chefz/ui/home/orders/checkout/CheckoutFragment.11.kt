package com.renvonex.the_chefz.ui.home.orders.checkout

import android.util.TypedValue
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.WalletStatus
import com.renvonex.the_chefz.databinding.FragmentCheckoutBinding
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.Gift
import com.renvonex.the_chefz.model.promoCode.DataItem
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.visibile
import com.alvitix.thechefzpayment.sdk.PaymentSDKCallback

class CheckoutFragment : BaseFragment<FragmentCheckoutBinding>(R.layout.fragment_checkout),
    OnItemClickListener,
    PromocodeAdapter.PromoCodeInfoCallBack,
    PaymentSDKCallback, OnMapReadyCallback {

    companion object {
        private const val REGULAR_ZOOM_LEVEL = 14f
    }

    private var googleMap: GoogleMap? = null

    private var isPromoCodeActive = false
    private var splitFeatureAvailable = false
    private var totalAfterSplit: String? = null

    /**
     * Reads the "show_amount" argument. A missing or HIDE value hides the wallet and returns no
     * amount. Otherwise the second value is the parsed "wallet_amount", with 0.0 when it is
     * absent.
     */
    private fun handleWalletOption(totalPrice: Double?): Pair<WalletStatus, Double?> =
        when (arguments?.getSerializable("show_amount") as? WalletStatus) {
            WalletStatus.HIDE, null -> {
                walletVisibility(showWallet = false)
                WalletStatus.HIDE to null
            }

            WalletStatus.ENABLED, WalletStatus.DISABLED -> {
                val walletAmount =
                    arguments?.getString("wallet_amount")?.doubleValue() ?: 0.0
                // The wallet is enabled only when it covers the whole total: total 80.0 with
                // wallet 100.0 gives ENABLED, but wallet 50.0 gives DISABLED. A null total always
                // gives DISABLED.
                val enabled = totalPrice != null && walletAmount > 0 && walletAmount >= totalPrice
                walletVisibility(showWallet = true, enabled = enabled)
                setWalletAmount()
                (if (enabled) WalletStatus.ENABLED else WalletStatus.DISABLED) to walletAmount
            }
        }

    // region =========================================== Split Payment ============================================

    private fun checkIfSplitPaymentEnabled(
        splitPaymentEnabled: Boolean?,
        showSplitPayment: Boolean?,
    ) = with(binding) {
        // Both flags must be true. A null flag counts as off, so the split checkbox shows only
        // when split is both supported and offered.
        if (splitPaymentEnabled == true && showSplitPayment == true) {

            layoutPayment.rbWallet.hide()
            with(layoutPayment.checkboxWallet) {
                text = buildString {
                    append(getString(R.string.use_wallet))
                    append(" (")
                    append(arguments?.getString("wallet_amount")?.doubleValue())
                    append(" ")
                    append(getString(R.string.sr))
                    append(")")
                }
            }
            layoutPayment.checkBoxWalletGroup.show()
        } else {
            // The wallet radio button is shown again only for ENABLED or DISABLED. With HIDE it
            // keeps whatever visibility it already had.
            if (arguments?.getSerializable("show_amount") as? WalletStatus == WalletStatus.ENABLED ||
                arguments?.getSerializable("show_amount") as? WalletStatus == WalletStatus.DISABLED
            ) {
                layoutPayment.rbWallet.show()
            }

            layoutPayment.checkBoxWalletGroup.hide()
            layoutWallet.hide()
            // Unchecking here stops a hidden checkbox from keeping the wallet applied as a split
            // payment.
            layoutPayment.checkboxWallet.isChecked = false
        }
    }

    private fun affectTotalWhenUseWalletAsSplitPayment(
        splitPaymentEnabled: Boolean?,
        showSplitPayment: Boolean?,
        walletBalance: String?,
        isCkeckwallet: Boolean,
        totalAfterSplit: String?,
        showTamara: String?,
    ) {
        with(binding) {
            // Stored in fields so later recalculations can reuse the split state and split total.
            splitFeatureAvailable = splitPaymentEnabled == true && showSplitPayment == true
            this@CheckoutFragment.totalAfterSplit = totalAfterSplit

            // With the wallet checked, the amount left after the wallet is shown. Otherwise the
            // full total from getTotalPrice() is shown.
            val networker =
                if (isCkeckwallet) {
                    totalAfterSplit.doubleValue()
                } else {
                    getTotalPrice()
                }

            // Rounds to two decimals, so 12.5 becomes "12.50".
            val totalPrice = String.format("%.2f", networker)
            netTotalPrice.text = "$totalPrice  ${getString(R.string.sr)}"
            totalPriceToPay.text = "$totalPrice  ${getString(R.string.sr)}"
            walletTotal.text = "- ${getData().data?.walletBalance} ${getString(R.string.sr)}"

            if (splitFeatureAvailable && isCkeckwallet) {
                layoutWallet.show()
                showNetTotal(true)
            } else {
                layoutWallet.hide()
                showNetTotal(false)
            }

            checkTamraOption(showTamara)
        }
    }

    private fun showNetTotal(show: Boolean) {
        if (show) {
            binding.netTotalLayout.show()
        } else {
            // The net total row is also used by an active promo code, so it stays visible while
            // one is applied.
            if (!isPromoCodeActive) {
                binding.netTotalLayout.hide()
            }
        }
    }

    private fun customizePayWithLayout() {
        with(binding.layoutPayment) {
            (this as? CardView)?.run {
                cardElevation = 0.0f
            }
            paymentConstraintLay?.setBackgroundResource(R.drawable.bg_white_radius_10_with_border_grey)
            textViewPaywith?.apply {
                typeface = ResourcesCompat.getFont(context, R.font.sfdisplay_bold)
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorBlackA3A))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
    }
    // endregion

    // region =========================================== Promo Code Info Sheet ============================================

    override fun onPromoCodeInfoClicked(item: DataItem) {
        PromoCodeInfoSheet(item).run {
            show(requireActivity().supportFragmentManager, tag)
        }
    }

    // endregion

    // region ================================== Transaction callbacks ======================================

    override fun transactionFailed(msg: String) {
        binding.progressbar.visibility = View.GONE
        // If the fragment is no longer attached, no dialog is shown, but the progress bar above is
        // already hidden.
        MyDialogHelper(context ?: return).apply {
            setIcon(R.drawable.new_dialog_error_icon)
            setMessage(msg)
            setConfirmText(R.string.ok)
            confirmClickListener { }
        }.create().show()
    }

    override fun transactionSuccess(id: String?) {
        binding.progressbar.visibility = View.GONE
        // Uses the amount from the latest checkout response. This is null if no response has been
        // received yet.
        val totalPrice = getViewModel().checkoutLiveData.value?.item?.data?.amount
        onSuccessfulPaidWithCard(id, totalPrice)
    }

    override fun onAvailableNetwork() {}

    // endregion

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Scroll and zoom are disabled, so the map works as a fixed preview of the address.
        this.googleMap?.uiSettings?.isScrollGesturesEnabled = false
        this.googleMap?.uiSettings?.isZoomGesturesEnabled = false
        getData().data?.apply {
            showUserAddressWhenDelivery(
                isDeliveryMethod = (deliveryMethod == "1"),
                gift = gift,
                catering = isCatering
            )
        }
    }

    private fun showUserAddressWhenDelivery(isDeliveryMethod: Boolean, gift: Gift?, catering: Boolean?) {
        // The address card needs delivery, no gift, catering explicitly false (null hides the
        // card) and the preference turned on.
        if (isDeliveryMethod && gift == null && catering == false && prefsDao.getEnableUserAddressOnCheckout()) {
            with(binding.includeCheckoutUserLocation) {
                root.show()
                tvAddressName.text = prefsDao.getAddressDetails()?.title.orEmpty()
                tvAddressText.text = prefsDao.getAddressDetails()?.text.orEmpty()
                val latLng = LatLng(
                    prefsDao.getAddressDetails()?.geo?.latitude ?: 0.0,
                    prefsDao.getAddressDetails()?.geo?.longitude ?: 0.0
                )
                val markerOptions = MarkerOptions()
                    .position(latLng)
                    .title("")
                // The custom icon is set only while a context exists. Otherwise the marker keeps
                // the default icon.
                context?.let {
                    markerOptions.icon(
                        Utils.bitmapDescriptorFromVector(
                            it,
                            R.drawable.location_icon_checkout
                        )
                    )
                }
                // Before onMapReady the map is null, so no marker is added and the camera does not
                // move.
                googleMap?.addMarker(markerOptions)
                googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        REGULAR_ZOOM_LEVEL
                    )
                )
            }
        } else {
            binding.includeCheckoutUserLocation.root.hide()
        }
    }

    private fun setCashBackPromotion(isCashBackPromotion: Boolean?, promotionMessage: String?) {
        with(binding) {
            // The card shows only when the flag is true and the message is not blank. The text is
            // set either way.
            cashbackInclude.root.visibile(isCashBackPromotionEnabled(isCashBackPromotion, promotionMessage))
            cashbackInclude.promotionText.text = promotionMessage
        }
    }

    private fun isCashBackPromotionEnabled(
        isCashBackPromotion: Boolean?,
        promotionMessage: String?,
    ) = (isCashBackPromotion ?: false) && !promotionMessage.isNullOrBlank()

    internal fun scrollToView() {
        binding.nestedScroll.smoothScrollTo(0, binding.cashbackInclude.root.top)
    }

    override fun onDestroy() {
        // Re-enable InAppMessaging
        Firebase.inAppMessaging.isMessagesSuppressed = false
        super.onDestroy()
    }
}
