/*
 * Binds the item_setting layout: an icon, three texts, an update label, a switch button, an arrow
 * image, a constraint Group and a divider, all under a ConstraintLayout root. inflate expands the
 * layout and hands its root to bind. bind finds each of the ten children by id in a fixed order
 * and throws on the first one not found. bind can also wrap a root that was inflated elsewhere.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbSwitchButton;
import com.rendalia.nok.R;

/**
 * Views of the item_setting layout; bind fills every field or throws, so none is null.
 */
public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNewEnd;

  @NonNull
  public final TextView tvUpdateButton;

  @NonNull
  public final YbSwitchButton switchButton;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final Group group;

  @NonNull
  public final View divider;

  public ItemSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView title, @NonNull TextView subTitle, @NonNull TextView tvEnd,
      @NonNull TextView tvNewEnd, @NonNull TextView tvUpdateButton,
      @NonNull YbSwitchButton switchButton, @NonNull ImageView arrowImage, @NonNull Group group,
      @NonNull View divider) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.title = title;
    this.subTitle = subTitle;
    this.tvEnd = tvEnd;
    this.tvNewEnd = tvNewEnd;
    this.tvUpdateButton = tvUpdateButton;
    this.switchButton = switchButton;
    this.arrowImage = arrowImage;
    this.group = group;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is a
    // separate step that runs only for attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup makes the error name the first missing view, checked in the
    // order ivIcon, title, subTitle, tvEnd, tvNewEnd, tvUpdateButton, switchButton, ivArrow,
    // group, divider.
    missingId: {
      // Two ids differ from their fields: ivIcon is kept as iconImage and ivArrow as arrowImage.
      id = R.id.ivIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvNewEnd;
      TextView tvNewEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEnd == null) {
        break missingId;
      }

      id = R.id.tvUpdateButton;
      TextView tvUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateButton == null) {
        break missingId;
      }

      id = R.id.switchButton;
      // The lookup result is cast to YbSwitchButton on assignment, so a view with this id but of
      // another class throws ClassCastException.
      YbSwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.group;
      // Group is a ConstraintLayout helper view, found like any other child; bind requires it just
      // as strictly as the visible views.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as plain View, so a child of any view class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after every lookup has succeeded.
      return new ItemSettingBinding((ConstraintLayout) rootView, iconImage, title, subTitle, tvEnd,
          tvNewEnd, tvUpdateButton, switchButton, arrowImage, group, divider);
    }
    // The numeric id is turned into its package:type/entry name so the exception tells which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
