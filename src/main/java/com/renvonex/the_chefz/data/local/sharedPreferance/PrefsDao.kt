/*
 * Wraps one SharedPreferences store as typed properties and small get/set pairs, each read
 * supplying its own default when the key is absent and each write going through the imported set
 * extension. Objects such as Country and Address are stored as Gson JSON strings via serialize and
 * read back with create. Some writes have side effects on other keys: assigning loginStatus also
 * updates the anonymous flag and, on false, runs logout. setAddressDetails also stamps two time
 * values. Callers share the stored values across screens and sessions, so key strings in the
 * companion must stay stable.
 */
package com.renvonex.the_chefz.data.local.sharedPreferance

import android.app.Application
import android.content.SharedPreferences
import com.google.gson.Gson
import com.renvonex.the_chefz.data.remote.model.Country
import com.renvonex.the_chefz.data.remote.model.saCountry
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.utils.extentions.getCurrentLanguage
import com.renvonex.the_chefz.utils.extentions.set
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * data access object.
 * responsible for fetch/update operations with the local data.
 */
class PrefsDao(private val sharedPreferences: SharedPreferences, private val application: Application) {

    /**
     * Like the other string properties here, an absent key reads as an empty string rather than
     * null.
     */
    var accessToken: String?
        get() = sharedPreferences.getString(ACCESS_TOKEN, "")
        set(value) {
            sharedPreferences.set(ACCESS_TOKEN, value)
        }

    /**
     * Read-only view of the same key cartItemCount writes; -1 means no count has been stored yet.
     */
    val cart_ItemCount: Int
        get() = sharedPreferences.getInt(CART_ITEM_COUNT, -1)
    var branchIOBranchToken: String?
        get() = sharedPreferences.getString(BRANCH_IO_SESSION_TOKEN, "")
        set(value) {
            sharedPreferences.set(BRANCH_IO_SESSION_TOKEN, value)
        }
    /**
     * Declared nullable, yet the getter never yields null because getInt falls back to -1.
     */
    var ratingcounter: Int?
        get() = sharedPreferences.getInt(RATINGCOUNTER, -1)
        set(ratingView) {
            sharedPreferences.set(RATINGCOUNTER, ratingView)
        }

    var city: String?
        get() = sharedPreferences.getString(CITY, "")
        set(city) {
            sharedPreferences.set(CITY, city)
        }

    /**
     * The setter parameter is named city but the value goes to the CITIES key, not CITY.
     */
    var cities: String?
        get() = sharedPreferences.getString(CITIES, "")
        set(city) {
            sharedPreferences.set(CITIES, city)
        }
    /**
     * Stored under RECENT_SEARCH despite the parameter name.
     */
    var recentSearch: String?
        get() = sharedPreferences.getString(RECENT_SEARCH, "")
        set(city) {
            sharedPreferences.set(RECENT_SEARCH, city)
        }
    var fireBaseToken: String?
        get() = sharedPreferences.getString(FIRE_BASE_TOKEN, "")
        set(value) {
            sharedPreferences.set(FIRE_BASE_TOKEN, value)
        }
    /**
     * Written by setAddressDetails as text in the pattern yyyy-MM-dd HH:mm:ss.
     */
    var lastOrderToTime: String?
        get() = sharedPreferences.getString(LAST_ORDER_TO_ORDER, "")
        set(value) {
            sharedPreferences.set(LAST_ORDER_TO_ORDER, value)
        }
    var cardNumber: String?
        get() = sharedPreferences.getString(CARD_NUMBER, "")
        set(value) {
            sharedPreferences.set(CARD_NUMBER, value)
        }
    var cardDate: String?
        get() = sharedPreferences.getString(CARD_DATE, "")
        set(value) {
            sharedPreferences.set(CARD_DATE, value)
        }
    var cardName: String?
        get() = sharedPreferences.getString(CARD_NAME, "")
        set(value) {
            sharedPreferences.set(CARD_NAME, value)
        }

