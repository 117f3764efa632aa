/*
 * Shows a top banner carousel for list type 1001, with autoplay tied to the lifecycle of the
 * screen that hosts the row. The banner is set up once in init with its adapter, a click handler
 * and a page listener that writes a position counter. bindData passes the item's child rows to the
 * banner, sets the counter to "1/n", and loads or clears the background. Each bind also finds a
 * LifecycleOwner and subscribes the holder to it: resume starts the rotation, pause stops it, and
 * destroy stops it and unsubscribes. The bound bean is kept in a field because the page listener
 * reads its row count.
 */
package com.rendalia.common.holder

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.andy.wang.multitype_annotations.CellType
import com.youth.banner.listener.OnPageChangeListener
import com.rendalia.common.adapter.HomeImageAdapter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.item.HolderBean1001
import com.rendalia.common.databinding.Item1001Binding
import com.rendalia.common.list.BaseViewHolder
import org.json.JSONObject
import navigation.RedirectNavigator
import app.res.AppResources
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader

@Keep
@CellType(1001)
class Holder1001(parentView: ViewGroup) : BaseViewHolder<HolderBean1001>(parentView, AppResources.Layout2.item_1001), LifecycleEventObserver {

    private val binding = Item1001Binding.bind(itemView)
    /**
     * The adapter is built with null data. Rows reach the banner through setDatas in bindData.
     */
    private val homeImageAndNumAdapter: HomeImageAdapter = HomeImageAdapter(itemView.context, null)
    /**
     * This is the last bound bean, which onPageSelected reads for the total. It is null before the
     * first bind and after a null bind.
     */
    private var bean: HolderBean1001? = null
    /**
     * This is the owner the holder is currently registered with, so a switch to a new owner can
     * unregister from the old one first.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    init {
        // This setup runs once for each holder, not on each bind. The listeners therefore read the
        // current item from their arguments or the bean field rather than capturing a bean.
        binding.banner
                .setIntercept(false)
                .setBannerGalleryEffect(0, 0, 10, 1f)
                .setLoopTime(5000L)
                .setAdapter(homeImageAndNumAdapter)
                .setOnBannerListener { data, _ ->
                    try {
                        // Only BannerData items navigate and get tracked. Navigation runs before
                        // the tracking event is built, and any exception in either step is
                        // swallowed.
                        if (data is BannerData) {
                            RedirectNavigator.navigate(itemView.context, data.redirect_data)
                            val jsonObject = JSONObject()
                            jsonObject.put("biz", "首页顶部轮播")
                            jsonObject.put("item_id", "${data.id}")
                            jsonObject.put("name", data.name)
                            EventTracker.trackSensorsEvent("AdClick", jsonObject)
                        }
                    } catch (e: Exception) {
                    }
                }
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onPageSelected(position: Int) {
                        try {
                            // The counter is 1-based against the latest bean's row count, so
                            // position 2 with 5 rows shows 3/5. With no bean the total shows as 0.
                            binding.tvCount.text = String.format("%d/%d", position + 1, bean?.child_rows?.size ?: 0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
        binding.banner.removeIndicator()
    }

    private fun registerLifecycleObserver() {
        // Owners are tried in this order: the view tree's owner, then the listener's
        // getLifecycles, then the hosting BaseActivity. If none is found, nothing is registered
        // and autoplay is not driven by any lifecycle.
        var owner: LifecycleOwner? = itemView.findViewTreeLifecycleOwner()
        if (owner == null) {
            owner = viewHolderActionListener?.getLifecycles()
        }
        if (owner == null && itemView.context is BaseActivity) {
            owner = itemView.context as BaseActivity
        }
        // Rebinding under the same owner does nothing, so the observer is not added twice. A new
        // owner first removes the observer from the old one.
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
            // Unsubscribing and clearing the field on destroy let a later bind register with a
            // fresh owner.
            source.lifecycle.removeObserver(this)
            if (source == lifecycleOwner) {
                lifecycleOwner = null
            }
        }
    }

    override fun bindData(bean: HolderBean1001?) {
        try {
            // Registration runs before the bean is dereferenced, so it happens even when the bean
            // is null.
            registerLifecycleObserver()
            this.bean = bean
            @SuppressLint("SetTextI18n")
            binding.tvCount.text = String.format("%d/%d", 1, bean!!.child_rows.size)
            binding.banner.setDatas(bean.child_rows)
            // Null or empty clears any background left by an earlier bind of this recycled holder.
            if (bean.background_image.isNullOrEmpty()) {
                binding.root.background = null
            } else {
                ImageLoader.loadBackground(itemView.context, bean.background_image, binding.root)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
