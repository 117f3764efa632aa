/*
 * Binds the activity_link_decode layout to 25 typed, final view references plus its
 * ConstraintLayout root. inflate creates the view tree from the layout resource and passes its
 * root to bind. bind looks up every child id in a fixed order and hands the results to the
 * constructor. Any id that cannot be found aborts binding with a NullPointerException naming that
 * id. Several fields are named differently from their layout ids, so each field's comment or
 * lookup is the place to see which id it comes from.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ActivityLinkDecodeBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; all other fields were found beneath it during bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the id copy1, not copyButton1; the two sibling buttons follow the same pattern
     * with copy2 and copy3.
     */
    @NonNull
    public final YbButton copyButton1;

    @NonNull
    public final YbButton copyButton2;

    @NonNull
    public final YbButton copyButton3;

    @NonNull
    public final ConstraintLayout ctlContainer;

    /**
     * Comes from the id et, while the et1 to et3 ids below bind to TextView fields instead, so
     * only this field is typed for editing.
     */
    @NonNull
    public final EditText etInput;

    /**
     * Typed TextView: any TextView subclass under et1 binds, including an EditText, but callers
     * only see TextView methods.
     */
    @NonNull
    public final TextView et1Text;

    @NonNull
    public final TextView et2Text;

    @NonNull
    public final TextView et3Text;

    @NonNull
    public final ImageView ivHeader;

    /**
     * Bound from rb1; rb2 and rb3 map the same way to radioButton2 and radioButton3, and the group
     * itself comes from rg.
     */
    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvDecode;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTransfer;

    /**
     * Plain View type, so bind accepts a view of any class under id v1; nothing beyond View
     * methods is exposed.
     */
    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    /**
     * Stores the given references in order without checking them; bind is the path that first
     * proves each view exists.
     */
    public ActivityLinkDecodeBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton copyButton1,
            @NonNull YbButton copyButton2, @NonNull YbButton copyButton3, @NonNull ConstraintLayout ctlContainer,
            @NonNull EditText etInput, @NonNull TextView et1Text, @NonNull TextView et2Text,
            @NonNull TextView et3Text, @NonNull ImageView ivHeader, @NonNull RadioButton radioButton1,
            @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup,
            @NonNull Toolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvClear, @NonNull TextView tvDecode,
            @NonNull TextView tvInfo, @NonNull TextView tvTransfer, @NonNull View v1, @NonNull View v2) {
        this.rootView = rootView;
        this.copyButton1 = copyButton1;
        this.copyButton2 = copyButton2;
        this.copyButton3 = copyButton3;
        this.ctlContainer = ctlContainer;
        this.etInput = etInput;
        this.et1Text = et1Text;
        this.et2Text = et2Text;
        this.et3Text = et3Text;
        this.ivHeader = ivHeader;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvClear = tvClear;
        this.tvDecode = tvDecode;
        this.tvInfo = tvInfo;
        this.tvTransfer = tvTransfer;
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkDecodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root has no container-derived layout params
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkDecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to resolve the root's layout attributes here. Attaching happens
        // separately below, so bind always receives the inflated layout root.
        View root = inflater.inflate(R.layout.activity_link_decode, parent, false);
        // attachToParent set to true needs a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkDecodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order with id updated first. For example, if rg and v2 are both
        // absent, the message names rg, because that check comes earlier.
        missingId: {
            id = R.id.copy1;
            // findChildViewById searches below rootView and casts to the declared type unchecked,
            // so a mismatched view class throws ClassCastException here rather than yielding null.
            YbButton copyButton1 = ViewBindings.findChildViewById(rootView, id);
            if (copyButton1 == null) {
                break missingId;
            }

            id = R.id.copy2;
            YbButton copyButton2 = ViewBindings.findChildViewById(rootView, id);
            if (copyButton2 == null) {
                break missingId;
            }

            id = R.id.copy3;
            YbButton copyButton3 = ViewBindings.findChildViewById(rootView, id);
            if (copyButton3 == null) {
                break missingId;
            }

            id = R.id.ctl;
            ConstraintLayout ctlContainer = ViewBindings.findChildViewById(rootView, id);
            if (ctlContainer == null) {
                break missingId;
            }

            // Layout id names are kept short here (ctl, et, rg), so renaming a field does not
            // change which view it binds to.
            id = R.id.et;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.et1;
            TextView et1Text = ViewBindings.findChildViewById(rootView, id);
            if (et1Text == null) {
                break missingId;
            }

            id = R.id.et2;
            TextView et2Text = ViewBindings.findChildViewById(rootView, id);
            if (et2Text == null) {
                break missingId;
            }

            id = R.id.et3;
            TextView et3Text = ViewBindings.findChildViewById(rootView, id);
            if (et3Text == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.rb1;
            RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.rb2;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.rb3;
            RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton3 == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tvClear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tvDecode;
            TextView tvDecode = ViewBindings.findChildViewById(rootView, id);
            if (tvDecode == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvTransfer;
            TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
            if (tvTransfer == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            // Reached only after all 25 lookups succeed. The cast assumes the layout root is a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityLinkDecodeBinding((ConstraintLayout) rootView, copyButton1, copyButton2, copyButton3,
                    ctlContainer, etInput, et1Text, et2Text, et3Text, ivHeader, radioButton1, radioButton2, radioButton3,
                    radioGroup, toolbar, tv1, tv2, tv3, tv4, tv5, tvClear, tvDecode, tvInfo, tvTransfer, v1, v2);
        }
        // The numeric id is resolved to its package:type/entry name so the exception identifies
        // the view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
