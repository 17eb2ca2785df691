/*
 * Fills a Koin module with repository and data-source bindings, one block per type, each built the
 * same way: a BeanDefinition keyed by a class, a factory function attached as its definition,
 * Kind.Single, then declareDefinition. The module passed in is the only shared state; every block
 * writes into it and nothing is read back. No instance is created here. Each factory runs later,
 * the first time its type is requested, and the result is reused after that.
 */
package com.renvonex.the_chefz.di

import com.renvonex.the_chefz.data.repositories.AddressesRepository
import com.renvonex.the_chefz.data.repositories.CartRepository
import com.renvonex.the_chefz.data.repositories.ChefProfileRepository
import com.renvonex.the_chefz.data.repositories.ChefzRepository
import com.renvonex.the_chefz.data.repositories.CityRepository
import com.renvonex.the_chefz.data.repositories.CountryRepo
import com.renvonex.the_chefz.data.repositories.DishRepository
import com.renvonex.the_chefz.data.repositories.EventsRepository
import com.renvonex.the_chefz.data.repositories.FavoritesRepository
import com.renvonex.the_chefz.data.repositories.HomeRepository
import com.renvonex.the_chefz.data.repositories.OrderDetailRepository
import com.renvonex.the_chefz.data.repositories.OrderRepository
import com.renvonex.the_chefz.data.repositories.PaymentCardsRepository
import com.renvonex.the_chefz.data.repositories.ReviewRepository
import com.renvonex.the_chefz.data.repositories.UserRepository
import com.renvonex.the_chefz.ui.chefzgift.data.ChefzGiftRepository
import com.renvonex.the_chefz.ui.competition.CompetitionRepository
import com.renvonex.the_chefz.ui.donate.data.DonateRepository
import com.renvonex.the_chefz.ui.home.customerlocation.domain.repository.LocationRepository
import com.renvonex.the_chefz.ui.home.listofchefs.data.ListOfChefsRepository
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersResrvDS
import com.renvonex.the_chefz.ui.home.orders.reservations.ReservationsListRepository
import com.renvonex.the_chefz.ui.home.orders.reservations.details.MyReservationDetailsRepository
import com.renvonex.the_chefz.ui.home.points.points_history.data.PointsHistoryRepository
import com.renvonex.the_chefz.ui.home.points.redeem.data.RedeemDetailRepository
import com.renvonex.the_chefz.ui.home.points.rewards.data.RewardsPointsRepository
import com.renvonex.the_chefz.ui.home.search_new.SearchRepository
import com.renvonex.the_chefz.ui.home.wallet.WalletRepository
import com.renvonex.the_chefz.ui.payfortV2.PayfortRepo
import com.renvonex.the_chefz.ui.reservation.data.ReservationRepository
import com.renvonex.the_chefz.ui.survey.data.SurveyRepository

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

