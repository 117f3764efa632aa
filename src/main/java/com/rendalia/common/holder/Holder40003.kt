/*
 * Binds one feed card of cell type 40003 onto the item_40001 layout: avatar, tags, external link
 * rows, copyable comment and recommendation blocks, up to four bottom action buttons, a 2- or
 * 3-column image grid and up to three medal icons. The constructor wires the grid adapter, the
 * link adapter and the link spacing once, and bindData then sets each section's visibility and
 * content on every bind. Link rows navigate directly through RedirectNavigator. Every other click
 * is forwarded to viewHolderActionListener as a string key, a numeric code, a payload and the
 * clicked view, so the host list decides what happens.
 */
package com.rendalia.common.holder

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.andy.wang.multitype_annotations.CellType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.umeng.commonsdk.UMConfigure
import com.rendalia.common.data.ExternalLinkData
import com.rendalia.common.data.MedalData
import com.rendalia.common.data.item.HolderBean40001
import com.rendalia.common.data.item.HolderBean40003
import com.rendalia.common.databinding.Item40001Binding
import com.rendalia.common.databinding.Item40002BottomBinding
import com.rendalia.common.databinding.ItemExternalLink40001Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator
import com.rendalia.nok.R

/**
 * The card reuses the item_40001 layout, so both bindings below wrap the same itemView.
 */
