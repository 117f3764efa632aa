/*
 * Feeds a banner with image URLs. Each page is a full-size center-cropped image view wrapped in a
 * BannerViewHolder. A page shows the URL's image, or a placeholder drawable when the URL is null
 * or empty.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.youth.banner.adapter.BannerAdapter
import com.rendalia.nok.R
import app.clipboard2.loadImage

class TemplatePictureAdapter(val context: Context, list: MutableList<String>? = null) : BannerAdapter<String, BannerViewHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = object : AppCompatImageView(parent!!.context) {
            // requestLayout does nothing, so setting a new drawable never asks for a layout pass.
            // The view's size comes from its MATCH_PARENT params.
            override fun requestLayout() {}
        }

        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
        // A null or empty URL shows the placeholder and skips loading.
        if (data.isNullOrEmpty()) {
            (holder!!.itemView as ImageView)
                .setImageResource(R.drawable.img_template_picture_place_holder)
            return
        }

        context
            .loadImage(data, holder!!.itemView as ImageView)
    }
}
