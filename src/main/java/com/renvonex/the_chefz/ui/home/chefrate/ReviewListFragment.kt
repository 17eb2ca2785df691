/*
 * Shows a paginated list of reviews for a chef or a dish, chosen by whichever of the "chefId" or
 * "dishId" arguments is positive, with the chef checked first. setUp requests page one, adds a
 * scroll listener that requests later pages, and makes swipe-to-refresh restart at page one.
 * listeners observes the view model's review LiveData and either builds a new adapter for page one
 * or appends to the existing one. isLoading, isLastPage and pageCount are shared: the scroll
 * listener sets isLoading and advances pageCount before each request, and the observer clears
 * isLoading and steps pageCount back on failure.
 */
package com.renvonex.the_chefz.ui.home.chefrate

import androidx.recyclerview.widget.LinearLayoutManager
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentReviewListBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.utils.RecycleViewScroll
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.android.ext.android.inject
import android.view.View

class ReviewListFragment :
    BaseFragment<FragmentReviewListBinding>(FragmentReviewListBinding::inflate),
        OnItemClickListener {

    private val viewModel: ReviewViewModel by inject()
    companion object {
        // A returned page with fewer reviews than this is taken as the final page.
        private const val PAGE_SIZE = 12
    }

    var isLastPage = false
    var isLoading = false
    var pageCount = 1
    private var haveMoreData = false
    lateinit var reviewListRecyclerAdapter: ReviewListRecyclerAdapter
    override fun setUp() = with(binding) {
        ibBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        // Missing arguments fall back to 0, and only positive ids trigger a request, so with
        // neither id the shimmer shows but nothing is ever loaded.
        val chefId = arguments?.getInt("chefId") ?: 0
        val dishId = arguments?.getInt("dishId") ?: 0
        if (chefId > 0){
            progressCircular.show()
            viewModel.getChefReview(chefId, pageCount)
        }else if (dishId > 0){
            progressCircular.show()

            viewModel.getDishReview(dishId, pageCount)
        }
        val linearLayoutManager = LinearLayoutManager(context)
        rvRates.layoutManager = linearLayoutManager
        paginationList(linearLayoutManager,chefId, dishId)
        context?.let { rvRates.showShimmerAdapter(it) }
        // Refresh resets pageCount to 1 so the observer replaces the adapter instead of appending.
        // isLastPage is not reset here; it is cleared again when a non-empty page arrives.
        swipeToRefresh.setOnRefreshListener {
            pageCount = 1
            context?.let {
                rvRates.showShimmerAdapter(it)
            }
            if (chefId > 0){
                viewModel.getChefReview(chefId, pageCount)
            }else if (dishId > 0){
                viewModel.getDishReview(dishId, pageCount)
            }
        }
    }
    private fun paginationList(
        linearLayoutManager: LinearLayoutManager,
        chefId: Int,
        dishId: Int
    ) {
        binding.apply {
            val page = object : RecycleViewScroll(linearLayoutManager) {

                // Once the last page has arrived, report loading so no further pages are requested.
                override fun isLoading(): Boolean {
                    return if (isLastPage) true else this@ReviewListFragment.isLoading
                }

                // isLoading is set before pageCount advances so isLoading() blocks repeat requests
                // until the observer answers. The progress row is added through post because
                // RecyclerView rejects adapter changes made inside a scroll callback.
                override fun loadMoreItems() {
                    this@ReviewListFragment.isLoading = true
                    pageCount += 1
                    if (chefId > 0){
                        viewModel.getChefReview(chefId, pageCount)
                    }else if (dishId > 0){
                       viewModel.getDishReview(dishId, pageCount)
                    }
                    rvRates.post {
                        reviewListRecyclerAdapter.addProgressItem()
                    }
                }

            }
            rvRates.addOnScrollListener(page)
        }
    }


    override fun listeners() = with(binding) {
            viewModel.getReviewLiveData().observe(this@ReviewListFragment) { response ->
                progressCircular.hide()
                swipeToRefresh.isRefreshing = false
                if (response.success) {
                    if (this@ReviewListFragment::reviewListRecyclerAdapter.isInitialized) {
                        // The progress row added by loadMoreItems is removed first, whether or not
                        // the page holds reviews.
                        reviewListRecyclerAdapter.removeProgressItem()
                    }
                    if (response.item != null && !response.item?.data?.reviews.isNullOrEmpty()){
                        isLastPage = false
                        tvRateAverage.text = "%.1f".format(
                            response.item?.data?.avgReview?.toFloat()
                        )
                        ratingBar.setRating(response.item?.data?.avgReview?.toFloat() ?: 0.0f)
                        tvRateUserNumber.text = getString(
                            R.string.based_on_reviews,
                            response.item!!.data.reviewCount
                        )
                        haveMoreData = response.item?.data?.haveMoreData!!
                        val reviewResponse = response.item!!
                        // Only a later page on an existing adapter is appended. Page one, whether
                        // first load or refresh, hides the shimmer and installs a fresh adapter
                        // built from a mutable copy of the reviews.
                        if (this@ReviewListFragment::reviewListRecyclerAdapter.isInitialized && pageCount != 1){
                            reviewListRecyclerAdapter.addItems(reviewResponse.data.reviews)
                        }else{
                            rvRates.hideShimmerAdapter()
                            reviewListRecyclerAdapter = reviewResponse.data.reviews?.toMutableList()?.let {
                                ReviewListRecyclerAdapter(requireContext(), it)
                            }!!
                            reviewListRecyclerAdapter.setOnItemClickListener(this@ReviewListFragment)
                            rvRates.adapter = reviewListRecyclerAdapter
                        }
                        // A short page ends pagination. For example, 7 reviews is fewer than 12,
                        // so isLastPage is set, isLoading() then reports true, and no further page
                        // is requested.
                        if (response.item?.data?.reviews?.size!! < PAGE_SIZE) isLastPage = true
                        isLoading = false

                    }else{
                        // A missing or empty page also marks the last page.
                        isLastPage = true
                    }
                } else {
                    if (this@ReviewListFragment::reviewListRecyclerAdapter.isInitialized) {
                        reviewListRecyclerAdapter.removeProgressItem()
                    }
                    // On failure the page number steps back. For example, a failed request for
                    // page 3 leaves pageCount at 2, so the next scroll asks for page 3 again.
                    // pageCount never drops below 1.
                    if (pageCount > 1) pageCount -= 1
                    isLoading = false
                }
            }

    }

    override fun onUnavailableNetwork() {
        super.onUnavailableNetwork()
    }

    override fun onAvailableNetwork() {}

    override fun onItemClick(view: View, position: Int) {

    }


}