// Registers every repository as an unqualified singleton.
internal object RepositoryModule : Function1<Module, Unit> {
    /**
     * Must run while the module is being assembled, before Koin resolves these types; running it
     * twice on the same module would declare every type a second time with override off.
     */
    override fun invoke(module: Module) {
        // One null value fills both qualifier-typed constructor arguments of every BeanDefinition
        // below, so each bean is matched by class alone and has no named qualifier or scope;
        // adding a qualifier would change how every caller must look the bean up.
        val qualifier: Qualifier? = null

        // The class literal is the lookup key, so get<OrderDetailRepository>() resolves to this
        // entry; every later block repeats this shape for its own type.
        val orderDetailDefinition = BeanDefinition<OrderDetailRepository>(qualifier, qualifier, OrderDetailRepository::class)
        // Assigned before declareDefinition so the entry is complete when the module stores it; an
        // entry with no definition gives Koin nothing to call on the first lookup.
        orderDetailDefinition.definition = OrderDetailRepositoryFactory
        // Single means the factory runs at most once per Koin context: the first get builds the
        // instance and later gets return that same object.
        orderDetailDefinition.kind = Kind.Single
        // Options(false, false) turns off creation at start, so construction waits for the first
        // request, and keeps override off, so Koin treats a second definition for this type as a
        // conflict instead of replacing this one.
        module.declareDefinition(orderDetailDefinition, Options(false, false))

        val homeDefinition = BeanDefinition<HomeRepository>(qualifier, qualifier, HomeRepository::class)
        homeDefinition.definition = HomeRepositoryFactory
        homeDefinition.kind = Kind.Single
        module.declareDefinition(homeDefinition, Options(false, false))

        val chefzDefinition = BeanDefinition<ChefzRepository>(qualifier, qualifier, ChefzRepository::class)
        // Some factories carry a Definition suffix and others a Factory suffix; the definition
        // property only accepts a function from scope and parameters to the instance, so both are
        // that kind of function and the suffix has no effect on registration.
        chefzDefinition.definition = ChefzRepositoryDefinition
        chefzDefinition.kind = Kind.Single
        module.declareDefinition(chefzDefinition, Options(false, false))

        val orderDefinition = BeanDefinition<OrderRepository>(qualifier, qualifier, OrderRepository::class)
        orderDefinition.definition = OrderRepositoryDefinition
        orderDefinition.kind = Kind.Single
        module.declareDefinition(orderDefinition, Options(false, false))

        val chefProfileDefinition = BeanDefinition<ChefProfileRepository>(qualifier, qualifier, ChefProfileRepository::class)
        chefProfileDefinition.definition = ChefProfileRepositoryDefinition
        chefProfileDefinition.kind = Kind.Single
        module.declareDefinition(chefProfileDefinition, Options(false, false))

        val reviewDefinition = BeanDefinition<ReviewRepository>(qualifier, qualifier, ReviewRepository::class)
        // Called with parentheses, so this and the next three factories are new objects built each
        // time this function runs, while the rest are referenced without construction; in both
        // cases the factory is only stored here and runs on first lookup.
        reviewDefinition.definition = ReviewRepositoryDefinition()
        reviewDefinition.kind = Kind.Single
        module.declareDefinition(reviewDefinition, Options(false, false))

        val favoritesDefinition = BeanDefinition<FavoritesRepository>(qualifier, qualifier, FavoritesRepository::class)
        favoritesDefinition.definition = FavoritesRepositoryDefinition()
        favoritesDefinition.kind = Kind.Single
        module.declareDefinition(favoritesDefinition, Options(false, false))

        val cityDefinition = BeanDefinition<CityRepository>(qualifier, qualifier, CityRepository::class)
        cityDefinition.definition = CityRepositoryDefinition()
        cityDefinition.kind = Kind.Single
        module.declareDefinition(cityDefinition, Options(false, false))

        val payfortDefinition = BeanDefinition<PayfortRepo>(qualifier, qualifier, PayfortRepo::class)
        // Bound under PayfortRepo exactly, so a consumer must request that class; asking for a
        // supertype or interface does not match this entry.
        payfortDefinition.definition = PayfortRepoDefinition()
        payfortDefinition.kind = Kind.Single
        module.declareDefinition(payfortDefinition, Options(false, false))

        val locationDefinition = BeanDefinition<LocationRepository>(qualifier, qualifier, LocationRepository::class)
        // Registered by the LocationRepository type itself; whatever object the factory returns is
        // what every caller of that type receives.
        locationDefinition.definition = LocationRepositoryFactory
        locationDefinition.kind = Kind.Single
        module.declareDefinition(locationDefinition, Options(false, false))

        val searchDefinition = BeanDefinition<SearchRepository>(qualifier, qualifier, SearchRepository::class)
        searchDefinition.definition = SearchRepositoryFactory
        searchDefinition.kind = Kind.Single
        module.declareDefinition(searchDefinition, Options(false, false))

        val reservationsListDefinition = BeanDefinition<ReservationsListRepository>(qualifier, qualifier, ReservationsListRepository::class)
        reservationsListDefinition.definition = ReservationsListRepositoryFactory
        reservationsListDefinition.kind = Kind.Single
        module.declareDefinition(reservationsListDefinition, Options(false, false))

        val cartDefinition = BeanDefinition<CartRepository>(qualifier, qualifier, CartRepository::class)
        // Factories resolve their own dependencies when they first run, so if the cart factory
        // asks for another type declared here it receives that type's shared singleton, not a
        // fresh copy.
        cartDefinition.definition = CartRepositoryFactory
        cartDefinition.kind = Kind.Single
        module.declareDefinition(cartDefinition, Options(false, false))

        val countryDefinition = BeanDefinition<CountryRepo>(qualifier, qualifier, CountryRepo::class)
        // CheckPhoneViewModelDefinition resolves CountryRepo from its scope, so each view model it
        // builds gets this one shared instance rather than a private one.
        countryDefinition.definition = CountryRepoFactory
        countryDefinition.kind = Kind.Single
        module.declareDefinition(countryDefinition, Options(false, false))

        val paymentCardsDefinition = BeanDefinition<PaymentCardsRepository>(qualifier, qualifier, PaymentCardsRepository::class)
        // Like every block, this one is lazy; a failure inside the factory surfaces at the first
        // request for PaymentCardsRepository, not while this module is being built.
        paymentCardsDefinition.definition = PaymentCardsRepositoryFactory
        paymentCardsDefinition.kind = Kind.Single
        module.declareDefinition(paymentCardsDefinition, Options(false, false))

        val eventsDefinition = BeanDefinition<EventsRepository>(qualifier, qualifier, EventsRepository::class)
        eventsDefinition.definition = EventsRepositoryFactory
        eventsDefinition.kind = Kind.Single
        module.declareDefinition(eventsDefinition, Options(false, false))

        val ordersResrvDefinition = BeanDefinition<OrdersResrvDS>(qualifier, qualifier, OrdersResrvDS::class)
        // Not named as a repository, but registered identically, so it is also a lazily created,
        // shared singleton.
        ordersResrvDefinition.definition = OrdersResrvDSFactory
        ordersResrvDefinition.kind = Kind.Single
        module.declareDefinition(ordersResrvDefinition, Options(false, false))

        val userDefinition = BeanDefinition<UserRepository>(qualifier, qualifier, UserRepository::class)
        // Any state this repository holds lives as long as the Koin context, since Single keeps
        // the first instance for every later request.
        userDefinition.definition = UserRepositoryFactory
        userDefinition.kind = Kind.Single
        module.declareDefinition(userDefinition, Options(false, false))

        val addressesDefinition = BeanDefinition<AddressesRepository>(qualifier, qualifier, AddressesRepository::class)
        addressesDefinition.definition = AddressesRepositoryFactory
        addressesDefinition.kind = Kind.Single
        module.declareDefinition(addressesDefinition, Options(false, false))

        val walletDefinition = BeanDefinition<WalletRepository>(qualifier, qualifier, WalletRepository::class)
        // From here on, every factory is referenced as an object without parentheses, so it is the
        // same factory instance each time the module is built.
        walletDefinition.definition = WalletRepositoryDefinition
        walletDefinition.kind = Kind.Single
        module.declareDefinition(walletDefinition, Options(false, false))

        val myReservationDetailsDefinition = BeanDefinition<MyReservationDetailsRepository>(qualifier, qualifier, MyReservationDetailsRepository::class)
        myReservationDetailsDefinition.definition = MyReservationDetailsRepositoryDefinition
        myReservationDetailsDefinition.kind = Kind.Single
        module.declareDefinition(myReservationDetailsDefinition, Options(false, false))

        val donateDefinition = BeanDefinition<DonateRepository>(qualifier, qualifier, DonateRepository::class)
        donateDefinition.definition = DonateRepositoryDefinition
        donateDefinition.kind = Kind.Single
        module.declareDefinition(donateDefinition, Options(false, false))

        val pointsHistoryDefinition = BeanDefinition<PointsHistoryRepository>(qualifier, qualifier, PointsHistoryRepository::class)
        // The three points-related repositories are separate bindings; each has its own factory
        // and its own singleton, and none is derived from another here.
        pointsHistoryDefinition.definition = PointsHistoryRepositoryDefinition
        pointsHistoryDefinition.kind = Kind.Single
        module.declareDefinition(pointsHistoryDefinition, Options(false, false))

        val rewardsPointsDefinition = BeanDefinition<RewardsPointsRepository>(qualifier, qualifier, RewardsPointsRepository::class)
        rewardsPointsDefinition.definition = RewardsPointsRepositoryDefinition
        rewardsPointsDefinition.kind = Kind.Single
        module.declareDefinition(rewardsPointsDefinition, Options(false, false))

        val redeemDetailDefinition = BeanDefinition<RedeemDetailRepository>(qualifier, qualifier, RedeemDetailRepository::class)
        redeemDetailDefinition.definition = RedeemDetailRepositoryDefinition
        redeemDetailDefinition.kind = Kind.Single
        module.declareDefinition(redeemDetailDefinition, Options(false, false))

        val dishDefinition = BeanDefinition<DishRepository>(qualifier, qualifier, DishRepository::class)
        // DishRepository lives in the shared repositories package like the ones above, while the
        // remaining bindings come from feature packages; the package makes no difference to how
        // Koin finds them.
        dishDefinition.definition = DishRepositoryDefinition
        dishDefinition.kind = Kind.Single
        module.declareDefinition(dishDefinition, Options(false, false))

        val surveyDefinition = BeanDefinition<SurveyRepository>(qualifier, qualifier, SurveyRepository::class)
        surveyDefinition.definition = SurveyRepositoryDefinition
        surveyDefinition.kind = Kind.Single
        module.declareDefinition(surveyDefinition, Options(false, false))

        val chefzGiftDefinition = BeanDefinition<ChefzGiftRepository>(qualifier, qualifier, ChefzGiftRepository::class)
        // Each class may be bound only once in this module; registering ChefzGiftRepository again
        // elsewhere with override off would clash with this entry.
        chefzGiftDefinition.definition = ChefzGiftRepositoryDefinition
        chefzGiftDefinition.kind = Kind.Single
        module.declareDefinition(chefzGiftDefinition, Options(false, false))

        val listOfChefsDefinition = BeanDefinition<ListOfChefsRepository>(qualifier, qualifier, ListOfChefsRepository::class)
        listOfChefsDefinition.definition = ListOfChefsRepositoryDefinition
        listOfChefsDefinition.kind = Kind.Single
        module.declareDefinition(listOfChefsDefinition, Options(false, false))

        val competitionDefinition = BeanDefinition<CompetitionRepository>(qualifier, qualifier, CompetitionRepository::class)
        // CompetitionRepository follows the same class-only key, so a second instance under a
        // different name would need a qualifier in place of the shared null.
        competitionDefinition.definition = CompetitionRepositoryDefinition
        competitionDefinition.kind = Kind.Single
        module.declareDefinition(competitionDefinition, Options(false, false))

        val reservationDefinition = BeanDefinition<ReservationRepository>(qualifier, qualifier, ReservationRepository::class)
        // Last binding in the list; because every bean is built on first request, the order of
        // these blocks does not decide which instance is created first, so a new binding can be
        // added at any position.
        reservationDefinition.definition = ReservationRepositoryDefinition
        reservationDefinition.kind = Kind.Single
        module.declareDefinition(reservationDefinition, Options(false, false))
    }
}
