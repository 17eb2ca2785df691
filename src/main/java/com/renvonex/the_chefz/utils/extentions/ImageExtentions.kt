/*
 * Glide loaders for ImageView that differ in caching, placeholder, transform and listener. Each
 * builds a request from a context, sets its options, then passes the result into a view, which is
 * usually the receiver. Several requests are sized to the view's current width and height. The
 * transition variant resumes a postponed Activity enter transition when loading ends.
 */
package com.renvonex.the_chefz.utils.extentions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.renvonex.the_chefz.R

/**
 * A null url starts no request. The placeholder is a gray color resource, and loaded images fade
 * in over 1000 ms.
 */
fun ImageView.loadImageGlide(url: String?) {
    url?.let {
        Glide.with(this.context).load(it)
            .transition(DrawableTransitionOptions.withCrossFade(1000))
            .placeholder(android.R.color.darker_gray)
            .override(this.width, this.height)
            .into(this)
    }
}
fun ImageView.showImageGlideWithUri(uri: Uri?) {
    try {
        // The disk cache keeps every form of the image while the memory cache is skipped, and the
        // error request loads the same uri once more as a fallback.
        Glide.with(this.context).load(uri)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .apply(RequestOptions.skipMemoryCacheOf(true))
            .error(
                Glide.with(this.context).load(uri)
            ).into(this)
    } catch (ex: java.lang.Exception) {
        println(ex.localizedMessage)
    }
}
fun ImageView.loadImageGlideBasic(url: String) {
    Glide.with(this.context).load(url).into(this)
}
fun ImageView.loadCircleImageGlide(url :String ,listener: RequestListener<Drawable>?){
    // DATA caches only the source data on disk. The placeholder drawable is resolved with the
    // builder's theme before CircleCrop clips the result to a circle.
    val builder = Glide.with(this.context).load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .transition(DrawableTransitionOptions.withCrossFade(1000))
        .listener(listener)
    builder.placeholder(context.resources.getDrawable(R.drawable.circle_placeholder,builder.theme))
        .override(this.width, this.height).transform(CircleCrop()).into(this)
}
fun ImageView.loadCircleImageGlideWithPlaceHolder(url :String ,listener: RequestListener<Drawable>?,placeholder:Drawable?){
    val builder = Glide.with(this.context).load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .transition(DrawableTransitionOptions.withCrossFade(1000))
        .listener(listener)
    // A null placeholder falls back to the circle_placeholder drawable, so callers can pass null
    // for the default.
    builder.placeholder(placeholder?:context.resources.getDrawable(R.drawable.circle_placeholder,builder.theme))
        .override(this.width, this.height).transform(CircleCrop()).into(this)
}
fun ImageView.loadRoundCornerImageGlide(url :String ,listener: RequestListener<Drawable>?){
    val builder = Glide.with(this.context).load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .dontAnimate()
        .listener(listener)
    builder.placeholder(context.resources.getDrawable(R.drawable.round_placeholder,builder.theme))
        .override(this.width, this.height)
        .transform(RoundedCorners(context.resources.getDimension(R.dimen._8sdp).toInt()))
        .into(this)
    // This runs right after the request starts, not when the image arrives.
    scaleType = ImageView.ScaleType.CENTER_CROP
}

fun ImageView.loadRoundCornerImageGlide(url :String ,dimen:Int,listener: RequestListener<Drawable>?){
    val builder = Glide.with(this.context).load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .dontAnimate()
        .listener(listener)
    builder.placeholder(context.resources.getDrawable(R.drawable.round_placeholder,builder.theme))
        .override(this.width, this.height)
        .transform(RoundedCorners(context.resources.getDimension(dimen).toInt()))
        .into(this)
    scaleType = ImageView.ScaleType.CENTER_CROP
}
fun ImageView.loadImageGlideWithTransition(
    url: String,
    scale: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) {
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .override(width, height)
        .dontAnimate()
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
            ): Boolean {
                (context as Activity).startPostponedEnterTransition()
                // Returning false lets Glide go on with its default handling, which shows the
                // error state.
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
                // Returning false lets Glide put the drawable into the view itself.
                return false
            }
        }).into(this)

    this.scaleType = scale
}

fun ImageView.showImageGlide(url: String?, simpleDraweeView: ImageView, context: Context?) {
    try {
        // A null context makes !! throw, and the catch below prints that error. The request loads
        // a thumbnail at 0.1 of the size first and fixes the full size at 300 by 150.
        Glide.with(context!!).load(url)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .apply(RequestOptions.skipMemoryCacheOf(true))
            .thumbnail(0.1f)
            .apply(RequestOptions.overrideOf(300, 150))
            .error(
                Glide.with(context).load(url)
            ).listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The view's background is cleared only once an image is ready, so any
                    // background it had stays visible while loading.
                    simpleDraweeView.setBackgroundColor(Color.TRANSPARENT)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }).into(simpleDraweeView)
    } catch (ex: java.lang.Exception) {
        println(ex.localizedMessage)
    }
}
fun ImageView.showImageGlideNoOverride(url: String?, simpleDraweeView: ImageView?, context: Context?) {
    try {
        // The checks skip loading for a null or empty url, a null view or a null context. Without
        // an override, Glide sizes the image to the target view.
        if (!url.isNullOrEmpty() && simpleDraweeView != null && context != null) {

            Glide.with(context).load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .thumbnail(0.1f)
                .error(
                    Glide.with(context).load(url)
                ).listener(object : RequestListener<Drawable?> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        simpleDraweeView.setBackgroundColor(Color.TRANSPARENT)
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }).into(simpleDraweeView)
        }
    } catch (ex: java.lang.Exception) {
        println(ex.localizedMessage)
    }
}
