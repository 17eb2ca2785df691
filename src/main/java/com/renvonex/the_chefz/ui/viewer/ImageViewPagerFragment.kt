/*
 * Shows one image as a page of the image pager: the URL comes from the fragment arguments written
 * by the pager adapter and is loaded into the image view once the view exists.
 */
package com.renvonex.the_chefz.ui.viewer

import android.os.Bundle
import android.view.View
import com.renvonex.the_chefz.databinding.FragmentImageBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.utils.extentions.loadImageGlide

class ImageViewPagerFragment : BaseFragment<FragmentImageBinding>(FragmentImageBinding::inflate) {

    override fun setUp() {

    }

    override fun onAvailableNetwork() {}

    override fun listeners(){

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString(ImageViewerPagerAdapter.Companion.EXTRA_URL)
        // Without a URL argument the image view stays empty.
        url?.let { binding.imageView.loadImageGlide(it) }
    }
}
