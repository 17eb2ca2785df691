/*
 * Declares a repository over apiService with SafeApiRequest's helpers but no requests of its own.
 */
package com.renvonex.the_chefz.data.repositories

import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.SafeApiRequest

class EventsRepository(val apiService: ApiService) :SafeApiRequest(){

}
