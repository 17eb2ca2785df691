/*
 * Abstract order-detail item base type with no members of its own.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

abstract class BaseOrderDetailModel
