/*
 * Shows one tab of reservations as a paged list, with the tab index taken from the fragment
 * arguments. setUp loads the first page, hooks the view model's paginator to the RecyclerView so
 * that scrolling calls showReservation again, and attaches the adapter. Pull-to-refresh resets
 * paging, empties the adapter and reloads. Each response updates the adapter, the next-page flag,
 * the empty message and the progress bars, and isPagination decides whether a response counts as a
 * first page or a later one.
 */
package com.renvonex.the_chefz.ui.home.orders.reservations

import android.os.Bundle
import android.view.View
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentShowReservationsBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import org.koin.android.ext.android.inject

class ShowReservationsFragment :
  BaseFragment<FragmentShowReservationsBinding>(
    FragmentShowReservationsBinding::inflate
  ) {

  private val viewModel:ShowReservationsViewModel by inject()
  private var showReservationAdapter:ShowReservationAdapter? = null

  companion object {
    private const val ARG_PARAM1 = "ARG_PARAM1"
    /**
     * A full page of 10 items means another page may exist, while a page of 7 passes false to
     * updateNextPage and stops further loads.
     */
    private const val PAGE_SIZE = 10

    @JvmStatic
    fun newInstance(position: Int) = ShowReservationsFragment().apply {
      arguments = Bundle().apply {
        putInt(ARG_PARAM1, position)
      }
    }
  }

  override fun setUp() {
    showReservation()
    viewModel.paginationClass.setupPagination(
      binding.rv
    ) {
      showReservation()
    }

    showReservationAdapter = ShowReservationAdapter(
      requireContext(),
      onClick = {
      },
    )
    viewModel.paginationClass.resetPagination()
    binding.rv.adapter=showReservationAdapter
  }

  override fun listeners() {
    binding.apply {
      swipeToRefresh?.setOnRefreshListener {
        swipeToRefresh?.apply {
          isRefreshing = true
          // Swipe stays disabled until onSuccess or onError runs, so a second pull cannot start
          // another reload meanwhile.
          isEnabled = false
        }
        viewModel.paginationClass.resetPagination()
        showReservationAdapter?.clearAll()
        showReservation()
      }
    }
  }

  private fun showReservation() {
    binding.apply {
      arguments?.let { bundle ->
        viewModel.showReservationByTabPosition(
          position = bundle.getInt(ARG_PARAM1),
          onSuccess = { pageData ->
            swipeToRefresh?.apply {
              isRefreshing = false
              isEnabled = true
            }

            // Refresh adapter data
            showReservationAdapter?.add(
              newData = ArrayList(pageData),
              clearOld = !viewModel.paginationClass.isPagination()
            )

            // Update pagination status
            viewModel.paginationClass.updateNextPage(pageData.size == PAGE_SIZE)

            // Show "no data" message
            noDataFoundTV?.visibility =
              if (pageData.isEmpty() && viewModel.paginationClass.isPagination().not()) {
                // The message shows only for an empty first page, so an empty later page leaves
                // the existing rows visible.
                View.VISIBLE
              } else {
                View.GONE
              }
          },
          onError = {
            swipeToRefresh?.apply {
              isRefreshing = false
              isEnabled = true
            }
            handleResponse(it ?: getString(R.string.error_general), false)
          },
          onLoading = { isLoading ->
            val paginationStatus = viewModel.paginationClass.isPagination()
            pb?.visibility = if (isLoading && paginationStatus.not()) View.VISIBLE else View.GONE
            pbPaging?.visibility = if (isLoading && paginationStatus) View.VISIBLE else View.GONE
          },
        )
      }
    }
  }

  override fun onAvailableNetwork() = Unit

}
