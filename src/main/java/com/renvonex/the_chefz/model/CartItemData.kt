/*
 * Named group of cart entries, where both the name and the list may be null.
 */
package com.renvonex.the_chefz.model

import java.util.ArrayList

data class CartItemData(val name: String?, val list: ArrayList<CartNestedItem>?) {

}
