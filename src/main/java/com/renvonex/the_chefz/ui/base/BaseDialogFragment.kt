/*
 * Base dialog fragment that, once its view exists, runs subclass setup and then listener wiring,
 * and then relays every connectivity change to one of two hooks. The preferences, progress dialog
 * and connectivity live data are injected lazily by Koin.
 */
package com.renvonex.the_chefz.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.ui.custom.ProgressDialog
import com.renvonex.the_chefz.utils.ConnectivityLiveData
import org.koin.android.ext.android.inject

abstract class BaseDialogFragment : DialogFragment() {
    protected val prefsDao: PrefsDao by inject()
    val progressDialog: ProgressDialog by inject()
    private val networkConnection : ConnectivityLiveData by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUp always runs before listeners, so listeners can rely on whatever setUp prepared.
        setUp()
        listeners()
        // The observer uses the fragment as lifecycle owner, so the hooks fire only while it is
        // started.
        networkConnection.observe(this, Observer { isConnected ->
            if (isConnected) {
                onAvailableNetwork()
            } else {
                onUnavailableNetwork()
            }
        })
    }

    abstract fun setUp()

    abstract fun listeners()

    abstract fun onAvailableNetwork()

    abstract fun onUnavailableNetwork()



}
