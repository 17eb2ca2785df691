/*
 * Carries a nullable cart response payload as a single mutable event object.
 */
package com.renvonex.the_chefz.event

import com.renvonex.the_chefz.model.CartItemResponsePayload

class CartItemEvent(var obj: CartItemResponsePayload?)
