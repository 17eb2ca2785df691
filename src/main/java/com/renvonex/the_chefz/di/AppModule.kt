/*
 * Koin module definitions that wire the app's dependencies. Each interactor is a factory built
 * from repositories or the ApiService, so those types must be declared in modules loaded alongside
 * this one, or get() fails when the interactor is first requested. Analytics keeps one
 * FirebaseAnalytics instance and gives each caller a fresh manager around it. contextModule binds
 * one activity and the objects built from it, and marks every binding as an override so that
 * loading it again for a later activity replaces the previous one.
 */
package com.renvonex.the_chefz.di

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.interactors.DishInteractor
import com.renvonex.the_chefz.data.repositories.CartRepository
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.data.repositories.DishRepository
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsInteractor
import com.renvonex.the_chefz.ui.custom.ProgressDialog
import com.renvonex.the_chefz.ui.donate.data.DonateInteractor
import com.renvonex.the_chefz.ui.donate.data.DonateRepository
import com.renvonex.the_chefz.ui.home.customerlocation.domain.interactor.UserLocationInteractor
import com.renvonex.the_chefz.ui.home.customerlocation.domain.repository.LocationRepository
import com.renvonex.the_chefz.ui.home.points.points_history.data.PointHistoryInteractor
import com.renvonex.the_chefz.ui.home.points.points_history.data.PointsHistoryRepository
import com.renvonex.the_chefz.ui.payfortV2.PayfortRepo
import com.renvonex.the_chefz.ui.survey.data.SurveyInteractor
import com.renvonex.the_chefz.ui.survey.data.SurveyRepository
import com.renvonex.the_chefz.utils.ConnectivityLiveData
import com.renvonex.the_chefz.utils.analytics.GoogleAnalyticsManager
import com.renvonex.the_chefz.utils.branch_io.BranchIOManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val preferencesModule = module(moduleDeclaration = PreferencesModuleInit)

val localeHelperModule = module(moduleDeclaration = LocaleHelperModule)

val networkModule = module(moduleDeclaration = NetworkModule)

val repositoryModule = module(moduleDeclaration = RepositoryModule)

/**
 * A factory builds a new interactor on every request and resolves its repositories at that moment,
 * so no interactor is shared between screens.
 */
val interactorModule  = module {

    factory {
        UserLocationInteractor(
            get<LocationRepository>(),
            get<CityRepository>()
        )
    }

    factory {
        ContactUsInteractor(
            get<ApiService>()
        )
    }

    factory {
        DonateInteractor(
            get<DonateRepository>(),
            get<PayfortRepo>()
        )
    }

    factory {
        PointHistoryInteractor(
            get<PointsHistoryRepository>()
        )
    }

    factory {
        SurveyInteractor(
            get<SurveyRepository>()
        )
    }

    factory {
        DishInteractor(
            get<DishRepository>(),
            get<CartRepository>()
        )
    }
}

val analyticsModule = module {

    // Created once, on first request, from the application context given to Koin, with collection
    // turned on before any manager can use it.
    single<FirebaseAnalytics> {
        FirebaseAnalytics.getInstance(androidContext()).apply {
            setAnalyticsCollectionEnabled(true)
        }
    }

    factory<GoogleAnalyticsManager> {
        GoogleAnalyticsManager(
            firebaseAnalytics = get()
        )
    }

    factory {
       BranchIOManager(context = get())
    }
}

/**
 * The activity is captured by the returned module, so its bindings last until this module is
 * replaced or unloaded.
 */
fun contextModule(context: AppCompatActivity) = module {
    single(override = true) { context }
    // The dialog resolves the activity bound on the line above, which is the same instance the
    // ConnectivityLiveData below receives directly.
    single(override = true) { ProgressDialog(get<AppCompatActivity>()) }
    single(override = true) { ConnectivityLiveData(context) }
}
