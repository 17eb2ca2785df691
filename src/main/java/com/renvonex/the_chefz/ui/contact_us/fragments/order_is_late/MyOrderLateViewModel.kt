/*
 * Loads one order's detail through the repository inside a main-thread coroutine and publishes the
 * result as LiveData. `loading` is on for the length of the call. On success, `canCall` tells
 * observers whether a driver phone exists. On failure, `error` carries the server's status
 * message.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.order_is_late

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.data.repositories.OrderDetailRepository
import com.renvonex.the_chefz.utils.Coroutines

class MyOrderLateViewModel (
    private val repository: OrderDetailRepository
) : ViewModel() {

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val canCall: MutableLiveData<Boolean> = MutableLiveData()
    val error: MutableLiveData<String> = MutableLiveData()
    var driverPhone: String? = null


    fun getOrderDetailLiveData(orderId: Int) {
        Coroutines.main {
            loading.value = true

            repository.getOrderDetail(
                orderId.toString(),
            ).apply {
                loading.value = false
                if (success == true) {
                    // The number stays in `driverPhone` so the screen can read it later, after
                    // `canCall` has said it exists.
                    driverPhone = data?.driver?.phone
                    // A null or empty phone posts false, so the call option stays off when no
                    // driver is assigned.
                    canCall.postValue(!driverPhone.isNullOrEmpty())

                } else error.value = status_message

            }
        }
    }
}
