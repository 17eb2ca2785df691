/*
 * Shows a two-image slider with a back button. onCreate first fills the slider through initViews,
 * then wires the back icon in click. In right-to-left layouts, initViews also mirrors the slider's
 * second child horizontally, then calls stopAutoCycle. The base-class hooks are left empty.
 */
package com.renvonex.the_chefz.ui.image_slider

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ActivityImageSliderBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import kotlin.sequences.elementAt

class ImageSliderActivity : BaseActivity<ActivityImageSliderBinding>(ActivityImageSliderBinding::inflate) {
    override fun listeners() {

    }

    override fun onAvailableNetwork() {

    }

    override fun onBackPress() {

    }

    override fun onUnavailableNetwork() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize Views and Click listener
        initViews()
        click()
    }


    override fun setUp() {

    }

    private fun initViews() {

        // The list holds Drawable? because ContextCompat.getDrawable returns a nullable result.
        // SliderAdapter receives img_1 and img_2 in that order.
        val images = arrayListOf<Drawable?>()
        images.add(ContextCompat.getDrawable(this, R.drawable.img_1))
        images.add(ContextCompat.getDrawable(this, R.drawable.img_2))
        binding.imageSlider.sliderAdapter = SliderAdapter(images)

        // RTL check
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // A scaleX of -1 flips this child horizontally. elementAt(1) throws
            // IndexOutOfBoundsException if the slider has fewer than two children when this runs.
            binding.imageSlider.children.elementAt(1).scaleX = -1.0f
        }

        binding.imageSlider.stopAutoCycle()
    }

    private fun click() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }
}
