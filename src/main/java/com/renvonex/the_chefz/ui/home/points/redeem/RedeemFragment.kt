/*
 * Shows one points reward and lets the user redeem it. On view creation the fragment reads the
 * reward id from its arguments and asks RedeemViewModel for details. It then sets up the terms
 * list, click handlers and LiveData observers, in that order, so the adapter exists before any
 * terms arrive. Detail results fill the labels, the terms list and a not-enough-points alert, and
 * disable the redeem button when neededPoints is true. A successful redemption navigates to a
 * bottom sheet carrying the redeemed amount, and a failure shows a dialog with the server message.
 */
package com.renvonex.the_chefz.ui.home.points.redeem

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentRedeemBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.points.redeem.adapter.TermsAndConditionsAdapter
import com.renvonex.the_chefz.ui.home.points.redeem.model.RedeemDetailUIModel
import com.renvonex.the_chefz.ui.home.points.redeem.model.TermsCondUIModel
import com.renvonex.the_chefz.utils.extentions.gone
import org.koin.android.ext.android.inject

class RedeemFragment :
    BaseFragmentB<FragmentRedeemBinding, RedeemViewModel>(FragmentRedeemBinding::inflate) {
    /**
     * AMOUNT_REDEEMED is the bundle key under which showSuccessDialog passes the redeemed amount
     * to redeemBottomSheet.
     */
    companion object {
        const val REFRESH_DATA = "refresh_data"
        const val AMOUNT_REDEEMED = "amount_redeemed"
    }

    override val viewModel: RedeemViewModel by inject()
    /**
     * Null only when the fragment has no arguments; if arguments exist without the key, getInt
     * yields 0, which is still sent to the ViewModel.
     */
    private val redeemId: Int? by lazy { arguments?.getInt("redeem_id") }
    /**
     * The fallback applies only when the argument is absent. A malformed value is caught later by
     * the runCatching around parseColor.
     */
    private val color: String by lazy {
        arguments?.getString("redeem_color") ?: "#FF7342"
    }
    /**
     * Created in initAdapter; calls on it are null-safe, so a submission made before setup is
     * silently dropped.
     */
    private var termsAndConditionsAdapter: TermsAndConditionsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData replays its latest value to a newly registered observer, so a result posted
        // before observers() runs is still delivered.
        redeemId?.let { viewModel.getRedeemDetails(it) }
        initAdapter()
        listeners()
        observers()
    }

    @SuppressLint("SetTextI18n")
    private fun observers() {
        // The ViewModel posts null on a failed request, so setRedeemDetailsData must cope with a
        // null model.
        viewModel.redeemDetailsLiveData.observe(viewLifecycleOwner) {
            setRedeemDetailsData(it)
        }

        // A failed redemption posts null, which the let skips, so only a real amount triggers
        // navigation.
        viewModel.redeemSuccessLiveData.observe(viewLifecycleOwner) { response ->
            response?.value?.let {
                showSuccessDialog(it)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.gone(isLoading)
        }
        viewModel.errorMsg.observe(viewLifecycleOwner) { errorMsg ->
            context?.let { ctx ->
                MyDialogHelper(ctx).apply {
                    message = errorMsg
                    cancelText = R.string.ok
                }.create()
                    .show()
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setRedeemDetailsData(redeemDetails: RedeemDetailUIModel?) {
        // Color.parseColor throws on a malformed string; runCatching swallows that and the title
        // keeps its existing colour.
        runCatching { binding.title.setTextColor(Color.parseColor(color)) }
        binding.title.text =
            getString(
                R.string.riyal_sr,
                redeemDetails?.value ?: ""
            )
        binding.redeemTv.text = getString(
            R.string.redeem_points_to_get_cash,
            redeemDetails?.value ?: ""
        )
        binding.requiredPointsTv.text =
            getString(
                R.string.required_points_value,
                redeemDetails?.requiredPoints ?: ""
            )
        binding.redeemingPointsNoteTv.text =
            getString(
                R.string.redeeming_this_reward_note,
                redeemDetails?.value ?: ""
            )
        binding.pointsAmount.setText(redeemDetails?.totalPoints)
        binding.requiredPointsAmount.setText(redeemDetails?.requiredPoints)
        // The alert text is rebuilt only when a needed amount exists and neededPoints is true;
        // otherwise the old text stays, but it is hidden below.
        redeemDetails?.apply {
            neededPointsToRedeem?.let {
                if (neededPoints == true) {
                    setNeededPointsToRedeem(it)
                }
            }
        }

        // Null terms leave the adapter and header untouched, while an empty list hides the header.
        redeemDetails?.terms?.let { terms ->
            submitTermsConditionsToAdapter(terms.map { TermsCondUIModel(it) })
        }

        binding.notEnoughPointsAlertTv.visibility =
            if (redeemDetails?.neededPoints == true) View.VISIBLE else View.GONE

        // A null model or null flag counts as having enough points, so the button stays enabled
        // and opaque.
        binding.redeemNowBtn.alpha =
            if (redeemDetails?.neededPoints == true) 0.5f else 1f
        binding.redeemNowBtn.isEnabled = redeemDetails?.neededPoints != true
        binding.redeemNowBtn.isClickable = redeemDetails?.neededPoints != true
    }

    /**
     * Builds the alert in three parts: a plain prefix, a bold count enlarged to 1.1x, then a plain
     * suffix. Because nothing is appended between the two length reads, normalSizeSpanLength
     * equals start. For example, a 16-character prefix followed by 10 inserted characters gives
     * both spans the same range, 16 to 26.
     */
    private fun setNeededPointsToRedeem(neededPoints: String) {
        val spannable = SpannableStringBuilder()
            .append(binding.root.resources.getString(R.string.you_need_another))
        val normalSizeSpanLength = spannable.length
        spannable.apply {
            // The bold part starts at the separating space
            val start = spannable.length
            append(" ")
            append(
                binding.root.resources.getString(
                    R.string.no_points_lowercase,
                    neededPoints
                )
            ).append(" ")
            setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                RelativeSizeSpan(11f / 10),
                normalSizeSpanLength,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Both spans end exclusive, so this suffix stays in normal weight and size.
        spannable.append(binding.root.resources.getString(R.string.to_redeem_this_option))

        binding.notEnoughPointsAlertTv.text = spannable
    }

    private fun listeners() {
        // Does nothing when the reward id is missing. The button is already disabled when points
        // are insufficient.
        binding.redeemNowBtn.setOnClickListener { redeemId?.let { id -> viewModel.redeemPoints(id) } }
        binding.arrowBack.setOnClickListener { findNavController().popBackStack() }
    }

    private fun initAdapter() {
        termsAndConditionsAdapter =
            TermsAndConditionsAdapter()
        binding.termsConditionsRv.adapter = termsAndConditionsAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun submitTermsConditionsToAdapter(
        termsConditionsList: List<TermsCondUIModel>
    ) {
        // An empty list is not submitted, so the adapter keeps whatever it showed before; only the
        // header visibility reflects emptiness.
        if (termsConditionsList.isNotEmpty()) {
            termsAndConditionsAdapter?.submitList(termsConditionsList)
        }
        binding.termsConditionsTv.visibility =
            if (termsConditionsList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Navigates to redeemBottomSheet instead of showing a dialog itself. Inside apply, this is the
     * bundle holding the amount.
     */
    private fun showSuccessDialog(amountRedeemed: String) {
        Bundle().apply {
            putString(AMOUNT_REDEEMED, amountRedeemed)
            findNavController().navigate(R.id.redeemBottomSheet, this)
        }
    }
}
