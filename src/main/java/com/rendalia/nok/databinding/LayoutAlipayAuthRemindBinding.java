/*
 * Gives typed access to a LinearLayout root and its single TextView child, found by the tvTitle
 * ID. Either inflate overload creates the tree and hands its root to bind, which builds the
 * binding or throws a NullPointerException if that child is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutAlipayAuthRemindBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * Stores both references with no checks; bind is what guarantees they exist.
     */
    public LayoutAlipayAuthRemindBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutAlipayAuthRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAlipayAuthRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the returned view is the layout root, which bind needs.
        View root = inflater.inflate(R.layout.layout_alipay_auth_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAlipayAuthRemindBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; other types throw ClassCastException.
            return new LayoutAlipayAuthRemindBinding((LinearLayout) rootView, tvTitle);
        }
        // With one lookup, id can only hold R.id.tvTitle when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
