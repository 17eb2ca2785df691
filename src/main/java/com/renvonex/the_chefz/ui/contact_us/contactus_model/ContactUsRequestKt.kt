/*
 * Builds the user-info snapshot for contact requests from stored preferences, location permission
 * checks and fixed version and device details.
 */
@file:JvmName("ContactUsRequestKt")

package com.renvonex.the_chefz.ui.contact_us.contactus_model

import android.Manifest
import android.os.Build
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import org.koin.core.KoinComponent
import org.koin.core.inject
import pl.tajchert.nammu.Nammu

internal fun createUserInfo(): UserInfo {
    // An anonymous KoinComponent lets this top-level function use inject; a PrefsDao must already
    // be registered in Koin, or resolving value fails.
    val prefsDao: PrefsDao = object : KoinComponent {
        val value: PrefsDao by inject()
    }.value

    // A missing stored phone is sent as UNKNOWN rather than left out.
    val phone = prefsDao.userPhone ?: "UNKNOWN"
    val firebaseToken = prefsDao.fireBaseToken
    // notifications count as enabled when a non-blank push token is stored
    val hasToken = !firebaseToken?.trim().isNullOrEmpty()

    // True only when both fine and coarse location permissions are granted.
    val location = Nammu.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            &&
            Nammu.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)

    return UserInfo(
        version = "versionName:10.49.2, versionCode:261",
        platform = "ANDROID",
        softwareVersion = "SDK" + Build.VERSION.SDK_INT,
        deviceName = "manufacturer:" + Build.MANUFACTURER + ",model:" + Build.MODEL,
        phone = phone,
        notification = hasToken,
        location = location
    )
}
