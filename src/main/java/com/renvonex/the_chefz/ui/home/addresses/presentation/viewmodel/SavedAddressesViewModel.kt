/*
 * A view model that loads, deletes, edits and creates the user's saved delivery addresses through
 * the addresses repository, and keeps the locally stored selected address in step with what the
 * server returns. Each network action posts true to the progress stream, runs its repository call
 * inside Coroutines.main, and posts false once the response arrives. It then posts either the
 * result to its own stream or the server's status message to the error stream. Screens observe the
 * read-only LiveData getters, each backed by a lazily created mutable holder, and the class also
 * checks city availability and clears the cart.
 */
package com.renvonex.the_chefz.ui.home.addresses.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.model.SaveAddressRequest
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.data.repositories.AddressesRepository
import com.renvonex.the_chefz.data.repositories.CartRepository
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.ui.base.BaseViewModel
import com.renvonex.the_chefz.utils.Coroutines

class SavedAddressesViewModel(
    private val repository: AddressesRepository,
    private val cityRepo: CityRepository,
    val cartRepository: CartRepository,
    val prefsDao: PrefsDao
) : BaseViewModel() {

    private val _addressesLiveData by lazy { MutableLiveData<List<SavedAddressModel>>() }

    private val _deletedAddressLiveData by lazy { MutableLiveData<Long>() }

    private val _editAddressLiveData by lazy { MutableLiveData<SavedAddressModel>() }

    private val _newAddressLiveData by lazy { MutableLiveData<SavedAddressModel>() }

    private val _progressLiveData by lazy { MutableLiveData<Boolean>() }

    private val _errorLiveData by lazy { MutableLiveData<String>() }

    /**
     * Starts as false so that changeDialogState has a value to flip from the first call.
     */
    private val _editStateLiveData by lazy { MutableLiveData<Boolean>(false) }
    /**
     * Posted only by editAddress, and only when the edited address is the currently selected one.
     */
    val restartApp by lazy { MutableLiveData<SavedAddressModel>() }
    /**
     * Set by newAddress to the server id of the address it just created when the activity is kept,
     * and 0 until then.
     */
    var shouldSelectItemId :Long = 0L
    val addressesLiveData: LiveData<List<SavedAddressModel>>
    get() = _addressesLiveData

    val progressLiveData: LiveData<Boolean>
        get() = _progressLiveData

    val deletedAddressLiveData: LiveData<Long>
        get() = _deletedAddressLiveData

    val editAddressLiveData: LiveData<SavedAddressModel>
        get() = _editAddressLiveData

    val newAddressLiveData: LiveData<SavedAddressModel>
        get() = _newAddressLiveData

    val errorLiveData: LiveData<String>
        get() = _errorLiveData

    val editStateLiveData: LiveData<Boolean>
        get() = _editStateLiveData

    fun getSavedAddresses() {
        _progressLiveData.postValue(true)
        _editStateLiveData.value = _editStateLiveData.value // re-emits the current state so observers refresh
        Coroutines.main {
            val response = repository.getSavedAddresses()
            _progressLiveData.postValue(false)
            if (response.success == true) {
                // The stored selection is matched to the fresh list by id, and only its title is
                // refreshed from the server copy.
                val selectedAddress = repository.getSelectedAddress()
                val findIt = response.data?.find { it.id == selectedAddress?.id }
                if (findIt?.title != null && selectedAddress != null) {
                    selectedAddress.title = findIt.title
                }
                // The selection is written back even when no match was found, so it keeps its
                // other stored fields unchanged.
                if (selectedAddress != null) {
                    repository.setAddressDetails(selectedAddress)
                }
                _addressesLiveData.postValue(response.data)
            } else {
                _errorLiveData.postValue(response.status_message)
            }
        }
    }

    /**
     * Returns 0 when no address is stored, so callers can read 0 as no selection.
     */
    fun getSelectedAddressId(): Long {
        val prefs = repository.getSelectedAddress()
        return prefs?.id ?: 0L
    }

    fun setAddressDetails(address: Address) {
        repository.setAddressDetails(address)
    }

    fun deleteAddress(id: Long) {
        // The local selection is cleared before the server call, so it stays cleared even if the
        // delete then fails.
        if (getSelectedAddressId() == id) {
            repository.removeAddressDetails()
        }
        _progressLiveData.postValue(true)
        Coroutines.main {
            val response = repository.deleteSavedAddress(id)
            _progressLiveData.postValue(false)
            if (response.success == true) {
                // Posts the id carried in the response data.
                _deletedAddressLiveData.postValue(response.data)
            } else {
                _errorLiveData.postValue(response.status_message)
            }
        }
    }

    fun editAddress(id: Long, request: SaveAddressRequest) {
        _progressLiveData.postValue(true)
        Coroutines.main {
            val response = repository.editSavedAddress(id, request)
            _progressLiveData.postValue(false)
            if (response.success == true) {
                // When the response has no data, nothing is posted, although the progress
                // indicator has already been hidden.
                response.data?.let {
                    val savedAddress =
                        SavedAddressModel(
                            request.text,
                            it,
                            request.title,
                            request.geo?.latitude?.toString(),
                            request.geo?.longitude?.toString(),
                            noteToDriver = request.noteToDriver,
                            cityId = request.cityId
                        )
                       // Here it is the address id from the response, compared with the stored
                       // selection's id.
                       val isCurrentItem = repository.getSelectedAddress()?.id == it
                    if (isCurrentItem) {
                        // The stored selection is updated field by field from the request and
                        // saved again, so it matches the edit.
                        repository.getSelectedAddress()?.apply {
                            this.cityId =request.cityId
                            this.noteToDriver = request.noteToDriver
                            this.text = request.text
                            this.title =request.title
                            this.geo = request.geo
                            repository.setAddressDetails(this)
                        }
                        _editAddressLiveData.postValue(savedAddress)
                        // A second stream fires only in this case, letting observers react when
                        // the active address itself changes.
                        restartApp.postValue(savedAddress)

                    } else {
                        _editAddressLiveData.postValue(savedAddress)
                    }
                }
            } else {
                _errorLiveData.postValue(response.status_message)
            }
        }
    }

    /**
     * When isActivityKeeped is true, the new address also becomes the stored selection and the
     * list is reloaded.
     */
    fun newAddress(request: SaveAddressRequest, address: Address, isActivityKeeped: Boolean = false) {
        _progressLiveData.postValue(true)
        Coroutines.main {
            val response = repository.addNewAddress(request)
            _progressLiveData.postValue(false)
            if (response.success == true) {
                response.data?.let {
                    val savedAddress = SavedAddressModel(
                        request.text,
                        it,
                        request.title,
                        request.geo?.latitude?.toString(),
                        request.geo?.longitude?.toString(),
                        noteToDriver = request.noteToDriver,
                        cityId = request.cityId
                    )
                    if (isActivityKeeped) {
                        // The copy takes its id from the server response, so the stored selection
                        // points at the newly created record.
                        prefsDao.setAddressDetails(address.copy(title = address.title, id = it))
                        prefsDao.shouldAddressesDialogDismiss(true)
                        shouldSelectItemId = it
                        // The reload starts its own coroutine, so the new-address value below is
                        // posted before the refreshed list arrives.
                        getSavedAddresses()
                    }
                    _newAddressLiveData.postValue(savedAddress)

                }
            } else {
                _errorLiveData.postValue(response.status_message)
            }
        }
    }

    /**
     * The address counts as available when the city repository finds its city id, and as
     * unavailable when the lookup gives null.
     */
    fun cityIsAvailable(it: SavedAddressModel): Boolean {
        return cityRepo.findCityByCityId(it.cityId) != null
    }

    fun changeDialogState() {
        // Toggles the edit state, and a null value stays null.
        _editStateLiveData.value = _editStateLiveData.value?.not()
    }

    fun cartItemCount(): Int {
        return cartRepository.cartItemCount()
    }

    /**
     * done runs only after the server confirms that the cart was deleted and the local item count
     * has been cleared. On failure, the progress indicator is hidden and done is not called.
     */
    fun deleteMyCart(done: () -> Unit) {
        _progressLiveData.postValue(true)
        Coroutines.main {
            val response = cartRepository.deleteMyCart()
            if (response.success == true) {
                cartRepository.deleteCartItemCount()
                done()
            } else _progressLiveData.postValue(false)
        }
    }
}
