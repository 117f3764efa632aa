/*
 * Binds the product detail material section, whose root ConstraintLayout also serves as the
 * ctlMaterialContent field. The other seventeen views are required children looked up by resource
 * ID: two Barriers, two RecyclerViews, an IndependentRecyclerView, a ShapeableImageView, an
 * ImageView, a nested ConstraintLayout, seven TextViews and two plain Views. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks the children in declaration order and
 * throws a NullPointerException naming the first ID it cannot find. Callers can reach the same
 * root through getRoot or ctlMaterialContent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.IndependentRecyclerView;
import com.rendalia.nok.R;

public final class LayoutProductDetailMaterialViewBinding implements ViewBinding {
    /**
     * bind passes the same object into this field and ctlMaterialContent, so the two always refer
     * to one view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Barrier barrierSc;

    @NonNull
    public final ConstraintLayout ctlMaterialContent;

    @NonNull
    public final RecyclerView grid;

    @NonNull
    public final RecyclerView indicator;

    @NonNull
    public final ShapeableImageView ivSc;

    @NonNull
    public final ImageView ivScVideo;

    @NonNull
    public final ConstraintLayout rlSc;

    @NonNull
    public final IndependentRecyclerView rvSc;

    @NonNull
    public final TextView tvAction1;

    @NonNull
    public final TextView tvAction2;

    @NonNull
    public final TextView tvAction3;

    @NonNull
    public final TextView tvActionChange;

    @NonNull
    public final TextView tvGotoSucai;

    @NonNull
    public final TextView tvScTitle;

    @NonNull
    public final TextView tvTitleSingle;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View vMaterialShadow;

    public LayoutProductDetailMaterialViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull Barrier barrierSc,
            @NonNull ConstraintLayout ctlMaterialContent, @NonNull RecyclerView grid,
            @NonNull RecyclerView indicator, @NonNull ShapeableImageView ivSc,
            @NonNull ImageView ivScVideo, @NonNull ConstraintLayout rlSc,
            @NonNull IndependentRecyclerView rvSc, @NonNull TextView tvAction1,
            @NonNull TextView tvAction2, @NonNull TextView tvAction3,
            @NonNull TextView tvActionChange, @NonNull TextView tvGotoSucai,
            @NonNull TextView tvScTitle, @NonNull TextView tvTitleSingle, @NonNull View vBottom,
            @NonNull View vMaterialShadow) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.barrierSc = barrierSc;
        this.ctlMaterialContent = ctlMaterialContent;
        this.grid = grid;
        this.indicator = indicator;
        this.ivSc = ivSc;
        this.ivScVideo = ivScVideo;
        this.rlSc = rlSc;
        this.rvSc = rvSc;
        this.tvAction1 = tvAction1;
        this.tvAction2 = tvAction2;
        this.tvAction3 = tvAction3;
        this.tvActionChange = tvActionChange;
        this.tvGotoSucai = tvGotoSucai;
        this.tvScTitle = tvScTitle;
        this.tvTitleSingle = tvTitleSingle;
        this.vBottom = vBottom;
        this.vMaterialShadow = vMaterialShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductDetailMaterialViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductDetailMaterialViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root, which bind casts
        // to ConstraintLayout. Passing attachToParent as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_product_detail_material_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductDetailMaterialViewBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its ID in id, so a break from any point leaves id naming the
        // view that was not found.
        missingId: {
            id = R.id.barrier;
            // Barriers are resolved like ordinary children; a layout lacking either barrier ID
            // fails here before any other view is checked.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.barrier_sc;
            Barrier barrierSc = ViewBindings.findChildViewById(rootView, id);
            if (barrierSc == null) {
                break missingId;
            }

            // The root itself is the material content container
            ConstraintLayout ctlMaterialContent = (ConstraintLayout) rootView;

            // ctlMaterialContent comes from the root itself rather than a lookup, so it can never
            // trigger the missing-view path. findChildViewById only searches the root's children,
            // which is why the root could not be found by ID.
            id = R.id.grid;
            RecyclerView grid = ViewBindings.findChildViewById(rootView, id);
            if (grid == null) {
                break missingId;
            }

            id = R.id.indicator;
            RecyclerView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_sc;
            ShapeableImageView ivSc = ViewBindings.findChildViewById(rootView, id);
            if (ivSc == null) {
                break missingId;
            }

            id = R.id.iv_sc_video;
            ImageView ivScVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivScVideo == null) {
                break missingId;
            }

            id = R.id.rl_sc;
            ConstraintLayout rlSc = ViewBindings.findChildViewById(rootView, id);
            if (rlSc == null) {
                break missingId;
            }

            id = R.id.rv_sc;
            // The result is cast to IndependentRecyclerView. A plain RecyclerView under rv_sc
            // would throw ClassCastException instead of the missing-view error.
            IndependentRecyclerView rvSc = ViewBindings.findChildViewById(rootView, id);
            if (rvSc == null) {
                break missingId;
            }

            // These four IDs are camelCase while most others here are snake_case. Each must match
            // the layout's ID name exactly, or the lookup returns null.
            id = R.id.tvAction1;
            TextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAction1 == null) {
                break missingId;
            }

            id = R.id.tvAction2;
            TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAction2 == null) {
                break missingId;
            }

            id = R.id.tvAction3;
            TextView tvAction3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAction3 == null) {
                break missingId;
            }

            id = R.id.tvActionChange;
            TextView tvActionChange = ViewBindings.findChildViewById(rootView, id);
            if (tvActionChange == null) {
                break missingId;
            }

            id = R.id.tvGotoSucai;
            TextView tvGotoSucai = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoSucai == null) {
                break missingId;
            }

            id = R.id.tv_sc_title;
            TextView tvScTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleSingle;
            TextView tvTitleSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSingle == null) {
                break missingId;
            }

            id = R.id.vBottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_material_shadow;
            View vMaterialShadow = ViewBindings.findChildViewById(rootView, id);
            if (vMaterialShadow == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as ctlMaterialContent.
            return new LayoutProductDetailMaterialViewBinding((ConstraintLayout) rootView, barrier,
                    barrierSc, ctlMaterialContent, grid, indicator, ivSc, ivScVideo, rlSc, rvSc,
                    tvAction1, tvAction2, tvAction3, tvActionChange, tvGotoSucai, tvScTitle,
                    tvTitleSingle, vBottom, vMaterialShadow);
        }
        // Worked case: a layout without v_material_shadow passes every earlier check, breaks at
        // the last lookup, and reports v_material_shadow as missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
