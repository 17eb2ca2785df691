/*
 * Tags which request a ResponseCallbacks result belongs to.
 */
package com.renvonex.the_chefz.data.remote.api

enum class RequestType {
    CHECK_PHONE,
    LOGIN,
    AUTH
}
