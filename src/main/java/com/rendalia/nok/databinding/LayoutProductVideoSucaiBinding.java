/*
 * Holds typed references to the children of the layout_product_video_sucai layout, so callers
 * reach them without their own lookups. inflate builds the view tree from that layout, adds it to
 * a parent if asked, and hands the root to bind. bind finds each required child by id and wraps
 * the layoutVideo child in its own nested binding. It builds the instance only when every child is
 * found, and otherwise throws a NullPointerException naming the first missing id. Every field is
 * final and set once by the constructor, so one binding stays tied to the tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class LayoutProductVideoSucaiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btDownload;

  /**
   * A nested binding over the layoutVideo child rather than a plain view; that child's own views
   * are reached through it.
   */
  @NonNull
  public final ItemProductVideoSucaiBinding layoutVideo;

  /**
   * Filled from the view with id ll, so the field name and the id differ.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llGoumai;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout popPacket;

  /**
   * The same ConstraintLayout object as rootView, because bind casts the root instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBuySavePrice;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvPopPacket;

  @NonNull
  public final TextView tvShareZhuan;

  public LayoutProductVideoSucaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btDownload, @NonNull ItemProductVideoSucaiBinding layoutVideo,
      @NonNull LinearLayout ll, @NonNull LinearLayout llGoumai, @NonNull LinearLayout llShare,
      @NonNull LinearLayout popPacket, @NonNull ConstraintLayout root,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBuySavePrice,
      @NonNull TextView tvBuyTip, @NonNull TextView tvPopPacket, @NonNull TextView tvShareZhuan) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.layoutVideo = layoutVideo;
    // The ll argument is stored under the name llContainer.
    this.llContainer = ll;
    this.llGoumai = llGoumai;
    this.llShare = llShare;
    this.popPacket = popPacket;
    this.root = root;
    this.scrollView = scrollView;
    this.tvBuySavePrice = tvBuySavePrice;
    this.tvBuyTip = tvBuyTip;
    this.tvPopPacket = tvPopPacket;
    this.tvShareZhuan = tvShareZhuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductVideoSucaiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to turn the root's layout_ attributes into
    // layout parameters, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductVideoSucaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's own root, which bind casts to
    // ConstraintLayout; with true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_product_video_sucai, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductVideoSucaiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming exactly the
    // child that came back null; the success path returns inside the block.
    missingId: {
      id = R.id.btDownload;
      YbButton btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      View layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }
      // The nested binding is built as soon as layoutVideo is found, before the later children are
      // checked.
      ItemProductVideoSucaiBinding binding_layoutVideo = ItemProductVideoSucaiBinding.bind(layoutVideo);

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llGoumai;
      LinearLayout llGoumai = ViewBindings.findChildViewById(rootView, id);
      if (llGoumai == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.popPacket;
      LinearLayout popPacket = ViewBindings.findChildViewById(rootView, id);
      if (popPacket == null) {
        break missingId;
      }

      // There is no lookup and id does not change here; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This id is written in snake_case, unlike the field tvBuySavePrice that it fills.
      id = R.id.tv_buy_save_price;
      TextView tvBuySavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySavePrice == null) {
        break missingId;
      }

      id = R.id.tvBuyTip;
      TextView tvBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = R.id.tvPopPacket;
      TextView tvPopPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvPopPacket == null) {
        break missingId;
      }

      id = R.id.tvShareZhuan;
      TextView tvShareZhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvShareZhuan == null) {
        break missingId;
      }

      return new LayoutProductVideoSucaiBinding((ConstraintLayout) rootView, btDownload,
          binding_layoutVideo, ll, llGoumai, llShare, popPacket, root, scrollView, tvBuySavePrice,
          tvBuyTip, tvPopPacket, tvShareZhuan);
    }
    // Example: if llShare and scrollView are both missing, the block exits at llShare with id =
    // R.id.llShare, so the message names only llShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
