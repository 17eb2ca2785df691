package com.renvonex.the_chefz.ui.home.orders

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.orders.details.ui.NewOrderDetailsFragment
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.ui.home.orders.newOrders.myOrders.MyOrdersItemsFragment
import org.robolectric.shadows.ShadowDialog

/* What the orders tests share (AppRun lacks it): the orders tab, its lists and rows, the screens opened from them. */

/** Sara (user 1), logged in earlier, opens the orders tab of the home screen; or a guest does. */
fun AppRun.openOrdersTab(loggedIn: Boolean = true): HomeActivity {
    prefs.setLanguageStatus(true)
    if (loggedIn) logIn()
    val home = launch(HomeActivity::class.java)
    home.binding.bottomNav.selectedItemId = R.id.nav_item_orders
    waitUntil("the orders tab") { home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is OrdersFragmentB }
    return home
}

/** The list page (upcoming or past) of the orders tab, once its rows are shown. */
fun AppRun.ordersList(home: HomeActivity, tab: Int, rows: Int): MyOrdersItemsFragment {
    var page: MyOrdersItemsFragment? = null
    waitUntil("$rows rows") {
        page = home.allFragments().filterIsInstance<MyOrdersItemsFragment>()
            .firstOrNull { it.mCurrentTab == tab && it.mCurrentMainTab == 0 && it.view != null }
        page?.binding?.rvItems?.let { rv -> rv.adapter?.itemCount == rows && rv.childCount > 0 } == true
    }
    return page!!
}

/** Sara opens the orders tab; her upcoming list once its rows show. */
fun AppRun.openUpcomingOrders(rows: Int = 3): Pair<HomeActivity, MyOrdersItemsFragment> {
    val home = openOrdersTab()
    return home to ordersList(home, MyOrdersItemsFragment.UPCOMMING, rows)
}

/** Sara opens the orders tab, then the details of the upcoming order in row [index]. */
fun AppRun.openUpcomingOrderDetails(index: Int): Pair<HomeActivity, NewOrderDetailsFragment> {
    val (home, upcoming) = openUpcomingOrders()
    row(upcoming, index).performClick()
    return home to resumedFragment<NewOrderDetailsFragment>(home)
}

/** Every fragment of the home screen, the nested ones too. */
fun HomeActivity.allFragments(): List<Fragment> {
    fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
    return supportFragmentManager.fragments.flatMap { walk(it) }
}

/** The first fragment of type [T] anywhere in the home screen, once its view is up and it is resumed. */
inline fun <reified T : Fragment> AppRun.resumedFragment(home: HomeActivity): T {
    var found: T? = null
    waitUntil(T::class.java.simpleName) { found = home.allFragments().filterIsInstance<T>().firstOrNull { it.view != null && it.isResumed }; found != null }
    return found!!
}

/** The row at [index] of an orders list page, scrolled into view. */
fun AppRun.row(page: MyOrdersItemsFragment, index: Int): View {
    val rv = page.binding.rvItems
    rv.scrollToPosition(index)
    var view: View? = null
    waitUntil("row $index") { view = rv.findViewHolderForAdapterPosition(index)?.itemView; view != null }
    return view!!
}

/** The view [id] in the first row of [rv] that shows one, scrolling through the rows. */
fun AppRun.viewInRows(rv: RecyclerView, id: Int): View {
    var found: View? = null
    waitUntil("a row with ${rv.resources.getResourceEntryName(id)}") {
        found = (0 until (rv.adapter?.itemCount ?: 0)).asSequence()
            .mapNotNull { i -> rv.scrollToPosition(i); rv.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(id) }
            .firstOrNull { it.visibility == View.VISIBLE }
        found != null
    }
    return found!!
}

/** Order [id] as the stand-in holds it. */
fun AppRun.order(id: Int): JsonObject = api.list("orders").map { it.asJsonObject }.first { it.get("id").asInt == id }

/** The message of the dialog on screen, once one with a message shows. */
fun AppRun.dialogMessage(): String {
    var text: String? = null
    waitUntil("a dialog") {
        text = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()
        !text.isNullOrEmpty()
    }
    return text!!
}
