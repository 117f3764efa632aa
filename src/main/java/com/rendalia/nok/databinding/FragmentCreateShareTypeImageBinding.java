/*
 * Wraps the fragment_create_share_type_image layout, whose root is a NestedScrollView, in typed
 * references to 26 inner views. These are buttons, text views, layout containers, an edit text, a
 * flow layout and an image list. Either inflate overload builds the tree and passes it to bind.
 * bind looks up each of the 26 ids in a fixed order and constructs the instance only if all are
 * found; otherwise it throws with the first missing id's name. The constructor stores each
 * argument in its matching final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.FlowLayout;
import com.rendalia.common.view.IndependentRecyclerView;
import com.rendalia.common.view.ScrollEditText;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class FragmentCreateShareTypeImageBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView rather than a ConstraintLayout as in the other bindings here,
   * so getRoot returns that type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final YbButton btChangeTemp;

  @NonNull
  public final YbButton btCopyLink;

  @NonNull
  public final YbButton btCopyTaokouling;

  @NonNull
  public final YbButton btCopyTitle;

  @NonNull
  public final YbButton btCopyWenan;

  /**
   * Looked up under R.id.et; the field name differs from the id, and the constructor parameter
   * keeps the id's name.
   */
  @NonNull
  public final ScrollEditText editText;

  @NonNull
  public final ImageView ivFa;

  /**
   * Typed ConstraintLayout despite the ll prefix it shares with its LinearLayout neighbours, so
   * LinearLayout-only calls will not compile on it.
   */
  @NonNull
  public final ConstraintLayout llFa;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llRequired;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWxQuan;

  @NonNull
  public final FlowLayout optionLayout;

  @NonNull
  public final IndependentRecyclerView rvImages;

  /**
   * A YbButton, like tvSave below, even though neither name follows the bt prefix of the other
   * buttons.
   */
  @NonNull
  public final YbButton stateFa;

  @NonNull
  public final ConstraintLayout tabImage;

  @NonNull
  public final ConstraintLayout tabShare;

  @NonNull
  public final ConstraintLayout tabWenan;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvQun;

  /**
   * Typed YbButton, not TextView as the tv prefix of its neighbours suggests.
   */
  @NonNull
  public final YbButton tvSave;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvVideo;

  /**
   * Arguments must come in the same order in which bind passes them. Long runs share a type, such
   * as the five YbButtons at the start and the three title TextViews, so swapping two of them
   * still compiles and silently binds the wrong view.
   */
  public FragmentCreateShareTypeImageBinding(@NonNull NestedScrollView rootView,
      @NonNull YbButton btChangeTemp, @NonNull YbButton btCopyLink,
      @NonNull YbButton btCopyTaokouling, @NonNull YbButton btCopyTitle,
      @NonNull YbButton btCopyWenan, @NonNull ScrollEditText et, @NonNull ImageView ivFa,
      @NonNull ConstraintLayout llFa, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llRequired, @NonNull LinearLayout llVideo,
      @NonNull LinearLayout llWechat, @NonNull LinearLayout llWxQuan,
      @NonNull FlowLayout optionLayout, @NonNull IndependentRecyclerView rvImages,
      @NonNull YbButton stateFa, @NonNull ConstraintLayout tabImage,
      @NonNull ConstraintLayout tabShare, @NonNull ConstraintLayout tabWenan,
      @NonNull TextView tvMore, @NonNull TextView tvQun, @NonNull YbButton tvSave,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.btChangeTemp = btChangeTemp;
    this.btCopyLink = btCopyLink;
    this.btCopyTaokouling = btCopyTaokouling;
    this.btCopyTitle = btCopyTitle;
    this.btCopyWenan = btCopyWenan;
    this.editText = et;
    this.ivFa = ivFa;
    this.llFa = llFa;
    this.llMore = llMore;
    this.llRequired = llRequired;
    this.llVideo = llVideo;
    this.llWechat = llWechat;
    this.llWxQuan = llWxQuan;
    this.optionLayout = optionLayout;
    this.rvImages = rvImages;
    this.stateFa = stateFa;
    this.tabImage = tabImage;
    this.tabShare = tabShare;
    this.tabWenan = tabWenan;
    this.tvMore = tvMore;
    this.tvQun = tvQun;
    this.tvSave = tvSave;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvVideo = tvVideo;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static FragmentCreateShareTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only supplies layout params, because the tree is inflated with attachToRoot
   * false. parent must be non-null when attachToParent is true, since addView is called on it, and
   * the view is attached before bind checks its ids.
   */
  @NonNull
  public static FragmentCreateShareTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_share_type_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateShareTypeImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The 26 lookups follow field order, from btChangeTemp to tvVideo. If both btCopyLink and
    // tvQun are missing, btCopyLink is checked second and is reported, and tvQun's absence is
    // never reached.
    missingId: {
      id = R.id.btChangeTemp;
      // A view of the wrong class under an id makes the generic lookup throw ClassCastException on
      // assignment instead of returning null, so such a mismatch bypasses the missing-id message.
      YbButton btChangeTemp = ViewBindings.findChildViewById(rootView, id);
      if (btChangeTemp == null) {
        break missingId;
      }

      id = R.id.btCopyLink;
      YbButton btCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btCopyLink == null) {
        break missingId;
      }

      id = R.id.btCopyTaokouling;
      YbButton btCopyTaokouling = ViewBindings.findChildViewById(rootView, id);
      if (btCopyTaokouling == null) {
        break missingId;
      }

      id = R.id.btCopyTitle;
      YbButton btCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (btCopyTitle == null) {
        break missingId;
      }

      id = R.id.btCopyWenan;
      YbButton btCopyWenan = ViewBindings.findChildViewById(rootView, id);
      if (btCopyWenan == null) {
        break missingId;
      }

      id = R.id.et;
      ScrollEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ivFa;
      ImageView ivFa = ViewBindings.findChildViewById(rootView, id);
      if (ivFa == null) {
        break missingId;
      }

      id = R.id.llFa;
      ConstraintLayout llFa = ViewBindings.findChildViewById(rootView, id);
      if (llFa == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llRequired;
      LinearLayout llRequired = ViewBindings.findChildViewById(rootView, id);
      if (llRequired == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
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

      id = R.id.optionLayout;
      FlowLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.rvImages;
      IndependentRecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.stateFa;
      YbButton stateFa = ViewBindings.findChildViewById(rootView, id);
      if (stateFa == null) {
        break missingId;
      }

      id = R.id.tabImage;
      ConstraintLayout tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tabShare;
      ConstraintLayout tabShare = ViewBindings.findChildViewById(rootView, id);
      if (tabShare == null) {
        break missingId;
      }

      id = R.id.tabWenan;
      ConstraintLayout tabWenan = ViewBindings.findChildViewById(rootView, id);
      if (tabWenan == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvQun;
      TextView tvQun = ViewBindings.findChildViewById(rootView, id);
      if (tvQun == null) {
        break missingId;
      }

      id = R.id.tvSave;
      YbButton tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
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

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // No binding exists until this point, so a failure at any of the 26 lookups leaves nothing
      // half-built. The cast requires the layout root to be a NestedScrollView.
      return new FragmentCreateShareTypeImageBinding((NestedScrollView) rootView, btChangeTemp,
          btCopyLink, btCopyTaokouling, btCopyTitle, btCopyWenan, et, ivFa, llFa, llMore,
          llRequired, llVideo, llWechat, llWxQuan, optionLayout, rvImages, stateFa, tabImage,
          tabShare, tabWenan, tvMore, tvQun, tvSave, tvTitle1, tvTitle2, tvTitle3, tvVideo);
    }
    // Reached only through a break; getResourceName returns the package:type/entry name of the
    // failing id, which the message appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
