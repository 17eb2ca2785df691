/*
 * Holds the dish list, pagination data and loading flag for the chef profile, each in a LiveData
 * created on first access, plus currentCategoryId as a plain, non-observable field.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.model.chefProfile.ChefDishes
import com.renvonex.the_chefz.utils.PaginationClass
import java.util.ArrayList

class ChefProfileDishesViewModel : ViewModel() {
    var currentCategoryId: Int? = null
    val dishesLiveData: MutableLiveData<ArrayList<ChefDishes>> by lazy {
        MutableLiveData<ArrayList<ChefDishes>>()
    }
    val paginationClass: MutableLiveData<PaginationClass> by lazy {
        MutableLiveData<PaginationClass>()
    }
    val loadingLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
}
