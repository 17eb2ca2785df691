/*
 * Keys into filterScreenData; NONE has no default sort type.
 */
package com.renvonex.the_chefz.utils.filter

enum class FilterScreenType{
    HOME,SEARCH,NONE
}
