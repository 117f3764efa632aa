/*
 * Holds typed references to the 36 child views of the default product poster layout, plus its
 * ConstraintLayout root. inflate builds the tree from
 * R.layout.layout_product_poster_template_default, attaches it to the parent afterwards only if
 * asked, and then hands the root to bind. bind resolves each child by ID in a fixed order. It
 * either returns a binding with every field filled or throws, naming the first ID it could not
 * find, so a binding built by bind never holds a null field. The container binding in this package
 * calls bind on the view it includes.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.nok.R;

public final class LayoutProductPosterTemplateDefaultBinding implements ViewBinding {

    /**
     * bind casts the view it receives to ConstraintLayout, so the layout's top element must be
     * one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Declared as an ImageView, not a layout. Assigning the lookup result to this type throws
     * ClassCastException if the view with this ID is some other widget.
     */
    @NonNull
    public final ImageView ctlBottom;

    /**
     * Unlike ctlBottom, this one must be a CardView.
     */
    @NonNull
    public final CardView ctlHeader;

    /**
     * The thirteen Guideline references are resolved like any other child, so removing any
     * guideline from the layout makes bind throw, even if no code reads the field.
     */
    @NonNull
    public final Guideline guideHorizontalLeft;

    @NonNull
    public final Guideline guideHorizontalLeft1;

    @NonNull
    public final Guideline guideHorizontalLeft2;

    @NonNull
    public final Guideline guideHorizontalRight;

    @NonNull
    public final Guideline guideHorizontalRight1;

    @NonNull
    public final Guideline guideHorizontalRight2;

    @NonNull
    public final Guideline guideHorizontalRight22;

    @NonNull
    public final Guideline guideHorizontalRight23;

    @NonNull
    public final Guideline guideVerticalBottom1;

    @NonNull
    public final Guideline guideVerticalBottom2;

    @NonNull
    public final Guideline guideVerticalBottom22;

    @NonNull
    public final Guideline guideVerticalTop1;

    @NonNull
    public final Guideline guideVerticalTop2;

    /**
     * Four image slots, looked up in order from ivGoods1 to ivGoods4.
     */
    @NonNull
    public final ImageView ivGoods1;

    @NonNull
    public final ImageView ivGoods2;

    @NonNull
    public final ImageView ivGoods3;

    @NonNull
    public final ImageView ivGoods4;

    @NonNull
    public final ImageView ivHeader;

    /**
     * Looked up only after ivHeader succeeds; the order of lookups decides which ID is reported
     * when several are absent.
     */
    @NonNull
    public final ImageView ivQrCode;

    /**
     * A ConstraintLayout nested inside the root. bind checks that it exists and has this type, but
     * it does not look up its children.
     */
    @NonNull
    public final ConstraintLayout logoHeader;

    /**
     * A custom view from the common module. It is subject to the same existence and type check as
     * the platform widgets.
     */
    @NonNull
    public final NetTagTextViewLayout tagTextView;

    /**
     * tv1, tv2 and tv3 are each required TextViews, checked separately.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvInvitation;

    /**
     * The price text views, like every other field here, must all be present, even where a poster
     * leaves one empty.
     */
    @NonNull
    public final TextView tvPrice1;

    @NonNull
    public final TextView tvPrice2;

    @NonNull
    public final TextView tvPriceOrigin;

    @NonNull
    public final TextView tvQuan;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so any widget with these IDs satisfies bind.
     */
    @NonNull
    public final View vBottomPlaceHolder;

    @NonNull
    public final View vPlaceHolder;

    @NonNull
    public final View vPlaceHolder2;

    /**
     * Stores the references only and does no lookups or checks. Callers that construct the binding
     * directly take on the non-null contract that bind otherwise enforces.
     */
    public LayoutProductPosterTemplateDefaultBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ctlBottom, @NonNull CardView ctlHeader,
        @NonNull Guideline guideHorizontalLeft, @NonNull Guideline guideHorizontalLeft1,
        @NonNull Guideline guideHorizontalLeft2, @NonNull Guideline guideHorizontalRight,
        @NonNull Guideline guideHorizontalRight1, @NonNull Guideline guideHorizontalRight2,
        @NonNull Guideline guideHorizontalRight22, @NonNull Guideline guideHorizontalRight23,
        @NonNull Guideline guideVerticalBottom1, @NonNull Guideline guideVerticalBottom2,
        @NonNull Guideline guideVerticalBottom22, @NonNull Guideline guideVerticalTop1,
        @NonNull Guideline guideVerticalTop2, @NonNull ImageView ivGoods1,
        @NonNull ImageView ivGoods2, @NonNull ImageView ivGoods3, @NonNull ImageView ivGoods4,
        @NonNull ImageView ivHeader, @NonNull ImageView ivQrCode,
        @NonNull ConstraintLayout logoHeader, @NonNull NetTagTextViewLayout tagTextView,
        @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
        @NonNull TextView tvAppName, @NonNull TextView tvInvitation, @NonNull TextView tvPrice1,
        @NonNull TextView tvPrice2, @NonNull TextView tvPriceOrigin, @NonNull TextView tvQuan,
        @NonNull TextView tvTitle, @NonNull View vBottomPlaceHolder, @NonNull View vPlaceHolder,
        @NonNull View vPlaceHolder2) {
        // Each parameter goes to the field of the same name. The argument order must match the
        // call in bind, since most neighbouring parameters share a type and a swap would still
        // compile.
        this.rootView = rootView;
        this.ctlBottom = ctlBottom;
        this.ctlHeader = ctlHeader;
        this.guideHorizontalLeft = guideHorizontalLeft;
        this.guideHorizontalLeft1 = guideHorizontalLeft1;
        this.guideHorizontalLeft2 = guideHorizontalLeft2;
        this.guideHorizontalRight = guideHorizontalRight;
        this.guideHorizontalRight1 = guideHorizontalRight1;
        this.guideHorizontalRight2 = guideHorizontalRight2;
        this.guideHorizontalRight22 = guideHorizontalRight22;
        this.guideHorizontalRight23 = guideHorizontalRight23;
        this.guideVerticalBottom1 = guideVerticalBottom1;
        this.guideVerticalBottom2 = guideVerticalBottom2;
        this.guideVerticalBottom22 = guideVerticalBottom22;
        this.guideVerticalTop1 = guideVerticalTop1;
        this.guideVerticalTop2 = guideVerticalTop2;
        this.ivGoods1 = ivGoods1;
        this.ivGoods2 = ivGoods2;
        this.ivGoods3 = ivGoods3;
        this.ivGoods4 = ivGoods4;
        this.ivHeader = ivHeader;
        this.ivQrCode = ivQrCode;
        this.logoHeader = logoHeader;
        this.tagTextView = tagTextView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvAppName = tvAppName;
        this.tvInvitation = tvInvitation;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPriceOrigin = tvPriceOrigin;
        this.tvQuan = tvQuan;
        this.tvTitle = tvTitle;
        this.vBottomPlaceHolder = vBottomPlaceHolder;
        this.vPlaceHolder = vPlaceHolder;
        this.vPlaceHolder2 = vPlaceHolder2;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the view to add to a window
     * or parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching. With no parent, LayoutInflater
     * does not apply the root's XML layout parameters.
     */
    @NonNull
    public static LayoutProductPosterTemplateDefaultBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductPosterTemplateDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied for layout parameters, but attachToRoot is false so the layout's
        // own root comes back; bind needs that root, not the parent.
        View root = inflater.inflate(R.layout.layout_product_poster_template_default, parent, false);
        // Attaching is done here by hand, after inflation. When attachToParent is true, parent
        // must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductPosterTemplateDefaultBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with id
        // still set. Only the success path returns from inside the block.
        missingId: {
            // id is reassigned before every lookup, so after a break it names the view that was
            // missing. For example, if tvTitle is absent, id equals R.id.tvTitle when control
            // reaches the throw.
            id = R.id.ctlBottom;
            // The lookup searches by ID under rootView, and the result is assigned to the declared
            // type. A null result ends the block; a view of the wrong type throws
            // ClassCastException instead of reaching the missing-ID message.
            ImageView ctlBottom = ViewBindings.findChildViewById(rootView, id);
            if (ctlBottom == null) {
                break missingId;
            }

            id = R.id.ctlHeader;
            CardView ctlHeader = ViewBindings.findChildViewById(rootView, id);
            if (ctlHeader == null) {
                break missingId;
            }

            id = R.id.guideHorizontalLeft;
            Guideline guideHorizontalLeft = ViewBindings.findChildViewById(rootView, id);
            if (guideHorizontalLeft == null) {
                break missingId;
            }

            id = R.id.guideHorizontalLeft1;
            Guideline guideHorizontalLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (guideHorizontalLeft1 == null) {
                break missingId;
            }

            id = R.id.guideHorizontalLeft2;
            Guideline guideHorizontalLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (guideHorizontalLeft2 == null) {
                break missingId;
            }

            id = R.id.guideHorizontalRight;
            Guideline guideHorizontalRight = ViewBindings.findChildViewById(rootView, id);
            if (guideHorizontalRight == null) {
                break missingId;
            }

            id = R.id.guideHorizontalRight1;
            Guideline guideHorizontalRight1 = ViewBindings.findChildViewById(rootView, id);
            if (guideHorizontalRight1 == null) {
                break missingId;
            }

            id = R.id.guideHorizontalRight2;
            Guideline guideHorizontalRight2 = ViewBindings.findChildViewById(rootView, id);
            if (guideHorizontalRight2 == null) {
                break missingId;
            }

            id = R.id.guideHorizontalRight22;
            Guideline guideHorizontalRight22 = ViewBindings.findChildViewById(rootView, id);
            if (guideHorizontalRight22 == null) {
                break missingId;
            }

            id = R.id.guideHorizontalRight23;
            Guideline guideHorizontalRight23 = ViewBindings.findChildViewById(rootView, id);
            if (guideHorizontalRight23 == null) {
                break missingId;
            }

            id = R.id.guideVerticalBottom1;
            Guideline guideVerticalBottom1 = ViewBindings.findChildViewById(rootView, id);
            if (guideVerticalBottom1 == null) {
                break missingId;
            }

            id = R.id.guideVerticalBottom2;
            Guideline guideVerticalBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (guideVerticalBottom2 == null) {
                break missingId;
            }

            id = R.id.guideVerticalBottom22;
            Guideline guideVerticalBottom22 = ViewBindings.findChildViewById(rootView, id);
            if (guideVerticalBottom22 == null) {
                break missingId;
            }

            id = R.id.guideVerticalTop1;
            Guideline guideVerticalTop1 = ViewBindings.findChildViewById(rootView, id);
            if (guideVerticalTop1 == null) {
                break missingId;
            }

            id = R.id.guideVerticalTop2;
            Guideline guideVerticalTop2 = ViewBindings.findChildViewById(rootView, id);
            if (guideVerticalTop2 == null) {
                break missingId;
            }

            // From here on, every earlier child has been found; a failure now reports one of the
            // later IDs.
            id = R.id.ivGoods1;
            ImageView ivGoods1 = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods1 == null) {
                break missingId;
            }

            id = R.id.ivGoods2;
            ImageView ivGoods2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods2 == null) {
                break missingId;
            }

            id = R.id.ivGoods3;
            ImageView ivGoods3 = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods3 == null) {
                break missingId;
            }

            id = R.id.ivGoods4;
            ImageView ivGoods4 = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods4 == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivQrCode;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            // Nested views of logoHeader are not checked here; only logoHeader itself must
            // resolve.
            id = R.id.logoHeader;
            ConstraintLayout logoHeader = ViewBindings.findChildViewById(rootView, id);
            if (logoHeader == null) {
                break missingId;
            }

            // The custom tag view is checked the same way as the platform widgets.
            id = R.id.tagTextView;
            NetTagTextViewLayout tagTextView = ViewBindings.findChildViewById(rootView, id);
            if (tagTextView == null) {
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

            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvInvitation;
            TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
            if (tvInvitation == null) {
                break missingId;
            }

            id = R.id.tvPrice1;
            TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice1 == null) {
                break missingId;
            }

            id = R.id.tvPrice2;
            TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice2 == null) {
                break missingId;
            }

            id = R.id.tvPriceOrigin;
            TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceOrigin == null) {
                break missingId;
            }

            id = R.id.tvQuan;
            TextView tvQuan = ViewBindings.findChildViewById(rootView, id);
            if (tvQuan == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The last three lookups accept any View subclass, so only a missing ID can stop them.
            id = R.id.vBottomPlaceHolder;
            View vBottomPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (vBottomPlaceHolder == null) {
                break missingId;
            }

            id = R.id.vPlaceHolder;
            View vPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (vPlaceHolder == null) {
                break missingId;
            }

            // Passing this check means all 36 children were found.
            id = R.id.vPlaceHolder2;
            View vPlaceHolder2 = ViewBindings.findChildViewById(rootView, id);
            if (vPlaceHolder2 == null) {
                break missingId;
            }

            // The root is cast only after every child resolves. If the root is not a
            // ConstraintLayout, the failure appears here as ClassCastException rather than as a
            // missing-ID error.
            return new LayoutProductPosterTemplateDefaultBinding((ConstraintLayout) rootView,
                    ctlBottom, ctlHeader, guideHorizontalLeft, guideHorizontalLeft1,
                    guideHorizontalLeft2, guideHorizontalRight, guideHorizontalRight1,
                    guideHorizontalRight2, guideHorizontalRight22, guideHorizontalRight23,
                    guideVerticalBottom1, guideVerticalBottom2, guideVerticalBottom22,
                    guideVerticalTop1, guideVerticalTop2, ivGoods1, ivGoods2, ivGoods3, ivGoods4,
                    ivHeader, ivQrCode, logoHeader, tagTextView, tv1, tv2, tv3, tvAppName,
                    tvInvitation, tvPrice1, tvPrice2, tvPriceOrigin, tvQuan, tvTitle,
                    vBottomPlaceHolder, vPlaceHolder, vPlaceHolder2);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is unchecked, so it propagates to whoever called bind or inflate unless they
        // catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
