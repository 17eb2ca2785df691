package com.renvonex.the_chefz.ui.home.orders

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zze
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.messaging.RemoteMessage
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.fcm.ChefzFirebaseMessagingService
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.orders.details.ui.NewOrderDetailsFragment
import com.renvonex.the_chefz.ui.home.orders.tracking.TrackingFragment
import com.renvonex.the_chefz.ui.home.orders.payment_order_list.PayNowFragment
import com.renvonex.the_chefz.ui.home.orders.pickup_timer.PickupTimeActivity
import com.renvonex.the_chefz.ui.home.orders.pickup_timer.PickupTimeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/** Tracking the driver on the map, and the pickup steps. */
@RunWith(RobolectricTestRunner::class)
class TrackAndPickupTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /**
     * Google Play services, which draws the map, can't run here: the test hands the screen the map it would get, one
     * that keeps the markers put on it (camera moves and marker icons are taken and dropped).
     */
    private fun map(markers: MutableList<MarkerOptions>): GoogleMap {
        fun <T> fake(type: Class<T>, answer: (Method, Array<Any?>?) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method, args) })
        val wrap = { _: Method, args: Array<Any?>? -> ObjectWrapper.wrap(args?.firstOrNull() ?: Unit) }
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java, wrap))
        BitmapDescriptorFactory.zza(fake(zze::class.java, wrap))
        return GoogleMap(fake(IGoogleMapDelegate::class.java) { method, args ->
            if (method.name == "addMarker") markers.add(args!![0] as MarkerOptions)
            null
        })
    }

    @Test
    fun trackTheDriverOnTheMap() {
        // The order on its way: its details, then "Track on map".
        val (home, details) = run.openUpcomingOrderDetails(1)
        run.viewInRows(details.binding.mainRv, R.id.tvTrackOnMap).performClick()
        val tracking = run.resumedFragment<TrackingFragment>(home)
        val markers = mutableListOf<MarkerOptions>()
        tracking.onMapReady(map(markers))

        // The driver where the driver service has him: driver, customer and chef markers.
        run.waitUntil("the driver") { tracking.binding.tvDriverName.text.toString() == "Khalid" && markers.size == 3 }
        assertEquals(LatLng(24.7050, 46.6700), markers[0].position)
        assertEquals(LatLng(24.7136, 46.6753), markers[1].position)
        assertEquals(home.getString(R.string.time_from_to_track, "14:00", "14:30"), tracking.binding.expectedTime.text.toString())

        // The live feed: once the screen follows the order (it listens half a second after connecting), he moves.
        run.waitUntil("the live feed") { run.api.liveFeed.listeners(102) == 1 }
        val listening = System.currentTimeMillis() + 700
        run.waitUntil("the listener") { System.currentTimeMillis() > listening }
        run.api.liveFeed.driverAt(102, 24.7101, 46.6802)
        run.waitUntil("the driver to move") { tracking.markerDriver == LatLng(24.7101, 46.6802) && markers.size == 6 }
        assertEquals(LatLng(24.7101, 46.6802), markers[3].position)
        assertEquals("24.7101", run.order(102).getAsJsonObject("driver").get("latitude").asString)
        // Leaving the map ends the live feed.
        home.onBackPressedDispatcher.onBackPressed()
        run.waitUntil("the feed to end") { run.api.liveFeed.listeners(102) == 0 }
    }

    /** The tracking screen of order 102, opened from its details, with the map handed to it. */
    private fun trackingOf(home: HomeActivity, details: NewOrderDetailsFragment, markers: MutableList<MarkerOptions>): TrackingFragment {
        run.viewInRows(details.binding.mainRv, R.id.tvTrackOnMap).performClick()
        var tracking: TrackingFragment? = null
        run.waitUntil("the map screen") { tracking = home.allFragments().filterIsInstance<TrackingFragment>().firstOrNull { it.isResumed && it.map == null }; tracking != null }
        tracking!!.onMapReady(map(markers))
        return tracking!!
    }

    @Test
    fun trackingShowsTheDriverServicesRefusalAndDropsBadPositions() {
        // Without an arrival estimate the map shows the order's delivery time.
        run.order(102).remove("deliveryDetails")
        val (home, details) = run.openUpcomingOrderDetails(1)
        run.waitUntil("the order's details") { details.vm.orderDetailObserver.value?.id == 102 }

        // The driver service has no driver for the order: its message shows, and no live feed opens.
        val driver = run.order(102).remove("driver")
        val markers = mutableListOf<MarkerOptions>()
        trackingOf(home, details, markers)
        run.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "no driver for this order yet" }
        assertEquals(0, markers.size)
        assertEquals(0, run.api.liveFeed.listeners(102))
        home.onBackPressedDispatcher.onBackPressed()

        // With a driver: a position at zero is dropped, the next one moves him.
        run.order(102).add("driver", driver)
        val tracking = trackingOf(home, details, markers)
        run.waitUntil("the driver") { markers.size == 3 }
        run.waitUntil("the live feed") { run.api.liveFeed.listeners(102) == 1 }
        val listening = System.currentTimeMillis() + 700
        run.waitUntil("the listener") { System.currentTimeMillis() > listening }
        run.api.liveFeed.driverAt(102, 0.0, 46.6802)
        run.api.liveFeed.driverAt(102, 24.7102, 46.6803)
        run.waitUntil("the driver to move") { tracking.markerDriver == LatLng(24.7102, 46.6803) }
        assertEquals("14:00", tracking.binding.expectedTime.text.toString())
        assertEquals(listOf(LatLng(24.7050, 46.6700), LatLng(24.7102, 46.6803)), markers.filterIndexed { i, _ -> i % 3 == 0 }.map { it.position })
        home.onBackPressedDispatcher.onBackPressed()
        run.waitUntil("the feed to end") { run.api.liveFeed.listeners(102) == 0 }
    }

    @Test
    fun tellTheChefIveArrived() {
        // The pickup order isn't ready yet; the chef wants to know when Sara is at the door.
        run.order(103).remove("readyAt")
        run.order(103).addProperty("notifyPickupArrived", "true")
        val (home, upcoming) = run.openUpcomingOrders()
        val pay = run.row(upcoming, 0).findViewById<TextView>(R.id.tvPay)!!
        assertEquals(home.getString(R.string.arrived_to_pickup), pay.text.toString())
        pay.performClick()
        run.waitUntil("the chef told") { run.order(103).get("pickupArrived")?.asBoolean == true }
        // The list reloads: no more "I've arrived", the order waits to be ready.
        run.waitUntil("the row to change") {
            run.row(upcoming, 0).findViewById<TextView>(R.id.tvPay)!!.text.toString() == home.getString(R.string.pickup_success)
        }
    }

    @Test
    fun payWithinThePickupCancelWindow() {
        // The accepted unpaid order is cancelled unless paid within 10 minutes.
        run.order(101).addProperty("timeToCancel", "600")
        run.order(101).addProperty("pickupCancelBuffer", "900")
        val (home, upcoming) = run.openUpcomingOrders()
        run.row(upcoming, 2).findViewById<View>(R.id.tvPay)!!.performClick()
        val timer = run.next() as PickupTimeActivity
        val page = timer.supportFragmentManager.fragments.filterIsInstance<PickupTimeFragment>().single()
        assertEquals(timer.getString(R.string.your_order_will_be_canceled, "9"), page.binding.tvSubTitle.text.toString())
        run.waitUntil("the countdown") { page.binding.tvTimer.text.toString().startsWith("09:") }
        // Another order's cancellation, pushed meanwhile, is not this screen's.
        Robolectric.buildService(ChefzFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("orderNumber", "100105")
            putString("message", """{"orderId":105,"status":{"code":2,"name":"Cancelled"}}""")
        }))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)

        // Paying from the wallet on the timer screen closes it with success, and the row shows paid.
        var payNow: PayNowFragment? = null
        run.waitUntil("the payment") { payNow = timer.supportFragmentManager.fragments.filterIsInstance<PayNowFragment>().firstOrNull { it.isResumed }; payNow != null }
        payNow!!.binding.payWithLayout.rbWallet.performClick()
        payNow!!.binding.payBtn.performClick()
        var dialog: Dialog? = null
        run.waitUntil("the success dialog") { dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }; dialog != null }
        assertEquals(timer.getString(R.string.payment_successfully), dialog!!.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        dialog!!.findViewById<View>(R.id.btnConfirm)!!.performClick()
        run.waitUntil("the timer screen to close") { timer.isFinishing }
        assertTrue(run.order(101).get("isPaid").asBoolean)
        assertEquals(Activity.RESULT_OK, shadowOf(timer).resultCode)
    }
}
