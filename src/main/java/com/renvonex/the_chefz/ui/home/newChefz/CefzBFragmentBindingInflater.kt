/*
 * Exposes a getter that returns a new lambda on each access, passing inflater, container and
 * attach flag straight to FragmentChefzBBinding.inflate.
 */
package com.renvonex.the_chefz.ui.home.newChefz

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvonex.the_chefz.databinding.FragmentChefzBBinding
import com.renvonex.the_chefz.ui.baseB.Inflate

internal val cefzBBindingInflater: Inflate<FragmentChefzBBinding>
    get() = { inflater, container, attachToParent ->
        FragmentChefzBBinding.inflate(inflater, container, attachToParent)
    }
