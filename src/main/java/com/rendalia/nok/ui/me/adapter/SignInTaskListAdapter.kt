/*
 * Lists sign-in tasks on the single-type adapter and shows at most maxCount rows until
 * showAllItems lifts the cap. setLimitedData sets the cap flag before handing the list to the base
 * setData, and getItemCount reads that flag, so the base adapter only sees the first rows. Each
 * row can open a tip dialog built from popup_content and reports its action-button taps through
 * onTaskClick.
 */
package com.rendalia.nok.ui.me.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.rendalia.common.data.TaskItemInfo
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemTaskInfoBinding
import ui.button.ButtonInfo
import com.rendalia.nok.ui.me.dialog.SignInConfirmDialog
import app.clipboard2.ImageLoader
import kotlin.math.min

class SignInTaskListAdapter constructor(
    private val activity: FragmentActivity,
    private val maxCount: Int = 4,
    private val onTaskClick: (info: TaskItemInfo) -> Unit,
) : YbSingleTypeAdapter<TaskItemInfo>(null, R.layout.item_task_info) {

    /**
     * While this is true, getItemCount clips the count; for example, 7 items with maxCount 4 give
     * 4 rows.
     */
    private var limited = true

    override fun getItemCount(): Int {
        return if (limited) {
            min(super.getItemCount(), maxCount)
        } else {
            super.getItemCount()
        }
    }

    fun getActivity() = activity

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        val binding = ItemTaskInfoBinding.bind(holder.itemView)
        val info = items.getOrNull(position) ?: return

        // The help icon shows only when the popup has a non-empty title, and a new dialog is built
        // on every tap.
        if (info.popup_content?.title.isNullOrEmpty()) {
            binding.ivTaskWen.visibility = View.GONE
        } else {
            binding.ivTaskWen.visibility = View.VISIBLE
            binding.ivTaskWen.setDebouncedClickListener {
                val dialog = SignInConfirmDialog.newInstance()
                dialog.setCanceledOnTouchOutside(false)
                dialog.contentAlign = 3
                // The non-null assertion depends on the title check above, which already found
                // popup_content non-null when the row was bound.
                dialog.title = info.popup_content!!.title
                dialog.content = info.popup_content!!.content
                dialog.rightButtonInfo = ButtonInfo("知道了")
                dialog.showWithController(activity, "tip")
            }
        }

        ImageLoader.loadImage(
            holder.itemView.context,
            info.icon_url,
            binding.taskIcon
        )
        if (info.coin_icon.isNullOrEmpty()) {
            binding.ivCoin.visibility = View.GONE
        } else {
            binding.ivCoin.visibility = View.VISIBLE
            ImageLoader.loadImage(
                holder.itemView.context,
                info.coin_icon,
                binding.ivCoin
            )
        }

        if (info.times_title.isNullOrEmpty()) {
            binding.taskTitle.text = info.title
        } else {
            // The title and times_title are joined with a single space.
            binding.taskTitle.text = String.format("%s %s", info.title, info.times_title)
        }

        binding.taskSubTitle.text = info.description

        if (info.coin_title.isNullOrEmpty()) {
            binding.tvCoinTitle.visibility = View.GONE
        } else {
            binding.tvCoinTitle.visibility = View.VISIBLE
            binding.tvCoinTitle.text = info.coin_title
        }

        // is_finish is compared as the string "1". Any other value, null included, keeps the
        // button enabled and shows button_title.
        binding.tvTaskGo.text = if (info.is_finish != "1") info.button_title else "已完成"
        binding.tvTaskGo.isEnabled = info.is_finish != "1"

        binding.tvTaskGo.setDebouncedClickListener {
            onTaskClick(info)
        }
    }

    /**
     * The flag is set before setData, so any count the base class reads during setData already
     * uses the new cap.
     */
    fun setLimitedData(limited: Boolean, list: List<TaskItemInfo>?) {
        this.limited = limited
        super.setData(list)
    }

    fun showAllItems() {
        try {
            // This is read while the cap still applies. With 7 items and maxCount 4, it is 4, so 3
            // rows are reported inserted at position 4. Once the cap is lifted, the count equals
            // items.size and nothing happens.
            val visibleItemCount = itemCount
            if (items.size > maxCount && items.size > visibleItemCount) {
                limited = false
                notifyItemRangeInserted(visibleItemCount, items.size - visibleItemCount)
            }
        } catch (e: Exception) {

        }
    }

}
