/*
 * Gives typed access to the activity_appwidgets_manage layout: a root plus fourteen child views,
 * namely three buttons, three images, a toolbar and seven text views. inflate creates the layout
 * from resources and passes its root to bind, which resolves every child by id in a fixed order,
 * starting with btActivity and ending with tvTips. Only when all fourteen lookups return a view is
 * the binding built; the first null lookup aborts and raises an exception carrying that view's
 * resource name.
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

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ActivityAppwidgetsManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btActivity;

  @NonNull
  public final YbButton btMaterial;

  @NonNull
  public final YbButton btSearch;

  /**
   * Set from the view with id iv1; secondImage and thirdImage likewise come from iv2 and iv3.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set from tv1; firstSubText, secondText, secondSubText, thirdText, thirdSubText and tipsText
   * take tv11, tv2, tv22, tv3, tv33 and tvTips in that order.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView firstSubText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView secondSubText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView thirdSubText;

  @NonNull
  public final TextView tipsText;

  /**
   * Arguments are stored as given without checks; bind is the path that guarantees each one is a
   * found, non-null view.
   */
  public ActivityAppwidgetsManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btActivity, @NonNull YbButton btMaterial, @NonNull YbButton btSearch,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull Toolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv2, @NonNull TextView tv22, @NonNull TextView tv3,
      @NonNull TextView tv33, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btActivity = btActivity;
    this.btMaterial = btMaterial;
    this.btSearch = btSearch;
    this.firstImage = iv1;
    this.secondImage = iv2;
    this.thirdImage = iv3;
    this.toolbar = toolbar;
    this.firstText = tv1;
    this.firstSubText = tv11;
    this.secondText = tv2;
    this.secondSubText = tv22;
    this.thirdText = tv3;
    this.thirdSubText = tv33;
    this.tipsText = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppwidgetsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppwidgetsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the call returns its root, not parent;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_appwidgets_manage, parent, false);
    // With attachToParent true the caller must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppwidgetsManageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out leaves it equal to the view just found
    // missing; for example, if tv22 is absent, the lookups for btActivity through tv2 have
    // succeeded and id is R.id.tv22.
    missingId: {
      id = R.id.btActivity;
      YbButton btActivity = ViewBindings.findChildViewById(rootView, id);
      if (btActivity == null) {
        break missingId;
      }

      id = R.id.btMaterial;
      YbButton btMaterial = ViewBindings.findChildViewById(rootView, id);
      if (btMaterial == null) {
        break missingId;
      }

      id = R.id.btSearch;
      YbButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityAppwidgetsManageBinding((ConstraintLayout) rootView, btActivity,
          btMaterial, btSearch, iv1, iv2, iv3, toolbar, tv1, tv11, tv2, tv22, tv3, tv33, tvTips);
    }
    // The exception message is the fixed prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
