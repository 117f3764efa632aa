/*
 * Wraps the item_share_select_title layout, a ConstraintLayout holding two ImageViews and one
 * TextView, so callers reach those children through final fields instead of repeated lookups.
 * Callers either use one of the inflate overloads, which both end in bind, or hand an already
 * inflated root straight to bind. bind finds every child before the constructor runs, so a binding
 * it returns never holds a null view. The title field holds the view whose layout ID is tv_title.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemShareSelectTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView selected;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView unselected;

    /**
     * Stores the views that bind found; the tvTitle argument becomes the title field.
     */
    public ItemShareSelectTitleBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView selected,
                                       @NonNull TextView tvTitle,
                                       @NonNull ImageView unselected) {
        this.rootView = rootView;
        this.selected = selected;
        this.title = tvTitle;
        this.unselected = unselected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareSelectTitleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a failed lookup breaks out with id still
        // naming that child. Lookups run selected, tv_title, unselected, so only the first missing
        // child is reported and the later ones are never searched.
        missingId:
        {
            id = R.id.selected;
            ImageView selected = ViewBindings.findChildViewById(rootView, id);
            if (selected == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.unselected;
            ImageView unselected = ViewBindings.findChildViewById(rootView, id);
            if (unselected == null) {
                break missingId;
            }

            return new ItemShareSelectTitleBinding((ConstraintLayout) rootView, selected, tvTitle, unselected);
        }
        // getResourceName turns the numeric ID into its full resource name, so the error names the
        // missing view (for example one ending in id/tv_title) instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemShareSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, and it makes the call return the inflated root rather than
        // parent; attaching is left to the attachToParent step below.
        View root = inflater.inflate(R.layout.item_share_select_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
