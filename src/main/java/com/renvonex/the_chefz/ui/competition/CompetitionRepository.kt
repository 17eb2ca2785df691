/*
 * Routes the two competition calls of ApiService through SafeApiRequest's apiRequest, so callers
 * get an ApiResponse holding either the competition details or the result of casting a vote for a
 * nominee.
 */
package com.renvonex.the_chefz.ui.competition

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import unnamed.CompetitionItem
import unnamed.CompetitionVoted

class CompetitionRepository(
    val apiService: ApiService
) : SafeApiRequest() {

    suspend fun getCompetitionDetails(id: String): ApiResponse<CompetitionItem> =
        apiRequest { apiService.getCompetitionDetails(id) }

    suspend fun voteCompetition(competitionId: String, nomineeId: String): ApiResponse<CompetitionVoted> =
        apiRequest { apiService.voteCompetition(competitionId, nomineeId) }

}
