package com.renvonex.the_chefz.ui.home.dishes.newdishProfile.model

/**
 * The kind of option group a dish profile row belongs to: it decides how a tap on the row changes
 * the selection and how the selection is sent with add-to-cart.
 */
enum class SectionType {
    VARIETY,
    PREPARATION_OPTIONS,
    ADDON,
    CUSTOMER_OPTION_SINGLE_SELECTED,
    CUSTOMER_OPTION_MULTI_SELECTED,
    CUSTOMER_OPTION_QUANTITY_SELECTED,
    TITLE_CUSTOMER_OPTION
}
