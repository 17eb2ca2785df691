/*
 * Sets up process-wide services in onCreate before any activity is shown. Koin starts first, so
 * anything resolved later at startup or on a screen finds its modules. The SDKs then start in a
 * fixed order, and the notification channel is made last.
 */
package com.renvonex.the_chefz

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.alvitix.thechefzpayment.sdk.PaymentSDK
import com.google.firebase.FirebaseApp
import com.renvonex.the_chefz.data.remote.api.apiBaseUrl
import com.renvonex.the_chefz.di.analyticsModule
import com.renvonex.the_chefz.di.interactorModule
import com.renvonex.the_chefz.di.localeHelperModule
import com.renvonex.the_chefz.di.networkModule
import com.renvonex.the_chefz.di.preferencesModule
import com.renvonex.the_chefz.di.repositoryModule
import com.renvonex.the_chefz.di.viewModelModule
import com.renvonex.the_chefz.utils.extentions.AppActivityLifecycleListener
import com.rollbar.android.Rollbar
import io.branch.referral.Branch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import pl.tajchert.nammu.Nammu

/**
 * Starts what the screens take for granted: Koin with the app's modules, the chosen language on every
 * activity, Firebase, Rollbar and Branch from the resource values, Nammu, the payment SDK (against the app's
 * backend) and the orders notification channel.
 */
class ChefzApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // startKoin may run only once per process; a second call throws.
        startKoin {
            androidContext(this@ChefzApp)
            modules(listOf(preferencesModule, localeHelperModule, networkModule, repositoryModule, interactorModule, viewModelModule, analyticsModule))
        }
        // The listener is registered here, so it sees every activity created after startup.
        registerActivityLifecycleCallbacks(AppActivityLifecycleListener())
        FirebaseApp.initializeApp(this)
        // The Rollbar token and environment come from string resources, so each build can carry
        // its own values.
        Rollbar.init(this, getString(R.string.rollbar_access_token), getString(R.string.rollbar_environment))
        Branch.getAutoInstance(this)
        Nammu.init(applicationContext)
        // The SDK gets whatever apiBaseUrl returns for this address, with the checkout public key
        // and the app name.
        PaymentSDK.setup(apiBaseUrl("https://api.food-delivery.example/v9/"), getString(R.string.checkout_public_key), appTitle = getString(R.string.app_name))
        // NotificationChannel exists only from API 26. Creating a channel whose id already exists
        // updates its name but keeps the importance the user chose.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel(getString(R.string.notification_channel_id), getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }
}