    var userPhone: String?
        get() = sharedPreferences.getString(PHONE, "")
        set(value) {
            sharedPreferences.set(PHONE, value)
        }

    var userName: String?
        get() = sharedPreferences.getString(NAME, "")
        set(value) {
            sharedPreferences.set(NAME, value)
        }

    var userId: String?
        get() = sharedPreferences.getString(USER_ID, "")
        set(value) {
            sharedPreferences.set(USER_ID, value)
        }

    var noteToDriver: String?
        get() = sharedPreferences.getString(NOTE_TO_DRIVER, "")
        set(value) {
            sharedPreferences.set(NOTE_TO_DRIVER, value)
        }

    var isNotificationEnabled: Boolean
        get() = sharedPreferences.getBoolean(IS_NOTIFICATION_ENABLED, false)
        set(value) {
            sharedPreferences.set(IS_NOTIFICATION_ENABLED, value)
        }
    var cartItemCount: Int
        get() = sharedPreferences.getInt(CART_ITEM_COUNT, -1)
        set(value) {
            sharedPreferences.set(CART_ITEM_COUNT, value)
        }

    /**
     * Epoch milliseconds from System.currentTimeMillis set in setAddressDetails; -1 when it was
     * never set.
     */
    var mLastDialogAddressShown: Long
        get() = sharedPreferences.getLong(ADDRESS_VERIFICATION_LAST_TIME, -1)
        set(value) {
            sharedPreferences.set(ADDRESS_VERIFICATION_LAST_TIME, value)
        }

    var isBlockedUser: Boolean
        get() = sharedPreferences.getBoolean(IS_BLOCKED_USER, false)
        set(value) {
            sharedPreferences.set(IS_BLOCKED_USER, value)
        }

    var pickupFeatureEnabledInApp: Boolean
        get() = sharedPreferences.getBoolean(PICKUP_ENABLED, false)
        set(value) {
            sharedPreferences.set(PICKUP_ENABLED, value)
        }

    var enableUserAddressOnCheckout: Boolean
        get() = sharedPreferences.getBoolean(USER_ADDRESS_CHECKOUT_ENABLED, false)
        set(value) {
            sharedPreferences.set(USER_ADDRESS_CHECKOUT_ENABLED, value)
        }

    var homeOrdersFeatureEnabledInApp: Boolean
        get() = sharedPreferences.getBoolean(ORDERS_HOME_ENABLED, false)
        set(value) {
            sharedPreferences.set(ORDERS_HOME_ENABLED, value)
        }

    var loyaltyPointsFeatureEnabledInApp: Boolean
        get() = sharedPreferences.getBoolean(LOYALTY_POINTS_ENABLED, false)
        set(value) {
            sharedPreferences.set(LOYALTY_POINTS_ENABLED, value)
        }

    var addressVerificationEnabled: Boolean
        get() = sharedPreferences.getBoolean(ADDRESS_VERIFICATION_ENABLED, false)
        set(value) {
            sharedPreferences.set(ADDRESS_VERIFICATION_ENABLED, value)
        }

    /**
     * -1 signals that no radius has been stored.
     */
    var addressVerificationRadius: Int
        get() = sharedPreferences.getInt(ADDRESS_VERIFICATION_RADIUS, -1)
        set(value) {
            sharedPreferences.set(ADDRESS_VERIFICATION_RADIUS, value)
        }

    /**
     * -1 signals that no control time has been stored.
     */
    var addressVerificationTime: Int
        get() = sharedPreferences.getInt(ADDRESS_VERIFICATION_TIME, -1)
        set(value) {
            sharedPreferences.set(ADDRESS_VERIFICATION_TIME, value)
        }

    var nowTutorialShown: Boolean
        get() = sharedPreferences.getBoolean(NOW_TUTORIAL_SHOWN, false)
        set(value) {
            sharedPreferences.set(NOW_TUTORIAL_SHOWN, value)
        }

