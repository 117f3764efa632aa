/*
 * Gives typed access to the views of the activity_settings layout, so a caller gets each one
 * without looking it up by id. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up every required child by id in a fixed order and hands all of them to the
 * constructor. If any lookup comes back null, bind throws NullPointerException naming that id, so
 * a binding is only returned with every field set. getRoot returns the outer ConstraintLayout that
 * bind received.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.settings.SettingItemView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The root passed to bind. bind casts it to ConstraintLayout, so a layout whose root is another
   * class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView account;

  @NonNull
  public final SettingItemView bindAuth;

  @NonNull
  public final ConstraintLayout ctlUserInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final SettingItemView settingAppWidget;

  @NonNull
  public final SettingItemView settingClear;

  @NonNull
  public final SettingItemView settingClipboard;

  @NonNull
  public final SettingItemView settingHide;

  @NonNull
  public final SettingItemView settingInfo;

  @NonNull
  public final SettingItemView settingPrivacy;

  @NonNull
  public final SettingItemView settingPush;

  @NonNull
  public final SettingItemView settingRecommend;

  @NonNull
  public final SettingItemView settingReg;

  @NonNull
  public final SettingItemView settingTeam;

  @NonNull
  public final SettingItemView settingVersion;

  @NonNull
  public final SettingItemView settingXianbao;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final YbButton tvLoginOut;

  @NonNull
  public final YbButton tvUserChange;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  public ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull SettingItemView account,
      @NonNull SettingItemView bindAuth, @NonNull ConstraintLayout ctlUserInfo,
      @NonNull ImageView ivArrow, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull SettingItemView settingAppWidget, @NonNull SettingItemView settingClear,
      @NonNull SettingItemView settingClipboard, @NonNull SettingItemView settingHide,
      @NonNull SettingItemView settingInfo, @NonNull SettingItemView settingPrivacy,
      @NonNull SettingItemView settingPush, @NonNull SettingItemView settingRecommend,
      @NonNull SettingItemView settingReg, @NonNull SettingItemView settingTeam,
      @NonNull SettingItemView settingVersion, @NonNull SettingItemView settingXianbao,
      @NonNull Toolbar toolbar, @NonNull YbButton tvLoginOut, @NonNull YbButton tvUserChange,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.account = account;
    this.bindAuth = bindAuth;
    this.ctlUserInfo = ctlUserInfo;
    this.ivArrow = ivArrow;
    this.ivUserAvatar = ivUserAvatar;
    this.settingAppWidget = settingAppWidget;
    this.settingClear = settingClear;
    this.settingClipboard = settingClipboard;
    this.settingHide = settingHide;
    this.settingInfo = settingInfo;
    this.settingPrivacy = settingPrivacy;
    this.settingPush = settingPush;
    this.settingRecommend = settingRecommend;
    this.settingReg = settingReg;
    this.settingTeam = settingTeam;
    this.settingVersion = settingVersion;
    this.settingXianbao = settingXianbao;
    this.toolbar = toolbar;
    this.tvLoginOut = tvLoginOut;
    this.tvUserChange = tvUserChange;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent
    // while leaving the attaching to the step below. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a view missing from the inflated layout fails here
    // just as it would for a caller that calls bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    // Every lookup sets id before searching, so a break leaves id on exactly the view not found.
    // Views are checked in this order and only the first missing one is reported: with both
    // account and tvUserPhone absent, the message names account.
    missingId: {
      id = R.id.account;
      // The result type is inferred from the local variable. A view that has this id but is not a
      // SettingItemView fails with ClassCastException at this assignment rather than being treated
      // as missing.
      SettingItemView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.bindAuth;
      SettingItemView bindAuth = ViewBindings.findChildViewById(rootView, id);
      if (bindAuth == null) {
        break missingId;
      }

      id = R.id.ctlUserInfo;
      ConstraintLayout ctlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctlUserInfo == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.settingAppWidget;
      SettingItemView settingAppWidget = ViewBindings.findChildViewById(rootView, id);
      if (settingAppWidget == null) {
        break missingId;
      }

      id = R.id.settingClear;
      SettingItemView settingClear = ViewBindings.findChildViewById(rootView, id);
      if (settingClear == null) {
        break missingId;
      }

      id = R.id.settingClipboard;
      SettingItemView settingClipboard = ViewBindings.findChildViewById(rootView, id);
      if (settingClipboard == null) {
        break missingId;
      }

      id = R.id.settingHide;
      SettingItemView settingHide = ViewBindings.findChildViewById(rootView, id);
      if (settingHide == null) {
        break missingId;
      }

      id = R.id.settingInfo;
      SettingItemView settingInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingInfo == null) {
        break missingId;
      }

      id = R.id.settingPrivacy;
      SettingItemView settingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacy == null) {
        break missingId;
      }

      id = R.id.settingPush;
      SettingItemView settingPush = ViewBindings.findChildViewById(rootView, id);
      if (settingPush == null) {
        break missingId;
      }

      id = R.id.settingRecommend;
      SettingItemView settingRecommend = ViewBindings.findChildViewById(rootView, id);
      if (settingRecommend == null) {
        break missingId;
      }

      id = R.id.settingReg;
      SettingItemView settingReg = ViewBindings.findChildViewById(rootView, id);
      if (settingReg == null) {
        break missingId;
      }

      id = R.id.settingTeam;
      SettingItemView settingTeam = ViewBindings.findChildViewById(rootView, id);
      if (settingTeam == null) {
        break missingId;
      }

      id = R.id.settingVersion;
      SettingItemView settingVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingVersion == null) {
        break missingId;
      }

      id = R.id.settingXianbao;
      SettingItemView settingXianbao = ViewBindings.findChildViewById(rootView, id);
      if (settingXianbao == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the appcompat Toolbar, so a framework android.widget.Toolbar with this id would
      // fail the cast at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      YbButton tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvUserChange;
      YbButton tvUserChange = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChange == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view; the argument order must match the
      // constructor's parameter order.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, account, bindAuth,
          ctlUserInfo, ivArrow, ivUserAvatar, settingAppWidget, settingClear, settingClipboard,
          settingHide, settingInfo, settingPrivacy, settingPush, settingRecommend, settingReg,
          settingTeam, settingVersion, settingXianbao, toolbar, tvLoginOut, tvUserChange, tvUserName,
          tvUserPhone);
    }
    // Turns the numeric id into its full resource name. For example, if account were missing, the
    // message would end "com.rendalia.nok:id/account".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is built and thrown on purpose to report the layout mismatch; nothing null is
    // dereferenced here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
