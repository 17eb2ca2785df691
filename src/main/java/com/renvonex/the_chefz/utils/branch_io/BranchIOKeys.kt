/*
 * String constants naming keys shared through Branch link data. In the code shown,
 * BRANCH_IO_EXTRA_PARAM is the control-parameter key under which BranchIOManager.createLink stores
 * its JSON-encoded map.
 */
package com.renvonex.the_chefz.utils.branch_io

object BranchIOKeys {
    const val BRANCH_IO_REFERRING_LINK = "~referring_link"
    /**
     * The backslash escapes the dollar sign, so the key literally starts with a dollar sign rather
     * than opening a string template.
     */
    const val BRANCH_IO_MARKETING_TITLE = "\$marketing_title"
    const val BRANCH_IO_OPEN_SCREEN_KEY = "open_screen"
    const val BRANCH_IO_TYPE_KEY = "type"
    const val BRANCH_IO_IS_GROUP_KEY = "isGroup"
    const val BRANCH_IO_IS_GIFT_KEY = "isGift"
    const val BRANCH_IO_IS_PROMOTION_KEY = "isPromotion"
    const val BRANCH_IO_QUERY_KEY = "query"
    const val BRANCH_IO_NAME_KEY = "name"
    const val BRANCH_IO_TITLE_KEY = "title"
    const val BRANCH_IO_ID_KEY = "id"
    const val BRANCH_IO_TAG_ID_KEY = "tagId"
    const val BRANCH_IO_PAY_NOW_KEY = "pay_now"
    const val BRANCH_IO_SURVEY_ID_KEY = "survey_id"
    const val BRANCH_IO_SEARCH_MODE_KEY = "searchMode"
    /**
     * These values through rest_reservation, plus survey_id, are repeated as literals in
     * arrFeature, so changing a value here means changing it there too.
     */
    const val BRANCH_IO_GIFT_FLOW_KEY = "giftFlow"
    const val BRANCH_IO_GIFT_DISHES_KEY = "giftDishes"
    const val BRANCH_IO_DISH_RESULT_KEY = "dishResult"
    const val BRANCH_IO_CHEF_RESULT_KEY = "chefResult"
    const val BRANCH_IO_RESERVATION_HOME_KEY = "reservationHome"
    const val BRANCH_IO_CHEF_KEY = "chef"
    const val BRANCH_IO_DONATION_KEY = "donation"
    const val BRANCH_IO_DONATION_LIST_KEY = "donation_list"
    const val BRANCH_IO_DISH_KEY = "dish"
    const val BRANCH_IO_CUISINE_KEY = "cuisine"
    const val BRANCH_IO_CART_KEY = "cart"
    const val BRANCH_IO_RESERVATION_KEY = "reservation"
    const val BRANCH_IO_RESERVATION_GROUP_KEY = "reservation_group"
    const val BRANCH_IO_REST_RESERVATION_KEY = "rest_reservation"
    const val BRANCH_IO_EXTRA_PARAM = "dynamicLinkParams"
    const val BRANCH_IO_CHEF_PREFIX = "share-"
}
