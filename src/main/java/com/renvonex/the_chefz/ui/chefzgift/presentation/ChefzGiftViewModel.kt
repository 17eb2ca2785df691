package com.renvonex.the_chefz.ui.chefzgift.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.TagModel
import com.renvonex.the_chefz.model.listOfChefs.ListOfChefsByCuisineIDResponse
import com.renvonex.the_chefz.ui.chefzgift.data.ChefzGiftRepository
import com.renvonex.the_chefz.ui.chefzgift.mapper.toUIModel
import com.renvonex.the_chefz.ui.chefzgift.model.GiftBestSellerSection
import com.renvonex.the_chefz.ui.chefzgift.model.GiftCategoriesSection
import com.renvonex.the_chefz.ui.chefzgift.model.GiftTagUIModel
import com.renvonex.the_chefz.ui.chefzgift.model.GiftTopSectionUIModel
import com.renvonex.the_chefz.utils.extentions.value
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Loads the gift screen's three repository sections with coroutines and the chef list with RxJava,
 * publishing each result through its own LiveData. errorMsg is shared by all four requests, so a
 * later failure replaces an earlier message.
 */
class ChefzGiftViewModel(
    private val apiService: ApiService,
    private val prefsDao: PrefsDao,
    private val giftRepository: ChefzGiftRepository
) : ViewModel() {
    companion object {
        const val PAGE_SIZE = 25
    }

    var isLastPage: Boolean = false
    var isLoading: Boolean = false
    /**
     * Holds the chef-request subscriptions so onCleared can cancel them. Each request adds its
     * subscription twice, once from doOnSubscribe and once from onSubscribe.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Set only when fetchGiftData succeeds, from the merchant section's itemId. It stays null if
     * that section or its id is absent, and then no chef request starts.
     */
    var nearbyCuisineId: Int? = null
    val topSectionLiveData = MutableLiveData<GiftTopSectionUIModel?>()
    val giftsByOccasionLiveData = MutableLiveData<GiftCategoriesSection?>()
    val giftDishesLiveData = MutableLiveData<GiftBestSellerSection?>()
    val chefsLiveData = MutableLiveData<DataResponse<ListOfChefsByCuisineIDResponse?>>()
    val tagsLiveData = MutableLiveData<DataResponse<List<TagModel>?>>()
    val errorMsg = MutableLiveData<String?>()
    /**
     * Read at call time by every chef request, so it must be set before getAllChefsForCuisine
     * runs.
     */
    var arrivalTime: String = ""
    /**
     * Its tagId filters the automatic chef request started by fetchGiftData; while this is null, a
     * null tagId is sent.
     */
    var selectTagModel: GiftTagUIModel? = null
    var pageCount: Int = 1 // Tracks current page

    /**
     * Starts three independent coroutines that run concurrently, so the three section LiveData can
     * be posted in any order. Calling init again repeats all three requests.
     */
    fun init(deliveryType: Int) {
        fetchGiftData(deliveryType)
        getGiftByOccasion()
        getGiftDishSection()
    }

    private fun fetchGiftData(deliveryType: Int) {
        viewModelScope.launch {
            val giftData = giftRepository.fetchGiftData()
            // success is nullable, so only an explicit true counts; null or false takes the error
            // branch.
            if (giftData.success == true) {
                val section = giftData.data?.toUIModel()
                topSectionLiveData.postValue(section)
                nearbyCuisineId = giftData.data?.merchantSection?.itemId
                // Fetch the chefs of the nearby cuisine when the top section provides one
                nearbyCuisineId?.let {
                    // pageCount is passed as it stands, so with its starting value of 1 this
                    // request also refreshes tagsLiveData.
                    getAllChefsForCuisine(
                        it.toString().value(),
                        pageCount.toString(),
                        deliveryType,
                        selectTagModel?.tagId
                    )
                }
            } else {
                topSectionLiveData.postValue(null)
                // A null status message becomes an empty string, so observers get an empty message
                // rather than null.
                errorMsg.postValue(giftData.status_message ?: "")
            }
        }
    }

    /**
     * On failure this posts the error message and then null, so the section observer receives a
     * value on every outcome.
     */
    private fun getGiftByOccasion() {
        viewModelScope.launch {
            val giftByOccasionData = giftRepository.getGiftByOccasionSection()
            if (giftByOccasionData.success == true) {
                giftsByOccasionLiveData.postValue(giftByOccasionData.data?.toUIModel())
            } else {
                errorMsg.postValue(giftByOccasionData.status_message ?: "")
                giftsByOccasionLiveData.postValue(null)
            }
        }
    }

    private fun getGiftDishSection() {
        viewModelScope.launch {
            val giftDishSectionData = giftRepository.getGiftDishSection()
            if (giftDishSectionData.success == true) {
                giftDishesLiveData.postValue(giftDishSectionData.data?.toUIModel())
            } else {
                errorMsg.postValue(giftDishSectionData.status_message ?: "")
                giftDishesLiveData.postValue(null)
            }
        }
    }

    /**
     * Chooses the request by the stored address. Latitude and longitude are sent only when both,
     * after value(), are above zero, for example 24.7 and 46.6. A zero or negative coordinate,
     * such as -33.9, falls back to the request without lat and lng. The city defaults to 1 when
     * Constants.CITY or its cityId is null.
     */
    fun getAllChefsForCuisine(
        cuisineID: String,
        page: String,
        deliveryType: Int,
        tagId: String?
    ) {
        prefsDao.getAddressDetails()?.geo
        val chefObservable = if (prefsDao.getAddressDetails()?.geo?.latitude
                .value() > 0 && prefsDao.getAddressDetails()?.geo?.longitude
                .value() > 0
        ) {
            apiService.getChefsByCuisineID(
                cuisineID = cuisineID,
                arrivalTime = arrivalTime,
                page = page,
                lat = prefsDao.getAddressDetails()?.geo?.latitude.value(),
                lng = prefsDao.getAddressDetails()?.geo?.longitude.value(),
                city = Constants.CITY?.cityId ?: 1,
                isPickup = deliveryType,
                tagId = tagId
            )
        } else {
            apiService.getChefsByCuisineID(
                cuisineID = cuisineID,
                arrivalTime = arrivalTime,
                page = page,
                city = Constants.CITY?.cityId ?: 1,
                isPickup = deliveryType,
                tagId = tagId
            )
        }
        // Runs the request on the computation scheduler and delivers the result on the main
        // thread. doOnSubscribe posts status 10 with no data before any result arrives.
        chefObservable.subscribeOn(Schedulers.computation())
            .doOnSubscribe {
                compositeDisposable.add(it)
                chefsLiveData.postValue(
                    DataResponse(false, 10, "", null)
                )
            }
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                SingleObserver<ListOfChefsByCuisineIDResponse> {
                override fun onSuccess(response: ListOfChefsByCuisineIDResponse) {
                    // success!! throws a NullPointerException inside onSuccess when the response
                    // has a null success field.
                    if (response.success!!) {
                        // This checks the pageCount field, not the page argument, so tags are
                        // posted whenever the field is 1, whichever page was requested. A null or
                        // empty tag list leaves tagsLiveData unchanged, and null entries are
                        // dropped.
                        if (pageCount == 1) {
                            // Only update tags on the first page
                            if (!response.data?.tags.isNullOrEmpty()) {
                                tagsLiveData.postValue(
                                    DataResponse(
                                        true,
                                        20,
                                        "",
                                        response.data?.tags?.filterNotNull()
                                    )
                                )
                            }
                        }
                        // Each successful page replaces the previous value with status 20; this
                        // method does not combine pages.
                        chefsLiveData.postValue(
                            DataResponse(
                                true,
                                20,
                                "",
                                response
                            )
                        )
                    } else {
                        // A response without success posts an empty error message and status 50
                        // with the response attached. A thrown error instead posts the exception
                        // message and status 40 with no data.
                        errorMsg.postValue("")
                        chefsLiveData.postValue(
                            DataResponse(
                                false,
                                50,
                                "",
                                response
                            )
                        )
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onError(e: Throwable) {
                    errorMsg.postValue(e.localizedMessage)
                    chefsLiveData.postValue(
                        DataResponse(
                            false,
                            40,
                            "",
                            null
                        )
                    )
                }
            })
    }

    override fun onCleared() {
        // Disposes every tracked chef subscription, so no chef result is posted after the
        // ViewModel is cleared. The coroutines are tied to viewModelScope, which is cancelled when
        // the ViewModel is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

}
