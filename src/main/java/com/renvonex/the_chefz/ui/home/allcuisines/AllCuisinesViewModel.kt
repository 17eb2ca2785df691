/*
 * Declares an empty ViewModel with no state or behaviour of its own.
 */
package com.renvonex.the_chefz.ui.home.allcuisines

import androidx.lifecycle.ViewModel

class AllCuisinesViewModel : ViewModel() {
}
