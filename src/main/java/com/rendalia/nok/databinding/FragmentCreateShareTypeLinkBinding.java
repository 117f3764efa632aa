/*
 * Binds the views of the fragment_create_share_type_link layout to typed, non-null fields. Either
 * inflate overload inflates the layout and hands its root to bind. bind looks up twenty-two child
 * views by id in a fixed order and, only if every one is found, passes them with the root to the
 * constructor. The first id that is not found stops the search and is reported by name in a
 * NullPointerException, so a partly filled binding is never returned. The root must be a
 * NestedScrollView, since bind casts it to that type.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.ScrollEditText;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class FragmentCreateShareTypeLinkBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; all other fields are views found
   * beneath it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final View bgPreview;

  @NonNull
  public final YbButton btnDetailDefault;

  @NonNull
  public final YbButton btnTitleDefault;

  @NonNull
  public final View divider;

  @NonNull
  public final ScrollEditText etDetail;

  @NonNull
  public final ScrollEditText etTitle;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivDetailDelete;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivTitleDelete;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWxQuan;

  @NonNull
  public final ConstraintLayout tabLink;

  @NonNull
  public final ConstraintLayout tabPreview;

  @NonNull
  public final ConstraintLayout tabShare;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPreviewDetail;

  @NonNull
  public final TextView tvPreviewTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Only stores the references and checks nothing, so a caller other than bind is responsible for
   * passing views that belong to the same root.
   */
  public FragmentCreateShareTypeLinkBinding(@NonNull NestedScrollView rootView,
      @NonNull View bgPreview, @NonNull YbButton btnDetailDefault, @NonNull YbButton btnTitleDefault,
      @NonNull View divider, @NonNull ScrollEditText etDetail, @NonNull ScrollEditText etTitle,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivDetailDelete,
      @NonNull ImageView ivPreview, @NonNull ImageView ivTitleDelete,
      @NonNull LinearLayout llWechat, @NonNull LinearLayout llWxQuan,
      @NonNull ConstraintLayout tabLink, @NonNull ConstraintLayout tabPreview,
      @NonNull ConstraintLayout tabShare, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvPreviewDetail, @NonNull TextView tvPreviewTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.bgPreview = bgPreview;
    this.btnDetailDefault = btnDetailDefault;
    this.btnTitleDefault = btnTitleDefault;
    this.divider = divider;
    this.etDetail = etDetail;
    this.etTitle = etTitle;
    this.ivAvatar = ivAvatar;
    this.ivDetailDelete = ivDetailDelete;
    this.ivPreview = ivPreview;
    this.ivTitleDelete = ivTitleDelete;
    this.llWechat = llWechat;
    this.llWxQuan = llWxQuan;
    this.tabLink = tabLink;
    this.tabPreview = tabPreview;
    this.tabShare = tabShare;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPreviewDetail = tvPreviewDetail;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * Returns the same NestedScrollView stored at construction, never a new view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateShareTypeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached; the
    // caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateShareTypeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching. Attaching is left to
    // the explicit addView below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_create_share_type_link, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateShareTypeLinkBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so when the block is left by break it names the
    // view that was missing.
    int id;
    // Every null lookup breaks out of this labeled block; the only way to finish it normally is
    // the return at its end.
    missingId: {
      // Lookups run in field order; if both etTitle and tvTitle3 were absent, the error would name
      // etTitle because it is checked first.
      id = R.id.bgPreview;
      // The result type is inferred from the local variable, so a view with this id but of another
      // class fails with a ClassCastException rather than the missing-view error.
      View bgPreview = ViewBindings.findChildViewById(rootView, id);
      if (bgPreview == null) {
        break missingId;
      }

      id = R.id.btnDetailDefault;
      YbButton btnDetailDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailDefault == null) {
        break missingId;
      }

      id = R.id.btnTitleDefault;
      YbButton btnTitleDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleDefault == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etDetail;
      ScrollEditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.etTitle;
      ScrollEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDetailDelete;
      ImageView ivDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDelete == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivTitleDelete;
      ImageView ivTitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleDelete == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.llWxQuan;
      LinearLayout llWxQuan = ViewBindings.findChildViewById(rootView, id);
      if (llWxQuan == null) {
        break missingId;
      }

      id = R.id.tabLink;
      ConstraintLayout tabLink = ViewBindings.findChildViewById(rootView, id);
      if (tabLink == null) {
        break missingId;
      }

      id = R.id.tabPreview;
      ConstraintLayout tabPreview = ViewBindings.findChildViewById(rootView, id);
      if (tabPreview == null) {
        break missingId;
      }

      id = R.id.tabShare;
      ConstraintLayout tabShare = ViewBindings.findChildViewById(rootView, id);
      if (tabShare == null) {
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

      id = R.id.tvPreviewDetail;
      TextView tvPreviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewDetail == null) {
        break missingId;
      }

      id = R.id.tvPreviewTitle;
      TextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a NestedScrollView,
      // even when all children were found.
      return new FragmentCreateShareTypeLinkBinding((NestedScrollView) rootView, bgPreview,
          btnDetailDefault, btnTitleDefault, divider, etDetail, etTitle, ivAvatar,
          ivDetailDelete, ivPreview, ivTitleDelete, llWechat, llWxQuan, tabLink, tabPreview,
          tabShare, tv1, tv2, tvPreviewDetail, tvPreviewTitle, tvTitle1, tvTitle2, tvTitle3);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full name, such
    // as com.rendalia.nok:id/tvTitle3, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object exists, so callers never receive fields
    // set to null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
