/*
 * Binds the poster template layout. inflate inflates R.layout.layout_template_poster and passes
 * the root to bind, which looks up its five child views by ID and stores them with the
 * ConstraintLayout root in final fields. A missing child stops the lookups at that ID and raises
 * an exception naming it, so a returned binding has every field set.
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

import com.rendalia.nok.R;

public final class LayoutTemplatePosterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgQrCode;

  /**
   * A nested ConstraintLayout found among the root's descendants, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public LayoutTemplatePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgQrCode, @NonNull ConstraintLayout ctlHeader,
      @NonNull ImageView ivQrCode, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgQrCode = bgQrCode;
    this.ctlHeader = ctlHeader;
    this.ivQrCode = ivQrCode;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplatePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplatePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the next step so that
    // bind receives the inflated root, not the parent. attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_template_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplatePosterBinding bind(@NonNull View rootView) {
    // id tracks the last ID tried, and each null lookup breaks out of the labelled block with id
    // still naming that view. For example, a missing ivQrCode leaves id at R.id.ivQrCode after
    // bgQrCode and ctlHeader were found.
    int id;
    missingId: {
      id = R.id.bgQrCode;
      ImageView bgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (bgQrCode == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. The cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutTemplatePosterBinding((ConstraintLayout) rootView, bgQrCode, ctlHeader,
          ivQrCode, tvSubTitle, tvTitle);
    }
    // Only a break reaches here. The ID is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
