/*
 * Lifecycle callbacks that call initLocale on an activity when it is created and again each time
 * it resumes, and ignore every other lifecycle event. They have effect only after being registered
 * with Application.registerActivityLifecycleCallbacks.
 */
package com.renvonex.the_chefz.utils.extentions

import android.app.Activity
import android.app.Application
import android.os.Bundle

// Applies the app locale whenever an activity is created or resumed
class AppActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.initLocale()
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        activity.initLocale()
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
