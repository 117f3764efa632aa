/*
 * Feeds a banner carousel in which each page is a full-size, center-cropped ImageView loaded from
 * the item's icon_url. onCreateHolder builds that ImageView, and onBindView loads the image into
 * it. isDataChanged lets callers skip resetting the banner when the new list looks the same.
 */
package com.rendalia.nok.ui.me.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.youth.banner.adapter.BannerAdapter
import com.rendalia.common.data.BannerData
import app.clipboard2.ImageLoader
import com.rendalia.nok.ui.me.activity.template.adapter.BannerViewHolder

class MeBannerAdapter(
    val context: Context,
    list: List<BannerData?>? = null
) : BannerAdapter<BannerData?, BannerViewHolder>(list) {


    /**
     * Compares only the list size and each icon_url in order. For example, [a, b] against [a, c]
     * returns true at index 1, and a null entry matches a null URL. Other fields are ignored.
     */
    fun isDataChanged(newDataList: List<BannerData?>): Boolean {
        // 检查数据集大小是否变化
        if (newDataList.size != mDatas.size) {
            return true
        }

        // 遍历数据集，比较每项数据是否变化
        for (i in newDataList.indices) {
            val newData = newDataList.getOrNull(i)
            val currentData = mDatas.getOrNull(i)
            if (newData?.icon_url != currentData?.icon_url) {
                return true
            }
        }
        return false
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: BannerData?,
        position: Int,
        size: Int
    ) {
        ImageLoader.loadBannerImage(
            context,
            data?.icon_url,
            holder!!.itemView as ImageView
        )
    }

    override fun onCreateHolder(
        group: ViewGroup?,
        viewType: Int
    ): BannerViewHolder {
        val imageView = ImageView(group!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }
}
