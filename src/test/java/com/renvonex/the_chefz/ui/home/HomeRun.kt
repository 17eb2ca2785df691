package com.renvonex.the_chefz.ui.home

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.Geo
import com.renvonex.the_chefz.ui.home.newChefz.CefzBFragment
import com.renvonex.the_chefz.ui.home.newChefz.adapter.HomeScreenAdapterB
import org.robolectric.shadows.ShadowDialog

/* What the tests of the home screen and the screens it opens share (AppRun lacks it). */

/** Sara (logged in earlier, or a guest) opens the app's home with her saved address in Riyadh (Olaya, or at [at]). */
fun AppRun.openHome(loggedIn: Boolean = true, at: Geo = Geo(24.7136, 46.6753)): HomeActivity {
    prefs.setLanguageStatus(true)
    if (loggedIn) logIn()
    prefs.setAddressDetails(Address(geo = at, title = "Home", text = "Olaya", id = 7, cityId = "1"))
    return launch(HomeActivity::class.java)
}

/** The screen of type [T] in the home's main frame, once it shows there. */
inline fun <reified T : Fragment> HomeActivity.shown(run: AppRun): T {
    run.waitUntil(T::class.java.simpleName) { supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is T }
    return supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as T
}

/** The rows of the home feed: chefs, sliders, brands, promotions, cuisines. */
fun CefzBFragment.rows() = (binding.rvChefs.adapter as HomeScreenAdapterB).getAdapterItems()

/** Waits until [activity] shows all [expected] texts; if it never does, says what it shows. */
fun AppRun.shows(activity: HomeActivity, vararg expected: String) = try {
    waitUntil("${expected.toList()} on screen") { texts(activity).containsAll(expected.toList()) }
} catch (e: AssertionError) {
    throw AssertionError("${e.message}; shown: ${texts(activity)}")
}

/** The row at [position] of a list as the screen lays it out. */
fun RecyclerView.laidOutRow(run: AppRun, position: Int): View {
    run.waitUntil("row $position") {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        findViewHolderForAdapterPosition(position) != null
    }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The app's dialog on top, once it shows [text]. */
fun AppRun.dialogSaying(text: String): Dialog {
    waitUntil("a dialog saying $text") {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == text
    }
    return ShadowDialog.getLatestDialog()
}
