/*
 * Binds a layout with a publish button, an editor container holding a scrolling text field, a
 * photo list, a toolbar and two text views, each exposed as a typed field. inflate creates the
 * view tree detached from any parent, adds it only on request, and passes it to bind. bind finds
 * every required child by ID among the root's descendants and reports the first missing one
 * through an exception. On success it returns an instance holding the seven references plus the
 * root.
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
import com.rendalia.nok.R;

public final class ActivityXianbaoPublishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btnPublish;

  /**
   * A nested ConstraintLayout found by lookup, unlike rootView, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clEditor;

  @NonNull
  public final ScrollEditText et;

  /**
   * The binding only hands over the RecyclerView; the caller must set its adapter and layout
   * manager before it shows any items.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCooperate;

  @NonNull
  public final TextView tvMine;

  public ActivityXianbaoPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btnPublish, @NonNull ConstraintLayout clEditor,
      @NonNull ScrollEditText et, @NonNull RecyclerView rvPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView tvCooperate, @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.clEditor = clEditor;
    this.et = et;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvCooperate = tvCooperate;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXianbaoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXianbaoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xianbao_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXianbaoPublishBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces a throw per view. Each failed lookup breaks out, skipping the
    // constructor, and falls through to the single error path below.
    missingId: {
      id = R.id.btnPublish;
      YbButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.clEditor;
      ConstraintLayout clEditor = ViewBindings.findChildViewById(rootView, id);
      if (clEditor == null) {
        break missingId;
      }

      id = R.id.et;
      // findChildViewById returns a generic type, so the cast to ScrollEditText happens at this
      // assignment; a view of another type with this ID fails with ClassCastException here.
      ScrollEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCooperate;
      TextView tvCooperate = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperate == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point, so only the root cast to ConstraintLayout
      // can still fail.
      return new ActivityXianbaoPublishBinding((ConstraintLayout) rootView, btnPublish, clEditor, et,
          rvPhoto, toolbar, tvCooperate, tvMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
