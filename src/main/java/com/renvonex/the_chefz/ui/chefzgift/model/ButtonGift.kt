/*
 * Button data: label, visibility and redirect target, with label and visibility defaulted.
 */
package com.renvonex.the_chefz.ui.chefzgift.model

class ButtonGift(
    val serviceName: String?,
    val buttonLabel: String? = null,
    val buttonVisibility: Boolean? = false,
    val buttonRedirectType: Int?, val buttonRedirectId: Int?
)
