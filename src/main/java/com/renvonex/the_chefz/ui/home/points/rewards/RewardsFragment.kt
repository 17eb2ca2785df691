/*
 * Shows the loyalty rewards screen, with the user's point balance, a how-it-works list and the
 * redeem options. On view creation it attaches two list adapters, sets click listeners and then
 * observes the view model's loading, content and error LiveData. Content goes from
 * loyaltyPointsOptionsLiveData into setData, which fills the points header and submits both lists.
 * Tapping a redeem option opens redeemFragment with that option's id and color. On resume, a
 * "refresh_data" flag in saved state reloads the points and sets an OK result on the host
 * activity.
 */
package com.renvonex.the_chefz.ui.home.points.rewards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentRewardsBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.points.rewards.adapter.HowItWorksAdapter
import com.renvonex.the_chefz.ui.home.points.rewards.adapter.RedeemOptionAdapter
import com.renvonex.the_chefz.ui.home.points.rewards.model.HowItWorksUIModel
import com.renvonex.the_chefz.ui.home.points.rewards.model.RedeemOptionUIModel
import com.renvonex.the_chefz.ui.home.points.rewards.model.RewardsPointsUIModel
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.intValue
import org.koin.android.ext.android.inject

class RewardsFragment :
    BaseFragmentB<FragmentRewardsBinding, RewardsViewModel>(FragmentRewardsBinding::inflate),
    RedeemOptionAdapter.RedeemOptionCallBack {
    /**
     * Both adapters stay null until initAdapter runs, so a submit made before then does nothing.
     */
    private var redeemOptionAdapter: RedeemOptionAdapter? = null
    private var howItWorksAdapter: HowItWorksAdapter? = null

    companion object {
        /**
         * Bundle keys that onItemClicked uses to pass the chosen option's id and color to
         * redeemFragment.
         */
        const val REDEEM_ID = "redeem_id"
        const val REDEEM_COLOR = "redeem_color"

    }

    override val viewModel by inject<RewardsViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are attached before observers are registered, so content that arrives straight
        // away has a list to go into.
        initAdapter()
        listeners()
        observers()
    }


    private fun observers() {
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.gone(it)
        }

        viewModel.loyaltyPointsOptionsLiveData.observe(viewLifecycleOwner) {
            setData(it)
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // If the fragment has no context, the error is dropped and no dialog is shown.
            MyDialogHelper(context ?: return@observe).apply {
                message = it.orEmpty()
                cancelText = R.string.ok
            }.create().show()
        }
    }

    /**
     * A null model leaves the points header as it was, sets both how-it-works texts to null and
     * keeps the lists already submitted.
     */
    private fun setData(it: RewardsPointsUIModel?) {
        setUserPointsLayoutData(it)
        binding.howItWorksTitle.text = it?.howItWorksSection?.description
        binding.howItWorksTv.text = it?.howItWorksSection?.title
        it?.howItWorksSection?.howItWorksList?.let { submitHowItWorksToAdapter(it) }
        it?.redeemOptionUIModelList?.let { submitRedeemOptionsToAdapter(it) }
    }

    private fun initAdapter() {
        redeemOptionAdapter = RedeemOptionAdapter(this@RewardsFragment)
        howItWorksAdapter = HowItWorksAdapter()
        binding.redeemOptionsRv.adapter = redeemOptionAdapter
        binding.howItWorksRv.adapter = howItWorksAdapter
    }

    private fun listeners() {

        binding.pointsLay.setOnClickListener {
            findNavController().navigate(R.id.pointsHistoryFragment)
        }
        binding.arrowBack.setOnClickListener {
            // Back finishes the whole host activity rather than popping the navigation stack.
            activity?.finish()
        }

    }

    /**
     * Only sets an OK result carrying refresh_data=true and does not finish the activity, so the
     * result is delivered when the activity closes later.
     */
    private fun sendDataBackToPreviousActivity() {
        activity?.let {
            val resultIntent = Intent()
            resultIntent.putExtra("refresh_data", true)
            it.setResult(Activity.RESULT_OK, resultIntent)
        }
    }


    private fun setUserPointsLayoutData(
        rewardsPointsResponse: RewardsPointsUIModel?
    ) {
        rewardsPointsResponse?.let {
            //points layout data
            val spannableStringBuilder = SpannableStringBuilder()
            // The builder is empty here, so start is always 0 and the span begins at the first
            // character.
            val start = spannableStringBuilder.length
            spannableStringBuilder.append(rewardsPointsResponse.currentBalance.orEmpty())
                .append(" ")
            // The balance and its trailing space are scaled by 32/12 ≈ 2.67. Because the span is
            // exclusive at its end, the points label appended next keeps the normal size, so
            // "1,250" becomes a large "1,250 " followed by a plain label.
            spannableStringBuilder.setSpan(
                RelativeSizeSpan(32f / 12),
                start,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(binding.root.resources.getString(R.string.points_name))
            binding.pointsAmount.text = spannableStringBuilder

            // Expiring text is only rewritten when expirationPoints is non-null, otherwise the
            // earlier text stays.
            it.expirationPoints?.let {
                binding.pointsAmountExpiring.text =
                    getString(
                        R.string.no_points_expiring,
                        rewardsPointsResponse.expirationPoints,
                        rewardsPointsResponse.expirationDate.orEmpty()
                    )
            }
            // Visibility follows the current balance, not the expiring amount. With commas
            // stripped, "1,250" is read as 1250 and shown, while "0" hides it.
            binding.pointsAmountExpiring.visibility =
                if (rewardsPointsResponse.currentBalance?.replace(",", "")
                        .intValue() != 0
                ) View.VISIBLE else View.GONE


        }
    }


    private fun submitRedeemOptionsToAdapter(loyaltyList: List<RedeemOptionUIModel>) {
        redeemOptionAdapter?.submitList(loyaltyList)
    }


    private fun submitHowItWorksToAdapter(loyaltyList: List<HowItWorksUIModel>) {
        howItWorksAdapter?.submitList(loyaltyList)
    }


    /**
     * Opens redeemFragment for the tapped option, passing its id and color under the companion
     * keys.
     */
    override fun onItemClicked(item: RedeemOptionUIModel) {
        val bundle = Bundle().apply {
            putInt(REDEEM_ID, item.id)
            putString(REDEEM_COLOR, item.color)
        }
        findNavController().navigate(R.id.redeemFragment, bundle)
    }

    override fun onResume() {
        super.onResume()

        // A later destination signals a refresh by setting "refresh_data" in this entry's saved
        // state. On true, the activity result is set and the points are reloaded; the flag is
        // taken out, so the next resume does not reload again.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.remove<Boolean>("refresh_data")
            ?.let { shouldRefresh ->
                if (shouldRefresh) {
                    sendDataBackToPreviousActivity()
                    viewModel.getRewardsPoints()
                }
            }
    }


}
