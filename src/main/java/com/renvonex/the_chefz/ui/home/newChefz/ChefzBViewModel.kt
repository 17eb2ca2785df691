/*
 * Feeds the home screen list: each section is fetched by its own request and posted to its own
 * SingleLiveEvent, while getTempItems supplies the placeholder list. loadItems resets paging and
 * starts every section request together, so results arrive in any order. loadNextPage and
 * refreshNearestChefs repeat only the nearest-chefs request, which is the one paged section and
 * the one run in a coroutine; the rest are RxJava calls added to compositeDisposable. Failed
 * requests post empty or null section values rather than errors. Address-dialog timing, city
 * checks and favourite toggling also live here.
 */
package com.renvonex.the_chefz.ui.home.newChefz

import android.os.Parcelable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.model.newHome.Chef
import com.renvonex.the_chefz.data.remote.model.newHome.Cuisine
import com.renvonex.the_chefz.data.remote.model.newHome.CuisineResponse
import com.renvonex.the_chefz.data.remote.model.newHome.HomeCategoriesItem
import com.renvonex.the_chefz.data.remote.model.newHome.HomeItem
import com.renvonex.the_chefz.data.remote.model.newHome.PopularBrandsItem
import com.renvonex.the_chefz.data.remote.model.newHome.PromotionHighlightItem
import com.renvonex.the_chefz.data.remote.model.newHome.ServiceItem
import com.renvonex.the_chefz.data.remote.model.newHome.SliderItem
import com.renvonex.the_chefz.data.remote.model.newHome.Tag
import com.renvonex.the_chefz.data.remote.model.newHome.TagsItem
import com.renvonex.the_chefz.data.remote.model.newHome.TrackingResponse
import com.renvonex.the_chefz.data.repositories.CartRepository
import com.renvonex.the_chefz.data.repositories.ChefzRepository
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.DeliveryType
import com.renvonex.the_chefz.ui.baseB.BaseViewModelB
import com.renvonex.the_chefz.ui.home.newChefz.adapter.BaseHomeAdapter
import com.renvonex.the_chefz.utils.Coroutines
import com.renvonex.the_chefz.utils.SingleLiveEvent
import com.renvonex.the_chefz.utils.filter.DEFAULT_VALUE_FOR_RATING
import com.renvonex.the_chefz.utils.filter.FilterScreenType
import com.renvonex.the_chefz.utils.filter.FilterSortType
import com.renvonex.the_chefz.utils.filter.filterScreenData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.ControlledRunner

import java.util.Date

// Positions of the sections in the home list
const val ORDERS_POS = 0

const val CATEGORIES_POS = 1

const val SLIDER_POS = 2

const val POPULAR_POS = 3

const val PROMOTION_POS = 4

const val CHEFZ_TAGS_POS = 5

const val CUISINES_POS = 6
/**
 * Matches the temporary chef's index in getTempItems; the scroll listener's hard-coded index 6
 * likewise corresponds to CUISINES_POS.
 */
const val NEAREST_POS = 7

const val ALL_TAG_ID = 1


