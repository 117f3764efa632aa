/*
 * Shows a bottom-sheet prompt that asks the user to add a home-screen widget of a given type, and
 * pins that widget when the user confirms. The companion `show` checks a per-type MMKV flag and
 * asks AppWidgetsManageActivity whether such a widget already exists. It displays the dialog and
 * sets the flag only when neither is true, so a type that has been prompted once is skipped on
 * later calls. The dialog reads the type back from its arguments in getDialogView to choose the
 * text and preview image, and the confirm button passes that same type to
 * AppWidgetsManageActivity.pinWidget.
 */
package com.rendalia.nok.ui.widgets

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogWidgetsAddBinding

/**
 * 快速添加组件弹窗
 */
class AppWidgetAddDialog : YbBottomDialogFragment() {
    companion object {
        /**
         * Keeps the type in the fragment arguments, so the value is still there when the framework
         * recreates the fragment and getDialogView reads it.
         */
        fun newInstance(type: Int): AppWidgetAddDialog {
            return AppWidgetAddDialog().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }

        fun show(type: Int, context: FragmentActivity) {
            try {
                // Each type has its own flag: type 1, for example, uses the key "app_widget_1".
                val key = "app_widget_$type"
                val registered = MMKV.defaultMMKV().getBoolean(key, false)

                if (!registered) {
                    val pinner = AppWidgetsManageActivity

                    val manager = AppWidgetManager.getInstance(context)

                    val hasWidget = pinner.hasWidget(type, context, manager)

                    if (!hasWidget) {
                        // The flag is written only after the dialog has been shown, so a user who
                        // already had the widget is checked again on the next call.
                        newInstance(type).showWithController(context, "app_widget")
                        MMKV.defaultMMKV().putBoolean(key, true)
                    }
                }
            } catch ( e : Exception ) {

            }
        }
    }

    private lateinit var binding: DialogWidgetsAddBinding

    override fun getDialogView(): View {
        binding = DialogWidgetsAddBinding.inflate(LayoutInflater.from(requireContext()))
        // With no arguments, the type defaults to 0, which is the search widget variant.
        val type = arguments?.getInt("type") ?: 0
        val defaultTitle: String
        val defaultSubTitle: String
        val res: Int

        // Only 0 and 1 have their own branches; any other value, such as 2, gets the
        // material-recommendation text and preview.
        when (type) {
            0 -> {
                defaultTitle = "添加桌面小组件，一键搜索领取优惠"
                defaultSubTitle = "桌面快捷入口"
                res = R.drawable.img_appwidget_preview_search
            }

            1 -> {
                defaultTitle = "桌面活动提醒，不再错失活动优惠"
                defaultSubTitle = "活动提醒"
                res = R.drawable.img_appwidget_preview_activity
            }

            else -> {
                defaultTitle = "添加桌面组件，不错失爆款好物+素材"
                defaultSubTitle = "爆款好物推荐"
                res = R.drawable.img_appwidget_preview_material
            }
        }

        binding.tvTitle.text = defaultTitle
        binding.tvSubTitle.text = defaultSubTitle
        binding.ivPreview.setImageResource(res)

        binding.tvCancel.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        // Dismisses right after asking for the pin, whatever the result of that request.
        binding.tvSure.setDebouncedClickListener {
            AppWidgetsManageActivity.pinWidget(type, requireContext())
            dismissAllowingStateLoss()
        }

        return binding.root
    }

}
