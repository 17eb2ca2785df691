/*
 * Fetches one page of loyalty point history through the repository and reports it by callback; a
 * failure with no status message invokes no callback at all.
 */
package com.renvonex.the_chefz.ui.home.points.points_history.data

class PointHistoryInteractor(private val repo: PointsHistoryRepository) {

    suspend fun getPointHistoryList(
        page: Int,
        type: Int?,
        success: (PointsHistoryResponse?) -> Unit,
        error: (String) -> Unit,
        hasMoreItem: (Boolean) -> Unit
    ) {
        repo.getPointHistoryList(page, type).apply {
            when (this.success) {
                true -> {
                    success.invoke(data)
                    // Null data or a null more flag both report no further pages.
                    hasMoreItem.invoke(data?.more == true)
                }

                else -> if (status_message.isNullOrEmpty().not()) error.invoke(
                    this.status_message ?: ""
                )
            }
        }
    }
}
