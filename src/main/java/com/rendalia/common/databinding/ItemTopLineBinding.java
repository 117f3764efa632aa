/*
 * Holds the single message TextView of the item_top_line_ layout, whose root is a RelativeLayout.
 * bind looks up message and throws a NullPointerException naming it when it is absent. inflate
 * creates the layout and then calls bind.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemTopLineBinding implements ViewBinding {
    @NonNull
    public final TextView message;
    @NonNull
    public final RelativeLayout rootView;

    public ItemTopLineBinding(@NonNull RelativeLayout rootView, @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @NonNull
    public static ItemTopLineBinding bind(@NonNull View view) {
        int id = R.id.message;
        TextView message = ViewBindings.findChildViewById(view, id);
        if (message != null) {
            // Casts the root to RelativeLayout; any other root type throws ClassCastException.
            return new ItemTopLineBinding((RelativeLayout) view, message);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTopLineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so nothing is attached and the root's layout_ attributes have no
        // parent to apply to.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemTopLineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is false while inflating, so the view is added at most once, by the
        // addView below.
        View root = layoutInflater.inflate(R.layout.item_top_line_, viewGroup, false);
        // attachToParent true requires a non-null viewGroup, or addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
