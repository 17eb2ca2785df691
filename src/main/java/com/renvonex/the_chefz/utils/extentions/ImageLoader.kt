package com.renvonex.the_chefz.utils.extentions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Preloads an image with no view target and resumes the calling Activity's postponed enter
 * transition when loading succeeds or fails.
 */
object ImageLoader {
    fun submitImageGlideWithTransition(context: Context, url: String) {
        // submit() starts the load with no view, so the listener callbacks are the only visible
        // effect here. A context that is not an Activity fails at the cast inside them.
        Glide.with(context).load(url)
            .dontAnimate()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                ): Boolean {
                    (context as Activity).startPostponedEnterTransition()
                    // Returning false leaves the default failure handling in place after the
                    // transition is resumed.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    (context as Activity).startPostponedEnterTransition()
                    return false
                }
            }).submit()
    }
}
