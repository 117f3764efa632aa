/*
 * Binds layout item_50004. Both inflate methods inflate that layout and pass its root to bind,
 * which looks up 29 child views by id and hands them to the constructor to store under its own
 * field names. The views include barriers, image views, linear layouts, a product tag container, a
 * TagTextView, a YbButton and many TextViews. A missing id ends binding with a
 * NullPointerException naming the first absent view in lookup order, and a root that is not a
 * ConstraintLayout fails on the cast.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.TagTextView;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.tag.product_tag.YbProductTagContainer;

import app.res.AppResources;

/**
 * Binding for layout item_50004 with a ConstraintLayout root. Field names do not always follow
 * the resource ids: iv_bu becomes ivBu, while ivQudao becomes channelImage. Search the layout by
 * id, not by field name, when renaming or removing a view.
 */
public final class Item50004Binding implements ViewBinding {
    /**
     * The view given to bind after the cast. getRoot returns it, and all other fields are views
     * that bind found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed plain View, so any view class at the divider id is accepted.
     */
    @NonNull
    public final View divider;

    /**
     * headerBottom, orderInfoBottom, orderTagsBottom and productBottom are all typed Barrier. The
     * layout must use Barrier at those ids, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Barrier headerBottom;

    /**
     * A plain ImageView, while ivComImg, channelImage and userImage are ImageFilterView. If the
     * layout changes one of those three to a plain ImageView, its field type must change too, or
     * bind fails on the assignment.
     */
    @NonNull
    public final ImageView ivBu;

    @NonNull
    public final ImageFilterView ivComImg;

    @NonNull
    public final ImageFilterView channelImage;

    @NonNull
    public final ImageFilterView userImage;

    @NonNull
    public final LinearLayout buLayout;

    @NonNull
    public final LinearLayout llJxzFan;

    @NonNull
    public final LinearLayout llPacket;

    @NonNull
    public final Barrier orderInfoBottom;

    @NonNull
    public final Barrier orderTagsBottom;

    @NonNull
    public final Barrier productBottom;

    @NonNull
    public final YbProductTagContainer tagContainer;

    @NonNull
    public final TextView buText;

    @NonNull
    public final TagTextView tvComTitle;

    /**
     * A YbButton found at id tv_copy. The layout must use that class, or a subclass, at this id.
     */
    @NonNull
    public final YbButton copyButton;

    @NonNull
    public final TextView deadReasonText;

    @NonNull
    public final TextView fanText;

    @NonNull
    public final TextView jxzText;

    @NonNull
    public final TextView tvJxzName;

    @NonNull
    public final TextView sourceText;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView orderDeadText;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView orderTypeText;

    @NonNull
    public final TextView tvPacket;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tipText;

