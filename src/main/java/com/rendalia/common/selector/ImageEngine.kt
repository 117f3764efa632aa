/*
 * A Glide-backed image loader for PictureSelector, created once and returned by getInstance. Each
 * load and each pause or resume first checks the Context with
 * ActivityCompatHelper.assertValidRequest, then starts a Glide request bound to that Context. The
 * loaders differ only in the size they ask Glide to decode and in the transforms and placeholder
 * they add.
 */
package com.rendalia.common.selector

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.utils.ActivityCompatHelper
import app.res.AppResources

/**
 * PictureSelector 的 Glide 图片引擎：预览原图、相册封面与列表缩略图（180px，圆角/方图占位）。
 */
class ImageEngine private constructor() : com.luck.picture.lib.engine.ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Returns early when assertValidRequest rejects the Context, so no Glide request is
        // started for it.
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // override asks Glide to decode no larger than maxWidth by maxHeight, instead of the
        // ImageView's own size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // With override(180, 180) and sizeMultiplier(0.5f), Glide decodes for a 90 by 90 target.
        // CenterCrop runs before RoundedCorners, so the 8 px corners are cut on the already
        // cropped square.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(AppResources.Drawable2.icon_default_square)
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Grid cells are decoded at 200 by 200 and centre-cropped. The placeholder shows until the
        // bitmap arrives.
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(AppResources.Drawable2.icon_default_square)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).resumeRequests()
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the first getInstance call builds the engine
         * once, even across threads. The private constructor leaves getInstance as the only way to
         * get an instance.
         */
        private val engine by lazy { ImageEngine() }

        @JvmStatic
        fun getInstance(): ImageEngine = engine
    }
}
