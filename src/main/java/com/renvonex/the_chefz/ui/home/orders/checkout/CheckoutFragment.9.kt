package com.renvonex.the_chefz.ui.home.orders.checkout

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.databinding.FragmentCheckoutBinding
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.MyCartResponse
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutRequest
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.fcmTokenOrEmpty
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.getPaymentTypeForTamara
import com.renvonex.the_chefz.utils.isMadaCardForMasked
import com.alvitix.thechefzpayment.sdk.PaymentSDKCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CheckoutFragment : BaseFragment<FragmentCheckoutBinding>(),
    OnItemClickListener, PromocodeAdapter.PromoCodeInfoCallBack,
    PaymentSDKCallback, OnMapReadyCallback {

    private var isFastestTimeOrder: Boolean = false
    private var isScheduledTime: Boolean = false
    private lateinit var scheduledTime: String
    private lateinit var scheduledDate: String

    private var PAYMENT_TYPE = 0

    private var isPromoCodeActive: Boolean = false

    private var listPaymentCardItem: MutableList<PaymentCardItem> = mutableListOf()
    private var paymentOptionWIllHidden: ArrayList<String> = arrayListOf()
    var selectedCard: PaymentCardItem? = null

    fun getCurrentTimeStamp(): String {
        // Locale.ENGLISH keeps the digits Latin whatever the device locale is.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return sdf.format(Date())
    }


    private fun onPlaceOrderClick() {
        // Cash is not accepted
        if (binding.layoutPayment.cashRadio.isChecked) {
            // Cash always ends at this dialog and return, so no checkout request is ever built for
            // it.
            PAYMENT_TYPE = 1
            val dialog = context?.let {
                MyDialogHelper(it).apply {
                    setMessage(getString(R.string.dont_accept_cash))
                    setCancelText(R.string.ok)
                }.create()
            }
            dialog?.show()
            return
        }

        // Online payment
        else {
            // Branch order matters. Wallet is checked first, and a selected mada card goes to the
            // mada branch even when madaRadio is unchecked, because the card branch excludes mada
            // numbers.
            if (binding.layoutPayment.rbWallet.isChecked) {
                PAYMENT_TYPE = 7
            } else if (
                binding.layoutPayment.defaultCardRadio.isChecked && binding.layoutPayment.layoutDefaultCard.visibility == View.VISIBLE && !isMadaCardForMasked(selectedCard?.cardNumber ?: "")
            ) {
                // Using the wallet for part of the payment gives 8 instead of 3 for card payments,
                // and 9 instead of 5 for mada.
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
                PAYMENT_TYPE = getPaymentTypeForTamara(binding.layoutPayment.checkboxWallet.isChecked)
            } else {
                val dialog = context?.let {
                    MyDialogHelper(it).apply {
                        setMessage(getString(R.string.please_select_card_to_payment))
                        setConfirmText(R.string.ok)
                    }.create()
                }
                dialog?.show()
                return
            }
            if (binding.layoutPayment.checkboxWallet.isChecked) {
                sendSplitPaymentWalletAnalytics()
            }
        }

        // A payment type listed in paymentOptionWIllHidden is refused unless
        // getRequiredPaymentAttribute() is true, with the same dialog as having no card selected.
        if (paymentOptionWIllHidden.contains(PAYMENT_TYPE.toString()) &&
            !getRequiredPaymentAttribute()
        ) {
            val dialog = context?.let {
                MyDialogHelper(it).apply {
                    setMessage(getString(R.string.please_select_card_to_payment))
                    setConfirmText(R.string.ok)
                }.create()
            }
            dialog?.show()
            return
        }

        val address = prefsDao.getAddressDetails()
        address?.noteToDriver = prefsDao.getNoteToDriver()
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
            // toString() on a null date or time gives the text "null", which is stored and sent as
            // is.
            scheduledDate = getData().data?.deliveryDate.toString()
            scheduledTime = getData().data?.deliveryTime.toString()
        }

        val isGift = getData().data?.gift != null

        // The scheduled branch reads the lateinit fields only after the isInitialized checks.
        // Reading them before they are set would throw.
        val checkoutRequest = if (isFastestTimeOrder) {
            CheckoutRequest(
                address = address,
                deliveryType = getData().data?.deliveryMethod.intValue(),
                isTimeFasted = true,
                isUsePromoCode = isPromoCodeActive,
                cardId = PAYMENT_TYPE,
                splitWalletAmount = getData().data?.walletBalance,
                isGift = isGift,
                isLiveOrder = getRequiredPaymentAttribute()
            )
        } else if (isScheduledTime && ::scheduledDate.isInitialized && ::scheduledTime.isInitialized) {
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

        checkoutRequest?.let {
            checkout(it)
            if (isFastestTimeOrder) {
                prefsDao.setLastOrderToTime(getCurrentTimeStamp())
            } else {
                // Adds seconds so a time like 14:30 becomes 14:30:00, matching the HH:mm:ss part
                // of getCurrentTimeStamp.
                prefsDao.setLastOrderToTime("$scheduledDate $scheduledTime:00")
            }
        }
    }

    fun checkout(request: CheckoutRequest) {
        // The request is sent only inside this callback, once a token (possibly empty) is
        // available. fcmId is set just before the call.
        fcmTokenOrEmpty(prefsDao) { token ->
            prefsDao.setFireBaseToken(token)
            request.fcmId = token
            viewModel.checkout(request)
        }
    }

    private fun sendCheckoutPaymentOptionAnalytics(method: String) {
        googleAnalyticsManager.sendEvent(
            eventName = AnalyticsEvent.SET_CHECKOUT_OPTION,
            eventValue = method
        )
    }

    private fun sendSplitPaymentWalletAnalytics() {
        googleAnalyticsManager.sendEventSplitPaymentOnCheckOut(
            eventName = AnalyticsEvent.CHECKOUT_SPLIT_WALLET_ORDERS,
            walletBalance = getData().data?.walletBalance.toString(),
            totalCost = getData().data?.totalPrice.toString(),
            userId = prefsDao.getUserId().toString()
        )
    }

    /**
     * Throws if "checkoutData" is missing. The argument is read again on every call.
     */
    private fun getData(): MyCartResponse = arguments?.getParcelable("checkoutData")!!
    private fun getGiftAddress(): Address? {
        // Only an explicit false for knowLocation drops the address. A null knowLocation still
        // reads "giftAddress".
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

        binding.buttonRemove.setOnClickListener {
            removePromoCode()
            // Reloads the promo code list after removal so it reflects the current state.
            viewModel.listOfPromoCodes()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In-app messages are suppressed so they cannot appear over checkout.
        Firebase.inAppMessaging.setMessagesSuppressed(true)
        getData().data?.totalPrice?.let { googleAnalyticsManager.sendEvent(AnalyticsEvent.BEGIN_CHECKOUT, it) }
    }

    private fun getCardListFromApi() {
        paymentMethodsViewModel.getCardListFromApi(
            onSuccess = { list ->
                listPaymentCardItem.clear()
                listPaymentCardItem.addAll(list)

                setOnlyDebitOrCreditCards(listPaymentCardItem.filter { it.isShowCardEnabled }
                    .toMutableList())
                if (list.isNotEmpty()) {
                    // Takes the first card with isDefault == 1. A card the user has already
                    // selected is kept instead.
                    val card = list.find { it.isDefault == 1 }
                    if (selectedCard == null) {
                        selectedCard = card
                        setCard()
                        // Returns right after setCard(), so the default card's visibility is left
                        // to setCard() in this case.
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
            walletType = if (getData().data?.gift != null) {
                "2"
            } else {
                getData().data?.deliveryMethod
            }
        )
    }

    private fun setAnalyticsScreen(promo: String) {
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

        binding.buttonPlaceOrder.setBackgroundResource(R.drawable.dark_purple_shape_corner_10dp)


        initMap()

        setTamaraIcon()

        getData().data?.discount?.let {
            setCashBackPromotion(it.isCashback, it.cashbackLabel)

            viewModel.getAppliedPromoCode()?.let { promoCode ->
                if (promoCode.isNotBlank()) {
                    // Waits 1.5 s before scrolling, and only when an applied promo code is not
                    // blank.
                    Coroutines.delayMain(1500L) {
                        scrollToView()
                    }
                }
            }
        }

    }


}
