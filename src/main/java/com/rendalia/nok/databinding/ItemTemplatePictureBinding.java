/*
 * Binds the item_template_picture layout, whose TemplateItemBox root holds a Banner and a default
 * ImageFilterView. inflate creates the tree and passes it to bind, which checks banner, then casts
 * the root, then checks ivDefault before building the binding.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.template.view.TemplateItemBox;

public final class ItemTemplatePictureBinding implements ViewBinding {
  @NonNull
  public final TemplateItemBox rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TemplateItemBox box;

  @NonNull
  public final ImageFilterView defaultImage;

  /**
   * Arguments are positional: banner precedes box, and bind passes the same root as both rootView
   * and box.
   */
  public ItemTemplatePictureBinding(@NonNull TemplateItemBox rootView, @NonNull Banner banner,
      @NonNull TemplateItemBox box, @NonNull ImageFilterView ivDefault) {
    this.rootView = rootView;
    this.banner = banner;
    this.box = box;
    this.defaultImage = ivDefault;
  }

  @Override
  @NonNull
  public TemplateItemBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplatePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplatePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, if asked, happens on the next line so that
    // root is the layout's own top view.
    View root = inflater.inflate(R.layout.item_template_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplatePictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because banner is looked up before the cast, a root missing banner throws the missing-view
      // NullPointerException even when the root is not a TemplateItemBox.
      Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }

      TemplateItemBox box = (TemplateItemBox) rootView;

      ImageFilterView ivDefault = ViewBindings.findChildViewById(rootView, R.id.ivDefault);
      if (ivDefault == null) {
        id = R.id.ivDefault;
        break missingId;
      }

      return new ItemTemplatePictureBinding((TemplateItemBox) rootView, banner, box, ivDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
