/*
 * Loads a chef's profile and then fills and pages that chef's menu, exposing each result to the
 * screen through LiveData. A successful profile response posts the favorites and the profile, then
 * starts a coroutine that loads the chef's categories through the repository. That result rebuilds
 * mealViewModel's rows, and each visible row is synced through paginationManager into a
 * getChefDishes request whose result is written back into mealViewModel. Scroll callbacks repeat
 * that sync for later rows. Availability is loaded separately, and the favorites list is edited
 * locally. Rx subscriptions are gathered in compositeDisposable and cleared in onCleared.
 */
package com.renvonex.the_chefz.ui.home.chefprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvonex.the_chefz.constant.Constants
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.NewDishesItem
import com.renvonex.the_chefz.data.repositories.ChefProfileRepository
import com.renvonex.the_chefz.model.availability.ChefAvailabilitiyResponse
import com.renvonex.the_chefz.model.chefProfile.ChefDishes
import com.renvonex.the_chefz.model.chefProfile.ChefProfileResponse
import com.renvonex.the_chefz.model.chefProfile.Data
import com.renvonex.the_chefz.ui.home.chefprofile.categories.ChefProfileCategoriesResponse
import com.renvonex.the_chefz.ui.home.chefprofile.meal.ChefProfileMealItem
import com.renvonex.the_chefz.ui.home.chefprofile.meal.ChefProfileMealViewModel
import com.renvonex.the_chefz.utils.CustomerLiveData

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChefProfileViewModel(
    private val apiService: ApiService,
    private val repository: ChefProfileRepository
) : ViewModel() {

    /**
     * Created on first use; the profile and availability subscriptions are added here so onCleared
     * can clear them.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    var isOpenedFromCartToAddItems: Boolean = false
    /**
     * Every change is also posted to hideCartAction, so an open promotion sheet can follow it.
     */
    var hideCart: Boolean = false
        set(value) {
            field = value
            // postValue lets the setter run on any thread; observers receive the value on the main
            // thread.
            hideCartAction.postValue(value)
        }
    private val hideCartAction = MutableLiveData<Boolean>()

    private val liveData = MutableLiveData<DataResponse<ChefProfileResponse>>()
    private val chefAvailableLiveData: MutableLiveData<DataResponse<ChefAvailabilitiyResponse>> =
        CustomerLiveData.Hot()
    private val chefFavorites = MutableLiveData<List<ChefDishes>>()
    val pagingPB = MutableLiveData<Boolean>()
    val onScrollToDish: MutableLiveData<Int> = CustomerLiveData.Hot()
    val onCategorySelectedFromDialog: MutableLiveData<Int> = CustomerLiveData.Hot()
    val onErrorScreen: MutableLiveData<Unit> = CustomerLiveData.Hot()
    val mealViewModel = ChefProfileMealViewModel()
    private val paginationManager = ChefProfilePaginationManager()

    /**
     * The ViewModel outlives its view, so meal state left by an earlier view is reset when a new
     * one is created.
     */
    fun onViewCreated() {
        mealViewModel.reset()
    }

    fun getChefProfile(chefID: String) {
        // Page state from an earlier load is dropped before rows for the new profile are synced.
        paginationManager.clear()
        // Falls back to city id 1 when Constants.CITY is null.
        apiService.getChefProfile(chefID, Constants.CITY?.cityId ?: 1).subscribeOn(Schedulers.computation())
            .doOnSubscribe {
                compositeDisposable.add(it)
                // Code 10 with no body is posted as soon as the request is subscribed, before any
                // result.
                liveData.postValue(DataResponse(false, 10, "", null))
            }
            .observeOn(AndroidSchedulers.mainThread()).subscribe(chefProfileSubscriber())
    }

    fun onSyncScrolled(row: Int) {
        // Rows that have no dish item are skipped.
        mealViewModel.getDishByRow(row)?.let { item ->
            onDishesSync(item, row)
        }
    }

    private fun onDishesSync(item: ChefProfileMealItem, row: Int) {
        // The block receives the page that paginationManager hands out for this item; the row is
        // passed along so the result can be placed in its category.
        paginationManager.onSyncReady(item) { page ->
            apiService.getChefDishes(page.categoryId.toString(), page.pageNumber)
                .subscribeOn(Schedulers.computation())
                .doOnSubscribe {
                    compositeDisposable.add(it)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(dishesSubscriber(page, row))
        }
    }

    fun onMealsCategorySelected(categoryIndex: Int) {
        // The scroll event is posted only when the category has a matching row; the category
        // change is emitted either way.
        mealViewModel.emitCategoryChange(categoryIndex = categoryIndex)
        mealViewModel.findRowIndexByCategory(categoryIndex = categoryIndex)?.let { dishIndex ->
            onScrollToDish.postValue(dishIndex)
        }
    }

    fun onScrolledToDish(firstRow: Int) {
        // The range is inclusive, so firstRow 5 syncs rows 5 through 25, which is 21 rows.
        val batch = 20
        (firstRow..(firstRow + batch)).forEach { row ->
            mealViewModel.getDishByRow(row)?.let { item ->
                onDishesSync(item, row)
            }
        }
    }

    private fun chefProfileSubscriber(): SingleObserver<ChefProfileResponse> {
        return object : SingleObserver<ChefProfileResponse> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onSuccess(t: ChefProfileResponse) {
                // When success is true and data is present, favorites are posted first, then the
                // profile with code 20, then categories are loaded. When success is true but data
                // is null, the error screen is shown. When success is false, the response is
                // posted with code 50. A failed request posts code 40 and shows the error screen.
                if (t.success!!) {
                    chefFavorites.postValue(t.data?.favorite)
                    t.data?.let {
                        liveData.postValue(DataResponse(true, 20, "", t))
                        onMealsRequested(data = it)
                    } ?: run {
                        onErrorScreen.postValue(Unit)
                    }
                } else {
                    liveData.postValue(DataResponse(true, 50, "", t))
                }
            }

            override fun onError(e: Throwable) {
                liveData.postValue(DataResponse(false, 40, "", null))
                onErrorScreen.postValue(Unit)
            }
        }
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; the categories
     * result is handled in the same coroutine.
     */
    private fun onMealsRequested(data: Data): Job = viewModelScope.launch {
        repository.getChefCategories(data.id()).let { response ->
            onCategoriesResult(data, response)
        }
    }

    private fun onCategoriesResult(
        data: Data,
        response: ApiResponse<ChefProfileCategoriesResponse>
    ) {
        // A success value of false or null both fall through to the error screen.
        when (response.success) {
            true -> {
                onCategoriesSuccess(data, response.data)
            }

            else -> {
                onErrorScreen.postValue(Unit)
            }
        }
    }

    private fun onCategoriesSuccess(data: Data, response: ChefProfileCategoriesResponse?) {
        // Rebuilds the meal rows from the profile and categories, using an empty list when
        // categories are null, and keeps the resulting meals.
        val items = mealViewModel.replace(
            data = data,
            categories = response?.categories.orEmpty()
        ).meals

        val batch = 20
        // Only the first 20 rows, indices 0 to 19, are synced at once; later rows are synced as
        // the user scrolls.
        items.take(batch).forEachIndexed { index, item ->
            onDishesSync(item, index)
        }
    }

    private fun dishesSubscriber(
        page: ChefProfilePage,
        row: Int
    ): SingleObserver<ApiResponse<NewDishesItem>> {
        return object : SingleObserver<ApiResponse<NewDishesItem>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(t: ApiResponse<NewDishesItem>) {
                when (t.success) {
                    true -> {
                        // Maps the row and page number to the first row of its category. If no row
                        // is found, the dishes are dropped. Unsuccessful responses change nothing.
                        mealViewModel.findFirstDishRowOfCategoryIndexByRow(
                            row,
                            page.pageNumber
                        )?.let { rowIndex ->
                            mealViewModel.update(
                                rowIndex,
                                page,
                                t.data?.items?.toList().orEmpty()
                            )
                        }
                    }

                    else -> {}
                }
            }

            override fun onError(e: Throwable) {
                // A failed page is passed back to paginationManager.remove.
                paginationManager.remove(page)
            }
        }
    }

    fun getHideCartAction(): LiveData<Boolean> = hideCartAction

    /**
     * The host hides its tab bar together with the cart (HomeActivity.hideCartAndTab), so the tab
     * follows the same value.
     */
    fun getHideBranchTabAction(): LiveData<Boolean> = hideCartAction

    /**
     * Exposed as read-only LiveData so only this class posts to it.
     */
    fun observer(): LiveData<DataResponse<ChefProfileResponse>> {
        return liveData
    }

    fun chefOpeningObserver(): LiveData<DataResponse<ChefAvailabilitiyResponse>> {
        return chefAvailableLiveData
    }

    /**
     * Follows the profile pattern: code 10 on subscribe, 20 on success, 50 with the body when
     * success is false, and 40 with no body on error. Unlike the profile load, no error screen is
     * posted.
     */
    fun getChefAvailable(chefID: String) {
        apiService.getChefAvailability(chefID).subscribeOn(Schedulers.computation())
            .doOnSubscribe {
                compositeDisposable.add(it)
                chefAvailableLiveData.postValue(DataResponse(false, 10, "", null))
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ChefAvailabilitiyResponse> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: ChefAvailabilitiyResponse) {
                    if (t.success!!) {
                        chefAvailableLiveData.postValue(
                            DataResponse(
                                true,
                                20, "", t
                            )
                        )
                    } else {
                        chefAvailableLiveData.postValue(
                            DataResponse(
                                false,
                                50, "", t
                            )
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    chefAvailableLiveData.postValue(
                        DataResponse(
                            false,
                            40, "", null
                        )
                    )
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Clears only when at least one subscription was added.
        if (compositeDisposable.size() > 0) {
            compositeDisposable.clear()
        }
    }

    fun favoriteObserver(): LiveData<List<ChefDishes>> {
        return chefFavorites
    }

    fun updateFavoriteItem(it: ChefDishes) {
        // Copies into a new ArrayList so the list held by chefFavorites is never edited in place
        // and observers get a new object.
        val favorites = chefFavorites.value?.toList()?.let { list ->
            ArrayList(list)
        }
        favorites?.let { list ->
            if (!list.contains(it) && it.favorite) {
                list.add(it)
            } else if (list.contains(it) && !it.favorite) {
                list.remove(it)
            }
        }
        // If no list was posted yet, favorites is null and null is posted.
        chefFavorites.postValue(favorites)
    }
}
