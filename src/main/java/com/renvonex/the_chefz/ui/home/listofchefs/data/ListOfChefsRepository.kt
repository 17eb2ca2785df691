/*
 * Wraps two ApiService calls in SafeApiRequest's apiRequest. One fetches a page of chefs from a
 * path built by ListOfChefsRequest, and the other fetches popular brands for a cuisine in a city.
 */
package com.renvonex.the_chefz.ui.home.listofchefs.data

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.newHome.PopularBrandResponse
import com.renvonex.the_chefz.model.listOfChefs.ChefsListResponse

class ListOfChefsRepository(val apiService: ApiService) :SafeApiRequest(){

        //Chefs by Cuisine Endpoint
        suspend fun fetchChefsByCuisineId(url : ListOfChefsRequest): ApiResponse<ChefsListResponse> =
            apiRequest {
                // Inside with, this.url is the request's computed path, not the parameter. A
                // missing arrival time is sent as an empty string, and a missing location is sent
                // as 0.0, 0.0.
                with(url){
                    apiService.fetchChefsByCuisineId(
                        url = this.url,
                        page = page,
                        arrivalTime = arrivalTime.orEmpty(),
                        lat = lat ?: 0.0,
                        lng = long ?: 0.0,
                        city = city,
                        isPickup = isPickup,
                        query = query,
                        tagId = tagId

                    )

                }


            }
        //Popular Brands Endpoint
        suspend fun getPopularBrandsForSpecificCuisine(id:Int,city:Int): ApiResponse<ArrayList<PopularBrandResponse>> =
            apiRequest {
                // The cuisine id and city are passed through unchanged.
                apiService.getPopularBrandsForSpecificCuisine(id,city)
            }


}
