/*
 * Binds a layout that is inflated directly into a required parent and holds two MediumBoldTextView
 * children. inflate adds the content to the parent and then binds the parent as the root, so
 * getRoot returns the caller's own view group. bind also works on any view that already contains
 * both ids.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.MediumBoldTextView;

import app.res.AppResources;

public final class YbSelectorCustomCompleteSelectedLayoutBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final MediumBoldTextView psTvComplete;

    @NonNull
    public final MediumBoldTextView psTvSelectNum;

    public YbSelectorCustomCompleteSelectedLayoutBinding(@NonNull View rootView,
            @NonNull MediumBoldTextView psTvComplete, @NonNull MediumBoldTextView psTvSelectNum) {
        this.rootView = rootView;
        this.psTvComplete = psTvComplete;
        this.psTvSelectNum = psTvSelectNum;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull

    public static YbSelectorCustomCompleteSelectedLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation does not stop a null at runtime. This explicit check throws a
        // NullPointerException that names parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root argument this inflate call attaches the content to parent, so
        // calling it twice on the same parent adds the children twice.
        inflater.inflate(AppResources.Layout2.yb_selector_custom_complete_selected_layout, parent);
        return bind(parent);
    }

    @NonNull

    public static YbSelectorCustomCompleteSelectedLayoutBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        // ps_tv_complete is searched before ps_tv_select_num. If either is missing, the throw
        // names that id.
        missingId: {
            id = AppResources.Id.ps_tv_complete;
            MediumBoldTextView psTvComplete = ViewBindings.findChildViewById(rootView, id);
            if (psTvComplete == null) {
                break missingId;
            }

            id = AppResources.Id.ps_tv_select_num;
            MediumBoldTextView psTvSelectNum = ViewBindings.findChildViewById(rootView, id);
            if (psTvSelectNum == null) {
                break missingId;
            }

            return new YbSelectorCustomCompleteSelectedLayoutBinding(rootView, psTvComplete,
                    psTvSelectNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
