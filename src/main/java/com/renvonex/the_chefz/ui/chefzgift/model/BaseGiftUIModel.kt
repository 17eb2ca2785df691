/*
 * Empty supertype shared by gift section and item UI models.
 */
package com.renvonex.the_chefz.ui.chefzgift.model

abstract class BaseGiftUIModel
