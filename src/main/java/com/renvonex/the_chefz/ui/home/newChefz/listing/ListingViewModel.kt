/*
 * Loads pages of chefs for one listing type from the API, using the coordinates of the saved
 * address, and exposes them through LiveData. mType picks which endpoint getObservable calls, and
 * mCurrentPage is sent as the page number. refresh resets the page to 1 and loadNextPage advances
 * it, and each then calls loadItems to subscribe. Subscriptions go into the base class's
 * compositeDisposable. favUnfavItem toggles a chef's favorite state on the server and redraws that
 * adapter row.
 */
package com.renvonex.the_chefz.ui.home.newChefz.listing

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.newHome.Chef
import com.renvonex.the_chefz.data.remote.model.newHome.ChefsResponse
import com.renvonex.the_chefz.ui.baseB.BaseViewModelB

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ListingViewModel(private val apiService: ApiService, private val prefsDao: PrefsDao) :
    BaseViewModelB() {

    /**
     * Each emission holds only one page's chefs, not an accumulated list, and errors post an empty
     * list.
     */
    val mItems = MutableLiveData<ArrayList<Chef>>()

    /**
     * Set this to one of the listing constants before loading, because any other value falls back
     * to the offers endpoint.
     */
    var mType: Int = EXCLUSIVE
    private var mCurrentPage = 1

    fun loadItems(deliveryType: Int) {
        // If no address or no geo is saved, getObservable returns null and nothing is requested,
        // so mItems keeps its old value.
        getObservable(deliveryType)?.subscribe({ items -> mItems.postValue(items) })
            {
                mItems.postValue(arrayListOf())
            }?.let {
                compositeDisposable.add(it)
            }
    }

    fun loadNextPage(deliveryType: Int) {
        // The page counter moves before the request is built, so from page 1 this call requests
        // page 2.
        mCurrentPage++
        loadItems(deliveryType)
    }

    fun isFirstPage(): Boolean = mCurrentPage == 1
    fun refresh(deliveryType: Int) {
        mCurrentPage = 1
        loadItems(deliveryType)
    }

    /**
     * Builds the request for the current type and page, running it on the IO scheduler and
     * delivering results on the main thread.
     */
    private fun getObservable(deliveryType: Int): Single<ArrayList<Chef>>? {
        return prefsDao.getAddressDetails()?.let { addressDetails ->
            addressDetails.geo?.let { geo ->
                val source: Single<ApiResponse<ChefsResponse>> = when (mType) {
                    EXCLUSIVE -> apiService.getExclusiveChefs(
                        geo.latitude, geo.longitude, mCurrentPage, deliveryType
                    )
                    POPULAR -> apiService.getMostPopular(
                        geo.latitude, geo.longitude, mCurrentPage, deliveryType
                    )
                    OFFERS -> apiService.getOffers(
                        geo.latitude,
                        geo.longitude,
                        mCurrentPage,
                        deliveryType
                    )
                    FREE_DELIVERY -> apiService.getFreeDelivery(
                        geo.latitude, geo.longitude, mCurrentPage, deliveryType
                    )
                    TOP_RATED -> apiService.getTopRated(
                        geo.latitude, geo.longitude, mCurrentPage, deliveryType
                    )
                    // This endpoint takes a leading argument, passed here as 0, ahead of the named
                    // coordinates, page and isPickup.
                    SPECIAL -> apiService.getSpecialChefs(
                        0, lat = geo.latitude, lng = geo.longitude, page = mCurrentPage,
                        isPickup = deliveryType
                    )
                    else -> apiService.getOffers(
                        geo.latitude, geo.longitude, mCurrentPage, isPickup = deliveryType
                    )
                }
                source
            }?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.map { response ->
                    if (response.success == false) {
                        // A response with success false posts an empty list here directly.
                        mItems.postValue(ArrayList())
                        return@map null
                    }
                    // A successful response with no data or no chefs yields an empty list rather
                    // than null.
                    response.data?.chefs ?: ArrayList()
                }
        }
    }

    fun favUnfavItem(
        adapter: BaseQuickAdapter<out Any, BaseViewHolder>?,
        position: Int
    ) {
        // Returns silently when the adapter is null, but position must be within the adapter data
        // or get throws.
        val item = adapter?.data?.get(position) ?: return
        if (item !is Chef) return
        // The current isFavorite picks the call: true removes the chef, while false or null adds
        // it.
        compositeDisposable.add(
            (if (item.isFavorite == true) apiService.removeChefFromFavorite(item.id)
            else apiService.addChefToFavorite(item.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The local flag flips only after the server call succeeds, and null counts as
                    // false, so it becomes true.
                    item.isFavorite = !(item.isFavorite ?: false)
                    adapter.notifyItemChanged(position)
                }, {
                    // On failure the row is still redrawn, showing the unchanged flag.
                    adapter.notifyItemChanged(position)
                })
        )
    }

}
