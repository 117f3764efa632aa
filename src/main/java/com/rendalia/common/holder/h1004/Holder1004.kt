/*
 * Shows a looping banner above a 12-span grid of entry items, both taken from HolderBean1004.
 * Selecting a banner page recolors the grid's background from that banner's background_color, and
 * bindData applies the first banner's color up front. The holder observes the lifecycle of
 * whichever owner registerLifecycleObserver finds: it starts the banner on resume, stops it on
 * pause and detaches on destroy. Clicks on banners and on grid items both redirect and record an
 * AdClick event with the item's id and name.
 */
package com.rendalia.common.holder.h1004

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.andy.wang.multitype_annotations.CellType
import com.youth.banner.listener.OnPageChangeListener
import com.rendalia.common.adapter.HomeImageAdapter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.item.HolderBean1004
import com.rendalia.common.databinding.Item1004Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.parseColorOrDefault
import navigation.RedirectNavigator
import org.json.JSONObject
import app.res.AppResources
import app.clipboard2.EventTracker

/**
 * 首页中部运营位：child_rows 为轮播 Banner，child_rows_1 为会场入口
 * 网格背景色跟随当前 Banner 的 background_color，缺省为 #E89F2B
 */
@CellType(1004)
class Holder1004(
    parentView: ViewGroup,
) : BaseViewHolder<HolderBean1004>(parentView, AppResources.Layout2.item_1004), LifecycleEventObserver {
    private val topAdapter = Holder1004ImgAdapter()
    private val binding = Item1004Binding.bind(itemView)

    init {
        binding.banner1004.apply {
            setIntercept(false)
            // Auto-advances every 5000 ms once the lifecycle callbacks start it.
            setLoopTime(5000)
            val adapter = HomeImageAdapter(itemView.context, null)
            this.setAdapter(adapter)
                .addOnPageChangeListener(
                    object : OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int,
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            try {
                                // A null or empty color on the selected banner falls back to the
                                // default #E89F2B.
                                val bgColor = adapter.getData(position).background_color.takeIf { !it.isNullOrEmpty() } ?: "#E89F2B"
                                applyCornerBackground(bgColor)
                            } catch (_: Exception) {
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    },
                ).setOnBannerListener { data, _ ->
                    RedirectNavigator
                        .navigate(itemView.context, (data as BannerData).redirect_data)
                    // The cast to BannerData and the navigation above run outside this try; only
                    // the event tracking is guarded.
                    try {
                        val json = JSONObject()
                        json.put("biz", "首页中部轮播")
                        json.put("item_id", data.id)
                        json.put("name", data.name)
                        EventTracker.trackSensorsEvent("AdClick", json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            binding.banner1004.removeIndicator()
        }
        // No span size lookup is set, so each item takes one of the 12 spans in a row.
        binding.recyclerView.layoutManager =
            GridLayoutManager(itemView.context, 12)
        binding.recyclerView.adapter = topAdapter
    }

    /**
     * Holds the owner currently observed, used to skip re-registration and to detach on an owner
     * change. These fields are declared after init, so they are initialized after the init block,
     * which does not read them.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var currentBean: HolderBean1004? = null

    override fun bindData(bean: HolderBean1004?) {
        bean ?: return
        currentBean = bean
        try {
            // Called on every bind; it does nothing when the found owner is the one already
            // observed.
            registerLifecycleObserver()
            applyCornerBackground(bean.child_rows.getOrNull(0)?.background_color.takeIf { it?.isNotEmpty() == true } ?: "#E89F2B")
            binding.banner1004.setDatas(bean.child_rows)
            topAdapter.setList(bean.child_rows_1)
            // The listener is replaced on each bind and reads the bean captured here, so positions
            // index the current child_rows_1.
            topAdapter.setOnItemClickListener { _, _, position ->
                try {
                    val data = bean.child_rows_1[position]
                    RedirectNavigator.navigate(itemView.context, data.redirect_data)
                    val json = JSONObject()
                    json.put("biz", "会场")
                    json.put("item_id", data.id)
                    json.put("name", data.name)
                    EventTracker.trackSensorsEvent("AdClick", json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyCornerBackground(color: String) {
        val drawable =
            GradientDrawable().apply {
                this.setColor(color.parseColorOrDefault())
                // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the bottom corners are rounded by 6dp.
                6f.dpToPx().let {
                    this.cornerRadii = floatArrayOf(0F, 0F, 0F, 0F, it, it, it, it)
                }
            }
        binding.recyclerView.background = drawable
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                binding.banner1004.start()
            }
            Lifecycle.Event.ON_PAUSE -> {
                binding.banner1004.stop()
            }
            Lifecycle.Event.ON_DESTROY -> {
                binding.banner1004.stop()
                // Detaches so the destroyed owner no longer calls back. The stored owner is
                // cleared only if it is this source, so a newer owner stays registered.
                source.lifecycle.removeObserver(this)
                if (source == lifecycleOwner) {
                    lifecycleOwner = null
                }
            }
            else -> {
            }
        }
    }

    /**
     * 获取 LifecycleOwner：
     * 1. 从视图树查找
     * 2. 从 viewHolderActionListener 获取
     * 3. 使用所在的 BaseActivity
     * Owner 变化时从旧 Owner 移除观察，并注册到新 Owner
     */
    fun registerLifecycleObserver() {
        // Example: with no view-tree owner and no listener owner, an itemView inside a
        // BaseActivity registers with that activity.
        var owner: LifecycleOwner? = itemView.findViewTreeLifecycleOwner()
        if (owner == null) {
            owner = viewHolderActionListener?.lifecycles
        }
        if (owner == null && itemView.context is BaseActivity) {
            owner = itemView.context as BaseActivity
        }
        // If no owner is found, or the same owner is found again, the current registration is left
        // as it is.
        if (owner == null || owner == lifecycleOwner) {
            return
        }
        // Removing from the previous owner first keeps this holder registered with at most one
        // owner at a time.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = owner
        owner.lifecycle.addObserver(this)
    }
}
