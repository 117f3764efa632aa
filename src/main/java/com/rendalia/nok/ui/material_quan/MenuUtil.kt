/*
 * Shows a popup menu of circle actions next to an anchor view. Each title string in the list is
 * matched against four fixed titles, both to pick its icon when bound and to pick its action when
 * tapped. Two titles open the same list route through ARouter with page_type "search" or "list",
 * and the other two call the supplied callbacks. The popup closes after any item tap.
 */
package com.rendalia.nok.ui.material_quan

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutItemMaterialQuanMenuBinding
import com.rendalia.nok.databinding.LayoutMaterialQuanPopBinding

class MenuUtil {
    companion object {
        @JvmField
        val instance = MenuUtil()
    }

    /**
     * function runs for the create title and function1 for the quit title; leaving either null
     * makes that row only close the menu.
     */
    fun showTopMenu(
        anchor: View,
        activity: BaseActivity,
        list: List<String>,
        function: (() -> Unit)? = null,
        function1: (() -> Unit)? = null
    ) {
        val binding = LayoutMaterialQuanPopBinding.inflate(activity.layoutInflater)
        val window = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isOutsideTouchable = true
            // Focusable together with outside-touchable lets a tap outside the popup or the back
            // key dismiss it.
            isFocusable = true
        }
        binding.recyclerView.adapter =
            object : YbSingleTypeAdapter<String>(list, R.layout.layout_item_material_quan_menu) {
                override fun onItemClick(position: Int, data: String) {
                    super.onItemClick(position, data)
                    when (data) {
                        "创建素材圈" -> function?.invoke()
                        "加入素材圈" -> {
                            ARouter.getInstance().build("/app/material_quan_list")
                                .withString("page_type", "search")
                                .navigation(activity)
                        }

                        "素材圈列表" -> {
                            ARouter.getInstance().build("/app/material_quan_list")
                                .withString("page_type", "list")
                                .navigation(activity)
                        }

                        "退出团队" -> function1?.invoke()
                    }
                    // Runs for every tap, including titles that match no branch, so the menu never
                    // stays open after a choice.
                    window.dismiss()
                }

                override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    // getOrNull skips binding for a position outside the list instead of throwing.
                    items.getOrNull(position)?.let { title ->
                        val layoutItemBinding = LayoutItemMaterialQuanMenuBinding.bind(holder.itemView)
                        layoutItemBinding.vDivider.visibility =
                            if (position != items.size - 1) View.VISIBLE else View.GONE
                        layoutItemBinding.tvTitle.text = title
                        // Titles that match none of the four cases keep the quit icon.
                        var res = R.drawable.icon_material_quan_action_quit
                        when (title) {
                            "素材圈列表" -> res = R.drawable.icon_material_quan_action_list
                            "加入素材圈" -> res = R.drawable.icon_material_quan_action_join
                            "创建素材圈" -> res = R.drawable.icon_material_quan_action_create
                            "退出团队" -> res = R.drawable.icon_material_quan_action_quit
                        }
                        // The icon is set as a start drawable at its own size, so it mirrors in
                        // right-to-left layouts.
                        layoutItemBinding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            AppCompatResources.getDrawable(activity, res),
                            null, null, null
                        )
                    }
                }
            }

        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // Pins the popup's top-right corner 10dp in from the window's right edge and 22dp below
        // the anchor's top; for example, an anchor at y = 200px on a density-3 screen places the
        // popup at y = 266px.
        window.showAtLocation(
            anchor,
            Gravity.TOP or Gravity.RIGHT,
            dpToPxInt(10),
            location[1] + dpToPxInt(22)
        )
    }
}
