/*
 * Shows a cart's checkout screen and turns the user's choices into a placed and, where needed,
 * paid order. The cart arrives as a MyCartResponse under the "checkoutData" argument, and
 * getData() reads it again on every call, so methods both read and write its fields, such as
 * discount, isPrepaidMandatory, the remaining split amounts and defaultCard. Promo-code requests
 * go through CheckoutViewModel, whose four live-data streams feed the companion handlers,
 * onPromoCodeResponse and handleCheckoutResponse, and each of these recomputes the totals through
 * getTotalPrice, setNetTotalPrice and affectTotalWhenUseWalletAsSplitPayment. onPlaceOrderClick
 * maps the checked payment controls to a PAYMENT_TYPE code and sends a CheckoutRequest.
 * handleCheckoutResponse reads that same code when the reply arrives and picks a path: the Tamara
 * page, the pickup timer, a PaymentSDK card payment, PayfortV2Activity, or a success or error
 * dialog.
 */
package com.renvonex.the_chefz.ui.home.orders.checkout

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.databinding.FragmentCheckoutBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.home.HomeViewModel
import com.renvonex.the_chefz.ui.image_slider.ImageSliderActivity
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.ui.payment.cards.PaymentCardsActivity
import com.renvonex.the_chefz.ui.payment.cards.PaymentMethodsViewModel
import com.renvonex.the_chefz.ui.payment.choose_payment_cards.DialogChoosePaymentCards
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import com.alvitix.thechefzpayment.sdk.PaymentSDKCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.utils.getMaskOnCardNumber
import com.renvonex.the_chefz.utils.getPaymentCardTypeIcon
import android.graphics.Paint
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.extentions.invisible
import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.databinding.PayWithLayoutBinding
import com.renvonex.the_chefz.utils.extentions.isValid
import com.renvonex.the_chefz.utils.isMadaCardWithSubSequence
import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutResponse
import com.renvonex.the_chefz.tamara.TamaraActivity
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.utils.branch_io.BranchIOManager
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.ui.home.orders.pickup_timer.PickupTimeActivity
import com.renvonex.the_chefz.ui.payfortV2.PayfortV2Activity
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.DiscountCart
import com.renvonex.the_chefz.model.promoCode.ApplyPomoCodeResponse
import com.renvonex.the_chefz.model.promoCode.ListPromoCodeResponse
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.extentions.setTamaraLogo
import com.alvitix.thechefzpayment.core.entity.CardEntity
import com.alvitix.thechefzpayment.sdk.PaymentSDK
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvonex.the_chefz.model.cart.addToCartRequest.RequestChefAvailabilityFailure
import com.renvonex.the_chefz.model.cart.addToCartRequest.UnavailableDishes
import org.json.JSONObject
import android.os.Bundle
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.MyCartResponse
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutRequest
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.fcmTokenOrEmpty
import com.renvonex.the_chefz.utils.getPaymentTypeForTamara
import com.renvonex.the_chefz.utils.isMadaCardForMasked
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.net.Uri
import android.provider.Settings
import com.google.android.gms.maps.SupportMapFragment
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import android.util.TypedValue
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.renvonex.the_chefz.data.remote.model.WalletStatus
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.Gift
import com.renvonex.the_chefz.model.promoCode.DataItem
import com.renvonex.the_chefz.utils.extentions.visibile

