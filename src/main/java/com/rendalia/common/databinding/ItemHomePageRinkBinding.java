/*
 * Binds a row of two product cards, each an included item_home_page_rink_item, under a
 * LinearLayout root. bind finds each include by id and hands it to
 * ItemHomePageRinkItemBinding.bind. A missing include and a missing view inside one both end in a
 * NullPointerException that names the id. inflate creates the row from item_home_page_rink and
 * then binds it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemHomePageRinkBinding implements ViewBinding {
    @NonNull
    public final ItemHomePageRinkItemBinding firstItem;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ItemHomePageRinkItemBinding secondItem;

    public ItemHomePageRinkBinding(@NonNull LinearLayout rootView, @NonNull ItemHomePageRinkItemBinding firstItem, @NonNull ItemHomePageRinkItemBinding secondItem) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    @NonNull
    public static ItemHomePageRinkBinding bind(@NonNull View view) {
        int id = R.id.layout1;
        View layout1 = ViewBindings.findChildViewById(view, id);
        if (layout1 != null) {
            // The first card is bound before layout2 is looked up. A first card that lacks an
            // inner view therefore throws from ItemHomePageRinkItemBinding.bind, naming that inner
            // id rather than layout2.
            ItemHomePageRinkItemBinding firstItem = ItemHomePageRinkItemBinding.bind(layout1);
            id = R.id.layout2;
            View layout2 = ViewBindings.findChildViewById(view, id);
            if (layout2 != null) {
                ItemHomePageRinkItemBinding secondItem = ItemHomePageRinkItemBinding.bind(layout2);
                // The root must be a LinearLayout; any other type throws ClassCastException here.
                return new ItemHomePageRinkBinding((LinearLayout) view, firstItem, secondItem);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemHomePageRinkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not applied and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomePageRinkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Not attached here. The parent only supplies layout params, and attachToParent true needs
        // a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_home_page_rink, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
