/*
 * Builds the HTTP stack in two steps: createOkHttpClient makes an OkHttpClient with one-minute
 * timeouts, the given AuthInterceptor and a logging interceptor, and createRetrofit wraps that
 * client in Retrofit aimed at apiBaseUrl. Retrofit gets a Gson converter, whose Gson has its own
 * adapters for checkout and cart-update responses, then a Moshi converter, plus RxJava2 call
 * adapters. The client must be built first and passed into createRetrofit.
 */
package com.renvonex.the_chefz.data.remote.api

import com.google.gson.GsonBuilder
import com.renvonex.the_chefz.model.cart.addToCartRequest.UpdateCurrentResponse
import com.renvonex.the_chefz.model.cart.addToCartRequest.UpdateResponseGsonParser
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutResponse
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutResponseGsonParser
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The backend's base URL: the system property chefz.api.url when it is set (tests point the app at
 * a local stand-in with it), otherwise the given default.
 */
fun apiBaseUrl(default: String): String = System.getProperty("chefz.api.url") ?: default

object RetroClient {
    /**
     * All three timeouts are counted in TINE_UNIT_FOR_CONNECTION, so each value of 1 means one
     * minute.
     */
    private const val TIME_OUT_CONNECTION = 1
    private const val READ_TIME_OUT_CONNECTION = 1
    private const val WRITE_TIME_OUT_CONNECTION = 1
    private val TINE_UNIT_FOR_CONNECTION = TimeUnit.MINUTES


    fun createOkHttpClient(authInterceptor: AuthInterceptor): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
            .readTimeout(READ_TIME_OUT_CONNECTION.toLong(), TINE_UNIT_FOR_CONNECTION)
            .writeTimeout(WRITE_TIME_OUT_CONNECTION.toLong(), TINE_UNIT_FOR_CONNECTION)
            .connectTimeout(TIME_OUT_CONNECTION.toLong(), TINE_UNIT_FOR_CONNECTION)
            .addInterceptor(authInterceptor)
        val logging = HttpLoggingInterceptor()

        // Level NONE keeps the interceptor in the chain but makes it write no request or response
        // output.
        logging.level = HttpLoggingInterceptor.Level.NONE

        // Application interceptors run in the order they are added, so logging sees each request
        // after authInterceptor has handled it.
        return builder.addInterceptor(logging).build()
    }

    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        // Retrofit asks converter factories in the order they were added, so Gson is asked before
        // Moshi for each type.
        return Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://api.food-delivery.example/v9/"))
            .client(okHttpClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    getBuilder().create()
                )
            ).addConverterFactory(
                MoshiConverterFactory.create(moshi)
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Makes CheckoutResponse and UpdateCurrentResponse go through their registered adapters
     * instead of Gson's default reflection.
     */
    private fun getBuilder(): GsonBuilder {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(
            CheckoutResponse::class.java,
            CheckoutResponseGsonParser()
        )
        gsonBuilder.registerTypeAdapter(
            UpdateCurrentResponse::class.java,
            UpdateResponseGsonParser()
        )

        return gsonBuilder
    }
}
