package com.renvonex.the_chefz.ui.home.orders.checkout

import android.graphics.Paint
import android.view.View
import com.google.android.gms.maps.OnMapReadyCallback
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.databinding.FragmentCheckoutBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.invisible
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.getPaymentCardTypeIcon
import com.alvitix.thechefzpayment.sdk.PaymentSDKCallback

class CheckoutFragment : BaseFragment<FragmentCheckoutBinding>(), OnItemClickListener,
    PromocodeAdapter.PromoCodeInfoCallBack, PaymentSDKCallback, OnMapReadyCallback {

    private var isPromoCodeActive = false
    private var selectedCard: PaymentCardItem? = null
    private var paymentOptionWIllHidden: ArrayList<String>? = ArrayList()

    // Fills the checkout screen from the loaded cart data: default card, payment listeners,
    // VAT, delivery, return, service and insurance fees, split payment, promo code and promotion details.
    private fun setData(checkDiscountAfterDataLoad: Boolean, forceCalculateSplitPaymnt: Boolean) {
        with(binding) {
            layoutPayment?.run {
                getData().data?.let { data ->
                    layoutPromocode.gone(true)

                    // Card defaulting runs only when checkDiscountAfterDataLoad is true. Otherwise
                    // selectedCard and the default-card layout keep whatever state they already
                    // had.
                    if (checkDiscountAfterDataLoad) {
                        data.defaultCard?.let {
                            val paymentCardTypeIcon = getPaymentCardTypeIcon(
                                data.defaultCard?.cardNumber.orEmpty(),
                                data.defaultCard?.cardType
                            )
                            // A default card whose icon resolves to mada is never preselected. Its
                            // layout is hidden and selectedCard stays unset.
                            if (paymentCardTypeIcon == R.drawable.ic_mada_card)
                                layoutDefaultCard.hide()
                            else {
                                selectedCard = data.defaultCard
                                setCard()
                            }
                        } ?: kotlin.run {
                            layoutDefaultCard.hide()
                            if (data.defaultCard == null) setChooseCardTitle()
                        }
                    }

                    // Listeners are reassigned on every setData call. Each set replaces the
                    // previous listener, so repeated loads do not stack handlers.
                    defaultCardRadio.setOnCheckedChangeListener { buttonView, isChecked ->

                        onDefaultCardChecked(
                            this@CheckoutFragment, layoutPayment,
                            binding, buttonView, isChecked
                        )

                    }
                    madaRadio.setOnCheckedChangeListener { buttonView, isChecked ->
                        onMadaChecked(this@CheckoutFragment, layoutPayment, buttonView, isChecked)
                    }
                    rbWallet.setOnClickListener {
                        onWalletClicked(layoutPayment, this@CheckoutFragment, it)
                    }
                    llTamaraOption.setOnClickListener {
                        onTamaraOptionClicked(layoutPayment, it)
                    }
                    tamaraRadio.setOnCheckedChangeListener { buttonView, isChecked ->
                        onTamaraChecked(layoutPayment, buttonView, isChecked)
                    }
                    checkboxWallet.setOnCheckedChangeListener { buttonView, isChecked ->
                        onWalletCheckboxChecked(this@CheckoutFragment, binding, buttonView, isChecked)
                    }

                    // A missing list from the server becomes an empty list, so the field is
                    // non-null after this point.
                    paymentOptionWIllHidden = data.hiddenPaymentOptions ?: arrayListOf()
                    checkBlockUser()
                }
                // This is outside the data let, so the ATM listener is attached even when
                // getData().data is null.
                atmRadio.setOnClickListener {
                    onAtmClicked(layoutPayment, this@CheckoutFragment, it)
                }
            }

            tvDishesTotal?.text =
                "${getData().data?.dishTotal.doubleValue()} ${getString(R.string._sr)}"

            // The VAT row shows only when the value is present and parses above zero. Null or zero
            // hides it.
            getData().data?.vat?.value?.let {
                if (getData().data?.vat?.value.doubleValue() > 0.0) {
                    layoutVAT?.show()
                    taxTotal?.text = Utils.getPrice(
                        Utils.convertStringToDouble(getData().data?.vat?.value.toString()),
                        getString(R.string._sr)
                    )
                    // In Arabic the VAT title is shown alone. Otherwise the localized VAT label
                    // goes before it.
                    vatPercentage?.text = "*${
                        if (isAppArabic()) getData().data?.vat?.title else
                            "${getString(R.string.vat)} ${getData().data?.vat?.title}"
                    } :"
                } else {
                    layoutVAT?.hide()
                }

            } ?: run { layoutVAT?.hide() }

            getData().data?.deliveryFee?.let {

                if (getData().data?.deliveryFee.doubleValue() > 0.0) {
                    layoutDeliveryFee?.show()
                    deliveryFees?.text = Utils.getPrice(
                        Utils.convertStringToDouble(getData().data?.deliveryFee),
                        getString(R.string._sr)
                    )
                } else {
                    layoutDeliveryFee?.hide()
                }
            } ?: run {
                layoutDeliveryFee?.hide()
            }

            getData().data?.returnFee?.let {

                if (getData().data?.returnFee.doubleValue() > 0.0) {
                    layoutreturnFee?.show()
                    returnFees?.text = Utils.getPrice(
                        Utils.convertStringToDouble(getData().data?.returnFee),
                        getString(R.string._sr)
                    )
                } else {
                    layoutreturnFee?.hide()
                }
            } ?: run {
                layoutreturnFee?.hide()
            }


            // The fee also needs isEnabled to be exactly "true". toBooleanStrictOrNull is
            // case-sensitive, so "True" or "1" counts as disabled.
            if (!getData().data?.serviceFee.isNullOrEmpty()) {
                val enabled =
                    (getData().data?.serviceFeeSetting?.isEnabled?.toBooleanStrictOrNull() == true)
                if (enabled) {
                    layoutServiceFee?.show()
                    ServiceFees?.text = Utils.getPrice(
                        Utils.convertStringToDouble(getData().data?.serviceFee),
                        getString(R.string._sr)
                    )
                } else {
                    layoutServiceFee?.hide()
                }
            } else {
                layoutServiceFee?.hide()
            }

            getData().data?.totalInsurancePrice?.let {
                if (getData().data?.totalInsurancePrice.doubleValue() > 0.0) {
                    layoutInsuranceAmount.show()
                    insuranceFees.text =
                        "${getData().data?.totalInsurancePrice} ${getString(R.string._sr)}"

                } else {
                    layoutInsuranceAmount.hide()

                }
            } ?: run { layoutInsuranceAmount.hide() }

            setTotalPrice()

            // When forced, visibility comes from enableSplitPayment() instead of the server's
            // showSplitPayment flag.
            if (forceCalculateSplitPaymnt)
                checkIfSplitPaymentEnabled(
                    getData().data?.isSplitPaymentEnabled(),
                    enableSplitPayment()
                )

            else {
                checkIfSplitPaymentEnabled(
                    getData().data?.isSplitPaymentEnabled(),
                    getData().data?.showSplitPayment
                )
            }

            // With the promo switch on, the remaining amount after discount is used. With the
            // wallet checkbox checked, the after-split Tamara flag is used.
            affectTotalWhenUseWalletAsSplitPayment(
                getData().data?.isSplitPaymentEnabled(),
                getData().data?.showSplitPayment, getData().data?.walletBalance,
                layoutPayment.checkboxWallet.isChecked,
                if (switchCompat.isChecked) getData().data?.remainingPriceAfterSplit else getData().data?.remainingOldPriceAfterSplit,
                if (layoutPayment.checkboxWallet.isChecked) getData().data?.showTamaraPaymentAfterSplit else getData().data?.showTamaraPayment
            )

            // Reset to zero first, so a reload without a discount never shows a previous
            // deduction.
            promocodeDeductionTotal?.text = "${0} ${getString(R.string._sr)}"

            if (checkDiscountAfterDataLoad) {
                getData().data?.discount?.let {
                    expansionLayoutInventory.expand(true)
                    isPromoCodeActive = true
                    switchCompat.isChecked = true
                    setNetTotalPrice()
                    // This recomputes split payment from showSplitPayment after the net total
                    // changes. It overrides the forced result from above whenever a discount is
                    // present.
                    checkIfSplitPaymentEnabled(
                        getData().data?.isSplitPaymentEnabled(),
                        getData().data?.showSplitPayment
                    )
                    promoCodeInput.setText(getData().data?.discount?.promoCodeValue)

                    getData().data?.discount?.promoCodeValue?.let {
                        // The applied code goes to the view model, and the UI switches to the
                        // remove state.
                        getViewModel().setAppliedPromoCode(it)
                        promocodeValid.show()
                        buttonApply.invisible()
                        buttonRemove.show()
                    }
                    getData().data?.discount?.promoCodeDiscountValue?.let {
                        // The condition is >= 0, so a zero discount still shows the row as "- 0".
                        if (
                            getData().data?.discount?.promoCodeDiscountValue.doubleValue() >= 0.0
                        ) {
                            layoutPromoCodeDiscount?.show()
                            showNetTotal(true)
                            promocodeDeductionTotal?.text =
                                "- ${getData().data?.discount?.promoCodeDiscountValue} ${
                                    getString(
                                        R.string._sr
                                    )
                                }"
                        } else {
                            layoutPromoCodeDiscount?.hide()
                            showNetTotal(false)
                        }
                    } ?: kotlin.run {
                        layoutPromoCodeDiscount?.hide()
                        showNetTotal(false)
                    }
                } ?: kotlin.run {
                    promocodeDeductionTotal?.text =
                        "${0} ${getString(R.string._sr)}"
                }
            }


            getData().data?.promotion?.let { promotion ->
                layoutDeliveryPromotion?.hide()

                promotion.hasDiscount().let { hasDiscount ->
                    deliveryDiscountAmount.visibility =
                        if (hasDiscount) View.VISIBLE else View.GONE

                    if (hasDiscount) {
                        deliveryDiscountAmount.text =
                            "- ${promotion.discount}${getString(R.string.sr)}"

                        // The discounted fee replaces the fee text set earlier from deliveryFee.
                        if (promotion.hasDeliveryFeeAfterDiscount()) {
                            deliveryFees?.text = Utils.getPrice(
                                Utils.convertStringToDouble(
                                    getData().data?.promotion?.deliveryFeeAfterDiscount
                                ),
                                getString(R.string._sr)
                            )
                        }
                        // hasDiscount alone is not enough. A null or zero discount hides the note
                        // and the struck-through old price.
                        if (promotion.discount != null && promotion.discount.doubleValue() != 0.0) {

                            // The flag is OR'd in so existing paint flags are kept. Nothing in
                            // this method clears it.
                            deiveryFeesOldPrice.paintFlags =
                                deiveryFeesOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                            // The old price is always the undiscounted deliveryFee.
                            deiveryFeesOldPrice?.text = Utils.getPrice(
                                Utils.convertStringToDouble(getData().data?.deliveryFee),
                                getString(R.string._sr)
                            )
                            deliveryDiscountNote?.text =
                                getString(R.string.delivery_discount_note, promotion.discount)
                        } else {
                            deliveryDiscountNote.hide()
                            deiveryFeesOldPrice.hide()
                        }

                    } else {
                        deliveryDiscountNote.hide()
                        // The original fee is rewritten here, replacing any discounted value left
                        // from an earlier call.
                        deliveryFees?.text = Utils.getPrice(
                            Utils.convertStringToDouble(getData().data?.deliveryFee),
                            getString(R.string._sr)
                        )
                    }
                }

                promotion.hasMaxValue().let { hasMaxValue ->
                    promotionMaxValue.visibility =
                        if (hasMaxValue) View.VISIBLE else View.GONE

                    if (hasMaxValue) {
                        promotionMaxValue.text =
                            getString(R.string.promotion_max_value, promotion.maximumValue)
                    }
                }

                promotion.hasValidDate(context).let { hasValidDate ->
                    promotionValidDate.visibility =
                        if (hasValidDate) View.VISIBLE else View.GONE

                    if (hasValidDate) {
                        promotionValidDate.text = getString(
                            R.string.promotion_valid_date,
                            promotion.getFormattedDateTime(context)
                        )
                    }
                }
            } ?: kotlin.run {
                // With no promotion, the discount note and old price are hidden so stale promotion
                // details do not remain.
                layoutDeliveryPromotion?.hide()
                deliveryDiscountNote.hide()
                deiveryFeesOldPrice.hide()
            }
        }
    }

}
