/*
 * Gives typed access to the fragment_publish_mine_list layout, whose required children are a
 * RecyclerView, a refresh layout and a content page. inflate builds the tree and hands its root to
 * bind, which looks up recyclerView, srl and ybContentPage in that order. The constructor is
 * reached only when all three are found; otherwise bind throws a NullPointerException naming the
 * first missing id.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class FragmentPublishMineListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final YbRefreshLayout refreshLayout;

    @NonNull
    public final YbContentPage contentPage;

    /**
     * The refresh layout parameter is stored in the field refreshLayout. Code reading the binding
     * must use refreshLayout.
     */
    public FragmentPublishMineListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout ybRefreshLayout, @NonNull YbContentPage ybContentPage) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = ybRefreshLayout;
        this.contentPage = ybContentPage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPublishMineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishMineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view the layout root, which bind then casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_publish_mine_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPublishMineListBinding bind(@NonNull View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // Looked up by the id srl, so an error for this view names srl even though callers
            // know it by a different field name.
            id = R.id.srl;
            YbRefreshLayout ybRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (ybRefreshLayout != null) {
                // Stored in the field contentPage, while the id in the layout is ybContentPage; a
                // layout edit must keep this id, not contentPage.
                id = R.id.ybContentPage;
                YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
                if (ybContentPage != null) {
                    // The cast requires the root given to bind to be a ConstraintLayout; a child
                    // view or another layout's root throws ClassCastException here after the
                    // lookups succeed.
                    return new FragmentPublishMineListBinding((ConstraintLayout) rootView, recyclerView, ybRefreshLayout, ybContentPage);
                }
            }
        }
        // id holds the id of the failing lookup, because each assignment happens just before its
        // test and nothing changes it afterwards.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
