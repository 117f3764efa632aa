// Stand-in for PictureSelector's MediaReselectionTipView (missing from the served v3.11.1): the tip line
// of the picker's main layout.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MediaReselectionTipView extends AppCompatTextView {

    public MediaReselectionTipView(Context context) {
        super(context);
    }

    public MediaReselectionTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaReselectionTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
