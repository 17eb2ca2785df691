package com.renvonex.the_chefz.ui.custom.shimmer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a fixed number of shimmering placeholder rows, each the given layout inside a
 * ShimmerLayout.
 */
internal class ShimmerAdapter(private val animationListener: AnimationListener) :
    RecyclerView.Adapter<ShimmerViewHolder>() {

    private var itemCount = 10
    private var layoutReference = 0
    private var shimmerDuration = 1500

    fun setMinItemCount(itemCount: Int) {
        this.itemCount = itemCount
    }

    fun setShimmerDuration(duration: Int) {
        shimmerDuration = duration
    }

    fun setLayoutReference(layoutReference: Int) {
        this.layoutReference = layoutReference
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        val holder = ShimmerViewHolder(LayoutInflater.from(parent.context), parent, layoutReference)
        holder.setShimmerAnimationDuration(shimmerDuration)
        return holder
    }

    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
        holder.bind(animationListener, position)
    }

    override fun getItemCount(): Int = itemCount
}
