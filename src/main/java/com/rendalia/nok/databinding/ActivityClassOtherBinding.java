/*
 * Gives typed access to the activity_class_other layout, whose RelativeLayout root holds a
 * YbContentPage, an EditText, an ImageView, two RecyclerViews, an inner RelativeLayout, a
 * YbRefreshLayout, a Toolbar and two TextViews. inflate builds the tree and bind walks the ten
 * child IDs in a fixed order, creating the holder only when every lookup succeeds. A failed lookup
 * ends the walk with a NullPointerException naming that single ID, so the holder never carries a
 * null reference.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class ActivityClassOtherBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final YbContentPage cont;
    @NonNull
    public final EditText edSearch;
    @NonNull
    public final ImageView ivSearch;
    /**
     * recTitle and recyclerView share a type but come from different IDs, rec_title and
     * recyclerView, so they are not interchangeable.
     */
    @NonNull
    public final RecyclerView recTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final YbRefreshLayout smr;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvTitle;

    /**
     * Accepts whatever references it is given without checking; only bind ensures they all come
     * from one inflated activity_class_other tree.
     */
    public ActivityClassOtherBinding(@NonNull RelativeLayout rootView, @NonNull YbContentPage cont, @NonNull EditText edSearch, @NonNull ImageView ivSearch, @NonNull RecyclerView recTitle, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch, @NonNull YbRefreshLayout smr, @NonNull Toolbar toolbar, @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cont = cont;
        this.edSearch = edSearch;
        this.ivSearch = ivSearch;
        this.recTitle = recTitle;
        this.recyclerView = recyclerView;
        this.rlSearch = rlSearch;
        this.smr = smr;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityClassOtherBinding bind(@NonNull View rootView) {
        // id records each ID before its lookup, so the NullPointerException names the first of the
        // ten views that is missing; later ones are not checked.
        int id = R.id.cont;
        YbContentPage cont = ViewBindings.findChildViewById(rootView, R.id.cont);
        if (cont != null) {
            id = R.id.ed_search;
            EditText edSearch = ViewBindings.findChildViewById(rootView, R.id.ed_search);
            if (edSearch != null) {
                id = R.id.iv_search;
                ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);
                if (ivSearch != null) {
                    id = R.id.rec_title;
                    RecyclerView recTitle = ViewBindings.findChildViewById(rootView, R.id.rec_title);
                    if (recTitle != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.rl_search;
                            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, R.id.rl_search);
                            if (rlSearch != null) {
                                id = R.id.smr;
                                YbRefreshLayout smr = ViewBindings.findChildViewById(rootView, R.id.smr);
                                if (smr != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                    if (toolbar != null) {
                                        id = R.id.tv_search;
                                        TextView tvSearch = ViewBindings.findChildViewById(rootView, R.id.tv_search);
                                        if (tvSearch != null) {
                                            id = R.id.tvTitle;
                                            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                            if (tvTitle != null) {
                                                // Only after all ten children are found is rootView
                                                // cast to RelativeLayout; a root of another type
                                                // would throw ClassCastException at this point.
                                                return new ActivityClassOtherBinding((RelativeLayout) rootView, cont, edSearch, ivSearch, recTitle, recyclerView, rlSearch, smr, toolbar, tvSearch, tvTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName needs a valid ID; id always holds one of the R.id values set above.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message carries the resource
        // name; if only ed_search were absent, the message would name the ed_search resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shortcut that inflates with no parent and attaches nothing.
     */
    @NonNull
    public static ActivityClassOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is not attached during inflation, so bind always receives the layout's own root;
     * with attachToParent true it is added to parent afterwards, which requires a non-null parent.
     */
    @NonNull
    public static ActivityClassOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.activity_class_other, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
