/*
 * Holds no state or logic for the dish profile screen.
 */
package com.renvonex.the_chefz.ui.home.dishes.dishProfile

import androidx.lifecycle.ViewModel

class DishProfileViewModel : ViewModel() {

}
