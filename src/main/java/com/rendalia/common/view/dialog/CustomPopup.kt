/*
 * A centered XPopup dialog that shows one piece of text and dismisses itself from a close control
 * in its layout.
 */
package com.rendalia.common.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.rendalia.nok.R
import com.rendalia.common.utils.setDebouncedClickListener

class CustomPopup constructor(
    context: Context
) : CenterPopupView(context) {
    var text: String = ""

    /**
     * Text must be set before onCreate, which copies it into tv_text once; changing text later
     * does not update the view.
     */
    constructor(context: Context, text: String) : this(context) {
        this.text = text
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_popup
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_text).text = text
        findViewById<View>(R.id.tv_close).setDebouncedClickListener {
            dismiss()
        }
    }
}
