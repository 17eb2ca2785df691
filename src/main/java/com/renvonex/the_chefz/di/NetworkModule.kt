/*
 * Builds the HTTP stack as Koin singletons in a chain: AuthInterceptor from PrefsDao and Context,
 * an OkHttpClient holding that interceptor, a Retrofit over that client, then ApiService and
 * LocationRemoteDataSource. Because every definition is single, the application shares one
 * instance of each, created on first request. A Context must be registered in the Koin
 * application, or resolving anything here fails.
 */
package com.renvonex.the_chefz.di

import android.content.Context
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.AuthInterceptor
import com.renvonex.the_chefz.data.remote.api.RetroClient
import com.renvonex.the_chefz.ui.home.customerlocation.data.datasource.LocationRemoteDataSource
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object NetworkModule : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    val definition: Function2<Scope, DefinitionParameters, AuthInterceptor> = { scope, _ ->
        AuthInterceptor(scope.get<PrefsDao>(), scope.get<Context>())
    }
    // The single interceptor is the one wired into the shared client, so every call made through
    // that client uses it.
    module.single(definition = definition)
    val definition_1: Function2<Scope, DefinitionParameters, OkHttpClient> = { scope, _ ->
        val authInterceptor: AuthInterceptor = scope.get<AuthInterceptor>()
        RetroClient.createOkHttpClient(authInterceptor)
    }
    module.single(definition = definition_1)
    val definition_2: Function2<Scope, DefinitionParameters, Retrofit> = { scope, _ ->
        val okHttpClient: OkHttpClient = scope.get<OkHttpClient>()
        RetroClient.createRetrofit(okHttpClient)
    }
    module.single(definition = definition_2)
    // The service is created from the shared Retrofit, so it uses its client and interceptor.
    val definition_3: Function2<Scope, DefinitionParameters, ApiService> = { scope, _ ->
        ApiService.Companion.createAuthService(scope.get<Retrofit>())
    }
    module.single(definition = definition_3)
    val definition_4: Function2<Scope, DefinitionParameters, LocationRemoteDataSource> = { scope, _ ->
        val context: Context = scope.get<Context>()
        val apiService: ApiService = scope.get<ApiService>()
        LocationRemoteDataSource(context, apiService)
    }
    module.single(definition = definition_4)
  }
}
