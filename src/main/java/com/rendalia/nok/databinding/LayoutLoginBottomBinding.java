package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * Binds a ConstraintLayout root with seven required views: three Groups, the oneKey, phone and wx
 * login entries (each its word with its icon above it) and the 其他登录方式 caption.
 */
public final class LayoutLoginBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group oneKeyGroup;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final TextView oneKeyLoginIcon;

  @NonNull
  public final TextView otherLoginText;

  @NonNull
  public final TextView phoneLoginIcon;

  @NonNull
  public final TextView wxLoginIcon;

  @NonNull
  public final Group wxGroup;

  /**
   * tvOneKeyLogin, tvPhoneLogin and tvWxLogin (each a word with its icon drawn above it) are
   * stored as the Icon fields.
   */
  public LayoutLoginBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group oneKeyGroup, @NonNull Group phoneGroup, @NonNull TextView tvOneKeyLogin,
      @NonNull TextView tvOther, @NonNull TextView tvPhoneLogin, @NonNull TextView tvWxLogin,
      @NonNull Group wxGroup) {
    this.rootView = rootView;
    this.oneKeyGroup = oneKeyGroup;
    this.phoneGroup = phoneGroup;
    this.oneKeyLoginIcon = tvOneKeyLogin;
    this.otherLoginText = tvOther;
    this.phoneLoginIcon = tvPhoneLogin;
    this.wxLoginIcon = tvWxLogin;
    this.wxGroup = wxGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout params. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_login_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBottomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow the constructor order, and the first absent id is the one reported. Views
    // after it are never looked up.
    missingId: {
      id = R.id.oneKeyGroup;
      Group oneKeyGroup = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyGroup == null) {
        break missingId;
      }

      id = R.id.phoneGroup;
      Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.tvOneKeyLogin;
      TextView oneKeyLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLoginIcon == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView otherLoginText = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginText == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView phoneLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginIcon == null) {
        break missingId;
      }

      id = R.id.tvWxLogin;
      TextView wxLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginIcon == null) {
        break missingId;
      }

      id = R.id.wxGroup;
      Group wxGroup = ViewBindings.findChildViewById(rootView, id);
      if (wxGroup == null) {
        break missingId;
      }

      // Argument order must match the constructor. Many arguments share the types Group or
      // TextView, so a swap still compiles but binds the wrong views.
      return new LayoutLoginBottomBinding((ConstraintLayout) rootView, oneKeyGroup, phoneGroup,
          oneKeyLoginIcon, otherLoginText, phoneLoginIcon, wxLoginIcon, wxGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