    /**
     * Stores each parameter in a field whose name can differ from it; for example, tvLaiyuan goes
     * to sourceText and tvTip goes to tipText. Arguments are matched by position only and most are
     * TextView, so a reordered call still compiles while wiring views to the wrong fields. Bind
     * passes them in the order of its lookups.
     */
    public Item50004Binding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull Barrier headerBottom, @NonNull ImageView ivBu,
            @NonNull ImageFilterView ivComImg, @NonNull ImageFilterView ivQudao,
            @NonNull ImageFilterView ivUserImg, @NonNull LinearLayout llBu,
            @NonNull LinearLayout llJxzFan, @NonNull LinearLayout llPacket,
            @NonNull Barrier orderInfoBottom, @NonNull Barrier orderTagsBottom,
            @NonNull Barrier productBottom, @NonNull YbProductTagContainer tagContainer,
            @NonNull TextView tvBu, @NonNull TagTextView tvComTitle, @NonNull YbButton tvCopy,
            @NonNull TextView tvDeadReason, @NonNull TextView tvFan, @NonNull TextView tvJxz,
            @NonNull TextView tvJxzName, @NonNull TextView tvLaiyuan, @NonNull TextView tvName,
            @NonNull TextView tvOrderDead, @NonNull TextView tvOrderNo,
            @NonNull TextView tvOrderType, @NonNull TextView tvPacket, @NonNull TextView tvPayTime,
            @NonNull TextView tvPrice, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.divider = divider;
        this.headerBottom = headerBottom;
        this.ivBu = ivBu;
        this.ivComImg = ivComImg;
        this.channelImage = ivQudao;
        this.userImage = ivUserImg;
        this.buLayout = llBu;
        this.llJxzFan = llJxzFan;
        this.llPacket = llPacket;
        this.orderInfoBottom = orderInfoBottom;
        this.orderTagsBottom = orderTagsBottom;
        this.productBottom = productBottom;
        this.tagContainer = tagContainer;
        this.buText = tvBu;
        this.tvComTitle = tvComTitle;
        this.copyButton = tvCopy;
        this.deadReasonText = tvDeadReason;
        this.fanText = tvFan;
        this.jxzText = tvJxz;
        this.tvJxzName = tvJxzName;
        this.sourceText = tvLaiyuan;
        this.tvName = tvName;
        this.orderDeadText = tvOrderDead;
        this.tvOrderNo = tvOrderNo;
        this.orderTypeText = tvOrderType;
        this.tvPacket = tvPacket;
        this.tvPayTime = tvPayTime;
        this.tvPrice = tvPrice;
        this.tipText = tvTip;
    }

    /**
     * Returns the ConstraintLayout that bind received, for code that only knows the ViewBinding
     * interface.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not turned into LayoutParams
     * and the view is not attached.
     */
    @NonNull
    public static Item50004Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Item50004Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater returns the parent when it
        // attaches, while bind needs the inflated root. The parent still supplies the layout
        // params.
        View root = inflater.inflate(AppResources.Layout2.item_50004, parent, false);
        // Parent must be non-null when attachToParent is true. The view is added before bind runs,
        // so if bind throws, the view stays in the parent and no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the 29 lookups in the order below and returns a binding only after every one is
     * non-null. findChildViewById searches beneath rootView, so the root itself is not among the
     * looked-up views. Each result is assigned to its declared type, so a view of the wrong class
     * at an id throws ClassCastException instead of being reported as missing.
     */
    @NonNull
    public static Item50004Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookup order decides the message. For example, with both tv_fan and tv_price absent,
            // the block exits at tv_fan, the earlier one, and only that id is reported.
            id = AppResources.Id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.Id.headerBottom;
            Barrier headerBottom = ViewBindings.findChildViewById(rootView, id);
            if (headerBottom == null) {
                break missingId;
            }

            id = AppResources.Id.iv_bu;
            ImageView ivBu = ViewBindings.findChildViewById(rootView, id);
            if (ivBu == null) {
                break missingId;
            }

            id = AppResources.Id.iv_com_img;
            ImageFilterView ivComImg = ViewBindings.findChildViewById(rootView, id);
            if (ivComImg == null) {
                break missingId;
            }

            id = AppResources.Id.ivQudao;
            ImageFilterView ivQudao = ViewBindings.findChildViewById(rootView, id);
            if (ivQudao == null) {
                break missingId;
            }

            id = AppResources.Id.iv_user_img;
            ImageFilterView ivUserImg = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImg == null) {
                break missingId;
            }

            id = AppResources.Id.ll_bu;
            LinearLayout llBu = ViewBindings.findChildViewById(rootView, id);
            if (llBu == null) {
                break missingId;
            }

            id = AppResources.Id.ll_jxz_fan;
            LinearLayout llJxzFan = ViewBindings.findChildViewById(rootView, id);
            if (llJxzFan == null) {
                break missingId;
            }

            id = AppResources.Id.llPacket;
            LinearLayout llPacket = ViewBindings.findChildViewById(rootView, id);
            if (llPacket == null) {
                break missingId;
            }

            id = AppResources.Id.orderInfoBottom;
            Barrier orderInfoBottom = ViewBindings.findChildViewById(rootView, id);
            if (orderInfoBottom == null) {
                break missingId;
            }

            id = AppResources.Id.orderTagsBottom;
            Barrier orderTagsBottom = ViewBindings.findChildViewById(rootView, id);
            if (orderTagsBottom == null) {
                break missingId;
            }

            id = AppResources.Id.productBottom;
            Barrier productBottom = ViewBindings.findChildViewById(rootView, id);
            if (productBottom == null) {
                break missingId;
            }

            id = AppResources.Id.tagContainer;
            YbProductTagContainer tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }

            id = AppResources.Id.tv_bu;
            TextView tvBu = ViewBindings.findChildViewById(rootView, id);
            if (tvBu == null) {
                break missingId;
            }

            id = AppResources.Id.tv_com_title;
            TagTextView tvComTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvComTitle == null) {
                break missingId;
            }

            id = AppResources.Id.tv_copy;
            YbButton tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = AppResources.Id.tv_dead_reason;
            TextView tvDeadReason = ViewBindings.findChildViewById(rootView, id);
            if (tvDeadReason == null) {
                break missingId;
            }

            id = AppResources.Id.tv_fan;
            TextView tvFan = ViewBindings.findChildViewById(rootView, id);
            if (tvFan == null) {
                break missingId;
            }

            id = AppResources.Id.tv_jxz;
            TextView tvJxz = ViewBindings.findChildViewById(rootView, id);
            if (tvJxz == null) {
                break missingId;
            }

            id = AppResources.Id.tv_jxz_name;
            TextView tvJxzName = ViewBindings.findChildViewById(rootView, id);
            if (tvJxzName == null) {
                break missingId;
            }

            id = AppResources.Id.tv_laiyuan;
            TextView tvLaiyuan = ViewBindings.findChildViewById(rootView, id);
            if (tvLaiyuan == null) {
                break missingId;
            }

            id = AppResources.Id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = AppResources.Id.tv_order_dead;
            TextView tvOrderDead = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDead == null) {
                break missingId;
            }

            id = AppResources.Id.tv_order_no;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = AppResources.Id.tv_order_type;
            TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = AppResources.Id.tvPacket;
            TextView tvPacket = ViewBindings.findChildViewById(rootView, id);
            if (tvPacket == null) {
                break missingId;
            }

            id = AppResources.Id.tv_pay_time;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = AppResources.Id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = AppResources.Id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only after all 29 checks pass. The cast requires a ConstraintLayout root and
            // throws ClassCastException otherwise, after every lookup has already run.
            return new Item50004Binding((ConstraintLayout) rootView, divider, headerBottom, ivBu,
                    ivComImg, ivQudao, ivUserImg, llBu, llJxzFan, llPacket, orderInfoBottom,
                    orderTagsBottom, productBottom, tagContainer, tvBu, tvComTitle, tvCopy,
                    tvDeadReason, tvFan, tvJxz, tvJxzName, tvLaiyuan, tvName, tvOrderDead,
                    tvOrderNo, tvOrderType, tvPacket, tvPayTime, tvPrice, tvTip);
        }
        // Here id holds the first absent view's id. getResourceName gives its full
        // package:type/name form, and throws Resources.NotFoundException for an id these resources
        // do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Reporting through NullPointerException makes binding fail at once, rather than leaving a
        // null in a field marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
