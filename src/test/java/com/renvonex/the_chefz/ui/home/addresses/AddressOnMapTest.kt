/*
 * Tests adding and editing saved addresses through the map screen that the address sheet starts. A
 * Robolectric shadow replaces Geocoder with a fixed table of localities. TestMap hands
 * UserLocationFragment a GoogleMap built on reflection proxies, feeding it to the map fragment's
 * queued ready callbacks. Each test opens the sheet with openAddressSheet and uses mapScreen to
 * catch the started activity and its request. It then drags the camera and confirms, fills the
 * name-and-note dialog, and calls handBack to deliver the map screen's result to home. That order
 * matters: handBack answers the request that mapScreen stored in asked. Assertions read the
 * savedPlaces and users lists and the app's prefs.
 */
package com.renvonex.the_chefz.ui.home.addresses

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.model.City
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.dialogSaying
import com.renvonex.the_chefz.ui.home.laidOutRow
import com.renvonex.the_chefz.ui.home.cart.SelectLocationActivity
import com.renvonex.the_chefz.ui.home.customerlocation.presentation.view.UserLocationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AddressOnMapTest.KnownPlaces::class])
class AddressOnMapTest {
    private val run = AppRun()
    /**
     * The intent of the map-screen request, recorded in mapScreen and passed back with the result
     * in handBack.
     */
    private var asked: Intent? = null
    /**
     * A getter, so every access re-reads the current savedPlaces list.
     */
    private val places get() = run.api.list("savedPlaces").map { it.asJsonObject }
    /**
     * Exactly equal to the second Riyadh point in KnownPlaces, so confirming here resolves to
     * Riyadh.
     */
    private val olaya = LatLng(24.6900, 46.6850)
    private val jeddah = LatLng(21.5433, 39.1728)
    private val abha = LatLng(18.2164, 42.5053)
    private val tabuk = LatLng(28.3835, 36.5662)

    @After
    fun tearDown() = run.close()

    /** The device's geocoder: the locality of a few known points, nothing elsewhere (out at sea). */
    @Implements(Geocoder::class)
    class KnownPlaces {
        // Matches a known point when both latitude and longitude lie within 0.1° of it. For
        // example, olaya (24.69, 46.685) is 0.0236 and 0.0097 from the first Riyadh point and
        // exactly on the second, so both Riyadh entries match. (20.0, 38.0) is more than 1.5° from
        // Jeddah and matches nothing, giving an empty list. Each Address carries the known point's
        // coordinates, not the queried ones.
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            points.filter { (at, _) -> Math.abs(at.latitude - latitude) < 0.1 && Math.abs(at.longitude - longitude) < 0.1 }
                .take(maxResults).map { (at, locality) ->
                    Address(Locale.ENGLISH).apply {
                        this.latitude = at.latitude
                        this.longitude = at.longitude
                        this.locality = locality
                        countryName = "Saudi Arabia"
                        setAddressLine(0, "Olaya St, $locality")
                    }
                }

        companion object {
            /**
             * The first point equals the saved home address's geo that openAddressSheet stores, so
             * the saved point also resolves to Riyadh.
             */
            val points = listOf(LatLng(24.7136, 46.6753) to "Riyadh", LatLng(24.6900, 46.6850) to "Riyadh",
                LatLng(21.5433, 39.1728) to "Jeddah", LatLng(18.2164, 42.5053) to "Abha", LatLng(28.3835, 36.5662) to "Tabuk")
        }
    }

    /**
     * Google's map as the app's code talks to it: the camera goes where the app moves it or the user drags it, and
     * the map reports when the camera stops. Handed to the screen through the map fragment's own pending callbacks.
     */
    private class TestMap(fragment: UserLocationFragment) {
        /**
         * Where the camera is. It starts at (0, 0) until drag moves it, and getCameraPosition
         * reports it at zoom 18.
         */
        var target = LatLng(0.0, 0.0)
        /**
         * The listener object that the GoogleMap wrapper passed to setOnCameraIdleListener. It is
         * called only by reflection, by the method name onCameraIdle, so its type is left as Any.
         */
        private var idle: Any? = null

