/*
 * Hides the sticky header, or shows it for a tag and its adapter.
 */
package com.renvonex.the_chefz.ui.home.newChefz.adapter

import com.renvonex.the_chefz.data.remote.model.newHome.TagsItem

interface HeaderCallBack {

    fun hideHeader()

    fun showHeader(data: TagsItem, homeScreenAdapter: HomeScreenAdapterB)

}
