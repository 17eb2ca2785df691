/*
 * Shows a survey's intro screen, fetched by the "id" argument. onCreate starts the fetch through
 * the view model, and onViewCreated wires the click listeners and the observers. When survey data
 * arrives, a completed or inactive survey sends the user to the result screen. Otherwise its
 * title, description, question count, time and points are bound, with digits converted when the
 * app runs in Arabic. The main button sends anonymous users to login and others to survey details.
 */
package com.renvonex.the_chefz.ui.survey.survey_onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentSurveyOnBoardingBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.ui.survey.data.SurveyResponse
import com.renvonex.the_chefz.utils.branch_io.BranchIOManager
import com.renvonex.the_chefz.utils.extentions.convertToArabicDigit
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.openActivity
import com.renvonex.the_chefz.utils.extentions.setOnClickListenerWithDebounce
import org.koin.android.ext.android.getKoin

class SurveyOnBoardingFragment :
    BaseFragmentB<FragmentSurveyOnBoardingBinding, SurveyOnBoardingViewModel>(
        FragmentSurveyOnBoardingBinding::inflate
    ) {

    /**
     * Resolved lazily from Koin's root scope, so the first access is the fetchData call in
     * onCreate.
     */
    override val viewModel: SurveyOnBoardingViewModel by lazy {
        getKoin().rootScope.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()
        observe()
    }

    private fun observe() {

        viewModel.loading.observe(viewLifecycleOwner) { binding.progress.gone(it) }
        // Only the true case changes the label, so a false value keeps the button's layout text.
        viewModel.anonymousUser.observe(viewLifecycleOwner) { anonymousUser ->
            if (anonymousUser)
                binding.btnSurvey.text = getString(R.string.login_to_take_survey)
        }

        // Each error emission builds a new dialog with the message and an OK button. Nothing is
        // shown while the fragment has no context.
        viewModel.error.observe(viewLifecycleOwner) {
            context?.let { ctx ->
                MyDialogHelper(ctx).apply {
                    message = it
                    cancelText = R.string.ok
                }.create()
            }?.show()
        }

        viewModel.data.observe(viewLifecycleOwner) {
            it?.let {
                // The redirect runs before any binding, so a completed or inactive survey never
                // fills these views.
                if (openResultScreenAfterGetInfo(it)) {
                    return@observe
                }


                binding.ivLogo.gone(true)
                binding.tvSurveyTitle.gone(!it.title.isNullOrEmpty())
                binding.tvSurveyTitle.text = it.title
                binding.tvSurveyDescription.gone(!it.description.isNullOrEmpty())
                binding.tvSurveyDescription.text = it.description
                // The count is compared through doubleValue, so a count of "0" passes false for
                // both the icon and the text.
                binding.ivQuestion.gone(it.questionCount.doubleValue() > 0)
                binding.tvQuestion.gone(it.questionCount.doubleValue() > 0)
                if (isAppArabic)
                    binding.tvQuestion.text =
                        "${it.questionCount.convertToArabicDigit()} ${getString(R.string.questions)}"
                else
                    binding.tvQuestion.text =
                        "${it.questionCount} ${getString(R.string.questions)}"
                binding.ivTime.gone(!it.time.isNullOrEmpty())
                binding.tvTime.gone(!it.time.isNullOrEmpty())
                if (isAppArabic)
                    binding.tvTime.text = it.time.convertToArabicDigit()
                else
                    binding.tvTime.text = it.time
                binding.ivPoints.gone(it.points.doubleValue() > 0)
                binding.tvPoints.gone(it.points.doubleValue() > 0)
                if (isAppArabic)
                    binding.tvPoints.text =
                        getString(
                            R.string.no_points_lowercase,
                            it.points.convertToArabicDigit()
                        )
                else
                    binding.tvPoints.text =
                        getString(R.string.no_points_lowercase, it.points)

                // The survey button and share button get true unconditionally once data is bound.
                binding.btnSurvey.gone(true)
                binding.ibShare.gone(true)
            }

        }

    }

    //share
    private fun share() {

        val map = HashMap<String, String>()
        // survey_id is empty when there are no arguments, and "0" when the "id" key is absent.
        map["survey_id"] = arguments?.getInt("id")?.toString() ?: ""
        val branch = BranchIOManager(requireContext())
        // The link title is null if no survey data has arrived yet.
        branch.createLink(requireActivity(), viewModel.data.value?.title, null, null, map)

    }

    /**
     * Completed is checked first, so a survey that is both completed and inactive shows the
     * completed screen. Both branches go to the same destination and differ only in their strings
     * and image. The method returns false only for an active, uncompleted survey.
     */
    private fun openResultScreenAfterGetInfo(it: SurveyResponse): Boolean {
        when {
            it.isCompleted -> {
                val args = Bundle()
                args.putString("title", getString(R.string.survey_completed))
                args.putString("sub_title", getString(R.string.surver_completed_desc))
                args.putString("btn", getString(R.string.survey_back_to_home_screen))
                args.putInt("image", R.drawable.survey_complete)
                findNavController().navigate(R.id.surveyResultFragment, args)
                return true
            }

            !it.isActive -> {
                val args = Bundle()
                args.putString("title", getString(R.string.survey_we_are_sorry_title))
                args.putString("sub_title", getString(R.string.survey_we_are_sorry_desc))
                args.putString("btn", getString(R.string.survey_back_to_home_screen))
                args.putInt("image", R.drawable.survey_warning)
                findNavController().navigate(R.id.surveyResultFragment, args)
                return true
            }
        }
        return false
    }

    //override onCreate :
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No fetch happens without arguments. If the "id" key is missing, getInt yields 0 and "0"
        // is requested. The observers added later in onViewCreated handle the result.
        arguments?.let {
            val id = it.getInt("id")
            viewModel.fetchData(id.toString())
        }
    }

    //listeners
    private fun listeners() {
        // Only share is debounced. The survey button uses a plain click listener.
        binding.ibShare.setOnClickListenerWithDebounce { share() }
        binding.btnSurvey.setOnClickListener {
            // A null value counts as not anonymous and leads to the details screen.
            if (viewModel.anonymousUser.value == true)
                openLoginScreen()
            else
                openDetailsScreen()
        }
        binding.ibArrowBack.setOnClickListener { activity?.onBackPressed() }

    }

    private fun openLoginScreen() {
        // finishAffinity runs after login is opened and closes this activity together with those
        // below it in the task.
        activity?.let {
            it.openActivity(it, LoginActivity::class.java, true)
            it.finishAffinity()
        }
    }

    private fun openDetailsScreen() {
        val args = Bundle()
        // Navigation happens only when arguments exist. The details title comes from the survey's
        // name, not its title, and is null if data has not loaded.
        arguments?.let {
            args.putInt("id", it.getInt("id"))
            args.putString("title", viewModel.data.value?.name)
            findNavController().navigate(R.id.actionToSurveyDetailsFragment, args)
        }
    }
}
