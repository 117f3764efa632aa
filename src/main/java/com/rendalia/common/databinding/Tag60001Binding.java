/*
 * Binds the tag_60001 layout, a LinearLayout with one TextView, tvTag, found by the tv_tag id.
 * inflate builds the view tree and optionally attaches it. bind checks that the child exists and
 * then builds the binding.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class Tag60001Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTag;

    public Tag60001Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static Tag60001Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static Tag60001Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout params. Attachment is done separately so
        // attachToParent can be honoured, and passing true with a null parent fails in addView.
        View root = inflater.inflate(AppResources.Layout2.tag_60001, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static Tag60001Binding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        // If tv_tag is absent, the break lands on the throw, and the message carries that id's
        // resource name.
        missingId: {
            id = AppResources.Id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new Tag60001Binding((LinearLayout) rootView, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
