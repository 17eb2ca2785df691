/*
 * Runs a checkout screen for an existing order, letting the user pay by saved or newly entered
 * card, by wallet balance, or through Tamara, with an optional wallet split. What it shows and
 * sends depends on its arguments bundle, the card list fetched through PaymentMethodsViewModel,
 * and the card held in selectedCard. A card payment goes from the pay button through callBack or
 * callBackNewCard to PayfortV2Activity. That activity's result either ends the flow or hands a
 * merchant reference to PaymentSDK, which answers through transactionSuccess or transactionFailed.
 * Wallet and Tamara payments go through the view model and report back through lambdas, LiveData
 * and paymentTamaraLauncher. On success the host is usually told through
 * callBackForSuccessPayment.
 */
package com.renvonex.the_chefz.ui.home.orders.payment_order_list

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.data.remote.model.WalletStatus
import com.renvonex.the_chefz.databinding.FragmentPayNowBinding
import com.renvonex.the_chefz.model.City
import com.renvonex.the_chefz.tamara.TamaraActivity
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.payfortV2.PayfortV2Activity
import com.renvonex.the_chefz.ui.payment.cards.PaymentCardSharedViewModel
import com.renvonex.the_chefz.ui.payment.cards.PaymentCardsActivity
import com.renvonex.the_chefz.ui.payment.cards.PaymentMethodsViewModel
import com.renvonex.the_chefz.ui.payment.choose_payment_cards.DialogChoosePaymentCards
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.setTamaraLogo
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.getMaskOnCardNumber
import com.renvonex.the_chefz.utils.getPaymentCardType
import com.renvonex.the_chefz.utils.getPaymentCardTypeForDonation
import com.renvonex.the_chefz.utils.getPaymentCardTypeIcon
import com.renvonex.the_chefz.utils.getPaymentTypeForOrder
import com.renvonex.the_chefz.utils.getPaymentTypeForTamara
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.isMadaCard
import com.alvitix.thechefzpayment.core.entity.CardEntity
import com.alvitix.thechefzpayment.sdk.PaymentSDK
import com.alvitix.thechefzpayment.sdk.PaymentSDKCallback
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also serves as the PaymentSDKCallback handed to PaymentSDK in payWithCheckout, so checkout
 * outcomes arrive in transactionSuccess and transactionFailed.
 */
