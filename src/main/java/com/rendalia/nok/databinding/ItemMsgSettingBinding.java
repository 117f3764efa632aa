/*
 * Exposes the icon, name, sub-name and YbSwitchButton of the item_msg_setting layout as typed
 * fields. The inflate overloads build the row from its layout, and bind locates the four children
 * in order. The binding is created only when all are present, and any lookup failure ends in a
 * NullPointerException naming the ID.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbSwitchButton;
import com.rendalia.nok.R;

/**
 * Views of the item_msg_setting layout; bind fills every field or throws, so none is null.
 */
public final class ItemMsgSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subName;

  /**
   * A reference to the switch inside this row; nothing in the binding reads or changes its state.
   */
  @NonNull
  public final YbSwitchButton cbSwitch;

  public ItemMsgSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView subName, @NonNull YbSwitchButton cbSwitch) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.subName = subName;
    this.cbSwitch = cbSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so root is the row itself; attaching, if requested,
    // follows.
    View root = inflater.inflate(R.layout.item_msg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null. If icon is found but name is not, id holds the name ID and
      // subName and cbSwitch are never searched.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subName;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      id = R.id.cbSwitch;
      YbSwitchButton cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      // The cast fails if the row root is not a ConstraintLayout.
      return new ItemMsgSettingBinding((ConstraintLayout) rootView, icon, name, subName, cbSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
