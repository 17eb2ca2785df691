/*
 * Shows one competition, with its title, about text, cover, logo, nominee list and vote button,
 * all fed by CompetitionViewModel. onCreate sets up the recycler, observers and click listeners,
 * then requests details for the intent's id. Each details update rebinds the views and the
 * adapter's list and voted flag. Tapping a nominee makes it the only selected entry in
 * viewModel.nominees. Voting sends that nominee together with the current competition id.
 */
package com.renvonex.the_chefz.ui.competition.presentation.view.activity

import android.os.Bundle
import android.view.View.LAYOUT_DIRECTION_RTL
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.ActivityCompetitionBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.competition.presentation.view.adapter.CompetitionAdapter
import com.renvonex.the_chefz.ui.competition.presentation.view.dialog.CompetitionVoteDialog
import com.renvonex.the_chefz.ui.competition.viewmodel.CompetitionViewModel
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.loadImageGlide
import com.renvonex.the_chefz.utils.extentions.loadImageGlideBasic
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.android.ext.android.inject
import unnamed.CompetitionItem

class CompetitionActivity : BaseActivity<ActivityCompetitionBinding>(
    ActivityCompetitionBinding::inflate
) {
    override fun setUp() {}

    override fun onAvailableNetwork() {}

    override fun onUnavailableNetwork() {}

    override fun onBackPress() {}

    /**
     * Koin resolves this lazily on first access, which happens in observer() during onCreate.
     */
    internal val viewModel: CompetitionViewModel by inject()

    private var adapter: CompetitionAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecycler()
        observer()
        listeners()
        // If the "id" extra is missing, it falls back to 0, so the details request is made with
        // "0".
        viewModel.getDetails(intent.getIntExtra("id", 0).toString())
    }

    private fun observer() {
        viewModel.liveData.observe(this) {
            setupViews(it)
        }

        viewModel.showRefNumberDialog.observe(this) {
            if (it != null) {
                showRefNumberDialog(it.refNumber, it.message)
            }
        }

        viewModel.loading.observe(this){
            if (it){
                binding.progress.show()
            }else{
                binding.progress.hide()
            }
        }

        viewModel.error.observe(this){
            // A null error still opens the dialog, with an empty message.
            showErrorMessage(it ?: "")
        }

    }

    private fun setupRecycler() {
        binding.rvCompetition.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The callback receives a nominee id. It clears every selection, then selects the first
        // nominee whose id matches, so at most one is selected. If no nominee matches, all of them
        // stay cleared.
        adapter = CompetitionAdapter(arrayListOf(), false, this){
            viewModel.nominees.forEach {
                it.selected = false
            }
            viewModel.nominees.find {
                item -> item.id == it
            }?.selected = true
            // The list is replaced with viewModel.nominees and redrawn in full, so both the old
            // and the new selection update.
            adapter?.items = viewModel.nominees
            adapter?.notifyDataSetChanged()
        }
        binding.rvCompetition.adapter = adapter
        binding.rvCompetition.itemAnimator = null
    }

    private fun setupViews(item: CompetitionItem?) {
        // A null item leaves the views unchanged, and only the RTL step below runs.
        if (item != null){
            binding.tvCompetitionTitle.text = item.name
            binding.tvAbout.text = item.competition?.about
            binding.btnVote.text = item.competition?.buttonLabel
            binding.competitionCover.loadImageGlide(item.coverPicture ?: "")
            binding.ivClubLogo.loadImageGlideBasic(item.profilePicture ?: "")
            // toBooleanStrictOrNull accepts only exactly "true" or "false". A value such as "True"
            // or "1" gives null, so the screen shows as not yet voted.
            if (item.competition?.alreadyVoted?.toBooleanStrictOrNull() == true){
                binding.btnBackToHome.show()
                binding.btnVote.hide()
            }else{
                binding.btnBackToHome.hide()
                binding.btnVote.show()
            }
            adapter?.voted = item.competition?.alreadyVoted?.toBooleanStrictOrNull() ?: false
            adapter?.items = item.nominees
            adapter?.notifyDataSetChanged()
        }

        // Mirror the back button for right-to-left layouts
        if (resources.configuration.layoutDirection == LAYOUT_DIRECTION_RTL) {
            binding.btnBack.scaleX = -1f
        }
    }

    override fun listeners() {
        binding.btnBackToHome.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


        binding.btnVote.setOnClickListener {
            // A vote is sent only when a nominee is selected. Otherwise the select_option string
            // is shown in the error dialog.
            val nominee = viewModel.nominees.find { it.selected }
            if (nominee != null){
                // The competition id comes from the latest details value, so it is null if no
                // details have arrived yet.
                viewModel.voteCompetition(viewModel.liveData.value?.competition?.id, nominee.id)
            }else{
                showErrorMessage(getString(R.string.select_option))
            }
        }

    }

    private fun showErrorMessage(msg : String) {
        // Each call builds a new dialog, with the ok string as its cancel text.
        val myDialoge = MyDialogHelper(this)
            myDialoge.apply {
            message = msg
            cancelText = R.string.ok
        }.create().show()
    }

    private fun showRefNumberDialog(refNumber: String?, message: String?) {
        // A null reference number or message is shown as an empty string.
        CompetitionVoteDialog(
            mContext = this,
            refNum = refNumber ?: "",
            msg = message ?: "",
            onDone = {

            }
        ).show()
    }

}
