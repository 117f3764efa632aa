/*
 * Holds typed references to the views of layout item_50002 so callers avoid repeated id lookups.
 * Either inflate method inflates that layout and passes its root to bind. Bind finds each required
 * child by id in a fixed order, builds the binding from them, and fails with a
 * NullPointerException naming the first id it cannot find. Callers that already hold an inflated
 * view can call bind directly. The root must be a ConstraintLayout, and every field is final and
 * set once in the constructor, so one instance stays tied to one inflated view tree.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.YbButton;

import app.res.AppResources;

public final class Item50002Binding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout. getRoot returns this same object, and
     * every other field refers to a view that bind found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ShapeableImageView ivAvatar;

    /**
     * Typed TextView, not an image view. Bind assigns the lookup to this type, so the layout must
     * put a TextView, or a subclass, at this id.
     */
    @NonNull
    public final TextView ivRemark;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv11;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv22;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv33;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv44;

    /**
     * tvFirst, tvInvitation and tvShou are typed YbButton, so the layout must place that class, or
     * a subclass, at these ids.
     */
    @NonNull
    public final YbButton tvFirst;

    @NonNull
    public final TextView tvGroupTitle;

    @NonNull
    public final YbButton tvInvitation;

    @NonNull
    public final TextView tvReg;

    @NonNull
    public final YbButton tvShou;

    @NonNull
    public final TextView tvUserName;

    /**
     * v1, v2 and v3 are typed as plain View, so bind accepts any view class at these ids.
     */
    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    /**
     * Stores each argument unchanged in the field of the same name. The parameters are positional
     * and many share the type TextView, so swapping two still compiles but wires the wrong view;
     * bind passes them in the order declared here. Nothing in the constructor checks the arguments
     * for null.
     */
    public Item50002Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull Guideline guideline, @NonNull ShapeableImageView ivAvatar,
            @NonNull TextView ivRemark, @NonNull TextView tv1, @NonNull TextView tv11,
            @NonNull TextView tv2, @NonNull TextView tv22, @NonNull TextView tv3,
            @NonNull TextView tv33, @NonNull TextView tv4, @NonNull TextView tv44,
            @NonNull YbButton tvFirst, @NonNull TextView tvGroupTitle,
            @NonNull YbButton tvInvitation, @NonNull TextView tvReg, @NonNull YbButton tvShou,
            @NonNull TextView tvUserName, @NonNull View v1, @NonNull View v2, @NonNull View v3) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.guideline = guideline;
        this.ivAvatar = ivAvatar;
        this.ivRemark = ivRemark;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv2 = tv2;
        this.tv22 = tv22;
        this.tv3 = tv3;
        this.tv33 = tv33;
        this.tv4 = tv4;
        this.tv44 = tv44;
        this.tvFirst = tvFirst;
        this.tvGroupTitle = tvGroupTitle;
        this.tvInvitation = tvInvitation;
        this.tvReg = tvReg;
        this.tvShou = tvShou;
        this.tvUserName = tvUserName;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    /**
     * Returns the same ConstraintLayout that bind received, letting code that knows only the
     * ViewBinding interface reach the inflated tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not turned into LayoutParams
     * and the view is not attached. The caller must add it to a container before it can be shown.
     */
    @NonNull
    public static Item50002Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Item50002Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when the caller asks to attach. Given a parent,
        // LayoutInflater still builds layout params from it, but when attaching it returns the
        // parent rather than the new view, and bind needs the layout's own root.
        View root = inflater.inflate(AppResources.Layout2.item_50002, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since it is used here
        // without a check. The view is added before bind runs, so if bind throws, the view stays
        // attached to the parent and no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each of the 21 views besides the root in declaration order, going one level deeper
     * per success, and builds the binding only at the innermost level where all are non-null.
     * findChildViewById searches beneath rootView, so the root itself is never one of the
     * looked-up views. Each result is assigned to a declared type, so a view of the wrong class at
     * an id throws ClassCastException rather than being reported as missing.
     */
    @NonNull
    public static Item50002Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a check fails, control falls out of the
        // nest with id still set to that id, and the error message reports it.
        int id;
        // The lookup order fixes which id the error names. For example, if tv11 and tv3 are both
        // absent, the nest stops at tv11 and only tv11 is reported.
        id = AppResources.Id.barrier;
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            id = AppResources.Id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = AppResources.Id.ivAvatar;
                ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
                if (ivAvatar != null) {
                    id = AppResources.Id.ivRemark;
                    TextView ivRemark = ViewBindings.findChildViewById(rootView, id);
                    if (ivRemark != null) {
                        id = AppResources.Id.tv1;
                        TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                        if (tv1 != null) {
                            id = AppResources.Id.tv11;
                            TextView tv11 = ViewBindings.findChildViewById(rootView, id);
                            if (tv11 != null) {
                                id = AppResources.Id.tv2;
                                TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                                if (tv2 != null) {
                                    id = AppResources.Id.tv22;
                                    TextView tv22 = ViewBindings.findChildViewById(rootView, id);
                                    if (tv22 != null) {
                                        id = AppResources.Id.tv3;
                                        TextView tv3 = ViewBindings.findChildViewById(rootView, id);
                                        if (tv3 != null) {
                                            id = AppResources.Id.tv33;
                                            TextView tv33 = ViewBindings.findChildViewById(rootView, id);
                                            if (tv33 != null) {
                                                id = AppResources.Id.tv4;
                                                TextView tv4 = ViewBindings.findChildViewById(rootView, id);
                                                if (tv4 != null) {
                                                    id = AppResources.Id.tv44;
                                                    TextView tv44 = ViewBindings.findChildViewById(rootView, id);
                                                    if (tv44 != null) {
                                                        id = AppResources.Id.tvFirst;
                                                        YbButton tvFirst = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvFirst != null) {
                                                            id = AppResources.Id.tvGroupTitle;
                                                            TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvGroupTitle != null) {
                                                                id = AppResources.Id.tvInvitation;
                                                                YbButton tvInvitation = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvInvitation != null) {
                                                                    id = AppResources.Id.tvReg;
                                                                    TextView tvReg = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvReg != null) {
                                                                        id = AppResources.Id.tvShou;
                                                                        YbButton tvShou = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvShou != null) {
                                                                            id = AppResources.Id.tvUserName;
                                                                            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvUserName != null) {
                                                                                id = AppResources.Id.v1;
                                                                                View v1 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (v1 != null) {
                                                                                    id = AppResources.Id.v2;
                                                                                    View v2 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (v2 != null) {
                                                                                        id = AppResources.Id.v3;
                                                                                        View v3 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (v3 != null) {
                                                                                            // Reached only when all 21 lookups have succeeded.
                                                                                            // The cast needs rootView to be a ConstraintLayout;
                                                                                            // any other class throws ClassCastException here,
                                                                                            // after every lookup has passed.
                                                                                            return new Item50002Binding((ConstraintLayout) rootView, barrier,
                                                                                                    guideline, ivAvatar, ivRemark, tv1, tv11, tv2, tv22, tv3, tv33,
                                                                                                    tv4, tv44, tvFirst, tvGroupTitle, tvInvitation, tvReg, tvShou,
                                                                                                    tvUserName, v1, v2, v3);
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
        }
        // Reached only after a failed check, with id holding the absent view's id. getResourceName
        // turns that id into its package:type/name form for the message, and throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a missing view fail at bind time rather than surfacing later as a
        // null field, and callers see one exception type for any absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
