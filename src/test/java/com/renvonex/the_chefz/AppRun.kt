package com.renvonex.the_chefz

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.ApiStandIn
import java.io.File

/**
 * Runs the app as it starts on a device: the backend stand-in over a data set, then activities built from the intents
 * that the app itself starts. Shared by the tests and the start command (StartApp).
 */
class AppRun(data: File = File("stubs/standin/sample-data.json")) {
    val api: ApiStandIn = ApiStandIn.start(data)
    val app: ChefzApp = ApplicationProvider.getApplicationContext()
    val prefs: PrefsDao get() = GlobalContext.get().koin.get()

    init {
        // As if the user had allowed notifications when the app first asked.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A device on a network with internet access.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /** The data set's first user logged in earlier: the backend knows her token, and Splash kept her city. */
    fun logIn() {
        api.list("users")[0].asJsonObject.addProperty("token", "earlier")
        prefs.accessToken = "earlier"
        prefs.loginStatus = true
        prefs.city = """{"name":"Riyadh","cityID":1}"""
    }

    /** Builds the activity up to resumed; what earlier screens started and nobody followed is dropped. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T {
        shadowOf(app).clearNextStartedActivities()
        return Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()
    }

    /** Runs the main looper until [done] holds; background work (network, timers) goes on meanwhile. */
    fun waitUntil(what: String, seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The next activity the app starts, waited for, then launched from the app's own intent. */
    fun next(seconds: Int = 10): Activity {
        var intent: Intent? = null
        // Intents with no target class (a runtime-permission request) are passed over.
        waitUntil("the next screen", seconds) { shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent!!.component!!.className) as Class<Activity>, intent!!)
    }

    /** The texts the screen shows, one line per visible text view. */
    fun texts(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && (view.text.isNotBlank() || view.hint?.isNotBlank() == true)) out.add(view.text.ifBlank { view.hint }.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** Lays [activity]'s window out at the screen's size, as the phone lays it out. */
    fun layOutAsThePhone(activity: Activity) = layOutAsThePhone(activity.window)

    /** Lays [window], an activity's or a dialog's, out at the screen's size, as the phone lays it out. */
    fun layOutAsThePhone(window: Window) {
        val screen = window.context.resources.displayMetrics
        window.decorView.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY))
        window.decorView.layout(0, 0, screen.widthPixels, screen.heightPixels)
    }

    /** A finger down and up at ([x], [y]) of a window, through [dispatch]: the activity's or a dialog window's. */
    fun fingerAt(x: Float, y: Float, dispatch: (MotionEvent) -> Boolean) {
        val time = SystemClock.uptimeMillis()
        dispatch(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatch(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Draws the screen into a PNG under target/screens. */
    fun screenshot(activity: Activity, name: String): File {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot.dir", "target/screens"), "$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private val screens = mutableListOf<AutoCloseable>()

    /** Destroys the screens first, so an answer still on its way reaches no screen of the next test. */
    fun close() {
        screens.asReversed().forEach { runCatching { it.close() } }
        api.stop()
        stopKoin()
    }
}
