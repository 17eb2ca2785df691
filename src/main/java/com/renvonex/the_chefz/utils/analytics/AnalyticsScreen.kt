/*
 * Lists the screens reported to analytics, each with a display name.
 * GoogleAnalyticsManager.setScreen sends that name as both the screen name and the content
 * parameter of a screen view event.
 */
package com.renvonex.the_chefz.utils.analytics

/**
 * Reports group by screenName, so renaming a constant changes nothing logged, while editing its
 * string starts a separate screen entry.
 */
enum class AnalyticsScreen(val screenName:String) {
    LOGIN("Login"),
    LOGIN_OTB("Login OTB confirmation"),
    BROWSE_CHEFS("Browse Chefs"),
    ORDERS("Orders"),
    PROFILE("Profile"),
    CATEGORIES("Categories"),
    SEARCH("Search"),
    DELIVERY_ADDRESS("Delivery address"),
    BROWSE_RESERVATION("Browse Reservation"),
    ONE_RESERVATIN_DETAILS("One reservatin details"),
    CATEGORY_CHEFS("Category chefs"),
    ONE_CHEF_DETAILS("One Chef details"),
    ONE_DISH_DETAILS("One dish details"),
    CART_DETAILS("Cart details"),
    CART_PAYMENT_DETAILS("Cart payment details"),
    PAST_ORDERS("Past orders"),
    UPCOMING_ORDERS("Upcoming orders"),
    ORDER_DETAILS("Order details"),
    RATE_ORDER("Rate order"),
    ORDER_PAY_NOW("Order pay now"),
    TRACK_ORDER("Track order"),
    FAVORITE_DISHES("Favorite dishes"),
    FAVORITE_CHEFS("Favorite chefs"),
    CONTACT_US("Contact us"),
    APPLICATION_SETTINGS("Application settings"),
    CHANGE_PASSWORD("Change password")


}
