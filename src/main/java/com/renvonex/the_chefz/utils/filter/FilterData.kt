/*
 * Holds one screen's filter choices; defaults come from FilterUtils, and clearFilterData resets
 * the fields in place.
 */
package com.renvonex.the_chefz.utils.filter

import com.renvonex.the_chefz.data.remote.model.newHome.Tag
import java.util.HashSet

data class FilterData(
    var sortType : FilterSortType = DEFAULT_VALUE_FOR_SORT_TYPE_SEARCH_SCREEN,
    var cuisines: HashSet<Int> = hashSetOf(),
    var tag: Tag? = null,
    var distance: DistanceData = DEFAULT_VALUE_FOR_DISTANCE_FILTER,
    var rating: String = DEFAULT_VALUE_FOR_RATING,
)
