/*
 * Builds the clients NetworkDataSource uses: provideOkHttpClient makes the OkHttp client, and
 * provideRetrofit wraps it with the base URL and a Gson converter. The URL and the logging level
 * are read from their sources each time these methods run.
 */
package com.alvitix.thechefzpayment.core.http

import com.alvitix.thechefzpayment.components.PaymentEnv
import com.alvitix.thechefzpayment.sdk.PaymentSDK

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetroClient {
    /**
     * The backend URL: the system property chefz.payment.api.url when it is set, otherwise the
     * baseURL given to PaymentSDK.setup.
     */
    internal val baseURL: String?
        get() = System.getProperty("chefz.payment.api.url", PaymentSDK.baseURL)

    /**
     * baseURL is read only here, so a property set after this call does not change an already
     * built Retrofit.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseURL ?: "")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * AuthInterceptor is added before the logging interceptor, so OkHttp logs each request as
     * AuthInterceptor passes it on.
     */
    fun provideOkHttpClient(authInterceptor: AuthInterceptor): OkHttpClient =
        OkHttpClient()
            .newBuilder()
            .readTimeout(1L, TINE_UNIT_FOR_CONNECTION)
            .writeTimeout(1L, TINE_UNIT_FOR_CONNECTION)
            .connectTimeout(1L, TINE_UNIT_FOR_CONNECTION)
            .addInterceptor(authInterceptor)
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // Bodies are logged only in SANDBOX; any other environment turns logging off.
                    level =
                        if (PaymentSDK.environment == PaymentEnv.SANDBOX) {
                            HttpLoggingInterceptor.Level.BODY
                        } else {
                            HttpLoggingInterceptor.Level.NONE
                        }
                }
            ).build()
}