class PayNowFragment : BaseFragment<FragmentPayNowBinding>(FragmentPayNowBinding::inflate),
    PaymentSDKCallback {
    /**
     * Set in onViewCreated; launches PayfortV2Activity for a card that already has a server id.
     * The pay button checks isInitialized before calling it.
     */
    lateinit var callBack: (PaymentCardItem) -> Unit
    /**
     * Supplied by the host and run after a successful payment; null means nobody is notified.
     */
    var callBackForSuccessPayment: (() -> Unit)? = null
    /**
     * Set in onViewCreated; launches PayfortV2Activity with the whole card parcel for a card
     * without a positive numeric id, such as a temporary unsaved card.
     */
    lateinit var callBackNewCard: (PaymentCardItem) -> Unit
    /**
     * Read from ORDER_ID in onViewCreated. Bundle.getInt returns 0 for a missing or null entry, so
     * this is null only when there are no arguments at all; payWithTamara sends 0 in that case.
     */
    var orderId: Int? = null
    /**
     * The card the pay button will use. It is set from the fetched list, the card dialog or the
     * add-card result, and cleared when that card is deleted; setCard renders it.
     */
    var selectedCard: PaymentCardItem? = null
    /**
     * When true, enableDisableSaveCardBTN keeps the pay button enabled and lavender whatever it is
     * asked.
     */
    private var shouldMakePayNowEnabled = false
    /**
     * Reloaded from the arguments at each card or wallet payment. The success dialogs read these
     * two flags to choose between finishing the activity and notifying the host.
     */
    private var isPayForDonation: Boolean = false
    private var isPayForReservation: Boolean = false
    /**
     * Id of the saved card sent to PayfortV2Activity; payWithCheckout uses it for a pay-by-id
     * call. callBack sets it and clears cardSelected.
     */
    private var cardIdSelected: String? = null
    /**
     * Set by callBackNewCard, which clears cardIdSelected, so payWithCheckout takes the
     * card-details branch; the details themselves are read from selectedCard.
     */
    private var cardSelected: PaymentCardItem? = null
    /**
     * Kept so addNewCardLauncher can push a new temporary card or a replaced list into a dialog
     * that is still open.
     */
    private var dialogChoosePaymentCards: DialogChoosePaymentCards? = null

    /**
     * Keys for the arguments bundle. newInstance fills only five of them; the others read as false
     * or null unless a caller builds its own bundle. For example, a missing SUPPORT_SPLIT means no
     * split checkbox.
     */
    companion object {
        const val TITLE = "TITLE"
        const val HIDE_TOOLBAR = "HIDE_TOOLBAR"
        const val ORDER_ID = "ORDER_ID"
        const val TOTAL_PRICE = "total_price"
        const val IS_GIFT = "is_gift"
        const val PAY_FOR_RESERVATION = "PAY_FOR_RESERVATION"
        const val PAY_FOR_DONATION = "PAY_FOR_DONATION"
        const val CAMPAIGN_ID = "CampaignId"
        const val GOAL = "goal"
        const val EVENT_TYPE = "event_type"
        const val RES_TYPE = "type"
        const val SHOW_WALLET = "show_amount"
        const val WALLET_AMOUNT = "wallet_amount"
        const val SUPPORT_SPLIT = "is_split"
        const val SHOW_TAMARA = "show_tamara"
        const val SHOW_TAMARA_AFTER_SPLIT = "show_tamara_after_split"
        const val TOTAL_PRICE_AFTER_SPLIT = "total_price_after_split"
        const val ORDER_ALREADY_SPLIT = "order_already_split"
        const val FORCE_SELECT_MADA_CARD = "select_mada_card"


        /**
         * A WalletStatus is stored as a Serializable and read back by getSerializable in
         * handleWalletOption and checkSplitWalletVisibility. A null orderId is stored as a null
         * entry, which getInt later reads as 0.
         */
        fun newInstance(
            totalPrice: String,
            orderId: Int?,
            showWallet: WalletStatus? = null,
            walletAmount: String? = null,
            payForReservation: Boolean = false
        ): PayNowFragment {
            return PayNowFragment().apply {
                arguments = bundleOf(
                    TOTAL_PRICE to totalPrice,
                    ORDER_ID to orderId,
                    SHOW_WALLET to showWallet,
                    WALLET_AMOUNT to walletAmount,
                    PAY_FOR_RESERVATION to payForReservation
                )
            }
        }
    }

    /**
     * Cards exactly as the server last returned them, without temporary ones.
     * shallWeOpenNewCardsFragment checks it to decide whether any saved card exists.
     */
    var originalListPaymentCardItem = mutableListOf<PaymentCardItem>()
    /**
     * Cards offered to the user: the server list, or, when that list is empty, only the temporary
     * cards kept from before. It is passed to the card dialog and to PaymentCardsActivity, and
     * replaced by their results.
     */
    var listPaymentCardItem = mutableListOf<PaymentCardItem>()
    /**
     * Scoped to the activity, so tempCardList set in setDefaultCard is seen by other screens
     * sharing that activity.
     */
    private val sharedViewModel: PaymentCardSharedViewModel by sharedViewModel()
    private val viewModel: PaymentMethodsViewModel by viewModel()
    /**
     * Left empty; this fragment does its set-up in onViewCreated.
     */
    override fun setUp() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In-app messages are held back for this fragment's whole life and turned back on in
        // onDestroy. The flag is global, so destroying any instance turns them back on.
        Firebase.inAppMessaging.isMessagesSuppressed = true
    }

    /**
     * Left empty; click handlers are set by listener() from onViewCreated.
     */
    override fun listeners() {}
    /**
     * Set by the host. When false, the card, checkout and wallet success paths skip the dialog and
     * run callBackForSuccessPayment at once. The Tamara result does not read it.
     */
    var showSuccessDialog = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading the card list through the view model; setCard renders what comes back.
        setDefaultCard()
        listener()
        // Ties the view model's Tamara URL, error and loading LiveData to the view lifecycle.
        observer()
        // The separate Mada row is hidden on this screen while the Mada icon is shown.
        binding.payWithLayout.llMadaOption.visibility = View.GONE
        binding.payWithLayout.madaIcon?.visibility = View.VISIBLE
        // One Intent is shared by both card callbacks below. Each launch overwrites the extras it
        // sets, and extras set only by an earlier launch stay on it.
        val cardIntent: Intent = Intent(activity, PayfortV2Activity::class.java)
        orderId = arguments?.getInt(ORDER_ID)

        // Get the appropriate price based on whether order is already split
        // If order is already split: use TOTAL_PRICE_AFTER_SPLIT
        // If order is not split: use TOTAL_PRICE
        val shouldUseSplitPrice = if (checkOrderAlreadySplit()) {
            arguments?.getString(TOTAL_PRICE_AFTER_SPLIT)
        } else {
            null
        }

        // An empty split price also falls back, e.g. already split with TOTAL_PRICE_AFTER_SPLIT ""
        // uses TOTAL_PRICE. The chosen value is trimmed.
        val totalPrice = (if (shouldUseSplitPrice.isNullOrEmpty()) {
            arguments?.getString(TOTAL_PRICE)
        } else {
            shouldUseSplitPrice
        })?.trim()

        binding.totalOrderPriceTV?.visibility =
            if (totalPrice.isNullOrEmpty()) View.GONE else View.VISIBLE
        // With no price the text view is removed, but its container keeps its space as INVISIBLE.
        binding.containerTotalOrder?.visibility =
            if (totalPrice.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        binding.totalOrderPriceTV?.text =
            "$totalPrice ${context?.getString(R.string.sr)}"

        // Order matters here. handleWalletOption sets up the wallet radio first, and
        // checkSplitWalletVisibility may then hide it in split mode. checkTamaraVisibility comes
        // last because it reads the checkbox state that the split check may have just reset.
        handleWalletOption()
        checkSplitWalletVisibility()
        checkTamaraVisibility()

        // Saved-card path. The payment type flags a wallet split when the checkbox is ticked or
        // the order is already split. Reservation and donation types are added only when those
        // arguments are true, and the arguments are re-read at each call.
        callBack = {
            cardSelected = null
            cardIdSelected = it.id
            cardIntent.putExtra("orderId", orderId)
            cardIntent.putExtra("cardId", it.id)
            cardIntent.putExtra("userCheckout", Constants.ENABLE_CHECKOUT)
            val cardNumber: String = it.cardNumber ?: ""
            val paymentType = getPaymentTypeForOrder(
                cardNumber,
                (binding.payWithLayout.checkboxWallet.isChecked || checkOrderAlreadySplit())
            )
            cardIntent.putExtra("paymentType", paymentType)
            cardIntent.putExtra("walletBalance", arguments?.getString(WALLET_AMOUNT))
            isPayForReservation = arguments?.getBoolean(PAY_FOR_RESERVATION) == true
            if (isPayForReservation) {
                val payType = getPaymentCardType(cardNumber, getEventType())
                cardIntent.putExtra("reservationType", payType)
            }
            isPayForDonation = arguments?.getBoolean(PAY_FOR_DONATION) == true
            if (isPayForDonation) {
                val payType = getPaymentCardTypeForDonation(cardNumber)
                cardIntent.putExtra("donationType", payType)
            }
            paymentLauncher.launch(cardIntent)
        }

        // New-card path. It matches callBack but sends the card object instead of its id, and sets
        // cardSelected so payWithCheckout later takes the card-details branch.
        callBackNewCard = {
            cardSelected = it
            cardIdSelected = null
            cardIntent.putExtra("card", it)
            cardIntent.putExtra("userCheckout", Constants.ENABLE_CHECKOUT)
            cardIntent.putExtra("walletBalance", arguments?.getString(WALLET_AMOUNT))
            val cardNumber = it.cardNumber ?: ""
            val paymentType =
                getPaymentTypeForOrder(
                    cardNumber,
                    binding.payWithLayout.checkboxWallet.isChecked || checkOrderAlreadySplit()
                )
            cardIntent.putExtra("paymentType", paymentType)
            cardIntent.putExtra("orderId", orderId)
            isPayForReservation = arguments?.getBoolean(PAY_FOR_RESERVATION) == true
            if (isPayForReservation) {
                val payType = getPaymentCardType(cardNumber, getEventType())
                cardIntent.putExtra("reservationType", payType)
            }
            isPayForDonation = arguments?.getBoolean(PAY_FOR_DONATION) == true
            if (isPayForDonation) {
                val payType = getPaymentCardTypeForDonation(cardNumber)
                cardIntent.putExtra("donationType", payType)
            }
            paymentLauncher.launch(cardIntent)
        }
        // HIDE_TOOLBAR and TITLE are not set by newInstance, so they apply only when a caller
        // supplies them.
        if (arguments?.getBoolean(HIDE_TOOLBAR) == true) {
            binding.toolbar.hide()
            binding.viewTaupe.hide()
        }
        arguments?.getString(TITLE)?.let {
            binding.tvSubTitle.text = it
        }

        setTamaraIcon()
    }

    private fun setTamaraIcon() {
        // The logo variant follows whether the app language is Arabic.
        binding.payWithLayout.ivTamra.setTamaraLogo(requireContext(), isAppArabic())
    }

    /**
     * Tamara is offered under a different argument depending on the wallet split:
     * SHOW_TAMARA_AFTER_SPLIT while the wallet checkbox is ticked, SHOW_TAMARA otherwise. This
     * reruns whenever the checkbox changes.
     */
    private fun checkTamaraVisibility() {
        binding.payWithLayout.llTamaraOption.gone(
            if (binding.payWithLayout.checkboxWallet.isChecked) {
                showTamaraAfterSplit()
            } else {
                showTamara()
            }
        )
    }

    /**
     * In split mode the wallet is offered as a checkbox combined with card payment instead of as
     * its own radio option. Otherwise the radio is shown for ENABLED or DISABLED, and the checkbox
     * is hidden and unticked.
     */
    private fun checkSplitWalletVisibility() {
        binding.payWithLayout.run {
            if (checkIfSplitPaymentEnabled()) {
                rbWallet.hide()
                useSplitWalletAmount()
                checkBoxWalletGroup.show()
            } else {
                when (arguments?.getSerializable(SHOW_WALLET) as? WalletStatus) {
                    WalletStatus.ENABLED,
                    WalletStatus.DISABLED -> rbWallet.show()

                    else -> {}
                }

                checkBoxWalletGroup.hide()
                checkboxWallet.isChecked = false
            }
        }
    }

    private fun checkIfSplitPaymentEnabled(): Boolean {
        // Missing arguments or a missing key both read as false.
        return arguments?.getBoolean(SUPPORT_SPLIT, false) ?: false
    }

    /**
     * The flag arrives as a string. toBooleanStrictOrNull accepts only "true" or "false" exactly,
     * so "TRUE", "1" or a missing value all mean false.
     */
    private fun showTamara(): Boolean {
        return arguments?.getString(SHOW_TAMARA)?.toBooleanStrictOrNull() ?: false
    }

    private fun showTamaraAfterSplit(): Boolean {
        return arguments?.getString(SHOW_TAMARA_AFTER_SPLIT)?.toBooleanStrictOrNull() ?: false
    }

    /**
     * Read by the price choice and by both card callbacks. When true, the card payment type is
     * sent as a split even with the checkbox unticked.
     */
    private fun checkOrderAlreadySplit(): Boolean {
        return arguments?.getBoolean(ORDER_ALREADY_SPLIT, false) ?: false
    }

    /**
     * ENABLED shows a usable wallet radio, and DISABLED shows it greyed and not clickable. Any
     * other value, or none, hides it. The balance label is set only when the radio is shown.
     */
    private fun handleWalletOption() {
        when (arguments?.getSerializable(SHOW_WALLET) as WalletStatus?) {
            WalletStatus.ENABLED -> {
                walletVisibility(true, true)
                setWalletAmount()
            }

            WalletStatus.DISABLED -> {
                walletVisibility(true, false)
                setWalletAmount()
            }

            else -> walletVisibility(false)
        }
    }

    /**
     * enabled defaults to showWallet. When hiding, alpha and isEnabled are left as they were.
     */
    private fun walletVisibility(showWallet: Boolean, enabled: Boolean = showWallet) {
        binding.payWithLayout.rbWallet.apply {
            visibility = if (showWallet) View.VISIBLE else View.GONE
            if (showWallet) {
                alpha = if (enabled) 1F else 0.5F
                isEnabled = enabled
            }
        }
    }

    /**
     * Only starts the request. The redirect URL arrives through tamaraURLLiveData in observer(),
     * which opens TamaraActivity, and its result lands in paymentTamaraLauncher. orderId falls
     * back to 0.
     */
    private fun payWithTamara() {
        val isReservation = arguments?.getBoolean(PAY_FOR_RESERVATION) == true
        viewModel.payWithTamara(
            orderId ?: 0,
            arguments?.getString(WALLET_AMOUNT),
            getPaymentTypeForTamara(
                binding.payWithLayout.checkboxWallet.isChecked,
                isReservation,
                getEventType()
            ).toString(),
            isReservation
        )
    }

    /**
     * Wallet radio label: the WALLET_AMOUNT argument passed through doubleValue() plus the
     * currency string. useSplitWalletAmount builds the same text for the checkbox.
     */
    private fun setWalletAmount() {
        binding.payWithLayout.rbWallet.text =
            "${getString(R.string.wallet)} (${arguments?.getString(WALLET_AMOUNT)?.doubleValue()} ${
                getString(R.string.sr)
            })"
    }

    private fun useSplitWalletAmount() {
        binding.payWithLayout.checkboxWallet.text =
            "${getString(R.string.use_wallet)} (${arguments?.getString(WALLET_AMOUNT)?.doubleValue()} ${
                getString(R.string.sr)
            })"
    }

    /**
     * Called from paymentLauncher with the merchant reference returned by PayfortV2Activity. Which
     * branch runs depends on which card callback launched that activity. The SDK then calls
     * transactionSuccess or transactionFailed on this fragment.
     */
    private fun payWithCheckout(id: Int) {
        if (cardIdSelected != null) {
            // Pay by stored card id. This call takes an Activity, while the card-details call
            // below takes a Context.
            PaymentSDK.merchantReference(id.toString())
                .cardId(cardIdSelected!!)
                .userToken(prefsDao.accessToken.orEmpty())
                .userLan(prefsDao.getCurrentLanguage())
                .payOrderWithCardId(requireActivity(), this@PayNowFragment)
        }
        if (cardSelected != null) {
            // The date is split on "-", with the first part used as month and the second as year;
            // e.g. "05-27" gives month "05" and year "27".
            val date = selectedCard?.date?.split("-")
            var expiryYear = date?.get(1) ?: ""
            var expiryMonth = date?.get(0) ?: ""
            PaymentSDK.cardEntity(
                CardEntity(
                    selectedCard?.cardNumber ?: "",
                    selectedCard?.name ?: "",
                    expiryYear,
                    expiryMonth,
                    selectedCard?.cvv ?: "",
                    selectedCard?.isDefault == 1
                )
            )
                .merchantReference(id.toString())
                .userToken(prefsDao.accessToken.orEmpty())
                .userLan(prefsDao.getCurrentLanguage())
                .payOrderWithCard(requireContext(), this@PayNowFragment)
        }
    }

    /**
     * On returning to this screen, the pay button is enabled when any button in radioGroupPayment
     * or the Tamara radio is checked. The card list is reloaded unless Tamara is selected.
     */
    override fun onResume() {
        super.onResume()
        enableDisableSaveCardBTN(
            binding.payWithLayout.radioGroupPayment.checkedRadioButtonId != -1 || binding.payWithLayout.tamaraRadio.isChecked
        )
        if (!binding.payWithLayout.tamaraRadio.isChecked) setDefaultCard()
    }

    /**
     * Fetches the user's cards and picks one to show. With FORCE_SELECT_MADA_CARD the first mada
     * card wins; otherwise the card with isDefault == 1 does, and an existing selectedCard is
     * kept. If none of these exists, setCard falls back to the first listed card. Example: the
     * server returns [A, B] with no default and no mada flag while selectedCard is null;
     * defaultCard is null, so setCard selects A.
     */
    private fun setDefaultCard() {
        binding.containerPB?.visibility = View.VISIBLE
        viewModel.getCardListFromApi(emptyList(), {
            originalListPaymentCardItem = it.toMutableList()
            // Keep unsaved temporary cards when the server returns no cards
            val cards = it.ifEmpty { (it + listPaymentCardItem.filter { card -> card.isNotSaved }) }
            listPaymentCardItem.clear()
            listPaymentCardItem.addAll(cards)

            // Only server cards are published to the shared view model, never temporary ones.
            sharedViewModel.tempCardList.value = it
            if (!it.isNullOrEmpty()) {
                val forceSelectMadaCard = arguments?.getBoolean(FORCE_SELECT_MADA_CARD) == true

                var isFoundMadaCard: PaymentCardItem? = null
                if (forceSelectMadaCard) {
                    isFoundMadaCard = it.firstOrNull {
                        it.cardNumber.isMadaCard()
                    }
                }

                val defaultCard = isFoundMadaCard ?: it.find { it.isDefault == 1 }
                if (selectedCard == null) {
                    selectedCard = defaultCard
                    setCard()
                    binding.containerPB?.visibility = View.GONE
                    // The early return only skips the repeated setCard and progress hide below.
                    return@getCardListFromApi
                } else {
                    binding.payWithLayout.layoutDefaultCard?.visibility = View.VISIBLE
                }
            } else if (selectedCard == null) {
                binding.payWithLayout.layoutDefaultCard?.visibility = View.GONE
                enableDisableSaveCardBTN(false)
            }
            setCard()
            binding.containerPB?.visibility = View.GONE
        }, {
            binding.containerPB?.visibility = View.GONE
            binding.payWithLayout.layoutDefaultCard?.visibility = View.GONE
            enableDisableSaveCardBTN(false)
        })
    }

    private fun listener() {
        binding.apply {
            payWithLayout.apply {
                // Swaps the shown total between split and full price. Unlike onViewCreated there
                // is no fallback or trimming, so a missing key shows only the currency.
                checkboxWallet.setOnCheckedChangeListener { compoundButton, b ->
                    val price = if (b) {
                        arguments?.getString(TOTAL_PRICE_AFTER_SPLIT) ?: ""
                    } else {
                        arguments?.getString(TOTAL_PRICE) ?: ""
                    }

                    totalOrderPriceTV.text = "$price ${context?.getString(R.string.sr)}"

                    checkTamaraVisibility()
                }
                // Choosing the wallet clears the card and Mada options and enables paying; the pay
                // button then routes to payWithWallet.
                rbWallet.setOnClickListener {
                    radioGroupPayment.clearCheck()
                    defaultCardRadio.isChecked = false
                    madaRadio.isChecked = false
                    rbChooseCard.isChecked = false
                    rbWallet.isChecked = true
                    enableDisableSaveCardBTN(true)
                }
                // Does not touch the pay button; setCard already enabled it when the card was
                // chosen.
                defaultCardRadio.setOnClickListener {
                    radioGroupPayment.clearCheck()
                    rbWallet.isChecked = false
                    defaultCardRadio.isChecked = true
                    tamaraRadio.isChecked = false
                }

                // Row tap and radio tap share this handler, because tamaraRadio's listener below
                // calls performClick on the row.
                llTamaraOption.setOnClickListener {
                    radioGroupPayment.clearCheck()
                    defaultCardRadio.isChecked = false
                    madaRadio.isChecked = false
                    rbChooseCard.isChecked = false
                    rbWallet.isChecked = false
                    tamaraRadio.isChecked = true
                    enableDisableSaveCardBTN(true)
                }

                // Setting tamaraRadio.isChecked = true inside the row handler does not fire this
                // listener again, because the state is unchanged, so there is no loop.
                tamaraRadio.setOnCheckedChangeListener { compoundButton, b ->
                    if (b)
                        llTamaraOption.performClick()
                }

                // Works as a button, not a lasting choice. It unchecks itself at once, which fires
                // this listener again with isChecked false; that second call only clears wallet
                // and Tamara. On the first, checked call, either shallWeOpenNewCardsFragment opens
                // the add-card screen or the card list opens limited to Mada cards.
                madaRadio.setOnCheckedChangeListener { buttonView, isChecked ->
                    madaRadio.isChecked = false
                    rbWallet.isChecked = false
                    tamaraRadio.isChecked = false
                    if (isChecked && !shallWeOpenNewCardsFragment()) {
                        val intent = PaymentCardsActivity.createIntent(
                            activity = activity,
                            cardList = listPaymentCardItem,
                            totalPrice = arguments?.getString(TOTAL_PRICE),
                            onlyMadaCard = true
                        )
                        addNewCardLauncher.launch(intent)
                    }
                }
                // Same as the Mada option, but without the Mada limit.
                rbChooseCard.setOnClickListener {
                    rbChooseCard.isChecked = false
                    rbWallet.isChecked = false
                    tamaraRadio.isChecked = false
                    if (!shallWeOpenNewCardsFragment()) {
                        val intent = PaymentCardsActivity.createIntent(
                            activity = activity,
                            cardList = listPaymentCardItem,
                            totalPrice = arguments?.getString(TOTAL_PRICE)
                        )
                        addNewCardLauncher.launch(intent)
                    }
                }
            }
            // Routing order is Tamara if its radio is both checked and visible, then wallet, then
            // card. A card id that parses to a positive Int goes to callBack. Anything else,
            // including a null or non-numeric id, goes to callBackNewCard. With no selectedCard
            // nothing happens.
            payBtn.setOnClickListener {
                val isTamara =
                    binding.payWithLayout.tamaraRadio.isChecked && binding.payWithLayout.tamaraRadio.isVisible
                if (isTamara) {
                    payWithTamara()
                    return@setOnClickListener
                }
                if (binding.payWithLayout.rbWallet.isChecked) {
                    payWithWallet(getReservationType())
                } else {
                    val id = selectedCard?.id?.toIntOrNull() ?: 0
                    if (id > 0) {
                        // The callbacks are lateinit, and isInitialized avoids an
                        // UninitializedPropertyAccessException.
                        if (::callBack.isInitialized)
                            callBack(selectedCard ?: return@setOnClickListener)
                    } else {
                        if (::callBackNewCard.isInitialized)
                            callBackNewCard(selectedCard ?: return@setOnClickListener)
                    }
                }
            }

            arrowBackCard.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            payWithLayout.apply {
                // The dialog reference is kept for addNewCardLauncher. The dialog gets the current
                // list and reports back through onCardSelected and onAddNewCard.
                changePaymentCardTV.setOnClickListener {
                    dialogChoosePaymentCards = DialogChoosePaymentCards.createDialog(
                        cardList = listPaymentCardItem,
                        onCardSelected = this@PayNowFragment::onCardSelected,
                        onAddNewCard = this@PayNowFragment::onAddNewCard,
                        googleAnalyticsManager = googleAnalyticsManager,
                        totalPrice = arguments?.getString(TOTAL_PRICE)
                    )
                    dialogChoosePaymentCards?.show(childFragmentManager, "")
                }
            }
        }
    }

    private fun observer() {
        // tamaraURLLiveData gives only values set after this observer starts, so a view recreated
        // later does not open the Tamara page again.
        viewModel.tamaraURLLiveData.observe(viewLifecycleOwner) { pair ->
            paymentTamaraLauncher.launch(
                TamaraActivity.openUrl(
                    activity = requireActivity(),
                    url = pair?.tamaraRedirectUrl,
                    merchantRef = pair?.merchantRef
                )
            )
        }

        // A value already held when the view is recreated was handled before, so its replay is skipped.
        var skipErrorReplay = viewModel.error.value != null
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (skipErrorReplay) {
                skipErrorReplay = false
                return@observe
            }
            // The error dialog's OK handler is empty, so it only dismisses.
            context?.let {
                MyDialogHelper(it).apply {
                    message = error
                    confirmText = R.string.ok
                    confirmClickListener {
                    }
                }.create()
            }?.show()
        }
        // The progress container follows the view model's loading state; setDefaultCard also sets
        // it directly.
        viewModel.mLoadData.observe(viewLifecycleOwner) { isLoading ->
            binding.containerPB.gone(isLoading)
        }
    }

    /**
     * Sent as the wallet payment type; null when not supplied.
     */
    private fun getReservationType(): String? {
        return arguments?.getString(RES_TYPE)
    }

    /**
     * Feeds the reservation card type and the Tamara payment type.
     */
    private fun getEventType(): String? {
        return arguments?.getString(EVENT_TYPE)
    }

    /**
     * The pay button stays disabled while the wallet call runs, and only the failure path
     * re-enables it. On success the back stack is popped right away without the dialog, and by
     * the dialog's Ok with it.
     */
    private fun payWithWallet(type: String?) {
        // Refreshed here because the success dialog reads these flags to decide between finishing
        // the activity and popping back.
        isPayForReservation = arguments?.getBoolean(PAY_FOR_RESERVATION) == true
        isPayForDonation = arguments?.getBoolean(PAY_FOR_DONATION) == true
        enableDisableSaveCardBTN(false)
        viewModel.payWithWallet(
            isPayForReservation,
            isPayForDonation,
            type,
            orderId.toString(),
            {
                // Analytics get the success text as status on success and the error text on
                // failure.
                val msg = getString(R.string.payment_successfully)
                sendGoogleEventDonated(msg)
                if (showSuccessDialog) {
                    context?.let {
                        MyDialogHelper(it).apply {
                            icon = R.drawable.ic_success
                            message = msg
                            confirmText = R.string.ok
                            confirmClickListener {
                                if (isPayForReservation || isPayForDonation) {
                                    requireActivity().finish()
                                } else {
                                    // The order's payer is told here, as after a card payment.
                                    callBackForSuccessPayment?.invoke()
                                    // This pops parentFragmentManager, while the no-dialog branch
                                    // below pops the activity's supportFragmentManager. They are
                                    // the same manager only when this fragment sits directly in
                                    // the activity.
                                    parentFragmentManager.popBackStack()
                                }
                            }
                        }.create()
                    }?.show()
                } else {
                    callBackForSuccessPayment?.invoke()
                    activity?.supportFragmentManager?.popBackStack()
                }
            },
            {
                // The failure lambda's receiver is the error message string.
                val msg = this
                enableDisableSaveCardBTN(true)
                context?.let {
                    MyDialogHelper(it).apply {
                        message = msg
                        confirmText = R.string.ok
                    }.create()
                }?.show()
                sendGoogleEventDonated(msg)
            }
        )
    }


    /**
     * Renders selectedCard. With no selection it takes the first listed card and marks it
     * isSelected. The card row, the pay button and the Visa/Master option then follow whether a
     * card is now selected. Example: with an empty list and no selection, the card row is hidden,
     * the Visa/Master option is shown, paying is disabled and the choose-card option is
     * relabelled.
     */
    private fun setCard() {
        binding.payWithLayout.run {
            if ((selectedCard == null)) {
                listPaymentCardItem.firstOrNull()?.let {
                    it.isSelected = true
                    selectedCard = it
                }
            }

            layoutDefaultCard?.apply { visibility = if (selectedCard != null) View.VISIBLE else View.GONE }
            enableDisableSaveCardBTN(selectedCard != null)
            llVisaMasterOption?.visibility = if (selectedCard == null) View.VISIBLE else View.GONE

            if (selectedCard != null) {
                defaultCardRadio?.text = getMaskOnCardNumber(selectedCard?.cardNumber)
                defaultCardRadio?.isChecked = true
                // Selecting a card unchecks the wallet radio, so the pay button routes to the
                // card.
                rbWallet?.isChecked = false
            }
            selectedCard?.cardNumber?.let { cardNumber ->
                getPaymentCardTypeIcon(
                    cardNumber, selectedCard?.cardType
                )?.let { binding.payWithLayout.ivCardTypeIcon.setImageResource(it) }
            }

            if (listPaymentCardItem.isNullOrEmpty()) {
                rbChooseCard?.setText(R.string.credit_debit)
            }
        }
    }


    /**
     * Used when no card dialog exists to take the new card. The list becomes just this card,
     * flagged isNotSaved, so setDefaultCard keeps it when the server returns no cards.
     */
    private fun saveTempCard() {
        selectedCard?.let {
            it.isNotSaved = true
            listPaymentCardItem.apply {
                clear()
                add(it)
            }
        }
    }


    /**
     * The button is lavender when enabled or when shouldMakePayNowEnabled is set, and light grey
     * otherwise. The tint is applied to the button's background drawable.
     */
    internal fun enableDisableSaveCardBTN(enable: Boolean) {
        val colorRes = if (!enable) {
            if (shouldMakePayNowEnabled)
                R.color.twilightlavender
            else
                R.color.grey_light

        } else {
            R.color.twilightlavender
        }
        binding.payBtn?.let {
            it.isEnabled = enable || shouldMakePayNowEnabled
            DrawableCompat.setTint(
                it.background, ContextCompat.getColor(
                    requireActivity(), colorRes
                )
            )
        }
    }

    /**
     * Callback from DialogChoosePaymentCards.
     */
    private fun onCardSelected(paymentCardItem: PaymentCardItem) {
        selectedCard = paymentCardItem
        setCard()
    }

    /**
     * Opens the card screen with the current list, without a price or Mada limit; its result lands
     * in addNewCardLauncher.
     */
    private fun onAddNewCard() {
        val intent = PaymentCardsActivity.createIntent(
            activity = activity,
            cardList = listPaymentCardItem
        )
        addNewCardLauncher.launch(intent)
    }

    /**
     * This check has a side effect. With no selection and no saved server cards, it opens the
     * add-card screen itself and returns true, so the caller skips opening the card list.
     * Temporary cards do not count, since only originalListPaymentCardItem is checked.
     */
    private fun shallWeOpenNewCardsFragment(): Boolean {
        return if (selectedCard == null) {
            if (originalListPaymentCardItem.isNullOrEmpty()) {
                onAddNewCard()
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Sent for card, checkout and wallet outcomes, not only donations. The city name comes from
     * JSON stored in prefsDao.city, and a missing name becomes "".
     */
    private fun sendGoogleEventDonated(status: String) {
        val cityName =
            Gson().fromJson(prefsDao.city, City::class.java).name ?: ""
        googleAnalyticsManager.sendEventDonated(
            AnalyticsEvent.DONATED,
            cityName,
            prefsDao.userId,
            arguments?.getString(CAMPAIGN_ID),
            arguments?.getString(GOAL),
            status,
            orderId.toString()
        )
    }

    /**
     * PaymentSDK failure: shows the SDK message with an OK that only dismisses, and logs the
     * message to analytics.
     */
    override fun transactionFailed(msg: String) {
        context?.let {
            MyDialogHelper(it).apply {
                message = msg
                confirmText = R.string.ok
                confirmClickListener {
                }
            }.create()
        }?.show()
        sendGoogleEventDonated(msg)
    }

    /**
     * PaymentSDK success. The back stack is popped right after the dialog is shown, not when OK is
     * pressed.
     */
    override fun transactionSuccess(id: String?) {
        try {
            if (showSuccessDialog) {
                context?.let {
                    MyDialogHelper(it).apply {
                        icon = R.drawable.ic_success
                        message = getString(R.string.payment_successfully)
                        confirmText = R.string.ok
                        confirmClickListener {
                            callBackForSuccessPayment?.invoke()
                        }
                    }.create()
                }?.show()
            } else {
                callBackForSuccessPayment?.invoke()
            }
            val msg = getString(R.string.payment_successfully)
            sendGoogleEventDonated(msg)
            activity?.supportFragmentManager?.popBackStack()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Result of PayfortV2Activity, registered as a property initializer so registration happens
     * before the fragment is created, as the Activity Result API requires. Only RESULT_OK with
     * data is handled. A positive merchant_ref continues in payWithCheckout (e.g. 1234 becomes
     * reference "1234"). A msg of "permission" offers the app settings, any other msg is shown as
     * an error, and no msg means the payment already succeeded.
     */
    var paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    val merchantRef = it.getIntExtra("merchant_ref", 0)
                    if (merchantRef > 0) {
                        payWithCheckout(merchantRef)
                    } else {
                        val msg = it.getStringExtra("msg")
                        if (msg != null) {
                            if (msg == "permission") {
                                context?.let {
                                    MyDialogHelper(it).apply {
                                        message = getString(R.string.need_permossion)
                                        cancelText = R.string.ok
                                        confirmText = R.string.setting
                                        confirmClickListener {
                                            val intent = Intent().apply {
                                                action =
                                                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                                addCategory(Intent.CATEGORY_DEFAULT)
                                                // Opens this app's details page in system settings
                                                // through a package: URI.
                                                data = Uri.parse("package:${requireActivity().packageName}")
                                            }
                                            startActivity(intent)
                                        }
                                    }.create()
                                }?.show()
                            } else {
                                context?.let {
                                    MyDialogHelper(it).apply {
                                        message = msg
                                        cancelText = R.string.ok
                                    }.create()
                                }?.show()
                                sendGoogleEventDonated(msg)
                            }
                        } else {
                            if (showSuccessDialog) {
                                context?.let {
                                    MyDialogHelper(it).apply {
                                        icon = R.drawable.ic_success
                                        message = getString(R.string.payment_successfully)
                                        confirmText = R.string.ok
                                        confirmClickListener {
                                            // Reservation and donation payments finish the whole
                                            // activity on OK; other payments notify the host.
                                            if (isPayForReservation || isPayForDonation) {
                                                requireActivity().finish()
                                            } else {
                                                callBackForSuccessPayment?.invoke()
                                            }
                                        }
                                    }.create()
                                }?.show()
                            } else {
                                callBackForSuccessPayment?.invoke()
                            }
                            val msg = getString(R.string.payment_successfully)
                            sendGoogleEventDonated(msg)
                            // Popped right away, before OK is pressed.
                            activity?.supportFragmentManager?.popBackStack()
                        }
                    }
                }
            }
        }

    override fun onDestroy() {
        // Undoes the suppression from onCreate before the superclass call.
        Firebase.inAppMessaging.isMessagesSuppressed = false
        super.onDestroy()
    }

    override fun onAvailableNetwork() {}
    /**
     * Result of TamaraActivity. RESULT_OK shows success and pops back at once, with OK running the
     * host callback; any other result is ignored. Unlike the other success paths, it neither reads
     * showSuccessDialog nor sends analytics.
     */
    var paymentTamaraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                context?.let {
                    MyDialogHelper(it).apply {
                        icon = R.drawable.ic_success
                        message = getString(R.string.payment_successfully)
                        confirmText = R.string.ok
                        confirmClickListener {
                            callBackForSuccessPayment?.invoke()
                        }
                    }.create()
                }?.show()
                activity?.supportFragmentManager?.popBackStack()
            }

        }
    /**
     * Result of PaymentCardsActivity. Its three extras are handled in this order: a newly chosen
     * card, deleted card ids, then a replaced list. So a card chosen and deleted in the same
     * result ends with no selection, and KEY_UPDATE_TEMP_CARD_LIST overrides the list built in the
     * first step.
     */
    var addNewCardLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.extras?.getParcelable<PaymentCardItem>("KEY_UPDATE_SELECTED_CARD")
                    ?.let {
                        selectedCard = it
                        val updatedList =
                            dialogChoosePaymentCards?.addTempCard(it)?.toMutableList()
                        if (updatedList != null) {
                            listPaymentCardItem = updatedList
                        } else {
                            saveTempCard()
                        }
                        setCard()
                    }

                result.data?.extras?.getStringArrayList("KEY_CARD_DELETED")
                    ?.let { cardIds ->
                        if (
                            selectedCard?.id != null &&
                            cardIds.contains(selectedCard?.id)

                        ) {
                            // Only the card row is hidden. setCard is not rerun, so the pay button
                            // keeps its state.
                            binding.payWithLayout.layoutDefaultCard?.hide()
                            selectedCard = null
                        }
                    }

                result.data?.extras?.getParcelableArrayList<PaymentCardItem>("KEY_UPDATE_TEMP_CARD_LIST")
                    ?.let {
                        listPaymentCardItem = it
                        // The open dialog, if any, gets the same list.
                        dialogChoosePaymentCards?.updateList(it)
                    }
            }
        }

}
