/*
 * Binds the views of R.layout.activity_product_new_details to typed final fields. Some of these
 * are ConstraintLayout helpers (a Group and a Guideline) rather than visible widgets. Both inflate
 * overloads feed bind, which looks up every id in turn and throws on the first one it cannot find,
 * so a successful result never holds a null field.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.nok.R;

/**
 * Every field is final and set once; getRoot exposes the root as a ConstraintLayout.
 */
public final class ActivityProductNewDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final YbContentPage content;

  /**
   * A ConstraintLayout Group; setting its visibility applies to each view it references in the
   * layout.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * A ConstraintLayout Guideline, an invisible anchor that other views in the layout are
   * positioned against.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed TextView despite its prefix, so the layout view with this id must be a TextView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final TextView ivKefu;

  @NonNull
  public final LinearLayout llGoumai;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBuySavePrice;

  @NonNull
  public final TextView tvBuyTip;

  /**
   * A CheckedTextView, so besides text it keeps a checked state that callers can read and toggle.
   */
  @NonNull
  public final CheckedTextView tvCollect;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvShareZhuan;

  /**
   * Assigns the views as given; no null or type check happens here, unlike in bind.
   */
  public ActivityProductNewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull YbContentPage content,
      @NonNull Group contentGroup, @NonNull Guideline guideBottom, @NonNull ImageView ivBack,
      @NonNull TextView ivDownload, @NonNull TextView ivKefu, @NonNull LinearLayout llGoumai,
      @NonNull LinearLayout llShare, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBuySavePrice, @NonNull TextView tvBuyTip,
      @NonNull CheckedTextView tvCollect, @NonNull TextView tvHome,
      @NonNull TextView tvShareZhuan) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.content = content;
    this.contentGroup = contentGroup;
    this.guideBottom = guideBottom;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivKefu = ivKefu;
    this.llGoumai = llGoumai;
    this.llShare = llShare;
    this.recyclerView = recyclerView;
    this.tvBuySavePrice = tvBuySavePrice;
    this.tvBuyTip = tvBuyTip;
    this.tvCollect = tvCollect;
    this.tvHome = tvHome;
    this.tvShareZhuan = tvShareZhuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductNewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductNewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent while the
    // attach decision stays with the flag.
    View root = inflater.inflate(R.layout.activity_product_new_details, parent, false);
    // A true flag needs a non-null parent; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every id up to iv_back is found but iv_download is missing, id holds
   * R.id.iv_download when the block is left, and the message names that entry.
   */
  @NonNull
  public static ActivityProductNewDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // Snake-case ids such as cl_bottom map to camelCase fields; the lookup order below decides
      // which missing id gets reported first.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.content;
      YbContentPage content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      // Group and Guideline carry ids like ordinary views, so their absence fails bind just like a
      // missing widget.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.guideBottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      TextView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      TextView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.tvCollect;
      CheckedTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvShareZhuan;
      TextView tvShareZhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvShareZhuan == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; a root that is not a ConstraintLayout
      // fails the cast here.
      return new ActivityProductNewDetailsBinding((ConstraintLayout) rootView, clBottom, content,
          contentGroup, guideBottom, ivBack, ivDownload, ivKefu, llGoumai, llShare, recyclerView,
          tvBuySavePrice, tvBuyTip, tvCollect, tvHome, tvShareZhuan);
    }
    // Runs only after a break, so id is always the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
