/*
 * Binds a LinearLayout holding a ShapeableImageView and a TextView, exposed as imageView and
 * title. Both inflate overloads end in bind. bind finds the two children by id and throws a
 * NullPointerException naming the first absent one, so the constructor only receives views that
 * exist.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.nok.R;

public final class LayoutItemHomeSubHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from id iv, the same id LayoutHomeSearchGuideBinding uses. The lookup searches only
   * beneath this root, so the shared id causes no mix-up.
   */
  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Filled from id tvTitle, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView title;

  public LayoutItemHomeSubHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_home_sub_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeSubHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // iv is looked up before tvTitle. For example, with iv missing, id holds R.id.iv at the break
    // and tvTitle is never searched.
    missingId: {
      id = R.id.iv;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new LayoutItemHomeSubHeaderBinding((LinearLayout) rootView, imageView, title);
    }
    // Converts the id saved at the break into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
