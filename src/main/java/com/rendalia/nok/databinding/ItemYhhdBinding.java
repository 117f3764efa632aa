/*
 * Gives typed access to the item_yhhd layout: a ConstraintLayout root with two TextViews. inflate
 * creates the tree and passes its root to bind, which finds both text views by ID and builds the
 * binding, or throws a NullPointerException naming the first one that is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemYhhdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters use the ID names tvMsg and tvTitle, stored as msgText and titleText.
     */
    public ItemYhhdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMsg,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.msgText = tvMsg;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemYhhdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYhhdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind gets the layout root, then attaches by hand when
        // asked; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.item_yhhd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYhhdBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both lookups succeeded; the root must be a ConstraintLayout or the cast throws.
            return new ItemYhhdBinding((ConstraintLayout) rootView, tvMsg, tvTitle);
        }
        // With tv_msg absent, id is still R.id.tv_msg here because the break came before tv_title
        // was set.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
