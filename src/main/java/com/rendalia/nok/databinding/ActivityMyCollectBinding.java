/*
 * Gives typed access to the views of the activity_my_collect layout. The inflate overloads create
 * the view tree and delegate to bind. bind looks up eleven required children by ID and returns a
 * binding holding them all. If any one is absent, it throws instead of returning a partial object.
 * After construction the references never change, and getRoot returns the root passed to bind.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyCollectBinding implements ViewBinding {
  /**
   * The top view of the layout; because bind casts it, the layout must declare a ConstraintLayout
   * at its root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final CheckBox cbChose;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final YbContentPage ybContentPage;

  public ActivityMyCollectBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull CheckBox cbChose, @NonNull Group contentGroup, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivClear, @NonNull ImageView ivHeader, @NonNull RecyclerView recyclerView,
      @NonNull YbRefreshLayout srl, @NonNull Toolbar toolbar, @NonNull TextView tvShareWechat,
      @NonNull YbContentPage ybContentPage) {
    // No null checks happen here; bind calls this only after each of its eleven lookups has
    // produced a view.
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.cbChose = cbChose;
    this.contentGroup = contentGroup;
    this.indicator = indicator;
    this.ivClear = ivClear;
    this.ivHeader = ivHeader;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvShareWechat = tvShareWechat;
    this.ybContentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that it can derive layout params; attachment is
    // deferred to the addView call below.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so
    // callers must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched for, so that the exception after the block can name whichever
    // view broke the sequence.
    int id;
    missingId: {
      id = R.id.bgBottom;
      // Each lookup searches the descendants of rootView; bgBottom is checked first, and any null
      // jumps straight past the remaining lookups.
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.cbChose;
      CheckBox cbChose = ViewBindings.findChildViewById(rootView, id);
      if (cbChose == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      YbRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvShareWechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // Only reached after all eleven views were found; a root that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new ActivityMyCollectBinding((ConstraintLayout) rootView, bgBottom, cbChose,
          contentGroup, indicator, ivClear, ivHeader, recyclerView, srl, toolbar, tvShareWechat,
          ybContentPage);
    }
    // Example: if bgBottom is absent, id still holds R.id.bgBottom, and the message ends with the
    // package name followed by ":id/bgBottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
