/*
 * Hosts the contact-us screens in flContactUs, starting with HelpCenterFragment, and holds one
 * ContactUsViewModel through Koin. Its loading LiveData shows or hides a click-swallowing overlay
 * and stops back navigation while true. The toolbar's colours, visibility and title are set again
 * on every back stack change, based on the tag of the fragment now in flContactUs. onCreate
 * registers the click blocker, the back stack listener and the loading observer before it adds the
 * first fragment.
 */
package com.renvonex.the_chefz.ui.contact_us

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ActivityContactUsBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.contact_us.fragments.help_center.HelpCenterFragment
import com.renvonex.the_chefz.utils.extentions.show
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.hide
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactUsActivity : BaseActivity<ActivityContactUsBinding>(ActivityContactUsBinding::inflate) {
    val vm by viewModel<ContactUsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setListners()
        handleToolbar()
        observe()
        // The back stack listener set up in handleToolbar runs only when the back stack changes,
        // so until the first change the toolbar keeps the look defined in the layout.
        addFragment(HelpCenterFragment(), R.id.flContactUs, false)
        // A missing extra defaults to false. LiveData hands its latest value to observers that
        // register later, so the request still reaches any observer attached after onCreate.
        if (intent.getBooleanExtra("show_history", false)) {
            vm.navigateToHistoryTab.value = true
        }
    }

    override fun listeners() {

    }

    override fun setUp() {

    }

    private fun setListners() {
        // Swallows clicks so the loading overlay blocks the views beneath it
        binding.loading.setOnClickListener {

        }
    }

    private fun observe() {
        vm.loading.observe(this) {
            if (it) binding.loading.show()
            else binding.loading.hide()
        }

    }

    private fun handleToolbar() {
        supportFragmentManager.addOnBackStackChangedListener {
            // A null tag gives white text and icon on a twilightlavender bar. The tag "hide" hides
            // the bar. Any other tag gives black text and icon on a white bar.
            when (supportFragmentManager.findFragmentById(R.id.flContactUs)?.tag) {
                null -> {
                    binding.apply {
                        tvToolbarTitle.setTextColor(ContextCompat.getColor(this@ContactUsActivity, R.color.white))
                        ivToolbarImg.setColorFilter(ContextCompat.getColor(this@ContactUsActivity, R.color.white), PorterDuff.Mode.SRC_IN)
                        toolbar.setBackgroundColor(ContextCompat.getColor(this@ContactUsActivity, R.color.twilightlavender))
                        toolbar.show()
                    }

                }
                "hide" -> binding.toolbar.hide()
                else -> {
                    binding.apply {
                        toolbar.show()
                        tvToolbarTitle.setTextColor(ContextCompat.getColor(this@ContactUsActivity, R.color.black))
                        ivToolbarImg.setColorFilter(ContextCompat.getColor(this@ContactUsActivity, R.color.black), PorterDuff.Mode.SRC_IN)
                        toolbar.setBackgroundColor(ContextCompat.getColor(this@ContactUsActivity, R.color.white))

                    }
                }
            }
            // The tag becomes the title, in all caps only when it equals the help_center string.
            // With no fragment or no tag, the title falls back to help_center in all caps.
            supportFragmentManager.findFragmentById(R.id.flContactUs)?.tag?.let {
                binding.tvToolbarTitle.isAllCaps = it == getString(R.string.help_center)
                binding.tvToolbarTitle.text = it
            }
                    ?: run {
                        binding.tvToolbarTitle.text = getString(R.string.help_center)
                        binding.tvToolbarTitle.isAllCaps = true
                    }
            // This is set inside the listener, so this code gives the toolbar image no click
            // handler until the first back stack change.
            binding.ivToolbarImg.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onAvailableNetwork() {
    }

    override fun onUnavailableNetwork() {
    }

    override fun onBackPress() {
    }

    override fun onBackPressed() {
        // Back is ignored only while loading is true. A null or false value lets it through, and
        // toolbar image taps take the same path.
        if (vm.loading.value == true) return
        super.onBackPressed()
    }
}
