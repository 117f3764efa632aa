/*
 * Inflates or wraps the activity_material_quan_publish layout and holds typed references to its
 * root ConstraintLayout and twenty-one required children: a YbButton, five nested
 * ConstraintLayouts, a ScrollEditText, a RecyclerView, two YbSwitchButtons, a Toolbar and ten
 * TextViews. Both inflate methods pass the new view to bind, which can also wrap an existing view.
 * bind checks every id in a fixed order and builds the binding only once all are found. A missing
 * id stops the search and raises a NullPointerException naming that resource.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.ScrollEditText;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.YbSwitchButton;
import com.rendalia.nok.R;

public final class ActivityMaterialQuanPublishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btnPublish;

  @NonNull
  public final ConstraintLayout clAlert;

  @NonNull
  public final ConstraintLayout clEditor;

  @NonNull
  public final ConstraintLayout clPrivate;

  @NonNull
  public final ConstraintLayout clSource;

  @NonNull
  public final ConstraintLayout clSync;

  /**
   * Found by R.id.et and typed as ScrollEditText, so the element with this id must be of that
   * class or a subclass.
   */
  @NonNull
  public final ScrollEditText et;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * This and switchPrivate share the same type and are told apart only by their ids, switchButton
   * and switchPrivate.
   */
  @NonNull
  public final YbSwitchButton switchButton;

  @NonNull
  public final YbSwitchButton switchPrivate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tv1 to tv4 are bound purely by the ids R.id.tv1 to R.id.tv4; nothing here gives them distinct
   * roles beyond that.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvQuanName;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvSyncFirst;

  @NonNull
  public final TextView tvSyncSecond;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the same order as the fields and as bind's lookups; values are stored
   * unchecked, so non-null references depend on going through bind.
   */
  public ActivityMaterialQuanPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btnPublish, @NonNull ConstraintLayout clAlert,
      @NonNull ConstraintLayout clEditor, @NonNull ConstraintLayout clPrivate,
      @NonNull ConstraintLayout clSource, @NonNull ConstraintLayout clSync,
      @NonNull ScrollEditText et, @NonNull RecyclerView rvPhoto,
      @NonNull YbSwitchButton switchButton, @NonNull YbSwitchButton switchPrivate,
      @NonNull Toolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvCount,
      @NonNull TextView tvQuanName, @NonNull TextView tvSync, @NonNull TextView tvSyncFirst,
      @NonNull TextView tvSyncSecond, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.clAlert = clAlert;
    this.clEditor = clEditor;
    this.clPrivate = clPrivate;
    this.clSource = clSource;
    this.clSync = clSync;
    this.et = et;
    this.rvPhoto = rvPhoto;
    this.switchButton = switchButton;
    this.switchPrivate = switchPrivate;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCount = tvCount;
    this.tvQuanName = tvQuanName;
    this.tvSync = tvSync;
    this.tvSyncFirst = tvSyncFirst;
    this.tvSyncSecond = tvSyncSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialQuanPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialQuanPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated view rather than parent, keeping the
    // root handed to bind correct.
    View root = inflater.inflate(R.layout.activity_material_quan_publish, parent, false);
    // When true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialQuanPublishBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break out of this block leaves id pointing at the view that
    // failed.
    missingId: {
      // Lookups run in field order starting with btnPublish, so with several views absent the
      // first one in this sequence is the one reported.
      id = R.id.btnPublish;
      YbButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.clAlert;
      ConstraintLayout clAlert = ViewBindings.findChildViewById(rootView, id);
      if (clAlert == null) {
        break missingId;
      }

      id = R.id.clEditor;
      ConstraintLayout clEditor = ViewBindings.findChildViewById(rootView, id);
      if (clEditor == null) {
        break missingId;
      }

      id = R.id.clPrivate;
      ConstraintLayout clPrivate = ViewBindings.findChildViewById(rootView, id);
      if (clPrivate == null) {
        break missingId;
      }

      id = R.id.clSource;
      ConstraintLayout clSource = ViewBindings.findChildViewById(rootView, id);
      if (clSource == null) {
        break missingId;
      }

      id = R.id.clSync;
      ConstraintLayout clSync = ViewBindings.findChildViewById(rootView, id);
      if (clSync == null) {
        break missingId;
      }

      id = R.id.et;
      ScrollEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.switchButton;
      // Two lookups use the same class, so swapping the ids in the layout would not be caught
      // here; each field simply receives whatever element carries its id.
      YbSwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switchPrivate;
      YbSwitchButton switchPrivate = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The four numbered TextViews are checked in ascending order, so a missing tv2 is reported
      // even if tv3 and tv4 are also absent.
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

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvQuanName;
      TextView tvQuanName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanName == null) {
        break missingId;
      }

      id = R.id.tvSync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tvSyncFirst;
      TextView tvSyncFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncFirst == null) {
        break missingId;
      }

      id = R.id.tvSyncSecond;
      TextView tvSyncSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncSecond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException instead.
      return new ActivityMaterialQuanPublishBinding((ConstraintLayout) rootView, btnPublish,
          clAlert, clEditor, clPrivate, clSource, clSync, et, rvPhoto, switchButton, switchPrivate,
          toolbar, tv1, tv2, tv3, tv4, tvCount, tvQuanName, tvSync, tvSyncFirst, tvSyncSecond,
          tvTitle);
    }
    // Only reached via a break; getResourceName maps the saved id to its name, so a missing
    // tvCount yields a message ending in id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException, not a resources exception, so callers that catch
    // it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
