/*
 * Binds the activity_chose_country layout, whose root is a LinearLayout, to five child views: a
 * search EditText, a RecyclerView, the SideBar, a Toolbar and a letter TextView. inflate produces
 * the tree and bind resolves the children in order. It returns a holder only when all five exist
 * and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.login.chosecountry.SideBar;

public final class ActivityChoseCountryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView rvPick;
    @NonNull
    public final SideBar side;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvLetter;

    public ActivityChoseCountryBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull RecyclerView rvPick, @NonNull SideBar side, @NonNull Toolbar toolbar, @NonNull TextView tvLetter) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvPick = rvPick;
        this.side = side;
        this.toolbar = toolbar;
        this.tvLetter = tvLetter;
    }

    /**
     * The view passed in must be the layout's LinearLayout root; the cast before construction
     * throws ClassCastException for any other root type.
     */
    @NonNull
    public static ActivityChoseCountryBinding bind(@NonNull View rootView) {
        // id follows the lookup order et_search, rv_pick, side, toolbar, tv_letter, so the
        // exception names the first of these that is absent from the layout.
        int id = R.id.et_search;
        EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
        if (etSearch != null) {
            id = R.id.rv_pick;
            RecyclerView rvPick = ViewBindings.findChildViewById(rootView, R.id.rv_pick);
            if (rvPick != null) {
                id = R.id.side;
                SideBar side = ViewBindings.findChildViewById(rootView, R.id.side);
                if (side != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.tv_letter;
                        TextView tvLetter = ViewBindings.findChildViewById(rootView, R.id.tv_letter);
                        if (tvLetter != null) {
                            return new ActivityChoseCountryBinding((LinearLayout) rootView, etSearch, rvPick, side, toolbar, tvLetter);
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name for the message; a layout lacking both side
        // and tv_letter fails naming side, because the lookups stop at the first absence.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityChoseCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so bind sees the layout root; when attachToParent is true the root
     * is added to parent afterwards, so parent must then be non-null.
     */
    @NonNull
    public static ActivityChoseCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.activity_chose_country, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
