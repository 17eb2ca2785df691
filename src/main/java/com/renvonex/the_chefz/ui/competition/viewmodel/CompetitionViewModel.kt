/*
 * Loads competition details and submits votes through the repository inside `viewModelScope`,
 * reporting results, errors and a loading flag through LiveData. `getDetails` stores the nominee
 * list, and `voteCompetition` later writes vote percentages into those same objects and reposts
 * the item. The vote therefore depends on details having been loaded first.
 */
package com.renvonex.the_chefz.ui.competition.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.ui.competition.CompetitionRepository
import com.renvonex.the_chefz.utils.SingleLiveEvent
import com.renvonex.the_chefz.utils.extentions.intValue
import kotlinx.coroutines.launch
import unnamed.CompetitionItem
import unnamed.CompetitionVoted
import unnamed.Nominees

class CompetitionViewModel(private val repository: CompetitionRepository) : ViewModel() {
    val liveData = MutableLiveData<CompetitionItem>()
    val error = MutableLiveData<String>()
    val showRefNumberDialog = MutableLiveData<CompetitionVoted>()
    /**
     * Holds the same list object as the posted item's `nominees`, so percent changes made here
     * appear in the reposted item.
     */
    var nominees: ArrayList<Nominees> = ArrayList()
    val loading = SingleLiveEvent<Boolean>()

    /**
     * A null id skips the request, and the null response falls into the error branch with a null
     * message.
     */
    fun getDetails(competitionExternalId: String?) {
        viewModelScope.launch {
            loading.postValue(true)
            val response =
                competitionExternalId?.let {
                    repository.getCompetitionDetails(id = it)
                }
            if (response?.success == true) {
                nominees = (response.data as CompetitionItem?)?.nominees ?: ArrayList()
                liveData.postValue(response.data as CompetitionItem?)
            } else {
                error.postValue(response?.status_message)
            }
            loading.postValue(false)
        }
    }

    fun voteCompetition(competitionId: String?, nomineeId: String?) {
        // Empty ids return before `loading` is touched.
        if (competitionId.isNullOrEmpty() || nomineeId.isNullOrEmpty())
            return
        viewModelScope.launch {
            loading.postValue(true)
            val response =
                repository.voteCompetition(competitionId = competitionId, nomineeId = nomineeId)
            if (response.success == true) {
                showRefNumberDialog.postValue(response.data as CompetitionVoted?)
                // If no details are loaded, `value` is null, `apply` is skipped, and null is
                // posted.
                liveData.value?.apply {
                    votesReport = (response.data as CompetitionVoted?)?.votes ?: ArrayList()
                    // The results show each nominee's share of the reported votes.
                    val total = votesReport.sumOf { it.totalVotes.intValue(0) }
                    // Votes of 30 and 10 give a total of 40, so the percents are 75 and 25.
                    // Integer division truncates, so three single votes give 33 each. A nominee
                    // missing from the report gets 0, and a zero total gives every nominee 0
                    // without dividing.
                    nominees.forEach { n -> n.percent = (if (total == 0) 0 else votesReport.find { it.nomineeId == n.id }?.totalVotes.intValue(0) * 100 / total).toString() }
                }.also {
                    it?.competition?.apply {
                        // Marks the reposted competition as voted.
                        alreadyVoted = "true"
                    }
                    liveData.postValue(it)
                }
            } else {
                error.postValue(response.status_message)
            }
            loading.postValue(false)
        }
    }
}