class ChefzBViewModel (private val apiService: ApiService,private val prefsDao: PrefsDao,val cityRepository: CityRepository,val cartRepository: CartRepository,
    private val repository: ChefzRepository) : BaseViewModelB() {



    /**
     * Shared by every getNearestChefs call, each of which runs its request inside
     * cancelPreviousThenRun; no other method uses it.
     */
    private val controlCall = ControlledRunner<Unit>()
    var isSelectAddressDialogShown = false
    /**
     * Page sent with the nearest-chefs request. loadItems and refreshNearestChefs reset it to 1,
     * loadNextPage increments it first, and isFirstPage compares it with 1 to decide whether tags
     * are posted.
     */
    private var mCurrentPage : Int = 1
    /**
     * Evaluated once when the view model is built, so a later language change is not reflected.
     */
    val isAppArabic = prefsDao.getCurrentLanguage() == "ar"
    /**
     * Returns a new list on each call with one entry per section, at the indices of the *_POS
     * constants. The cuisine entry at 6 is the one whose isTemp the scroll listener checks before
     * paging. Services have no slot here.
     */
    fun getTempItems() : ArrayList<HomeItem>{
        val items = ArrayList<HomeItem>()
        items.add(0,TrackingResponse(null,true))
        items.add(1,HomeCategoriesItem(null,true))
        items.add(2,SliderItem(null,true))
        items.add(3,PopularBrandsItem(null,true))
        items.add(4,PromotionHighlightItem(null,true))
        items.add(5,TagsItem.getTempTags())
        items.add(6, CuisineResponse(null, null,true))
        items.add(7, Chef.getTempChef())
        return items
    }

    //item that to submit the list
    val ordersItems = SingleLiveEvent<TrackingResponse>()
    val cuisinesItems = SingleLiveEvent<CuisineResponse>()
    val sliderItems = SingleLiveEvent<SliderItem>()
    /**
     * Read only by addressVerificatioEnabled, where true turns verification off and null counts as
     * not yet asked.
     */
    val mAskedForAddress = SingleLiveEvent<Boolean>()
    val serviceItems = SingleLiveEvent<ServiceItem>()
    /**
     * Carries only the chefs of the requested page, not an accumulated list. It holds an empty
     * list on failure, or null when a successful response has no chefs.
     */
    val nearestItems = SingleLiveEvent<ArrayList<Chef>?>()
    val promotionHighlights = SingleLiveEvent<PromotionHighlightItem>()
    val popularItems = SingleLiveEvent<PopularBrandsItem>()
    val categoriesItems = SingleLiveEvent<HomeCategoriesItem>()
    /**
     * Posted only when the first page loads with loadTags true; it holds null if that request
     * failed.
     */
    val tagsItem = SingleLiveEvent<ArrayList<Tag>?>()
    /**
     * Posted by loadItems right after the requests start, so it marks that loading began, not that
     * it finished.
     */
    val mLoadedFirstTime = SingleLiveEvent<Boolean?>()
    val mLastAddress = SingleLiveEvent<Address?>()
    val adapterItems : MutableLiveData<MutableList<HomeItem>?> = MutableLiveData()
    val scrollStates = SingleLiveEvent<HashMap<String, Parcelable>>()

    fun loadItems(deliveryType: Int, arrivalTime: String) {
        mCurrentPage = 1
        getSlider(deliveryType)
        getCategories(deliveryType)
        getServices(deliveryType)
        getCuisines(deliveryType)
        getOrders(deliveryType)
        getNearestChefs(deliveryType = deliveryType, arrivalTime = arrivalTime)
        getPopularBrands(deliveryType)
        getPromotionHighlights(deliveryType)
        mLoadedFirstTime.postValue(true)
    }

    /**
     * True only when logged in, verification is switched on in prefs, and mAskedForAddress is not
     * true.
     */
    fun addressVerificatioEnabled() = prefsDao.loginStatus && prefsDao.addressVerificationEnabled && mAskedForAddress.value != true
    /**
     * Increments before requesting, so the first call after loadItems asks for page 2. Tags are
     * skipped because isFirstPage is then false.
     */
    fun loadNextPage(deliveryType: Int, arrivalTime: String) {
        mCurrentPage++
        getNearestChefs(deliveryType = deliveryType, arrivalTime = arrivalTime)
    }

    fun isFirstPage() = mCurrentPage == 1

    var mSelectedTagId : Int = 1
    fun refresh(deliveryType: Int, arrivalTime: String){
        loadItems(deliveryType, arrivalTime)

    }
    /**
     * Restarts at page 1 with loadTags false, so chefs reload while the tag row keeps its current
     * contents.
     */
    fun refreshNearestChefs(deliveryType: Int, arrivalTime: String){
        mCurrentPage = 1
        getNearestChefs(loadTags = false, deliveryType = deliveryType, arrivalTime = arrivalTime)
    }
    /**
     * Reads the home filter from filterScreenData, falling back to recommended sort, tag 1, empty
     * distance and the default rating. When the saved address has no geo, nothing is requested or
     * posted.
     */
    private fun getNearestChefs(loadTags : Boolean = true, deliveryType: Int, arrivalTime: String){
        val filterData = filterScreenData[FilterScreenType.HOME]
        val sort = filterData?.sortType ?: FilterSortType.RECOMMENDED
        val sortValue = sort.value

        val selectedTagId = filterData?.tag?.id ?: 1
        val distance = filterData?.distance?.value ?: ""
        val rating = filterData?.rating ?: DEFAULT_VALUE_FOR_RATING

        // A set drops repeated ids; for example, [3, 3, 0] becomes {3, 0} and is then cleared
        // because it holds 0.
        val selectedCuisines = HashSet<Int>()
        filterData?.cuisines?.let { selectedCuisines.addAll(it) }
        // a cuisine id of 0 stands for all cuisines, so no cuisine filter is sent
        if(selectedCuisines.contains(0)) selectedCuisines.clear()

        val mAddress = prefsDao.getAddressDetails()

        mAddress?.geo?.let { geo ->
            viewModelScope.launch {
                controlCall.cancelPreviousThenRun {
                    // Any other exception yields null and so posts an empty list.
                    // CancellationException is rethrown, so a cancelled run ends without posting.
                    val res = try {
                        apiService.getNearestChefs(geo.latitude,geo.longitude, mCurrentPage,deliveryType, selectedTagId, distance, rating, sortValue, selectedCuisines, arrivalTime)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        null
                    }

                    val response = res?.body()

                    // success must be exactly true; false, null or a failed call all post an empty
                    // list.
                    if(response?.success == true)
                        nearestItems.postValue(response?.data?.chefs)
                    else
                        nearestItems.postValue(arrayListOf())

//         this response should be once on the first time when the user opened the app to fill the tags
                    if(isFirstPage() && loadTags)
                        tagsItem.postValue(response?.data?.tags)
                }
            }
        }
    }
    /**
     * City id falls back to 1 when Constants.CITY is null, whereas getCuisines falls back to 0.
     */
    private fun getPopularBrands(deliveryType: Int){
        val city = Constants.CITY
        compositeDisposable.add(apiService.getPopularBrands(city?.cityId ?: 1,deliveryType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only an explicit false counts as failure, here and wherever success is checked
                // below; a null success still wraps it.data.
                if(it.success == false)
                    popularItems.postValue(PopularBrandsItem())
                else
                    popularItems.postValue(PopularBrandsItem(it.data))
            },{
                popularItems.postValue(PopularBrandsItem())
            }))
    }

    private fun getPromotionHighlights(deliveryType: Int){
        compositeDisposable.add(apiService.getPromotionHighlights(deliveryType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(it.success == false)
                    promotionHighlights.postValue(PromotionHighlightItem())
                else
                    promotionHighlights.postValue(PromotionHighlightItem(it.data))

            },{
                promotionHighlights.postValue(PromotionHighlightItem())
            }))
    }

    fun getServices(deliveryType: Int){
        compositeDisposable.add(apiService.getServices(deliveryType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(it.success == false)
                    serviceItems.postValue(ServiceItem())
                else
                    serviceItems.postValue(ServiceItem(it.data))
            },{
                serviceItems.postValue(ServiceItem())
            })
        )
    }

    /**
     * For pickup, posts an empty list without making a request. Otherwise the success flag is not
     * checked, and null data also becomes an empty list.
     */
    fun getCategories(deliveryType: Int){
        if (deliveryType == DeliveryType.PICKUP.value) {
            categoriesItems.postValue(HomeCategoriesItem(listOf()))
            return
        }
        compositeDisposable.add(apiService.getCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                categoriesItems.postValue(HomeCategoriesItem(it.data ?: listOf()))
            },{
                categoriesItems.postValue(HomeCategoriesItem(listOf()))
            }))
    }

    /**
     * Posts an empty TrackingResponse without a request when logged out, for pickup, or when the
     * home orders feature is off in prefs.
     */
    fun getOrders(deliveryType: Int){
        if(!prefsDao.loginStatus || deliveryType == DeliveryType.PICKUP.value) {
            ordersItems.postValue(TrackingResponse())
            return
        }
        if(!prefsDao.homeOrdersFeatureEnabledInApp){
            ordersItems.postValue(TrackingResponse())
            return
        }
        compositeDisposable.add(apiService.getHomeScreenTrackingOrders()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Runs on the main thread after observeOn and turns timeToCancel seconds into an
                // absolute time from one shared base. For example, "90" at base T becomes T +
                // 90000 ms. Non-numeric or non-positive values leave timeToCancelTimeStamp
                // untouched.
                val currentTimeStamp = System.currentTimeMillis()
                it.data?.forEach { orderItem ->
                    orderItem.timeToCancel?.toIntOrNull()?.let { mSecondTime->
                        if(mSecondTime > 0)
                            orderItem.timeToCancelTimeStamp =
                                    mSecondTime * 1000 + currentTimeStamp
                    }
                }
                it
            }
            .subscribe({
                if(it.success == false)
                    ordersItems.postValue(TrackingResponse())
                else
                    ordersItems.postValue(TrackingResponse(it.data))
            },{
                ordersItems.postValue(TrackingResponse())
            }))
    }

    fun getSlider(deliveryType: Int){
        compositeDisposable.add(apiService.getSlider(deliveryType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(it.success == false)
                    sliderItems.postValue(SliderItem())
                else
                    sliderItems.postValue(SliderItem(it.data))
            },{
                sliderItems.postValue(SliderItem())
            }))
    }

    fun getCuisines(deliveryType: Int) {
        val city = Constants.CITY
        compositeDisposable.add(apiService.getCuisines(city?.cityId ?: 0,deliveryType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(it.success == false)
                    cuisinesItems.postValue(CuisineResponse())
                else {
                    // On success, repository.cuisines is replaced by allCuisines, or left empty if
                    // that is null. The extra cuisine appended below has id 0, the same id
                    // getNearestChefs reads as all cuisines.
                    repository.cuisines.clear()
                    it.data?.allCuisines?.let { allCuisines ->
                        repository.cuisines.addAll(allCuisines)
                    }

                    // we pre-add all cuisines cuisine in home cuisines list to be able display it
                    // and take action on it properly as it should be last item in the home list
                    it.data?.homeCuisines?.add(
                        Cuisine(
                            0,
                            "", false, "", "", false, false, false
                        )
                    )

                    cuisinesItems.postValue(it.data)
                }
            },{
                cuisinesItems.postValue(CuisineResponse())
            }))
    }

    /**
     * Acts only if the adapter item at position is a Chef. A null isFavorite counts as false and
     * leads to the add call. The flag flips only after success, and the row is redrawn in both
     * outcomes.
     */
    fun favUnfavItem(adapter: BaseHomeAdapter?, position: Int) {
        val item = adapter?.getAdapterItems()?.get(position) ?: return
        if (item !is Chef) return
        val chef = item
        compositeDisposable.add(
            (if(chef.isFavorite == true) apiService.removeChefFromFavorite(chef.id)  else apiService.addChefToFavorite(chef.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    chef.isFavorite = !(chef.isFavorite ?: false)
                    adapter?.notifyItemChanged(position)
                },{
                    adapter?.notifyItemChanged(position)
                })
        )
    }

    fun deleteMyCart(){
        Coroutines.main {
            cartRepository.deleteMyCart()
        }
    }

    fun updateCity(cityid: Int) = repository.updateCity(cityid)

    /**
     * Compares as strings; with no current city the right side is "null", so any real id counts as
     * new.
     */
    fun userSelectNewCity(cityId: String): Boolean {
        val city = Constants.CITY
        return cityId != city?.cityId.toString()

    }

    fun saveCityById(id: String?) {
        cityRepository.saveCityById(id)
    }

    fun setCurrentAddress(addressDetails: Address?) {
        mLastAddress.postValue(addressDetails)
    }

    fun setLastAddressTime(){
        prefsDao.mLastDialogAddressShown = System.currentTimeMillis()
    }

    /**
     * True only if setLastAddressTime recorded a showing, the limit is positive, and more than
     * that many hours have passed. For example, a limit of 24 means 86,400,000 ms. A stored 0
     * returns false.
     */
    fun checkLastShownTime(): Boolean{
        val lastTime = prefsDao.mLastDialogAddressShown
        val limitTime = prefsDao.addressVerificationTime.toLong()

        return lastTime != 0L && limitTime > 0 && Date().time - lastTime > (limitTime * 60L * 60L * 1000L)
    }

    /**
     * Runs action after 2 seconds on viewModelScope, which uses the main thread. If the view model
     * is cleared first, the delay is cancelled and action never runs.
     */
    fun dismissRippleAfterSeconds(action: () -> Unit) {
        viewModelScope.launch {
            delay(2000L)
            action()
        }
    }
}
