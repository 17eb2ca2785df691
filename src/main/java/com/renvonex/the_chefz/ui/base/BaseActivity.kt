/*
 * Base activity that inflates a view binding with the factory given to the constructor, makes its
 * root the content view, and forwards connectivity changes to two abstract hooks. Koin supplies
 * the preferences, progress dialog and connectivity live data lazily, and onCreate also loads a
 * Koin context module built from this activity.
 */
package com.renvonex.the_chefz.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.di.contextModule
import com.renvonex.the_chefz.ui.blocked.BlockedActivity
import com.renvonex.the_chefz.ui.custom.ProgressDialog
import com.renvonex.the_chefz.utils.ConnectivityLiveData
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules

abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : AppCompatActivity() {

    /**
     * Assigned only in onCreate, so reading it before super.onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    protected val prefsDao: PrefsDao by inject()
    val progressDialog: ProgressDialog by inject()
    private val networkConnection : ConnectivityLiveData by inject()
    private var errorDialog : MaterialDialog ?= null

    override fun onBackPressed() {
        super.onBackPressed()
        // The subclass hook runs after the framework's default back handling has already run.
        onBackPress()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, because the content view is its root.
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        loadKoinModules(contextModule(this@BaseActivity))

        // The observer is tied to this activity's lifecycle, so the hooks fire only while it is
        // started, and the latest value is delivered when it becomes active.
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

    abstract fun onBackPress()

    // A 403 status means the user is blocked; opens the blocked screen in that case
    protected fun handleBlockedUser(statusCode: Int?): Boolean {
        if (statusCode != 403) return false
        BlockedActivity.navigateToBlocked(this@BaseActivity)
        return true
    }
}
