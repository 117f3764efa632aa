/*
 * Binds R.layout.activity_change_share_template: twelve child views, four of them YbButton, plus
 * the root ConstraintLayout. inflate inflates the layout without attaching it, attaches it to the
 * parent when asked, and calls bind. bind looks up each ID in turn and builds the binding only if
 * none is missing; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.ScrollEditText;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * All fields are final and set only by the constructor, which bind calls after every lookup has
 * succeeded.
 */
public final class ActivityChangeShareTemplateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final YbButton changeButton;

    @NonNull
    public final YbButton previewButton;

    @NonNull
    public final YbButton resetButton;

    @NonNull
    public final YbButton saveButton;

    @NonNull
    public final ConstraintLayout koulingLayout;

    /**
     * A ScrollEditText found under the ID R.id.et.
     */
    @NonNull
    public final ScrollEditText textEditor;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView koulingText;

    @NonNull
    public final TextView title1Text;

    @NonNull
    public final TextView title2Text;

    @NonNull
    public final TextView title3Text;

    /**
     * The four YbButton parameters come first in this order: change, preview, reset, save;
     * swapping them in bind's call compiles but assigns the wrong buttons.
     */
    public ActivityChangeShareTemplateBinding(@NonNull ConstraintLayout rootView,
            @NonNull YbButton changeButton, @NonNull YbButton previewButton,
            @NonNull YbButton resetButton, @NonNull YbButton saveButton,
            @NonNull ConstraintLayout koulingLayout, @NonNull ScrollEditText textEditor,
            @NonNull Toolbar toolbar, @NonNull TextView infoText, @NonNull TextView koulingText,
            @NonNull TextView title1Text, @NonNull TextView title2Text,
            @NonNull TextView title3Text) {
        this.rootView = rootView;
        this.changeButton = changeButton;
        this.previewButton = previewButton;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
        this.koulingLayout = koulingLayout;
        this.textEditor = textEditor;
        this.toolbar = toolbar;
        this.infoText = infoText;
        this.koulingText = koulingText;
        this.title1Text = title1Text;
        this.title2Text = title2Text;
        this.title3Text = title3Text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects, not
        // the parent.
        View root = inflater.inflate(R.layout.activity_change_share_template, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeShareTemplateBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still set to that lookup's ID, which the error
        // path turns into a resource name.
        missingId: {
            id = R.id.btnChange;
            YbButton changeButton = ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) break missingId;

            id = R.id.btnPreview;
            YbButton previewButton = ViewBindings.findChildViewById(rootView, id);
            if (previewButton == null) break missingId;

            id = R.id.btnReset;
            YbButton resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) break missingId;

            id = R.id.btnSave;
            YbButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) break missingId;

            id = R.id.ctlKouling;
            ConstraintLayout koulingLayout = ViewBindings.findChildViewById(rootView, id);
            if (koulingLayout == null) break missingId;

            // Lookups go in a fixed order, so if both btnReset and et are missing, btnReset is the
            // one reported.
            id = R.id.et;
            ScrollEditText textEditor = ViewBindings.findChildViewById(rootView, id);
            if (textEditor == null) break missingId;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            id = R.id.tvInfo;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) break missingId;

            id = R.id.tvKouling;
            TextView koulingText = ViewBindings.findChildViewById(rootView, id);
            if (koulingText == null) break missingId;

            id = R.id.tvTitle1;
            TextView title1Text = ViewBindings.findChildViewById(rootView, id);
            if (title1Text == null) break missingId;

            id = R.id.tvTitle2;
            TextView title2Text = ViewBindings.findChildViewById(rootView, id);
            if (title2Text == null) break missingId;

            id = R.id.tvTitle3;
            TextView title3Text = ViewBindings.findChildViewById(rootView, id);
            if (title3Text == null) break missingId;

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all lookups succeeded.
            return new ActivityChangeShareTemplateBinding((ConstraintLayout) rootView, changeButton,
                    previewButton, resetButton, saveButton, koulingLayout, textEditor, toolbar,
                    infoText, koulingText, title1Text, title2Text, title3Text);
        }
        // Reports the full resource name, e.g. "com.rendalia.nok:id/tvKouling" when that text view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
