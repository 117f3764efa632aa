/*
 * Gives typed access to the item_banner_1009 layout, a RelativeLayout root holding an
 * ImageFilterView and a TextView. inflate builds the tree, and bind resolves both children by id.
 * bind throws a NullPointerException with the id's resource name when either child is absent.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemBanner1009Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the ImageFilterView from androidx.constraintlayout. The layout must declare that
   * class or a subclass at ivIcon, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final TextView tvLink;

  public ItemBanner1009Binding(@NonNull RelativeLayout rootView, @NonNull ImageFilterView ivIcon,
      @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanner1009Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanner1009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the banner's own RelativeLayout; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_banner_1009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanner1009Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // Both lookups succeeded. ivIcon is checked first, so if both views were missing, the
      // message would name ivIcon.
      return new ItemBanner1009Binding((RelativeLayout) rootView, ivIcon, tvLink);
    }
    // Turns the saved id into a name such as package:id/tvLink, which is then added to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
