/*
 * Declares the app's HTTP endpoints as a Retrofit interface and builds the client that serves
 * them. Each method describes one request through its annotations: path, query string, form
 * fields, headers and body, with the reply parsed by Gson into the named model type. Methods
 * either return RxJava 2 streams (Single, Flowable, Observable), which send the request only when
 * subscribed, or are suspend functions returning Response, which send it when called from a
 * coroutine. The companion's invoke operator sets up the auth interceptor, one-minute timeouts,
 * custom Gson parsers for two response types and the RxJava adapter. createAuthService instead
 * reuses whatever setup a caller's Retrofit already has.
 */
package com.renvonex.the_chefz.data.remote.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renvonex.the_chefz.data.remote.model.ApiResponse
import com.renvonex.the_chefz.data.remote.model.AppVersionResponse
import com.renvonex.the_chefz.data.remote.model.Availability
import com.renvonex.the_chefz.data.remote.model.CheckPhoneResponse
import com.renvonex.the_chefz.data.remote.model.CheckUserRequest
import com.renvonex.the_chefz.data.remote.model.ChefzModelResponse
import com.renvonex.the_chefz.data.remote.model.Country
import com.renvonex.the_chefz.data.remote.model.CuisinesModelResponse
import com.renvonex.the_chefz.data.remote.model.FavoriteDish
import com.renvonex.the_chefz.data.remote.model.FavouriteChef
import com.renvonex.the_chefz.data.remote.model.Feedback
import com.renvonex.the_chefz.data.remote.model.FeedbackListResponse
import com.renvonex.the_chefz.data.remote.model.ForgotPasswordRequest
import com.renvonex.the_chefz.data.remote.model.ForgotPasswordResponse
import com.renvonex.the_chefz.data.remote.model.GetProfileResponse
import com.renvonex.the_chefz.data.remote.model.GiftCuisineDishList
import com.renvonex.the_chefz.data.remote.model.LoginUserRequest
import com.renvonex.the_chefz.data.remote.model.LoginUserResponse
import com.renvonex.the_chefz.data.remote.model.MostPopularSearch
import com.renvonex.the_chefz.data.remote.model.MyOrderModelResponse
import com.renvonex.the_chefz.data.remote.model.NewDishesItem
import com.renvonex.the_chefz.data.remote.model.OTPResentResponse
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.data.remote.model.OrderDetail
import com.renvonex.the_chefz.data.remote.model.OrderResponse
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.data.remote.model.RateDataResponse
import com.renvonex.the_chefz.data.remote.model.RateOrderResponse
import com.renvonex.the_chefz.data.remote.model.RecommendedItem
import com.renvonex.the_chefz.data.remote.model.ResApiResponse
import com.renvonex.the_chefz.data.remote.model.ReservationEventRequest
import com.renvonex.the_chefz.data.remote.model.ReservationRequest
import com.renvonex.the_chefz.data.remote.model.ReservationResponse
import com.renvonex.the_chefz.data.remote.model.Restaurant
import com.renvonex.the_chefz.data.remote.model.RestaurantItem
import com.renvonex.the_chefz.data.remote.model.RestaurantsWithTag
import com.renvonex.the_chefz.data.remote.model.ReviewResponse
import com.renvonex.the_chefz.data.remote.model.SaveAddressRequest
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.data.remote.model.Slot
import com.renvonex.the_chefz.data.remote.model.StatusResponse
import com.renvonex.the_chefz.data.remote.model.StatusResponseFavorite
import com.renvonex.the_chefz.data.remote.model.StatusResponseWithoutCode
import com.renvonex.the_chefz.data.remote.model.VerifyPhoneRequest
import com.renvonex.the_chefz.data.remote.model.VerifyPhoneResponse
import com.renvonex.the_chefz.data.remote.model.newHome.ChefsResponse
import com.renvonex.the_chefz.data.remote.model.newHome.CuisineResponse
import com.renvonex.the_chefz.data.remote.model.newHome.HomeCategory
import com.renvonex.the_chefz.data.remote.model.newHome.OrderTrackingItem
import com.renvonex.the_chefz.data.remote.model.newHome.PopularBrandResponse
import com.renvonex.the_chefz.data.remote.model.newHome.PromotionHighlightResponse
import com.renvonex.the_chefz.data.remote.model.newHome.Service
import com.renvonex.the_chefz.data.remote.model.newHome.Slider
import com.renvonex.the_chefz.model.CartItemDataContent
import com.renvonex.the_chefz.model.CartItemResponsePayload
import com.renvonex.the_chefz.model.City
import com.renvonex.the_chefz.model.DeleteCartResponsePayload
import com.renvonex.the_chefz.model.DriverInfo
import com.renvonex.the_chefz.model.ReservationDetailsModel
import com.renvonex.the_chefz.model.ReservationItem
import com.renvonex.the_chefz.model.availability.ChefAvailabilitiyResponse
import com.renvonex.the_chefz.model.cart.addToCartRequest.AddToCartRequest
import com.renvonex.the_chefz.model.cart.addToCartRequest.AddToResponse
import com.renvonex.the_chefz.model.cart.addToCartRequest.NoteCartRequest
import com.renvonex.the_chefz.model.cart.addToCartRequest.UpdateCurrentResponse
import com.renvonex.the_chefz.model.cart.addToCartRequest.UpdateResponseGsonParser
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.MyCartPickupAvailabilityResponse
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.MyCartResponse
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.UpdateCartResponse
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutRequest
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutResponse
import com.renvonex.the_chefz.model.checkoutRequest.CheckoutResponseGsonParser
import com.renvonex.the_chefz.model.chefProfile.ChefProfileResponse
import com.renvonex.the_chefz.model.dishProfile.DataDishProfileDetails
import com.renvonex.the_chefz.model.estimate.EstimateResponse
import com.renvonex.the_chefz.model.estimate.PreEstimateRequest
import com.renvonex.the_chefz.model.favorite.FavoriteRequest
import com.renvonex.the_chefz.model.filter.FilterDishResponse
import com.renvonex.the_chefz.model.listOfChefs.ChefsListResponse
import com.renvonex.the_chefz.model.listOfChefs.ListOfChefsByCuisineIDResponse
import com.renvonex.the_chefz.model.order.ArrivedPickupResponse
import com.renvonex.the_chefz.model.order.CancelOrderRequest
import com.renvonex.the_chefz.model.order.CancelOrderRequestForContactUs
import com.renvonex.the_chefz.model.order.NotSeenOrderResponse
import com.renvonex.the_chefz.model.order.PickupArrivedRequest
import com.renvonex.the_chefz.model.order.RateOrderRequest
import com.renvonex.the_chefz.model.profile.AddFeedbackRequest
import com.renvonex.the_chefz.model.profile.UpdatePasswordRequest
import com.renvonex.the_chefz.model.profile.UpdatePhoneRequest
import com.renvonex.the_chefz.model.profile.UpdateProfileRequest
import com.renvonex.the_chefz.model.promoCode.ApplyPomoCodeResponse
import com.renvonex.the_chefz.model.promoCode.ApplyPromoCodesRequest
import com.renvonex.the_chefz.model.promoCode.ListPromoCodeResponse
import com.renvonex.the_chefz.model.resetPassword.ResetPasswordRequest
import com.renvonex.the_chefz.model.resetPassword.ResetPasswordResponse
import com.renvonex.the_chefz.model.search.chefs.SearchResponse
import com.renvonex.the_chefz.model.search.dish.DishSearchResponse
import com.renvonex.the_chefz.model.search.dish.DishTagsResponse
import com.renvonex.the_chefz.model.signUp.SignUpRequest
import com.renvonex.the_chefz.model.signUp.SignUpResponse
import com.renvonex.the_chefz.model.updateCart.ItemsItem
import com.renvonex.the_chefz.model.updateCart.UpdateCartRequest
import com.renvonex.the_chefz.model.wallet.WalletTransactionsData
import com.renvonex.the_chefz.ui.chefzgift.data.GiftByOccasionSectionResponse
import com.renvonex.the_chefz.ui.chefzgift.data.GiftDishSectionResponse
import com.renvonex.the_chefz.ui.chefzgift.data.GiftTopSectionResponse
import com.renvonex.the_chefz.ui.contact_us.UploadContactUsImageData
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactIsLateResponse
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsRequest
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsScenarioResponse
import com.renvonex.the_chefz.ui.donate.DonateList
import com.renvonex.the_chefz.ui.donate.DonateModel
import com.renvonex.the_chefz.ui.donate.DonateResponse
import com.renvonex.the_chefz.ui.home.chefprofile.categories.ChefProfileCategoriesResponse
import com.renvonex.the_chefz.ui.home.orders.reservations.CancelReservationData
import com.renvonex.the_chefz.ui.home.points.points_history.data.PointsHistoryResponse
import com.renvonex.the_chefz.ui.home.points.redeem.data.RedeemDetailResponse
import com.renvonex.the_chefz.ui.home.points.redeem.data.ValueRedeemedResponse
import com.renvonex.the_chefz.ui.home.points.rewards.data.RewardsPointsResponse
import com.renvonex.the_chefz.ui.home.wallet.UserBalanceData
import com.renvonex.the_chefz.ui.payfortV2.PaymentStatueResponse
import com.renvonex.the_chefz.ui.payfortV2.PaymentUserInfo
import com.renvonex.the_chefz.ui.payment.PayfortTokenModel
import com.renvonex.the_chefz.ui.payment_webview.PaymentLink
import com.renvonex.the_chefz.ui.reservation.data.ReservationPromotional
import com.renvonex.the_chefz.ui.reservation.data.ReservationSlider
import com.renvonex.the_chefz.ui.reservation.data.ReservationZones
import com.renvonex.the_chefz.ui.select_branch.CartBranchesData
import com.renvonex.the_chefz.ui.survey.data.SurveyAnswerRequest
import com.renvonex.the_chefz.ui.survey.data.SurveyAnswerResponse
import com.renvonex.the_chefz.ui.survey.data.SurveyQuestionResponse
import com.renvonex.the_chefz.ui.survey.data.SurveyResponse

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import unnamed.CompetitionItem
import unnamed.CompetitionVoted

