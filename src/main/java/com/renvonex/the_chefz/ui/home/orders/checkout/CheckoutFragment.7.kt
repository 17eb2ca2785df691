package com.renvonex.the_chefz.ui.home.orders.checkout

import android.view.View
import androidx.core.view.isVisible
import com.google.android.gms.maps.OnMapReadyCallback
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.databinding.FragmentCheckoutBinding
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutResponse
import com.renvonex.the_chefz.model.promoCode.ApplyPomoCodeResponse
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.setTamaraLogo
import com.alvitix.thechefzpayment.core.entity.CardEntity
import com.alvitix.thechefzpayment.sdk.PaymentSDK
import com.alvitix.thechefzpayment.sdk.PaymentSDKCallback

class CheckoutFragment : BaseFragment<FragmentCheckoutBinding>(), OnItemClickListener,
    PromocodeAdapter.PromoCodeInfoCallBack, PaymentSDKCallback, OnMapReadyCallback {

    private var isPromoCodeActive = false

    // Applies the result of a promo code request to the cart totals and payment options
    private fun onPromoCodeResponse(
        key: FragmentCheckoutBinding,
        response: DataResponse<ApplyPomoCodeResponse>
    ) {
        // The flag is cleared before branching, so it ends false on both success and failure.
        isPromoCodeActive = false
        if (response.success) {
            removeCashBackSection()
            response.item?.data?.isPrepaidMandatory?.let {
                setRequiredPaymentAttribute(it)
            }
            // Split prices are overwritten only when the response carries them, so a null keeps
            // the previous value.
            response.item?.data?.remainingPriceAfterSplit?.let {
                getData().data?.remainingPriceAfterSplit = it
            }
            response.item?.data?.remainingOldPriceAfterSplit?.let {
                getData().data?.remainingOldPriceAfterSplit = it
            }
            key.progressbar.visibility = View.GONE
            key.layoutPromoCodeDiscount.hide()
            // Totals are recomputed after the split prices above are stored.
            setNetTotalPrice()
            checkIfSplitPaymentEnabled(
                response.item?.data?.isSplitPaymentEnabled,
                response.item?.data?.showSplitPayment
            )
            affectTotalWhenUseWalletAsSplitPayment(
                response.item?.data?.isSplitPaymentEnabled,
                response.item?.data?.showSplitPayment,
                response.item?.data?.walletBalance,
                key.layoutPayment.checkboxWallet.isChecked,
                response.item?.data?.remainingPriceAfterSplit,
                if (key.layoutPayment.checkboxWallet.isChecked) {
                    response.item?.data?.showTamaraPaymentAfterSplit
                } else {
                    response.item?.data?.showTamaraPayment
                }
            )
            checkIfRequiredPaymentEnabled()
        } else {
            // On failure, the progress bar stays visible only when the response code is 10 and is
            // hidden for any other code.
            key.progressbar.isVisible = response.code == 10
        }
    }

    private fun removeCashBackSection() {
        if (binding.cashbackInclude.root.isVisible) {
            binding.cashbackInclude.root.isVisible = false
        }
    }

    private fun setTamaraIcon() {
        binding.layoutPayment.ivTamra.setTamaraLogo(requireContext(), isAppArabic())
    }

    private fun payWithCardUsingSDK(selectedCard: PaymentCardItem?, merchantRef: String) {

        // The stored date is split as year-month, so "2027-08" gives expMonth "08" and expYear
        // "2027".
        val expiryDate = selectedCard?.date?.split("-")
        val expMonth = expiryDate?.get(1) ?: ""
        val expYear = expiryDate?.get(0) ?: ""

        PaymentSDK
            .cardEntity(
                CardEntity(
                    cardNumber = selectedCard?.cardNumber ?: "",
                    holderName = selectedCard?.name ?: "",
                    expMonth = expMonth,
                    expYear = expYear,
                    cvv = selectedCard?.cvv ?: "",
                    isDefault = selectedCard?.isDefault == 1
                )
            )
            .userToken(getPrefsDao().accessToken ?: "")
            .merchantReference(merchantRef)
            .userLan(getPrefsDao().currentLanguage)
            .payOrderWithCard(requireContext(), this)

    }

    private fun payWithCardIdUsingSDK(id: String, merchantRef: String) {

        PaymentSDK.merchantReference(merchantRef)
            .cardId(id)
            .userToken(getPrefsDao().accessToken ?: "")
            .userLan(getPrefsDao().currentLanguage)
            .payOrderWithCardId(requireActivity(), this)

    }

    /**
     * NB: if order is already paid; its orderId returned > 0;
     * */
    private fun isOrderAlreadyPaid(dataResponse: DataResponse<CheckoutResponse>): Boolean {
        // A missing orderId counts as 0, so the order is treated as not yet paid.
        val orderId = dataResponse.item?.data?.orderId ?: 0
        // order is already paid; its orderId returned > 0
        return orderId > 0
    }

}
