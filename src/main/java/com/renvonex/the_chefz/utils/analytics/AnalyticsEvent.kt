/*
 * Enumerates the analytics events the app logs, each pairing the event name that is sent with a
 * category string. GoogleAnalyticsManager passes eventName as the event name and, in most of its
 * methods, puts category under a "Category" parameter; its donation methods and the gift dish
 * method do not send category at all. Entries whose names end in an underscore act as prefixes
 * that sendEventWithDynamicEventName completes with a value. Category strings are stored exactly
 * as written, so "engagement" and "Engagement" are separate values.
 */
package com.renvonex.the_chefz.utils.analytics

/**
 * eventName is the exact string logged, so changing the constant name alters nothing in reports
 * but editing the string starts a new event.
 */
enum class AnalyticsEvent(val eventName:String,val category:String) {
    ADD_PAYMENT_INFO("add_payment_info","ordering"),
    ADD_TO_CART("add_to_cart","ordering"),
    BEGIN_CHECKOUT("begin_checkout","ordering"),
    CHECKOUT_SPLIT_WALLET_ORDERS("checkout_split_wallet_orders","Retention"),
    CHECKOUT_PROGRESS("checkout_progress","ordering"),
    LOGIN("login","engagement"),
    PURCHASE("purchase","ordering"),
    PURCHASE_RESERVATION("purchase_reservation","ordering"),
    REMOVE_FROM_CART("remove_from_cart","ordering"),
    SEARCH("search","engagement"),
    NO_RESULTS("no_results","engagement"),
    SET_CHECKOUT_OPTION("set_checkout_option","ordering"),
    SHARE("share","engagement"),
    SIGN_UP("sign_up","engagement"),
    VIEW_CHEF("view_chef","engagement"),
    VIEW_CHEF_DELIVERY("view_chef_delivery","engagement"),
    VIEW_CHEF_OFFER("view_chef_offer","engagement"),
    VIEW_DISH_OFFER("view_dish_offer","engagement"),
    VIEW_CATEGORY("view_category","engagement"),
    VIEW_RESERVATION("view_reservation","engagement"),
    VIEW_DISH("view_dish","engagement"),
    VIEW_DISH_DELIVERY("view_dish_delivery ","engagement"),
    ADD_FAVORITE_DISH("add_favorite_dish","engagement"),
    ADD_FAVORITE_CHEF("add_favorite_chef","engagement"),
    ABANDONED_CART("abandoned_cart","ordering"),
    NOT_PAID_ORDERS("not_paid_orders","ordering"),

    /**
     * These two have an empty category, so the "Category" parameter is sent as an empty string.
     */
    RECOMMENDED_DISH_APPEARANCE("Recommended_Dish_Appearance", ""),
    RECOMMENDED_DISH_CLICK("Recommended_Dish_Click", ""),

    CHANGE_PAYMENT_CARD("change_card", "Engagement"),
    CHANGE_PAYMENT_CARD_PER_USER("change_per_user ","Engagement"),
    SKIP_LOGIN("Skip_login", "engagement"),

    PAY_NOW_TRACK("pay_now_track", "Revenue Growth"),
    PAY_NOW_ORDER_TABS("pay_now_orders_tab", "Revenue Growth"),
    CONTACT_US_FLOATING("contact_us_floating_btn", "engagement"),
    CONTACT_US_PROFILE("contact_us_profile", "engagement"),
    GIFT_INIT("gift_btn", "Engagement"),
    GUEST_LOGIN("guest_login", "Engagement"),
    /**
     * Both gift order entries log the same name, "gift_order", so the event name alone does not
     * tell them apart.
     */
    GIFT_KNOWN_LOCATION("gift_order", "Engagement"),
    GIFT_UNKNOWN_LOCATION("gift_order", "Engagement"),
    GIFT_COPY("gift_url", "Engagement"),
    DELIVERY_BUTTON("delivery_btn", "Engagement"),
    PICKUP_BUTTON("pickup_btn", "Engagement"),
    ORDER_REORDER("order_reorder", "engagement"),
    WORK_WITH_US("work_with_us", "Engagement"),
    WORK_WITH_US_RESTAURANT_APPLY("restaurant_apply", "Engagement"),
    WORK_WITH_US_DRIVER_APPLY("driver_apply", "Engagement"),
    RESERVATION_SUPPORT("reservation_support", "Engagement"),
    SEARCH_CHEF_CLICK("search_chef_click", "engagement"),
    SEARCH_DISH_CLICK("search_dish_click", "engagement"),
    ORDER_TRACK("order_track", "engagement"),
    ADDRESS_KEEP("keep_location", "Engagement"),
    ADDRESS_CHANGE("change_location", "Engagement"),
    CHEF_SEARCH_HAS_DISH("Chef_Search_Dish", "Engagement"),
    CHEF_SEARCH_HAS_NOT_DISH("Chef_Search_no_Dish", "Engagement"),
    SELECT_PICKUP_BRANCH("select_pickup_branch", "Engagement"),
    CUSTOMER_ARRIVED("customer_arrived", "Engagement"),
    SEARCH_CHEF_DISH("search_chef_dish", "Engagement"),
    DONATION("Donation", "Engagement"),
    DONATION_DETAILS("Donation_Details", "Engagement"),
    DONATED("Donated", "Engagement"),
    CHECKOUT_REQUIRE_PAYMENT("checkout_require_payment", "Payment"),

