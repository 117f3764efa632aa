/*
 * Shows a promotional cell with an action button, a countdown to expiry and a horizontal list of
 * packets drawn with one of two layouts. The list adapter is created and attached once per holder.
 * Each bind replaces the list data and click listener, styles the button from the status and login
 * state, starts the countdown and routes every click to openRedirect.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.andy.wang.multitype_annotations.CellType
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.FreePacket
import com.rendalia.common.data.item.HolderBean1022
import com.rendalia.common.databinding.Item1022Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator
import org.json.JSONObject
import app.res.AppResources
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader

@CellType(
    1022
)
class Holder1022(parentView: ViewGroup) : BaseViewHolder<HolderBean1022>(parentView, AppResources.Layout2.item_1022) {
    val binding = Item1022Binding.bind(itemView)

    /**
     * Each packet's itemType picks its layout: type 1 uses the packets layout and type 2 the
     * unused-packets layout.
     */
    private val adapter = object : BaseMultiItemQuickAdapter<FreePacket, com.chad.library.adapter.base.viewholder.BaseViewHolder>() {
        init {
            addItemType(1, AppResources.Layout2.item_1022_packets)
            addItemType(2, AppResources.Layout2.item_1022_packets_unused)
        }

        override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: FreePacket) {
            // Type 2 packets also show their status text; packets of any other type only load the
            // image.
            if (item.itemType == 2) {
                holder.getView<TextView>(AppResources.Id.tvStatus).text = item.status_desc
                ImageLoader.loadImage(itemView.context, item.image, holder.getView<ImageView>(AppResources.Id.iv))
            } else {
                ImageLoader.loadImage(itemView.context, item.image, holder.getView<ImageView>(AppResources.Id.iv))
            }
        }
    }

    init {
        binding.apply {
            rvContent.setLayoutManager(LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false))
            rvContent.setAdapter(adapter)
        }
    }

    override fun bindData(bean: HolderBean1022?) {
        bean?.let {
            binding.apply {
                // Any status other than exactly "1", including null, gets the second background.
                if (bean.status == "1") {
                    tvGo.setBackgroundResource(AppResources.Drawable2.rectangle_trrad13_gralr_7f5efd_754bff)
                } else {
                    tvGo.setBackgroundResource(AppResources.Drawable2.rectangle_trrad13_gralr_ff7764_ff346b)
                }

                if (!YbBaseApplication.getInstance().isLoggedIn) {
                    tvGo.text = "登录锁定名额>"
                } else {
                    tvGo.text = "去使用>"
                }


                // setList replaces the whole data set. The item listener is set again on each bind
                // so packet clicks redirect with the current bean rather than an earlier one.
                adapter.run {
                    setList(bean.child_rows)
                    setOnItemClickListener { _, _, _ ->
                        openRedirect(bean)
                    }
                }
                // The timer receives the expiry time and its trailing text before the countdown is
                // started.
                timer.init(bean.expiry_time, "后红包过期")
                timer.countDown()


                tvGo.setDebouncedClickListener{
                    openRedirect(bean)
                }
                root1022.setDebouncedClickListener {
                    openRedirect(bean)
                }
            }
        }
    }

    fun openRedirect(bean: HolderBean1022) {
        // Logs the same analytics event values as the other promotional cells, then navigates with
        // the bean's redirect data.
        EventTracker.trackSensorsEvent("CommonButtonClick", JSONObject().apply {
            put("biz", "0元购入口")
            put("button_name", "0元购-新人模块")
        })
        RedirectNavigator.navigate(itemView.context, bean.redirect_data)
    }
}
