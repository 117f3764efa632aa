/*
 * Binds a material-group message with copy and go buttons, plus an optional list of similar source
 * groups that can be opened and closed. Copy reports "复制素材" to viewHolderActionListener, and go
 * navigates with redirect_data; both log a CommonButtonClick event with biz and button_name. The
 * expanded state lives in data.isExpanded, so it survives recycling. A toggle flips that flag and
 * calls notifyItemChanged with the new value as payload, and updateExpandUi applies the matching
 * expanded or closed look from the flag alone.
 */
package com.rendalia.common.holder

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50016
import com.rendalia.common.databinding.Item50016Binding
import com.rendalia.common.databinding.Item50016SimilarBinding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import app.clipboard2.EventTracker
import navigation.RedirectNavigator
import org.json.JSONObject
import com.rendalia.nok.R

@CellType(50016)
class Holder50016(parentView: ViewGroup) :
    BaseViewHolder<HolderBean50016>(parentView, R.layout.item_50016) {
    private val binding = Item50016Binding.bind(itemView)

    override fun bindData(data: HolderBean50016?) {
        data ?: return
        binding.apply {
            tvName.text = data.group_name
            tvTime.text = data.msg_create_at
            tvTitle.text = data.msg_content

            tvCopy.setOnClickListener {
                viewHolderActionListener?.onViewHolderAction(
                    "复制素材",
                    50016,
                    data,
                    binding.root,
                )
                // Each click builds a fresh JSONObject, so events never share keys.
                EventTracker.trackSensorsEvent(
                    "CommonButtonClick",
                    JSONObject().apply {
                        put("biz", "比价结果页")
                        put("button_name", "复制素材")
                    },
                )
            }
            tvGo.setOnClickListener {
                RedirectNavigator.navigate(itemView.context, data.redirect_data)
                EventTracker.trackSensorsEvent(
                    "CommonButtonClick",
                    JSONObject().apply {
                        put("biz", "比价结果页")
                        put("button_name", "前往素材群")
                    },
                )
            }

            // 相似项列表
            if (!data.similar_items.isNullOrEmpty()) {
                // The toggle appears only when similar_items has at least one entry; a null or
                // empty list goes to the else branch, which hides both the toggle and the list.
                tvExpand.isVisible = true

                // A new adapter is built over similar_items on every bind, so the nested list
                // always shows the current bean's items.
                val similarAdapter = object : YbSingleTypeAdapter<HolderBean50016>(
                    data.similar_items.orEmpty(),
                    R.layout.item_50016_similar,
                ) {
                    override fun onBindViewHolder(
                        holder: YbSingleTypeHolder,
                        position: Int,
                    ) {
                        super.onBindViewHolder(holder, position)
                        // getOrNull makes a position beyond items bind nothing instead of
                        // throwing.
                        items.getOrNull(position)?.let { item ->
                            Item50016SimilarBinding.bind(holder.itemView).apply {
                                tvName.text = item.group_name
                                tvTime.text = item.msg_create_at

                                // The underline covers the whole of go's current text, from 0 to
                                // its length.
                                val text = SpannableString(go.text)
                                text.setSpan(
                                    UnderlineSpan(),
                                    0,
                                    text.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                                )
                                go.text = text

                                // this@Holder50016 is needed because inside apply a plain this is
                                // the similar-item binding, not the outer holder.
                                go.setOnClickListener {
                                    RedirectNavigator.navigate(
                                        this@Holder50016.itemView.context,
                                        item.redirect_data,
                                    )
                                    EventTracker.trackSensorsEvent(
                                        "CommonButtonClick",
                                        JSONObject().apply {
                                            put("biz", "比价结果页")
                                            put("button_name", "前往素材群-展开")
                                        },
                                    )
                                }
                            }
                        }
                    }
                }

                recyclerView.adapter = similarAdapter

                // An expanded row shows "收起" with the arrow turned 180 degrees; a closed row shows
                // "更多源头" with the arrow at 0.
                if (data.isExpanded) {
                    expand.text = "收起"
                    ivExpand.rotation = 180f
                    recyclerView.isVisible = true
                } else {
                    expand.text = "更多源头"
                    ivExpand.rotation = 0f
                    recyclerView.isVisible = false
                }

                // The flag is written into the bean before notifyItemChanged, so the next bind
                // reads the new state; while bindingAdapter is null the tap only flips the flag.
                tvExpand.setOnClickListener {
                    // 1. 切换数据状态
                    data.isExpanded = !data.isExpanded
                    // 2. 刷新 UI
                    bindingAdapter?.notifyItemChanged(bindingAdapterPosition, data.isExpanded)
                }
            } else {
                // 重置状态
                tvExpand.isGone = true
                recyclerView.isGone = true
            }
        }
    }

    /**
     * Applies the same look as the branch in bindData but changes neither data.isExpanded nor the
     * adapter, so the caller must keep the bean and the views in step.
     */
    fun updateExpandUi(isExpanded: Boolean) {
        binding.apply {
            if (isExpanded) {
                expand.text = "收起"
                ivExpand.rotation = 180f
                recyclerView.isVisible = true
            } else {
                expand.text = "更多源头"
                ivExpand.rotation = 0f
                recyclerView.isGone = true
            }
        }
    }
}
