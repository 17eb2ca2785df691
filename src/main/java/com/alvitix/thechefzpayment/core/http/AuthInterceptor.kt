package com.alvitix.thechefzpayment.core.http

import com.alvitix.thechefzpayment.sdk.PaymentSDK

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Unit of the read, write and connect timeouts set in RetroClient.
 */
val TINE_UNIT_FOR_CONNECTION: TimeUnit = TimeUnit.MINUTES

/**
 * Adds the user's token and language, read from PaymentSDK on every request, and the JSON headers.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer ${PaymentSDK.userToken ?: ""}")
            .header("Accept", "application/json")
            .header("Content-Type", "application/json")
            .header("Accept-Language", PaymentSDK.userLan)
            .build()
        return chain.proceed(request)
    }
}
