/*
 * Home list entry for the tags row; its view type is the tags-list layout resource.
 */
package com.renvonex.the_chefz.data.remote.model.newHome

import com.renvonex.the_chefz.R

class TagsItem(
    val numberOfFilters: Int = 0,
) : HomeItem() {
    override fun getViewType(): Int = R.layout.item_home_tags_list

    companion object {

        /**
         * Returns a new instance with zero filters on each call.
         */
        fun getTempTags(): TagsItem = TagsItem()
    }

}
