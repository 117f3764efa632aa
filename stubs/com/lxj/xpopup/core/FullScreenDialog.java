// Stand-in for XPopup (com.lxj.xpopup, not served here): the window a popup stands in when it is not in
// view mode (shown over the activity as a full-screen, see-through dialog).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;

public class FullScreenDialog extends Dialog {
    BasePopupView contentView;

    public FullScreenDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    public FullScreenDialog setContent(BasePopupView view) {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        this.contentView = view;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(view);
        return this;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (contentView != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            contentView.onBackPressed();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
