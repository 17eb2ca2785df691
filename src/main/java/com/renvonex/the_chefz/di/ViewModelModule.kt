package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.tamara.TamaraViewModel
import com.renvonex.the_chefz.ui.chefzgift.presentation.ChefzGiftViewModel
import com.renvonex.the_chefz.ui.chooseCity.SelectCityViewModel
import com.renvonex.the_chefz.ui.competition.viewmodel.CompetitionViewModel
import com.renvonex.the_chefz.ui.contact_us.ContactUsViewModel
import com.renvonex.the_chefz.ui.contact_us.fragments.cancel_order.OrderCancelViewModel
import com.renvonex.the_chefz.ui.contact_us.fragments.damaged_order.DamagedOrderViewModel
import com.renvonex.the_chefz.ui.contact_us.fragments.help_center.HelpCenterViewModel
import com.renvonex.the_chefz.ui.contact_us.fragments.help_reservation.HelpReservationViewModel
import com.renvonex.the_chefz.ui.contact_us.fragments.history.ContactHistoryViewModel
import com.renvonex.the_chefz.ui.contact_us.fragments.missing_item.MissingItemsViewModel
import com.renvonex.the_chefz.ui.contact_us.fragments.order_is_late.MyOrderLateViewModel
import com.renvonex.the_chefz.ui.contact_us.fragments.orders.ContactUsOrdersViewModel
import com.renvonex.the_chefz.ui.contact_us.fragments.others_section.OthersSectionViewModel
import com.renvonex.the_chefz.ui.contact_us.fragments.payment_complaint.PaymentComplaintViewModel
import com.renvonex.the_chefz.ui.contact_us.fragments.questions_section.QuestionSectionViewModel
import com.renvonex.the_chefz.ui.contact_us.fragments.work_with_us.WorkWithUsViewModel
import com.renvonex.the_chefz.ui.donate.details.DonateDetailsViewModel
import com.renvonex.the_chefz.ui.donate.home.DonateViewModel
import com.renvonex.the_chefz.ui.home.HomeViewModel
import com.renvonex.the_chefz.ui.home.addresses.presentation.viewmodel.SavedAddressesViewModel
import com.renvonex.the_chefz.ui.home.cart.CartViewModel
import com.renvonex.the_chefz.ui.home.cart.gift.GiftViewModel
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileDishesViewModel
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileViewModel
import com.renvonex.the_chefz.ui.home.chefrate.ReviewViewModel
import com.renvonex.the_chefz.ui.home.chefs.ChefzViewModel
import com.renvonex.the_chefz.ui.home.customerlocation.presentation.viewmodel.UserLocationViewModel
import com.renvonex.the_chefz.ui.home.dishes.DishesViewModel
import com.renvonex.the_chefz.ui.home.dishes.newdishProfile.ui.NewDishProfileViewModel
import com.renvonex.the_chefz.ui.home.gift_cuisine_details.GiftCuisineDetailsViewModel
import com.renvonex.the_chefz.ui.home.listofchefs.ui.NewListOfChefsViewModel
import com.renvonex.the_chefz.ui.home.newChefz.ChefzBViewModel
import com.renvonex.the_chefz.ui.home.newChefz.listing.ListingViewModel
import com.renvonex.the_chefz.ui.home.orders.OrderViewModel
import com.renvonex.the_chefz.ui.home.orders.checkout.CheckoutViewModel
import com.renvonex.the_chefz.ui.home.orders.details.OrderDetailViewModel
import com.renvonex.the_chefz.ui.home.orders.details.ShowInvoiceViewModel
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersViewModelB
import com.renvonex.the_chefz.ui.home.orders.newOrders.rating.OrdersRatingViewModel
import com.renvonex.the_chefz.ui.home.orders.reservations.ShowReservationsViewModel
import com.renvonex.the_chefz.ui.home.orders.reservations.details.MyReservationDetailsViewModel
import com.renvonex.the_chefz.ui.home.orders.tracking.TrackingViewModel
import com.renvonex.the_chefz.ui.home.points.points_history.PointsHistoryViewModel
import com.renvonex.the_chefz.ui.home.points.redeem.RedeemViewModel
import com.renvonex.the_chefz.ui.home.points.rewards.RewardsViewModel
import com.renvonex.the_chefz.ui.home.profile.edit.ProfileViewModel
import com.renvonex.the_chefz.ui.home.profile.favorites.FavoriteViewModel
import com.renvonex.the_chefz.ui.home.profile.settings.SettingsViewModel
import com.renvonex.the_chefz.ui.home.profile.settings.changeLangunage.ChangeLanguageViewModel
import com.renvonex.the_chefz.ui.home.profile.settings.changepassword.ChangePasswordViewModel
import com.renvonex.the_chefz.ui.home.profile.settings.contactus.FeedbackViewModel
import com.renvonex.the_chefz.ui.home.search_new.SearchViewModel
import com.renvonex.the_chefz.ui.home.wallet.WalletViewModel
import com.renvonex.the_chefz.ui.login.checkPassword.CheckPasswordViewModel
import com.renvonex.the_chefz.ui.login.checkPhone.CheckPhoneViewModel
import com.renvonex.the_chefz.ui.login.forgotPassword.ForgotPasswordViewModel
import com.renvonex.the_chefz.ui.login.phoneVerification.PhoneVerificationViewModel
import com.renvonex.the_chefz.ui.login.resetPassword.ResetPasswordViewModel
import com.renvonex.the_chefz.ui.login.signup.SignUpViewModel
import com.renvonex.the_chefz.ui.payfortV2.PayfortV2ViewModel
import com.renvonex.the_chefz.ui.payment.add_card.AddPaymentCardViewModel
import com.renvonex.the_chefz.ui.payment.cards.PaymentCardSharedViewModel
import com.renvonex.the_chefz.ui.payment.cards.PaymentMethodsViewModel
import com.renvonex.the_chefz.ui.payment.edit_card.EditCardViewModel
import com.renvonex.the_chefz.ui.payment_webview.PaymentWebViewViewModel
import com.renvonex.the_chefz.ui.reservation.details.ReservationViewModel
import com.renvonex.the_chefz.ui.reservation.events.EventViewModel
import com.renvonex.the_chefz.ui.reservation.listing.fragments.home.ReservationListHomViewModel
import com.renvonex.the_chefz.ui.reservation.listing.fragments.search.ReservationHomeSearchViewModel
import com.renvonex.the_chefz.ui.select_branch.SelectBranchViewModel
import com.renvonex.the_chefz.ui.splash.SplashViewModel
import com.renvonex.the_chefz.ui.survey.survey_details.SurveyDetailsViewModel
import com.renvonex.the_chefz.ui.survey.survey_onboarding.SurveyOnBoardingViewModel
import com.renvonex.the_chefz.ui.survey.survey_result.SurveyResultViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module holding every view model definition. Each viewModel block is a factory: a new
 * instance is built the first time a ViewModelStoreOwner asks for that class, and the same
 * instance is returned to that owner until it is cleared. Each get() resolves a binding by the
 * constructor parameter's type from whatever modules are loaded with this one. A missing binding
 * shows up only when that screen first asks for its view model, not when the module loads.
 */
