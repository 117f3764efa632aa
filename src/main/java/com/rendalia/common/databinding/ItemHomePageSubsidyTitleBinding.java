/*
 * Binds the item_home_page_subsidy_title layout, a RelativeLayout holding one text view used as a
 * tab label. Binding follows the same order: inflate the layout, then bind, which checks for the
 * child and fails with its resource name if it is absent.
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

public final class ItemHomePageSubsidyTitleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvText;

    public ItemHomePageSubsidyTitleBinding(@NonNull RelativeLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull
    public static ItemHomePageSubsidyTitleBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup, so after the break it names the missing view.
        missingId: {
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Requires the inflated root to be a RelativeLayout, otherwise the cast throws.
            return new ItemHomePageSubsidyTitleBinding((RelativeLayout) rootView, tvText);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemHomePageSubsidyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePageSubsidyTitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, then added to parent only when asked, so bind sees the layout's own
        // root.
        View root = inflater.inflate(R.layout.item_home_page_subsidy_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
