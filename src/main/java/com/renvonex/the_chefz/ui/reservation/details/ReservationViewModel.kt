/*
 * Backs a reservation screen for a restaurant or an event. init reads the restaurant id, guest
 * bounds and an optional existing reservation from an Intent into fields and LiveData. initSub or
 * initSubForEvent then builds a debounced BehaviorSubject pipeline, and each value pushed through
 * loadRestaurantInfo fetches fresh info into mRestInfo. reserve, updateReservation and
 * addToWaitingList send the chosen date, slot, line and chair counts, and post each outcome as a
 * DataResponse to LiveData. One compositeDisposable holds the pipeline and the request
 * subscriptions, and it is cleared whenever a pipeline is rebuilt and in onCleared.
 */
package com.renvonex.the_chefz.ui.reservation.details

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.the_chefz.data.remote.api.ApiService
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.data.remote.model.Availability
import com.renvonex.the_chefz.data.remote.model.ReservationEventRequest
import com.renvonex.the_chefz.data.remote.model.ReservationLine
import com.renvonex.the_chefz.data.remote.model.ReservationPrices
import com.renvonex.the_chefz.data.remote.model.ReservationRequest
import com.renvonex.the_chefz.data.remote.model.ReservationResponse
import com.renvonex.the_chefz.data.remote.model.RestaurantItem
import com.renvonex.the_chefz.data.remote.model.Slot
import com.renvonex.the_chefz.model.ReservationDetailsModel
import com.renvonex.the_chefz.model.availability.ChefAvailabilitiyResponse
import com.renvonex.the_chefz.model.promoCode.ApplyPomoCodeResponse
import com.renvonex.the_chefz.model.promoCode.ApplyPromoCodesRequest
import com.renvonex.the_chefz.model.promoCode.ListPromoCodeResponse
import com.renvonex.the_chefz.utils.extentions.intValue
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * All selection state lives in mutable fields and LiveData on this class, so the screen and every
 * request builder read the same values; ApiService is the only data source.
 */
class ReservationViewModel(private val apiService: ApiService) : ViewModel() {

    /**
     * clear() disposes every subscription it holds but leaves the container usable, so the
     * pipeline can be rebuilt and requests added again afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Posted true once, at the end of init, after the intent extras have been copied into the
     * fields below.
     */
    val mLoadData= MutableLiveData<Boolean>()

    //#region Reservation Data Variables :

    var mSelectedLine: ReservationLine? = null
    /**
     * Reset to null after each successful info load; requests send its id, or 0 when nothing is
     * selected.
     */
    var mSelectedSlot: Slot? = null
    /**
     * Stays 0 until init reads the "resId" extra; every request and both pipelines send it.
     */
    var restaurantsId = 0L


