/*
 * Screen shell that inflates ActivityPointsBinding through BaseActivity and gets a PointsViewModel
 * from Koin; each lifecycle, network and listener hook it overrides has an empty body.
 */
package com.renvonex.the_chefz.ui.home.points

import android.os.Bundle
import com.renvonex.the_chefz.databinding.ActivityPointsBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import org.koin.android.ext.android.inject

class PointsActivity : BaseActivity<ActivityPointsBinding>(ActivityPointsBinding::inflate) {

    /**
     * Koin's inject() is lazy, so the view model is resolved only when this property is first
     * read.
     */
    val viewModel: PointsViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onBackPress() {
    }

    override fun setUp() {
    }

    override fun onAvailableNetwork() {
    }

    override fun onUnavailableNetwork() {
    }

    override fun listeners() {
    }

}
