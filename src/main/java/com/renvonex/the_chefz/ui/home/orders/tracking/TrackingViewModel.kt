/*
 * Tracks an order's driver. fetchOrderDriverData loads driver info from the repository. On success
 * it opens a socket for that order, and each liveLocation event updates the coordinates of the
 * stored DriverInfo. The screen observes driverData, loading and the error and close events. It
 * can ask to call the driver, which needs a valid phone number and the CALL_PHONE permission, and
 * it must call onDestroy to disconnect the socket.
 */
package com.renvonex.the_chefz.ui.home.orders.tracking

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Patterns
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.repositories.OrderDetailRepository
import com.renvonex.the_chefz.model.DriverInfo
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.SingleLiveEvent
import com.renvonex.the_chefz.utils.SocketSSL
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONException
import org.json.JSONObject
import pl.tajchert.nammu.Nammu
import pl.tajchert.nammu.PermissionCallback
import java.util.Timer
import java.util.TimerTask

class TrackingViewModel(
    private val repository: OrderDetailRepository
) : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val closeScreen: MutableLiveData<Boolean> = SingleLiveEvent()
    val showError: MutableLiveData<String> = SingleLiveEvent()
    val showErrorInt = MutableLiveData<Int>()
    val driverData = MutableLiveData<DriverInfo>()
    val showPayNowButton = MutableLiveData<Boolean>()
    val clickOnPayButton = SingleLiveEvent<Boolean>()

    private var mSocket: Socket? = null

    fun initSocket(orderId: Int) {
        try {
            val options = IO.Options()
            SocketSSL.set(options)
            // The server address comes from the chefz.tracking.url system property, with a
            // default, and the order id goes in the query string.
            mSocket = IO.socket(System.getProperty("chefz.tracking.url", "https://delivery.tracking.example") + "?order_id=${orderId}", options)
            mSocket?.connect()
            // Listen for live driver location shortly after connecting
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    mSocket?.on("liveLocation", onNewMessage)
                }
            }, 500)
        } catch (e: Exception) {
            Log.e("TAG", "initSocket: ", e)
        }

    }

    /**
     * Runs on the socket's thread, so the update is posted to the main looper before
     * driverData.value is set. Readings arriving before driverData holds a value are dropped. The
     * same DriverInfo object is changed and set again, so observers receive the same instance.
     */
    private val onNewMessage = Emitter.Listener { args ->
        val data = args[0] as JSONObject
        try {
            val currentData = driverData.value
            val lat = data.getDouble("Latitude")
            val lng = data.getDouble("Longitude")
            // Both coordinates must be above zero; for example, a latitude of 24.7 with a
            // longitude of 46.6 is applied, while a latitude of -33.9 is ignored.
            if (currentData != null && lat > 0.0 && lng > 0.0) {
                Handler(Looper.getMainLooper()).post {
                    currentData.latitude = lat.toString()
                    currentData.longitude = lng.toString()
                    driverData.value = currentData
                }
            }
        } catch (e: JSONException) {
            // A missing or non-numeric coordinate ends the handler without any update.
            return@Listener
        }
    }

    fun fetchOrderDriverData(orderId: Int) {
        loading.postValue(true)
        Coroutines.main {
            val response = repository.getDriverLocation(orderId)
            loading.postValue(false)
            // If success is true, the data is posted and the socket started. If it is false, the
            // status message is shown if there is one. If success is null, the screen closes.
            response.success?.let {
                if (it) {
                    driverData.postValue(response.data)
                    initSocket(orderId)
                } else {
                    response.status_message?.let { it1 -> showError.postValue(it1) }
                }
            } ?: run {
                closeScreen.postValue(true)
            }
        }
    }

    fun callDriver(fragment: Fragment) {
        // Nothing happens when no driver data has loaded yet.
        driverData.value?.let { driver ->
            val finalPhone = driver.phone.trim()
            if (isValidPhoneNumber(finalPhone)) {
                Nammu.askForPermission(
                    fragment,
                    Manifest.permission.CALL_PHONE,
                    object : PermissionCallback {
                        override fun permissionGranted() {
                            try {
                                val intentCall =
                                    Intent(Intent.ACTION_CALL, Uri.parse("tel: $finalPhone"))
                                fragment.startActivity(intentCall)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // A refused permission is ignored with no message.
                        override fun permissionRefused() {
                        }
                    })
            } else {
                showErrorInt.postValue(R.string.incorrect_phone)
            }
        }
    }

    /**
     * Uses Android's PHONE pattern, which must match the whole trimmed string.
     */
    fun isValidPhoneNumber(phone: String): Boolean {
        return Patterns.PHONE.matcher(phone).matches()
    }

    fun onDestroy() {
        if (mSocket != null) {
            mSocket!!.disconnect()
        }
    }
}
