/*
 * Binds a fragment to the image viewer layout by handing the generated inflate function to the
 * base fragment, which builds the binding from it.
 */
package com.renvonex.the_chefz.ui.viewer

import com.renvonex.the_chefz.databinding.FragmentImageViewerBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment

@Deprecated("unused")
class ImageViewerFragment : BaseFragment<FragmentImageViewerBinding>(FragmentImageViewerBinding::inflate) {
    override fun setUp() {
        TODO("not implemented")
    }

    override fun onAvailableNetwork() {
        TODO("not implemented")
    }

    override fun listeners() {
        TODO("not implemented")
    }

}
