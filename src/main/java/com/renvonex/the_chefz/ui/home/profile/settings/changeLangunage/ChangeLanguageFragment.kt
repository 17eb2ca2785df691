/*
 * Shows a bottom sheet with English and Arabic radio buttons that switches the app language. Once
 * the view exists, initView lays out both radios for the current direction and checks them from
 * the context's locale, and only then does listeners attach the change handlers. Checking a radio
 * has the view model send the new locale, unchecks the other radio, applies the locale to the host
 * activity and restarts the app through recreateActivity. onStart expands the sheet through the
 * dialog saved in onCreateDialog, which must have run first.
 */
package com.renvonex.the_chefz.ui.home.profile.settings.changeLangunage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.databinding.FragmentChangeLanguageBinding
import com.renvonex.the_chefz.ui.blocked.BlockedActivity
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.splash.SplashActivity
import com.renvonex.the_chefz.utils.extentions.isLocaleArabic
import com.renvonex.the_chefz.utils.extentions.isLocaleEnglish
import com.renvonex.the_chefz.utils.extentions.setLocale
import org.koin.android.ext.android.inject

class ChangeLanguageFragment(var isAppArabic: Boolean) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateDialog and read in onStart; reading it before assignment throws because
     * it is lateinit.
     */
    private lateinit var dialog: BottomSheetDialog
    private val viewModel by inject<ChangeLanguageViewModel>()
    /**
     * Null until onCreateView inflates the layout, so each use goes through a null-safe let.
     */
    var binding: FragmentChangeLanguageBinding? = null
    private val prefsDao: PrefsDao by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_change_language,
            container,
            false
        )
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before listeners so that setting the initial checked states does not
        // trigger a language change and restart.
        initView()
        listeners()
    }

    private fun setFullScreen() {
        // Opens the sheet to its full height instead of a partly shown state.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    private fun initView() {
        binding?.let { it ->
            context?.let { context ->
                handleRadioButton(isAppArabic)
                // If the locale is neither English nor Arabic, both radios stay unchecked.
                it.englishRadio.isChecked = context.isLocaleEnglish()
                it.arabicRadio.isChecked = context.isLocaleArabic()
            }
        }
    }

    private fun handleRadioButton(appArabic: Boolean) {
        binding?.let {
            // Both radios take the same direction, which comes from the constructor flag and not
            // from the context's locale.
            it.arabicRadio.layoutDirection =
                if (appArabic) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            it.englishRadio.layoutDirection =
                if (appArabic) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        }
    }

    private fun listeners() {
        binding?.let { it ->
            it.englishRadio.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (isChecked) {
                    viewModel.changeLanguageToEnglish()
                    // This fires the Arabic listener with isChecked false, which its guard
                    // ignores, so only one change runs.
                    it.arabicRadio.isChecked = false
                    (activity as HomeActivity).setLocale("en")
                    recreateActivity()
                }
            }

            it.arabicRadio.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (isChecked) {
                    viewModel.changeLanguageToArabic()
                    it.englishRadio.isChecked = false
                    (activity as HomeActivity).setLocale("ar")
                    recreateActivity()
                }
            }
        }
    }

    private fun recreateActivity() {
        // The order here runs the resets, clears the city name and sets the language flag before
        // the activities are finished and the splash is started.
        BlockedActivity.resetLaunchVariables()
        viewModel.changeLanguage()
        prefsDao.setLanguageStatus(true)
        (activity as HomeActivity).changeLanguage()
        // finishAffinity closes the other activities in this task, and finish ends the host
        // itself.
        activity?.finishAffinity()
        activity?.finish()
        // Restart from the splash screen in a fresh task so the new locale applies everywhere
        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // CLEAR_TASK only has an effect together with NEW_TASK, and together they make the splash
        // the root of an emptied task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }
}
