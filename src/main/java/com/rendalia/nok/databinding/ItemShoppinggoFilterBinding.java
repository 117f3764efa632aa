/*
 * Gives typed access to the item_shoppinggo_filter layout, whose whole hierarchy is a single
 * CheckedTextView, so bind needs no child lookup and only casts the root. Both inflate overloads
 * inflate the layout and end in bind.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;

/**
 * Binds item_shoppinggo_filter, whose root is the CheckedTextView itself. rootView and tv are
 * therefore the same object.
 */
public final class ItemShoppinggoFilterBinding implements ViewBinding {
    @NonNull
    public final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView tv;

    public ItemShoppinggoFilterBinding(@NonNull CheckedTextView rootView,
                                       @NonNull CheckedTextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    /**
     * Null input throws a NullPointerException whose message is just "rootView". A root that is
     * not a CheckedTextView fails the cast with ClassCastException, because there is no resource
     * ID to report.
     */
    @NonNull
    public static ItemShoppinggoFilterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        CheckedTextView checkedTextView = (CheckedTextView) rootView;

        return new ItemShoppinggoFilterBinding((CheckedTextView) rootView, checkedTextView);
    }

    @NonNull
    public static ItemShoppinggoFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppinggoFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the CheckedTextView itself rather than parent, which
        // is what bind must receive for its cast to succeed.
        View root = inflater.inflate(R.layout.item_shoppinggo_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
