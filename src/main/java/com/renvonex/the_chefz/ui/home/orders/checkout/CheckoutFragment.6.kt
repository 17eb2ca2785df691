package com.renvonex.the_chefz.ui.home.orders.checkout

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.OnMapReadyCallback
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.databinding.FragmentCheckoutBinding
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.DiscountCart
import com.renvonex.the_chefz.model.promoCode.ApplyPomoCodeResponse
import com.renvonex.the_chefz.model.promoCode.ListPromoCodeResponse
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.invisible
import com.renvonex.the_chefz.utils.extentions.show
import com.alvitix.thechefzpayment.sdk.PaymentSDKCallback

class CheckoutFragment : BaseFragment<FragmentCheckoutBinding>(), OnItemClickListener,
    PromocodeAdapter.PromoCodeInfoCallBack, PaymentSDKCallback, OnMapReadyCallback {
    private var adapter: PromocodeAdapter? = null
    private var isPromoCodeActive: Boolean = false

    companion object {

        // Shows the list of available promo codes, or an error dialog when loading fails.
        private fun handlePromoCodeList(
            thisApply: FragmentCheckoutBinding,
            fragment: CheckoutFragment,
            it: DataResponse
        ) {
            if (it.success) {
                thisApply.progressbar.visibility = View.GONE
                // A null or empty list falls to the else branch, which still expands the section
                // but hides both the text and the list.
                if ((it.item as ListPromoCodeResponse?)?.data != null
                    && (it.item as ListPromoCodeResponse?)?.data?.size!! > 0
                ) {
                    thisApply.textPromocode.visibility = View.GONE
                    thisApply.recyclerPromocode.visibility = View.VISIBLE
                    // The selection is reset whenever a non-empty list arrives, before the new
                    // adapter is built.
                    fragment.getViewModel().resetPromoCodeSelection()
                    // Stays null while the fragment has no activity, which leaves the list without
                    // an adapter.
                    fragment.adapter = fragment.activity?.let { activity ->
                        PromocodeAdapter(
                            activity,
                            (it.item as ListPromoCodeResponse?)?.data!!.toMutableList(),
                            fragment
                        )
                    }
                    thisApply.recyclerPromocode.layoutManager =
                        object : LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false) {
                            // The section expands only after the horizontal list has laid out its
                            // items, and this repeats on every layout pass.
                            override fun onLayoutCompleted(state: RecyclerView.State?) {
                                super.onLayoutCompleted(state)
                                thisApply.expansionLayoutInventory?.expand(true)
                            }
                        }
                    thisApply.recyclerPromocode.adapter = fragment.adapter
                    fragment.adapter?.setItemClickListener(fragment)

                } else {
                    thisApply.expansionLayoutInventory.expand(true)
                    thisApply.textPromocode.visibility = View.GONE
                    thisApply.recyclerPromocode.visibility = View.GONE
                }
            } else if (it.code == 10) {
                thisApply.progressbar.visibility = View.VISIBLE

            } else {
                // The dialog appears only when a message is present and the fragment still has a
                // context.
                thisApply.progressbar.visibility = View.GONE
                (it.item as ListPromoCodeResponse?)?.status_message?.let { message ->
                    fragment.context?.let { it1 ->
                        MyDialogHelper(it1).apply {
                            setMessage(message)
                            setConfirmText(R.string.ok)
                        }.create()
                    }
                        ?.apply { show() }
                }
            }
        }

        // Applies the result of a promo code to the totals, split payment and wallet state.
        private fun handleApplyPromoCode(
            fragment: CheckoutFragment,
            thisApply: FragmentCheckoutBinding,
            it: DataResponse
        ) {

            // Set before any branching, so a loading response (code 10) or a failure also clears
            // the active flag, not just a successful removal.
            fragment.isPromoCodeActive = it.success

            if (it.success) {
                (it.item as ApplyPomoCodeResponse?)?.data?.isPrepaidMandatory?.let { prepaidMandatory ->
                    fragment.setRequiredPaymentAttribute(prepaidMandatory)
                }
                thisApply.buttonApply.invisible()
                thisApply.buttonRemove.show()
                thisApply.promocodeValid.show()
                thisApply.promoCodeInput.isEnabled = false
                thisApply.promocodeNonValid.hide()

                // Overwritten on every success, so a response without this field resets it to
                // null.
                fragment.getData().data?.remainingPriceAfterSplit =
                    (it.item as ApplyPomoCodeResponse?)?.data?.remainingPriceAfterSplit

                fragment.setAnalyticsScreen(
                    (it.item as ApplyPomoCodeResponse?)?.data?.promoCodeValue ?: ""
                )

                // A success with neither a positive discount nor a positive post-promo price still
                // swaps the buttons and locks the input, but leaves the totals, the stored
                // discount and the split payment state untouched.
                if ((it.item as ApplyPomoCodeResponse?)?.data?.promoCodeDiscountValue.doubleValue() > 0
                    || (it.item as ApplyPomoCodeResponse?)?.data?.priceAfterUsingPromoCode.doubleValue() > 0
                ) {

                    thisApply.progressbar.visibility = View.GONE

                    thisApply.layoutPromoCodeDiscount.gone(
                        (it.item as ApplyPomoCodeResponse?)?.data?.promoCodeDiscountValue.doubleValue() > 0
                    )

                    fragment.showNetTotal(true)

                    // For example, a discount of 15.0 renders as "- 15.0 " followed by the
                    // currency string.
                    thisApply.promocodeDeductionTotal.text = "- ${
                        (it.item as ApplyPomoCodeResponse?)?.data?.promoCodeDiscountValue.doubleValue()
                    } ${fragment.getString(R.string._sr)}"

                    fragment.getData().data?.discount = DiscountCart(
                        (it.item as ApplyPomoCodeResponse?)?.data?.promoCodeType,
                        (it.item as ApplyPomoCodeResponse?)?.data?.oldPrice,
                        (it.item as ApplyPomoCodeResponse?)?.data?.promoCodeValue,
                        (it.item as ApplyPomoCodeResponse?)?.data?.priceAfterUsingPromoCode,
                        (it.item as ApplyPomoCodeResponse?)?.data?.promoCodeDiscountValue,
                        (it.item as ApplyPomoCodeResponse?)?.data?.isCashback,
                        (it.item as ApplyPomoCodeResponse?)?.data?.cashbackLabel
                    )

                    fragment.setNetTotalPrice()

                    fragment.checkIfSplitPaymentEnabled(
                        (it.item as ApplyPomoCodeResponse?)?.data?.isSplitPaymentEnabled,
                        (it.item as ApplyPomoCodeResponse?)?.data?.showSplitPayment
                    )

                    fragment.affectTotalWhenUseWalletAsSplitPayment(
                        (it.item as ApplyPomoCodeResponse?)?.data?.isSplitPaymentEnabled,
                        (it.item as ApplyPomoCodeResponse?)?.data?.showSplitPayment,
                        (it.item as ApplyPomoCodeResponse?)?.data?.walletBalance,
                        thisApply.layoutPayment.checkboxWallet.isChecked,
                        (it.item as ApplyPomoCodeResponse?)?.data?.remainingPriceAfterSplit,
                        if (thisApply.layoutPayment.checkboxWallet.isChecked)
                            (it.item as ApplyPomoCodeResponse?)?.data?.showTamaraPaymentAfterSplit else(it.item as ApplyPomoCodeResponse?)?.data?.showTamaraPayment


                    )

                }

                // Runs for every successful response, whether or not a discount applied.
                fragment.checkIfRequiredPaymentEnabled()
                (it.item as ApplyPomoCodeResponse?)?.data?.let { data ->
                    fragment.setCashBackPromotion(data.isCashback, data.cashbackLabel)
                    // A cashback promo hides the net total even when showNetTotal(true) ran above.
                    if (data.isCashback == true) {
                        thisApply.netTotalLayout.hide()
                    }
                }

                // The net total is recomputed again 500 ms later on the main thread, which also
                // covers the zero-discount success that skips the call above.
                Coroutines.delayMain(500L) {
                    fragment.setNetTotalPrice()
                }
            } else {

                thisApply.buttonRemove.hide()
                thisApply.buttonApply.show()
                // Code 10 means still loading, so the spinner stays up and the input state is left
                // as it is.
                if (it.code == 10) {
                    thisApply.progressbar.visibility = View.VISIBLE

                } else if (it.code == 10) {
                    thisApply.progressbar.visibility = View.VISIBLE

                } else {
                    thisApply.progressbar.visibility = View.GONE
                    (it.item as ApplyPomoCodeResponse?)?.status_message?.let { message ->
                        thisApply.promocodeValid.hide()
                        thisApply.promocodeNonValid.show()
                        thisApply.promocodeNonValid.text = message
                        thisApply.promoCodeInput.isEnabled = true
                    }
                }
            }
        }
    }
}
