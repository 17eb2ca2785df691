/*
 * Pairs an integer event code with an optional Bundle of extras.
 */
package com.renvonex.the_chefz.model.events

import android.os.Bundle

data class ChefEvents(val code: Int, val bundle: Bundle?)