        init {
            // Gives CameraUpdateFactory a proxy delegate whose newCameraPosition wraps the
            // CameraPosition in an ObjectWrapper, so that animateCamera or moveCamera below can
            // unwrap the same position again.
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { name, args ->
                if (name == "newCameraPosition") ObjectWrapper.wrap(args[0]) else null
            })
            // Both moveCamera and animateCamera go through drag, so the app's own camera moves
            // also end in an idle callback, as a user's drag does.
            val map = GoogleMap(proxy(IGoogleMapDelegate::class.java) { name, args ->
                when (name) {
                    "setOnCameraIdleListener" -> idle = args[0]
                    "getCameraPosition" -> return@proxy CameraPosition(target, 18f, 0f, 0f)
                    "animateCamera", "moveCamera" -> drag((ObjectWrapper.unwrap(args[0] as IObjectWrapper) as CameraPosition).target)
                }
                null
            })
            // Reaches by reflection the first DeferredLifecycleHelper field of the
            // SupportMapFragment, then the first List field inside that helper, which is taken as
            // the callbacks queued by getMapAsync. Each of them receives the proxied map.
            val mapFragment = fragment.childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
            val helper = SupportMapFragment::class.java.declaredFields.first { DeferredLifecycleHelper::class.java.isAssignableFrom(it.type) }
                .apply { isAccessible = true }.get(mapFragment)
            @Suppress("UNCHECKED_CAST")
            val pending = helper.javaClass.declaredFields.first { List::class.java.isAssignableFrom(it.type) }
                .apply { isAccessible = true }.get(helper) as List<OnMapReadyCallback>
            // Iterates a copy, so a callback that changes the list does not disturb the loop.
            pending.toList().forEach { it.onMapReady(map) }
        }

        /** The camera comes to rest on [to] a moment later, as after a drag or an animation. */
        fun drag(to: LatLng) {
            // target changes at once, so getCameraPosition reads the new point right away. The
            // idle call is posted to the main looper and runs only when the looper next runs,
            // which is why callers wait afterwards. If no idle listener was set yet, nothing is
            // called.
            target = to
            Handler(Looper.getMainLooper()).post { idle?.let { it.javaClass.getMethod("onCameraIdle").apply { isAccessible = true }.invoke(it) } }
        }

