package com.renvonex.the_chefz.utils.extentions

import com.google.firebase.messaging.FirebaseMessaging
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao

/**
 * Uses the cached token when non-empty; otherwise asks FirebaseMessaging, and a failed request
 * (no Play services) calls back with "".
 */
fun fcmTokenOrEmpty(prefDao: PrefsDao, onResult: (String) -> Unit) {
    if (prefDao.fireBaseToken?.isNotEmpty() == true) {
        onResult.invoke(prefDao.fireBaseToken ?: "")
    } else {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            onResult.invoke(
                if (task.isSuccessful) task.result ?: "" else ""
            )
        }
    }
}