    /**
     * Restaurant Info
     */
    var mRestInfo = MutableLiveData<DataResponse<RestaurantItem<Availability>>>()       // restaurant item.
    /**
     * Shared by reserve and updateReservation, so one observer sees the outcome of either.
     */
    var mReserveData = MutableLiveData<DataResponse<ReservationResponse>>()
    var mReservePrice = MutableLiveData<DataResponse<ReservationPrices>>()
    /**
     * Written by addToWaitingList and also by the pre-request post in cancelReservation.
     */
    var mWaitingData = MutableLiveData<DataResponse<Any?>>()
    val chefAvailableLiveData : MutableLiveData<DataResponse<ChefAvailabilitiyResponse>> = MutableLiveData()
    /**
     * Regular guest count; loadRestaurantInfo pushes it into the subject, and the chair-count
     * helpers read it.
     */
    var count = MutableLiveData<Int>()
    /**
     * Kids count, added to the regular count wherever a total number of chairs is needed.
     */
    var countKids = MutableLiveData<Int>()
    /**
     * Formatted through formatter for every request, and moved forward in initSub when it falls
     * before the reservation start date.
     */
    var selectedDate = MutableLiveData<Date>()
    var reservationItem = MutableLiveData<ReservationDetailsModel>()
    /**
     * Set from intent extras in init, then replaced with server values in initSub only when count
     * is 0.
     */
    var minGuestNumber: String? = null
    var maxGuestNumber: String? = null
    /**
     * Treated as seconds since the epoch: reservationStartDateAsDate multiplies it by 1000, so
     * 1700000000 becomes Date(1700000000000).
     */
    var reservationStartDate: Long? = null
    /**
     * Starts at 1 and is sent with every restaurant info request; a failed response sets it to
     * null, so later requests send null.
     */
    var newReservation : Int? = 1
    /**
     * Uses a fixed English locale so the year-month-day text keeps ASCII digits whatever the
     * device locale is; init parses with it and getDateText formats with it.
     */
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * Must run before loadRestaurantInfo, because the subject stays null until it does and onNext
     * on null does nothing. Each value pushed into the subject is taken as the regular guest
     * count.
     */
    fun initSub() {

        subject = BehaviorSubject.create()
        // debounce the user input 1000 ms

        subject?.apply {
            // Disposes the previous pipeline so only one subject drives requests; this also
            // cancels any reserve or waiting-list request that is still held in the container.
            compositeDisposable.clear()
            // The 1000 ms debounce collapses a burst of count changes into the last one, and
            // switchMap drops the response of an older request once a newer value arrives.
            compositeDisposable.add(
                this.debounce(1000, TimeUnit.MILLISECONDS)

                    .switchMap {
                        // debounce emits on RxJava's computation scheduler, so this runs off the
                        // main thread and must use postValue rather than setValue.
                        mRestInfo.postValue(
                            DataResponse(
                                false,
                                10,
                                ""
                            )
                        )


                        // The guest total is the emitted count plus kids, so an emitted 3 with 2
                        // kids sends 5, then "2" and "3" as the separate counts. The reservation
                        // id is sent only when it is above 0, so a new booking sends null.
                        apiService.getRestaurantInfo(
                            restaurantsId,
                            getDateText(),
                            newReservation, it + (countKids.value ?: 0),
                            if((reservationItem.value?.reservationId?:0)>0)reservationItem.value?.reservationId.toString()else null,
                            mSelectedLine?.id,
                            (countKids.value ?: 0).toString(),
                            it.toString()
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // A null success flag counts as failure here, because only an explicit
                            // true takes this branch.
                            if (it.success == true) {
                                // success

                                mRestInfo.postValue(
                                    DataResponse(
                                        true,
                                        20,
                                        "",
                                        it.data
                                    )
                                )
                                // A start date that is missing or not numeric becomes null, and
                                // reservationStartDateAsDate then falls back to the current time.
                                reservationStartDate = if (it.data != null) it.data!!.reservationStartingDate?.toLongOrNull() else null
                                // This clamps a date that lies before the start date up to the
                                // start date. Posting it does not trigger another fetch by itself.
                                selectedDate.value?.let {date ->
                                    if (date.before(reservationStartDateAsDate()))
                                        selectedDate.postValue(reservationStartDateAsDate())
                                }

                                // Only a count of exactly 0 takes the guest bounds and current
                                // guest number from the server, defaulting to 1 when that value is
                                // missing or not numeric. A null count goes to the else branch and
                                // posts 1; any other count is reposted unchanged so observers are
                                // notified again.
                                if(count.value == 0) {
                                    maxGuestNumber = ((it.data as RestaurantItem<*>?)?.maxGuestNumber ?: 0).toString()
                                    minGuestNumber = ((it.data as RestaurantItem<*>?)?.minGuestNumber ?: 0).toString()
                                    count.postValue((it.data as RestaurantItem<*>?)?.currentGuestNumber?.toIntOrNull()?: 1)
                                }else{
                                    count.postValue(count.value?: 1)
                                }
                                // Any previously chosen slot belongs to the earlier response, so
                                // it is cleared.
                                mSelectedSlot = null


                            } else {
                                // Failed
                                newReservation = null
                                mRestInfo.postValue(
                                    DataResponse(
                                        false,
                                        40,
                                        "",
                                        null
                                    )
                                )
                            }



                        },
                        {
                            // After this error handler runs the subscription has ended, so later
                            // loadRestaurantInfo calls fetch nothing until initSub or
                            // initSubForEvent builds a new pipeline.
                            mRestInfo.postValue(
                                DataResponse(
                                    false,
                                    40,
                                    "",
                                    null
                                )
                            )

                        })
            ) }

    }

