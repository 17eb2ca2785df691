/*
 * An order detail item whose Int title can be overridden by subclasses.
 */
package com.renvonex.the_chefz.ui.home.orders.details.model

open class StatusUIModel(open val title: Int) : BaseOrderDetailModel()
