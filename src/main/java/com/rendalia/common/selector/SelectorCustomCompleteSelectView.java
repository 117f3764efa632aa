/*
 * CompleteSelectView subclass that swaps in the app's own layout by overriding inflateLayout. The
 * three constructors pass straight to the parent, and setSelectedChange only defers to the
 * superclass.
 */
package com.rendalia.common.selector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import app.res.AppResources;

import com.luck.picture.lib.widget.CompleteSelectView;

public class SelectorCustomCompleteSelectView extends CompleteSelectView {
    public SelectorCustomCompleteSelectView(Context context) {
        super(context);
    }

    @Override
    public void inflateLayout() {
        // Inflating with this view as root attaches the layout's views to this view.
        LayoutInflater.from(getContext()).inflate(AppResources.Layout2.yb_selector_custom_complete_selected_layout, this);
    }

    @Override
    public void setSelectedChange(boolean selected) {
        super.setSelectedChange(selected);
    }

    public SelectorCustomCompleteSelectView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SelectorCustomCompleteSelectView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
