/*
 * Binds the item_filter_search layout, whose root is a single TextView, so root and title refer to
 * the same view object. The two-argument inflate uses parent only for layout parameters and adds
 * the view itself when asked, then hands off to bind, which checks for null and casts.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;

public final class ItemFilterSearchBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView title;

    public ItemFilterSearchBinding(@NonNull TextView rootView, @NonNull TextView title) {
        this.root = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; attachment is done explicitly below, so
        // bind always receives the inflated root.
        View root = inflater.inflate(R.layout.item_filter_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterSearchBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // title is the root cast again rather than a child lookup.
        TextView title = (TextView) rootView;
        return new ItemFilterSearchBinding((TextView) rootView, title);
    }
}