    /**
     * Unlike the other flags, this one defaults to true, so driver calls count as enabled until
     * false is written by the overload below.
     */
    fun enableDriverCalls(): Boolean {
        return sharedPreferences.getBoolean(ENABLE_DRIVER_CALLS, true)
    }

    fun enableDriverCalls(value: Boolean) {
        sharedPreferences.set(ENABLE_DRIVER_CALLS, value)
    }

    /**
     * Reads the same key that shouldAddressesDialogDismiss writes; false until set.
     */
    fun getAddressesDialogDismiss(): Boolean {
        return sharedPreferences.getBoolean(DISSMISS_SAVED_ADDRESSES_DIALOG, false)
    }

    fun shouldAddressesDialogDismiss(value: Boolean) {
        sharedPreferences.set(DISSMISS_SAVED_ADDRESSES_DIALOG, value)
    }

    /**
     * The setter writes the flag first, then adjusts related state: true clears anonymousUser;
     * false calls logout, which removes IS_LOGGED_IN again, so the getter still reads false
     * through its default, and then marks the user anonymous.
     */
    var loginStatus: Boolean
        get() = sharedPreferences.getBoolean(IS_LOGGED_IN, false)
        set(value) {
            sharedPreferences.set(IS_LOGGED_IN, value)
            if (value) {
                anonymousUser = false
            } else {
                logout()
                anonymousUser = true
            }
        }
    /**
     * Read-only here; changed only through setLanguageStatus.
     */
    val isLanguageEnabledByUser: Boolean
        get() = sharedPreferences.getBoolean(IS_LANGUAGE_ENABLE_BY_USER, false)
    fun setLanguageStatus(value: Boolean) {
        sharedPreferences.set(IS_LANGUAGE_ENABLE_BY_USER, value)
    }

    /**
     * The setter is private, so only loginStatus changes it; on a fresh store this reads false,
     * meaning neither logged in nor anonymous until loginStatus is first assigned.
     */
    var anonymousUser: Boolean
        get() = sharedPreferences.getBoolean(ANONYMOUS_USER, false)
        private set(value) {
            sharedPreferences.set(ANONYMOUS_USER, value)
        }

    /**
     * The sentinel default non marks an absent key; otherwise the stored JSON is read again and
     * parsed into Country, and saCountry is returned when nothing was saved.
     */
    var userCountry: Country
        get() = when {
            "non" != sharedPreferences.getString(USER_COUNTRY, "non") -> create(sharedPreferences.getString(USER_COUNTRY, "non")!!, Country::class.java)
            else -> saCountry
        }
        set(value) {
            // Stored as Gson JSON so the getter can rebuild the object with create.
            sharedPreferences.set(USER_COUNTRY, serialize(value))
        }

    fun setSeenOnHomeBoarding() {
        sharedPreferences.set(SEEN_HOME_ON_BOARDING, true)
    }

    /**
     * Reads the flag set by setSeenOnHomeBoarding; cleared again by reSetOnBoardingFlags.
     */
    fun getOnBoardingHomeIfSeen(): Boolean {
        return sharedPreferences.getBoolean(SEEN_HOME_ON_BOARDING, false)
    }

    fun setSeenProfileToolTip() {
        sharedPreferences.set(SEEN_PROFILE_TOOL_TIP, true)
    }

    val isSeenToolTip: Boolean
        get() = sharedPreferences.getBoolean(SEEN_PROFILE_TOOL_TIP, false)

    fun setSeenProfileDot() {
        sharedPreferences.set(SEEN_PROFILE_DOT, true)
    }

    val isSeenProfileDot: Boolean
        get() = sharedPreferences.getBoolean(SEEN_PROFILE_DOT, false)

    /**
     * Order matters for readers of the timestamps: the verification time is recorded first, then
     * the address JSON, then lastOrderToTime from the current date.
     */
    fun setAddressDetails(value: Address) {
        mLastDialogAddressShown = System.currentTimeMillis()
        sharedPreferences.set(ADDRESS_DETAILS, serialize(value))
        // Locale.ENGLISH keeps the formatted text independent of the device locale.
        lastOrderToTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
    }

