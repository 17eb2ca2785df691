/*
 * Lists the two kinds of promotion cards.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.promotion

enum class ChefProfilePromotionType {
    /**
     * The provider decodes item types by ordinal, so reordering these changes which holder gets
     * built.
     */
    DISCOUNT, DELIVERY
}
