/*
 * Shows a chef's branches near a given location for the cart, lets the user pick one and confirms
 * the choice through the view model. newInstance puts the location, chef name and preselected
 * branch id into the arguments, and onCreate reads them back before the view exists. onViewCreated
 * builds the adapter, requests branches and observes the view model's list, which marks one row as
 * selected and enables or disables the confirm button. Searching sets the view model's query and
 * refetches. A successful update closes the screen and hands the selected branch to the callback
 * given to newInstance.
 */
package com.renvonex.the_chefz.ui.select_branch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.SelectBranchFragmentBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.utils.extentions.hideKeyboard
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.navigateToLocation
import com.renvonex.the_chefz.utils.extentions.showLoading
import com.renvonex.the_chefz.utils.extentions.supportRTL
import org.koin.android.ext.android.inject

class SelectBranchFragment :
    BaseFragment<SelectBranchFragmentBinding>(SelectBranchFragmentBinding::inflate) {

    companion object {
        private const val KEY_CURRENT_LAT_LNG = "KEY_CURRENT_LAT_LNG"
        private const val KEY_CHEF_NAME = "KEY_CHEF_NAME"
        private const val KEY_SELECTED_BRANCH_ID = "KEY_SELECTED_BRANCH_ID"

        /**
         * Kept in the companion rather than in the arguments bundle, so it is shared by every
         * instance of this fragment and each newInstance call replaces it.
         */
        private var onConfirmCLicked: ((cartBranchesData: CartBranchesData) -> Unit)? = null

        fun newInstance(
            latLng: LatLng,
            selectBranchID: Int?,
            chefName: String?,
            confirmCLicked: (cartBranchesData: CartBranchesData) -> Unit
        ): SelectBranchFragment {
            val fragment = SelectBranchFragment()
            onConfirmCLicked = confirmCLicked
            val bundle = bundleOf(
                KEY_CURRENT_LAT_LNG to latLng,
                KEY_CHEF_NAME to chefName,
                KEY_SELECTED_BRANCH_ID to selectBranchID
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: SelectBranchViewModel by inject()
    private var latLng: LatLng? = null
    private var chefName: String? = null
    private var selectedBranchId: Int? = null
    private var selectBranchAdapter: SelectBranchAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the arguments here means latLng, chefName and selectedBranchId are already set
        // when onViewCreated uses them.
        getArgumentsFromBundle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        // The button stays disabled until the observed list or a row tap reports a valid
        // selection.
        enableDisableConfirmButton(false)
        getCartNearestBranches()
        observe()
        listener()
        binding.searchView.supportRTL()
        binding.chefNameTV?.text = chefName
        // A null, empty or whitespace-only name hides the label, and the branch label below
        // follows the same visibility.
        binding.chefNameTV?.isVisible = !chefName?.trim().isNullOrEmpty()
        binding.chefBranchTV?.isVisible = binding.chefNameTV?.isVisible == true
    }

    override fun listeners() {}
    override fun setUp() {}
    override fun onAvailableNetwork() {}

    private fun listener() {
        binding.cancelBTN?.setOnClickListener { activity?.onBackPressed() }
        onQueryListener(
            onSearch = {
                viewModel.query = it
                getCartNearestBranches()
                hideKeyboard()
            },
            onSearchCleared = {
                viewModel.resetPage()
                getCartNearestBranches()
            }
        )
        binding.root?.setOnClickListener { hideKeyboard() }
        binding.rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a user drag hides the keyboard; scrolls that are not in the dragging state
                // leave it open.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING)
                    hideKeyboard()
            }
        })
        binding.rv?.setOnClickListener { hideKeyboard() }
        binding.confirmBTN?.setOnClickListener {
            // Nothing is sent unless the adapter reports a valid selection; the selected branch's
            // id is what updateBranch receives.
            if (selectBranchAdapter?.isValidSelectedBranch() == true) {
                selectBranchAdapter?.getSelectedBranch()?.let { data ->
                    viewModel.updateBranch(data.id, onLoading = ::onLoading, onResult = ::onBranchUpdated, onError = ::onUpdateBranchFailed)
                }
            }
        }
    }

    private fun getArgumentsFromBundle() {
        latLng = arguments?.getParcelable(KEY_CURRENT_LAT_LNG)
        chefName = arguments?.getString(KEY_CHEF_NAME)
        // A safe cast, so a missing key or a stored null both leave selectedBranchId null.
        selectedBranchId = arguments?.get(KEY_SELECTED_BRANCH_ID) as? Int
    }

    private fun setupAdapter() {
        selectBranchAdapter = SelectBranchAdapter(
            context,
            onClickOpenBranchOnMap = {
                hideKeyboard()
                val loc = it.getLatLng()
                activity?.navigateToLocation(latitude = loc.latitude.toString(), longitude = loc.longitude.toString())
            },
            onItemCLick = {
                hideKeyboard()
                enableDisableConfirmButton(selectBranchAdapter?.isValidSelectedBranch() == true)
            }
        ).also {
            binding.rv?.adapter = it
        }
    }

    private fun onQueryListener(
        onSearch: (query: String) -> Unit,
        onSearchCleared: (cleared: Boolean) -> Unit
    ) {
        with(binding) {
            searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Blank or whitespace-only submissions are ignored; returning true marks the
                    // submit as handled by this listener.
                    if (query?.trim()?.isNotEmpty() == true) onSearch(query)
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    if (newText?.trim().isNullOrEmpty()) {
                        // After 400 ms the search view's current text is read again, so the value
                        // passed is whether the box is still blank at that moment.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                onSearchCleared(searchView.query?.trim().isNullOrEmpty())
                            }, 400
                        )
                    }
                    return true
                }
            })
            // Tapping the magnifier icon acts like a submit, but only for a non-blank query.
            searchView.findViewById<ImageView>(R.id.search_mag_icon)?.setOnClickListener {
                val query = searchView.query
                if (query?.trim()?.isNotEmpty() == true) {
                    viewModel.query = searchView.query.toString()
                    viewModel.query?.let(onSearch)
                }
            }

            // When the view is rebuilt, a non-blank query still held by the view model is applied
            // again, which triggers another fetch.
            viewModel.query?.let { query -> if (query.trim().isNotEmpty()) onSearch(query) }
        }
    }

    private fun observe() {
        viewModel.listCartBranchesDataList.observe(viewLifecycleOwner) {
            val mutableList = it.toMutableList()
            // Preselect the requested branch, or the first in-stock one when none was given
            val index = it.indexOfFirst { data ->
                selectedBranchId?.let { id -> data.id == id } ?: (!data.isOutOfStock)
            }
            // For example, with selectedBranchId 7 and ids [3, 7, 9], index is 1 and that item is
            // marked selected. With no id, the first item not out of stock is chosen. With no
            // match, no item is marked. apply changes the existing item object in place.
            if (index != -1) mutableList[index] = mutableList[index].apply { isSelected = true }
            // The second argument is the negation of the view model's isPagination() for this
            // batch.
            selectBranchAdapter?.add(
                mutableList,
                !viewModel.paginationClass.isPagination()
            )
            selectBranchAdapter?.notifyDataSetChanged()
            enableDisableConfirmButton(selectBranchAdapter?.isValidSelectedBranch() == true)
        }
        viewModel.error.observe(viewLifecycleOwner) { handleResponse(getString(R.string.error_title), true) }
    }

    private fun enableDisableConfirmButton(enable: Boolean) {
        binding.confirmBTN?.apply {
            isEnabled = enable
            // Half opacity shows the disabled state.
            alpha = if (enable) 1f else 0.5f
        }
    }

    private fun onLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    private fun onBranchUpdated() {
        // The selection is read from the adapter after the back press, and the callback only runs
        // if a branch is still selected there.
        activity?.onBackPressed()
        selectBranchAdapter?.getSelectedBranch()?.let {
            onConfirmCLicked?.invoke(it)
        }
    }

    private fun onUpdateBranchFailed(error: String) {
        (error.ifBlank { context?.getString(R.string.error_general) })?.let {
            handleResponse(message = it, isSuccess = false)
        }
    }

    private fun getCartNearestBranches() {
        // No request is made when no location was passed in the arguments.
        latLng?.let { viewModel.getCartNearestBranches(it, viewModel.query) }
    }
}
