/*
 * Classifies payment card numbers for display and checkout. It maps a known card type code, or
 * failing that the number itself, to a drawable icon. It checks whether the first six characters
 * are in the mada BIN list, and turns that check together with event, split or reservation flags
 * into numeric or string payment type codes. It also masks a number down to its last four
 * characters.
 */
package com.renvonex.the_chefz.utils

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.utils.extentions.value
import com.rollbar.android.Rollbar

/**
 * Masked patterns expect the first six digits, a run of asterisks, then the last four digits.
 */
private const val visaRegExMasked = "^(?:4[0-9]{5}[*]{6}[0-9]{4}?)$"
/**
 * Full patterns are open-ended, so a partly typed number matches once it has enough digits, e.g.
 * Visa needs a leading 4 and at least six more digits.
 */
private const val visaRegExFull = """^4[0-9]{6,}$"""
private const val mastercardRegExFull = """^5[1-5][0-9]{5,}$"""
private const val mastercardRegExMasked = "^(?:5[1-5][0-9]{4}[*]{6}[0-9]{4})\$"
private const val amexRegexFull = "^3[47][0-9]{4,13}\$"
private const val amexRegexMasked = "^3[47][0-9]{4}[*]{5,6}[0-9]{4}\$"

/**
 * Each entry is compared as an exact six-character string against a number's prefix.
 */
private val madaBins = arrayOf(
    "588845", "440647", "440795", "446404", "457865", "968208", "457997", "474491","410621", "558563", "420132", "423117", "636120", "417633", "468540", "468541","468542", "468543", "968201", "446393", "409201", "458456", "484783", "968205","462220", "455708", "588848", "455036", "968203", "486094", "486095", "486096","504300", "440533", "489318", "445682", "489319", "445564", "968211", "410685","406996", "432328", "428671", "428672", "428673", "968206", "446672", "465002","543357", "434107", "407197", "407395", "412565", "431361", "604906", "521076","588850", "968202", "529415", "535825", "543085", "524130", "554180", "549760","968209", "524514", "529741", "537767", "535989", "536023", "513213", "406136","520058", "585265", "588983", "588982", "589005", "508160", "531095", "530906","532013", "605141", "968204", "422817", "422818", "422819", "428331", "483010","483011", "483012", "589206", "968207", "419593", "439954", "530060", "531196","424242")

/**
 * These codes are compared as strings against the cardType argument of getPaymentCardTypeIcon.
 */
private const val CARD_TYPE_VISA = "1"
private const val CARD_TYPE_MASTER = "2"
private const val CARD_TYPE_MADA = "3"
private const val CARD_TYPE_AMEX = "5"

fun getMadaBins() = madaBins

//Icon for the card type; without a known card type it is detected from the card number
fun getPaymentCardTypeIcon(number: String, cardType: String?) : Int? {
    // A null or "0" type is logged to Rollbar as a warning, and the icon is then detected from the
    // number.
    if (cardType == null || cardType == "0") {
        Rollbar.instance().warning("we detect card type from app side")
    }
    // Numbers shorter than six characters are compared whole, so they never equal a six-character
    // BIN.
    val binSubSequence = number.subSequence(0, if (number.length < 6) number.length else 6)
    // An explicit type wins. The BIN check comes before the regexes, so a listed prefix gets the
    // mada icon even if the number also matches a Visa or Mastercard pattern.
    val iconResource: Int? = when {
        cardType == CARD_TYPE_MADA -> R.drawable.ic_mada_card
        cardType == CARD_TYPE_VISA -> R.drawable.ic_visa
        cardType == CARD_TYPE_MASTER -> R.drawable.ic_master_card
        cardType == CARD_TYPE_AMEX -> R.drawable.ic_amex
        madaBins.contains(binSubSequence) -> R.drawable.ic_mada_card
        Regex(visaRegExMasked).matches(number) -> R.drawable.ic_visa
        Regex(visaRegExFull).matches(number) -> R.drawable.ic_visa
        Regex(mastercardRegExFull).matches(number) -> R.drawable.ic_master_card
        Regex(mastercardRegExMasked).matches(number) -> R.drawable.ic_master_card
        Regex(amexRegexFull).matches(number) -> R.drawable.ic_amex
        Regex(amexRegexMasked).matches(number) -> R.drawable.ic_amex
        else -> null
    }
    return iconResource
}

//Function to identify given card number is a mada card or not
fun String?.isMadaCard() : Boolean{
    val binSubSequence = this.value().subSequence(0, if (this.value().length < 6) this.value().length else 6)
    return madaBins.contains(binSubSequence)
}

// Function to get type of card payment
fun getPaymentCardType(number :String, eventType: String?) : Int{
    // Event type is checked before the plain BIN test, e.g. a mada prefix with "camp" gives 15, a
    // non-mada "camp" gives 13, and a non-mada number without an event gives 10.
    val binSubSequence = number.subSequence(0, if (number.length < 6) number.length else 6)
    return when {
        madaBins.contains(binSubSequence) && eventType == "camp" -> 15
        madaBins.contains(binSubSequence) && eventType == "concert" -> 14
        eventType == "camp" -> 13
        eventType == "concert" -> 12
        madaBins.contains(binSubSequence) -> 11
        else -> 10
    }
}

// Function to get type of card payment for donation module
fun getPaymentCardTypeForDonation(number :String, ) : Int{
    // Returns 18 for a mada prefix and 17 for any other number.
    val binSubSequence = number.subSequence(0, if (number.length < 6) number.length else 6)
    return when {
        madaBins.contains(binSubSequence) -> 18
        else -> 17
    }
}

fun isMadaCardWithSubSequence(number: String): Boolean {
    return madaBins.contains(number.subSequence(0, if (number.length < 6) number.length else 6))
}

/**
 * Performs the same prefix check as isMadaCardWithSubSequence.
 */
fun isMadaCardForMasked(number: String): Boolean {
    return madaBins.contains(number.subSequence(0, if (number.length < 6) number.length else 6))
}



fun getPaymentTypeForOrder(cardNumber: String, isSplitEnable : Boolean) : String?{
    return  when {
        // A code is produced only when split is enabled: "9" for a mada number, "8" otherwise.
        isSplitEnable -> if(cardNumber.isMadaCard()) "9" else "8"
        else -> null
    }
}

fun getPaymentTypeForTamara(isSplitEnable : Boolean, reservation : Boolean = false, eventType: String? = null) : Int{
    return  when {
        // Reservation takes precedence over split, e.g. a reservation with "concert" gives 21 and
        // one without an event gives 20, while a non-reservation with split gives 12.
        reservation -> if(eventType.isNullOrEmpty().not() && eventType == "camp") 22 else if(eventType.isNullOrEmpty().not() && eventType == "concert") 21 else 20
        isSplitEnable -> 12
        else -> 11
    }
}


fun getMaskOnCardNumber(number: String?): String {
    return number?.let {
        // Only the last four characters are kept and are shown after four dots; a null number
        // yields an empty string.
        val lastFourDigits: String = it.substring(it.length - 4, it.length)
        val firstFourDigits = "⬤ ⬤ ⬤ ⬤"
        "$firstFourDigits $lastFourDigits"
    } ?: ""
}

/**
 * Inserts the character before the given index, e.g. "1234".addCharAtIndex(' ', 2) gives "12 34".
 */
fun String.addCharAtIndex(char: Char, index: Int) =
    StringBuilder(this).apply { insert(index, char) }.toString()
