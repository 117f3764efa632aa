/*
 * Binds the item_free_guide_logon_goods layout, a ConstraintLayout root holding one PAGView
 * exposed as animation. Callers either inflate through the overloads, which create the tree
 * unattached and optionally add it to parent, or call bind on an existing root.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

import org.libpag.PAGView;

public final class ItemFreeGuideLogonGoodsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PAGView animation;

    public ItemFreeGuideLogonGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull PAGView pag) {
        this.root = rootView;
        this.animation = pag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemFreeGuideLogonGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreeGuideLogonGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_free_guide_logon_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFreeGuideLogonGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Only the pag child is required; when findChildViewById returns null, the break skips the
        // constructor and reaches the throw with id still R.id.pag.
        missingId: {
            id = R.id.pag;
            PAGView pag = ViewBindings.findChildViewById(rootView, id);
            if (pag == null) {
                break missingId;
            }

            // The root cast means bind succeeds only on a ConstraintLayout root; a root of any
            // other type throws ClassCastException even after the child was found.
            return new ItemFreeGuideLogonGoodsBinding((ConstraintLayout) rootView, pag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
