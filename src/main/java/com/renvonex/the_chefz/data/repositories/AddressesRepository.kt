/*
 * Gives the address screens one entry point: saved addresses are listed, added, edited and deleted
 * through ApiService calls wrapped by the inherited apiRequest. The currently selected Address is
 * read, written and cleared locally in PrefsDao.
 */
package com.renvonex.the_chefz.data.repositories

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.SaveAddressRequest
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.model.Address

class AddressesRepository(private val apiService:ApiService, private val prefsDao: PrefsDao): SafeApiRequest() {
    suspend fun getSavedAddresses() : ApiResponse<List<SavedAddressModel>>{
        return apiRequest { apiService.getSavedAddresses() }
    }

    suspend fun deleteSavedAddress(id : Long) :ApiResponse<Long>{
        return apiRequest { apiService.deleteSavedAddress(id) }
    }

    suspend fun addNewAddress(request: SaveAddressRequest):ApiResponse<Long>{
        return apiRequest{apiService.addNewAddress(request)}
    }

    /**
     * id selects the saved address and request carries its new fields; both go straight to
     * ApiService.
     */
    suspend fun editSavedAddress(id:Long,request: SaveAddressRequest):ApiResponse<Long>{
        return apiRequest{apiService.editSavedAddress(id,request)}
    }

    /**
     * The result is nullable, so callers must handle a missing selection; this reads local
     * preferences and makes no API call.
     */
    fun getSelectedAddress() : Address? {
        return prefsDao.getAddressDetails()
    }

    fun removeAddressDetails(){
        prefsDao.removeAddressDetails()
    }

    fun setAddressDetails(address: Address){
        prefsDao.setAddressDetails(address)
    }
}
