package com.renvonex.the_chefz.ui.home.addresses

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.Geo
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.splash.SplashActivity
import com.renvonex.the_chefz.ui.home.addresses.presentation.view.DialogChooseAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SavedAddressesTest {
    private val run = AppRun()
    private val places get() = run.api.list("savedPlaces").map { it.asJsonObject.get("id").asLong }

    @After
    fun tearDown() = run.close()

    /** Sara at home, her current address the first saved one; the address sheet opened as the chefs tab opens it. */
    private fun sheet(picked: MutableList<SavedAddressModel>): DialogChooseAddress {
        run.prefs.setLanguageStatus(true)
        run.app.getSharedPreferences(run.app.packageName, 0).edit().putString("language", "en").commit()
        run.api.list("users")[0].asJsonObject.addProperty("token", "earlier")
        run.prefs.accessToken = "earlier"
        run.prefs.loginStatus = true
        run.prefs.setAddressDetails(Address(geo = Geo(24.7136, 46.6753), id = 1, cityId = "1", title = "Home", text = "King Fahd Rd, Riyadh", noteToDriver = "Gate 2"))
        // Through the splash screen, which stores the cities the backend serves.
        run.launch(SplashActivity::class.java)
        val home = run.next() as HomeActivity
        val sheet = DialogChooseAddress().apply {
            showEditOption = true
            onAddressSelected = { address, _ -> picked.add(address) }
        }
        sheet.show(home.supportFragmentManager, "addresses")
        run.waitUntil("the saved addresses") { sheet.binding?.rvSavedAddresses?.adapter?.itemCount == 3 }
        return sheet
    }

    private fun RecyclerView.row(position: Int): View {
        run.waitUntil("row $position") {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
            findViewHolderForAdapterPosition(position) != null
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun dialogSaying(text: String): Dialog {
        run.waitUntil("a dialog saying $text") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == text
        }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun pickAnAddressButNotOneInACityWithoutService() {
        val picked = mutableListOf<SavedAddressModel>()
        val sheet = sheet(picked)
        val rows = sheet.binding!!.rvSavedAddresses
        rows.row(2).performClick()
        dialogSaying(sheet.getString(R.string.no_service_city)).dismiss()
        assertEquals(emptyList<SavedAddressModel>(), picked)

        rows.row(1).performClick()
        run.waitUntil("the pick") { picked.isNotEmpty() }
        assertEquals(listOf(2L), picked.map { it.id })
    }

    @Test
    fun deletingTheCurrentAddressWithAFullCartEmptiesTheCartFirst() {
        val sheet = sheet(mutableListOf())
        run.prefs.cartItemCount = 2
        sheet.binding!!.tvEditBack.performClick()
        val rows = sheet.binding!!.rvSavedAddresses
        // Another address goes at once after one confirmation.
        rows.row(1).findViewById<View>(R.id.ivDeleteAddress)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        run.waitUntil("two addresses") { places == listOf(1L, 3L) && rows.adapter?.itemCount == 2 }
        assertEquals(2, run.prefs.cartItemCount)

        rows.row(0).findViewById<View>(R.id.ivDeleteAddress)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        dialogSaying(sheet.getString(R.string.deleting_your_location_will_delete_cart)).findViewById<View>(R.id.btnConfirm)!!.performClick()
        run.waitUntil("the current address gone") { places == listOf(3L) }
        assertEquals(0, run.prefs.cartItemCount)
        assertNull(run.prefs.getAddressDetails())
    }
}
