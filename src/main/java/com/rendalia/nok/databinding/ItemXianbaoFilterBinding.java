/*
 * Gives typed access to the item_xianbao_filter layout: a FrameLayout root holding an
 * ImageFilterView and a CheckedTextView. The inflate methods create the tree and pass its root to
 * bind, which finds both children by ID and builds the binding, or throws a NullPointerException
 * if either is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemXianbaoFilterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageFilterView badgeImage;

    /**
     * Only the view reference is stored; the binding never reads or sets its checked state.
     */
    @NonNull
    public final CheckedTextView filterText;

    public ItemXianbaoFilterBinding(@NonNull FrameLayout rootView,
            @NonNull ImageFilterView badge, @NonNull CheckedTextView tv) {
        this.root = rootView;
        this.badgeImage = badge;
        this.filterText = tv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemXianbaoFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXianbaoFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind receives the FrameLayout root rather than parent.
        View root = inflater.inflate(R.layout.item_xianbao_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXianbaoFilterBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.badge;
            ImageFilterView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.tv;
            CheckedTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other type throws
            // ClassCastException.
            return new ItemXianbaoFilterBinding((FrameLayout) rootView, badge, tv);
        }
        // If badge is found but tv is not, id was last set to R.id.tv, so that resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
