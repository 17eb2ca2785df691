/*
 * Hosts the survey navigation graph and decides what the back button does on each survey screen.
 * onCreate installs the nav_survey graph, and onBackPressed reads the current destination's label
 * to choose between a confirm-exit dialog, finishing at once, or default back navigation.
 */
package com.renvonex.the_chefz.ui.survey

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.Navigation
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ActivitySurveyBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper

class SurveyActivity : BaseActivity<ActivitySurveyBinding>(ActivitySurveyBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()

        // The launching intent's extras become the start destination's arguments.
        findNavController(R.id.flSurveyActivity)
            .setGraph(R.xml.nav_survey, intent.extras)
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

    override fun onBackPressed() {

        // Matching is on the label text, so these cases rely on the labels in nav_survey staying
        // exactly as written; a null label falls to the default branch.
        when(Navigation.findNavController(this, R.id.flSurveyActivity)
            .currentDestination?.label) {
            "surveyDetailsFragment" -> {
                // Leaving the details screen needs confirmation, and the confirm listener closes
                // the dialog before finishing the activity.
                MyDialogHelper(this).apply {
                    message = "${getString(R.string.exit_survry)} \n ${getString(R.string.surver_are_you_sure_exit)}"
                    confirmText = R.string.yes_exit
                    cancelText = R.string.no_countinoue
                    confirmClickListener {
                        dialog?.dismiss()
                        finish()
                    }
                }.create().show()
            }
            "surveyResultFragment" -> {
                // Back from the result screen closes the activity rather than returning to earlier
                // survey screens.
                finish()
            }
            else -> { super.onBackPressed() }
        }

    }


    companion object {
        const val ID_KEY: String = "id"
        const val TITLE_KEY: String = "title"
    }
}
