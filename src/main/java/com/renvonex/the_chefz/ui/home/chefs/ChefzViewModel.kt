/*
 * Holds chefs-screen state that lives in ChefzRepository and passes city changes and cart deletion
 * on to their repositories. isLoadingMoreLiveData starts as true, and resetViewModel resets paging
 * and empties the cuisine, chef and adapter-filled LiveData so the screen reloads from the start.
 */
package com.renvonex.the_chefz.ui.home.chefs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.data.repositories.CartRepository
import com.renvonex.the_chefz.data.repositories.ChefzRepository
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.utils.Coroutines

import io.reactivex.disposables.CompositeDisposable

class ChefzViewModel(
    private val repository: ChefzRepository,
    val cityRepository: CityRepository,
    val cartRepository: CartRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    internal val isLoadingMoreLiveData = MutableLiveData<Boolean>()

    init {
        // Assigning value directly rather than using postValue requires that the ViewModel be
        // built on the main thread.
        isLoadingMoreLiveData.value = true
    }


    fun deleteMyCart() {
        Coroutines.main {
            cartRepository.deleteMyCart()
        }
    }

    fun updateCity(cityid: Int) {
        repository.updateCity(cityid)
    }

    override fun onCleared() {
        super.onCleared()
        if (disposables.size() > 0)
            disposables.clear()
    }

    fun resetViewModel(){
        repository.resetChefzPage()
        // These direct assignments must run on the main thread and notify active observers at
        // once, so observers have to handle null cuisine and chef data.
        repository.cuisineLiveData.value = null
        repository.chefsLiveData.value = null
        repository.isAdapterFilled.value = false
    }

}
