/*
 * Holds payment-card state that PaymentCardsActivity fills from its launch extras and reads back
 * when it finishes. The two acceptance flags drive everything here. validateCartType checks a
 * typed number against them, and the show* methods turn them into one of three display modes.
 * sortListByDefaultThenFilterByCardType sorts, filters and marks a selected card, then publishes
 * the default card through cardUpdatedIsDefault. Set the flags before calling either path, because
 * both read them on every call.
 */
package com.renvonex.the_chefz.ui.payment.cards

import android.util.Log

import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.ui.payment.add_card.AddPaymentCardViewModel
import com.renvonex.the_chefz.utils.SingleLiveEvent
import com.renvonex.the_chefz.utils.getPaymentCardTypeIcon

class PaymentCardSharedViewModel : ViewModel() {
    val cardDeleted = SingleLiveEvent<String>()
    val cardUpdatedIsDefault = SingleLiveEvent<PaymentCardItem>()
    val tempCardList = SingleLiveEvent<List<PaymentCardItem>>()
    var totalPrice: String? = null
    /**
     * These ids go back to the caller from PaymentCardsActivity.finish, but only when the list is
     * not empty.
     */
    var deletedCardsIDs: ArrayList<String> = ArrayList()
    var onlyAcceptMada = false
    var onlyAcceptCreditCard = false
    var isVerifyCard = false
    /**
     * Set by setSelectedCard only when a card already flagged isSelected is found; otherwise it
     * keeps its previous value.
     */
    var cardSelected: PaymentCardItem? = null

    /**
     * Returns validity plus an optional string resource id, and later checks overwrite earlier
     * error text. Example: with onlyAcceptMada true and a recognised non-mada icon, the result is
     * (false, only_mada_allowed_error), and the number check is skipped because a flag is set.
     * With neither flag set, a null icon or a number that validateCardNumber rejects gives (false,
     * add_card_error_number).
     */
    fun validateCartType(cardNumber: String): Pair<Boolean, Int?> {
        val getCardType = getPaymentCardTypeIcon(cardNumber, "-1")
        var isValidCard = true
        var errorText: Int? = null
        val isMadaCardIcon = getCardType == R.drawable.ic_mada_card

        if (onlyAcceptMada && !isMadaCardIcon && getCardType != null) {
            errorText = R.string.only_mada_allowed_error
            isValidCard = false
        }

        if (onlyAcceptCreditCard && isMadaCardIcon && getCardType != null) {
            errorText = R.string.mada_not_allowed_error
            isValidCard = false
        }
        val isValidCardNumber = validateCardNumber(cardNumber)
        if (getCardType == null || !(onlyAcceptMada || onlyAcceptCreditCard || isValidCardNumber == AddPaymentCardViewModel.InputsValidation.VALID)) {
            isValidCard = false
            errorText = R.string.add_card_error_number
        }
        Log.e(
            "tag",
            "validateCartType() \n isValidCard: $isValidCard \n onlyAcceptMada: $onlyAcceptMada \n onlyAcceptCreditCard : $onlyAcceptCreditCard \n isMadaCardIcon : $isMadaCardIcon"
        )

        return Pair(isValidCard, errorText)
    }

    /**
     * Checks only length and prefix, with no checksum: 16 digits starting with 4 or with 51 to 55,
     * or 15 digits starting with 34 or 37. The Visa pattern also allows 13 digits, but the length
     * guard lets only 16 through.
     */
    private fun validateCardNumber(number: String): AddPaymentCardViewModel.InputsValidation {
        if (number.length == 16) {
            val visaRegex = "^(?:4[0-9]{12}(?:[0-9]{3})?)$".toRegex()
            if (number.matches(visaRegex)) return AddPaymentCardViewModel.InputsValidation.VALID
        }

        if (number.length == 16) {
            val mastercardRegex = "^(?:5[1-5][0-9]{14})$".toRegex()
            if (number.matches(mastercardRegex)) return AddPaymentCardViewModel.InputsValidation.VALID
        }

        if (number.length == 15) {
            val amexRegex = "^3[47][0-9]{13}$".toRegex()
            if (number.matches(amexRegex)) return AddPaymentCardViewModel.InputsValidation.VALID
        }

        return AddPaymentCardViewModel.InputsValidation.ERROR_CARD_NUMBER
    }

    fun showAllCardType(): Boolean {
        return !onlyAcceptMada && !onlyAcceptCreditCard
    }

    fun showOnlyMada(): Boolean {
        return onlyAcceptMada && !onlyAcceptCreditCard
    }

    fun showOnlyCreditCard(): Boolean {
        return !onlyAcceptMada && onlyAcceptCreditCard
    }

    /**
     * The order matters: sorting first puts defaults at the front, filtering then drops cards that
     * do not fit the mode, and the selection is marked only on what remains.
     */
    fun sortListByDefaultThenFilterByCardType(paymentCardList: List<PaymentCardItem>): ArrayList<PaymentCardItem> {
        return setSelectedCard(filterListByCardType(sortPaymentCardsByDefault(paymentCardList)))
    }

    private fun sortPaymentCardsByDefault(listOfCard: List<PaymentCardItem>): ArrayList<PaymentCardItem> {
        // Sorting a Boolean key in descending order puts true first, and the sort is stable, so
        // [A(0), B(1), C(0)] becomes [B, A, C].
        return ArrayList(listOfCard.sortedByDescending { it.isDefault == 1 })
    }

    /**
     * Removes items in place from the list it is given. In all-types mode, or when both flags are
     * set, nothing is removed.
     */
    private fun filterListByCardType(sortedList: ArrayList<PaymentCardItem>): ArrayList<PaymentCardItem> {
        val isCreditCard = showOnlyMada()
        if (showOnlyCreditCard())
            sortedList.removeAll { !it.isShowCardEnabled() }
        else if (isCreditCard) {
            sortedList.removeAll { it.isShowCardEnabled() }
        }
        return sortedList
    }

    private fun setSelectedCard(list: ArrayList<PaymentCardItem>): ArrayList<PaymentCardItem> {
        // A card already flagged isSelected wins; otherwise the first default card gets the flag,
        // and if neither exists no card is marked.
        val selectedList = list.find { it.isSelected }
        if (selectedList != null) {
            val selectedPosition = list.find { it.id == selectedList.id }
            selectedPosition?.isSelected = true
            cardSelected = selectedList
        } else {
            val selectedPosition = list.find { it.isDefault == 1 }
            selectedPosition?.isSelected = true
        }

        updateDefaultCard(list)

        return list
    }

    fun updateDefaultCard(list: ArrayList<PaymentCardItem>) {
        // Posts null when no card has isDefault == 1, and finish then passes that null back as the
        // default card.
        cardUpdatedIsDefault.value = list.find { it.isDefault == 1}
    }

}
