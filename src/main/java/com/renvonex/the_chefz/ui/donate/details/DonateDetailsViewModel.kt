/*
 * Loads one donation's details by id and submits donations against it. Results, errors and two
 * loading flags are exposed as LiveData. init must run first because it sets donationId, which
 * doDonate reuses. Each request raises its own flag, runs in viewModelScope, and clears that flag
 * in both its success and failure callbacks. Failures from both requests go to the same error
 * stream.
 */
package com.renvonex.the_chefz.ui.donate.details

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.ui.donate.DonateModel
import com.renvonex.the_chefz.ui.donate.DonateResponse
import com.renvonex.the_chefz.ui.donate.data.DonateInteractor
import kotlinx.coroutines.launch

class DonateDetailsViewModel(val interactor: DonateInteractor):ViewModel() {

    val dataLiveData = MutableLiveData<DonateModel?>()
    val loading = MutableLiveData<Boolean>()
    val loadingDonate = MutableLiveData<Boolean>()
    val donateData = MutableLiveData<DonateResponse?>()
    val error = MutableLiveData<String>()
   var  paymentTypeSelected = DonatePaymentType.NON
    var  donationId = ""

    fun init(bundle: Bundle?){
        // A null bundle or a missing id key gives an empty id, and that empty id is still fetched.
        donationId =  bundle?.getString("id")?:""
        fetchData(donationId)
    }

    private fun fetchData(id: String) {
        loading.postValue( true)
        viewModelScope.launch {
            interactor.getDonateDetails(id,  {
                dataLiveData.value = it
                loading.postValue( false)
            }, {
                error.value = it
                loading.postValue( false)
            })
        }
    }

     fun doDonate(amount: String){
         loadingDonate.postValue( true)
         viewModelScope.launch {
             interactor.doDonate(donationId,amount, paymentTypeSelected.value, {
                 loadingDonate.postValue( false)
                 donateData.value = it
             }, {
                 error.value = it
                 loadingDonate.postValue( false)
             })
         }
     }
}
