/*
 * Declares header-name and value constants; only BEARER is public, and AuthInterceptor uses it as
 * the prefix of the Authorization value.
 */
@file:JvmName("AuthInterceptorKt")

package com.renvonex.the_chefz.data.remote.api

private const val AUTHORIZATION = "Authorization"
const val BEARER = "Bearer"

private const val CONTENT_TYPE = "Content-Type"
private const val CONTENT_TYPE_VALUE = "application/json"
private const val ACCEPT_LANGUAGE = "Accept-Language"
private const val CITY_ID = "City"
private const val USER_AGENT = "CheckUserRequest-Agent"
private const val CITY_ID_VALUE = "1"