    /**
     * Converts the stored seconds into milliseconds for Date; when no start date is known it
     * returns the current time, so a date is never null here.
     */
    fun reservationStartDateAsDate() : Date {
        return if(reservationStartDate != null)Date(1000 * reservationStartDate!!) else Calendar.getInstance().time
    }

    /**
     * Works like initSub, but the emitted count is ignored and only the restaurant id and the date
     * are sent. On success it leaves the start date, the guest counts and the bounds untouched.
     */
    fun initSubForEvent() {
        subject = BehaviorSubject.create()
        // debounce the user input 1000 ms

        subject?.apply {
            compositeDisposable.clear()
            compositeDisposable.add(
                this.debounce(1000, TimeUnit.MILLISECONDS)

                    .switchMap {
                        mRestInfo.postValue(
                            DataResponse(
                                false,
                                10,
                                ""
                            )
                        )
                        // The emitted value is unused, so any push through loadRestaurantInfo
                        // triggers a refetch for the current date.
                        apiService.getEventInfo(
                            restaurantsId,
                            getDateText()
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The event data is copied into a RestaurantItem, with its
                            // availabilities wrapped in Availability, so mRestInfo keeps one type
                            // for both flows. When data is null on success, nothing is posted.
                            if (it.success == true) {
                                // success
                                it.data?.let { it1 ->
                                    mRestInfo.postValue(
                                        DataResponse(
                                            true,
                                            20,
                                            "",
                                            RestaurantItem(
                                                it1.id,
                                                it1.name,
                                                it1.about,
                                                it1.coverPicture,
                                                it1.profilePicture,
                                                it1.restaurantProfile,
                                                it1.details,
                                                it1.media,
                                                it1.notes,
                                                it1.walletBalance,
                                                Availability(it1.availabilities),
                                                it1.location,
                                                it1.lines,
                                                it1.implementPricesSegments,
                                                it1.implementLines,
                                                it1.type,
                                                it1.reservationType,
                                                it1.maxGuestNumber,
                                                it1.minGuestNumber,
                                                it1.currentGuestNumber,
                                                it1.showMessage,
                                                it1.message,
                                                it1.termsAndCondition,
                                                it1.supportMultiPromoCode,
                                                it1.scanQrCodeEnable,
                                                it1.isLoading,
                                            )
                                        )
                                    )
                                }
                                // Cleared even when no data was posted, so a slot never survives a
                                // refetch.
                                mSelectedSlot = null


                            } else {
                                // Failed
                                mRestInfo.postValue(
                                    DataResponse(
                                        false,
                                        40,
                                        "",
                                        null
                                    )
                                )
                            }



                        },
                        {
                            mRestInfo.postValue(
                                DataResponse(
                                    false,
                                    40,
                                    "",
                                    null
                                )
                            )

                        })
            )
        }
    }

    /**
     * Pushes the current regular count, or 1 when it is unset; this does nothing before initSub or
     * initSubForEvent has run.
     */
    fun loadRestaurantInfo() {
        subject?.onNext(count?.value?:1)
    }
    /**
     * initSub treats the value as the regular count and adds kids to it again, so callers pass the
     * regular count, not the total.
     */
    fun loadRestaurantInfo(totalCount: Int) {
        subject?.onNext(totalCount)
    }


    /**
     * A fresh subject is created on every rebuild, so the pipeline never receives a value pushed
     * into an earlier subject.
     */
    private var subject: BehaviorSubject<Int>? = null





    //#endregion

    //#region Overrides
    override fun onCleared() {
        // Disposes the pipeline and every request still held, so no response can post to LiveData
        // of a cleared ViewModel through them.
        compositeDisposable.clear()
        super.onCleared()
    }

