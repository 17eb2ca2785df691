/*
 * Shows a first-run screen where the user picks a language and sees a country spinner. setUp fills
 * the spinner with a single placeholder country through CountrySpinnerAdapter, and listeners wires
 * up the two language buttons. Either button applies its locale and restarts the app from
 * SplashActivity, after recording in prefsDao that a language was chosen.
 */
package com.renvonex.the_chefz.ui.chooseCountryLanguage

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ActivityChooseCountryLanguageBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.home.profile.settings.changeLangunage.ChangeLanguageViewModel
import com.renvonex.the_chefz.ui.splash.SplashActivity
import com.renvonex.the_chefz.utils.extentions.setLocale
import com.renvonex.the_chefz.utils.extentions.show

import org.koin.android.ext.android.inject

class ChooseCountryLanguageActivity : BaseActivity<ActivityChooseCountryLanguageBinding>(
    ActivityChooseCountryLanguageBinding::inflate
), AdapterView.OnItemSelectedListener {

    override fun onAvailableNetwork() {
    }

    override fun onUnavailableNetwork() {
    }

    override fun onBackPress() {
    }

    private val viewModel: ChangeLanguageViewModel by inject()
    private lateinit var dummyMutableList: MutableList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUp()
        listeners()
        viewModel.changeLanguage()
    }


    override fun setUp() {
        binding.apply {

            // The spinner holds only this one placeholder entry. Type 1 makes the adapter show a
            // flag, and because position 0 is even, the flag is ic_flag_sa.
            dummyMutableList = mutableListOf(getString(R.string.dummy_country))
            val adapter = CountrySpinnerAdapter(
                this@ChooseCountryLanguageActivity,
                R.layout.country_spinner_list_item,
                dummyMutableList,
                1
            )
            countrySpinner.adapter = adapter
            countrySpinner.onItemSelectedListener = this@ChooseCountryLanguageActivity
        }

    }

    override fun listeners() {
        binding.apply {

            englishBtn.setOnClickListener {
                setLocale("en")
                recreateActivity()
            }

            arabicBtn.setOnClickListener {
                setLocale("ar")
                recreateActivity()
            }
        }
    }

    /**
     * finishAffinity closes this task's activities, so the app restarts from SplashActivity with
     * none of the old stack left. SplashActivity receives true under
     * asked_notification_permission_before.
     */
    private fun recreateActivity() {
        prefsDao.setLanguageStatus(true)
        finishAffinity()
        this@ChooseCountryLanguageActivity.finish()
        startActivity(
            Intent(this, SplashActivity::class.java).putExtra("asked_notification_permission_before", true)
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Restyles the collapsed spinner view for the chosen item with white text and a visible arrow.
     * The adapter leaves the arrow as it was inflated.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        view?.findViewById<TextView>(R.id.spinnerTxt)?.setTextColor(
            ContextCompat.getColor(
                this, R.color.white
            )
        )
        view?.findViewById<ImageView>(R.id.spinnerArrow)?.show()
    }
}
