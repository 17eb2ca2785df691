/*
 * Stand-in for BaseItemProvider of BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written
 * for this project, with only the members its code calls.
 */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Inflates (layout) and fills (convert) the rows of one view type of a MultipleItemRvAdapter.
 * mContext is the context of the list, set by the adapter before the first row is made.
 */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);
}
