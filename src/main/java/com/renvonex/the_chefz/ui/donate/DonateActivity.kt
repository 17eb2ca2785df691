/*
 * Hosts the donation screens. On create it reads an "id" int extra and adds the details fragment
 * for a nonzero id, or otherwise the home fragment, passing along the "title" extra. The network,
 * setup, listener and back-press hooks are empty.
 */
package com.renvonex.the_chefz.ui.donate

import android.os.Bundle
import androidx.core.os.bundleOf
import com.renvonex.the_chefz.databinding.ActivityDonateBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.donate.details.DonateDetailsFragment
import com.renvonex.the_chefz.ui.donate.home.DonateHomeFragment
import com.renvonex.the_chefz.ui.donate.home.DonateViewModel
import com.renvonex.the_chefz.utils.extentions.addFragment
import org.koin.android.ext.android.inject

class DonateActivity : BaseActivity<ActivityDonateBinding>(ActivityDonateBinding::inflate) {
    var id: Int? = null

    val viewModel by inject<DonateViewModel>()

    override fun onAvailableNetwork() {}

    override fun onUnavailableNetwork() {}

    override fun setUp() {}

    override fun listeners() {}

    override fun onBackPress() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getIntExtra returns the default 0 when the extra is missing, so a missing id leads to
        // the home branch.
        id = intent.getIntExtra("id",0)

        if (id != 0) {
            // The id is passed on as a string, so 42 becomes "42".
            addFragment(DonateDetailsFragment(),
                bundle = bundleOf("id" to id.toString()))
        } else {
            addFragment(DonateHomeFragment.newInstance(),
                bundle = bundleOf("title" to intent.getStringExtra("title")))
        }
    }
}