        /**
         * A null from answer becomes the default for a primitive return type, because a
         * java.lang.reflect.Proxy handler that returns null for a primitive return type throws
         * NullPointerException.
         */
        private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                answer(method.name, args ?: arrayOf()) ?: when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Float.TYPE -> 0f
                    else -> null
                }
            })
    }

    /** The map screen the sheet started, its map ready and the cities refreshed. */
    private fun mapScreen(home: HomeActivity): Triple<SelectLocationActivity, UserLocationFragment, TestMap> {
        // The sheet starts the map screen with startActivityForResult on home, so the request is
        // caught on home's shadow.
        run.waitUntil("the map screen asked for") { shadowOf(home).peekNextStartedActivityForResult() != null }
        asked = shadowOf(home).peekNextStartedActivityForResult().intent
        val screen = run.next() as SelectLocationActivity
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.locationFrameLayout) as UserLocationFragment
        // The confirm button turns visible once the fragment has its cities, and only then is the
        // map handed in.
        run.waitUntil("the cities") { fragment.binding.buttonConfirm.visibility == View.VISIBLE }
        return Triple(screen, fragment, TestMap(fragment))
    }

    /** The user drags the map to [to] and taps the confirm button. */
    private fun confirmAt(fragment: UserLocationFragment, map: TestMap, to: LatLng) {
        map.drag(to)
        // The button is enabled again only after the idle callback posted by drag has been
        // handled.
        run.waitUntil("the camera at rest") { fragment.binding.buttonConfirm.isEnabled }
        fragment.binding.buttonConfirm.performClick()
    }

    private fun nameSheet(): Dialog {
        // Requires the latest dialog to be both showing and the one holding etName, so an earlier
        // dialog is not taken for it.
        run.waitUntil("the name and note sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.etName) != null }
        return ShadowDialog.getLatestDialog()
    }

    private fun <T : View> Dialog.view(id: Int): T = findViewById<T>(id)!!

    /** What the map screen hands back reaches the sheet as the activity's result. */
    private fun handBack(home: HomeActivity, screen: Activity) {
        run.waitUntil("the map screen closed") { screen.isFinishing }
        // Delivers the map screen's result code and intent to home, paired with the recorded
        // request, as onActivityResult would receive them.
        shadowOf(home).receiveResult(asked, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * Reads every named field as a string, so numbers compare as text, for example latitude as
     * "24.69".
     */
    private fun JsonObject.fields(vararg names: String) = names.map { get(it).asString }

    @Test
    fun addAnAddressOnTheMap() {
        val picked = mutableListOf<SavedAddressModel>()
        // picked collects the addresses the sheet reports as chosen.
        val (home, sheet) = run.openAddressSheet(picked)
        sheet.binding!!.tvChooseNewAddress.performClick()
        val (screen, fragment, map) = mapScreen(home)
        confirmAt(fragment, map, olaya)
        val named = nameSheet()
        named.view<View>(R.id.tvHomeTag).performClick()
        named.view<EditText>(R.id.etNote).setText("Blue door")
        named.view<View>(R.id.btnAction).performClick()
        handBack(home, screen)

        // Saving on the map screen is expected to pick the new address as well, and the picked id
        // must equal the id stored in savedPlaces.
        run.waitUntil("the new address picked") { picked.isNotEmpty() }
        val added = places.last()
        assertEquals(listOf(added.get("id").asLong), picked.map { it.id })
        // cityId "1" is Riyadh, and the coordinates are the dragged point olaya.
        assertEquals(listOf("Home", "Blue door", "1", "24.69", "46.685"), added.fields("label", "noteToDriver", "cityId", "latitude", "longitude"))
        // The sheet's list grows from 3 to 4.
        assertEquals(4, sheet.viewModel.addressesLiveData.value?.size)
    }

    @Test
    fun editAnAddressOnTheMap() {
        val (home, sheet) = run.openAddressSheet()
        sheet.binding!!.tvEditBack.performClick()
        // Edit mode shows the edit icon on each row; row 0 is the current address.
        sheet.binding!!.rvSavedAddresses.laidOutRow(run, 0).findViewById<View>(R.id.ivEditAddress)!!.performClick()
        val (screen, fragment, map) = mapScreen(home)
        // The map opens on the saved point; the user moves it, keeps the name and changes the note.
        assertEquals(LatLng(24.7136, 46.6753), map.target)
        confirmAt(fragment, map, olaya)
        val named = nameSheet()
        assertEquals("Home", named.view<EditText>(R.id.etName).text.toString())
        named.view<EditText>(R.id.etNote).setText("Gate 3")
        named.view<View>(R.id.btnAction).performClick()
        handBack(home, screen)

        run.waitUntil("the list refreshed") { sheet.viewModel.addressesLiveData.value?.get(0)?.noteToDriver == "Gate 3" }
        // The edit updates place 1 in place: the ids stay 1, 2, 3 and no new entry is added.
        assertEquals(listOf(1L, 2L, 3L), places.map { it.get("id").asLong })
        assertEquals(listOf("Home", "Gate 3", "24.69", "46.685"), places[0].fields("label", "noteToDriver", "latitude", "longitude"))
        // Since place 1 is the current address, the stored current address takes the new note too.
        assertEquals("Gate 3", run.prefs.getAddressDetails()?.noteToDriver)
    }

    @Test
    fun thePointIsCheckedAgainstTheCitiesThenNamedAndNoted() {
        // Abha is announced but not served yet; Tabuk is in no city's localities.
        run.api.list("cities").add(JsonObject().apply {
            addProperty("name", "Abha")
            addProperty("cityID", 9)
            add("status", JsonObject().apply { addProperty("code", 1) })
            add("locality", JsonArray().apply { add("Abha") })
        })
        val (home, sheet) = run.openAddressSheet()
        sheet.binding!!.tvChooseNewAddress.performClick()
        val (screen, fragment, map) = mapScreen(home)
        val button = fragment.binding.buttonConfirm
        // Each refusal shows on the confirm button itself, which stays disabled until the next
        // drag.
        for ((point, refusal) in listOf(tabuk to R.string.no_service_city, abha to R.string.city_coming_soon)) {
            confirmAt(fragment, map, point)
            run.waitUntil("the refusal") { button.text == screen.getString(refusal) }
            assertFalse(button.isEnabled)
        }
        // Out at sea the geocoder knows no place.
        confirmAt(fragment, map, LatLng(20.0, 38.0))
        run.waitUntil("the error") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.location_screen_error_select_location) }

        // Jeddah is served but is not Sara's city: the address is kept and her city changes.
        confirmAt(fragment, map, jeddah)
        val named = nameSheet()
        val save = named.view<View>(R.id.btnAction)
        // A function, so the two labels' visibilities are read fresh after each save tap.
        val required = { listOf(R.id.tvNameRequired, R.id.tvNoteRequired).map { named.view<View>(it).visibility } }
        save.performClick()
        // With neither a name nor a note, both required labels show.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), required())
        // Tapping the Work tag supplies the name, so only the note stays required and the dialog
        // stays open.
        named.view<View>(R.id.tvWorkTag).performClick()
        save.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), required())
        assertTrue(named.isShowing)
        named.view<EditText>(R.id.etNote).setText("Floor 5")
        save.performClick()
        handBack(home, screen)

        run.waitUntil("the address saved") { places.size == 4 }
        // cityId "2" is Jeddah.
        assertEquals(listOf("Work", "Floor 5", "2"), places.last().fields("label", "noteToDriver", "cityId"))
        // The user's own city in the users list changes to Jeddah as well.
        assertEquals("2", run.api.list("users")[0].asJsonObject.get("cityId").asString)
        assertEquals("Jeddah", Gson().fromJson(run.prefs.city, City::class.java).name)
    }

    @Test
    fun movingTheCurrentAddressToAnotherCityWithAFullCartAsksFirstAndEmptiesTheCart() {
        val (home, sheet) = run.openAddressSheet()
        // Set after the sheet has opened, so the cart has 2 items when the move is confirmed.
        run.prefs.cartItemCount = 2
        sheet.binding!!.tvEditBack.performClick()
        sheet.binding!!.rvSavedAddresses.laidOutRow(run, 0).findViewById<View>(R.id.ivEditAddress)!!.performClick()
        val (screen, fragment, map) = mapScreen(home)
        confirmAt(fragment, map, jeddah)
        nameSheet().view<View>(R.id.btnAction).performClick()
        run.dialogSaying(screen.getString(R.string.changing_your_location_will_result_in_cart))
        // The cart is untouched until the warning is confirmed.
        assertEquals(2, run.prefs.cartItemCount)
        ShadowDialog.getLatestDialog().view<View>(R.id.btnConfirm).performClick()

        // Waits both for the stored address to move to city "2" and for the map screen to finish.
        run.waitUntil("the city changed") { run.prefs.getAddressDetails()?.cityId == "2" && screen.isFinishing }
        assertEquals("2", run.api.list("users")[0].asJsonObject.get("cityId").asString)
        // After the city change, the app itself starts HomeActivity again.
        assertEquals(HomeActivity::class.java.name, shadowOf(run.app).nextStartedActivity?.component?.className)
        assertEquals(0, run.prefs.cartItemCount)
        // The address keeps its id 1 and title "Home"; only the city changes.
        assertEquals(listOf(1L, "Home", "Jeddah"), run.prefs.getAddressDetails()!!.let { listOf(it.id, it.title, it.city) })
    }
}
