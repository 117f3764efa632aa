/*
 * Holds direct references to the views of the dialog_tran_link_multi layout, so callers avoid
 * repeated id lookups. A caller either calls inflate, which creates the layout and then calls
 * bind, or passes an existing root to bind. bind looks up each required child by id and fails on
 * the first one that is missing. The root must be a LinearLayout, because bind casts it to that
 * type and getRoot returns it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * Every field is non-null once an instance exists, because bind constructs one only after every
 * lookup has succeeded.
 */
public final class DialogTranLinkMultiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clAll;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTranlink;

    /**
     * Stores the views without any checks. bind is the path that passes views all found under one
     * root.
     */
    public DialogTranLinkMultiBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAll, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull TextView tvTranlink) {
        this.rootView = rootView;
        this.clAll = clAll;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvTranlink = tvTranlink;
    }

    @NonNull
    public static DialogTranLinkMultiBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up, so the exception below names the
        // first missing view. For example, if cl_all is present but iv_close is absent, the
        // message names iv_close.
        int id = R.id.cl_all;
        ConstraintLayout clAll = ViewBindings.findChildViewById(view, id);
        if (clAll != null) {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        id = R.id.tv_tranlink;
                        TextView tvTranlink = ViewBindings.findChildViewById(view, id);
                        if (tvTranlink != null) {
                            // The cast throws ClassCastException if view is not a LinearLayout,
                            // even when every child was found.
                            return new DialogTranLinkMultiBinding((LinearLayout) view, clAll, ivClose, recyclerView, tvTitle, tvTranlink);
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returned null. getResourceName turns the last id tried
        // into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogTranLinkMultiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and the layout_ attributes on the root
        // have no parent to apply to.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTranLinkMultiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup while inflating with attachToParent false lets the root's layout
        // params be built for that parent without adding the view yet.
        View root = layoutInflater.inflate(R.layout.dialog_tran_link_multi, viewGroup, false);
        // attachToParent true requires a non-null viewGroup, or addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