    /**
     * Removes the note together with the address; each removal opens and applies its own editor.
     */
    fun removeAddressDetails() {
        sharedPreferences.edit().remove(ADDRESS_DETAILS).apply()
        sharedPreferences.edit().remove(NOTE_TO_DRIVER).apply()
    }

    fun removeNoteToDriver() {
        sharedPreferences.edit().remove(NOTE_TO_DRIVER).apply()
    }

    /**
     * Returns null when no address was saved, using the same non sentinel as userCountry;
     * malformed JSON makes Gson throw here.
     */
    fun getAddressDetails(): Address? {
        return when {
            "non" != sharedPreferences.getString(ADDRESS_DETAILS, "non") -> create(sharedPreferences.getString(ADDRESS_DETAILS, "non")!!, Address::class.java)
            else -> null
        }
    }

    var shouldCallNotSeenOrders: Boolean
        get() = sharedPreferences.getBoolean(SHOULD_CALL_NOT_SEEN_ORDERS, false)
        set(value) {
            sharedPreferences.set(SHOULD_CALL_NOT_SEEN_ORDERS, value)
        }

    private fun serialize(what: Any): String {
        // A new Gson instance is built on each call.
        return Gson().toJson(what)
    }

    fun <T> create(serializedData: String, tClass: Class<T>): T {
        // Throws Gson's syntax exception if serializedData is not valid JSON for tClass.
        return Gson().fromJson<T>(serializedData, tClass)
    }

    /** clears user data from the local storage. */
    fun logout() {
        // Removes eleven user-related keys one editor at a time; card fields, country, tokens
        // other than the access token, feature flags, anonymous flag and temporary address are
        // left in place, so calling logout directly does not change anonymousUser.
        sharedPreferences.edit().remove(CART_ITEM_COUNT).apply()
        sharedPreferences.edit().remove(IS_LOGGED_IN).apply()
        sharedPreferences.edit().remove(PHONE).apply()
        sharedPreferences.edit().remove(NAME).apply()
        sharedPreferences.edit().remove(ACCESS_TOKEN).apply()
        sharedPreferences.edit().remove(USER_ID).apply()
        sharedPreferences.edit().remove(NOTE_TO_DRIVER).apply()
        sharedPreferences.edit().remove(ADDRESS_DETAILS).apply()
        sharedPreferences.edit().remove(IS_NOTIFICATION_ENABLED).apply()
        sharedPreferences.edit().remove(CITY).apply()
        sharedPreferences.edit().remove(IS_BLOCKED_USER).apply()
    }

    /**
     * Clears the three seen flags so onboarding, the profile tooltip and the profile dot read
     * false again.
     */
    fun reSetOnBoardingFlags() {
        sharedPreferences.edit().remove(SEEN_HOME_ON_BOARDING).apply()
        sharedPreferences.edit().remove(SEEN_PROFILE_TOOL_TIP).apply()
        sharedPreferences.edit().remove(SEEN_PROFILE_DOT).apply()
    }
    /**
     * The language comes from the application's base context through the extension, not from this
     * store.
     */
    fun getCurrentLanguage(): String = application.baseContext.getCurrentLanguage()

    fun selectedTabForOrderAndReservation(tab: OrdersFragmentB.SelectedTab) {
        // Only the tab's tabName string is persisted, not the enum itself.
        sharedPreferences.set(CACHED_TAB_POSITION_FOR_ORDER_AND_RESERVATION, tab.tabName)
    }

    fun setUserNewSelectedAddress(address: Address) {
        // Kept under a separate key from ADDRESS_DETAILS, so setting it does not touch the saved
        // address or its timestamps.
        sharedPreferences.set(USER_TEMP_ADDRESS, serialize(address))
    }

    fun getUserNewSelectedAddress(): Address? {
        // A null default replaces the non sentinel used elsewhere, so absence is detected
        // directly.
        val data = sharedPreferences.getString(USER_TEMP_ADDRESS, null)
        return if (data != null) create(data, Address::class.java) else null
    }

