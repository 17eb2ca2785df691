/*
 * Registers 78 ViewModel definitions with Koin, so Android screens get their ViewModels from
 * Koin's lookup instead of building them. One top-level module value holds every registration.
 * Most entries pass a ready definition value, and the last three build their ViewModel inline with
 * a no-argument constructor. Koin stores these definitions when the module is loaded at startup
 * and runs one only when a screen first asks for that ViewModel. Because of this, the order of the
 * entries does not matter.
 */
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
import com.renvonex.the_chefz.ui.contact_us.fragments.image_uploader.ImageUploaderViewModel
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
import com.renvonex.the_chefz.ui.home.allcuisines.AllCuisinesViewModel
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
import com.renvonex.the_chefz.ui.home.points.PointsViewModel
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
 * The module block only records definitions. A dependency a ViewModel needs is looked up when that
 * ViewModel is created, not when this value is built or loaded, so a missing binding shows up at
 * the first lookup of that screen.
 */
val viewModelModule = module {
    // Each viewModel registration makes one instance for each ViewModelStoreOwner that asks for
    // it. That owner's ViewModelStore keeps the instance through configuration changes, so a
    // second request from the same owner returns the same object and a different owner gets a new
    // one.
    viewModel(definition = CheckPhoneViewModelDefinition)
    viewModel(definition = CheckPasswordViewModelDefinition)
    viewModel(definition = ForgotPasswordViewModelDefinition)
    viewModel(definition = SignUpViewModelDefinition)
    viewModel(definition = ResetPasswordViewModelDefinition)
    // Koin keys a definition by the class it produces, so a screen asking for this type reaches
    // this entry whatever name the definition value has.
    viewModel(definition = ChefzViewModelDefinition)
    viewModel(definition = PhoneVerificationViewModelDefinition)
    // Values whose names end in Factory go through the same definition parameter as the Definition
    // values around them, so Koin registers and scopes them the same way.
    viewModel(definition = ChefProfileViewModelFactory)
    viewModel(definition = CompetitionViewModelFactory)
    viewModel(definition = ReservationViewModelDefinition)
    viewModel(definition = NewListOfChefsViewModelDefinition)
    viewModel(definition = ChefzGiftViewModelDefinition)
    viewModel(definition = ProfileViewModelDefinition)
    viewModel(definition = SettingsViewModelDefinition)
    viewModel(definition = ChangePasswordViewModelDefinition)
    viewModel(definition = ChangeLanguageViewModelDefinition)
    // A registration does not choose the scope. The call site does, through the owner it passes
    // when it asks for the ViewModel.
    viewModel(definition = SelectCityViewModelDefinition)
    viewModel(definition = FeedbackViewModelDefinition)
    viewModel(definition = ReviewViewModelDefinition)
    viewModel(definition = OrderViewModelDefinition)
    viewModel(definition = CartViewModelDefinition)
    viewModel(definition = FavoriteViewModelDefinition)
    viewModel(definition = CheckoutViewModelDefinition)
    // Order detail and tracking are separate classes with separate entries, so each screen that
    // asks gets its own instance and no state is shared between them.
    viewModel(definition = OrderDetailViewModelDefinition)
    viewModel(definition = TrackingViewModelDefinition)
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = PaymentWebViewViewModelDefinition)
    viewModel(definition = SplashViewModelDefinition)
    viewModel(definition = PayfortV2ViewModelDefinition)
    viewModel(definition = UserLocationViewModelDefinition)
    viewModel(definition = ChefProfileDishesViewModelDefinition)
    viewModel(definition = NewDishProfileViewModelDefinition)
    viewModel(definition = EventViewModelDefinition)
    viewModel(definition = PaymentMethodsViewModelDefinition)
    viewModel(definition = AddPaymentCardViewModelDefinition)
    // Registration alone does not make this ViewModel shared. Fragments get one common instance
    // only if each of them asks with the same owner, for example the hosting activity. If a
    // fragment asks with itself as owner, it gets a private copy.
    viewModel(definition = PaymentCardSharedViewModelDefinition)
    viewModel(definition = EditCardViewModelDefinition)
    viewModel(definition = SearchViewModelDefinition)
    viewModel(definition = ShowReservationsViewModelDefinition)
    viewModel(definition = SavedAddressesViewModelDefinition)
    // This class and the one registered at the OrderViewModel entry are distinct imported types,
    // so both bindings exist side by side and neither replaces the other.
    viewModel(definition = OrdersViewModelBDefinition)
    viewModel(definition = OrdersRatingViewModelDefinition)
    viewModel(definition = WalletViewModelDefinition)
    viewModel(definition = MyReservationDetailsViewModelDefinition)
    viewModel(definition = ChefzBViewModelDefinition)
    viewModel(definition = ListingViewModelDefinition)
    viewModel(definition = ShowInvoiceViewModelDefinition)
    // The contact-us fragment ViewModels that start here are registered one by one, so each
    // fragment that asks with itself as owner gets a separate instance, independent of
    // ContactUsViewModel below.
    viewModel(definition = QuestionSectionViewModelDefinition)
    viewModel(definition = ContactHistoryViewModelDefinition)
    viewModel(definition = ContactUsOrdersViewModelDefinition)
    viewModel(definition = PaymentComplaintViewModelDefinition)
    viewModel(definition = ReservationHomeSearchViewModelDefinition)
    viewModel(definition = OrderCancelViewModelDefinition)
    viewModel(definition = DamagedOrderViewModelDefinition)
    viewModel(definition = MissingItemsViewModelDefinition)
    viewModel(definition = OthersSectionViewModelDefinition)
    // This ViewModel is registered next to its fragment ViewModels, but nothing in the module
    // links them. Any data passing between them depends on how the screens request and use them.
    viewModel(definition = ContactUsViewModelDefinition)
    viewModel(definition = HelpCenterViewModelDefinition)
    viewModel(definition = GiftViewModelDefinition)
    viewModel(definition = SelectBranchViewModelDefinition)
    viewModel(definition = HelpReservationViewModelDefinition)
    viewModel(definition = DonateViewModelDefinition)
    viewModel(definition = DonateDetailsViewModelDefinition)
    // The rewards, redeem and points-history ViewModels each have their own binding.
    // PointsViewModel near the end is registered inline, not through a definition value.
    viewModel(definition = RewardsViewModelDefinition)
    viewModel(definition = RedeemViewModelDefinition)
    viewModel(definition = PointsHistoryViewModelDefinition)
    // The three survey screens are registered in a row, but Koin does not relate them. Each one's
    // lifetime follows only the owner it is requested with.
    viewModel(definition = SurveyDetailsViewModelDefinition)
    viewModel(definition = SurveyOnBoardingViewModelDefinition)
    // This run of Factory-named values, up to the ReservationListHom entry, is handled exactly
    // like the Definition-named entries before and after it.
    viewModel(definition = SurveyResultViewModelFactory)
    viewModel(definition = DishesViewModelFactory)
    viewModel(definition = GiftCuisineDetailsViewModelFactory)
    viewModel(definition = TamaraViewModelFactory)
    viewModel(definition = WorkWithUsViewModelFactory)
    viewModel(definition = ReservationListHomViewModelFactory)
    // Registering the same ViewModel class twice in one module can lead to a conflict or an
    // override, depending on how Koin is configured, so a new screen should get exactly one entry.
    viewModel(definition = MyOrderLateViewModelDefinition)
    // These inline lambdas take no arguments and call no get(), so creating these three ViewModels
    // needs no other Koin binding. A new instance is made only when an owner has none stored yet.
    viewModel { ImageUploaderViewModel() }
    viewModel { AllCuisinesViewModel() }
    // A ViewModel class with no registration here or in another loaded module makes Koin throw
    // when a screen asks for it, so each new screen ViewModel needs its own line in this block.
    viewModel { PointsViewModel() }
}
