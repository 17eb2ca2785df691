package com.renvonex.the_chefz.utils

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Device checks used at start-up.
 */
object DeviceUtils {

    private val suPaths = arrayOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/su/bin/su"
    )

    /**
     * True when the build is signed with test keys, an su binary is present, or a root manager app
     * is installed.
     */
    fun isDeviceRooted(context: Context): Boolean {
        val testKeys = Build.TAGS?.contains("test-keys") == true
        val hasSu = suPaths.any { File(it).exists() }
        val hasRootApp = listOf("com.topjohnwu.magisk", "eu.chainfire.supersu", "com.koushikdutta.superuser")
            .any { pkg ->
                try {
                    @Suppress("DEPRECATION")
                    context.packageManager.getPackageInfo(pkg, 0)
                    true
                } catch (e: Exception) {
                    false
                }
            }
        return testKeys || hasSu || hasRootApp
    }
}
