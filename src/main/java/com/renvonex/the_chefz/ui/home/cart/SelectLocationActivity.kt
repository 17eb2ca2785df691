/*
 * Opens a screen whose only content is UserLocationFragment. createIntent packs flags, optional
 * header and button texts, an ArrivalTime and any extra bundle into an Intent. onCreate reads them
 * back with defaults, hands them to the fragment's factory and places the result in
 * locationFrameLayout. The address to edit is read only from the "data" key, so it arrives only
 * through the extra bundle. The BaseActivity hooks are left empty.
 */
package com.renvonex.the_chefz.ui.home.cart

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ActivitySelectLocationBinding
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.ArrivalTime
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.home.customerlocation.presentation.view.UserLocationFragment

class SelectLocationActivity :
    BaseActivity<ActivitySelectLocationBinding>(ActivitySelectLocationBinding::inflate) {

    /**
     * These extra keys are shared by createIntent and onCreate, so both sides must use the same
     * strings.
     */
    companion object {
        private const val KEY_IS_FROM_HOME = "KEY_IS_FROM_HOME"
        private const val KEY_SAVE_ADDRESS = "KEY_SAVE_ADDRESS"
        private const val KEY_IS_GIFT = "KEY_IS_GIFT"
        private const val ARG_HEADER = "header"
        private const val ARG_BTN_NEXT = "btn_text"
        private const val KEY_ARRIVAL_TIME = "arrival_time"

        fun createIntent(
            context: Context?,
            fromHome: Boolean,
            saveAddress: Boolean = false,
            bundle: Bundle? = null,
            isGift: Boolean = false,
            header: String? = null,
            btnText: String? = null,
            arrivalTime: ArrivalTime? = null,
        ): Intent {
            val intent = Intent(context, SelectLocationActivity::class.java)
            intent.putExtra(KEY_IS_FROM_HOME, fromHome)
            intent.putExtra(KEY_SAVE_ADDRESS, saveAddress)
            intent.putExtra(KEY_IS_GIFT, isGift)
            intent.putExtra(ARG_HEADER, header)
            intent.putExtra(ARG_BTN_NEXT, btnText)
            intent.putExtra(KEY_ARRIVAL_TIME, arrivalTime)
            // The bundle entries are added last, so any key in it that matches one above replaces
            // that value.
            bundle?.let { intent.putExtras(it) }
            return intent
        }
    }

    override fun setUp() {

    }

    override fun listeners() {

    }

    override fun onBackPress() {

    }

    override fun onAvailableNetwork() {

    }

    override fun onUnavailableNetwork() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set only when a caller puts an Address under "data" in the bundle; otherwise it
        // is null.
        val addressToEdit = intent.extras?.getParcelable<Address>("data") as Address?
        val isFromHome = intent?.getBooleanExtra(KEY_IS_FROM_HOME, false) ?: false
        val saveAddress = intent?.getBooleanExtra(KEY_SAVE_ADDRESS, false) ?: false
        val isGift = intent?.getBooleanExtra(KEY_IS_GIFT, false) ?: false
        val header = intent.getStringExtra(ARG_HEADER) ?: ""
        val btnNext = intent.getStringExtra(ARG_BTN_NEXT)
        // API 33 added a typed getter, and older versions use the untyped one. The safe cast gives
        // null for a missing value or a value of another type.
        val arrivalTime: ArrivalTime? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_ARRIVAL_TIME, ArrivalTime::class.java)
        } else {
            intent.getSerializableExtra(KEY_ARRIVAL_TIME) as? ArrivalTime
        }
        initFragment(
            UserLocationFragment.newInstance(
                addressToEdit,
                isFromHome,
                saveAddress,
                isGift,
                header,
                btnNext,
                arrivalTime
            )
        )
    }

    private fun initFragment(fragment: Fragment){
        val ft = supportFragmentManager.beginTransaction()
        // This runs again on each recreation, so replace swaps any restored fragment for a fresh
        // one built from the same intent.
        ft.replace(R.id.locationFrameLayout, fragment, "")
        // This flushes transactions that were already committed. This one is not committed yet, so
        // it is applied later, and the state-loss variant lets it commit even after state has been
        // saved.
        supportFragmentManager.executePendingTransactions()
        ft.commitAllowingStateLoss()
    }
}
