/*
 * Sends a reservations request to the repository by tab index and holds the PaginationClass that
 * the fragment reads and updates for paging state. Each request reads the current page number when
 * it is made, then starts a coroutine on the main dispatcher that passes the caller's callbacks
 * straight to the repository.
 */
package com.renvonex.the_chefz.ui.home.orders.reservations

import androidx.lifecycle.ViewModel
import com.renvonex.the_chefz.model.ReservationItem
import com.renvonex.the_chefz.utils.PaginationClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ShowReservationsViewModel(private val reservationsListRepository:ReservationsListRepository) :
  ViewModel() {
  /**
   * All requests run in this scope, and onCleared cancels it, so requests still running when the
   * view model is cleared are stopped.
   */
  private var uiScope = CoroutineScope(Dispatchers.Main)

  val paginationClass = PaginationClass()

  // Fetch reservations
  fun showReservationByTabPosition(
    position: Int,
    onSuccess: (reservationsList: List<ReservationItem>) -> Unit,
    onError: (error: String?) -> Unit,
    onLoading: (isLoading: Boolean) -> Unit
  ) {
    // Tab 0 is upcoming and tab 1 is past, while other positions launch nothing and call no
    // callback.
    when (position) {
      0 -> showUpcomingReservation(
        pageNumber = paginationClass.pageNumber,
        onSuccess = onSuccess,
        onError = onError,
        onLoading = onLoading
      )

      1 -> showPastReservation(
        pageNumber = paginationClass.pageNumber,
        onSuccess = onSuccess,
        onError = onError,
        onLoading = onLoading
      )
    }
  }

  private fun showUpcomingReservation(
    pageNumber: Int,
    onSuccess: (reservationsList: List<ReservationItem>) -> Unit,
    onError: (error: String?) -> Unit,
    onLoading: (isLoading: Boolean) -> Unit
  ) {
    // pageNumber was captured before the launch, so a later page change does not affect this
    // request.
    uiScope.launch {
      reservationsListRepository.showUpcomingReservation(
        page = pageNumber,
        onSuccess = onSuccess,
        onError = onError,
        onLoading = onLoading
      )
    }
  }

  private fun showPastReservation(
    pageNumber: Int,
    onSuccess: (reservationsList: List<ReservationItem>) -> Unit,
    onError: (error: String?) -> Unit,
    onLoading: (isLoading: Boolean) -> Unit
  ) {
    uiScope.launch {
      reservationsListRepository.showPastReservation(
        page = pageNumber,
        onSuccess = onSuccess,
        onError = onError,
        onLoading = onLoading
      )
    }
  }

  override fun onCleared() {
    super.onCleared()
    uiScope.cancel()
  }

}
