/*
 * Binds a composite ad cell: an auto-playing banner carousel on the left, a top card from
 * child_rows_1, and two images from child_rows_2. The holder registers itself as a lifecycle
 * observer so the carousel starts on resume and stops on pause or destroy.
 * registerLifecycleObserver keeps it attached to at most one owner at a time, tracked in
 * lifecycleOwner. Taps navigate through the redirect data and, except for the top card, send an
 * "AdClick" tracking event.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.clipboard2.ImageLoader
import app.clipboard2.EventTracker
import com.rendalia.nok.R
import com.andy.wang.multitype_annotations.CellType
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.rendalia.common.adapter.HomeImageAdapter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.item.HolderBean1007
import com.rendalia.common.databinding.Item1007Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator
import org.json.JSONObject

@CellType(1007)
class Holder1007(parentView: ViewGroup) : BaseViewHolder<HolderBean1007>(parentView, R.layout.item_1007), LifecycleEventObserver {
    private val binding = Item1007Binding.bind(itemView)

    /**
     * Holds the bean from the most recent bind.
     */
    private var bean:HolderBean1007? = null

    /**
     * The owner this holder is currently registered with; registerLifecycleObserver compares
     * against it to avoid adding the observer twice, and ON_DESTROY clears it.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    // 轮播适配器
    private val bannerAdapter = HomeImageAdapter(itemView.context, null)

    /**
     * The observer is registered on every bind, because a recycled holder may now sit under a
     * different lifecycle owner.
     */
    override fun bindData(bean: HolderBean1007?) {
        bean?.apply {
            this@Holder1007.bean = bean
            registerLifecycleObserver()
            binding.banner.setDatas(bean.child_rows)

            // Only the first entry is used, and a null or empty list skips binding the top card.
            bean.child_rows_1?.getOrNull(0)?.apply {
                //重点标题
                binding.tvTopTitle.text = name
                //标签
                binding.tvTopSubTitle1.text = sub_name
                //时间
                binding.tvTopSubTitle2.text = date
                //图片
                ImageLoader.loadImage(itemView.context, icon_url, binding.ivTop)
                binding.ctlTop.setDebouncedClickListener {
                    onTopClick(this@Holder1007, this, it)
                }
            }
            // The first and second entries of child_rows_2 feed the start and end images; a
            // missing entry skips its image.
            bean.child_rows_2?.getOrNull(0)?.apply {
                //图片
                ImageLoader.loadImage(itemView.context, icon_url, binding.ivStart)
                binding.ivStart.setDebouncedClickListener {
                    onStartClick(this@Holder1007, this, it)
                }
            }
            bean.child_rows_2?.getOrNull(1)?.apply {
                //图片
                ImageLoader.loadImage(itemView.context, icon_url, binding.ivEnd)
                binding.ivEnd.setDebouncedClickListener {
                    onEndClick(this@Holder1007, this, it)
                }
            }
        }
    }

    /**
     * Resume starts the carousel and pause stops it. Destroy also stops it, removes this observer,
     * and drops the stored owner if it is the one being destroyed.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            binding.banner.start()
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            binding.banner.stop()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            binding.banner.stop()
            source.lifecycle.removeObserver(this)
            if (source == lifecycleOwner) lifecycleOwner = null
        }
    }

    /**
     * Looks for an owner in this order: the view tree, then the action listener's lifecycles, then
     * the context if it is a BaseActivity. If none is found, no observer is added and the carousel
     * is not driven by lifecycle.
     */
    fun registerLifecycleObserver() {
        var owner = itemView.findViewTreeLifecycleOwner()
        if(owner == null) {
            owner = viewHolderActionListener?.lifecycles
        }
        if(owner == null){
            if(itemView.context is BaseActivity) owner = itemView.context as BaseActivity
        }
        owner?.also {
            // Re-registers only when the owner has changed, detaching from the old owner first so
            // events from both owners do not both reach the carousel.
            if (it != this.lifecycleOwner) {
                this.lifecycleOwner?.lifecycle?.removeObserver(this)
                this.lifecycleOwner = it
                it.lifecycle.addObserver(this)
            }
        }
    }

    // 空实现的翻页监听
    class PageListener : OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {

        }
    }

    /**
     * Sets up the carousel once per holder: touch interception off, a 5000 ms loop, the shared
     * adapter and a circle indicator.
     */
    init {
        binding.banner.setIntercept(false)
        val indicator = CircleIndicator(itemView.context)
        binding.banner.setLoopTime(5000).setAdapter(bannerAdapter)
            .setIndicator(indicator).setOnBannerListener { data: Any, pos: Int ->
                try {
                    // Navigation runs before tracking, so a failed cast or navigation skips the
                    // event. Every exception is swallowed.
                    RedirectNavigator.navigate(itemView.context, (data as BannerData).redirect_data)
                    EventTracker.trackSensorsEvent("AdClick", JSONObject().apply {
                        put("biz", "固定轮播广告_左侧轮播")
                        put("item_id", data.id)
                        put("name", data.name)
                    })
                } catch (e: Exception) {

                }
            }.addOnPageChangeListener(PageListener())
    }

    companion object{
        /**
         * Navigates only, with no tracking and no exception handling.
         */
        fun onTopClick(holder: Holder1007, bannerData: BannerData, view: View) {
            RedirectNavigator.navigate(holder.itemView.context, bannerData.redirect_data)
        }

        /**
         * Both lower images report the same "biz" label, so tracking tells them apart only by item
         * id and name.
         */
        fun onStartClick(holder: Holder1007, bannerData: BannerData, view: View) {
            try {
                RedirectNavigator.navigate(holder.itemView.context, bannerData.redirect_data)
                EventTracker.trackSensorsEvent("AdClick", JSONObject().apply {
                    put("biz", "固定轮播广告_右侧下方广告")
                    put("item_id", bannerData.id)
                    put("name", bannerData.name)
                })
            } catch (e: Exception) {

            }
        }

        fun onEndClick(holder: Holder1007, bannerData: BannerData, view: View) {
            try {
                RedirectNavigator.navigate(holder.itemView.context, bannerData.redirect_data)
                EventTracker.trackSensorsEvent("AdClick", JSONObject().apply {
                    put("biz", "固定轮播广告_右侧下方广告")
                    put("item_id", bannerData.id)
                    put("name", bannerData.name)
                })
            } catch (e: Exception) {

            }
        }
    }

}
