/*
 * Popup view that shows a permission title and description from a custom layout. The text can be
 * set before or after the view is built. setInfo stores the values in fields and writes them to
 * the text views when those already exist, while onCreate looks up the views and applies the
 * stored values.
 */
package com.rendalia.common.utils.permission

import android.content.Context
import android.widget.TextView

import app.res.AppResources

import com.lxj.xpopup.core.BasePopupView

/**
 * 申请权限时展示的权限说明浮窗，可设置标题和描述。
 */
class PermissionInfoPop(context: Context) : BasePopupView(context) {

    private var tvDescription: TextView? = null
    private var tvTitle: TextView? = null
    var title: String? = ""
    var description: String? = ""

    override fun getInnerLayoutId(): Int = AppResources.Layout2.layout_permission_description_popup

    override fun onCreate() {
        tvDescription =
            findViewById(AppResources.Id.tv_permission_description_message)
        tvTitle =
            findViewById(AppResources.Id.tv_permission_title_message)
        // Null or empty values are skipped, which leaves the layout's own text in place.
        if (!description.isNullOrEmpty()) {
            tvDescription?.setText(description)
        }

        if (!title.isNullOrEmpty()) {
            tvTitle?.setText(title)
        }
    }

    fun setInfo(title: String?, description: String?) {
        this.title = title
        this.description = description
        // Before onCreate runs, the views are still null, so these writes do nothing and onCreate
        // applies the stored fields instead.
        tvDescription?.text = description
        tvTitle?.text = title
    }
}
