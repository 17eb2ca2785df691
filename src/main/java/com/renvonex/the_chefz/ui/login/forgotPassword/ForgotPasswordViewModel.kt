/*
 * Keeps the phone number for the forgot-password screen in a LiveData, seeded once from
 * prefsDao.userPhone when the view model is constructed.
 */
package com.renvonex.the_chefz.ui.login.forgotPassword

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService

class ForgotPasswordViewModel(context: AppCompatActivity, private val apiService: ApiService, prefsDao: PrefsDao) : ViewModel() {
    var phoneLiveData = MutableLiveData<String>()

    init {
        phoneLiveData.value = prefsDao.userPhone
    }
}
