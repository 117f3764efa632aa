/*
 * Gives typed access to the views of the item_tran_link_multi layout: a ConstraintLayout root and
 * twelve children, several of them custom view classes. Both inflate overloads create the tree and
 * pass its root to bind, which finds each child by ID in a fixed order before calling the
 * constructor. The constructor only stores the references; most fields get new names, while others
 * keep their ID names. bind builds nothing unless all twelve lookups succeed and otherwise throws
 * a NullPointerException that names the first absent view.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.tag.product_tag.YbProductTagContainer;
import com.rendalia.nok.R;

public final class ItemTranLinkMultiBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; bind requires the root view to be a ConstraintLayout and
     * casts it without a check.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeableImageView image;

    /**
     * llPacket, productTagContainer, tagTextView, tvGoumai and tvShare keep their ID names, unlike
     * most other fields in this class.
     */
    @NonNull
    public final LinearLayout llPacket;

    @NonNull
    public final YbProductTagContainer productTagContainer;

    @NonNull
    public final NetTagTextViewLayout tagTextView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView tvGoumai;

    @NonNull
    public final LinearLayout huichangLayout;

    @NonNull
    public final TextView huichangText;

    @NonNull
    public final TextView packetText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final YbButton tvShare;

    @NonNull
    public final TextView titleText;

    /**
     * Fields are renamed from their IDs: iv becomes image, tv1 becomes firstText, and tvHuichang
     * becomes huichangLayout, which is a LinearLayout. tvShare is a YbButton.
     */
    public ItemTranLinkMultiBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView iv, @NonNull LinearLayout llPacket,
            @NonNull YbProductTagContainer productTagContainer,
            @NonNull NetTagTextViewLayout tagTextView, @NonNull TextView tv1,
            @NonNull TextView tvGoumai, @NonNull LinearLayout tvHuichang,
            @NonNull TextView tvHuichangText, @NonNull TextView tvPacket, @NonNull TextView tvPrice,
            @NonNull YbButton tvShare, @NonNull TextView tvTitle) {
        // Only assigns; no view is configured or checked here, so each keeps the state the layout
        // or the caller gave it.
        this.root = rootView;
        this.image = iv;
        this.llPacket = llPacket;
        this.productTagContainer = productTagContainer;
        this.tagTextView = tagTextView;
        this.firstText = tv1;
        this.tvGoumai = tvGoumai;
        this.huichangLayout = tvHuichang;
        this.huichangText = tvHuichangText;
        this.packetText = tvPacket;
        this.priceText = tvPrice;
        this.tvShare = tvShare;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTranLinkMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTranLinkMultiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the call returns the layout root, not parent, which is
        // what bind must receive; parent only supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_tran_link_multi, parent, false);
        // A true attachToParent needs a non-null parent, because the view is added to it here
        // after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTranLinkMultiBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // The order of lookups decides which ID is reported when several views are absent: if
            // both iv and tvTitle are missing, only iv is named, because the break happens at the
            // first null.
            id = R.id.iv;
            ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.llPacket;
            LinearLayout llPacket = ViewBindings.findChildViewById(rootView, id);
            if (llPacket == null) {
                break missingId;
            }

            id = R.id.productTagContainer;
            YbProductTagContainer productTagContainer = ViewBindings.findChildViewById(rootView, id);
            if (productTagContainer == null) {
                break missingId;
            }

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

            id = R.id.tvGoumai;
            TextView tvGoumai = ViewBindings.findChildViewById(rootView, id);
            if (tvGoumai == null) {
                break missingId;
            }

            // The ID starts with tv but the local is a LinearLayout; findChildViewById returns the
            // generic type asked for, so a view of another class under this ID fails here with
            // ClassCastException rather than returning null.
            id = R.id.tvHuichang;
            LinearLayout tvHuichang = ViewBindings.findChildViewById(rootView, id);
            if (tvHuichang == null) {
                break missingId;
            }

            id = R.id.tvHuichangText;
            TextView tvHuichangText = ViewBindings.findChildViewById(rootView, id);
            if (tvHuichangText == null) {
                break missingId;
            }

            id = R.id.tvPacket;
            TextView tvPacket = ViewBindings.findChildViewById(rootView, id);
            if (tvPacket == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvShare;
            // Same rule for the custom YbButton type: the found view must be a YbButton or the
            // assignment throws ClassCastException.
            YbButton tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, so tvHuichang goes to
            // huichangLayout and tv1 to firstText.
            return new ItemTranLinkMultiBinding((ConstraintLayout) rootView, iv, llPacket,
                    productTagContainer, tagTextView, tv1, tvGoumai, tvHuichang, tvHuichangText,
                    tvPacket, tvPrice, tvShare, tvTitle);
        }
        // Reports the resource name, such as "com.rendalia.nok:id/tvPrice", for the view that broke
        // out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached on every failure, since each break leaves the block without returning a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
