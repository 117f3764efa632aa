/*
 * An AlertDialog whose whole body is the progress layout, set in onCreate so it is in place on the
 * first show.
 */
package com.rendalia.common.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.rendalia.nok.R

class YbProgressDialog : AlertDialog {

    /**
     * Only this constructor chooses a theme itself (dialog_style); the other two pass the caller's
     * theme or cancel settings to AlertDialog unchanged.
     */
    constructor(context: Context) : super(context, R.style.dialog_style)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?)
            : super(context, cancelable, cancelListener)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_progress)
    }
}