val viewModelModule = module {
    viewModel {
        CheckPhoneViewModel(
            loginRepository = get(),
            getPlanResponseUseCase = get(),
            getVersionApp = get(),
        )
    }
    viewModel {
        CheckPasswordViewModel(
            loginRepository = get(),
            firebaseAnalyticsUseCase = get(),
            checkLoggedOut = get(),
            getVersionApp = get()
        )
    }
    viewModel {
        ForgotPasswordViewModel(
            loginRepository = get()
        )
    }
    viewModel {
        SignUpViewModel(
            loginRepository = get(),
            signUpUseCase = get(),
            getVersionApp= get(),
            firebaseAnalyticsUseCase = get()
        )
    }
    viewModel {
        ResetPasswordViewModel(
            loginRepository = get()
        )
    }
    viewModel {
        ChefzViewModel(
            listChefsUseCase = get(),
            categoryOfferUseCase = get(),
            categoryChefsUseCase = get()
        )
    }
    viewModel {
        PhoneVerificationViewModel(
            loginRepository = get(),
            getPlanResponseUseCase = get()
        )
    }
    viewModel {
        ChefProfileViewModel(
            serviceBranch = get(),
            categoryChefsUseCase = get(),
            customerLocation = get(),
            firebaseAnalyticsUseCase = get(),
            checkLoggedOut = get()
        )
    }
    viewModel {
        CompetitionViewModel(
            chefProfileUseCase = get(),
            loginRepository = get()
        )
    }
    viewModel {
        ReservationViewModel(
            reservationUseCase = get(),
            branchProfileUseCase = get(),
            receiveCouponCodeUseCase = get()
        )
    }
    viewModel {
        NewListOfChefsViewModel(
            cityUseCase = get(),
            createAddressUseCase = get(),
            cityCurrentLocationUseCase = get(),
            listBranchesUseCase = get(),
            updateLocationUseCase = get(),
            listCitiesSuggestionsUseCase = get(),
            checkLoggedOut = get()
        )
    }
    viewModel {
        ChefzGiftViewModel(
            listChefsUseCase = get(),
            categoryOfferUseCase = get(),
            categoryChefsUseCase = get()
        )
    }
    viewModel {
        ProfileViewModel(
            logoutRepository = get(),
            versionRepository = get(),
            loginRepository = get(),
            observeFavouritesUseCase = get(),
            checkLoggedOut = get()
        )
    }
    viewModel {
        SettingsViewModel(
            logoutRepository = get(),
            loginRepository = get(),
            profileRepository = get(),
            firebaseAnalyticsUseCase = get(),
            restartAppUseCase = get(),
            getVersionApp = get(),
            checkLoggedOut = get()
        )
    }
    viewModel {
        ChangePasswordViewModel(
            profileRepository = get()
        )
    }
    viewModel {
        ChangeLanguageViewModel(
            loginRepository = get(),
            getVersionApp = get()
        )
    }
    viewModel {
        SelectCityViewModel(
            getCities = get(),
            checkCity = get()
        )
    }
    viewModel {
        FeedbackViewModel(
            messagesFeedbackUSeCase = get()
        )
    }
    viewModel {
        ReviewViewModel(
            reviewUseCase = get()
        )
    }
    viewModel {
        OrderViewModel(
            ordersUseCase = get()
        )
    }
    // city and selectLocationCityUseCase are looked up by type. Two bindings of the same type
    // would need qualifiers to tell them apart.
    viewModel {
        CartViewModel(
            addToCartUseCases = get(),
            branchOrderDetailsUseCase = get(),
            observeCartDishCountForDishUseCase = get(),
            city = get(),
            selectLocationCityUseCase = get(),
            firebaseAnalyticsUseCase = get(),
            calculatePointsUseCase = get()
        )
    }
    viewModel {
        FavoriteViewModel(
            getFavoriteUseCase = get()
        )
    }
    // Has the most dependencies in this module, and every one must be bound before checkout opens.
    // Adding a constructor parameter without a binding fails only when this screen is reached.
    viewModel {
        CheckoutViewModel(
            branchOrderUseCase = get(),
            ordersUseCase = get(),
            confirmPaymentUseCase = get(),
            couponCodeUseCase = get(),
            cartRepository = get(),
            validateCheckOutOrder = get(),
            branchOrderDetailsUseCase = get(),
            getCutLery = get(),
            receiveCouponCodeUseCase = get(),
            firebaseAnalyticsUseCase = get(),
            branchRepository = get(),
            tamaraGateAwayChecherUseCase = get(),
        )
    }
    viewModel {
        OrderDetailViewModel(
            orderDetailsUseCase = get()
        )
    }
    viewModel {
        TrackingViewModel(
            branchOrderUseCase = get(),
        )
    }
    viewModel {
        HomeViewModel(
            searchUseCase = get(),
            homeMainUseCase = get(),
            giftChefsUseCase = get(),
        )
    }
    // No constructor dependencies, so nothing here can fail to resolve.
    viewModel {
        PaymentWebViewViewModel()
    }
    viewModel {
        SplashViewModel(
            getVersionApp = get()
        )
    }
    // No constructor dependencies, so nothing here can fail to resolve.
    viewModel {
        PayfortV2ViewModel()
    }
    viewModel {
        UserLocationViewModel(
            cityUseCase = get(),
            sendedCityUseCase = get(),
            branchRepository = get(),
            listBranchesUseCase = get(),
            checkLoggedOut = get()
        )
    }
    viewModel {
        ChefProfileDishesViewModel(
            dishesUseCase = get(),
            giftCuisineUseCase = get(),
            notifyProductUseCase = get(),
            storageRepository = get(),
            chefProfileUseCase = get(),
            checkLoggedOut = get()
        )
    }
    // Several of these dependencies also appear in the cart, gift cuisine and survey definitions.
    // Whether those definitions share one instance depends on how each dependency is declared, as
    // single or factory, not on this block.
    viewModel {
        NewDishProfileViewModel(
            dishesUseCase = get(),
            addToCartUseCases = get(),
            cartRepository = get(),
            loginRepository = get(),
            branchOrderDetailsUseCase = get(),
            updateBranchOrderDetails = get(),
            checkLoggedOut = get(),
            interalDeepLinkRouter = get(),
            receiveFirebaseDeepLinkUseCase = get(),
            provideInviteLink = get(),
            dishRepository = get(),
            observeCartDishCountForDish = get(),
        )
    }
    viewModel {
        EventViewModel(
            eventUseCase = get()
        )
    }
    viewModel {
        PaymentMethodsViewModel(
            paymentCardMethodUsecase = get(),
            loginRepository = get(),
            editPaymentUseCase = get(),
            observeCardUpdate = get(),
            paymentState = get(),
        )
    }
    // Runtime values come in through parametersOf and are destructured by position, not by name.
    // Callers must pass all six values in this exact order: holder, number, month, year, cvv,
    // default. Passing fewer than six fails when the view model is resolved. Swapping two
    // arguments compiles but fills the wrong fields, because all six are String?. Nulls are
    // accepted for every slot.
    viewModel { (cardHolder : String?,cardNumber : String?,cardMonth : String?,cardYear : String?,cvv : String?,defaultValue : String?)->
        AddPaymentCardViewModel(
            paymentCardValidationUseCase = get(),
            paymentMethodsUseCase = get(),
            addPaymentUseCase = get(),
            editPaymentCardUseCase = get(),
            getCreditCardName = get(),
            checkPaymentCreditCardType = get(),
            loginRepository = get(),
            observeCardNumberValidity = get(),
            cardModel = get(),
            cardHolderName = cardHolder,
            cardNumber = cardNumber,
            cardMonth = cardMonth,
            cardYear = cardYear,
            cardCvv = cvv,
            defaultValue = defaultValue,

        )
    }
    // Built with no dependencies. Two screens share one instance only if they request it through
    // the same ViewModelStoreOwner, for example the hosting activity. Requesting it from each
    // fragment's own store gives each fragment a separate instance.
    viewModel {
        PaymentCardSharedViewModel()
    }
    viewModel {
        EditCardViewModel()
    }
    viewModel {
        SearchViewModel(
            categoryChefsUseCase = get(),
            searchInitialDataUseCase = get(),
            searchUseCase = get(),
            updateLocationUseCase = get(),
            checkSearchEnter = get(),
            listCitiesSuggestionsUseCase = get(),
            customerLocation = get(),
            cityCurrentLocationUseCase = get(),
            checkLoggedOut = get(),
        )
    }
    viewModel {
        ShowReservationsViewModel(
            myReservationUseCase = get()
        )
    }
    viewModel {
        SavedAddressesViewModel(
            createAddressUseCase = get(),
            loginRepository = get(),
            updateAddressUseCase = get(),
            deleteAddressUseCase = get(),
            branchRepository = get(),
            listAddressUseCase = get(),
            addressStateSharedDataUseCase = get(),
            provideCityDataUseCase = get()
        )
    }
    viewModel {
        OrdersViewModelB(
            homeMainUseCase = get(),
            giftChefsUseCase = get(),
            cartRepository = get(),
            eventUseCase = get(),
            upComingActiveOrdersUseCase = get(),
            checkLoggedOut = get()
        )
    }
    viewModel {
        OrdersRatingViewModel(
            branchOrderUseCase = get(),
            reviewUseCase = get(),
            interalDeepLinkRouter = get()
        )
    }
    viewModel {
        WalletViewModel(
            balanceUseCase = get()
        )
    }
    viewModel {
        // Every argument is named, so the one-line layout does not change resolution.
        MyReservationDetailsViewModel(myReservation = get(), budgetListUseCase = get(), budgetUpdateUseCase = get(), receiveCouponCodeUseCase = get())
    }
    // Takes the same three use cases as ChefzViewModel and ChefzGiftViewModel. Changing one of
    // those use case bindings affects all three screens.
    viewModel {
        ChefzBViewModel(
            listChefsUseCase = get(),
            categoryOfferUseCase = get(),
            categoryChefsUseCase = get()
        )
    }
    // Takes two of the three use cases used by ChefzBViewModel. categoryChefsUseCase is not needed
    // here.
    viewModel {
        ListingViewModel(
            listChefsUseCase = get(),
            categoryOfferUseCase = get()
        )
    }
    viewModel {
        ShowInvoiceViewModel(
            orderDetailsUseCase = get()
        )
    }
    viewModel {
        QuestionSectionViewModel(contactUsUseCase = get())
    }
    viewModel {
        ContactHistoryViewModel(
            contactUsUseCase = get()
        )
    }
    viewModel {
        ContactUsOrdersViewModel(
            contactUsOrdersUseCase = get()
        )
    }
    // Shares four dependencies with the order complaint flows below, but has no myOrderLateUseCase
    // or contactUsOrdersUseCase.
    viewModel {
        PaymentComplaintViewModel(
            contactUsUseCase = get(),
            orderDetailsUseCase = get(),
            paymentComplaintUseCase = get(),
            upComingActiveOrdersUseCase = get()
        )
    }
    viewModel {
        ReservationHomeSearchViewModel(
            serviceReservation = get(),
            reservationHomeSearchUseCase = get(),
            myReservationUseCase = get()
        )
    }
    // The cancel, damaged, missing item and late order view models take the same six dependencies.
    // A binding change for any of them affects all four contact flows.
    viewModel {
        OrderCancelViewModel(
            contactUsOrdersUseCase = get(),
            contactUsUseCase = get(),
            orderDetailsUseCase = get(),
            paymentComplaintUseCase = get(),
            myOrderLateUseCase = get(),
            upComingActiveOrdersUseCase = get()
        )
    }
    viewModel {
        DamagedOrderViewModel(
            contactUsOrdersUseCase = get(),
            contactUsUseCase = get(),
            orderDetailsUseCase = get(),
            paymentComplaintUseCase = get(),
            myOrderLateUseCase = get(),
            upComingActiveOrdersUseCase = get()
        )
    }
    viewModel {
        MissingItemsViewModel(
            contactUsOrdersUseCase = get(),
            contactUsUseCase = get(),
            orderDetailsUseCase = get(),
            paymentComplaintUseCase = get(),
            myOrderLateUseCase = get(),
            upComingActiveOrdersUseCase = get()
        )
    }
    viewModel {
        OthersSectionViewModel(contactUsUseCase = get())
    }
    viewModel {
        ContactUsViewModel(
            messagesFeedbackUSeCase = get()
        )
    }
    viewModel {
        HelpCenterViewModel(
            orderDetailsUseCase = get(),
            upComingActiveOrdersUseCase = get()
        )
    }
    viewModel {
         MyOrderLateViewModel(
            contactUsOrdersUseCase = get(),
            contactUsUseCase = get(),
            orderDetailsUseCase = get(),
            paymentComplaintUseCase = get(),
            myOrderLateUseCase = get(),
            upComingActiveOrdersUseCase = get()
        )
    }
    // No dependencies, so any owner can request it without extra bindings.
    viewModel {
        GiftViewModel()
    }
    viewModel {
        SelectBranchViewModel(
            serviceAvailabilityUseCase = get(),
            branchRepository = get()
        )
    }
    viewModel {
        HelpReservationViewModel(
            myReservationUseCase = get()
        )
    }
    // No dependencies, so any owner can request it without extra bindings.
    viewModel {
        DonateViewModel()
    }
    // No dependencies, so any owner can request it without extra bindings.
    viewModel {
        DonateDetailsViewModel()
    }
    viewModel {
        RewardsViewModel(
            rewardsUseCase = get()
        )
    }
    viewModel {
        RedeemViewModel(
            rewardsReadUseCase = get(),
            rewardsUseCase = get(),
            rewardsRedeemUseCase = get()
        )
    }
    viewModel {
        PointsHistoryViewModel(
            rewardsReadUseCase = get(),
            rewardsUseCase = get()
        )
    }
    // The survey details, onboarding and result view models all take the deep link trio: receive
    // link, internal router and invite link provider. Those three bindings must stay resolvable
    // for any survey screen to open.
    viewModel {
        SurveyDetailsViewModel(
            surveyUseCase = get(),
            receiveFirebaseDeepLinkUseCase = get(),
            interalDeepLinkRouter = get(),
            provideInviteLink = get(),
            surveyOptionUseCase = get(),
            userRatingUseCase = get()
        )
    }
    viewModel {
        SurveyOnBoardingViewModel(
            availableSurveyUseCase = get(),
            receiveFirebaseDeepLinkUseCase = get(),
            interalDeepLinkRouter = get(),
            provideInviteLink = get(),
            areThereAnyCanceledSurveysUseCase = get(),
            saveCanceledSurveyIdUseCase = get(),
            saveShownSurveyIdUseCase = get()

        )
    }
    viewModel {
        SurveyResultViewModel(
            receiveFirebaseDeepLinkUseCase = get(),
            interalDeepLinkRouter = get(),
            provideInviteLink = get(),
        )
    }
    viewModel {
        DishesViewModel(
            dishesUseCase = get(),
            storageRepository = get(),
            notifyProductUseCase = get(),
            giftCuisineUseCase = get()

        )
    }

    // storageRepository and logoutRepository are resolved by type here just as in the other
    // definitions. Each type needs exactly one unqualified binding, or resolution becomes
    // ambiguous.
    viewModel {
        GiftCuisineDetailsViewModel(
            giftCuisineDetailsUseCase = get(),
            addToCartUseCases = get(),
            cartRepository = get(),
            branchOrderDetailsUseCase = get(),
            updateBranchOrderDetails = get(),
            logoutRepository = get(),
            storageRepository = get(),
            receiveFirebaseDeepLinkUseCase = get(),
            interalDeepLinkRouter = get(),
            provideInviteLink = get(),
            dishSubCategoryUseCases = get()
        )
    }
    // The trailing comma in the argument list is allowed by Kotlin and has no effect on
    // resolution.
    viewModel {
        TamaraViewModel(
            tamaraGetOrderUseCase = get(),
            orderDetailsUseCase = get(),
            interalDeepLinkRouter = get(),
            receiveFirebaseDeepLinkUseCase = get(),
        )
    }
    viewModel {
        WorkWithUsViewModel(
            messagesFeedbackUSeCase = get()
        )
    }
    // Each view model class is defined once in this module. A second definition for the same class
    // would replace or conflict with this one, depending on Koin's override setting.
    viewModel {
        ReservationListHomViewModel(
           reservationListHomUseCase = get()
        )
    }

}
