/*
 * Binds one ranked hot-search row inside a group's nested list. The row's index picks its rank
 * number, badge background and icon: the first three rows each get their own icon and background,
 * and later rows share one background and hide the icon. A tap either starts a search for the
 * row's keyword through gotoSearch or, when there is no keyword, follows the item's redirect data
 * through RedirectJumper with login.
 */
package com.rendalia.nok.ui.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendalia.common.data.HotSearch
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.util.RedirectJumper

class SearchCommonItemAdapter(private val gotoSearch: (String) -> Unit) : BaseQuickAdapter<HotSearch, BaseViewHolder>(
    R.layout.item_search_common_item
) {

    override fun convert(holder: BaseViewHolder, item: HotSearch) {
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val ivIcon = holder.getView<ImageView>(R.id.tv_hot)
        val all = holder.getView<View>(R.id.all)
        val vDivider = holder.getView<View>(R.id.vDivider)

        val pos = getItemPosition(item)

        // The rank shown is one-based. For example, pos 0 shows "1" with the hot icon, and pos 4
        // shows "5" with the fourth background and no icon.
        tvNum.text = "${pos + 1}"
        when (pos) {
            0 -> {
                ivIcon.setImageResource(R.drawable.icon_search_hot)
                tvNum.setBackgroundResource(R.drawable.shape_search_num_text_1)
            }

            1 -> {
                ivIcon.setImageResource(R.drawable.icon_search_bao)
                tvNum.setBackgroundResource(R.drawable.shape_search_num_text_2)
            }

            2 -> {
                ivIcon.setImageResource(R.drawable.icon_search_new)
                tvNum.setBackgroundResource(R.drawable.shape_search_num_text_3)
            }

            else -> {
                tvNum.setBackgroundResource(R.drawable.shape_search_num_text_4)
            }
        }

        ivIcon.visibility = if (pos < 3) View.VISIBLE else View.GONE
        // The divider is hidden only under the last row, for example pos 4 when the list holds 5
        // items.
        vDivider.visibility = if (pos == data.size - 1) View.GONE else View.VISIBLE

        val keyword = item.keyword
        if (keyword.isNullOrEmpty()) {
            tvTitle.text = item.name
            all.setDebouncedClickListener {
                RedirectJumper.redirectWithLogin(context, item.redirect_data)
            }
        } else {
            tvTitle.text = keyword
            all.setDebouncedClickListener {
                gotoSearch(keyword)
            }
        }
    }

}
