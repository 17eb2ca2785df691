/*
 * Loads the user's favorite dishes and chefs page by page through FavoritesRepository and exposes
 * them, their loading flags and add/remove results as LiveData. Dish and chef loads run inside
 * Coroutines.main blocks, and each one raises its own page counter before it requests. Adding or
 * removing a favorite uses an RxJava Single from repository.apiService. Its observer stamps the
 * reply with the request's type, position and add flag, then publishes it on favoriteLiveData. The
 * reset methods set a counter back to zero and load again, so the next request asks for page 1.
 */
package com.renvonex.the_chefz.ui.home.profile.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.FavoriteDish
import com.renvonex.the_chefz.data.remote.model.FavouriteChef
import com.renvonex.the_chefz.data.remote.model.StatusResponse
import com.renvonex.the_chefz.data.remote.model.StatusResponseFavorite
import com.renvonex.the_chefz.data.repositories.FavoritesRepository
import com.renvonex.the_chefz.model.favorite.FavoriteRequest
import com.renvonex.the_chefz.model.favorite.FavoriteType
import com.renvonex.the_chefz.utils.Coroutines

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FavoriteViewModel(private val repository: FavoritesRepository) : ViewModel() {

    /**
     * Last page requested. The load adds one before asking, so 0 means the next request is for
     * page 1.
     */
    var pageNumberForDish = 0
    var pageNumberForChef = 0

    private val favoriteMutableLiveData=MutableLiveData<DataResponse<StatusResponseFavorite>>()
    val favoriteLiveData: LiveData<DataResponse<StatusResponseFavorite>> get()=favoriteMutableLiveData

    val chefsLiveData=MutableLiveData<ArrayList<FavouriteChef>>()
    val dishesLiveData=MutableLiveData<ArrayList<FavoriteDish>>()

    val loadingDishes=MutableLiveData<Boolean>()
    val loadingChefs=MutableLiveData<Boolean>()

    private val compositeDisposable = CompositeDisposable()


    /**
     * Set to false when a successful page comes back null or empty.
     */
    private var hasMoreItemForChefs:Boolean = true
    private var hasMoreItemForDishes:Boolean=true


    fun addRemoveFavorite(id:Int, position:Int, favoriteType: FavoriteType, isAdd:Boolean){
        // Both branches build the same FavoriteRequest from id and favoriteType.code; isAdd only
        // chooses between addFavorite and deleteFavorite.
        val  singleObservable=when {
            isAdd -> {
                val favoriteRequest = FavoriteRequest(id, favoriteType.code)
                repository.apiService.addFavorite(favoriteRequest)
            }
            else -> {
                val favoriteRequest=FavoriteRequest(
                    id,
                    favoriteType.code
                )
                repository.apiService.deleteFavorite(favoriteRequest)
            }
        }
        // The call runs on the computation scheduler and its result arrives on the main thread,
        // where onSuccess sets LiveData values directly.
        singleObservable
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(favoriteSubscriber(position,favoriteType, isAdd))
    }

    /**
     * The DataResponse code is 20 when the reply's success flag is true and 50 when it is false; a
     * thrown error gives 40 with a null body.
     */
    private fun favoriteSubscriber(position:Int,favoriteType:FavoriteType, isAdd:Boolean): SingleObserver<StatusResponseFavorite> {
        return object : SingleObserver<StatusResponseFavorite> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onSuccess(statusResponse: StatusResponseFavorite) {
                // The caller's arguments are written onto the reply so observers know which item
                // and action it refers to.
                statusResponse.favoriteType = favoriteType
                statusResponse.position=position
                statusResponse.isFavorite=isAdd
                if (statusResponse.success) {

                    // Runs whatever favoriteType is. It removes the item at position from a copy
                    // of the dish list, so [A,B,C] with position 1 becomes [A,C].
                    val list= ArrayList(dishesLiveData.value?: emptyList())
                    // position may be out of range; ignore the failure
                    try{ list.removeAt(statusResponse.position)}catch (e:Throwable){}

                    dishesLiveData.postValue(list)
                    favoriteMutableLiveData.value = DataResponse(true, 20, "", statusResponse)
                } else {
                    favoriteMutableLiveData.value = DataResponse(true, 50, "", statusResponse)
                }
            }

            override fun onError(e: Throwable) {
                favoriteMutableLiveData.postValue(DataResponse(false, 40, "", null))
            }
        }
    }

    /**
     * Each call returns a new LiveData that receives the repository response once the block
     * completes, so the caller must observe this returned object.
     */
    fun addChefToFavorites(id:Int): LiveData<ApiResponse<StatusResponse>> {
        val liveData= MutableLiveData<ApiResponse<StatusResponse>>()
        Coroutines.main {
            val response=repository.addChefToFavorites(id)
            liveData.value=response
        }
        return liveData
    }

    fun removeChefFromFavorites(id:Int):LiveData<ApiResponse<StatusResponse>>{
        val liveData= MutableLiveData<ApiResponse<StatusResponse>>()
        Coroutines.main {
            val response=repository.removeChefFromFavorites(id)
            liveData.value=response
        }
        return liveData
    }

    fun getFavoriteDishes(){
        // Returns early while loadingDishes holds true.
        if(isDishLoading())return
        Coroutines.main {
            // The counter rises before the request, so a failed page still moves the next request
            // forward.
            pageNumberForDish+=1
            loadingDishes.postValue(true)
            val response: ApiResponse<ArrayList<FavoriteDish>> =
                repository.getFavoriteDishes(pageNumberForDish)
            loadingDishes.postValue(false)

            if(response.success== true){
                hasMoreItemForDishes=response.data!=null && response.data.isNotEmpty()

                // Successful pages are appended: 10 shown items plus a page of 10 gives 20.
                val list= ArrayList(dishesLiveData.value?: emptyList())
                list.addAll(response.data?: emptyList())
                dishesLiveData.postValue(list)
            }

            else{
                // A failed request empties the shown dish list.
                dishesLiveData.postValue(ArrayList())
            }
        }
    }

    /**
     * Empties the dish list and loads from page 1.
     */
    fun resetDishes(){
        pageNumberForDish=0
        dishesLiveData.postValue(ArrayList())
        getFavoriteDishes()
    }

    fun getFavoriteChefs(){
        if(isChefLoading())return
        Coroutines.main {
            pageNumberForChef+=1
            loadingChefs.postValue(true)
            val response: ApiResponse<ArrayList<FavouriteChef>> =
                repository.getFavoriteChefs(pageNumberForChef)
            loadingChefs.postValue(false)

            if(response.success== true){
                hasMoreItemForChefs=response.data!=null && response.data.isNotEmpty()
                // Chef pages replace the list instead of being appended to it.
                chefsLiveData.postValue(response.data)
            }

            else{
                chefsLiveData.postValue(ArrayList())
            }
        }
    }

    fun isChefLoading(): Boolean {return loadingChefs.value== true}

    fun isDishLoading(): Boolean {return loadingDishes.value== true}

    /**
     * Unlike resetDishes, this does not empty chefsLiveData first. A successful load replaces the
     * list anyway.
     */
    fun resetChefs(){
        pageNumberForChef=0
        getFavoriteChefs()
    }

}
