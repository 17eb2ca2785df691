/*
 * Hosts one of two reservation listing fragments in R.id.main_content, chosen from the launching
 * intent's extras, and offers two builders that fill those extras. startActivity also writes the
 * SEARCH flag and can launch through an ActivityResultLauncher. start writes only title, id, image
 * and group. The extras bundle is handed unchanged to whichever fragment is added.
 */
package com.renvonex.the_chefz.ui.reservation.listing

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ActivityReservationListBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.reservation.listing.fragments.home.ReservationListHomFragment
import com.renvonex.the_chefz.ui.reservation.listing.fragments.search.ReservationHomeSearchFragment
import com.renvonex.the_chefz.utils.extentions.addFragment

class ReservationListingActivity :
    BaseActivity<ActivityReservationListBinding>(ActivityReservationListBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Elvis binds tighter than >, so this reads (getInt(ID) ?: 0) > 0, and with no extras both
        // tests fail. For example, id 5 picks the search fragment, while id 0 with search false
        // picks the home fragment.
        if (intent.extras?.getInt(ID) ?: 0 > 0 || intent.extras?.getBoolean(SEARCH) == true) {
            addFragment(ReservationHomeSearchFragment(), R.id.main_content, false, intent.extras)
        } else {
            addFragment(ReservationListHomFragment(), R.id.main_content, false, intent.extras)

        }
    }

    override fun setUp() {}

    override fun listeners() {}
    override fun onBackPress() {}

    override fun onAvailableNetwork() {}

    override fun onUnavailableNetwork() {}

    /**
     * Extra keys; only ID and SEARCH are read here, to choose the first fragment.
     */
    companion object {

        const val ID = "id"
        const val TITLE = "title"
        const val IMAGE = "image"
        const val GROUP = "group"
        const val SEARCH = "search"


        fun startActivity(
            activity: FragmentActivity,
            title: String,
            id: Int,
            image: String,
            isGroup: Boolean = false,
            search:Boolean = false,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            val starter = Intent()
            starter.setClass(activity, ReservationListingActivity::class.java)
            starter.putExtra(TITLE, title)
            starter.putExtra(ID, id)
            starter.putExtra(IMAGE, image)
            starter.putExtra(GROUP, isGroup)
            starter.putExtra(SEARCH, search)
            // With a launcher, the result comes back to that launcher's callback; otherwise the
            // activity starts without a result.
            if (activityResultLauncher != null)
                activityResultLauncher.launch(starter)
            else activity.startActivity(starter)
        }
        /**
         * Leaves SEARCH unset, which getBoolean reads as false, so only a positive id routes to
         * the search fragment.
         */
        fun start(
            activity: FragmentActivity,
            title: String,
            id: Int,
            image: String,
            isGroup: Boolean = false,
        ) {
            val starter = Intent()
            starter.setClass(activity, ReservationListingActivity::class.java)
            starter.putExtra(TITLE, title)
            starter.putExtra(ID, id)
            starter.putExtra(IMAGE, image)
            starter.putExtra(GROUP, isGroup)
            activity.startActivity(starter)
        }
    }
}
