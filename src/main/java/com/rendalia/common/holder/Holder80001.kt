/*
 * Shows a list cell's images as a looping carousel, with a "current/total" counter and a tap that
 * opens a full-screen preview of every image at the tapped position. The click and page listeners
 * are set up once in init and read the bean field that bindData stores, so they always use the
 * latest bound data. Each bind also registers the holder as an observer on the nearest lifecycle
 * owner, so the carousel starts on resume, stops on pause and detaches on destroy.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.res.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.youth.banner.listener.OnPageChangeListener
import com.rendalia.common.adapter.HomeImageAdapter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.item.HolderBean80001
import com.rendalia.common.databinding.Item80001Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.view.YbBigImageActivity
import java.util.Locale

@Keep
@CellType(80001)
class Holder80001(parentView: ViewGroup) : BaseViewHolder<HolderBean80001>(parentView, AppResources.Layout2.item_80001),
    LifecycleEventObserver {

    /**
     * Last bound bean; set before the null check in bindData, so after a null bind the listeners
     * see null.
     */
    private var bean: HolderBean80001? = null
    private val bannerAdapter = HomeImageAdapter(itemView.context, null)
    private var lifecycleOwner: LifecycleOwner? = null
    private val binding = Item80001Binding.bind(itemView)

    init {
        with(binding) {
            banner.setIntercept(false)
            banner.setBannerGalleryEffect(0, 0, 10, 1.0f)
                .setLoopTime(5000)
                .setAdapter(bannerAdapter)
                .setOnBannerListener { _, pos ->
                    YbBigImageActivity.gotoImgPreview(
                        itemView.context,
                        currentPosition = pos,
                        urls = bean?.child_rows?.map {
                            // Null icon URLs become empty strings so the URL list keeps one entry
                            // per image and the preview position still matches the tapped one.
                            it.icon_url ?: ""
                        }
                    )
                }
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    // Position is zero-based, so the third of five images shows "3/5"; the total
                    // falls back to 0 when there is no bean.
                    override fun onPageSelected(position: Int) {
                        binding.tvCount.text =
                            String.format(Locale.getDefault(), "%d/%d", position + 1, bean?.child_rows?.size ?: 0)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                })
            // The page counter in tvCount replaces the built-in indicator.
            banner.removeIndicator()
        }
    }

    /**
     * Looks up the owner on every bind because a recycled holder may now sit under a different
     * owner; the view tree's owner wins, and the hosting BaseActivity is the fallback.
     */
    private fun registerLifecycleObserver() {
        var owner = itemView.findViewTreeLifecycleOwner()
        val context = itemView.context
        if (owner == null && context is BaseActivity) {
            owner = context
        }

        // Re-registers only when the owner changed, removing the old registration first so the
        // holder never gets events from two lifecycles; when no owner is found, the existing
        // registration stays.
        if (owner != null && owner != lifecycleOwner) {
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner = owner
            owner.lifecycle.addObserver(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            binding.banner.start()
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            binding.banner.stop()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            binding.banner.stop()
            // lifecycleOwner is cleared only if it is the owner being destroyed, so a newer owner
            // recorded in between is kept.
            source.lifecycle.removeObserver(this)
            if (source == lifecycleOwner) {
                lifecycleOwner = null
            }
        }
    }

    /**
     * Registration runs first, so the lifecycle hookup happens even when the bean is null.
     */
    override fun bindData(bean: HolderBean80001?) {
        try {
            registerLifecycleObserver()

            this.bean = bean
            // A null bean throws here and is caught below, leaving the previous images and counter
            // on screen.
            val data = bean!!
            with(binding) {
                tvCount.text = String.format(Locale.getDefault(), "%d/%d", 1, data.child_rows.size)
                // The counter is hidden for an empty list or a single image, e.g. shown for 2 or
                // more.
                binding.tvCount.visibility = if (data.child_rows.size >= 2) View.VISIBLE else View.GONE
                banner.setDatas(data.child_rows)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
