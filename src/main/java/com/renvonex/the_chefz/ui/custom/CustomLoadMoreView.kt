package com.renvonex.the_chefz.ui.custom

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.renvonex.the_chefz.R

/**
 * The app's load-more footer, R.layout.custom_load_more: load_more_view while the next page
 * loads, error_view when it failed and end_item once the list has ended.
 */
class CustomLoadMoreView : LoadMoreView() {

    override fun getLayoutId(): Int = R.layout.custom_load_more

    override fun getLoadingViewId(): Int = R.id.load_more_view

    override fun getLoadFailViewId(): Int = R.id.error_view

    override fun getLoadEndViewId(): Int = R.id.end_item
}
