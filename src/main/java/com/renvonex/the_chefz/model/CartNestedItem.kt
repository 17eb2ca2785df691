/*
 * One cart name/value entry with a mutable, nullable integer type.
 */
package com.renvonex.the_chefz.model

data class CartNestedItem(val name: String, val value: String, var type: Int?) {

}
