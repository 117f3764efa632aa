/*
 * Wraps the view tree inflated from R.layout.activity_business in one object whose final fields
 * point straight at nineteen of its child views, so callers avoid repeated findViewById calls.
 * Both inflate overloads end in bind, which looks up every required ID beneath the root in a fixed
 * order and calls the constructor only once all of them are found. The first missing ID stops the
 * lookups and surfaces as a NullPointerException naming that ID, so a layout edit that drops or
 * renames a view fails when the binding is created rather than when the view is first used. After
 * construction the fields never change, and getRoot hands back the root ConstraintLayout.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * bind guarantees that every view it passes to the constructor is non-null; a direct constructor
 * call gets no such check, and the NonNull annotations are only hints to tools.
 */
public final class ActivityBusinessBinding implements ViewBinding {
    /**
     * The layout's own root, returned by getRoot; bind obtains it by casting the view it was
     * given, not by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    /**
     * Found under R.id.btNext. Field names in this class differ from the layout IDs (btNext,
     * ctlHeader, etCompany, iv1, llContent, tvCount and so on), so search by ID when matching a
     * field to the XML.
     */
    @NonNull
    public final YbButton nextButton;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final EditText companyInput;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText positionInput;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView zfbAccountText;

    @NonNull
    public final TextView zfbNameText;

    @NonNull
    public final TextView zfbPhoneText;

    /**
     * Bound to R.id.tvZfbVerificationCode, the one zfb text view whose ID ending does not match
     * its field name.
     */
    @NonNull
    public final TextView zfbCodeText;

    /**
     * The three dividers are typed as plain View, so a view of any subclass carrying these IDs
     * satisfies the binding.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    /**
     * Arguments are positional and several share a type (five EditText, five TextView, three View,
     * two ConstraintLayout). Reordering parameters here without matching the call in bind would
     * still compile but would wire fields to the wrong widgets.
     */
    public ActivityBusinessBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull YbButton nextButton, @NonNull ConstraintLayout header,
            @NonNull EditText companyInput, @NonNull EditText contentInput,
            @NonNull EditText nameInput, @NonNull EditText phoneInput,
            @NonNull EditText positionInput, @NonNull ImageView imageView,
            @NonNull LinearLayout contentLayout, @NonNull Toolbar toolbar,
            @NonNull TextView countText, @NonNull TextView zfbAccountText,
            @NonNull TextView zfbNameText, @NonNull TextView zfbPhoneText,
            @NonNull TextView zfbCodeText, @NonNull View divider1, @NonNull View divider2,
            @NonNull View divider3) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.nextButton = nextButton;
        this.header = header;
        this.companyInput = companyInput;
        this.contentInput = contentInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.positionInput = positionInput;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.countText = countText;
        this.zfbAccountText = zfbAccountText;
        this.zfbNameText = zfbNameText;
        this.zfbPhoneText = zfbPhoneText;
        this.zfbCodeText = zfbCodeText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root; no lookup or inflation happens here, so repeated calls give the
        // same instance.
        return rootView;
    }

    @NonNull
    public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's layout parameters are not resolved against
        // any container; use the three-argument form when a parent is available.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when a parent is supplied. The parent
        // still supplies layout parameters for the root, and attaching is done separately below so
        // that inflate returns the layout root itself, which bind needs, instead of the parent.
        View root = inflater.inflate(R.layout.activity_business, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so if a lookup fails, the inflated tree has already
        // been added to parent when the exception propagates.
        return bind(root);
    }

    @NonNull
    public static ActivityBusinessBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup just failed; for example, if etName is absent, id equals R.id.etName when control
        // reaches the error path.
        int id;
        // Each lookup is followed by a null check that breaks out of this block. The return inside
        // it runs only when all nineteen succeed, so reaching the code after the closing brace
        // always means a view was missing.
        missingId: {
            id = R.id.barrier;
            // The order of these lookups decides which ID is reported when several are missing:
            // with both barrier and btNext absent, only barrier is named.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btNext;
            YbButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.ctlHeader;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.etCompany;
            EditText companyInput = ViewBindings.findChildViewById(rootView, id);
            if (companyInput == null) {
                break missingId;
            }

            id = R.id.etContent;
            EditText contentInput = ViewBindings.findChildViewById(rootView, id);
            if (contentInput == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.etPosition;
            EditText positionInput = ViewBindings.findChildViewById(rootView, id);
            if (positionInput == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tvZfbAccount;
            TextView zfbAccountText = ViewBindings.findChildViewById(rootView, id);
            if (zfbAccountText == null) {
                break missingId;
            }

            id = R.id.tvZfbName;
            TextView zfbNameText = ViewBindings.findChildViewById(rootView, id);
            if (zfbNameText == null) {
                break missingId;
            }

            id = R.id.tvZfbPhone;
            TextView zfbPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (zfbPhoneText == null) {
                break missingId;
            }

            id = R.id.tvZfbVerificationCode;
            TextView zfbCodeText = ViewBindings.findChildViewById(rootView, id);
            if (zfbCodeText == null) {
                break missingId;
            }

            id = R.id.vDivider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.vDivider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.vDivider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; binding any other view that
            // happens to contain these IDs throws ClassCastException here instead.
            return new ActivityBusinessBinding((ConstraintLayout) rootView, barrier, nextButton,
                    header, companyInput, contentInput, nameInput, phoneInput, positionInput,
                    imageView, contentLayout, toolbar, countText, zfbAccountText, zfbNameText,
                    zfbPhoneText, zfbCodeText, divider1, divider2, divider3);
        }
        // getResourceName gives the full "package:type/entry" form, e.g.
        // "com.rendalia.nok:id/btNext" when the next button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's non-null contract. The exception is
        // unchecked, so it also propagates out of both inflate overloads without any declaration.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