    fun resetUserTempAddress() {
        sharedPreferences.set(USER_TEMP_ADDRESS, null)
    }

    internal companion object {
        /**
         * Exposed so the code that opens the preferences file can use the same name.
         */
        const val PREFS_NAME = "alviTixCustomerPrefs"

        private const val CACHED_TAB_POSITION_FOR_ORDER_AND_RESERVATION = "CACHED_TAB_POSITION_FOR_ORDER_AND_RESERVATION"
        /**
         * Not private, and shared by both cart count properties and logout.
         */
        const val CART_ITEM_COUNT = "cart-item-count"
        private const val IS_LOGGED_IN = "login_status"
        private const val PHONE = "userPhone"
        private const val NAME = "name_user"
        private const val ACCESS_TOKEN = "token"
        private const val USER_ID = "UserID"
        private const val NOTE_TO_DRIVER = "note_to_driver"
        private const val ADDRESS_DETAILS = "address_details"
        private const val IS_NOTIFICATION_ENABLED = "is_notification_enabled"
        private const val LAST_ORDER_TO_ORDER = "last_time_to_order"

        private const val CARD_NUMBER = "card_number"
        private const val CARD_DATE = "card_date"
        private const val CARD_NAME = "card_name"

        private const val PICKUP_ENABLED = "PICKUP_ENABLED"
        private const val IS_BLOCKED_USER = "IS_BLOCKED_USER"
        private const val ORDERS_HOME_ENABLED = "ORDERS_HOME"
        private const val PICKUP_VIEWED = "PICKUP_VIEWED"
        private const val ENABLE_DRIVER_CALLS = "ENABLE_DRIVER_CALLS"
        private const val DISSMISS_SAVED_ADDRESSES_DIALOG = "DISSMISS_SAVED_ADDRESSES_DIALOG"

        /**
         * These three keys are visible to the rest of the module.
         */
        const val SEEN_HOME_ON_BOARDING = "seen_home_on_boarding"
        const val SEEN_PROFILE_TOOL_TIP = "seen_profile_tool_tip"
        const val SEEN_PROFILE_DOT = "seen_profile_dot"

        private const val LOYALTY_POINTS_ENABLED = "loyalty_points_enabled"

        private const val ADDRESS_VERIFICATION_ENABLED = "addressVerificationEnabled"
        private const val ADDRESS_VERIFICATION_LAST_TIME = "locationLastTime"
        private const val ADDRESS_VERIFICATION_RADIUS = "addressVerificationRadiusMeters"
        private const val ADDRESS_VERIFICATION_TIME = "addressVerificationControlTime"
        private const val USER_ADDRESS_CHECKOUT_ENABLED = "USER_ADDRESS_CHECKOUT_ENABLED"


        private const val NOW_TUTORIAL_SHOWN = "nowTutorialShown"

        private const val ANONYMOUS_USER = "anonymous_user"

        private const val RECENT_SEARCH = "recent_search"
        private const val CITY = "city"
        private const val CITIES = "cities"
        private const val FIRE_BASE_TOKEN = "fireBaseToken"
        private const val BRANCH_IO_SESSION_TOKEN = "branch_io_branch_token"
        private const val USER_COUNTRY = "country"

        private const val RATINGCOUNTER = "ratingcounter"
        /**
         * Holds the same string as the private LANGUAGE constant, so both name one entry.
         */
        const val LANGUAGE_KEY = "language"
        const val LANGUAGE_ARABIC = "ar"
        const val LANGUAGE_ENGLISH = "en"
        private const val LANGUAGE = "language"

        private const val SHOULD_CALL_NOT_SEEN_ORDERS = "should_call_not_seen_orders"
        private const val IS_LANGUAGE_ENABLE_BY_USER = "language_status"

        /**
         * Key for the temporary address handled by the set, get and reset methods above.
         */
        private const val USER_TEMP_ADDRESS = "user_temp_address"
    }
}
