/*
 * Bare AndroidX ViewModel subclass holding no state or logic.
 */
package com.renvonex.the_chefz.ui.home.points

import androidx.lifecycle.ViewModel

class PointsViewModel: ViewModel() {
}
