package com.renvonex.the_chefz.ui.custom.shimmer

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R

/**
 * Extension of a RecyclerView ViewHolder that inflates a container ShimmerLayout and inflates an
 * inner layout into it for the recycler view.
 */
internal class ShimmerViewHolder : RecyclerView.ViewHolder {
    private val mShimmerLayout: ShimmerLayout

    /**
     * Creates the shimmering ShimmerLayout container for the ViewHolder and inflates provided layout
     * for the adapter view into it.
     *
     * @param inflater the custom view inflater for the RecyclerView's adapter's context
     * @param parent the parent ViewGroup for this ViewHolder
     * @param innerViewResId the layout reference for the layout to inflate into the shimmer container
     */
    constructor(inflater: LayoutInflater, parent: ViewGroup, innerViewResId: Int) : super(inflater.inflate(R.layout.viewholder_shimmer, parent, false)) {
        // The root of viewholder_shimmer must be a ShimmerLayout, otherwise this cast throws
        // ClassCastException.
        mShimmerLayout = itemView as ShimmerLayout
        // attachToRoot is true, so the placeholder layout becomes a child of the shimmer
        // container.
        inflater.inflate(innerViewResId, mShimmerLayout, true)
    }

    fun setShimmerViewHolderBackground(viewHolderBackground: Drawable?) {
        // A null background leaves the container's existing background unchanged.
        if (viewHolderBackground != null) {
            setBackground(viewHolderBackground)
        }
    }

    fun setShimmerAnimationDuration(duration: Int) {
        mShimmerLayout.setShimmerAnimationDuration(duration)
    }

    fun bind(animationListener:AnimationListener, position:Int) {
        // Starts the shimmer for this position. The listener is notified when it finishes.
        mShimmerLayout.startShimmerAnimation(animationListener, position)
    }

    private fun setBackground(background: Drawable) {
        mShimmerLayout.background = background
    }
}
