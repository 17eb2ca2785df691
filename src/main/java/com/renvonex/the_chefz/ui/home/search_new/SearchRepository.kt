/*
 * Runs search requests against the remote API and keeps a local history of recent search terms.
 * The four RxJava search methods each send the current city id (or 1 when none is set) and a
 * "lat,lng" string built from the saved address. They run the request on the computation scheduler
 * and deliver the result on the main thread. Each one reports progress through onLoading,
 * onSuccess and onFailure callbacks, and adds its subscription to one shared CompositeDisposable
 * that clearCompositeDisposable empties. Popular searches go through apiRequest inside a coroutine
 * instead. History is stored in PrefsDao as a JSON list of lowercase strings, which every change
 * reads in full and writes back in full.
 */
package com.renvonex.the_chefz.ui.home.search_new

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.Availability
import com.renvonex.the_chefz.data.remote.model.MostPopularSearch
import com.renvonex.the_chefz.data.remote.model.RestaurantItem
import com.renvonex.the_chefz.model.filter.FilterDishResponse
import com.renvonex.the_chefz.model.search.chefs.DataItem
import com.renvonex.the_chefz.model.search.chefs.SearchResponse
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.filter.FilterSortType
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SearchRepository(
    internal val apiService: ApiService,
    private val prefsDao: PrefsDao
) : SafeApiRequest() {

    /**
     * Holds every pending search subscription so clearCompositeDisposable can cancel them
     * together; clear() leaves the container usable, so searches started later are still tracked.
     */
    private val compositeDisposable = CompositeDisposable()


    fun searchForChefs(
        arrivalTime: String,
        query: String,
        pageNumber: Int,
        isPickup: Int,
        sort: String,
        cuisinesList: HashSet<Int>,
        tag: Int,
        distance: String,
        ratingPlus: String,
        onLoading: (loading: Boolean) -> Unit,
        onSuccess: (ArrayList<DataItem>) -> Unit,
        onFailure: (errorResponse: SearchResponse) -> Unit,
    ) {
        // The page number goes out as text, so page 2 is sent as "2"; latLong() may be null when
        // no usable saved address exists.
        apiService.search(
            arrivalTime,query,
            pageNumber.toString(),
            sort,cuisinesList,
            latLong(),Constants.CITY?.cityId?:1, isPickup, tag, distance, ratingPlus
        ).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<SearchResponse> {
                // onSubscribe fires before any result arrives, so the caller sees loading true
                // first; registering the disposable here is what lets clearCompositeDisposable
                // cancel the request.
                override fun onSubscribe(disposable: Disposable) {
                    onLoading.invoke(true)
                    compositeDisposable.add(disposable)
                }

                // success is compared with true, so a null flag is treated as failure; null data
                // on success becomes an empty list rather than null.
                override fun onSuccess(response: SearchResponse) {
                    onLoading.invoke(false)
                    if (response.success == true) {
                        onSuccess.invoke(response.data ?: arrayListOf())
                    } else {
                        onFailure.invoke(response)
                    }
                }

                // A thrown error only turns loading off; neither onSuccess nor onFailure is called
                // on this path.
                override fun onError(throwable: Throwable) {
                    onLoading.invoke(false)
                }
            })
    }

    fun searchForDishes(
        query: String,
        pageNumber: Int,
        isPickup: Int,
        sort: String,
        cuisinesList: HashSet<Int>,
        tag: Int,
        distance: String,
        ratingPlus: String,
        onLoading: (loading: Boolean) -> Unit,
        onSuccess: (ArrayList<com.renvonex.the_chefz.model.filter.DataItem>) -> Unit,
        onFailure: (errorResponse: FilterDishResponse) -> Unit,
    ) {
        // Same flow as searchForChefs, but searchDishes takes the page number before the query and
        // sends no arrival time.
        apiService.searchDishes(
            pageNumber.toString(),query, sort,
            cuisinesList, latLong(), Constants.CITY?.cityId?:1, isPickup, tag, distance, ratingPlus)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<FilterDishResponse> {
                override fun onSubscribe(disposable: Disposable) {
                    onLoading.invoke(true)
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(response: FilterDishResponse) {
                    onLoading.invoke(false)
                    if (response.success == true) {
                        onSuccess.invoke(response.data ?: arrayListOf())
                    } else {
                        onFailure.invoke(response)
                    }
                }

                override fun onError(throwable: Throwable) {
                    onLoading.invoke(false)
                }
            })
    }

    fun searchForReservation(
        query: String,
        pageNumber: Int,
        onLoading: (loading: Boolean) -> Unit,
        onSuccess: (ArrayList<RestaurantItem<Availability>>) -> Unit,
        onFailure: (message: String?) -> Unit,
    ) {
        // Reservation search always uses the recommended sort and the reservation tab type; the
        // caller supplies only the query and page.
        apiService.searchForReservation(
            query,
            pageNumber.toString(),
            FilterSortType.RECOMMENDED.value,
            latLong(),
            Constants.CITY?.cityId?:1,
            SearchTabs.RESERVATION.type
        ).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ApiResponse<ArrayList<RestaurantItem<Availability>>>> {
                override fun onSubscribe(disposable: Disposable) {
                    onLoading.invoke(true)
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(response : ApiResponse<ArrayList<RestaurantItem<Availability>>>) {
                    onLoading.invoke(false)
                    if (response.success == true) {
                        onSuccess.invoke(response.data ?: arrayListOf())
                    } else {
                        // Only the server's status message is passed on, and it may be null.
                        onFailure.invoke(response.status_message)
                    }
                }

                override fun onError(throwable: Throwable) {
                    onLoading.invoke(false)
                }
            })
    }

    fun searchForDishesWithChefId(
        query: String,
        pageNumber: Int,
        branchId: String,
        onLoading: (loading: Boolean) -> Unit,
        onSuccess: (ArrayList<com.renvonex.the_chefz.model.filter.DataItem>) -> Unit,
        onFailure: (errorResponse: FilterDishResponse) -> Unit,
    ) {
        // Limits the dish search to one branch and sends no sort, cuisine, tag, distance or rating
        // filters.
        apiService.searchDishesWithChefId(
            pageNumber.toString(),query,
            latLong(),
            Constants.CITY?.cityId?:1,
            branchId)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<FilterDishResponse> {
                override fun onSubscribe(disposable: Disposable) {
                    onLoading.invoke(true)
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(response: FilterDishResponse) {
                    onLoading.invoke(false)
                    if (response.success == true) {
                        onSuccess.invoke(response.data ?: arrayListOf())
                    } else {
                        onFailure.invoke(response)
                    }
                }

                override fun onError(throwable: Throwable) {
                    onLoading.invoke(false)
                }
            })
    }

    fun getPopularSearch(
        onSuccess: (MostPopularSearch?) -> Unit,
        onFailure: (String) -> Unit) {
        // The request runs in a coroutine started by Coroutines.main, so both callbacks run on the
        // coroutine's context rather than through the RxJava schedulers.
        Coroutines.main {
            val response = apiRequest {
                apiService.getPopularSearch()
            }
            if (response.success == true){
                onSuccess(response.data)
            } else {
                // A missing status message is passed on as an empty string, so onFailure never
                // receives null.
                onFailure(response.status_message ?: "")
            }
        }
    }

    fun clearCompositeDisposable(){
        // Disposes all tracked search requests, so their callbacks stop firing, including a
        // pending onLoading(false).
        compositeDisposable.clear()
    }

    /**
     * Builds "lat,lng" only when both coordinates of the saved address convert to doubles; for
     * example, latitude 24.7 and longitude 46.6 give "24.7,46.6".
     */
    private fun latLong() : String?{
        return try {
            val address = prefsDao.getAddressDetails()
            val lat = address?.geo?.latitude?.toDouble()
            val lng = address?.geo?.longitude?.toDouble()
            if (lat != null && lng != null) {
                "${lat},${lng}"
            } else null
        } catch (e : Exception){
            e.printStackTrace()
            null
        }
    }

    /**
     * Hands out a copy of the stored list, so changes the caller makes do not affect what is
     * saved; with no stored history the result is empty.
     */
    fun findAllSearchHistory(onSuccess: (List<String>) -> Unit) {
        val history = getList()
        if (prefsDao.recentSearch != null){
            onSuccess(ArrayList(history))
        } else {
            onSuccess(arrayListOf())
        }
    }

    fun insert(item: String) {
        val history = getList()
        // Entries are compared in lowercase, so "Sushi" and "sushi" count as the same term.
        if (history.indexOf(item.lowercase()) >= 0){
            history.remove(item.lowercase())
        }
        // Puts the term at the front, newest first; for example, ["pizza","sushi"] with "Sushi"
        // inserted becomes ["sushi","pizza"].
        history.add(0,item.lowercase())
        prefsDao.recentSearch = Gson().toJson(history)
    }

    fun delete(item: String) {
        val history = getList()
        // Removes the first entry equal to the lowercased term; if none matches, the list is
        // written back unchanged.
        history.remove(item.lowercase())
        prefsDao.recentSearch = Gson().toJson(history)
    }

    fun deleteAllSearchHistoryTable() {
        // Clearing the stored value makes getList return an empty list.
        prefsDao.recentSearch = null
    }

    private fun getList() : ArrayList<String>{
        // TypeToken keeps the generic element type that would otherwise be erased at runtime, so
        // Gson can build an ArrayList of strings.
        val listType = object : TypeToken<ArrayList<String?>?>() {}.type
        // Gson returns null for a null stored value, and that null becomes a new empty list.
        return Gson().fromJson<ArrayList<String>>(prefsDao.recentSearch, listType) ?: arrayListOf()
    }
}
