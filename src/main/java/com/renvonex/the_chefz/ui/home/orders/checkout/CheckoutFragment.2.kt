package com.renvonex.the_chefz.ui.home.orders.checkout

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.google.android.gms.maps.OnMapReadyCallback
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.databinding.FragmentCheckoutBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.ui.payment.cards.PaymentCardsActivity
import com.renvonex.the_chefz.utils.getMaskOnCardNumber
import com.renvonex.the_chefz.utils.getPaymentCardTypeIcon
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import com.alvitix.thechefzpayment.sdk.PaymentSDKCallback

class CheckoutFragment : BaseFragment<FragmentCheckoutBinding>(),
    OnItemClickListener, PromocodeAdapter.PromoCodeInfoCallBack, PaymentSDKCallback,
    OnMapReadyCallback {

    // CARDS
    private var listPaymentCardItem: List<PaymentCardItem>? = null
    private var onlyDebitOrCreditCards: List<PaymentCardItem> = ArrayList()
    private var selectedCard: PaymentCardItem? = null
    private var paymentOptionWIllHidden: ArrayList<String> = ArrayList()

    /**
     * This is registered during property initialisation because the Activity Result API requires
     * registration before the fragment is started.
     */
    private var addNewCardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAddNewCardResult(it) }

    private fun setCard() {
        // An existing selection is kept. Only an empty selection falls back to the first debit or
        // credit card, and stays null if that list is empty.
        if (selectedCard == null) selectedCard = onlyDebitOrCreditCards.firstOrNull()
        binding.layoutPayment.layoutDefaultCard?.isVisible = selectedCard != null

        binding.layoutPayment.llVisaMasterOption?.isVisible = selectedCard == null

        setChooseCardTitle()
        val cardTypeIcon = getPaymentCardTypeIcon(
            selectedCard?.cardNumber ?: "",
            selectedCard?.cardType
        )
        // This is false both for a mada icon and for a null icon, so unrecognised cards take the
        // same branch as mada.
        val isNotMada = cardTypeIcon != null && cardTypeIcon != R.drawable.ic_mada_card

        // A mada (or unknown) card is not kept as the selected card unless the payment attribute requires it
        if (!isNotMada && !getRequiredPaymentAttribute()) {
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
            binding.layoutPayment.defaultCardRadio?.text =
                getMaskOnCardNumber(selectedCard?.cardNumber)

            selectedCard?.cardNumber?.let { number ->
                getPaymentCardTypeIcon(number, selectedCard?.cardType)?.let { icon ->
                    binding.layoutPayment.ivCardTypeIcon?.setImageResource(icon)
                }
            }
            // The applied discount code takes precedence over whatever is typed in the input.
            setAnalyticsScreen(getData().data?.discount?.promoCodeValue ?: binding.promoCodeInput?.text.toString())
            checkBlockUser()
        }
    }

    private fun checkTamraOption(show: String?) {
        // Only exactly "true" or "false" parse. Null or any other text counts as false.
        binding.layoutPayment.llTamaraOption.gone(show?.toBooleanStrictOrNull() ?: false)
    }

    private fun checkBlockUser() {
        binding.layoutPayment.apply {
            // These checks only hide options. Nothing here shows them again if the list changes.
            if (paymentOptionWIllHidden.contains("5")) {
                llMadaOption.hide()
            }
            if (paymentOptionWIllHidden.contains("3")) {
                llVisaMasterOption.hide()
            }
        }
    }

    private fun onCardSelected(item: PaymentCardItem) {
        selectedCard = item
        setCard()
        // The radio is checked after setCard, because setCard may hide and re-show the card
        // layout.
        binding.layoutPayment.defaultCardRadio.isChecked = true
    }

    private fun onAddNewCard() {
        val intent = PaymentCardsActivity.createIntent(
            activity,
            listPaymentCardItem,
            cardItem = null,
            !getRequiredPaymentAttribute(),
            false
        )
        addNewCardLauncher.launch(intent)
    }

    private fun onAddNewCardResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val defaultCard = data?.extras?.getParcelable<PaymentCardItem>(
                "KEY_UPDATE_DEFAULT_CARD"
            )
            // This overwrites the default card even when the key is absent, so it can become null.
            getData().data?.defaultCard = defaultCard

            // The new selection is applied before the deleted-ids check below, so that check tests
            // the card just returned.
            data?.extras?.getParcelable<PaymentCardItem>("KEY_UPDATE_SELECTED_CARD")
                ?.let { item ->

                    this.selectedCard = item
                    setCard()
                    binding.layoutPayment.defaultCardRadio.isChecked = true
                }
            data?.extras?.getParcelableArrayList<PaymentCardItem>(
                "KEY_UPDATE_TEMP_CARD_LIST"
            )?.let { list ->
                listPaymentCardItem = list
            }
            // If the selected card was deleted, fall back to the default card only when its icon
            // is not mada. A null icon passes this check, unlike in setCard. Otherwise clear the
            // selection and check the mada radio.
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

}
