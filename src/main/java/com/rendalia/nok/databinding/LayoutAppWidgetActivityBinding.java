/*
 * Gives typed access to the views of the layout_app_widget_activity layout: a RelativeLayout root
 * and nine children found by ID. Both inflate overloads create the tree and pass its root to bind,
 * which looks up the children in a fixed order and builds the binding only when all are present.
 * The root is passed to the constructor twice, once as root and once as the background layout, so
 * those two fields share one view. An absent child ends bind with a NullPointerException naming
 * it.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutAppWidgetActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * A child found by ID, unlike backgroundLayout, which is the root itself.
     */
    @NonNull
    public final RelativeLayout activityLayout;

    /**
     * Holds the same object as root whenever the binding comes from bind, so changes made through
     * one show on the other.
     */
    @NonNull
    public final RelativeLayout backgroundLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final TextView subTitle2Text;

    @NonNull
    public final TextView sureText;

    @NonNull
    public final TextView titleText;

    /**
     * Called directly, background may be any RelativeLayout; only bind ties it to the root.
     */
    public LayoutAppWidgetActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityLayout, @NonNull RelativeLayout background,
            @NonNull ImageView iv, @NonNull ImageView iv2, @NonNull ImageView iv3,
            @NonNull ImageView ivLogo, @NonNull TextView tvSubTitle, @NonNull TextView tvSubTitle2,
            @NonNull TextView tvSure, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.activityLayout = activityLayout;
        this.backgroundLayout = background;
        this.image = iv;
        this.image2 = iv2;
        this.image3 = iv3;
        this.logoImage = ivLogo;
        this.subTitleText = tvSubTitle;
        this.subTitle2Text = tvSubTitle2;
        this.sureText = tvSure;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutAppWidgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppWidgetActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout root; parent only supplies its
        // layout params.
        View root = inflater.inflate(R.layout.layout_app_widget_activity, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppWidgetActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Lookups run in this order, so when several views are absent only the first one in it is
        // reported.
        missingId: {
            id = R.id.activityLayout;
            RelativeLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityLayout == null) {
                break missingId;
            }

            // The root view itself is the background layout.
            RelativeLayout background = (RelativeLayout) rootView;

            // The background cast just above changes nothing in id; if the root is not a
            // RelativeLayout it throws ClassCastException after activityLayout was found, before
            // iv is looked up.
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvSubTitle2;
            TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle2 == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The first argument and background are the same view, cast twice to RelativeLayout.
            return new LayoutAppWidgetActivityBinding((RelativeLayout) rootView, activityLayout,
                    background, iv, iv2, iv3, ivLogo, tvSubTitle, tvSubTitle2, tvSure, tvTitle);
        }
        // Names the missing view, e.g. "com.rendalia.nok:id/tvSure", in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if tvSubTitle2 is absent, id was last set to R.id.tvSubTitle2, so tvSure
        // and tvTitle are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