    GIFT_EXPLORE_NOW_BTN("GiftExploreNow_Btn", "Engagement"),
    GIFT_SHARE_BTN("GiftShare_Btn", "Engagement"),
    GIFT_SEARCH_BTN("GiftSearch_Btn", "Engagement"),
    GIFT_BACK_BTN("GiftBack_Btn", "Engagement"),
    /**
     * When passed to sendEventCuisineClickedFromGift, an underscore and the title are appended, so
     * a title of "Eid Gifts" gives "Filter_Occasions_Eid_Gifts".
     */
    GIFT_CUISINE_CLICK("Filter_Occasions", "Engagement"),
    GIFT_DISH_CLICK("GiftDishList", "Engagement"),
    GIFT_TAG_CLICK("Tag_Gift_click", "Engagement"),
    GIFT_NEARBY_CHEF_CLICK("Gift_nearby_chef_click", "Engagement"),
    SCROLL_SEARCH_ICON_BTN("ScrollSearchIcon_Btn", "Engagement"),
    TAMARA_SELECT("tamara_select","Engagement"),

    //////////////////////////// home page //////////////////////////
    HOME_TOP_LOCATION_BTN("Home_TopLocation_Btn", "Engagement"),
    HOME_TOP_NOW_BTN("Home_TopNow_Btn", "Engagement"),
    HOME_SEARCH("Home_Search", "Engagement"),
    HOME_SERVICE("Home_Service_", "Engagement"), //+ service name
    HOME_SLIDER("Home_Slider_", "Engagement"),   // + ID/click
    HOME_POPULAR_BRAND("Home_Popular_", "Engagement"), // ID/click
    HOME_PROMOTION("Home_Promotion_", "Engagement"), //ID/click
    HOME_FAV_BTN("Home_Fav_Btn", "Engagement"),
    HOME_HOME_FILTER_BTN("Home_Filter_Btn", "Engagement"),
    HOME_SEARCH_ICON_BTN("Home_SearchIcon_Btn", "Engagement"),
    HOME_CUISINE("Home_Cuisine_", "Engagement"), // + Cuisine Name
    HOME_CUISINE_ALL("Home_Cuisine_All", "Engagement"),
    HOME_CHEF_CLICK("Home_Chef_Click_", "Engagement"), //+ chef name

    /////////////////////// location popup /////////////////////////
    HOME_LOCATION_POPUP_ARRIVAL_CHANGE_LOCATION("Home_LocationPopup_ChangeLocation_Click", "Engagement"),
    HOME_LOCATION_POPUP_ARRIVAL_TIME_NOW("Home_LocationPopup_ArrivalTime_Now", "Engagement"),
    HOME_LOCATION_POPUP_ARRIVAL_TIME_SCHEDULE("Home_LocationPopup_ArrivalTime_Schedule", "Engagement"),

    //////////////////////// filter popup //////////////////////////
    FILTER_SORT_BY("Filter_SortBy_", "Engagement"),
    FILTER_RATING("Filter_Rating_", "Engagement"),
    FILTER_DISTANCE("Filter_Distance_", "Engagement"),
    FILTER_CUISINE("Filter_Cuisine_", "Engagement"),
    FILTER_CUISINE_ALL("Filter_Cuisine_All", "Engagement"),
    FILTER_APPLY("Filter_Apply", "Engagement"),

    /////////////////////// order detail  //////////////////////////
    ORDER_DETAIL_CALL_DRIVER("OrderDetails_DriverCall_", "Engagement"),
    CONTACT_DRIVER("contact", "engagement"),
    MORE_PICKUP_DETAILS("morePickupDetails", "engagement"),
    TRACK_ON_MAP("trackOnMap", "engagement")


}