    //#endregion

    //#region Public Methods

    fun init(intent: Intent?) {
        // A null intent or a missing extra leaves the id at 0.
        restaurantsId = intent?.getLongExtra("resId", 0) ?: 0L
        // Bounds are kept as strings and default to "0"; initSub may overwrite them later from the
        // server.
        minGuestNumber = intent?.getStringExtra("min_guest_number")?:"0"
        maxGuestNumber = intent?.getStringExtra("max_guest_number")?:"0"



        // The presence of this extra marks an edit of an existing reservation rather than a new
        // booking.
        var isUpdate = intent?.getParcelableExtra<ReservationDetailsModel>("data")
        isUpdate?.let {
            // setValue is used here, so init must be called on the main thread.
            reservationItem.value = it
            count.value = it.guestNormal.intValue()
            countKids.value = it.kidsCount.intValue()
            it.date?.let {
                // The stored date must match the yyyy-MM-dd pattern; otherwise
                // SimpleDateFormat.parse throws a ParseException.
                val date = formatter.parse(it)
                selectedDate.postValue(date)
            }?:run {
                selectedDate.postValue(Calendar.getInstance().time)
            }
        }

        // For a new booking the date defaults to now, and the regular count starts from the
        // minimum guest number taken from the extras.
        if(isUpdate == null){
            selectedDate.postValue(Calendar.getInstance().time)
            count.value = minGuestNumber.intValue()
        }

        // Posted after the fields above are set, so observers that react to it can read them.
        mLoadData.postValue(true)

    }


    /**
     * Get date as a text from date object.
     */
    fun getDateText(): String {
        // Returns an empty string when no date is set yet, and that empty string is sent to the
        // API as is.
        selectedDate.value?.let {
            return formatter.format(it)
        } ?: run {
            return ""
        }

    }





    /**
     * Calculate the number of chairs required for the reservation (regular customers + kids)
     */
    fun getTotalChairsCount(): Int {
        // Kids are added only when count has a value: count 2 with kids 1 gives 3, but a null
        // count with kids 2 gives 0.
        var itemsCount = 0
        // kids are only counted when the regular count is set
        count.value?.let { itemsCount = it + (countKids.value ?: 0) }
        return itemsCount
    }

    /**
     * The number of regular customers' chairs required for the reservation :
     */
    private fun getRegularChairsCount(): Int {
        // The regular count alone, 0 when unset.
        return count.value ?: 0
    }

    /**
     * The number of chairs required of the kids that need reservation.
     */
    private fun getKidsChairsCount(): Int {
        // The kids count alone, 0 when unset.
        return countKids.value ?: 0
    }

