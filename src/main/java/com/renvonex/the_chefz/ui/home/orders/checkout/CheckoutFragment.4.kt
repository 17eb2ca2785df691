package com.renvonex.the_chefz.ui.home.orders.checkout

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.OnMapReadyCallback
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.databinding.FragmentCheckoutBinding
import com.renvonex.the_chefz.databinding.PayWithLayoutBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.isValid
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.isMadaCardWithSubSequence
import com.alvitix.thechefzpayment.sdk.PaymentSDKCallback

/**
 * Checkout screen: it wires the payment-method radio buttons, the wallet and
 * split-payment switches, the total and button labels, and the promo-code
 * controls, and it starts the live-data observers.
 */
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class CheckoutFragment : BaseFragment<FragmentCheckoutBinding>(), OnItemClickListener,
    PromocodeAdapter.PromoCodeInfoCallBack, PaymentSDKCallback, OnMapReadyCallback {

    /**
     * Selecting the default card unchecks the other payment options; a mada card is
     * replaced by the first debit/credit card when the payment attribute isn't required.
     */
    private fun onDefaultCardChecked(payment: PayWithLayoutBinding, checkout: FragmentCheckoutBinding, isChecked: Boolean) {
        if (isChecked) {
            setButtonTitle()
            payment.radioGroupPayment.clearCheck()
            payment.madaRadio.isChecked = false
            payment.rbChooseCard.isChecked = false
            payment.tamaraRadio.isChecked = false
            // setButtonTitle ran while mada could still be checked, so the label is forced to
            // place_order here, after mada has been cleared.
            checkout.buttonPlaceOrder.text = getString(R.string.place_order)
            payment.rbWallet.isChecked = false
            val cardNumber = selectedCard?.cardNumber ?: ""
            // When no card is selected the number is blank. A mada card is swapped out only when
            // the payment attribute isn't required. The swap leaves selectedCard null if
            // onlyDebitOrCreditCards is null or empty.
            if (cardNumber.isMadaCardWithSubSequence() && !getRequiredPaymentAttribute()) {
                selectedCard = onlyDebitOrCreditCards?.firstOrNull()
            }
        }
    }

    /**
     * Selecting mada unchecks the other payment options.
     */
    private fun onMadaChecked(payment: PayWithLayoutBinding, isChecked: Boolean) {
        if (isChecked) {
            setButtonTitle()
            payment.defaultCardRadio.isChecked = false
            payment.rbWallet.isChecked = false
            payment.rbChooseCard.isChecked = false
            payment.tamaraRadio.isChecked = false
        }
    }

    /**
     * Picks the wallet as the only payment option.
     */
    private fun onWalletOptionClick(payment: PayWithLayoutBinding) {
        // clearCheck resets only the radio group. Options outside it are unchecked one by one, so
        // exactly one option ends up checked.
        payment.radioGroupPayment.clearCheck()
        payment.defaultCardRadio.isChecked = false
        payment.madaRadio.isChecked = false
        payment.rbChooseCard.isChecked = false
        payment.rbWallet.isChecked = true
        payment.tamaraRadio.isChecked = false
        setButtonTitle()
    }

    /**
     * Picks Tamara as the only payment option.
     */
    private fun onTamaraOptionClick(payment: PayWithLayoutBinding) {
        payment.radioGroupPayment.clearCheck()
        payment.defaultCardRadio.isChecked = false
        payment.madaRadio.isChecked = false
        payment.rbChooseCard.isChecked = false
        payment.rbWallet.isChecked = false
        payment.tamaraRadio.isChecked = true
    }

    private fun onTamaraChecked(payment: PayWithLayoutBinding, isChecked: Boolean) {
        if (isChecked) {
            // performClick runs whatever click listener llTamaraOption has, so checking the radio
            // acts like tapping the row.
            payment.llTamaraOption.performClick()
        }
    }

    /**
     * Using the wallet for a split payment recalculates the total and shows the wallet layout.
     */
    private fun onWalletCheckChanged(checkout: FragmentCheckoutBinding, isChecked: Boolean) {
        val data = getData().Data
        // The switch picks which remaining amount after the split is passed on,
        // remainingPriceAfterSplit or remainingOldPriceAfterSplit. The Tamara flag follows the
        // wallet checkbox instead.
        val totalAfterSplit = if (checkout.switchCompat.isChecked) data?.remainingPriceAfterSplit else data?.remainingOldPriceAfterSplit
        val showTamara = if (isChecked) data?.showTamaraPaymentAfterSplit else data?.showTamaraPayment
        affectTotalWhenUseWalletAsSplitPayment(
            data?.isSplitPaymentEnabled,
            data?.showSplitPayment,
            data?.walletBalance,
            isChecked,
            totalAfterSplit,
            showTamara
        )
        checkout.layoutWallet.visibility = if (isChecked) View.VISIBLE else View.GONE
        setButtonTitle()
    }

    /**
     * Falls back to cash when ATM payment is chosen but not enabled for the cart.
     */
    private fun onAtmOptionClick(payment: PayWithLayoutBinding) {
        if (payment.atmRadio.isChecked) {
            // This throws if Data is null. Only an explicit false falls back to cash; a null flag
            // leaves ATM selected.
            if (getData().Data!!.atmPaymentEnabled == false) {
                handleResponse(getString(R.string.option_not_available), false)
                payment.atmRadio.isChecked = false
                payment.cashRadio.isChecked = true
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setButtonTitle() {
        with(binding) {
            // The label becomes "next" only for mada with a pickup order. Every other combination
            // shows place_order.
            buttonPlaceOrder?.text = getString(if (layoutPayment.madaRadio?.isChecked == true && getHomeViewModel().getLocationTimeData().isPickup) R.string.next else R.string.place_order)
        }
    }

    /**
     * Sets the total price based on the applied promo code status.
     * Updates the total price display.
     */
    private fun setTotalPrice() {
        with(binding) {
            val totalPrice = getTotalPrice()
            totalAmountPrice?.text = totalPrice.toString() + " " + getString(R.string._sr)
            totalPriceToPay?.text = totalPrice.toString() + " " + getString(R.string._sr)
            // handleWalletOption gets the same total, which may be null, that both views display.
            handleWalletOption(totalPrice)
        }

    }

    /**
     * Sets the net total price based on promo code status and wallet checkbox.
     * Updates the net total price display.
     */
    private fun setNetTotalPrice() {
        with(binding) {
            val totalPrice = getTotalPrice()
            // With the wallet checkbox checked, net total and amount to pay are left untouched
            // here. handleWalletOption still runs either way.
            if (!layoutPayment.checkboxWallet.isChecked) netTotalPrice.text = totalPrice.toString() + " " + getString(R.string._sr)
            if (!layoutPayment.checkboxWallet.isChecked) totalPriceToPay.text = totalPrice.toString() + " " + getString(R.string._sr)
            handleWalletOption(totalPrice)
        }

    }

    /**
     * Calculates the total price based on promo code status and available Data.
     *
     * @return The calculated total price, or null when it can't be read.
     */
    private fun getTotalPrice(): Double? {
        return if (isPromoCodeEnable && isPromoCodeActive && getData().Data?.discount != null)
            getData().Data?.discount?.priceAfterUsingPromoCode.toString().toDoubleOrNull()
        else if (getData().Data?.discount != null) getData().Data?.discount?.oldPrice.toString().toDoubleOrNull()
        else getData().Data?.netTotal.toString().toDoubleOrNull()
    }

    /**
     * Sets the card title based on the available debit or credit cards.
     */
    private fun setChooseCardTitle() {
        with(binding.layoutPayment) {
            // With no debit or credit cards the option reads credit_debit; otherwise it offers
            // another card.
            if (onlyDebitOrCreditCards.isNullOrEmpty()) rbChooseCard?.setText(R.string.credit_debit) else rbChooseCard?.setText(R.string.choose_another_card)
        }
    }

    private var isPromoCodeEnable: Boolean = false
    private var isPromoCodeActive: Boolean = false
    private fun applyPromoCode() {
        with(binding) {
            // The request is sent only when the input layout validates. Otherwise the empty-code
            // message is used.
            if (layoutInputPromocode.isValid(getString(R.string.empty_promo_code))) {
                // This is reset before the request, so the total stays off the promo price until
                // the apply succeeds and sets it again.
                isPromoCodeActive = false
                getViewModel().applyPromoCode(getData().Data?.cartId.toString(), promoCodeInput.getText()?.trim().toString())
            }
        }
    }

    /**
     * Removes the applied promo code and resets UI elements.
     */
    private fun removePromoCode() {
        with(binding) {
            promoCodeInput.isEnabled = true
            buttonRemove.hide()
            buttonApply.show()
            promocodeValid.hide()
            addHintIfEmpty()
            promoCodeInput.setText("")
            // The flag is cleared before the server call, so totals stop using the promo price
            // right away.
            isPromoCodeActive = false
            getViewModel().removePromoCode(getData().Data?.cartId.toString())
            getViewModel().setAppliedPromoCode(null)
        }
    }

    /**
     * Shows the new-promo-code hint in the promo code input field.
     */
    fun addHintIfEmpty() {
        binding.promoCodeInput.hint = getString(R.string.type_new_promocode)
    }

    /**
     * Clears the hint of the promo code input field.
     */
    fun removeHintIfEmpty() {
        binding.promoCodeInput.hint = ""
        binding.promoCodeInput.requestLayout()
    }

    /**
     * Sets up observers for promo code related events, checkout data, and removal of promo codes.
     */
    private fun observers() {
        with(binding) {
            getViewModel().checkoutLiveData.observe(this@CheckoutFragment) {
                it.handleResponse(this@CheckoutFragment, onSuccess = {
                    if (it is CheckoutResponse) {
                        // Only successful CheckoutResponse values are stored; other success types
                        // are ignored.
                        getViewModel().setCheckoutData(it)
                    }
                })
            }


            getViewModel().promoCodeListObserver().observe(this@CheckoutFragment) {
                it.handleResponse(
                    this@CheckoutFragment,
                    onError = { promoCodeInputLayout ->
                        layoutInputPromocode.error = promoCodeInputLayout
                        handleError(promoCodeInputLayout)
                        isPromoCodeEnable = false
                        promocodeRecyclerView.setting(
                            PromocodeAdapter(
                                data = emptyList(),
                                promoCodeInfoCallBack = this@CheckoutFragment
                            ),
                            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        )
                    },
                    onSuccess = { success ->
                        if (success is PromoCodeResponse) {
                            // This flag is set true on a loaded promo list and false on a list
                            // error. getTotalPrice needs it together with isPromoCodeActive.
                            isPromoCodeEnable = true
                            promocodeRecyclerView.setting(
                                PromocodeAdapter(
                                    data = com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.Data,
                                    promoCodeInfoCallBack = this@CheckoutFragment
                                ),
                                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            )
                        }
                    })
            }

            getViewModel().promoCodeApplyLiveData.observe(this@CheckoutFragment) {
                it.handleResponse(
                    this@CheckoutFragment,
                    onError = { promoCodeInputLayout ->
                        isPromoCodeActive = false
                        layoutInputPromocode.error = promoCodeInputLayout

                        handleError(promoCodeInputLayout)
                    },
                    onSuccess = { response ->
                        if (response is CheckoutResponse) {
                            if (response.isSuccess) {
                                getViewModel().setCheckoutData(response)
                                isPromoCodeActive = true
                            } else {
                                // When the response carries no error text, the generic
                                // apply-failure string is shown.
                                handleResponse(
                                    response.error ?: getString(
                                        R.string.error_occurred_while_apply_promocode
                                    ), false, 0
                                )
                            }
                        }
                    })
            }
            getViewModel().removeCodeApplyLiveData.observe(this@CheckoutFragment) {
                it.handleResponse(
                    this@CheckoutFragment,
                    onError = { promoCodeInputLayout ->
                        isPromoCodeActive = false
                        layoutInputPromocode.error = promoCodeInputLayout
                        handleError(promoCodeInputLayout)
                    },
                    onSuccess = { response ->
                        if (response is CheckoutResponse) {
                            if (response.isSuccess) {
                                getViewModel().setCheckoutData(response)
                                isPromoCodeActive = true
                            } else {
                                handleResponse(
                                    response.error ?: getString(
                                        R.string.error_occurred_while_applied_promocode
                                    ), false, 0
                                )
                            }
                        }
                    })
            }
        }
    }



/**
 * This stays null until a card is chosen. onDefaultCardChecked may replace it.
 */
private var selectedCard: PaymentCardItem? = null
/**
 * A null or empty list makes setChooseCardTitle show credit_debit.
 */
private var onlyDebitOrCreditCards: List<PaymentCardItem>? = null
}
