/*
 * Tests picking and deleting saved addresses in the sheet that openAddressSheet opens, with three
 * saved addresses and the first one current. places re-reads the savedPlaces ids on every access.
 * Deleting any address needs one confirmation, and deleting the current one while the cart holds
 * items adds a cart warning.
 */
package com.renvonex.the_chefz.ui.home.addresses

import android.view.View
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.ui.home.dialogSaying
import com.renvonex.the_chefz.ui.home.laidOutRow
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

    @Test
    fun pickAnAddressButNotOneInACityWithoutService() {
        val picked = mutableListOf<SavedAddressModel>()
        val sheet = run.openAddressSheet(picked).second
        val rows = sheet.binding!!.rvSavedAddresses
        // Row 2 lies in a city without service, so the tap only shows the refusal dialog and picks
        // nothing.
        rows.laidOutRow(run, 2).performClick()
        run.dialogSaying(sheet.getString(R.string.no_service_city)).dismiss()
        assertEquals(emptyList<SavedAddressModel>(), picked)

        // Row 1 is accepted and reported with its id 2.
        rows.laidOutRow(run, 1).performClick()
        run.waitUntil("the pick") { picked.isNotEmpty() }
        assertEquals(listOf(2L), picked.map { it.id })
    }

    @Test
    fun deletingTheCurrentAddressWithAFullCartEmptiesTheCartFirst() {
        val sheet = run.openAddressSheet().second
        run.prefs.cartItemCount = 2
        sheet.binding!!.tvEditBack.performClick()
        val rows = sheet.binding!!.rvSavedAddresses
        // Another address goes at once after one confirmation.
        rows.laidOutRow(run, 1).findViewById<View>(R.id.ivDeleteAddress)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        run.waitUntil("two addresses") { places == listOf(1L, 3L) && rows.adapter?.itemCount == 2 }
        assertEquals(2, run.prefs.cartItemCount)

        rows.laidOutRow(run, 0).findViewById<View>(R.id.ivDeleteAddress)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        // The current address brings a second warning; only after it is confirmed are the address,
        // the cart count and the stored current address all cleared.
        run.dialogSaying(sheet.getString(R.string.deleting_your_location_will_delete_cart)).findViewById<View>(R.id.btnConfirm)!!.performClick()
        run.waitUntil("the current address gone") { places == listOf(3L) }
        assertEquals(0, run.prefs.cartItemCount)
        assertNull(run.prefs.getAddressDetails())
    }
}