    /**
     * Posts code 10 before the request, code 20 with the response when success is true, code 50
     * with the response when it is false, and code 40 with null on error.
     */
    fun getChefAvailable(){
        apiService.getRestaurantAvailability(restaurantsId.toString())
            .subscribeOn(Schedulers.computation())
            .doOnSubscribe {
                compositeDisposable.add(it)
                chefAvailableLiveData.postValue(DataResponse(false,10,""))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ChefAvailabilitiyResponse> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }
                override fun onSuccess(t: ChefAvailabilitiyResponse) {
                    if(t.success!!){
                        chefAvailableLiveData.postValue(DataResponse(true,20,"",t))
                    }else{
                        chefAvailableLiveData.postValue(DataResponse(false,50,"",t))
                    }
                }
                override fun onError(e: Throwable) {
                    chefAvailableLiveData.postValue(DataResponse(false,40,"",null))
                }

            })
    }

    /**
     * NORMAL sends chair counts and the line id in a ReservationRequest; any other type sends a
     * ReservationEventRequest without them. A missing slot is sent as id 0.
     */
    fun reserve(type: ReservationType, userEmail: String, userNotes: String, paymentType: Int, promoCode: ArrayList<String>) {


        // -1 means no payment method selected
        val paymentMethod = if (paymentType == -1) null else paymentType


        compositeDisposable.add(
            (
                    if (type == ReservationType.NORMAL)
                        apiService.reserve(
                            ReservationRequest(
                                restaurantsId,
                                userEmail,
                                getDateText(),
                                userNotes,
                                mSelectedSlot?.id ?: 0,
                                getTotalChairsCount(),
                                paymentMethod,promoCode, kidsChairs = getKidsChairsCount(), regularChairs = getRegularChairsCount(),
                                lineId = mSelectedLine?.id
                            )
                        )
                    else
                        apiService.reserveEvent(
                            ReservationEventRequest(
                                restaurantsId,
                                userEmail,
                                getDateText(),
                                userNotes,
                                mSelectedSlot?.id ?: 0,
                                paymentMethod,
                                promoCode
                            )
                        )
                    )
                .doOnSubscribe {
                    mReserveData.postValue(
                        DataResponse(
                            false,
                            10,
                            ""
                        )

                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success == false) {
                        // The message is the first string of the first list in errors.values; when
                        // that is empty, status_message is used, and then an empty string.
                        val message = if (it.errors != null && it.errors!!.values != null) {
                            val errFirst = it.errors!!.values!!.first() // get errors Array Obj.
                            if (errFirst != null)
                                errFirst.first()
                            else {
                                ""
                            }
                        } else {
                            ""
                        }.ifEmpty { it.status_message ?:"" }
                        mReserveData.postValue(
                            DataResponse(
                                false,
                                40,
                                message
                            )
                        )
                        // Returning here keeps the success post below from also running after a
                        // failure.
                        return@subscribe
                    }
                    // success
                    mReserveData.postValue(
                        DataResponse(
                            true,
                            20,
                            "", it.data as ReservationResponse?
                        )
                    )
                }, {
                    mReserveData.postValue(
                        DataResponse(
                            false,
                            40,
                            ""
                        )
                    )
                })
        )

    }

    /**
     * Sends the stored reservation id, or 0, with the current date, slot and chair counts.
     * paymentType is passed through without the -1 mapping done in reserve, and a missing line is
     * sent as an empty string.
     */
    fun updateReservation(
        cnt: Int = count.value ?: 1,
        paymentType: Int
    ) {
        compositeDisposable.add(
            apiService.updateReservation(
                (reservationItem.value?.reservationId?:0)?:0,
                getDateText(),
                mSelectedSlot?.id ?: 0,
                getTotalChairsCount(),
                paymentType, kidsChairs = getKidsChairsCount(), regularChairs = getRegularChairsCount(),
                lineId = mSelectedLine?.id.orEmpty()
            )
                .doOnSubscribe {
                    mReserveData.postValue(
                        DataResponse(
                            false,
                            10,
                            ""
                        )

                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Failure handling matches reserve except that there is no status_message
                    // fallback, so the message can be empty.
                    if (it.success == false) {
                        val message = if (it.errors != null && it.errors!!.values != null) {
                            val errFirst = it.errors!!.values!!.first() // get errors Array Obj.
                            if (errFirst != null)
                                errFirst.first()
                            else {
                                ""
                            }
                        } else {
                            ""
                        }
                        mReserveData.postValue(
                            DataResponse(
                                false,
                                40,
                                message
                            )
                        )
                        return@subscribe
                    }
                    // success
                    mReserveData.postValue(
                        DataResponse(
                            true,
                            20,
                            "", it.data as ReservationResponse?
                        )
                    )
                }, {
                    mReserveData.postValue(
                        DataResponse(
                            false,
                            40,
                            ""
                        )
                    )
                })
        )

    }

    /**
     * A null email is sent as an empty string, and a missing line is sent as an empty string.
     */
    fun addToWaitingList(userEmail: String?) {
        compositeDisposable.add(
            apiService.addToWaitingList(
                restaurantsId,
                userEmail ?: "",
                getDateText(),
                mSelectedSlot?.id ?: 0,
                getTotalChairsCount(),
                kidsChairs = getKidsChairsCount(), regularChairs = getRegularChairsCount(),
                lineId = mSelectedLine?.id.orEmpty()
            )
                .doOnSubscribe {
                    mWaitingData.postValue(
                        DataResponse(
                            false,
                            10,
                            ""
                        )
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Same first-error extraction as updateReservation; success posts no data,
                    // only code 20.
                    if (it.success == false) {
                        val message = if (it.errors != null && it.errors!!.values != null) {
                            val errFirst = it.errors!!.values!!.first() // get errors Array Obj.
                            if (errFirst != null)
                                errFirst.first()
                            else {
                                ""
                            }
                        } else {
                            ""
                        }
                        mWaitingData.postValue(
                            DataResponse(
                                false,
                                40,
                                message
                            )
                        )
                        return@subscribe
                    }
                    // success
                    mWaitingData.postValue(
                        DataResponse(
                            true,
                            20,
                            ""
                        )
                    )
                }, {
                    mWaitingData.postValue(
                        DataResponse(
                            false,
                            40,
                            ""
                        )
                    )
                })
        )

    }

    /**
     * NORMAL reservations are cancelled under the "chef" type and all others under "event". The
     * pre-request post goes to mWaitingData, which waiting-list observers also watch.
     */
    fun cancelReservation(reservationId: String, type: ReservationType) {
        apiService.cancelReservation(
            reservationId,
            if (type == ReservationType.NORMAL) "chef" else "event"
        )
            .doOnSubscribe {
                mWaitingData.postValue(
                    DataResponse(
                        false,
                        10,
                        ""
                    )

                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
            })
    }

    /**
     * Filled by listOfPromoCodes and applyPromoCode respectively, each using codes 10, 20, 50 and
     * 40 in the same way as getChefAvailable.
     */
    val promoCodeListLiveData: MutableLiveData<DataResponse<ListPromoCodeResponse>> = MutableLiveData()
    val promoCodeApplyLiveData: MutableLiveData<DataResponse<ApplyPomoCodeResponse>> = MutableLiveData()

    /**
     * Asks for "restaurant" promo codes for NORMAL reservations and "event" codes otherwise. The
     * success post runs inside viewModelScope.launch, while the other posts run directly.
     */
    fun listOfPromoCodes(type: ReservationType) {
        apiService.getPromoCodeReservation(
            if (type == ReservationType.NORMAL) "restaurant" else "event"
        ).subscribeOn(Schedulers.computation())
            .doOnSubscribe {
                promoCodeListLiveData.postValue(DataResponse(false,10,""))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ListPromoCodeResponse> {
                override fun onSubscribe(d: Disposable) {
                }
                override fun onSuccess(t: ListPromoCodeResponse) {
                    if(t.success!!){
                        viewModelScope.launch {
                            promoCodeListLiveData.postValue(DataResponse(true,20,"",t))
                        }
                    }
                    else{
                        promoCodeListLiveData.postValue(DataResponse(false,50,"",t))
                    }
                }

                override fun onError(e: Throwable) {
                    promoCodeListLiveData.postValue(DataResponse(false,40,"",null))
                }
            })
    }
    /**
     * Sends the chosen codes together with the total as text and the restaurant id converted to a
     * string.
     */
    fun applyPromoCode(total: String,code: ArrayList<String>) {
        apiService.applyPromoCodeReservation(
            ApplyPromoCodesRequest(
                code,
                total,
                restaurantsId.toString()
            )
        )
            .subscribeOn(Schedulers.computation())
            .doOnSubscribe {
                promoCodeApplyLiveData.postValue(DataResponse(false,10,""))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ApplyPomoCodeResponse> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(t: ApplyPomoCodeResponse) {
                    if(t.success!!){
                        promoCodeApplyLiveData.postValue(DataResponse(true,20,"",t))
                    }else{
                        promoCodeApplyLiveData.postValue(DataResponse(false,50,"",t))
                    }
                }
                override fun onError(e: Throwable) {
                    promoCodeApplyLiveData.postValue(DataResponse(false,40,"",null))
                }
            })
    }

    //#endregion

}
