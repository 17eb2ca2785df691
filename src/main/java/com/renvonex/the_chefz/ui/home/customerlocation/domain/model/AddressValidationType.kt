/*
 * Lists five possible outcomes of checking an address; the enum holds no behaviour.
 */
package com.renvonex.the_chefz.ui.home.customerlocation.domain.model

enum class AddressValidationType {
    ACCEPT,
    ERROR,
    NOT_SUPPORTED,
    CHANGE_CITY,
    COMING_SOON
}
