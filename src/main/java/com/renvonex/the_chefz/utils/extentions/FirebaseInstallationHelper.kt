package com.renvonex.the_chefz.utils.extentions

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations

/**
 * Class to assist with the programmatic deletion and retrieval of Firebase
 * installation IDs.
 */
object FirebaseInstallationHelper {
    /** Logging text that instructs the user to find the installation ID in Logcat.  */
    val LOG_INSTALLATION_TEXT = "Starting InAppMessaging runtime with Installation ID"

    /** Retrieves the current installation ID and logs it to Logcat.  */
    fun fetchInstallationId() {
        try {
            val firebaseInstance = FirebaseInstallations.getInstance()
            // The ID arrives through an asynchronous Task. The try covers only getting the
            // instance and registering the listener; the listener runs later, outside it. A null
            // result is logged as an empty string.
            firebaseInstance.id.addOnCompleteListener { task: Task<String?> ->
                Log.i(
                    LOG_INSTALLATION_TEXT,
                    if (task.isSuccessful) task.result ?: "" else ""
                )
            }
        } catch (ex: Exception) {
        }
    }

    /** Deletes the current installation ID.  */
    fun deleteInstallationId() {
        val firebaseInstance = FirebaseInstallations.getInstance()
        // The returned Task is not awaited, so this returns before the deletion completes.
        firebaseInstance.delete()
    }
}