/**
 * Checkout screen: it wires the payment-method radio buttons, the wallet and
 * split-payment switches, the total and button labels, and the promo-code
 * controls, and it starts the live-data observers.
 */
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class CheckoutFragment :
    BaseFragment<FragmentCheckoutBinding>(FragmentCheckoutBinding::inflate), OnItemClickListener,
    PromocodeAdapter.PromoCodeInfoCallBack, PaymentSDKCallback, OnMapReadyCallback {
    /**
     * Created only by handlePromoCodeList once a non-empty list of codes arrives; onItemClick
     * reads the tapped code from it. setUp puts an empty PromocodeAdapter straight onto the
     * recycler without storing it here, so this field stays null until the first successful list
     * load.
     */
    private var adapter: PromocodeAdapter? = null
    /**
     * Kept so the card that is currently chosen can be handed to the dialog through
     * cardInCheckoutPage before it is shown.
     */
    private var dialogChoosePaymentCards: DialogChoosePaymentCards? = null
    /**
     * Filled only for scheduled orders in onPlaceOrderClick from the cart's deliveryDate and
     * deliveryTime. Besides going into the CheckoutRequest, both are joined as "$scheduledDate
     * $scheduledTime:00" into prefsDao.lastOrderToTime.
     */
    private var scheduledDate: String? = null
    private var scheduledTime: String? = null
    /**
     * Holds the last remaining amount passed to affectTotalWhenUseWalletAsSplitPayment;
     * handleCheckoutResponse forwards it to PickupTimeActivity as "total_price_after_split".
     */
    private var totalAfterSplit: String? = null
    /**
     * Set in onMapReady; stays null until the map fragment reports ready, and every use goes
     * through ?. for that reason.
     */
    var googleMap: GoogleMap? = null
    /**
     * Written by onPlaceOrderClick just before the request is sent and read back by
     * handleCheckoutResponse when the reply arrives, so the two must stay in step. It is also sent
     * as cardId in the CheckoutRequest. onPlaceOrderClick sets 1 for cash, 7 for the wallet radio,
     * 3 or 8 for the default card without or with the wallet checkbox, 5 or 9 for mada without or
     * with it, and the value of getPaymentTypeForTamara for Tamara.
     */
    private var PAYMENT_TYPE = -1
    /**
     * The card the SDK or the Payfort screen is asked to charge. setCard falls back to the first
     * entry of onlyDebitOrCreditCards when this is null, and onDefaultCardChecked may swap a mada
     * card out of it.
     */
    var selectedCard: PaymentCardItem? = null
    /**
     * Rebuilt in getCardListFromApi as the cards of listPaymentCardItem whose isShowCardEnabled()
     * is true; setCard and setChooseCardTitle draw on it.
     */
    var onlyDebitOrCreditCards: MutableList<PaymentCardItem> = ArrayList()
    /**
     * The full card list from the API, handed to PaymentCardsActivity and
     * DialogChoosePaymentCards. onAddNewCardResult replaces it with the list returned under
     * "KEY_UPDATE_TEMP_CARD_LIST".
     */
    private var listPaymentCardItem: MutableList<PaymentCardItem> = ArrayList()
    /**
     * Mirrors the promo switch. getTotalPrice uses priceAfterUsingPromoCode only when this flag,
     * isPromoCodeActive and a cart discount are all present; otherwise it falls back to oldPrice
     * or netTotal.
     */
    private var isPromoCodeEnable = false
    /**
     * True only after a promo code was accepted: handleApplyPromoCode sets it from the response,
     * while applyPromoCode, removePromoCode and onPromoCodeResponse reset it. It is also sent as
     * isUsePromoCode, and showNetTotal keeps the net total row while it is set.
     */
    private var isPromoCodeActive = false
    /**
     * These two flags are set as a pair from the cart's isOrderNow in onPlaceOrderClick and choose
     * which CheckoutRequest shape is built.
     */
    private var isScheduledTime = false
    private var isFastestTimeOrder = false
    /**
     * Set in affectTotalWhenUseWalletAsSplitPayment when both split flags are true.
     * handleCheckoutResponse combines it with PAYMENT_TYPE 9 or 5 for the "order_already_split"
     * and "is_split" extras.
     */
    private var splitFeatureAvailable = false
    /**
     * Payment-type codes as strings, copied from the cart's hiddenPaymentOptions in setData.
     * checkBlockUser hides the mada row for "5" and the Visa/Mastercard row for "3", the same
     * values onPlaceOrderClick gives those options. onPlaceOrderClick also refuses any
     * PAYMENT_TYPE whose string is in this list, unless payment is required.
     */
    var paymentOptionWIllHidden: ArrayList<String?> = ArrayList()
    private val viewModel: CheckoutViewModel by inject()
    private val paymentMethodsViewModel: PaymentMethodsViewModel by viewModel()
    /**
     * Comes from Koin's sharedViewModel, so it is the activity's instance; setButtonTitle reads
     * its locationTimeData.isPickup.
     */
    val homeViewModel: HomeViewModel by sharedViewModel()
    private val branchIOManager: BranchIOManager by inject()

    /**
     * Registered in a field initializer so the registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires. Both the choose-card
     * radio and the dialog's add-card action launch it, and each result goes to
     * onAddNewCardResult.
     */
    private var addNewCardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onAddNewCardResult(it)
        }

    companion object {
        /**
         * These keys match the literal "show_amount" and "wallet_amount" strings that
         * handleWalletOption, setWalletAmount and the pickup intent use, so a change to one must
         * be made to the other.
         */
        const val SHOW_WALLET = "show_amount"
        const val WALLET_AMOUNT = "wallet_amount"
        /**
         * Zoom used by showUserAddressWhenDelivery when it centres the camera on the saved
         * address.
         */
        private const val REGULAR_ZOOM_LEVEL = 14f

        // Shows the list of available promo codes, or an error dialog when loading fails.
        private fun handlePromoCodeList(
            thisApply: FragmentCheckoutBinding,
            fragment: CheckoutFragment,
            it: DataResponse<ListPromoCodeResponse>
        ) {
            // Companion functions have no fragment instance, so the fragment comes in as a
            // parameter; they can still reach its private members because they belong to the same
            // class.
            if (it.success) {
                thisApply.progressbar.visibility = View.GONE
                // A list with at least one code shows the recycler; the selection is reset in the
                // view model before the new adapter is built from a mutable copy of the list.
                if ((it.item as ListPromoCodeResponse?)?.data != null
                    && (it.item as ListPromoCodeResponse?)?.data?.size!! > 0
                ) {
                    thisApply.textPromocode.visibility = View.GONE
                    thisApply.recyclerPromocode.visibility = View.VISIBLE
                    fragment.viewModel.resetPromoCodeSelection()
                    // The adapter stays null when the fragment has no activity, and then the
                    // recycler gets no adapter here.
                    fragment.adapter = fragment.activity?.let { activity ->
                        PromocodeAdapter(
                            activity,
                            (it.item as ListPromoCodeResponse?)?.data!!.toMutableList(),
                            fragment
                        )
                    }
                    // Expanding the panel from onLayoutCompleted means it opens after each layout
                    // pass, once the horizontal items have been measured, rather than before the
                    // list exists.
                    thisApply.recyclerPromocode.layoutManager =
                        object : LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false) {
                            override fun onLayoutCompleted(state: RecyclerView.State?) {
                                super.onLayoutCompleted(state)
                                thisApply.expansionLayoutInventory?.expand(true)
                            }
                        }
                    thisApply.recyclerPromocode.adapter = fragment.adapter
                    // The fragment is the click listener, so a tap lands in onItemClick, which
                    // copies the code into the input without applying it.
                    fragment.adapter?.setOnItemClickListener(fragment)

                } else {
                    // An empty or missing list still expands the panel, but hides both the
                    // placeholder text and the recycler.
                    thisApply.expansionLayoutInventory.expand(true)
                    thisApply.textPromocode.visibility = View.GONE
                    thisApply.recyclerPromocode.visibility = View.GONE
                }
            } else if (it.code == 10) {
                // Code 10 leaves the progress bar showing and changes nothing else; the same code
                // is treated this way by every handler in this class.
                thisApply.progressbar.visibility = View.VISIBLE

            } else {
                // Any other failure hides the progress bar and shows a dialog only when the
                // response carries a status_message; without one, nothing further happens.
                thisApply.progressbar.visibility = View.GONE
                (it.item as ListPromoCodeResponse?)?.status_message?.let { message ->
                    fragment.context?.let { it1 ->
                        MyDialogHelper(it1).apply {
                            this.message = message
                            confirmText = R.string.ok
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
            it: DataResponse<ApplyPomoCodeResponse>
        ) {

            // Set first, on success and failure alike, because getTotalPrice, which the steps
            // below reach through setNetTotalPrice and affectTotalWhenUseWalletAsSplitPayment,
            // reads this flag; a rejected code therefore stops counting the discount.
            fragment.isPromoCodeActive = it.success

            if (it.success) {
                (it.item as ApplyPomoCodeResponse?)?.data?.isPrepaidMandatory?.let { prepaidMandatory ->
                    fragment.setRequiredPaymentAttribute(prepaidMandatory)
                }
                // The input is locked and the remove button replaces the apply button while a code
                // is applied; removePromoCode reverses each of these steps.
                thisApply.buttonApply.invisible()
                thisApply.buttonRemove.show()
                thisApply.promocodeValid.show()
                thisApply.promoCodeInput.isEnabled = false
                thisApply.promocodeNonValid.hide()

                // Written into the cart data whatever it holds, null included, because setData and
                // onWalletCheckChanged read remainingPriceAfterSplit from there later.
                fragment.getData().data?.remainingPriceAfterSplit =
                    (it.item as ApplyPomoCodeResponse?)?.data?.remainingPriceAfterSplit

                fragment.setAnalyticsScreen(
                    (it.item as ApplyPomoCodeResponse?)?.data?.promoCodeValue ?: ""
                )

                // Totals are rewritten only when the discount or the price after the code is above
                // zero; with both at 0 this block is skipped and the previous totals and discount
                // stay in place.
                if ((it.item as ApplyPomoCodeResponse?)?.data?.promoCodeDiscountValue.doubleValue() > 0
                    || (it.item as ApplyPomoCodeResponse?)?.data?.priceAfterUsingPromoCode.doubleValue() > 0
                ) {

                    thisApply.progressbar.visibility = View.GONE

                    // Passes whether the discount is positive to gone(), the same helper
                    // checkTamraOption drives with the Tamara flag.
                    thisApply.layoutPromoCodeDiscount.gone(
                        (it.item as ApplyPomoCodeResponse?)?.data?.promoCodeDiscountValue.doubleValue() > 0
                    )

                    fragment.showNetTotal(true)

                    thisApply.promocodeDeductionTotal.text = "- ${
                        (it.item as ApplyPomoCodeResponse?)?.data?.promoCodeDiscountValue.doubleValue()
                    } ${fragment.getString(R.string._sr)}"

                    // The discount object must be rebuilt before setNetTotalPrice below, since
                    // getTotalPrice takes priceAfterUsingPromoCode from this object and not from
                    // the response.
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

                    // Runs before affectTotalWhenUseWalletAsSplitPayment because
                    // checkIfSplitPaymentEnabled may uncheck the wallet box, and the call after it
                    // reads that box.
                    fragment.checkIfSplitPaymentEnabled(
                        (it.item as ApplyPomoCodeResponse?)?.data?.isSplitPaymentEnabled,
                        (it.item as ApplyPomoCodeResponse?)?.data?.showSplitPayment
                    )

                    // The Tamara flag depends on the wallet box: showTamaraPaymentAfterSplit when
                    // the wallet is used, showTamaraPayment otherwise; setData and
                    // onWalletCheckChanged choose it the same way.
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

                // Re-evaluated after a possible change to isPrepaidMandatory, so the mada icon and
                // mada row follow the code's rule.
                fragment.checkIfRequiredPaymentEnabled()
                (it.item as ApplyPomoCodeResponse?)?.data?.let { data ->
                    fragment.setCashBackPromotion(data.isCashback, data.cashbackLabel)
                    // A cashback code hides the net total row after it was shown above.
                    if (data.isCashback == true) {
                        thisApply.netTotalLayout.hide()
                    }
                }

                // Runs setNetTotalPrice again half a second later, after all the synchronous
                // updates above; when the wallet box is unchecked its texts are the last ones
                // written.
                Coroutines.delayMain(500L) {
                    fragment.setNetTotalPrice()
                }
            } else {

                // Any failure brings the apply button back. With a status_message the input is
                // reopened and the invalid label shows the server text; without one, only the
                // progress bar is hidden.
                thisApply.buttonRemove.hide()
                thisApply.buttonApply.show()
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

    override fun onItemClick(
        view: View?,
        position: Int
    ) {
        // Tapping the code already typed in the input returns early, so the current code is not
        // removed and sent again.
        val promocode =
            binding
                .promoCodeInput.text
                .toString()
        val adapterPromoCode = adapter?.getListOfData()?.get(position)?.code
        if (promocode == adapterPromoCode) {
            return
        }
        // With an adapter, the current code is first removed, which also sends a removal request,
        // and the tapped code is then put into the input. It is not applied until the apply button
        // is pressed.
        adapter?.also {
            removePromoCode()
            removeHintIfEmpty()
            binding.promoCodeInput.setText(it.getListOfData()[position].code)
        }
    }

    /**
     * Only an explicit true counts; a null or false isPrepaidMandatory yields false. This value
     * decides whether mada cards are allowed, whether card screens are limited to credit cards,
     * whether hidden options may still be used, and which branch handleCheckoutResponse takes.
     */
    private fun getRequiredPaymentAttribute(): Boolean {
        val requiredPaymentOption = getData().data?.isPrepaidMandatory
        return requiredPaymentOption == true
    }

    /**
     * Called when a promo response carries isPrepaidMandatory and when a checkout reply contains a
     * merchant reference; callers run checkIfRequiredPaymentEnabled afterwards so the payment rows
     * match.
     */
    private fun setRequiredPaymentAttribute(isRequired: Boolean) {
        getData().data?.isPrepaidMandatory = isRequired
    }

    override fun setUp() {
        // Observers are attached first so that the requests started below and by the listeners,
        // such as the promo list load, already have a handler.
        observers()
        customizePayWithLayout()
        with(binding) {
            ibBack.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }

            // An empty placeholder adapter; the real one is created and stored in adapter when the
            // promo list arrives.
            recyclerPromocode.adapter = context?.let { PromocodeAdapter(it, mutableListOf()) }
            // The object implements both listener interfaces, but only the CompoundButton callback
            // does any work; the RadioGroup one is empty.
            switchCompat.setOnCheckedChangeListener(
                object :
                    RadioGroup.OnCheckedChangeListener,
                    CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(
                        buttonView: CompoundButton?,
                        isChecked: Boolean
                    ) {
                        // Switching on starts the promo list load, which handlePromoCodeList
                        // receives. Switching off clears the flags, collapses the panel and
                        // empties the input, and removePromoCode then sends the removal request.
                        if (isChecked) {
                            isPromoCodeEnable = true
                            viewModel.listOfPromoCodes()
                        } else {
                            isPromoCodeEnable = false
                            isPromoCodeActive = false
                            expansionLayoutInventory.collapse(true)
                            promoCodeInput.setText("")
                            promocodeValid.hide()
                            removePromoCode()
                        }
                        addHintIfEmpty()
                    }

                    override fun onCheckedChanged(
                        group: RadioGroup?,
                        checkedId: Int
                    ) {
                    }
                },
            )

            // Sets the apply button's starting state and colour from whatever text is already in
            // the input; later edits go to PromoCodeTextWatcher, which receives this binding and
            // the fragment.
            buttonApply.isEnabled =
                binding.promoCodeInput.text != null && binding.promoCodeInput.text?.isNotEmpty() == true
            val color =
                if (binding.promoCodeInput.text != null && binding.promoCodeInput.text?.isNotEmpty() == true) {
                    com.renvonex.the_chefz.R.color.twilightlavender
                } else {
                    com.renvonex.the_chefz.R.color.manatee
                }

            buttonApply.setTextColor(ContextCompat.getColor(requireActivity(), color))
            promoCodeInput.addTextChangedListener(PromoCodeTextWatcher(this@with, this@CheckoutFragment))
            // A gift whose settings forbid promo codes gets the promo view passed to gone(false)
            // and setData(false), which skips restoring the default card and an existing discount.
            // Every other cart calls setData(true).
            if (getData().data?.gift != null && getData().data?.giftSetting?.promoCodeAllowed == false) {
                promoCodeView.gone(false)
                setData(false)
            } else {
                setData(true)
            }
            // Runs after setData because that call may change the cart data this reads; the Tamara
            // row then follows the cart's showTamaraPayment.
            checkIfRequiredPaymentEnabled()
            checkTamraOption(getData().data?.showTamaraPayment)
            setButtonTitle()
            progressbar.setOnClickListener(::onProgressbarClick)
            // The fee sheet opens only when the cart has a serviceFeeSetting; missing texts become
            // empty strings.
            layoutServiceFee.setOnClickListener {
                getData().data?.serviceFeeSetting?.let { serviceFeeSetting ->
                    ServiceFeeBottomSheet(
                        serviceFeeSetting.title ?: "",
                        serviceFeeSetting.description ?: ""
                    ).show(childFragmentManager, "ServiceFeeBottomSheet")
                }
            }
            // The radio is unchecked at once, so it acts as a button; the chosen card comes back
            // through addNewCardLauncher. Credit-only mode is requested whenever payment is not
            // required.
            layoutPayment.rbChooseCard.setOnClickListener {
                layoutPayment.rbChooseCard.isChecked = false
                val intent =
                    PaymentCardsActivity.createIntent(
                        activity,
                        listPaymentCardItem,
                        onlyCreditCard = !getRequiredPaymentAttribute()
                    )
                addNewCardLauncher.launch(intent)
            }
            tvViewCertificate.setOnClickListener {
                startActivity(
                    Intent(
                        activity,
                        ImageSliderActivity::class.java
                    )
                )
            }
            // The dialog reports back through onCardSelected or onAddNewCard and gets the current
            // selection before it is shown.
            layoutPayment.changePaymentCardTV?.setOnClickListener {
                dialogChoosePaymentCards = DialogChoosePaymentCards.createDialog(
                    listPaymentCardItem,
                    ::onCardSelected,
                    ::onAddNewCard,
                    googleAnalyticsManager,
                    onlyCreditCard = !getRequiredPaymentAttribute()
                )
                dialogChoosePaymentCards?.cardInCheckoutPage = selectedCard
                dialogChoosePaymentCards?.show(childFragmentManager, "")
            }
        }
    }

    /**
     * The progress bar overlays the screen while a request runs; its click listener only swallows
     * taps so the views under it cannot be pressed.
     */
    private fun onProgressbarClick(view: View) {
    }

    /**
     * Builds the app's dialog for the given context and lets the caller fill it in.
     */
    private fun showAlertCustomDialog(context: Context, block: MyDialogHelper.() -> Unit): AlertDialog =
        MyDialogHelper(context).apply(block).create()

    private fun checkIfRequiredPaymentEnabled() {
        // A required payment shows the mada icon and hides the mada radio row; otherwise the
        // reverse. Callers run this after every change to isPrepaidMandatory.
        with(binding.layoutPayment) {
            if (getRequiredPaymentAttribute()) {
                madaIcon.show()
                llMadaOption.hide()
            } else {
                madaIcon.hide()
                llMadaOption.show()
            }
        }
    }

    /**
     * True when the total is above the wallet balance and the balance is not 0.0. For a total of
     * 120, a wallet of 50 gives true and a wallet of 150 gives false. A null balance counts as 0.0
     * in the comparison but passes the != 0.0 test, so it yields true for any positive total.
     * setData uses this in place of showSplitPayment when forceCalculateSplitPaymnt is true.
     */
    private fun enableSplitPayment(): Boolean =
        (getTotalPrice() ?: 0.0) > (getData().data?.walletBalance?.doubleValue() ?: 0.0) &&
            getData().data?.walletBalance?.doubleValue() != 0.0



    private fun setCard() {
        // With no selection, the first debit or credit card becomes the selected card; the
        // default-card row and the Visa/Mastercard row are then shown as opposites of each other.
        if (selectedCard == null) selectedCard = onlyDebitOrCreditCards.firstOrNull()
        binding.layoutPayment.layoutDefaultCard?.isVisible = selectedCard != null

        binding.layoutPayment.llVisaMasterOption?.isVisible = selectedCard == null

        setChooseCardTitle()
        val cardTypeIcon = getPaymentCardTypeIcon(
            selectedCard?.cardNumber ?: "",
            selectedCard?.cardType
        )
        // isNotMada needs a known icon that is not the mada one, so a card whose icon cannot be
        // found is treated like mada here.
        val isNotMada = cardTypeIcon != null && cardTypeIcon != R.drawable.ic_mada_card

        // A mada (or unknown) card is not kept as the selected card unless the payment attribute requires it
        if (!isNotMada && !getRequiredPaymentAttribute()) {
            // In the mada case the default-card row shows the first debit or credit card instead,
            // but selectedCard is left as it is; onDefaultCardChecked swaps it when the radio is
            // checked. With no such card, the Visa/Mastercard row is shown instead.
            binding.layoutPayment.layoutDefaultCard?.visibility = View.GONE
            val firstCard = onlyDebitOrCreditCards.firstOrNull()
            if (firstCard != null) {
                binding.layoutPayment.defaultCardRadio?.text = getMaskOnCardNumber(firstCard.cardNumber)
                firstCard.cardNumber?.let { number ->
                    getPaymentCardTypeIcon(number, firstCard.cardType)?.let { icon ->
                        binding.layoutPayment.ivCardTypeIcon?.setImageResource(icon)
                    }
                }
                binding.layoutPayment.layoutDefaultCard?.show()
            } else {
                binding.layoutPayment.llVisaMasterOption?.show()
            }
        } else {
            // Otherwise the row shows the masked number and icon of the selected card. The
            // analytics screen takes the applied promo value, or the typed text when there is no
            // discount, and the hidden-option rules are applied again.
            binding.layoutPayment.defaultCardRadio?.text =
                getMaskOnCardNumber(selectedCard?.cardNumber)

            selectedCard?.cardNumber?.let { number ->
                getPaymentCardTypeIcon(number, selectedCard?.cardType)?.let { icon ->
                    binding.layoutPayment.ivCardTypeIcon?.setImageResource(icon)
                }
            }
            setAnalyticsScreen(getData().data?.discount?.promoCodeValue ?: binding.promoCodeInput?.text.toString())
            checkBlockUser()
        }
    }

    private fun checkTamraOption(show: String?) {
        // toBooleanStrictOrNull accepts only "true" and "false", so a null flag, or any other
        // text, goes to gone() as false.
        binding.layoutPayment.llTamaraOption.gone(show?.toBooleanStrictOrNull() ?: false)
    }

    private fun checkBlockUser() {
        // Only hides rows; nothing in this method shows them again, so a row hidden once stays
        // hidden even when the list later changes.
        binding.layoutPayment.apply {
            if (paymentOptionWIllHidden.contains("5")) {
                llMadaOption.hide()
            }
            if (paymentOptionWIllHidden.contains("3")) {
                llVisaMasterOption.hide()
            }
        }
    }

    /**
     * Checking the default-card radio afterwards fires onDefaultCardChecked through the listener
     * set in setData, which unchecks the other options.
     */
    private fun onCardSelected(item: PaymentCardItem) {
        selectedCard = item
        setCard()
        binding.layoutPayment.defaultCardRadio.isChecked = true
    }

    private fun onAddNewCard() {
        // Uses the same launcher as the choose-card radio, so the result is handled by
        // onAddNewCardResult in the same way.
        val intent = PaymentCardsActivity.createIntent(
            activity,
            listPaymentCardItem,
            null,
            !getRequiredPaymentAttribute(),
            false
        )
        addNewCardLauncher.launch(intent)
    }

    private fun onAddNewCardResult(it: ActivityResult) {
        // Only RESULT_OK is processed; a cancelled card screen leaves the selection and lists
        // untouched.
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val defaultCard = data?.extras?.getParcelable<PaymentCardItem>(
                "KEY_UPDATE_DEFAULT_CARD"
            )
            // Overwrites the cart's defaultCard with whatever the extra holds, null included. This
            // comes first because the deleted-card check below falls back to that default card.
            getData().data?.defaultCard = defaultCard

            // A returned selection replaces the current one and checks the default-card radio, as
            // onCardSelected does.
            data?.extras?.getParcelable<PaymentCardItem>("KEY_UPDATE_SELECTED_CARD")
                ?.let { item ->

                    this.selectedCard = item
                    setCard()
                    binding.layoutPayment.defaultCardRadio.isChecked = true
                }
            // Only listPaymentCardItem is replaced here; onlyDebitOrCreditCards is not rebuilt
            // from the new list.
            data?.extras?.getParcelableArrayList<PaymentCardItem>(
                "KEY_UPDATE_TEMP_CARD_LIST"
            )?.let { list ->
                listPaymentCardItem = list
            }
            // When the selected card is among the deleted ids, the default card takes its place if
            // it exists and is not mada. Otherwise the default row is hidden, mada is checked and
            // the selection is cleared.
            data?.extras?.getStringArrayList("KEY_CARD_DELETED")?.let { deletedIds->
                if (selectedCard?.id != null && deletedIds.contains(selectedCard?.id)) {
                    if (getData().data?.defaultCard != null && getPaymentCardTypeIcon(getData().data?.defaultCard?.cardNumber ?: "", getData().data?.defaultCard?.cardType) != R.drawable.ic_mada_card
                    ) {
                        selectedCard = getData().data?.defaultCard
                        setCard()
                    } else {
                        binding.layoutPayment.layoutDefaultCard.hide()
                        binding.layoutPayment.madaRadio.isChecked = true
                        selectedCard = null
                    }
                }
            }
        }
    }




    // Fills the checkout screen from the loaded cart data: default card, payment listeners,
    // VAT, delivery, return, service and insurance fees, split payment, promo code and promotion details.
    private fun setData(checkDiscountAfterDataLoad: Boolean, forceCalculateSplitPaymnt: Boolean = false) {
        // Depends on the listeners already being set in setUp: checking switchCompat below fires
        // the switch listener, which sets isPromoCodeEnable and loads the promo list.
        with(binding) {
            layoutPayment?.run {
                // Everything in this block needs cart data, while the ATM listener below is set in
                // every case.
                getData().data?.let { data ->
                    layoutPromocode.gone(true)

                    // Restoring the default card happens only on a full load. A mada default card
                    // hides the row and leaves selectedCard unset, so getCardListFromApi or
                    // setCard picks a card later.
                    if (checkDiscountAfterDataLoad) {
                        data.defaultCard?.let {
                            val paymentCardTypeIcon = getPaymentCardTypeIcon(
                                data.defaultCard?.cardNumber.orEmpty(),
                                data.defaultCard?.cardType
                            )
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

                    // The payment options are kept mutually exclusive by these handlers, each of
                    // which unchecks the others by hand.
                    defaultCardRadio.setOnCheckedChangeListener { buttonView, isChecked ->

                        onDefaultCardChecked(binding.layoutPayment, binding, isChecked)

                    }
                    madaRadio.setOnCheckedChangeListener { buttonView, isChecked ->
                        onMadaChecked(binding.layoutPayment, isChecked)
                    }
                    // The wallet radio and the Tamara row react to clicks rather than to check
                    // changes, so setting them in code fires no handler.
                    rbWallet.setOnClickListener {
                        onWalletOptionClick(binding.layoutPayment)
                    }
                    llTamaraOption.setOnClickListener {
                        onTamaraOptionClick(binding.layoutPayment)
                    }
                    // Checking the Tamara radio clicks its row, whose handler sets the radio to
                    // true again. This does not loop because a CompoundButton fires its check
                    // listener only when the state changes.
                    tamaraRadio.setOnCheckedChangeListener { buttonView, isChecked ->
                        onTamaraChecked(binding.layoutPayment, isChecked)
                    }
                    checkboxWallet.setOnCheckedChangeListener { buttonView, isChecked ->
                        onWalletCheckChanged(binding, isChecked)
                    }

                    // The hidden options are stored before checkBlockUser runs so it can hide the
                    // blocked rows at once; onPlaceOrderClick checks the same list.
                    paymentOptionWIllHidden = data.hiddenPaymentOptions ?: arrayListOf()
                    checkBlockUser()
                }
                atmRadio.setOnClickListener {
                    onAtmOptionClick(binding.layoutPayment)
                }
            }

            // The dish total is printed as a plain number followed by the currency label, without
            // Utils.getPrice formatting.
            tvDishesTotal?.text =
                "${getData().data?.dishTotal.doubleValue()} ${getString(R.string._sr)}"

            // The VAT row shows only for a value above zero. In Arabic the label is the title
            // alone; otherwise the VAT word comes before the title.
            getData().data?.vat?.value?.let {
                if (getData().data?.vat?.value.doubleValue() > 0.0) {
                    layoutVAT?.show()
                    taxTotal?.text = Utils.getPrice(
                        Utils.convertStringToDouble(getData().data?.vat?.value.toString()),
                        getString(R.string._sr)
                    )
                    vatPercentage?.text = "*${
                        if (isAppArabic()) getData().data?.vat?.title else
                            "${getString(R.string.vat)} ${getData().data?.vat?.title}"
                    } :"
                } else {
                    layoutVAT?.hide()
                }

            } ?: run { layoutVAT?.hide() }

            // Delivery, return, service and insurance fees follow the same rule: the row is shown
            // only when the amount is above zero, and a null amount hides it.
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


            // The service fee row also needs serviceFeeSetting.isEnabled to be exactly the text
            // "true".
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
                    // The insurance amount is printed as the raw string from the cart, not through
                    // Utils.getPrice like the other fees.
                    insuranceFees.text =
                        "${getData().data?.totalInsurancePrice} ${getString(R.string._sr)}"

                } else {
                    layoutInsuranceAmount.hide()

                }
            } ?: run { layoutInsuranceAmount.hide() }

            // Writes both total labels and refreshes the wallet row through handleWalletOption
            // before the split logic below may overwrite the totals.
            setTotalPrice()

            // Split availability comes either from the cart's showSplitPayment flag or, when
            // forced, from enableSplitPayment comparing the total with the wallet balance.
            if (forceCalculateSplitPaymnt)
                checkIfSplitPaymentEnabled(
                    getData().data?.isSplitPaymentEnabled,
                    enableSplitPayment()
                )

            else {
                checkIfSplitPaymentEnabled(
                    getData().data?.isSplitPaymentEnabled,
                    getData().data?.showSplitPayment
                )
            }

            // The remaining amount follows the promo switch: remainingPriceAfterSplit when it is
            // on, remainingOldPriceAfterSplit when it is off. onWalletCheckChanged uses the same
            // rule.
            affectTotalWhenUseWalletAsSplitPayment(
                getData().data?.isSplitPaymentEnabled,
                getData().data?.showSplitPayment, getData().data?.walletBalance,
                layoutPayment.checkboxWallet.isChecked,
                if (switchCompat.isChecked) getData().data?.remainingPriceAfterSplit else getData().data?.remainingOldPriceAfterSplit,
                if (layoutPayment.checkboxWallet.isChecked) getData().data?.showTamaraPaymentAfterSplit else getData().data?.showTamaraPayment
            )

            // Reset to "0" before an existing discount is restored below, so a cart without a
            // discount shows zero.
            promocodeDeductionTotal?.text = "${0} ${getString(R.string._sr)}"

            if (checkDiscountAfterDataLoad) {
                // Restoring a discount marks the code as active and checks the switch, whose
                // listener sets isPromoCodeEnable. Only then does setNetTotalPrice count
                // priceAfterUsingPromoCode.
                getData().data?.discount?.let {
                    expansionLayoutInventory.expand(true)
                    isPromoCodeActive = true
                    switchCompat.isChecked = true
                    setNetTotalPrice()
                    checkIfSplitPaymentEnabled(
                        getData().data?.isSplitPaymentEnabled,
                        getData().data?.showSplitPayment
                    )
                    // Putting the code into the input also triggers the text watcher;
                    // appliedPromoCode is stored so onViewCreated can scroll to the cashback
                    // section.
                    promoCodeInput.setText(getData().data?.discount?.promoCodeValue)

                    getData().data?.discount?.promoCodeValue?.let {
                        viewModel.appliedPromoCode = it
                        promocodeValid.show()
                        buttonApply.invisible()
                        buttonRemove.show()
                    }
                    getData().data?.discount?.promoCodeDiscountValue?.let {
                        // The condition is > 0, so a zero discount hides the row.
                        if (
                            getData().data?.discount?.promoCodeDiscountValue.doubleValue() > 0.0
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


            // A delivery promotion changes only the delivery rows. Its own layout is hidden in
            // both branches, and the discount, maximum value and valid date rows are each shown
            // only when the promotion has them.
            getData().data?.promotion?.let { promotion ->
                layoutDeliveryPromotion?.hide()

                promotion.hasDiscount().let { hasDiscount ->
                    deliveryDiscountAmount.visibility =
                        if (hasDiscount) View.VISIBLE else View.GONE

                    if (hasDiscount) {
                        deliveryDiscountAmount.text =
                            "- ${promotion.discount}${getString(R.string.sr)}"

                        // When the promotion carries a discounted fee, it replaces the delivery
                        // fee text set earlier in this method.
                        if (promotion.hasDeliveryFeeAfterDiscount()) {
                            deliveryFees?.text = Utils.getPrice(
                                Utils.convertStringToDouble(
                                    getData().data?.promotion?.deliveryFeeAfterDiscount
                                ),
                                getString(R.string._sr)
                            )
                        }
                        if (promotion.discount != null && promotion.discount.doubleValue() != 0.0) {

                            // The strike-through flag is OR-ed into the existing paint flags so
                            // that other text flags are kept.
                            deiveryFeesOldPrice.paintFlags =
                                deiveryFeesOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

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
                        // Without a discount, the note is hidden and the plain delivery fee is
                        // written again, undoing any earlier promotion text.
                        deliveryDiscountNote.hide()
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
                // With no promotion, all promotion-related delivery views are hidden.
                layoutDeliveryPromotion?.hide()
                deliveryDiscountNote.hide()
                deiveryFeesOldPrice.hide()
            }
        }
    }



    /**
     * Selecting the default card unchecks the other payment options; a mada card is
     * replaced by the first debit/credit card when the payment attribute isn't required.
     */
    private fun onDefaultCardChecked(payment: PayWithLayoutBinding, checkout: FragmentCheckoutBinding, isChecked: Boolean) {
        // setButtonTitle runs while mada may still be checked, so it can choose "next"; the
        // place_order text set a few lines later overrides it for the card option.
        if (isChecked) {
            setButtonTitle()
            payment.radioGroupPayment.clearCheck()
            payment.madaRadio.isChecked = false
            payment.rbChooseCard.isChecked = false
            payment.tamaraRadio.isChecked = false
            checkout.buttonPlaceOrder.text = getString(R.string.place_order)
            payment.rbWallet.isChecked = false
            val cardNumber = selectedCard?.cardNumber ?: ""
            // A mada card is not kept as the charged card unless payment is required; the first
            // debit or credit card takes its place, the same card setCard shows in the row.
            if (isMadaCardWithSubSequence(cardNumber) && !getRequiredPaymentAttribute()) {
                selectedCard = onlyDebitOrCreditCards?.firstOrNull()
            }
        }
    }

    /**
     * Selecting mada unchecks the other payment options.
     */
    private fun onMadaChecked(payment: PayWithLayoutBinding, isChecked: Boolean) {
        if (isChecked) {
            // The title is set before the other radios are unchecked; it depends only on madaRadio
            // and isPickup, so mada with pickup gives "next".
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
        // The group's own selection is cleared first, then each radio that lies outside the group
        // is set by hand, so that only the wallet stays checked.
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
        // Mirrors onWalletOptionClick for Tamara, but does not call setButtonTitle, so the button
        // keeps the text of the previous option.
        payment.radioGroupPayment.clearCheck()
        payment.defaultCardRadio.isChecked = false
        payment.madaRadio.isChecked = false
        payment.rbChooseCard.isChecked = false
        payment.rbWallet.isChecked = false
        payment.tamaraRadio.isChecked = true
    }

    private fun onTamaraChecked(payment: PayWithLayoutBinding, isChecked: Boolean) {
        if (isChecked) {
            payment.llTamaraOption.performClick()
        }
    }

    /**
     * Using the wallet for a split payment recalculates the total and shows the wallet layout.
     */
    private fun onWalletCheckChanged(checkout: FragmentCheckoutBinding, isChecked: Boolean) {
        // The remaining amount follows the promo switch and the Tamara flag follows the new
        // checkbox state, the same choices setData makes.
        val data = getData().data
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
        // This line sets the wallet layout from the checkbox alone, after
        // affectTotalWhenUseWalletAsSplitPayment has already set it from the split flags and the
        // box.
        checkout.layoutWallet.visibility = if (isChecked) View.VISIBLE else View.GONE
        setButtonTitle()
    }

    /**
     * Falls back to cash when ATM payment is chosen but not enabled for the cart.
     */
    private fun onAtmOptionClick(payment: PayWithLayoutBinding) {
        // Only an explicit false for atmPaymentEnabled is refused: the user sees
        // option_not_available through handleResponse and cash is checked instead. A null value
        // leaves ATM selected.
        if (payment.atmRadio.isChecked) {
            if (getData().data!!.atmPaymentEnabled == false) {
                handleResponse(getString(R.string.option_not_available), false)
                payment.atmRadio.isChecked = false
                payment.cashRadio.isChecked = true
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setButtonTitle() {
        with(binding) {
            // The button reads "next" only when mada is checked and the shared location data is a
            // pickup; every other case reads place_order.
            buttonPlaceOrder?.text = getString(if (layoutPayment.madaRadio?.isChecked == true && homeViewModel.locationTimeData.isPickup) R.string.next else R.string.place_order)
        }
    }

    /**
     * Sets the total price based on the applied promo code status.
     * Updates the total price display.
     */
    private fun setTotalPrice() {
        with(binding) {
            // The total is printed as its Double text, for example 45.5 becomes "45.5" plus the
            // currency label. handleWalletOption is called for its side effect on the wallet row,
            // and its return value is ignored here.
            val totalPrice = getTotalPrice()
            totalAmountPrice?.text = totalPrice.toString() + " " + getString(R.string._sr)
            totalPriceToPay?.text = totalPrice.toString() + " " + getString(R.string._sr)
            handleWalletOption(totalPrice)
        }

    }

    /**
     * Sets the net total price based on promo code status and wallet checkbox.
     * Updates the net total price display.
     */
    private fun setNetTotalPrice() {
        with(binding) {
            // Both texts are written only while the wallet box is unchecked; with the wallet in
            // use, affectTotalWhenUseWalletAsSplitPayment writes the amount left after the split
            // instead.
            val totalPrice = getTotalPrice()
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
        // With a discount whose priceAfterUsingPromoCode is 80 and oldPrice is 100, an enabled and
        // active code gives 80, any other flag state gives 100, and a cart without a discount
        // gives netTotal. Each value is parsed from its text, so a null or non-numeric field gives
        // null.
        return if (isPromoCodeEnable && isPromoCodeActive && getData().data?.discount != null)
            getData().data?.discount?.priceAfterUsingPromoCode.toString().toDoubleOrNull()
        else if (getData().data?.discount != null) getData().data?.discount?.oldPrice.toString().toDoubleOrNull()
        else getData().data?.netTotal.toString().toDoubleOrNull()
    }

    /**
     * Sets the card title based on the available debit or credit cards.
     */
    private fun setChooseCardTitle() {
        with(binding.layoutPayment) {
            // With no debit or credit card the radio offers to add one; otherwise it offers to
            // choose another card.
            if (onlyDebitOrCreditCards.isNullOrEmpty()) rbChooseCard?.setText(R.string.credit_debit) else rbChooseCard?.setText(R.string.choose_another_card)
        }
    }

    private fun applyPromoCode() {
        with(binding) {
            // The request is sent only when layoutInputPromocode passes isValid, which receives
            // the empty_promo_code message.
            if (layoutInputPromocode.isValid(getString(R.string.empty_promo_code))) {
                // The code is marked inactive before the request, so totals computed while waiting
                // ignore the old discount; handleApplyPromoCode sets the flag from the reply.
                isPromoCodeActive = false
                viewModel.applyPromoCode(getData().data?.cartId.toString(), promoCodeInput.getText()?.trim()?.toString().orEmpty())
            }
        }
    }

    /**
     * Removes the applied promo code and resets UI elements.
     */
    private fun removePromoCode() {
        with(binding) {
            // Reverses the applied-code UI, then sends the removal request, whose reply reaches
            // onPromoCodeResponse through removeCodeApplyLiveData; appliedPromoCode is cleared
            // last.
            promoCodeInput.isEnabled = true
            buttonRemove.hide()
            buttonApply.show()
            promocodeValid.hide()
            addHintIfEmpty()
            promoCodeInput.setText("")
            isPromoCodeActive = false
            viewModel.removePromoCode(getData().data?.cartId.toString())
            viewModel.appliedPromoCode = null
        }
    }

    /**
     * Shows the new-promo-code hint in the promo code input field.
     */
    fun addHintIfEmpty() {
        // Sets the hint every time it is called, whatever the input holds.
        binding.promoCodeInput.hint = getString(R.string.type_new_promocode)
    }

    /**
     * Clears the hint of the promo code input field.
     */
    fun removeHintIfEmpty() {
        // Clears the hint every time it is called, then asks for a new layout pass so the field is
        // measured again without it.
        binding.promoCodeInput.hint = ""
        binding.promoCodeInput.requestLayout()
    }

    /**
     * Sets up observers for promo code related events, checkout data, and removal of promo codes.
     */
    private fun observers() {
        with(binding) {
            // Four streams with four handlers: checkout replies, the promo list, apply replies and
            // remove replies. The apply and remove streams carry the same response type but go to
            // different handlers.
            viewModel.checkoutLiveData.observe(this@CheckoutFragment) {
                handleCheckoutResponse(this, it)
            }

            viewModel.promoCodeListObserver().observe(this@CheckoutFragment) {
                handlePromoCodeList(this, this@CheckoutFragment, it)
            }

            viewModel.promoCodeApplyLiveData.observe(this@CheckoutFragment) {
                handleApplyPromoCode(this@CheckoutFragment, this, it)
            }
            viewModel.removeCodeApplyLiveData.observe(this@CheckoutFragment) {
                onPromoCodeResponse(this, it)
            }
        }
    }

    /**
     * -1 means no payment type has been chosen yet. The handler branches on the codes 3, 5, 7, 8,
     * 9, 11 and 12.
     */
    // Reacts to a checkout response: shows the matching dialog, starts the payment flow or navigates on.
    private fun handleCheckoutResponse(ui: FragmentCheckoutBinding, res: DataResponse<CheckoutResponse>) {
        if (res.success) {
            // A checkout event is sent for every successful reply, and only when the total can be
            // parsed; the orders tab is stored as the tab to open next.
            getTotalPrice()?.let {
                branchIOManager.sendCheckoutEvent(it, getData().data?.chefName)
            }
            prefsDao.selectedTabForOrderAndReservation(OrdersFragmentB.SelectedTab.ORDERS_TAB)
            // Tamara payment types
            if (PAYMENT_TYPE == 11 || PAYMENT_TYPE == 12) {
                // Tamara goes through paymentLauncher, so its outcome arrives in that launcher's
                // callback and nothing after the return runs.
                paymentLauncher.launch(
                    TamaraActivity.openUrl(
                        requireActivity(),
                        res.item?.data?.tamaraRedirectUrl,
                        res.item?.data?.merchentReference.toString()
                    )
                )
                return
            }
            // A merchant reference in the reply turns payment into required. This runs before the
            // checks below, so even a mada code 5 or 9 then goes to the card branch.
            if (res.item?.data?.merchentReference != null) {
                setRequiredPaymentAttribute(true)
                checkIfRequiredPaymentEnabled()
            }
            // Mada (5, or 9 with the wallet) is handled here only when payment is not required;
            // the order is placed without paying on this screen.
            if ((PAYMENT_TYPE == 5 || PAYMENT_TYPE == 9) && !getRequiredPaymentAttribute()) {
                ui.progressbar.visibility = View.GONE
                val data = getData().data
                // The pickup timer opens only when the reply has timeToDecline and the order is a
                // pickup ("2"), or a gift with deliveryMethod "1"; the orders screen replaces this
                // one first.
                val decinePickupFeatureAvailable = !res.item?.data?.timeToDecline.isNullOrEmpty()
                if (decinePickupFeatureAvailable && (data?.deliveryMethod == "2" || (data?.gift != null && data.deliveryMethod == "1"))) {
                    prefsDao.cartItemCount = 0
                    goToOrdersFragment()
                    val intent = Intent(activity, PickupTimeActivity::class.java)
                    intent.putExtra("data", res.item?.data?.timeToDecline)
                    intent.putExtra("timeToCancel", res.item?.data?.timeToCancel)
                    intent.putExtra("pickupCancelBuffer", res.item?.data?.pickupCancelBuffer)
                    intent.putExtra("ORDER_ID", res.item?.data?.orderId)
                    // handleWalletOption is called again with the current total, which also
                    // refreshes the wallet row; its status and amount are sent as extras.
                    val walletOption = handleWalletOption(getTotalPrice())
                    intent.putExtra("show_amount", walletOption.first)
                    intent.putExtra("wallet_amount", walletOption.second.toString())
                    intent.putExtra("is_gift", getData().data?.gift != null)
                    intent.putExtra("total_price_after_split", totalAfterSplit)
                    // The two split extras differ only by type: 9, mada with the wallet box, sets
                    // "order_already_split", and 5, mada alone, sets "is_split", both only when
                    // split payment was available.
                    intent.putExtra("order_already_split", splitFeatureAvailable && PAYMENT_TYPE == 9)
                    intent.putExtra("is_split", splitFeatureAvailable && PAYMENT_TYPE == 5)
                    intent.putExtra("show_tamara", getData().data?.showTamaraPayment)
                    intent.putExtra("show_tamara_after_split", getData().data?.showTamaraPaymentAfterSplit)
                    (activity as? HomeActivity)?.pickupTimeLauncher?.launch(intent)
                } else {
                    // Without the pickup timer, a success dialog leads to the orders screen.
                    context?.let { ctx ->
                        val dialog = MyDialogHelper(ctx).apply {
                            icon = R.drawable.ic_success
                            this.message = getString(R.string.order_sent)
                            confirmText = R.string.ok
                            confirmClickListener { goToOrdersFragment() }
                        }
                        dialog.create().show()
                    }
                }
                // Dish names joined with ", " are sent as the label of the not-paid-orders event.
                getData().data?.dishes?.joinToString(", ") { dish ->
                    dish?.dishName.toString()
                }?.let {
                    googleAnalyticsManager.sendEvent(
                        AnalyticsEvent.NOT_PAID_ORDERS,
                        it
                    )
                }
            } else if (PAYMENT_TYPE == 3 || PAYMENT_TYPE == 8 || getRequiredPaymentAttribute()) {
                // A card payment needs the default-card radio checked; otherwise the user is asked
                // to pick a card and nothing is charged. Code 7 passes this check.
                if (!binding.layoutPayment.defaultCardRadio.isChecked && PAYMENT_TYPE != 7) {
                    checkIfRequiredPaymentEnabled()
                    ui.progressbar.visibility = View.GONE
                    context?.let { ctx ->
                        MyDialogHelper(ctx).apply {
                            this.message = getString(R.string.please_select_card_to_payment)
                            confirmText = R.string.ok
                        }.create().show()
                    }
                    return
                }
                // A positive orderId in the reply skips payment and goes straight to the success
                // path.
                if (isOrderAlreadyPaid(res)) {
                    res.item?.data?.orderId?.toString()?.let {
                        onSuccessfulPaidWithCard(
                            it,
                            res.item?.data?.amount
                        )
                    } ?: onSuccessfulPaidWithCard(null, null)
                } else {
                    activity?.also { activity ->
                        Constants.ENABLE_CHECKOUT = getData().meta?.isSupportCheckout() ?: true
                        if (Constants.ENABLE_CHECKOUT) {
                            // A card with a positive numeric id is charged by id; any other card
                            // is sent with its full details. The SDK reports back through
                            // transactionSuccess or transactionFailed, so the progress bar is
                            // hidden as soon as the call is made.
                            if ((selectedCard?.id?.intValue() ?: 0) > 0) {
                                payWithCardIdUsingSDK(
                                    selectedCard?.id ?: "",
                                    res.item?.data?.merchentReference.toString()
                                )
                            } else {
                                payWithCardUsingSDK(
                                    selectedCard,
                                    res.item?.data?.merchentReference.toString()
                                )
                            }
                            ui.progressbar.visibility = View.GONE
                        } else {
                            // The Payfort screen gets the amount and reference, plus either the
                            // card id or the card itself by the same positive-id rule; its result
                            // comes back through paymentLauncher.
                            val payFortIntent = Intent(activity, PayfortV2Activity::class.java)
                            payFortIntent.putExtra("price", res.item?.data?.amount)
                            payFortIntent.putExtra(
                                "merchentReference",
                                res.item?.data?.merchentReference
                            )
                            if ((selectedCard?.id?.toIntOrNull() ?: 0) > 0) {
                                payFortIntent.putExtra("cardId", selectedCard?.id ?: "0")
                            } else {
                                payFortIntent.putExtra("card", selectedCard)
                            }
                            paymentLauncher.launch(payFortIntent)
                        }
                    }
                }
            } else {
                // Every other code ends here: a positive orderId shows the submitted dialog, and
                // any other value goes to showError.
                ui.progressbar.visibility = View.GONE
                if (res.item?.data?.orderId!! > 0) {
                    context?.let { ctx ->
                        val dialog = MyDialogHelper(ctx).apply {
                            icon = R.drawable.ic_success
                            this.message = getString(R.string.order_submit)
                            confirmText = R.string.ok
                            confirmClickListener { goToOrdersFragment() }
                        }
                        dialog.create().show()
                    }
                } else {
                    showError(res.item)
                }
            }
        } else {
            // A failure with code 10 keeps the progress bar showing; others show the server's
            // coded error through showError, or the response message when no item came back.
            if (res.code == 10) {
                ui.progressbar.visibility = View.VISIBLE
            } else {
                ui.progressbar.visibility = View.GONE
                if (null != res.item) {
                    showError(res.item)
                } else {
                    context?.let { ctx ->
                        val dialog = MyDialogHelper(ctx).apply {
                            this.message = res.message
                            confirmText = R.string.ok
                        }
                        dialog.create().show()
                    }
                }
            }
        }
    }






    // Applies the result of a promo code request to the cart totals and payment options
    private fun onPromoCodeResponse(
        key: FragmentCheckoutBinding,
        response: DataResponse<ApplyPomoCodeResponse>
    ) {
        // Runs for the remove reply only. The code stops counting whatever the outcome, and,
        // unlike the apply handler, the split amounts are overwritten only when the reply carries
        // them.
        isPromoCodeActive = false
        if (response.success) {
            removeCashBackSection()
            response.item?.data?.isPrepaidMandatory?.let {
                setRequiredPaymentAttribute(it)
            }
            response.item?.data?.remainingPriceAfterSplit?.let {
                getData().data?.remainingPriceAfterSplit = it
            }
            response.item?.data?.remainingOldPriceAfterSplit?.let {
                getData().data?.remainingOldPriceAfterSplit = it
            }
            // The totals are rebuilt in the same order as in handleApplyPromoCode: net total, then
            // split availability, then the split total and the Tamara row.
            key.progressbar.visibility = View.GONE
            key.layoutPromoCodeDiscount.hide()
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
            // On failure the only visible change is the progress bar, shown for code 10 and hidden
            // otherwise.
            key.progressbar.isVisible = response.code == 10
        }
    }

    private fun removeCashBackSection() {
        if (binding.cashbackInclude.root.isVisible) {
            binding.cashbackInclude.root.isVisible = false
        }
    }

    private fun setTamaraIcon() {
        // The logo is chosen from the app language through setTamaraLogo.
        binding.layoutPayment.ivTamra.setTamaraLogo(requireContext(), isAppArabic())
    }

    private fun payWithCardUsingSDK(selectedCard: PaymentCardItem?, merchantRef: String) {

        // The stored date is split on "-", with part 0 taken as the year and part 1 as the month.
        // A date without "-" gives a one-element list, and get(1) then throws.
        val expiryDate = selectedCard?.date?.split("-")
        val expMonth = expiryDate?.get(1) ?: ""
        val expYear = expiryDate?.get(0) ?: ""

        // The builder gets the card, the user's access token, the merchant reference from the
        // checkout reply and the language; passing this as the callback routes the outcome to
        // transactionSuccess or transactionFailed.
        PaymentSDK
            .cardEntity(
                CardEntity(
                    cardNumber = selectedCard?.cardNumber ?: "",
                    cardName = selectedCard?.name ?: "",
                    cardMonth = expMonth,
                    cardYear = expYear,
                    cardCvv = selectedCard?.cvv ?: "",
                    isDefault = selectedCard?.isDefault == 1
                )
            )
            .userToken(prefsDao.accessToken ?: "")
            .merchantReference(merchantRef)
            .userLan(prefsDao.getCurrentLanguage())
            .payOrderWithCard(requireContext(), this)

    }

    private fun payWithCardIdUsingSDK(id: String, merchantRef: String) {

        // Charges a stored card by its id with the same token, reference and language as
        // payWithCardUsingSDK.
        PaymentSDK.merchantReference(merchantRef)
            .cardId(id)
            .userToken(prefsDao.accessToken ?: "")
            .userLan(prefsDao.getCurrentLanguage())
            .payOrderWithCardId(requireActivity(), this)

    }

    /**
     * NB: if order is already paid; its orderId returned > 0;
     * */
    private fun isOrderAlreadyPaid(dataResponse: DataResponse<CheckoutResponse>): Boolean {
        // A missing item, data or orderId counts as 0, so the order is then treated as not paid.
        val orderId = dataResponse.item?.data?.orderId ?: 0
        // order is already paid; its orderId returned > 0
        return orderId > 0
    }



    // Maps a checkout response's status code to the dialog the user sees.
    private fun showError(item: CheckoutResponse?) {
        // Codes 1034, 1207, 1208, 1339, 1027, 1450 and 1452 close the screen with a back press
        // when OK is tapped; 404 backs out twice at once and resets the cart count. An unknown
        // code with a message shows it and leads to the orders screen on OK.
        binding.apply {
            if (item != null) {
                when (item.status_code) {
                    1034 -> {
                        val value = item.status_message.toString()

                        context?.let {
                            showAlertCustomDialog(it) {
                                // The status message is added after a tab, behind the outTime
                                // text.
                                this.message = getString(R.string.outTime) + " \t " + value
                                confirmText = R.string.ok
                                confirmClickListener {
                                    activity?.onBackPressed()
                                }
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1033 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = getString(R.string.order_total_error) +
                                            " " + item.status_message
                                confirmText = R.string.ok
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1208, 1207 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = getString(R.string.update_on_dish)
                                confirmText = R.string.ok

                                confirmClickListener {
                                    activity?.onBackPressed()
                                }
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1339 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = getString(R.string.delete_dish_from_chef)
                                confirmText = R.string.ok
                                confirmClickListener {
                                    activity?.onBackPressed()
                                }
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1340 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = getString(R.string.rash_hour) + " " + item.status_message
                                confirmText = R.string.ok
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1023 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = getString(R.string.addtocartMsg)
                                confirmText = R.string.ok
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1333 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                // Unlike 1340, which uses status_message, this code shows
                                // status_value after the rash_hour text.
                                this.message = getString(R.string.rash_hour) + " " + item.status_value
                                confirmText = R.string.ok
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1027 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = getString(R.string.addtocartMsg)
                                confirmText = R.string.ok
                                confirmClickListener {
                                    activity?.onBackPressed()
                                }
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1028 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = getString(R.string.pickupUnAvailable)
                                confirmText = R.string.ok
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1203 -> {
                        val value = item.status_message.toString()
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = getString(R.string.les_than_qty) + " \t " + value

                                confirmText = R.string.ok
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1029 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = getString(R.string.DateCannotBePastDate)
                                confirmText = R.string.ok
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    // Two back presses run straight after the dialog is shown, without waiting for
                    // OK, and the stored cart count is set to 0.
                    404 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = getString(R.string.delete_dish_from_chef)
                                confirmText = R.string.ok
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                        prefsDao.cartItemCount = 0
                        activity?.onBackPressed()
                        activity?.onBackPressed()
                    }

                    1313 -> {
                        // The status message itself is parsed as JSON into the availability
                        // failure, and the same text is passed on as the second argument.
                        val chefAvailabilityFailure = Gson().fromJson(
                            item.status_message,
                            RequestChefAvailabilityFailure::class.java
                        )
                        dateAndTimeChefWork(chefAvailabilityFailure, item.status_message)
                    }

                    1301 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = getString(R.string.delivery_date_validtion)
                                confirmText = R.string.ok
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1046 -> {
                        // The JSON is cut from the first "{" to the last "}" inclusive, so for a
                        // message like abc{"k":1}xyz only {"k":1} is parsed. A message with no "{"
                        // makes indexOf return -1, and substring then throws.
                        val value = item.status_message ?: ""
                        val formatMessage =
                            value.substring(value.indexOf("{"), value.lastIndexOf("}") + 1)
                        val jsonResponse = JSONObject(formatMessage)
                        val jsonArray = jsonResponse.getJSONArray("offDutyDish")
                        var message = getString(R.string.dish_off_duty) + "\n"
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            // Dishes that carry a "value" key end with a tab, others with a new
                            // line; "value" itself is not printed here.
                            if (jsonObject.has("value")) {

                                message += (getString(R.string.dish_name)
                                        + " " + jsonObject["dishName"] + " " + "\t")
                            } else {
                                message += (getString(R.string.dish_name)
                                        + " " + jsonObject["dishName"] + "\n")
                            }
                        }

                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = message
                                confirmText = R.string.ok
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    // Shown only when a message exists; without one no dialog appears and the
                    // progress bar stays as it was.
                    1345 -> {
                        val value = item.status_message
                        if (value != null) {
                            context?.let {
                                showAlertCustomDialog(it) {
                                    this.message = getString(
                                            R.string.rash_hour_globale,
                                            value
                                        )
                                    confirmText = R.string.ok
                                }
                            }?.show()
                            progressbar?.visibility = View.GONE
                        }
                    }

                    1323 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = getString(R.string.out_duty)
                                confirmText = R.string.ok
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1324 -> {
                        val value = item.status_message.toString()
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = (getString(R.string.chef_not_work_time) + "\n"
                                            + getString(R.string.chef_time_work) + "(" + value + ")")
                                confirmText = R.string.ok
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1332 -> {
                        var message = ""
                        val value = item.status_message ?: ""
                        val formatMessage =
                            value.substring(value.indexOf("{"), value.lastIndexOf("}") + 1)
                        val jsonResponse = JSONObject(formatMessage)

                        // The unavailableDishes array is parsed with Gson into the item's list,
                        // which is then read back in the loop below.
                        val jsonArray = jsonResponse.getJSONArray("unavailableDishes")
                        val type = object : TypeToken<List<UnavailableDishes>>() {}.type
                        item.unavailableDishes = Gson().fromJson(jsonArray.toString(), type)

                        if (item.unavailableDishes != null) {
                            for (i in item.unavailableDishes!!.indices) {
                                var value = ""
                                var value2 = ""
                                item.unavailableDishes!![i].closestAvailableDay?.let { value = it }
                                item.unavailableDishes!![i].closestAvailableTime?.let { value2 = it }
                                // Day and time together give available_on with both values. A time
                                // without a day gives available_on2 with an empty day. Anything
                                // else says the dish is not available now.
                                if (value.isNotEmpty() && value2.isNotEmpty()) {
                                    message += ("\n"
                                            + getString(R.string.dish_name)
                                            + " " + item.unavailableDishes!![i].dishName
                                            + " " + getString(R.string.available_on)
                                            + " " + value
                                            + " " + getString(R.string.from)
                                            + " " + value2 + " ")
                                } else if (value2.isNotEmpty()) {
                                    message += ("\n"
                                            + getString(R.string.dish_name)
                                            + " " + item.unavailableDishes!![i].dishName
                                            + " " + getString(R.string.available_on2)
                                            + " " + value
                                            + " " + getString(R.string.from)
                                            + " " + value2 + " ")
                                } else {
                                    message += ("\n"
                                            + getString(R.string.dish_name)
                                            + " " + item.unavailableDishes!![i].dishName
                                            + " " + getString(R.string.not_available_now))
                                }
                            }
                        }
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = message
                                confirmText = R.string.ok
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1335 -> {
                        var message = ""
                        var value = item.status_message ?: ""
                        val formatMessage =
                            value.substring(value.indexOf("{"), value.lastIndexOf("}") + 1)
                        val jsonResponse = JSONObject(formatMessage)
                        val jsonArray = jsonResponse.getJSONArray("unavailableDishes")
                        val type = object : TypeToken<List<UnavailableDishes>>() {}.type
                        item.unavailableDishes = Gson().fromJson(jsonArray.toString(), type)

                        // One not_available_today line per dish; the dialog is shown only when the
                        // built message is not empty, so an empty array shows nothing and leaves
                        // the progress bar as it was.
                        for (element in item.unavailableDishes!!) {
                            message += "\n" + getString(
                                R.string.not_available_today, element.dishName
                            )
                        }
                        value = message
                        if (value.isNotEmpty()) {
                            context?.let {
                                showAlertCustomDialog(it) {
                                    this.message = value
                                    confirmText = R.string.ok
                                }
                            }?.show()
                            progressbar?.visibility = View.GONE
                        }
                    }

                    1334 -> {
                        var message = ""
                        val value = item.status_message ?: ""
                        val formatMessage =
                            value.substring(value.indexOf("{"), value.lastIndexOf("}") + 1)
                        val jsonResponse = JSONObject(formatMessage)
                        val jsonArray = jsonResponse.getJSONArray("outOfStock")
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            // Dishes with "value" print that value after available_after; others
                            // print only the dish name.
                            if (jsonObject.has("value")) {
                                message += (getString(R.string.dish_name)
                                        + " " + jsonObject["dishName"] + " " + "\t"
                                        + getString(
                                    R.string.is_out_stock
                                ) + "\n"
                                        + getString(
                                    R.string.available_after
                                )
                                        + jsonObject["value"] + "\n")
                            } else {
                                message += (getString(R.string.dish_name)
                                        + " " + jsonObject["dishName"] + "\n")
                            }
                        }

                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = message
                                confirmText = R.string.ok
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    // Codes 1355, 1450 and 1452 show the server text as it is; only the last two
                    // go back when OK is tapped.
                    1355 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = item.status_message ?: ""
                                confirmText = R.string.ok
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    1450, 1452 -> {
                        context?.let {
                            showAlertCustomDialog(it) {
                                this.message = item.status_message ?: ""
                                confirmText = R.string.ok
                                confirmClickListener {
                                    activity?.onBackPressed()
                                }
                            }
                        }?.show()
                        progressbar?.visibility = View.GONE
                    }

                    else -> {
                        // Unlike the cases above, this branch does not hide the progress bar, and
                        // a missing message shows no dialog at all.
                        val value = item.status_message
                        if (value != null) {
                            context?.let {
                                showAlertCustomDialog(it) {
                                    this.message = value
                                    confirmText = R.string.ok
                                    confirmClickListener {
                                        goToOrdersFragment()
                                    }
                                }
                            }?.show()
                        }
                    }
                }
            }
        }
    }




    fun getCurrentTimeStamp(): String {
        // Locale.ENGLISH keeps the digits Western whatever the device language; the pattern gives
        // the same date-and-time shape as the "$scheduledDate $scheduledTime:00" string of
        // scheduled orders.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return sdf.format(Date())
    }


    private fun onPlaceOrderClick() {
        // Cash is not accepted
        if (binding.layoutPayment.cashRadio.isChecked) {
            // The code is set to 1 and a cash-not-accepted dialog is shown, but no request is
            // sent.
            PAYMENT_TYPE = 1
            val dialog = context?.let {
                MyDialogHelper(it).apply {
                    this.message = getString(R.string.dont_accept_cash)
                    cancelText = R.string.ok
                }.create()
            }
            dialog?.show()
            return
        }

        // Online payment
        else {
            // The order of these checks matters: the wallet radio wins first, then a visible
            // default card that is not mada, then mada, which also catches a checked default card
            // holding a mada number.
            if (binding.layoutPayment.rbWallet.isChecked) {
                PAYMENT_TYPE = 7
            } else if (
                binding.layoutPayment.defaultCardRadio.isChecked && binding.layoutPayment.layoutDefaultCard.visibility == View.VISIBLE && !isMadaCardForMasked(selectedCard?.cardNumber ?: "")
            ) {
                PAYMENT_TYPE =
                    if (binding.layoutPayment.checkboxWallet.isChecked) 8 else 3
                sendCheckoutPaymentOptionAnalytics("VISA or MASTERCARD")
            } else if (binding.layoutPayment.madaRadio.isChecked || isMadaCardForMasked(selectedCard?.cardNumber ?: "")) {
                PAYMENT_TYPE =
                    if (binding.layoutPayment.checkboxWallet.isChecked) 9 else 5
                sendCheckoutPaymentOptionAnalytics("MADA")
            } else if (
                binding.layoutPayment.tamaraRadio.isChecked && binding.layoutPayment.llTamaraOption.visibility == View.VISIBLE
            ) {
                // handleCheckoutResponse treats the codes 11 and 12 as Tamara and opens its page
                // instead of charging a card.
                PAYMENT_TYPE = getPaymentTypeForTamara(binding.layoutPayment.checkboxWallet.isChecked)
            } else {
                val dialog = context?.let {
                    MyDialogHelper(it).apply {
                        this.message = getString(R.string.please_select_card_to_payment)
                        confirmText = R.string.ok
                    }.create()
                }
                dialog?.show()
                return
            }
            // The split analytics event is sent for any online option while the wallet box is
            // checked.
            if (binding.layoutPayment.checkboxWallet.isChecked) {
                sendSplitPaymentWalletAnalytics()
            }
        }

        // A hidden payment type can still be used only when payment is required; otherwise the
        // user is asked to choose another option.
        if (paymentOptionWIllHidden.contains(PAYMENT_TYPE.toString()) &&
            !getRequiredPaymentAttribute()
        ) {
            val dialog = context?.let {
                MyDialogHelper(it).apply {
                    this.message = getString(R.string.please_select_card_to_payment)
                    confirmText = R.string.ok
                }.create()
            }
            dialog?.show()
            return
        }

        // The saved address is taken from preferences and gets the note to the driver; the
        // progress bar is shown before the request and is hidden by the reply handlers.
        val address = prefsDao.getAddressDetails()
        address?.noteToDriver = prefsDao.noteToDriver
        binding.progressbar.visibility = View.VISIBLE

        // Order now
        if (getData().data?.isOrderNow == true) {
            isFastestTimeOrder = true
            isScheduledTime = false
        }

        // Schedule order
        else {
            isFastestTimeOrder = false
            isScheduledTime = true
            scheduledDate = getData().data?.deliveryDate.toString()
            scheduledTime = getData().data?.deliveryTime.toString()
        }

        // Gift orders use getGiftAddress instead of the saved address, and the scheduled request
        // omits scheduledDate for them.
        val isGift = getData().data?.gift != null

        // The scheduled branch is taken only when both the scheduled date and time are set.
        val checkoutRequest = if (isFastestTimeOrder) {
            // splitWalletAmount is always the cart's wallet balance, whether or not the wallet box
            // is checked; isLiveOrder carries the required-payment flag.
            CheckoutRequest(
                address = if (isGift) getGiftAddress() else address,
                deliveryType = getData().data?.deliveryMethod.intValue(),
                isTimeFasted = true,
                isUsePromoCode = isPromoCodeActive,
                cardId = PAYMENT_TYPE,
                splitWalletAmount = getData().data?.walletBalance,
                isGift = isGift,
                isLiveOrder = getRequiredPaymentAttribute()
            )
        } else if (isScheduledTime && scheduledDate != null && scheduledTime != null) {
            CheckoutRequest(
                address = if (isGift) getGiftAddress() else address,
                deliveryTime = scheduledTime,
                deliveryType = getData().data?.deliveryMethod.intValue(),
                isTimeFasted = false,
                scheduledDate = if (!isGift) scheduledDate else null,
                isUsePromoCode = isPromoCodeActive,
                cardId = PAYMENT_TYPE,
                splitWalletAmount = getData().data?.walletBalance,
                isGift = isGift,
                isLiveOrder = getRequiredPaymentAttribute()
            )
        } else {
            null
        }

        // The last-order time is stored right after the request is sent, before any reply, and
        // uses the current time for fastest orders.
        checkoutRequest?.let {
            checkout(it)
            if (isFastestTimeOrder) {
                prefsDao.lastOrderToTime = getCurrentTimeStamp()
            } else {
                prefsDao.lastOrderToTime = "$scheduledDate $scheduledTime:00"
            }
        }
    }

    fun checkout(request: CheckoutRequest) {
        // viewModel.checkout runs from inside the callback, so the request is sent only once
        // fcmTokenOrEmpty delivers a token; that token is saved to preferences and put on the
        // request.
        fcmTokenOrEmpty(prefsDao) { token ->
            prefsDao.fireBaseToken = token
            request.fcmId = token
            viewModel.checkout(request)
        }
    }

    private fun sendCheckoutPaymentOptionAnalytics(method: String) {
        googleAnalyticsManager.sendEvent(
            event = AnalyticsEvent.SET_CHECKOUT_OPTION,
            label = method
        )
    }

    private fun sendSplitPaymentWalletAnalytics() {
        // The wallet balance, cart total and user id are sent as text, so a null value arrives as
        // the string "null".
        googleAnalyticsManager.sendEventSplitPaymentOnCheckOut(
            event = AnalyticsEvent.CHECKOUT_SPLIT_WALLET_ORDERS,
            walletAmountUsed = getData().data?.walletBalance.toString(),
            totalAmount = getData().data?.totalPrice.toString(),
            customerId = prefsDao.userId.toString()
        )
    }

    /**
     * Every call reads the "checkoutData" argument again and fails when it is missing, so the
     * fragment must be created with it; the writes into getData().data made by other methods go
     * into the object this returns.
     */
    private fun getData(): MyCartResponse = arguments?.getParcelable("checkoutData")!!
    private fun getGiftAddress(): Address? {
        // A gift with knowLocation false sends no address; otherwise the "giftAddress" argument is
        // used, which may itself be missing.
        val isAddressEmpty = getData().data?.gift?.knowLocation == false
        return if (isAddressEmpty) null else arguments?.getParcelable("giftAddress")
    }


    override fun listeners() {
        binding.buttonPlaceOrder.setOnClickListener {
            onPlaceOrderClick()
        }

        binding.buttonApply.setOnClickListener {
            applyPromoCode()
        }

        // Removing a code also loads the promo list again so the chips come back.
        binding.buttonRemove.setOnClickListener {
            removePromoCode()
            viewModel.listOfPromoCodes()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In-app messages are held back for as long as this fragment exists; onDestroy lets them
        // through again.
        Firebase.inAppMessaging.setMessagesSuppressed(true)
        // The begin-checkout event is sent only when the cart has a total price.
        getData().data?.totalPrice?.let { googleAnalyticsManager.sendEvent(AnalyticsEvent.BEGIN_CHECKOUT, it) }
    }

    private fun getCardListFromApi() {
        // Each success replaces the full list and rebuilds the debit and credit subset. When
        // nothing is selected yet, the card marked isDefault 1 becomes the selection; otherwise
        // the current selection stays, and setCard runs at the end of every path.
        paymentMethodsViewModel.getCardListFromApi(
            onSuccess = { list ->
                listPaymentCardItem.clear()
                listPaymentCardItem.addAll(list)

                onlyDebitOrCreditCards = (listPaymentCardItem.filter { it.isShowCardEnabled() }
                    .toMutableList())
                if (list.isNotEmpty()) {
                    val card = list.find { it.isDefault == 1 }
                    if (selectedCard == null) {
                        selectedCard = card
                        setCard()
                        return@getCardListFromApi
                    }
                    if (card?.id == selectedCard?.id) {

                    }
                    binding.layoutPayment.layoutDefaultCard.isVisible = selectedCard != null
                } else if (selectedCard == null) {
                    binding.layoutPayment.layoutDefaultCard.setVisibility(View.GONE)
                }
                setCard()
            },
            deliveryMethod = if (getData().data?.gift != null) {
                "2"
            } else {
                // Gift carts always ask for cards as delivery method "2"; others use the cart's
                // own method.
                getData().data?.deliveryMethod
            }
        )
    }

    private fun setAnalyticsScreen(promo: String) {
        // The promo value is attached to the payment-details screen only while a code is active.
        if (isPromoCodeActive) {
            googleAnalyticsManager.setScreen(
                AnalyticsScreen.CART_PAYMENT_DETAILS,
                "Promo code",
                promo
            )
        } else {
            googleAnalyticsManager.setScreen(AnalyticsScreen.CART_PAYMENT_DETAILS)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called on every view creation: the map, the Tamara logo and a fresh card list load all
        // run here.
        binding.buttonPlaceOrder.setBackgroundResource(R.drawable.dark_purple_shape_corner_10dp)


        initMap()

        setTamaraIcon()
        getCardListFromApi()

        // An existing discount restores the cashback section, and when a promo code is stored the
        // view scrolls to that section after 1.5 seconds, once layout has placed it.
        getData().data?.discount?.let {
            setCashBackPromotion(it.isCashback, it.cashbackLabel)

            viewModel.appliedPromoCode?.let { promoCode ->
                if (promoCode.isNotBlank()) {
                    Coroutines.delayMain(1500L) {
                        scrollToView()
                    }
                }
            }
        }

    }




    /**
     * Registered as a field for the same reason as addNewCardLauncher. Used by the Tamara and
     * Payfort screens: any result hides the progress bar, and only RESULT_OK with data is read
     * further.
     */
    var paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            binding.progressbar?.visibility = View.GONE
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    when (val message = data.getStringExtra("msg")) {
                        // No "msg" extra means success: the order id comes from the result and the
                        // amount from the last checkout reply kept in the view model.
                        null -> {
                            val orderId = data.getStringExtra("order_id")
                            val paymentAmount =
                                viewModel.checkoutLiveData.value?.item?.data?.amount
                            onSuccessfulPaidWithCard(orderId, paymentAmount)
                        }

                        "permission" -> {
                            // A "permission" message offers to open this app's system settings
                            // page; any other message is shown as it is.
                            val dialog = context?.let { context ->
                                MyDialogHelper(context).apply {
                                    this.message = getString(R.string.need_permossion)
                                    cancelText = R.string.ok
                                    confirmText = R.string.setting
                                    confirmClickListener {
                                        // Open the app's system settings so the permission can be granted
                                        val intent = Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", requireContext().packageName, null)
                                        )
                                        ContextCompat.startActivity(requireContext(), intent, Bundle())
                                    }
                                }.create()
                            }
                            dialog?.show()
                        }

                        else -> {
                            val dialog = context?.let { context ->
                                MyDialogHelper(context).apply {
                                    this.message = message
                                    cancelText = R.string.ok
                                }.create()
                            }

                            dialog?.show()
                        }
                    }
                }
            }
        }

    private fun initMap() {
        // Without a SupportMapFragment under R.id.map, onMapReady is never called, and the address
        // card stays as the layout defines it.
        val map = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        map?.getMapAsync(this)
    }

    private fun dateAndTimeChefWork(
        dataFailure: RequestChefAvailabilityFailure?,
        chefName: String?
    ) {
        var daysInFullNameNotAvailable = ""
        var daysInFullNameAvailable = ""
        var timeChefAvailable = ""
        var messageText = ""
        dataFailure?.let {


            // Working hours appear only when both times are present, as "(from-to)".
            if (dataFailure.fromTime != null && dataFailure.toTime != null) {
                timeChefAvailable =
                    "(" + dataFailure.fromTime.toString() + "-" + dataFailure.toTime.toString() + ")"
            }


            // Exactly seven entries are read. Days "1" to "7" map to Monday to Sunday, each
            // followed by " - ", and go into the available or off list by isStatus; a missing list
            // or day adds nothing.
            for (x in 0..6) {
                if (dataFailure.availabilities?.get(x)?.isStatus == true) {
                    when (dataFailure.availabilities?.get(x)?.day.toString()) {
                        "1" -> {
                            daysInFullNameAvailable += getString(R.string.Monday) + " - "
                        }

                        "2" -> {
                            daysInFullNameAvailable += getString(R.string.Tuesday) + " - "
                        }

                        "3" -> {
                            daysInFullNameAvailable += getString(R.string.Wednesday) + " - "
                        }

                        "4" -> {
                            daysInFullNameAvailable += getString(R.string.Thusday) + " - "
                        }

                        "5" -> {
                            daysInFullNameAvailable += getString(R.string.Friday) + " - "
                        }

                        "6" -> {
                            daysInFullNameAvailable += getString(R.string.Saturday) + " - "
                        }

                        "7" -> {
                            daysInFullNameAvailable += getString(R.string.Sunday) + " - "
                        }
                    }
                } else {
                    when (dataFailure.availabilities?.get(x)?.day.toString()) {
                        "1" -> {
                            daysInFullNameNotAvailable += getString(R.string.Monday) + " - "
                        }

                        "2" -> {
                            daysInFullNameNotAvailable += getString(R.string.Tuesday) + " - "
                        }

                        "3" -> {
                            daysInFullNameNotAvailable += getString(R.string.Wednesday) + " - "
                        }

                        "4" -> {
                            daysInFullNameNotAvailable += getString(R.string.Thusday) + " - "
                        }

                        "5" -> {
                            daysInFullNameNotAvailable += getString(R.string.Friday) + " - "
                        }

                        "6" -> {
                            daysInFullNameNotAvailable += getString(R.string.Saturday) + " - "
                        }

                        "7" -> {
                            daysInFullNameNotAvailable += getString(R.string.Sunday) + " - "
                        }
                    }
                }
            }

            // Drop the trailing " - " separator
            if (daysInFullNameNotAvailable.trim()
                    .isNotEmpty() && daysInFullNameNotAvailable.trim().last() == '-'
            ) {
                daysInFullNameNotAvailable =
                    daysInFullNameNotAvailable.substring(0, daysInFullNameNotAvailable.trim().length - 1)
            }
            if (daysInFullNameAvailable.trim()
                    .isNotEmpty() && daysInFullNameAvailable.trim().last() == '-'
            ) {
                daysInFullNameAvailable =
                    daysInFullNameAvailable.substring(0, daysInFullNameAvailable.trim().length - 1)
            }


            // Without working hours the message lists the working and off days; with them, the
            // hours line comes first.
            if (timeChefAvailable.isEmpty()) {
                messageText =
                    getString(R.string.not_available) + "\n" + getString(R.string.word_day) + " " +
                            "\t" + daysInFullNameAvailable + "\n\n" +
                            getString(R.string.off_day) + " " + "\t" + daysInFullNameNotAvailable
                val dialogAddressRemoved = context?.let { context ->
                    MyDialogHelper(context).apply {
                        this.message = messageText
                        confirmText = R.string.ok
                    }.create()
                }
                dialogAddressRemoved?.show()

            } else {
                messageText =
                    getString(R.string.not_available) + "\n" + getString(R.string.work_hours) + " " +
                            "\t" + timeChefAvailable + "\n\n" + getString(R.string.word_day) + " " +
                            "\t" + daysInFullNameAvailable + "\n" +
                            getString(R.string.off_day) + " " + "\t" + daysInFullNameNotAvailable
                val dialogAddressRemoved = context?.let { context ->
                    MyDialogHelper(context).apply {
                        this.message = messageText
                        confirmText = R.string.ok
                    }.create()
                }

                dialogAddressRemoved?.show()
            }
            // The progress bar is hidden only when a failure object was parsed.
            binding.progressbar.visibility = View.GONE
        }
    }

    internal fun goToOrdersFragment() {
        replaceFragment(OrdersFragmentB())
    }

    private fun onSuccessfulPaidWithCard(orderIdd: String?, paidAmount: String?) {

        // The purchase event is always sent, and the required-payment event only when payment was
        // mandatory; a null order id goes out as the text "null".
        googleAnalyticsManager.sendEvent(AnalyticsEvent.PURCHASE)

        if(getRequiredPaymentAttribute()){
            googleAnalyticsManager.sendEventForRequirePayment(AnalyticsEvent.CHECKOUT_REQUIRE_PAYMENT, prefsDao.userId,orderId = orderIdd.toString(),paidAmount)
        }

        // The dialog is shown only while the fragment is attached; OK resets the cart count before
        // opening the orders screen.
        if (activity != null) {

            val dialogAddressRemoved = context?.let { context ->
                MyDialogHelper(context).apply {
                    icon = R.drawable.ic_success
                    this.message = getString(R.string.order_submit)
                    confirmText = R.string.ok
                    confirmClickListener {
                        prefsDao.cartItemCount = 0
                        goToOrdersFragment()
                    }
                }.create()
            }
            dialogAddressRemoved?.show()


        }
    }

    private fun setWalletAmount() {
        // The label reads the wallet word with the "wallet_amount" argument and the currency label
        // in brackets, not the cart's walletBalance.
        val wallet =
            binding.layoutPayment.rbWallet?.let {
                "${getString(R.string.wallet)} (${
                    arguments?.getString("wallet_amount")?.doubleValue()
                } ${getString(R.string.sr)})"
            }
        binding.layoutPayment.rbWallet?.text = wallet
    }

    /**
     * clickable defaults to enable. A hidden radio keeps its old alpha and enabled state, while a
     * visible but unclickable one is dimmed to half alpha and disabled.
     */
    private fun walletVisibility(enable: Boolean, clickable: Boolean = enable) {
        binding.layoutPayment.rbWallet?.let {
            it.visibility = if (enable) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (enable) {
                it.alpha = if (clickable) {
                    1f
                } else {
                    .5f
                }
                it.isEnabled = clickable
            }
        }
    }



    private fun handleWalletOption(totalPrice: Double?): Pair<WalletStatus, Double?> =
        when (arguments?.getSerializable("show_amount") as? WalletStatus) {
            WalletStatus.HIDE, null -> {
                walletVisibility(enable = false)
                WalletStatus.HIDE to null
            }

            WalletStatus.ENABLED, WalletStatus.DISABLED -> {
                val walletAmount =
                    arguments?.getString("wallet_amount")?.doubleValue() ?: 0.0
                val enabled = totalPrice != null && walletAmount > 0 && walletAmount >= totalPrice
                walletVisibility(enable = true, clickable = enabled)
                setWalletAmount()
                (if (enabled) WalletStatus.ENABLED else WalletStatus.DISABLED) to walletAmount
            }
        }

    // region =========================================== Split Payment ============================================

    private fun checkIfSplitPaymentEnabled(
        splitPaymentEnabled: Boolean?,
        showSplitPayment: Boolean?,
    ) = with(binding) {
        // When split payment is on, the wallet radio gives way to a checkbox labelled with the
        // "wallet_amount" argument.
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
            // Otherwise the radio returns only for an ENABLED or DISABLED argument, and the box is
            // unchecked, which fires onWalletCheckChanged if it was checked.
            if (arguments?.getSerializable("show_amount") as? WalletStatus == WalletStatus.ENABLED ||
                arguments?.getSerializable("show_amount") as? WalletStatus == WalletStatus.DISABLED
            ) {
                layoutPayment.rbWallet.show()
            }

            layoutPayment.checkBoxWalletGroup.hide()
            layoutWallet.hide()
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
            // Both values are kept for handleCheckoutResponse, which passes them on to the pickup
            // timer.
            splitFeatureAvailable = splitPaymentEnabled == true && showSplitPayment == true
            this@CheckoutFragment.totalAfterSplit = totalAfterSplit

            // With the wallet used, the amount is the remaining total after the split; otherwise
            // it is getTotalPrice.
            val amountToPay =
                if (isCkeckwallet) {
                    totalAfterSplit.doubleValue()
                } else {
                    getTotalPrice()
                }

            // Two decimals in the device's default locale, for example 37.5 becomes "37.50"; both
            // total labels get this text.
            val totalPrice = String.format("%.2f", amountToPay)
            netTotalPrice.text = "$totalPrice  ${getString(R.string.sr)}"
            totalPriceToPay.text = "$totalPrice  ${getString(R.string.sr)}"
            // The deducted amount shown is the cart's walletBalance, printed raw.
            walletTotal.text = "- ${getData().data?.walletBalance} ${getString(R.string.sr)}"

            // The wallet deduction and the net total appear only when split payment is available
            // and the wallet box is checked.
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
        // Hiding is skipped while a promo code is active, so a discount keeps the net total
        // visible.
        if (show) {
            binding.netTotalLayout.show()
        } else {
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
            // Gives the payment block a bordered white background and sets its title to 16sp in
            // the bold font.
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
        // The sheet is shown on the activity's fragment manager rather than this fragment's
        // children.
        PromoCodeInfoSheet(item).run {
            show(this@CheckoutFragment.requireActivity().supportFragmentManager, tag)
        }
    }

    // endregion

    // region ================================== Transaction callbacks ======================================

    override fun transactionFailed(msg: String) {
        // When the fragment is detached, context is null and the method returns without a dialog.
        binding.progressbar.visibility = View.GONE
        MyDialogHelper(context ?: return).apply {
            icon = R.drawable.new_dialog_error_icon
            this.message = msg
            confirmText = R.string.ok
            confirmClickListener { }
        }.create().show()
    }

    override fun transactionSuccess(id: String?) {
        binding.progressbar.visibility = View.GONE
        // The amount comes from the last checkout reply held by the view model, not from the SDK.
        val totalPrice = viewModel.checkoutLiveData.value?.item?.data?.amount
        onSuccessfulPaidWithCard(id, totalPrice)
    }

    override fun onAvailableNetwork() {}

    // endregion

    override fun onMapReady(googleMap: GoogleMap) {
        // Scroll and zoom gestures are turned off, so the map stays a fixed preview of the
        // address.
        this.googleMap = googleMap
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
        // The address card needs a delivery order ("1"), no gift, a catering flag of exactly false
        // and the preference switched on. A missing position falls back to 0.0, 0.0.
        if (isDeliveryMethod && gift == null && catering == false && prefsDao.enableUserAddressOnCheckout) {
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
                // The custom marker icon is set only when a context is present; the camera then
                // moves to the address at REGULAR_ZOOM_LEVEL.
                context?.let {
                    markerOptions.icon(
                        Utils.bitmapDescriptorFromVector(
                            it,
                            R.drawable.location_icon_checkout
                        )
                    )
                }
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
            // Visible only when the flag is true and the message is not blank, though the text is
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
        // Scrolls the nested scroll view so the cashback section's top edge reaches the top.
        binding.nestedScroll.smoothScrollTo(0, binding.cashbackInclude.root.top)
    }

    override fun onDestroy() {
        // Re-enable InAppMessaging
        Firebase.inAppMessaging.isMessagesSuppressed = false
        super.onDestroy()
    }
}
