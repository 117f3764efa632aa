/*
 * Gives typed access to the views of the item_title_chosen layout: a RelativeLayout root and
 * twelve children found by ID. Both inflate overloads create the view tree and hand its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up every child in a
 * fixed order and only then calls the constructor, which stores the references in final fields
 * that are never reassigned. If any child is absent, no binding is built and bind throws a
 * NullPointerException naming the first absent view.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemTitleChosenBinding implements ViewBinding {
    /**
     * The same object that getRoot returns; bind casts the view it receives to RelativeLayout
     * before storing it here, so the layout's root must be of that type.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView classImage;

    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final LinearLayout classLayout;

    @NonNull
    public final RecyclerView titleRecycler;

    /**
     * The five new...Layout fields keep the words of their IDs as they stand, so rl_new_daoshi is
     * stored in newDaoshiLayout, and likewise for the other four.
     */
    @NonNull
    public final RelativeLayout newChangjianLayout;

    @NonNull
    public final RelativeLayout newDaoshiLayout;

    @NonNull
    public final RelativeLayout newDiebianLayout;

    @NonNull
    public final RelativeLayout newKechengLayout;

    @NonNull
    public final RelativeLayout newZhidaoLayout;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final TextView searchText;

    /**
     * Copies each argument into its field with no checks; only bind guarantees the views are
     * non-null and come from one tree, so direct callers must ensure that themselves.
     */
    public ItemTitleChosenBinding(@NonNull RelativeLayout rootView, @NonNull EditText edSearch,
            @NonNull ImageView ivClassImg, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llClass, @NonNull RecyclerView recTitle,
            @NonNull RelativeLayout rlNewChangjian, @NonNull RelativeLayout rlNewDaoshi,
            @NonNull RelativeLayout rlNewDiebian, @NonNull RelativeLayout rlNewKecheng,
            @NonNull RelativeLayout rlNewZhidao, @NonNull RelativeLayout rlSearch,
            @NonNull TextView tvSearch) {
        this.root = rootView;
        this.searchEditText = edSearch;
        this.classImage = ivClassImg;
        this.searchImage = ivSearch;
        this.classLayout = llClass;
        this.titleRecycler = recTitle;
        this.newChangjianLayout = rlNewChangjian;
        this.newDaoshiLayout = rlNewDaoshi;
        this.newDiebianLayout = rlNewDiebian;
        this.newKechengLayout = rlNewKecheng;
        this.newZhidaoLayout = rlNewZhidao;
        this.searchLayout = rlSearch;
        this.searchText = tvSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent, so the root's layout params from the XML are not applied against any
     * container and the returned view is left unattached.
     */
    @NonNull
    public static ItemTitleChosenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleChosenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the call returns
        // the layout's root rather than parent, which is what bind needs; parent is still used to
        // build the root's layout params.
        View root = inflater.inflate(R.layout.item_title_chosen, parent, false);
        // Attachment is done here by hand instead; with attachToParent true, parent must not be
        // null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleChosenBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Every lookup writes its ID into id before testing the result, so after a break id holds
        // the ID that failed; for example, if all views through rl_new_zhidao are found but
        // rl_search is not, id equals R.id.rl_search and the ten views already found are dropped.
        missingId: {
            id = R.id.ed_search;
            EditText edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
                break missingId;
            }

            id = R.id.iv_class_img;
            ImageView ivClassImg = ViewBindings.findChildViewById(rootView, id);
            if (ivClassImg == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_class;
            LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
            if (llClass == null) {
                break missingId;
            }

            id = R.id.rec_title;
            RecyclerView recTitle = ViewBindings.findChildViewById(rootView, id);
            if (recTitle == null) {
                break missingId;
            }

            id = R.id.rl_new_changjian;
            RelativeLayout rlNewChangjian = ViewBindings.findChildViewById(rootView, id);
            if (rlNewChangjian == null) {
                break missingId;
            }

            id = R.id.rl_new_daoshi;
            RelativeLayout rlNewDaoshi = ViewBindings.findChildViewById(rootView, id);
            if (rlNewDaoshi == null) {
                break missingId;
            }

            id = R.id.rl_new_diebian;
            RelativeLayout rlNewDiebian = ViewBindings.findChildViewById(rootView, id);
            if (rlNewDiebian == null) {
                break missingId;
            }

            id = R.id.rl_new_kecheng;
            RelativeLayout rlNewKecheng = ViewBindings.findChildViewById(rootView, id);
            if (rlNewKecheng == null) {
                break missingId;
            }

            id = R.id.rl_new_zhidao;
            RelativeLayout rlNewZhidao = ViewBindings.findChildViewById(rootView, id);
            if (rlNewZhidao == null) {
                break missingId;
            }

            id = R.id.rl_search;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new ItemTitleChosenBinding((RelativeLayout) rootView, edSearch, ivClassImg,
                    ivSearch, llClass, recTitle, rlNewChangjian, rlNewDaoshi, rlNewDiebian,
                    rlNewKecheng, rlNewZhidao, rlSearch, tvSearch);
        }
        // Turns the numeric ID into its resource name, e.g. "com.rendalia.nok:id/tv_search", so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing on every failed path means bind never returns null, which keeps its @NonNull
        // result true for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
