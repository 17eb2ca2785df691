/*
 * Keeps each screen's filter state in one process-wide map, along with the defaults and option
 * lists. clearFilterData and getFilterCount read only entries that callers have already put into
 * filterScreenData. Reset changes the stored FilterData in place, and the count compares each
 * field to its default. Cuisines are reset but not counted.
 */
package com.renvonex.the_chefz.utils.filter

import java.util.HashMap

/**
 * The getter reads RATING_VALUES on each call, so the default is "0".
 */
val DEFAULT_VALUE_FOR_RATING: String get() = RATING_VALUES.first()
val DEFAULT_VALUE_FOR_SORT_TYPE_SEARCH_SCREEN = FilterSortType.RECOMMENDED
val DEFAULT_VALUE_FOR_SORT_TYPE_HOME_SCREEN = FilterSortType.LOCATION

/**
 * The map starts empty and keeps its state for the whole process.
 */
val filterScreenData: HashMap<FilterScreenType, FilterData> by lazy { hashMapOf() }

/**
 * This is the "50km" entry; data-class equality makes an equal DistanceData count as the default.
 */
val DEFAULT_VALUE_FOR_DISTANCE_FILTER: DistanceData get() = DISTANCE_FILTER.last()

const val ALL_CUISINE_ID = 0
/**
 * A tag with this id is not counted as an active filter.
 */
const val DEFAULT_VALUE_FOR_TAG = 1

/**
 * With no entry for the screen, every ?. call is skipped; NONE keeps its sortType.
 */
fun clearFilterData(screen: FilterScreenType) {
    if (screen == FilterScreenType.SEARCH)
        filterScreenData[screen]?.sortType = DEFAULT_VALUE_FOR_SORT_TYPE_SEARCH_SCREEN

    if (screen == FilterScreenType.HOME)
        filterScreenData[screen]?.sortType = DEFAULT_VALUE_FOR_SORT_TYPE_HOME_SCREEN

    filterScreenData[screen]?.cuisines = hashSetOf()
    filterScreenData[screen]?.distance = DEFAULT_VALUE_FOR_DISTANCE_FILTER
    filterScreenData[screen]?.rating = DEFAULT_VALUE_FOR_RATING
    filterScreenData[screen]?.tag = null
}

val RATING_VALUES = arrayOf("0", "2", "3", "4", "5")

val DISTANCE_FILTER: Array<DistanceData> = arrayOf(
    DistanceData(
        "100m", "0.1"
    ),
    DistanceData(
        "3km", "3"
    ),
    DistanceData(
        "5km", "5"
    ),
    DistanceData(
        "10km", "10"
    ),
    DistanceData(
        "50km", "50"
    )
)

/**
 * Example: SEARCH with POPULAR, rating "4", the default distance and tag id 3 gives 3. With no
 * entry stored, null differs from each default, so SEARCH returns 3.
 */
fun getFilterCount(screen: FilterScreenType): Int {
    var count = 0
    if (screen == FilterScreenType.SEARCH) {
        if (filterScreenData[screen]?.sortType != DEFAULT_VALUE_FOR_SORT_TYPE_SEARCH_SCREEN) {
            count += 1
        }
    }
    if (screen == FilterScreenType.HOME) {
        if (filterScreenData[screen]?.sortType != DEFAULT_VALUE_FOR_SORT_TYPE_HOME_SCREEN) {
            count += 1
        }
    }
    if (filterScreenData[screen]?.rating != DEFAULT_VALUE_FOR_RATING) {
        count += 1
    }
    if (filterScreenData[screen]?.distance != DEFAULT_VALUE_FOR_DISTANCE_FILTER) {
        count += 1
    }

    // A tag counts only when it is set and its id differs from DEFAULT_VALUE_FOR_TAG.
    if ((filterScreenData[screen]?.tag ?: null) != null) {
        if (filterScreenData[screen]?.tag?.id != DEFAULT_VALUE_FOR_TAG) {
            count += 1
        }
    }

    return count
}
