/*
 * Wraps the item_filter_text layout, whose root is itself a CheckedTextView, and exposes it twice
 * as root and text. The inflate overloads create the view without attaching it, optionally add it
 * to parent, and delegate to bind.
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

public final class ItemFilterTextBinding implements ViewBinding {
    @NonNull
    public final CheckedTextView root;

    @NonNull
    public final CheckedTextView text;

    public ItemFilterTextBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView text) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemFilterTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filter_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterTextBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming rootView even though the
        // parameter is annotated non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child search happens here: text is the root cast to CheckedTextView, so a root of a
        // different type fails with ClassCastException.
        CheckedTextView text = (CheckedTextView) rootView;
        return new ItemFilterTextBinding((CheckedTextView) rootView, text);
    }
}
