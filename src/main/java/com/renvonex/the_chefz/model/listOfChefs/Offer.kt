/*
 * Offer details read by ChefsItem.parseOffer. The discount may be absent.
 */
package com.renvonex.the_chefz.model.listOfChefs

data class Offer(
    val date_from: String,
    val date_to: String,
    val discount: String?
)
