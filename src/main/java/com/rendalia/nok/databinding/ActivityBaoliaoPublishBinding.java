/*
 * Binds the views of the activity_baoliao_publish layout to eleven typed final fields plus the
 * root layout. The inflate overloads create the view tree and pass it to bind. bind looks up each
 * child by ID in declaration order and constructs the binding only if all of them exist, otherwise
 * it throws a NullPointerException naming the first missing ID. The fields are final, so a binding
 * always refers to the views of the one root it was built from.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ActivityBaoliaoPublishBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to ConstraintLayout, so the layout must have one
   * at the top.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.btnGet. The ID and field name differ, so search the layout by the ID.
   */
  @NonNull
  public final YbButton button;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView deleteImage;

  /**
   * Bound from R.id.ivLeft, and rightImage from R.id.ivRight. Both are ImageFilterView, not plain
   * ImageView like image1 (R.id.iv1) and deleteImage (R.id.ivDelete).
   */
  @NonNull
  public final ImageFilterView leftImage;

  @NonNull
  public final ImageFilterView rightImage;

  /**
   * Bound from R.id.llDescription, and publishLayout from R.id.llPublish.
   */
  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final ConstraintLayout publishLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView mine;

  @NonNull
  public final TextView title;

  /**
   * Takes the link field as the parameter named link and stores it in etLink. Arguments are stored
   * unchecked, so only bind ensures they all came from one root.
   */
  public ActivityBaoliaoPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton button, @NonNull EditText link, @NonNull ImageView image1,
      @NonNull ImageView deleteImage, @NonNull ImageFilterView leftImage,
      @NonNull ImageFilterView rightImage, @NonNull ConstraintLayout descriptionLayout,
      @NonNull ConstraintLayout publishLayout, @NonNull Toolbar toolbar, @NonNull TextView mine,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.etLink = link;
    this.image1 = image1;
    this.deleteImage = deleteImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.descriptionLayout = descriptionLayout;
    this.publishLayout = publishLayout;
    this.toolbar = toolbar;
    this.mine = mine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoliaoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoliaoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root stays the layout's own top view. The parent, when
    // given, only provides layout params, and attachment happens by hand below.
    View root = inflater.inflate(R.layout.activity_baoliao_publish, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoliaoPublishBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can name the view that was missing.
    int id;
    // A failed lookup breaks out of this block. Falling through to the return happens only when
    // all eleven views are found.
    missingId: {
      id = R.id.btnGet;
      YbButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etLink;
      EditText link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageFilterView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageFilterView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.llDescription;
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.llPublish;
      ConstraintLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityBaoliaoPublishBinding((ConstraintLayout) rootView, button, link, image1,
          deleteImage, leftImage, rightImage, descriptionLayout, publishLayout, toolbar, mine,
          title);
    }
    // Example: if tvMine is missing, the tenth lookup breaks, id holds R.id.tvMine, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
