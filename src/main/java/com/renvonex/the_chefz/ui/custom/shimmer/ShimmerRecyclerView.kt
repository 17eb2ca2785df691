package com.renvonex.the_chefz.ui.custom.shimmer

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R

/**
 * A Recycler View that displays a number of shimmering placeholders in place of its actual adapter
 * until hideShimmerAdapter() is called.
 */

class ShimmerRecyclerView : RecyclerView {

    private var mShimmerAdapter: ShimmerAdapter ?= null
    private var mLayoutMangerType: LayoutMangerType? = null
    private var mActualLayoutManager: LayoutManager ?= null
    private var mShimmerLayoutManager: LayoutManager? = null
    private var mGridCount = 0
    private var mCanScroll = false
    var actualAdapter: Adapter<*>? = null
        private set

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle:Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private var layoutReference = 0

    fun getShimmerAdapter() : RecyclerView.Adapter<*>? {
        return mShimmerAdapter
    }

    fun getLayoutReference() : Int {
        return layoutReference
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // While the shimmer is showing (mCanScroll false), each finished animation shows the same
        // shimmer adapter again, keeping its current settings, so the placeholders loop until
        // hideShimmerAdapter is called.
        mShimmerAdapter = ShimmerAdapter(object :AnimationListener{
            override fun onAnimationFinished() {
                if(!mCanScroll){
                    showShimmerAdapter(context)
                }
            }
        })

        // Attributes are read by index in the ShimmerRecyclerView styleable. The defaults are a
        // placeholder layout, 10 items, 2 grid spans, linear vertical and 1500 ms.
        val attributes = context.obtainStyledAttributes(
                attrs, R.styleable.ShimmerRecyclerView, 0, 0)

        var duration: Int
        try {
            setDemoLayoutReference(attributes.getResourceId(
                4,
                R.layout.chef_item_placeholder))
            setDemoChildCount(attributes.getInteger(
                    1, 
                    10))
            setGridChildCount(attributes.getInteger(
                    3, 
                    2))
            // Only 0, 1 and 2 are accepted. Any other value throws, after the finally block has
            // recycled the attributes.
            when(attributes.getInteger(5,
                    0)){
                0 -> setDemoLayoutManager(LayoutMangerType.LINEAR_VERTICAL)
                1 -> setDemoLayoutManager(LayoutMangerType.LINEAR_HORIZONTAL)
                2 -> setDemoLayoutManager(LayoutMangerType.GRID)
                else -> throw IllegalArgumentException("This value for layout manager is not valid!")
            }
            duration = attributes.getInteger(2, 
                    1500)

        } finally {
            // This runs in finally, so the TypedArray is returned even when the layout manager
            // value is rejected.
            attributes.recycle()
        }
        // This is applied only after a successful read, because duration is assigned inside the
        // try.
        mShimmerAdapter!!.setShimmerDuration(duration)
        showShimmerAdapter(context)
    }



    /**
     * Sets the span count used when the layout manager is GRID, default = 2.
     *
     * @param count an integer span count
     */
    fun setGridChildCount(count : Int) {
        mGridCount = count
    }

    /**
     * Sets the layout manager type for the shimmer placeholders, default = LINEAR_VERTICAL.
     *
     * @param type an enum value of the possible layout manager types
     */
    fun setDemoLayoutManager(type: LayoutMangerType) {
        mLayoutMangerType = type
    }

    /**
     * Sets how many items shimmer in recycler view, default = 10
     *
     * @param demoChildCount the minimum number of placeholder items
     */
    fun setDemoChildCount(demoChildCount: Int) {
        mShimmerAdapter!!.setMinItemCount(demoChildCount)
    }

    /**
     * Sets the duration for any shimmer animations, default = 1500
     *
     * @param duration an integer duration in milliseconds
     */
    fun setDemoShimmerDuration(duration: Int) {
        mShimmerAdapter!!.setShimmerDuration(duration)
    }

    /**
     * Shows shimmer adapter and starts shimmer animating.
     *
     */
    fun showShimmerAdapter(context: Context) {
        // This is cleared before the shimmer manager is attached, so the placeholders cannot be
        // scrolled.
        mCanScroll = false
        // The shimmer manager is built once. Changing the layout type or grid span after the first
        // show has no effect.
        if(mShimmerLayoutManager == null)
            initShimmerManager()
        layoutManager = mShimmerLayoutManager
            // hideShimmerAdapter cancels this animation. init always calls this method, so
            // layoutAnimation is set before any hide.
            layoutAnimation = LayoutAnimationController(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation).animation)
        adapter = mShimmerAdapter
    }

    /**
     * Hides shimmer adapter and stops shimmer animating.
     *
     */
    fun hideShimmerAdapter() {
        mCanScroll = true
        // A null actualAdapter or mActualLayoutManager is restored as null.
        layoutAnimation.animation.cancel()
        layoutManager = mActualLayoutManager
        adapter = actualAdapter
    }

    /**
     * The caller's manager is remembered so hideShimmerAdapter can restore it. The shimmer manager
     * is never stored as the actual one, and null clears it.
     */
    override fun setLayoutManager(layout: LayoutManager?) {
        if (layout == null) {
            mActualLayoutManager = null
        } else if (layout !== mShimmerLayoutManager) {
            mActualLayoutManager = layout
        }
        super.setLayoutManager(layout)
    }

    /**
     * The same tracking applies to adapters: the shimmer adapter never replaces the caller's
     * adapter, and null clears it.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        if (adapter == null) {
            actualAdapter = null
        } else if (adapter != mShimmerAdapter) {
            actualAdapter = adapter
        }
        super.setAdapter(adapter)
    }

    fun setDemoLayoutReference(id: Int) : Unit{
        layoutReference = id
        mShimmerAdapter!!.setLayoutReference(layoutReference)
    }

    /**
     * Each manager ties scrolling on its main axis to mCanScroll, so placeholders stay fixed until
     * hidden.
     */
    private fun initShimmerManager() {
        when (mLayoutMangerType) {
            LayoutMangerType.LINEAR_VERTICAL -> {
                mShimmerLayoutManager = object: LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return mCanScroll
                    }
                }
            }
            LayoutMangerType.LINEAR_HORIZONTAL -> {
                mShimmerLayoutManager = object: LinearLayoutManager(context, HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return  mCanScroll
                    }
                }
            }
            LayoutMangerType.GRID -> {
                // The span count is read only here, when the manager is first created.
                mShimmerLayoutManager = object: GridLayoutManager(context, mGridCount){
                    override fun canScrollVertically(): Boolean {
                        return  mCanScroll
                    }
                }
            }
            null -> {
            }
        }
    }

    private fun getColor(id: Int): Int {
        // Context.getColor exists from API 23 (M). Older versions use the Resources overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context.getColor(id) else resources.getColor(id)
    }

    /**
     * The layout manager's type.
     */
    enum class LayoutMangerType {
        LINEAR_VERTICAL, LINEAR_HORIZONTAL, GRID
    }
}