@CellType(40003)
class Holder40003(parentView: ViewGroup): BaseViewHolder<HolderBean40003>(parentView, R.layout.item_40001) {
    private val contentBinding: Item40001Binding = Item40001Binding.bind(itemView)
    private val bottomBinding: Item40002BottomBinding = Item40002BottomBinding.bind(itemView)
 companion object{
     // Lives in the companion object, so one pool serves the image grids of all instances of this
     // holder, and grid cells recycled in one card can be reused by another.
     val sharedPool = RecyclerView.RecycledViewPool()
 }
    private val goodsAdapter: GoodsGridAdapter
    private val linkAdapter: YbSingleTypeAdapter<ExternalLinkData>
     init {
         contentBinding.imgGrid.setRecycledViewPool(sharedPool)
        goodsAdapter = GoodsGridAdapter(itemView.context)
        contentBinding.imgGrid.adapter = goodsAdapter
        // Each row binds inside try/catch, so a failing bind only prints its stack trace and
        // leaves that row as it was instead of breaking the list.
        linkAdapter = object : YbSingleTypeAdapter<ExternalLinkData>(layoutRes = R.layout.item_external_link_40001) {

            override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                try {
                    val itemBinding = ItemExternalLink40001Binding.bind(holder.itemView)
                    // getOrNull gives null for an out-of-range position; the row then shows no
                    // text and a tap hands a null redirect to the navigator.
                    val bean = items.getOrNull(position)
                    itemBinding.tvLink.text = bean?.name

                    holder.itemView.setDebouncedClickListener {
                        // 点击跳转
                        RedirectNavigator.navigate(
                            holder.itemView.context,
                            bean?.redirect_data
                        )



                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        }
        contentBinding.rvLink.adapter = linkAdapter

        // Added once in init; adding it in bindData would stack one more decoration on every bind.
        // Each link row gets 8dp below it except the last, so with three links rows 0 and 1 get
        // 8dp and row 2 gets 0.
        contentBinding.rvLink.addItemDecoration(object : RecyclerView.ItemDecoration() {
             override fun getItemOffsets(
                 outRect: Rect,
                 view: View,
                 parent: RecyclerView,
                 state: RecyclerView.State
             ) {
                 super.getItemOffsets(outRect, view, parent, state)
                 // 获取当前 item 的位置
                 val position = parent.getChildAdapterPosition(view)

                 // 获取总的 item 数量
                 val itemCount = parent.adapter?.itemCount ?: 0

                 // 如果是最后一个 item，则底部间距设置为 0dp
                 if (position == itemCount - 1) {
                     outRect.bottom = 0.dpToPxInt()
                 } else {
                     outRect.bottom = 8.dpToPxInt()
                 }
             }
         })
    }

    override fun bindData(data: HolderBean40003?) {
        // A null bean returns early and leaves the views showing whatever the previous bind set.
        data ?: return
        // 头像
        contentBinding.ivAvatar.setImages(data.kefu_avatar, data.medal?.display_avatar_frame)


        // 标签
        if (data.tag_list.isNullOrEmpty()) {
            contentBinding.tagContainer.visibility = View.GONE
        } else {
            contentBinding.tagContainer.visibility = View.VISIBLE
            // Each tag is shown as '#' plus its title, a null title giving just '#'. The tap index
            // points into this mapped list, which lines up with tag_list because map keeps order
            // and length.
            val list = data.tag_list!!.map {
                "#${it.title.orEmpty()}"
            }
            contentBinding.tagContainer.setTags(list) { idx, _ ->
                viewHolderActionListener?.onViewHolderAction(
                    "40001tag",
                    40001,
                    data.tag_list?.get(idx)!!,
                    contentBinding.tagContainer
                )
            }
        }


        //外链配置
        if (data.external_link_list.isNullOrEmpty()) {
            // When the list is empty the adapter keeps its previous rows; only the view is hidden.
            contentBinding.rvLink.visibility = View.GONE

        } else {

            contentBinding.rvLink.visibility = View.VISIBLE
            linkAdapter.setData(data.external_link_list)
        }

        // This cell never fills the banner or the counter, so both are hidden on every bind.
        contentBinding.banner.visibility = View.GONE
        contentBinding.tvCount.visibility = View.GONE

        // 话术
        if (data.comment.isNullOrEmpty()) {
            contentBinding.llCopy.visibility = View.GONE
        } else {
            contentBinding.llCopy.visibility = View.VISIBLE
            // The comment is rendered as HTML, and the copy button sends the whole bean under the
            // key 40001copy.
            contentBinding.tvCopy.text = data.comment.fromHtmlSafe()

            contentBinding.btnCopy.setDebouncedClickListener {
                viewHolderActionListener?.onViewHolderAction(
                    "40001copy",
                    40001,
                    data,
                    it
                )
            }
        }
        // 推荐语
        if (data.recommend.isNullOrEmpty()) {
            contentBinding.llRecommend.visibility = View.GONE
        } else {
            contentBinding.llRecommend.visibility = View.VISIBLE
            // Unlike the comment, the recommendation is set as plain text.
            contentBinding.tvRecommend.text = data.recommend

            contentBinding.btnRecommendCopy.setDebouncedClickListener {
                viewHolderActionListener?.onViewHolderAction(
                    "40001RecommendCopy",
                    40001,
                    data,
                    it
                )
            }
        }
        // 底部
        if (data.subrows.isNullOrEmpty()) {
            bottomBinding.vDivider.visibility = View.GONE
            bottomBinding.tvAction1.visibility = View.GONE
            bottomBinding.tvAction2.visibility = View.GONE
            bottomBinding.tvAction3.visibility = View.GONE
            bottomBinding.tvAction4.visibility = View.GONE
        } else {
            // The first four subrows fill the four buttons in order, and a missing entry hides its
            // button: two subrows show buttons 1 and 2 and hide 3 and 4.
            bottomBinding.vDivider.visibility = View.VISIBLE
            bindAction(data, bottomBinding.tvAction1, data.subrows!!.getOrNull(0))
            bindAction(data, bottomBinding.tvAction2, data.subrows!!.getOrNull(1))
            bindAction(data, bottomBinding.tvAction3, data.subrows!!.getOrNull(2))
            bindAction(data, bottomBinding.tvAction4, data.subrows!!.getOrNull(3))
        }

        contentBinding.tvShare.setDebouncedClickListener {
            // Share sends code 40003, as the add-to-share button does, while the other events in
            // this card send 40001.
            viewHolderActionListener?.onViewHolderAction(
                "40001share",
                40003,
                data,
                it
            )
        }



        contentBinding.tvName.text = data.kefu_name
        contentBinding.tvTime.text = data.time
        contentBinding.tvContent.text = data.content.fromHtmlSafe()

        // 图片
        contentBinding.imgGrid.visibility = View.VISIBLE
        contentBinding.imgSingle.visibility = View.GONE
        if (!data.child_rows.isNullOrEmpty()) {
            val constraintLayoutParams =
                contentBinding.imgGrid.layoutParams as ConstraintLayout.LayoutParams
            // Exactly four images use 2 columns with the grid's right edge pinned to gridGuide,
            // giving a 2×2 block. Any other count, for example 5, uses 3 columns across the parent
            // width, giving rows of 3 and 2.
            if (data.child_rows?.size == 4) {
                constraintLayoutParams.rightToRight = R.id.gridGuide
                contentBinding.imgGrid.layoutManager =
                    GridLayoutManager(itemView.context, 2, GridLayoutManager.VERTICAL, false)
            } else {
                constraintLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                contentBinding.imgGrid.layoutManager =
                    GridLayoutManager(itemView.context, 3, GridLayoutManager.VERTICAL, false)
            }
            // Assigning the params back makes the changed right constraint take effect.
            contentBinding.imgGrid.layoutParams = constraintLayoutParams

            goodsAdapter.setData(data.child_rows!!)

            contentBinding.tvAdd.visibility = View.VISIBLE
            contentBinding.tvAdd.setDebouncedClickListener {
                viewHolderActionListener?.onViewHolderAction(
                    "addToProductsShare",
                    40003,
                    data,
                    it
                )
            }
        } else {
            // With no images, both the grid and the add button are hidden, and the grid adapter
            // keeps its previous data.
            contentBinding.imgGrid.visibility = View.GONE
            contentBinding.tvAdd.visibility = View.GONE
        }

        // 勋章
        bindMedal(data.medal,data.kefu_id)
    }

    /**
     * Shows up to three non-blank icon URLs in the three slots. The container's visibility is
     * judged on the raw list, so a list holding only blank URLs shows the container with all three
     * slots hidden.
     */
    fun bindMedal(
        medal: MedalData?,
        medalIconCollectId:String?
    ) {
        val icons = medal?.display_medal_icons
        contentBinding.medalIcons.visibility = if (!icons.isNullOrEmpty()) View.VISIBLE else View.GONE

        val iconList = icons.orEmpty()
            .filter { !it.isNullOrBlank() }
            .take(3)

        listOf(
            contentBinding.ivMedalFirst,
            contentBinding.ivMedalSecond,
            contentBinding.ivMedalThird
        ).forEachIndexed { index, imageView ->
            val url = iconList.getOrNull(index)
            imageView.visibility = if (url != null) View.VISIBLE else View.GONE
            if (url == null) {
                // Clearing cancels any Glide load still pending from an earlier bind, so a late
                // result cannot fill a slot that is now hidden.
                Glide.with(imageView).clear(imageView)
                imageView.setImageDrawable(null)
            } else{
                Glide.with(imageView)
                    .load(url)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.icon_default_square)
                            .error(R.drawable.icon_default_square)
                    )
                    .into(imageView)
            }
        }

        // The payload is the id passed in, or an empty string when it is null.
        contentBinding.medalIcons.setDebouncedClickListener {
            viewHolderActionListener?.onViewHolderAction(
                "medalClick",
                40001,
                medalIconCollectId.orEmpty(),
                it
            )
        }
    }

    /**
     * The "action" event carries action as an extra argument so the listener can tell which of
     * the four buttons was pressed.
     */
    fun bindAction(bean: HolderBean40001, textView: TextView, action: String?) {
        // A null or empty action hides its button, which is how unused slots disappear.
        if (action.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            // OPPO 渠道下将“一键”替换为“快捷”
            textView.text = if (UMConfigure.sChannel.uppercase() == "OPPO") action.replace("一键", "快捷") else action
            textView.setDebouncedClickListener {
                // The raw action string, not the possibly replaced label, is passed as the extra
                // argument.
                viewHolderActionListener?.onViewHolderAction(
                    "action", 40001, bean, it, action
                )
            }
        }
    }
}