/**
 * Keeps generic parameter and return types such as HashSet<Int> and ApiResponse<ArrayList<...>>
 * free of Java wildcards, so the types Retrofit reads by reflection match the declared ones
 * exactly.
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * Sends id and status as form fields in the body. The reply type has a custom parser
     * registered in invoke, so its JSON goes through that parser rather than plain field mapping.
     * Because it returns Response, a non-2xx status comes back as an unsuccessful Response instead
     * of throwing. Only network or parsing failures throw.
     */
    @FormUrlEncoded
    @POST("order-status")
    suspend fun updateOrderStatus(
        @Field("id") id: Int,
        @Field("status") status: Int
    ): Response<UpdateCurrentResponse>

    /**
     * Same POST cart request as updateCurrentCartC, but as a Single. An HTTP error status reaches
     * the subscriber as an error signal, and the request is not sent until something subscribes.
     */
    @POST("cart")
    fun updateCurrentCart(@Body body: UpdateCartRequest): Single<UpdateCurrentResponse>

    /**
     * Coroutine twin of updateCurrentCart: identical body and custom-parsed reply. The caller must
     * check isSuccessful and body() itself.
     */
    @POST("cart")
    suspend fun updateCurrentCartC(@Body body: UpdateCartRequest): Response<UpdateCurrentResponse>


    @Multipart
    @POST("user/contact-us/photo")
    @Streaming
    fun uploadContactUsImage(
        @Part imagePart: MultipartBody.Part
    ): Flowable<ApiResponse<List<UploadContactUsImageData>>>

    /**
     * Same GET as getOrderRatingDetails, parsed into a different model. rateOrder posts to this
     * same path.
     */
    @GET("order/{orderId}/rate-order")
    fun getOrderDetail(@Path("orderId") orderId: Int): Single<RateOrderResponse>

    /**
     * Uses the same cancel path as cancelOrderContactUs but a different request body type. Gson
     * serialises whichever fields that model carries.
     */
    @POST("order/cancel")
    fun cancelOrder(@Body orderRequest: CancelOrderRequest): Single<StatusResponse>

    /**
     * Suspend variant of the cancel call. It returns the raw Response so callers can read error
     * bodies on non-2xx replies.
     */
    @POST("order/cancel")
    suspend fun cancelOrderContactUs(@Body orderRequest: CancelOrderRequestForContactUs): Response<ApiResponse<Any>>

    /**
     * The fixed expand query in the path is kept, and isPickup is appended after it. A Kotlin call
     * with no argument yields home/services?expand=survey,avatar,gift&isPickup=0.
     */
    @GET("home/services?expand=survey,avatar,gift")
    fun getServices(@Query("isPickup") isPickup: Int = 0): Single<ApiResponse<ArrayList<Service>>>

    /**
     * Works like getServices: the fixed expand plus isPickup, which defaults to 0.
     */
    @GET("home/slider?expand=survey,newhome")
    fun getSlider(@Query("isPickup") isPickup: Int = 0): Single<ApiResponse<ArrayList<Slider>>>

    /**
     * Hits the same GET as getContactUsList but parses into FeedbackListResponse, and is consumed
     * as a Single instead of from a coroutine.
     */
    @GET("customer/contact-us")
    fun getFeedback(): Single<FeedbackListResponse>

    /**
     * Posts to the same path as sendContactUsData, with a different body model and reply type.
     */
    @POST("user/contact-us")
    fun postFeedback(@Body addFeedbackRequest: AddFeedbackRequest): Single<StatusResponseWithoutCode>

    /**
     * Rx twin of reorder. The order id only travels as a path segment, and the request has no
     * body.
     */
    @POST("reorder/{orderId}")
    fun reOrder(@Path("orderId") orderId: Int): Single<ApiResponse<Any>>

    /**
     * Coroutine twin of reOrder. It must run inside a coroutine, and HTTP errors come back in the
     * Response.
     */
    @POST("reorder/{orderId}")
    suspend fun reorder(@Path("orderId") orderId: Int): Response<ApiResponse<Any>>

    /**
     * Posts the rating to the path that getOrderDetail and getOrderRatingDetails read with GET.
     */
    @POST("order/{orderId}/rate-order")
    fun rateOrder(@Path("orderId") orderId: Int, @Body orderRequest: RateOrderRequest): Single<ApiResponse<Any>>

    @GET("home/exclusive-chefs")
    fun getExclusiveChefs(
        @Query("lat") lat: Double? = 0.0,
        @Query("long") lng: Double? = 0.0,
        @Query("page") page: Int = 1,
        @Query("isPickup") isPickup: Int = 0
    )
            : Single<ApiResponse<ChefsResponse>>

    /**
     * type is required and sent as a query value alongside the path id.
     */
    @GET("reservation/{id}")
    suspend fun getMyReservationDetails(
        @Path("id") id: Int,
        @Query("type") type: String
    ): Response<ApiResponse<ReservationDetailsModel>>

    /**
     * Overload resolved by its argument list. With lat/lng/page/isPickup it hits
     * home/most-popular, while the (cityid, isPickup) overload hits dish/most-popular and returns
     * a different model.
     */
    @GET("home/most-popular")
    fun getMostPopular(
        @Query("lat") lat: Double? = 0.0,
        @Query("long") lng: Double? = 0.0,
        @Query("page") page: Int = 1,
        @Query("isPickup") isPickup: Int = 0
    )
            : Single<ApiResponse<ChefsResponse>>

    /**
     * Same query shape and defaults as getExclusiveChefs, on the free-delivery listing.
     */
    @GET("home/free-delivery")
    fun getFreeDelivery(
        @Query("lat") lat: Double? = 0.0,
        @Query("long") lng: Double? = 0.0,
        @Query("page") page: Int = 1,
        @Query("isPickup") isPickup: Int = 0
    )
            : Single<ApiResponse<ChefsResponse>>

    /**
     * Same query shape and defaults as getExclusiveChefs, on the offers listing.
     */
    @GET("home/offers")
    fun getOffers(
        @Query("lat") lat: Double? = 0.0,
        @Query("long") lng: Double? = 0.0,
        @Query("page") page: Int = 1,
        @Query("isPickup") isPickup: Int = 0
    )
            : Single<ApiResponse<ChefsResponse>>

    /**
     * Overload of getTopRated. These coordinates and paging go to home/top-rated, while the
     * City-header overload goes to dish/top-rated.
     */
    @GET("home/top-rated")
    fun getTopRated(
        @Query("lat") lat: Double? = 0.0,
        @Query("long") lng: Double? = 0.0,
        @Query("page") page: Int = 1,
        @Query("isPickup") isPickup: Int = 0
    )
            : Single<ApiResponse<ChefsResponse>>

    /**
     * Adds a sequence query, default 1, ahead of the same coordinate and paging parameters used by
     * the other home listings.
     */
    @GET("home/featured-chefs")
    fun getSpecialChefs(
        @Query("sequence") seq: Int = 1,
        @Query("lat") lat: Double? = 0.0,
        @Query("long") lng: Double? = 0.0,
        @Query("page") page: Int = 1,
        @Query("isPickup") isPickup: Int = 0
    )
            : Single<ApiResponse<ChefsResponse>>

    /**
     * Unlike the other home listings, page has no default. Each cuisine id becomes its own
     * repeated parameter, so {3, 7} sends cuisines_ids[]=3&cuisines_ids[]=7 in the set's iteration
     * order, and an empty set adds nothing. The string filters are always sent, even when empty.
     */
    @GET("home/nearest-home-chefs?expand=newhome")
    suspend fun getNearestChefs(
        @Query("lat") lat: Double? = 0.0,
        @Query("long") lng: Double? = 0.0,
        @Query("page") page: Int,
        @Query("isPickup") isPickup: Int = 0,
        @Query("tag") tagId: Int,
        @Query("distance") distance: String,
        @Query("ratingPlus") ratingPlus: String,
        @Query("sort") sort: String,
        @Query("cuisines_ids[]") cuisinesIds: HashSet<Int>,
        @Query("arrivalTime") arrivalTime: String
    ): Response<ApiResponse<ChefsResponse>>

    /**
     * Mixes two encodings: expand is appended to the URL, while promoCodeValue and
     * isDeliveryPaymentRequired go in the form body. With defaults, the body carries
     * isDeliveryPaymentRequired=1.
     */
    @FormUrlEncoded
    @POST("cart/{cartID}/apply-coupon")
    fun applyPromoCode(
        @Path("cartID") cartID: String,
        @Field("promoCodeValue") promoCode: String,
        @Query("expand") expand: String = "promotion",
        @Field("isDeliveryPaymentRequired")
        isDeliveryPaymentRequired: Int = 1,
    ): Single<ApplyPomoCodeResponse>

    /**
     * Reservation promo codes are sent as a JSON body instead of the form fields the cart variant
     * uses. The reply shares the ApplyPomoCodeResponse model.
     */
    @POST("reservation/apply-promocode")
    fun applyPromoCodeReservation(@Body body: ApplyPromoCodesRequest): Single<ApplyPomoCodeResponse>

    /**
     * Removal needs only the cart id in the path and the delivery-payment flag, default 1, in the
     * form body.
     */
    @POST("cart/{cartID}/remove-coupon")
    @FormUrlEncoded
    fun removePromoCode(
        @Path("cartID") cartID: String, @Field("isDeliveryPaymentRequired")
        isDeliveryPaymentRequired: Int = 1,
    ): Single<ApplyPomoCodeResponse>

    /**
     * Serialises SignUpRequest to JSON through the Gson converter set up in invoke.
     */
    @POST("user/signup")
    fun signUp(@Body signUpBody: SignUpRequest): Single<SignUpResponse>

    /**
     * Suspend call, so a rejected phone number arrives as a non-2xx Response that the caller
     * inspects instead of an exception.
     */
    @POST("user/auth")
    suspend fun checkPhoneNumber(@Body checkUserRequest: CheckUserRequest):
            Response<CheckPhoneResponse>

    /**
     * Takes the same request model as checkPhoneNumber, sent to the resend path.
     */
    @POST("otp/resend")
    suspend fun resendOtp(@Body checkUserRequest: CheckUserRequest):
            Response<OTPResentResponse>

    /**
     * Rx call. A non-2xx reply becomes an HttpException on the Single's error channel.
     */
    @POST("otp/verify")
    fun verifyPhoneNumber(@Body verifyPhoneRequest: VerifyPhoneRequest):
            Single<VerifyPhoneResponse>

    /**
     * The request is a JSON body. Any session data in the reply is handled by callers and the
     * interceptor, not here.
     */
    @POST("user/login")
    fun loginUser(@Body loginUserRequest: LoginUserRequest): Single<LoginUserResponse>

    /**
     * A body-less POST. The auth interceptor attached in invoke is the only thing that identifies
     * the user.
     */
    @POST("user/logout")
    fun logout(): Single<StatusResponse>

    /**
     * Body-less DELETE. The interceptor's credentials determine which account it targets.
     */
    @DELETE("user")
    suspend fun deleteAccount(): Response<ApiResponse<Any>>

    /**
     * Returns the raw Response so callers can tell HTTP failures from a parsed AppVersionResponse.
     */
    @GET("app-version")
    suspend fun getAppVersion(): Response<AppVersionResponse>

    /**
     * The city goes in a City header, not the query. The same endpoint is also read by
     * getCuisinesItems into a different model.
     */
    @GET("n/cuisines?expand=newhome")
    fun getCuisines(
        @Header("City") cityid: Int,
        @Query("isPickup") isPickup: Int = 0
    ): Single<ApiResponse<CuisineResponse>>

    /**
     * Parses the reply's data as an ArrayList of Country.
     */
    @GET("countries")
    fun getCountries(): Single<ApiResponse<ArrayList<Country>>>

    /**
     * No parameters. The profile returned is the one the interceptor's credentials identify.
     */
    @GET("user/my-profile")
    fun getUserProfile(): Single<GetProfileResponse>

    /**
     * Changes the phone number via a JSON body and returns the generic status model.
     */
    @POST("user/phone")
    fun updateUserPhone(@Body updatePhoneRequest: UpdatePhoneRequest):
            Single<StatusResponse>

    /**
     * Posts the whole UpdateProfileRequest as JSON. updateNotification sends the same model type
     * to another path.
     */
    @POST("user")
    fun updateUserProfile(@Body updateProfileRequest: UpdateProfileRequest): Single<StatusResponse>

    /**
     * Reuses UpdateProfileRequest, so only the fields Gson serialises from it reach the
     * notification endpoint.
     */
    @POST("user/notification")
    fun updateNotification(@Body updateProfileRequest: UpdateProfileRequest): Single<StatusResponse>

    /**
     * Sends the password change as a JSON body.
     */
    @POST("user/change-password")
    fun changePassword(@Body updatePasswordRequest: UpdatePasswordRequest): Single<StatusResponse>

    /**
     * Starts the reset flow. resetPassword is the follow-up call with its own request model.
     */
    @POST("user/forgot-password")
    fun forgetPassword(@Body forgotPasswordRequest: ForgotPasswordRequest): Single<ForgotPasswordResponse>

    /**
     * Completes the reset started by forgetPassword.
     */
    @POST("user/forgot-password/reset-password")
    fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest): Single<ResetPasswordResponse>

    @GET("reservation/all-restaurants")
    suspend fun getReservationWithTags(
        @Query("cn_tag") cnTag: String,
        @Query("page") page: Int
    ): Response<ApiResponse<RestaurantsWithTag>>

    /**
     * Body-less GET with no parameters, parsed into ReservationZones.
     */
    @GET("reservation/zones")
    suspend fun getReservationZone(): Response<ApiResponse<ReservationZones>>

    /**
     * Suspend counterpart of getReservations, with page placed first. All three query values are
     * required.
     */
    @GET("reservation/listing")
    suspend fun getReservationsByStatus(
        @Query("page") page: Int,
        @Query("status") status: String,
        @Query("include_events") includeEvents: String
    ): Response<ApiResponse<List<ReservationItem>>>

    /**
     * Parses the slider entries into an ArrayList.
     */
    @GET("reservation/slider")
    suspend fun getReservationSlider(): Response<ApiResponse<ArrayList<ReservationSlider>>>

    /**
     * Rx version of getReservationsByStatus. Because it is a Single, an HTTP error fails the
     * stream rather than returning a Response.
     */
    @GET("reservation/listing")
    fun getReservations(
        @Query("status") status: String, @Query("page") page: Int,
        @Query("include_events") includeEvents: String
    ): Single<ApiResponse<ArrayList<ReservationItem>>>

    /**
     * Parses the promotional block into ReservationPromotional.
     */
    @GET("reservation/promotion")
    suspend fun getReservationPromotional(): Response<ApiResponse<ReservationPromotional>>

    /**
     * The fixed expand query comes from the path template, and q, page and include_events are
     * appended. searchReservationRestaurants calls the same URL but parses items as
     * RestaurantItem<Availability>.
     */
    @GET("reservation/{reservation_id}/restaurants?expand=userProfile,event_details")
    suspend fun getReservationRestaurants(
        @Path("reservation_id") reservationId: Int,
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("include_events") includeEvents: String
    ): Response<ApiResponse<ArrayList<Restaurant>>>

    /**
     * Path placeholder resId is filled from the chefID argument. The reply shares
     * ChefAvailabilitiyResponse with getChefAvailability.
     */
    @GET("reservation/restaurant/{resId}/availability")
    fun getRestaurantAvailability(@Path("resId") chefID: String): Single<ChefAvailabilitiyResponse>

    /**
     * Dish overload of getMostPopular: the city travels as a header and only isPickup is queried.
     */
    @GET("dish/most-popular")
    fun getMostPopular(
        @Header("City") cityid: Int,
        @Query("isPickup") isPickup: Int = 0
    ): Single<DishSearchResponse>

    /**
     * Dish overload of getTopRated, with the same header and query layout as the dish
     * getMostPopular.
     */
    @GET("dish/top-rated")
    fun getTopRated(
        @Header("City") cityid: Int,
        @Query("isPickup") isPickup: Int = 0
    ): Single<DishSearchResponse>

    /**
     * Only page has a default. isPickup, tag_id and limit must all be passed.
     */
    @GET("offer-dishes")
    fun getOfferDishes(
        @Header("City") cityid: Int,
        @Query("isPickup") isPickup: Int,
        @Query("tag_id") tagId: Int,
        @Query("limit") limit: Int,
        @Query("page") page: Int = 1
    ): Single<DishSearchResponse>

    /**
     * Lists the tags that getOfferDishes can filter by through tag_id.
     */
    @GET("dish-tags")
    fun getOfferDishesTags(): Single<DishTagsResponse>

    /**
     * The highlight id is a path segment. Paging and limit work as in getOfferDishes.
     */
    @GET("home/promotion-highlights/{id}")
    fun getPromotionHighlightsDishes(
        @Path("id") id: String,
        @Header("City") cityid: Int,
        @Query("isPickup") isPickup: Int,
        @Query("limit") limit: Int,
        @Query("page") page: Int = 1
    ): Single<DishSearchResponse>

    /**
     * Uses a lowercase city header. HTTP header names are case-insensitive, so the server sees the
     * same header that the City-named methods send.
     */
    @GET("home/popular-brands")
    fun getPopularBrands(
        @Header("city") city: Int,
        @Query("isPickup") isPickup: Int = 0
    ): Single<ApiResponse<ArrayList<PopularBrandResponse>>>

    /**
     * Suspend call scoped by cuisine id in the path, with the city in a header.
     */
    @GET("cuisine/{id}/popular-brands")
    suspend fun getPopularBrandsForSpecificCuisine(
        @Path("id") id: Int,
        @Header("city") city: Int
    ): Response<ApiResponse<ArrayList<PopularBrandResponse>>>

    /**
     * Only isPickup is sent, default 0. No city header goes with this request.
     */
    @GET("home/promotion-highlights")
    fun getPromotionHighlights(
        @Query("isPickup") isPickup: Int = 0
    ): Single<ApiResponse<ArrayList<PromotionHighlightResponse>>>

    /**
     * Lists promo codes without any cart or reservation context.
     */
    @GET("promocodes")
    fun getListOfPromoCode(): Single<ListPromoCodeResponse>

    /**
     * The reservation type is a required query value.
     */
    @GET("reservation/promocodes")
    fun getPromoCodeReservation(@Query("reservation_type") type: String): Single<ListPromoCodeResponse>

    /**
     * Overload taking only page and city, sent to n/chefs. The lat/long overload goes to a
     * different path with the same reply model.
     */
    @GET("n/chefs")
    fun getChefzItems(
        @Query("page") page: String,
        @Header("City") cityid: Int
    ): Single<ChefzModelResponse>

    /**
     * Coordinate overload: sends lat and long as non-null Doubles, so both are always in the
     * query.
     */
    @GET("nearest-chef-list")
    fun getChefzItems(
        @Query("page") page: String,
        @Query("lat") lat: Double,
        @Query("long") lng: Double,
        @Header("City") cityid: Int
    ): Single<ChefzModelResponse>


    /**
     * Same endpoint and parameters as getCuisines, parsed into CuisinesModelResponse.
     */
    @GET("n/cuisines?expand=newhome")
    fun getCuisinesItems(
        @Header("City") cityid: Int,
        @Query("isPickup") isPickup: Int = 0
    ): Single<CuisinesModelResponse>

    /**
     * The url argument replaces the path and is resolved against the base URL. The query
     * parameters are then appended to it. Null q or cn_tag values are left out of the query.
     */
    @GET
    suspend fun fetchChefsByCuisineId(
        @Url url: String,
        @Query("arrivalTime") arrivalTime: String,
        @Query("page") page: String,
        @Query("lat") lat: Double,
        @Query("long") lng: Double,
        @Header("city") city: Int,
        @Query("isPickup") isPickup: Int = 0,
        @Query("q") query: String? = null,
        @Query("cn_tag") tagId: String? = null
    ): Response<ApiResponse<ChefsListResponse>>


    /**
     * The full search overload. location is dropped when null, and cuisine ids repeat as in
     * getNearestChefs. tag, distance and ratingPlus have no defaults.
     */
    @GET("search/chefs")
    fun search(
        @Query("arrivalTime") arrivalTime: String,
        @Query("q") searchQuery: String,
        @Query("page") page: String,
        @Query("sort") sort: String,
        @Query("cuisines_ids[]") cuisinesIds: HashSet<Int>,
        @Query("location") latLng: String? = null,
        @Header("City") cityid: Int,
        @Query("isPickup") isPickup: Int = 0,
        @Query("tag") tag: Int,
        @Query("distance") distance: String,
        @Query("ratingPlus") ratingPlus: String
    ): Single<SearchResponse>


    /**
     * Same URL as getReservationRestaurants, but as a Single, with each item typed as
     * RestaurantItem<Availability>.
     */
    @GET("reservation/{reservation_id}/restaurants?expand=userProfile,event_details")
    fun searchReservationRestaurants(
        @Path("reservation_id") reservationId: Int,
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("include_events") includeEvents: String
    ): Single<ApiResponse<ArrayList<RestaurantItem<Availability>>>>


    /**
     * Shares the search/chefs path with search, but parses the result as reservation restaurant
     * items. It sends no cuisine, tag, distance or rating filters.
     */
    @GET("search/chefs")
    fun searchForReservation(
        @Query("q") searchQuery: String,
        @Query("page") page: String,
        @Query("sort") sort: String,
        @Query("location") latLng: String? = null,
        @Header("City") cityid: Int,
        @Query("isPickup") isPickup: Int = 0
    ): Single<ApiResponse<ArrayList<RestaurantItem<Availability>>>>


    /**
     * Minimal search overload: only q, page and the City header are sent.
     */
    @GET("search/chefs")
    fun search(
        @Query("q") searchQuery: String,
        @Query("page") page: String,
        @Header("City") cityid: Int
    ): Single<SearchResponse>

    /**
     * Dish search with the same filter set as the full chef search. location is omitted when null.
     */
    @GET("n/dish-search")
    fun searchDishes(
        @Query("page") pageNumber: String,
        @Query("q") query: String,
        @Query("sort") sort: String,
        @Query("cuisines_ids[]") cuisinesIds: HashSet<Int>,
        @Query("location") latLng: String? = null,
        @Header("City") cityid: Int,
        @Query("isPickup") isPickup: Int = 0,
        @Query("tag") tag: Int,
        @Query("distance") distance: String,
        @Query("ratingPlus") ratingPlus: String
    ): Single<FilterDishResponse>

    /**
     * Narrows dish search to one branch through nearest_branch_id. It sends no sort or filter
     * parameters.
     */
    @GET("n/dish-search")
    fun searchDishesWithChefId(
        @Query("page") pageNumber: String,
        @Query("q") query: String,
        @Query("location") latLng: String? = null,
        @Header("City") cityid: Int,
        @Query("nearest_branch_id") nearestBranchId: String,
    ): Single<FilterDishResponse>

    /**
     * Overload chosen when coordinates are known: lat and long are always sent. Null q or cn_tag
     * are omitted.
     */
    @GET("cuisine/{cuisineID}/chefs")
    fun getChefsByCuisineID(
        @Path("cuisineID") cuisineID: String,
        @Query("arrivalTime") arrivalTime: String,
        @Query("page") page: String,
        @Query("lat") lat: Double,
        @Query("long") lng: Double,
        @Header("city") city: Int,
        @Query("isPickup") isPickup: Int = 0,
        @Query("q") query: String? = null,
        @Query("cn_tag") tagId: String? = null
    )
            : Single<ListOfChefsByCuisineIDResponse>

    /**
     * Overload without coordinates. It is otherwise identical to the lat/long version.
     */
    @GET("cuisine/{cuisineID}/chefs")
    fun getChefsByCuisineID(
        @Path("cuisineID") cuisineID: String,
        @Query("arrivalTime") arrivalTime: String,
        @Query("page") page: String,
        @Header("city") city: Int,
        @Query("isPickup") isPickup: Int = 0,
        @Query("q") query: String? = null,
        @Query("cn_tag") tagId: String? = null
    ): Single<ListOfChefsByCuisineIDResponse>

    /**
     * Parameterless GET returning the popular-search model.
     */
    @GET("popular-search")
    suspend fun getPopularSearch(): Response<ApiResponse<MostPopularSearch>>

    /**
     * Overload that also sends the City header. The single-argument overload sends only location.
     */
    @GET("recommendation/dish")
    suspend fun getRecommendation(
        @Query("location") latLng: String,
        @Header("City") cityid: Int
    ): Response<ApiResponse<ArrayList<RecommendedItem>>>

    @GET("recommendation/dish")
    suspend fun getRecommendation(@Query("location") latLng: String): Response<ApiResponse<ArrayList<RecommendedItem>>>

    /**
     * The city is a header and the chef id a path segment.
     */
    @GET("chef-details/{chefID}")
    fun getChefProfile(
        @Path("chefID") chefID: String,
        @Header("City") cityid: Int,
    )
            : Single<ChefProfileResponse>

    /**
     * Chef-side availability, sharing its reply model with getRestaurantAvailability.
     */
    @GET("chef/{chefID}/availability")
    fun getChefAvailability(@Path("chefID") chefID: String): Single<ChefAvailabilitiyResponse>

    /**
     * Parses the reply's data as a List of HomeCategory.
     */
    @GET("home/n/services")
    fun getCategories(): Single<ApiResponse<List<HomeCategory>>>

    /**
     * Parses the city list, with HTTP errors left in the Response for the caller.
     */
    @GET("cities")
    suspend fun getCities(): Response<ApiResponse<List<City>>>

    /**
     * dishID is nullable, but Retrofit rejects a null path value with an IllegalArgumentException
     * before sending. A null main_chef_id header is simply not sent.
     */
    @GET("dish/{dishID}?expand=customer_option")
    suspend fun getDishDetails(
        @Path("dishID") dishID: String?,
        @Header("main_chef_id") chefId: String?,
    )
            : Response<ApiResponse<DataDishProfileDetails>>

    /**
     * A null tagId is dropped from the query, so the list is fetched without tag filtering.
     */
    @GET("dish-list/{id}")
    suspend fun getDishList(
        @Path("id") id: String,
        @Query("page") page: Int,
        @Query("tag_id") tagId: Int?
    ): Response<ApiResponse<GiftCuisineDishList>>

    /**
     * Top gift section. The next two calls load the dish and occasion sections separately.
     */
    @GET("gift")
    suspend fun getGiftSection(): Response<ApiResponse<GiftTopSectionResponse>>

    @GET("gift-dish")
    suspend fun getGiftDishSection(): Response<ApiResponse<GiftDishSectionResponse>>

    @GET("gift-by-occasion")
    suspend fun getGiftByOccasionSection(): Response<ApiResponse<GiftByOccasionSectionResponse>>

    /**
     * Rx version reading cart-item into CartItemResponsePayload.
     */
    @GET("cart-item")
    fun cartItem(): Single<CartItemResponsePayload>

    /**
     * Coroutine version of the same GET, wrapped in ApiResponse with a different data model.
     */
    @GET("cart-item")
    suspend fun getCartItem(): Response<ApiResponse<CartItemDataContent>>

    /**
     * Uses POST with the cart id in the path, and has no body.
     */
    @POST("cart/{id}/cancel-gift")
    suspend fun deleteGift(@Path("id") id: String): Response<ApiResponse<Any>>

    @HTTP(method = "DELETE", path = "cart", hasBody = true)
    suspend fun deleteCartItem(@Body body: ItemsItem): Response<ApiResponse<UpdateCartResponse>>

    /**
     * Coroutine form of emptying the cart. deleteCart and emptyCart issue the same DELETE with Rx
     * return types.
     */
    @DELETE("my-cart")
    suspend fun deleteMyCart(): Response<ApiResponse<Any>>

    /**
     * Adds a fixed JSON Content-Type header to a body-less DELETE, and parses the reply into
     * DeleteCartResponsePayload.
     */
    @DELETE("my-cart")
    @Headers("Content-Type: application/json")
    fun deleteCart(): Single<DeleteCartResponsePayload>

    /**
     * Same DELETE as deleteMyCart, as a Single of the generic wrapper.
     */
    @DELETE("my-cart")
    fun emptyCart(): Single<ApiResponse<Any>>


    /**
     * The fixed payment_gateway query comes first, and the declared parameters follow in order.
     * Null ones are skipped, so myCart() sends only payment_gateway, expand=promotion and
     * isDeliveryPaymentRequired=1.
     */
    @GET("my-cart?payment_gateway=checkout")
    suspend fun myCart(
        @Query("expand") expand: String = "promotion",
        @Query("place_id") placeId: Long? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("isDeliveryPaymentRequired") isDeliveryPaymentRequired: Int = 1,
        @Query("arrivalTime") arrivalTime: String? = null,
    ): retrofit2.Response<MyCartResponse>

    /**
     * All location values are strings in the form body. The cart id is a path segment.
     */
    @FormUrlEncoded
    @POST("cart/{cartId}/nearest-chef")
    suspend fun getCartPickupAvailability(
        @Path("cartId") cartId: String,
        @Field("place_id") placeId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("isDeliveryPaymentRequired") isDeliveryPaymentRequired: Int = 1
    ): retrofit2.Response<MyCartPickupAvailabilityResponse>

    //address


    @GET("saved-places/list")
    suspend fun getSavedAddresses(): retrofit2.Response<ApiResponse<List<SavedAddressModel>>>

    /**
     * Returns the new address id as a Long inside ApiResponse.
     */
    @POST("saved-places")
    suspend fun addNewAddress(@Body request: SaveAddressRequest): retrofit2.Response<ApiResponse<Long>>

    /**
     * The address id is the only input, in the path. The reply carries a Long.
     */
    @DELETE("saved-places/{id}")
    suspend fun deleteSavedAddress(
        @Path("id") id: Long
    ): retrofit2.Response<ApiResponse<Long>>

    /**
     * Sends the full SaveAddressRequest with PUT, keyed by the id in the path.
     */
    @PUT("saved-places/{id}")
    suspend fun editSavedAddress(
        @Path("id") id: Long,
        @Body request: SaveAddressRequest
    ): retrofit2.Response<ApiResponse<Long>>

    //end address

    @GET("cart/branches")
    suspend fun getCartNearestBranches(
        @Query("lat") lat: Double,
        @Query("long") lng: Double,
        @Query("q") query: String? = null,
        @Query("isDeliveryPaymentRequired") isDeliveryPaymentRequired: Int = 1
    ): retrofit2.Response<ApiResponse<List<CartBranchesData>>>

    /**
     * The branchId argument is sent in the form field named chefId, alongside the delivery-payment
     * flag, default 1.
     */
    @FormUrlEncoded
    @POST("cart/chef")
    fun updateBranch(
        @Field("chefId") branchId: Int,
        @Field("isDeliveryPaymentRequired") isDeliveryPaymentRequired: Int = 1,
    ): Single<ApiResponse<Any>>


    @HTTP(method = "DELETE", path = "favorite", hasBody = true)
    fun deleteFavorite(@Body favoriteRequest: FavoriteRequest): Single<StatusResponseFavorite>

    /**
     * JSON-body favourite add. addChefToFavorite posts form fields to the same path instead.
     */
    @POST("favorite")
    fun addFavorite(@Body favoriteRequest: FavoriteRequest): Single<StatusResponseFavorite>

    /**
     * Paged by the page query. Any later-page logic lives with the callers.
     */
    @GET("user/favorite-chefs")
    suspend fun getFavoriteChefs(@Query("page") page: Int): Response<ApiResponse<ArrayList<FavouriteChef>>>

    /**
     * Same paging shape as getFavoriteChefs, for dishes.
     */
    @GET("user/favorite-dishes")
    suspend fun getFavoriteDishes(@Query("page") page: Int): Response<ApiResponse<ArrayList<FavoriteDish>>>

    /**
     * The category id is a path segment, and page defaults to 1.
     */
    @GET("chef-category/{id}")
    fun getChefDishes(
        @Path("id") categoryID: String,
        @Query("page") page: Int = 1
    ): Single<ApiResponse<NewDishesItem>>


    /**
     * Paged reviews, with the chef id as a path segment.
     */
    @GET("chef/{chefId}/review")
    fun getChefReview(@Path("chefId") chefId: Int, @Query("page") page: Int): Single<ReviewResponse>

    /**
     * Suspend call returning the chef's category structure.
     */
    @GET("chef/{chefId}/category")
    suspend fun getChefCategory(@Path("chefId") chefId: Int): Response<ApiResponse<ChefProfileCategoriesResponse>>

    /**
     * Paged reviews for a single dish.
     */
    @GET("dish/{dishId}/reviews")
    fun getDishReview(@Path("dishId") dishId: Int, @Query("page") page: Int): Single<ReviewResponse>

    /**
     * Paged order list parsed into MyOrderModelResponse.
     */
    @GET("orders/my-orders")
    fun getMyOrders(@Query("page") page: Int): Single<MyOrderModelResponse>

    /**
     * Shares OrderResponse with getComingOrders. Only the path differs.
     */
    @GET("orders/past-orders")
    fun getPastOrders(@Query("page") page: Int): Single<OrderResponse>

    @GET("orders/coming-orders")
    fun getComingOrders(@Query("page") page: Int): Single<OrderResponse>

    /**
     * Parameterless GET returning NotSeenOrderResponse.
     */
    @GET("not-seen-orders")
    fun getNotSeenOrders(): Single<NotSeenOrderResponse>

    /**
     * The reply type has its own Gson parser registered in invoke, so checkout JSON is not mapped
     * field by field.
     */
    @POST("cart/checkout")
    fun checkout(@Body request: CheckoutRequest): Single<CheckoutResponse>

    /**
     * Form-encoded favourite add. type defaults to 2 and is sent as a string field.
     */
    @FormUrlEncoded
    @POST("favorite")
    fun addChefToFavorite(
        @Field("id") id: Int,
        @Field("type") type: Int = 2
    ): Single<ApiResponse<StatusResponse>>


    /**
     * Suspend twin of addChefToFavorite, with the same fields and default type 2.
     */
    @FormUrlEncoded
    @POST("favorite")
    suspend fun addChefToFavorites(
        @Field("id") id: Int,
        @Field("type") type: Int = 2
    ): Response<ApiResponse<StatusResponse>>

    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true, path = "favorite")
    fun removeChefFromFavorite(
        @Field("id") id: Int, @Field("type") type: Int = 2
    ): Single<ApiResponse<StatusResponse>>

    /**
     * Suspend twin of removeChefFromFavorite.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true, path = "favorite")
    suspend fun removeChefFromFavorites(
        @Field("id") id: Int, @Field("type") type: Int = 2
    ): Response<ApiResponse<StatusResponse>>

    /**
     * Rx add-to-cart, parsing the reply straight into AddToResponse.
     */
    @POST("add-to-cart")
    fun addToCartRx(@Body request: AddToCartRequest): Single<AddToResponse>

    @POST("add-to-cart")
    suspend fun addToCart(@Body request: AddToCartRequest?): retrofit2.Response<ApiResponse<AddToResponse>>


    /**
     * The cart id is in the path, and the estimate inputs travel as a JSON body.
     */
    @POST("cart/{cartID}/pre-estimate")
    fun getPreEstimateTime(
        @Path("cartID") cartID: String,
        @Body body: PreEstimateRequest
    )
            : Single<EstimateResponse>


    /**
     * Every field is non-null, so all eight are always in the form body.
     */
    @FormUrlEncoded
    @POST("reservation/add-waiting-list")
    fun addToWaitingList(
        @Field("restaurant_id") restaurantId: Long,
        @Field("email") email: String,
        @Field("date") date: String,
        @Field("slot_id") slotId: Long,
        @Field("chairs") chairs: Int,
        @Field("kids_chairs") kidsChairs: Int,
        @Field("regular_chairs") regularChairs: Int,
        @Field("line_id") lineId: String,
    )
            : Single<ResApiResponse<Any>>

    /**
     * Updates a single cart line by path id. The reply wraps UpdateCartResponse.
     */
    @POST("cart-item/{itemId}")
    suspend fun updateCartNote(@Path("itemId") itemId: Int, @Body request: NoteCartRequest):
            retrofit2.Response<ApiResponse<UpdateCartResponse>>


    /**
     * Sends one form field and returns the scenario model.
     */
    @FormUrlEncoded
    @POST("user/check-contact-scenario")
    suspend fun checkContactUsScenario(@Field("contactDetail") contactDetail: String): retrofit2.Response<ApiResponse<ContactUsScenarioResponse>>

    /**
     * Checks cancellation by posting the order id as a form field.
     */
    @FormUrlEncoded
    @POST("order/check-cancel")
    suspend fun checkCancelOrder(@Field("id") orderId: Int): retrofit2.Response<ApiResponse<Any>>

    /**
     * Body-less GET on a per-order path.
     */
    @GET("order/{id}/validate-scenario/is-late")
    suspend fun validateOrderIfLate(@Path("id") id: Int): retrofit2.Response<ApiResponse<ContactIsLateResponse>>

    /**
     * The fixed gateway query sits in the path, and the card and order reference go in the form
     * body. ApiResponse<Void> means no data payload is read.
     */
    @FormUrlEncoded
    @POST("online-payment/pay-token?payment_gateway=checkout")
    suspend fun payWithSavedCard(
        @Field("card_id") cardId: String,
        @Field("merchant_reference") merchantRef: Int,
        @Field("isDeliveryPaymentRequired") isDeliveryPaymentRequired: Int = 1,
    ): retrofit2.Response<ApiResponse<Void>>


    /**
     * JSON body version of the contact-us POST that postFeedback also targets.
     */
    @POST("user/contact-us")
    suspend fun sendContactUsData(@Body data: ContactUsRequest): retrofit2.Response<ApiResponse<Any>>

    /**
     * A null deviceToken is skipped as a form field, so the PUT then carries an empty form body.
     */
    @FormUrlEncoded
    @PUT("user/device-token")
    suspend fun updateToken(@Field("deviceToken") deviceToken: String?): retrofit2.Response<ApiResponse<Any>>


    /**
     * A null locale is skipped. The reply is left as an untyped Response<Any>.
     */
    @FormUrlEncoded
    @POST("user/change-locale")
    suspend fun changeLocale(@Field("locale") locale: String?): retrofit2.Response<Any>

    /**
     * Overload with orderId and type form fields on POST. The single-argument overload is a GET on
     * a different path.
     */
    @FormUrlEncoded
    @POST("online-payment/invoice")
    suspend fun getInvoiceLink(
        @Field("orderId") orderId: Int,
        @Field("type") type: Int
    ): retrofit2.Response<ApiResponse<PaymentLink>>

    /**
     * The order number is a path segment, and the data is a plain String.
     */
    @GET("order-invoice/get-link/{orderNumber}")
    suspend fun getInvoiceLink(@Path("orderNumber") orderNumber: Int): retrofit2.Response<ApiResponse<String>>


    /**
     * A null deliveryMethod is dropped from the query. The fixed payment_gateway value is always
     * present.
     */
    @GET("customer-payment-card/list?payment_gateway=checkout")
    suspend fun getCardList(
        @Query("delivery_method") deliveryMethod: String?,
        @Query("isDeliveryPaymentRequired") isDeliveryPaymentRequired: Int = 1,
    ): retrofit2.Response<ApiResponse<List<PaymentCardItem>>>

    /**
     * Rx GET with a fixed expand query.
     */
    @GET("order-tracking?expand=new")
    fun getHomeScreenTrackingOrders(): Single<ApiResponse<ArrayList<OrderTrackingItem>>>

    /**
     * Overload with a JSON body. orderId is nullable, but a null path value makes Retrofit throw
     * before any request is sent.
     */
    @POST("order/{orderId}/pickup-arrived")
    suspend fun pickupArrived(
        @Body body: PickupArrivedRequest,
        @Path("orderId") orderId: Int?
    ): retrofit2.Response<ApiResponse<ArrivedPickupResponse>>


    /**
     * Body-less overload of pickupArrived, with the same null-path rule.
     */
    @POST("order/{orderId}/pickup-arrived")
    suspend fun pickupArrived(
        @Path("orderId") orderId: Int?
    ): retrofit2.Response<ApiResponse<ArrivedPickupResponse>>


    /**
     * Form body with amount and payment_type. The campaign id is in the path.
     */
    @FormUrlEncoded
    @POST("donation-campaigns/{id}/donate")
    suspend fun doDonate(
        @Path("id") id: String,
        @Field("amount") amount: String,
        @Field("payment_type") paymentType: Int
    ): retrofit2.Response<ApiResponse<DonateResponse>>

    /**
     * Paged list of donation campaigns.
     */
    @GET("donation-campaigns/list")
    suspend fun getDonateList(@Query("page") page: Int): retrofit2.Response<ApiResponse<DonateList>>

    /**
     * Looks up one campaign by the id in its path.
     */
    @GET("donation-campaigns/{id}")
    suspend fun getDonateDetails(@Path("id") id: String): retrofit2.Response<ApiResponse<DonateModel>>

    /**
     * Suspend GET on the same path getFeedback reads, typed as a list of Feedback.
     */
    @GET("customer/contact-us")
    suspend fun getContactUsList(): retrofit2.Response<ApiResponse<ArrayList<Feedback>>>

    /**
     * Paged Rx list of past orders used from contact-us screens.
     */
    @GET("orders/contact-past-orders")
    fun getOrdersFromContactUs(@Query("page") page: Int): Single<ApiResponse<ArrayList<OrderDataItem>>>

    /**
     * type fills a single path segment and is percent-encoded, so a slash in it is sent as %2F
     * instead of adding a segment.
     */
    @GET("orders/{type}")
    fun getOrders(
        @Path("type") type: String,
        @Query("page") page: Int
    ): Single<ApiResponse<ArrayList<OrderDataItem>>>


    /**
     * Rx read of an order by Int id. getOrder reads the same path with a String id.
     */
    @GET("order/{orderId}")
    fun getOrderDetails(@Path("orderId") orderId: Int): Single<ApiResponse<OrderDetail>>

    /**
     * Coroutine counterpart of getOrderDetails.
     */
    @GET("order/{orderId}")
    suspend fun getOrder(@Path("orderId") orderId: String): Response<ApiResponse<OrderDetail>>

    /**
     * The whole URL comes from the caller and is resolved against the base URL when relative.
     */
    @GET
    suspend fun getDriverLocation(@Url url: String): Response<ApiResponse<DriverInfo>>

    /**
     * Same path as getOrderDetail, parsed into ApiResponse<RateDataResponse>.
     */
    @GET("order/{orderId}/rate-order")
    fun getOrderRatingDetails(@Path("orderId") orderId: Int): Single<ApiResponse<RateDataResponse>>

    /**
     * PUT with no body. The transaction id is a path segment.
     */
    @PUT("online-payment/transaction/close/{transactionId}")
    suspend fun closeTransaction(
        @Path("transactionId") transactionId: String,
    ): retrofit2.Response<ApiResponse<PaymentStatueResponse>>


    /**
     * Same GET as isOrderCreated, parsed into PaymentStatueResponse.
     */
    @GET("online-payment/transaction/{transactionId}")
    suspend fun isOrderCreatedV2(
        @Path("transactionId") transactionId: String,
    ): retrofit2.Response<ApiResponse<PaymentStatueResponse>>

    /**
     * Same GET as isOrderCreatedV2, parsed into the checkout Data model instead.
     */
    @GET("online-payment/transaction/{transactionId}")
    suspend fun isOrderCreated(@Path("transactionId") transactionId: String): retrofit2.Response<ApiResponse<com.renvonex.the_chefz.model.checkoutRequest.Data>>

    /**
     * Parameterless GET returning the balance wrapper.
     */
    @GET("wallet/credit")
    suspend fun userBalance(): retrofit2.Response<ApiResponse<UserBalanceData>>

    /**
     * Paged wallet history.
     */
    @GET("wallet/transactions")
    suspend fun getWalletTransactions(@Query("page") page: Int): retrofit2.Response<ApiResponse<WalletTransactionsData>>

    /**
     * A null orderId here fails in Retrofit because path values must be non-null.
     */
    @POST("order/{order_id}/pay/wallet")
    suspend fun payOrderWithWallet(@Path("order_id") orderId: String?): retrofit2.Response<ApiResponse<Any>>

    /**
     * type goes in the query, and a null type is dropped. reservationId is a path value and must
     * not be null.
     */
    @POST("reservation/{reservationId}/pay/wallet")
    suspend fun payReservationWithWallet(
        @Path("reservationId") reservationId: String?,
        @Query("type") type: String?
    ): retrofit2.Response<ApiResponse<Any>>

    /**
     * Wallet payment for a donation, keyed only by the path id.
     */
    @POST("donation/{donationId}/pay-wallet")
    suspend fun payDonationWithWallet(@Path("donationId") donationId: String?): retrofit2.Response<ApiResponse<Any>>

    @HTTP(method = "DELETE", path = "customer-payment-card/delete/{id}")
    suspend fun deleteCard(@Path("id") cardID: String?): retrofit2.Response<ApiResponse<Void>>

    /**
     * Marks a card as default with a body-less POST.
     */
    @POST("customer-payment-card/default/{id}")
    suspend fun editCardDefault(@Path("id") cardID: String?): retrofit2.Response<ApiResponse<Void>>

    /**
     * Body-less POST returning CancelReservationData.
     */
    @POST("reservation/{id}/parking")
    fun reservationParking(@Path("id") id: String): Single<ApiResponse<CancelReservationData>>

    /**
     * Overload taking an Int id, posted to the plain cancel path.
     */
    @POST("reservation/{id}/cancel")
    fun cancelReservation(@Path("id") id: Int): Single<ApiResponse<CancelReservationData>>

    /**
     * Overload with a String id and a type query, posted to the pending-payment cancel path with a
     * different reply wrapper.
     */
    @POST("reservation/{reservation_id}/cancel-pending-payment")
    fun cancelReservation(
        @Path("reservation_id") reservationId: String,
        @Query("type") type: String
    ): Single<ResApiResponse<Any>>


    /**
     * show_lines_prices defaults to true and is sent as the text true. All other fields are
     * required.
     */
    @FormUrlEncoded
    @PUT("reservation/{id}")
    fun updateReservation(
        @Path("id") id: Int,
        @Field("date") date: String,
        @Field("slot_id") slotId: Long,
        @Field("chairs") chairs: Int,
        @Field("paymentType") paymentType: Int,
        @Field("kids_chairs") kidsChairs: Int,
        @Field("regular_chairs") regularChairs: Int,
        @Field("line_id") lineId: String,
        @Field("show_lines_prices") showLinesPrices: Boolean = true,
    )
            : Single<ResApiResponse<ReservationResponse>>

    //event details
    @GET("reservation/event/availabilities?expand=eventDetails,userProfile")
    fun getEventInfo(
        @Query("chef_id") id: Long,
        @Query("date") date: String
    )
            : Observable<ApiResponse<RestaurantItem<ArrayList<Slot>>>>

    /**
     * JSON-body reservation for an event, sharing its reply type with reserve.
     */
    @POST("reservation/event/make-reservation")
    fun reserveEvent(@Body requestBody: ReservationEventRequest): Single<ResApiResponse<ReservationResponse>>


    //end event
    @GET("reservation/availabilities?expand=details,userProfile")
    fun getRestaurantInfo(
        @Query("chef_id") id: Long,
        @Query("date") date: String, @Query("new_reservation") newReservation: Int?,
        @Query("chairs") chairs: Int,
        @Query("old_reservation_id") oldReservationId: String? = null,
        @Query("line_id") lineId: String? = null,
        @Query("kids_chairs") kidsChairs: String? = null,
        @Query("regular_chairs") regularChairs: String? = null,
        @Query("show_lines_prices") showLinesPrices: Boolean = true,
    )
            : Observable<ApiResponse<RestaurantItem<Availability>>>

    /**
     * Books a regular reservation from a JSON body. The reply model is shared with reserveEvent.
     */
    @POST("reservation/make-reservation")
    fun reserve(@Body requestData: ReservationRequest): Single<ResApiResponse<ReservationResponse>>

    /**
     * The path placeholder deviceId is filled from the sdkToken argument. This overload also sends
     * orderId.
     */
    @GET("online-payment/{deviceId}/sdk-token")
    suspend fun getPayfortToken(
        @Path("deviceId") sdkToken: String,
        @Query("orderId") orderId: Int
    ): Response<ApiResponse<PayfortTokenModel>>

    /**
     * Overload without orderId. It differs only in that missing query.
     */
    @GET("online-payment/{deviceId}/sdk-token")
    suspend fun getPayfortToken(@Path("deviceId") sdkToken: String): Response<ApiResponse<PayfortTokenModel>>

    /**
     * Posts the payment user info as JSON and receives a String.
     */
    @POST("online-payment/generate-request-signature")
    suspend fun requestSignature(
        @Body info: PaymentUserInfo
    ): Response<ApiResponse<String>>


    /**
     * The gateway is fixed in the path query, and the three other values are form fields.
     * requestPaymentTamara differs only in the gateway value.
     */
    @FormUrlEncoded
    @POST("online-payment/payment-request?payment_gateway=checkout")
    suspend fun requestPayment(
        @Field("orderId") orderId: Int,
        @Field("walletBalance") walletBalance: String,
        @Field("paymentType") paymentType: String,
        @Field("isDeliveryPaymentRequired") isDeliveryPaymentRequired: Int = 1,
    ): Response<ApiResponse<PaymentUserInfo>>

    /**
     * Identical fields to requestPayment. Only the fixed payment_gateway value differs.
     */
    @FormUrlEncoded
    @POST("online-payment/payment-request?payment_gateway=tamara")
    suspend fun requestPaymentTamara(
        @Field("orderId") orderId: Int,
        @Field("walletBalance") walletBalance: String,
        @Field("paymentType") paymentType: String,
        @Field("isDeliveryPaymentRequired") isDeliveryPaymentRequired: Int = 1,
    ): Response<ApiResponse<PaymentUserInfo>>

    /**
     * The orderId argument is sent as the form field donationId.
     */
    @FormUrlEncoded
    @POST("online-payment/payment-request-donation?payment_gateway=checkout")
    suspend fun requestPaymentDonation(
        @Field("donationId") orderId: String,
        @Field("type") type: Int,
        @Field("isDeliveryPaymentRequired") isDeliveryPaymentRequired: Int = 1,
    ): Response<ApiResponse<PaymentUserInfo>>

    /**
     * Reservation payment request. The form fields match its gateway twin below.
     */
    @FormUrlEncoded
    @POST("online-payment/payment-request-reservation?payment_gateway=checkout")
    suspend fun requestPaymentReservation(
        @Field("orderId") orderId: Int,
        @Field("type") type: Int,
        @Field("isDeliveryPaymentRequired") isDeliveryPaymentRequired: Int = 1,
    ): Response<ApiResponse<PaymentUserInfo>>

    /**
     * Same form fields as requestPaymentReservation, with a different fixed payment_gateway value.
     */
    @FormUrlEncoded
    @POST("online-payment/payment-request-reservation?payment_gateway=tamara")
    suspend fun requestPaymentReservationTamara(
        @Field("orderId") orderId: Int,
        @Field("type") type: Int,
        @Field("isDeliveryPaymentRequired") isDeliveryPaymentRequired: Int = 1,
    ): Response<ApiResponse<PaymentUserInfo>>

    /**
     * Parameterless GET for the user's points.
     */
    @GET("loyalty/points")
    suspend fun getLoyaltyPoints(): Response<ApiResponse<RewardsPointsResponse>>

    /**
     * A null type is dropped, so the history comes back without type filtering.
     */
    @GET("loyalty/points-history")
    suspend fun getLoyaltyPointsHistory(
        @Query("page") page: Int,
        @Query("type") type: Int?
    ): Response<ApiResponse<PointsHistoryResponse>>

    /**
     * Reads one redeem option by path id. redeemPoints posts to the same path.
     */
    @GET("loyalty/redeem/{id}")
    suspend fun getRedeemDetails(@Path("id") id: Int): Response<ApiResponse<RedeemDetailResponse>>

    /**
     * POST on the same path getRedeemDetails reads.
     */
    @POST("loyalty/redeem/{id}")
    suspend fun redeemPoints(@Path("id") id: Int): Response<ApiResponse<ValueRedeemedResponse>>

    /**
     * Survey id as a path segment. The questions and answers use sub-paths and the same id.
     */
    @GET("survey/{id}")
    suspend fun getSurveyData(@Path("id") id: String): Response<ApiResponse<SurveyResponse>>

    /**
     * Same id as getSurveyData, on the questions sub-path.
     */
    @GET("survey/{id}/questions")
    suspend fun getSurveyQuestions(@Path("id") id: String): Response<ApiResponse<ArrayList<SurveyQuestionResponse>>>

    /**
     * Posts the answers as JSON to the path getSurveyData reads.
     */
    @POST("survey/{id}")
    suspend fun sendSurveyAnswer(
        @Path("id") id: String,
        @Body answers: SurveyAnswerRequest
    ): Response<ApiResponse<SurveyAnswerResponse>>

    /**
     * Both values are required form fields.
     */
    @FormUrlEncoded
    @POST("share-and-earn/session")
    suspend fun sendShareAndEarnSession(
        @Field("token") token: String,
        @Field("session") session: String
    ): Response<ApiResponse<Any>>

    /**
     * The fixed expand query stays in the path, and both ids go in the form body.
     */
    @FormUrlEncoded
    @POST("vote?expand=votes")
    suspend fun voteCompetition(
        @Field("competition_id") competitionId: String,
        @Field("nominee_id") nomineeId: String
    ): Response<ApiResponse<CompetitionVoted>>


    /**
     * Read by path id, with no query.
     */
    @GET("competition-details/{id}")
    suspend fun getCompetitionDetails(
        @Path("id") id: String,
    ): Response<ApiResponse<CompetitionItem>>


    /**
     * Holds the timeout settings and the two ways of getting an ApiService.
     */
    companion object {
        // Read timeout count. It is multiplied by the shared unit below, giving one minute.
        private const val READ_TIME_OUT_CONNECTION: Int = 1

        // The single unit that the read, write and connect counts are measured in.
        private val TINE_UNIT_FOR_CONNECTION: TimeUnit = TimeUnit.MINUTES
        // Connect timeout count, one unit of the shared minutes.
        private const val TIME_OUT_CONNECTION = 1
        // Write timeout count, also one minute.
        private const val WRITE_TIME_OUT_CONNECTION = 1

        // Lets callers write ApiService(authInterceptor). It builds a fresh Gson, OkHttp client
        // and Retrofit on every call, so repeated calls create separate clients.
        operator fun invoke(authInterceptor: AuthInterceptor): ApiService {

            // Registers the custom parsers for CheckoutResponse and UpdateCurrentResponse, so
            // checkout and the three cart or order-status calls use them. Every other type is
            // mapped by Gson's default field rules.
            val gson: Gson = GsonBuilder()
                .registerTypeAdapter(
                    CheckoutResponse::class.java,
                    CheckoutResponseGsonParser()
                ).registerTypeAdapter(
                    UpdateCurrentResponse::class.java,
                    (UpdateResponseGsonParser())
                ).create()

            // The same interceptor object passed in is attached to the client. Whatever it does is
            // applied to every request below.
            val requestInterceptor = authInterceptor

            // OkHttp runs application interceptors in the order added, so the auth interceptor
            // changes each request before the logging interceptor sees it.
            val client = OkHttpClient().newBuilder()
                .readTimeout(
                    READ_TIME_OUT_CONNECTION.toLong(), TINE_UNIT_FOR_CONNECTION
                ).writeTimeout(
                    WRITE_TIME_OUT_CONNECTION.toLong(), TINE_UNIT_FOR_CONNECTION
                )
                .connectTimeout(
                    TIME_OUT_CONNECTION.toLong(), TINE_UNIT_FOR_CONNECTION
                )
                .addInterceptor(requestInterceptor)
                .addInterceptor(HttpLoggingInterceptor().apply {
                    // At Level.NONE the logging interceptor writes nothing, so requests pass
                    // through it unchanged and unlogged.
                    level = HttpLoggingInterceptor.Level.NONE
                }).build()

            // Retrofit requires the final base URL to end in a slash, and the relative paths above
            // resolve under it. Gson handles bodies, the RxJava 2 adapter serves the Single,
            // Flowable and Observable methods, and suspend methods need no adapter.
            return Retrofit.Builder()
                .client(client)
                .baseUrl(apiBaseUrl("https://api.alvitix.co/v9/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService::class.java)
        }

        // Creates the interface from a Retrofit the caller supplies. The client, converters and
        // adapters then come from that instance, not from the setup in invoke.
        fun createAuthService(retrofit: Retrofit): com.renvonex.the_chefz.data.remote.api.ApiService {
            return retrofit.create(com.renvonex.the_chefz.data.remote.api.ApiService::class.java)
        }
    }
}
