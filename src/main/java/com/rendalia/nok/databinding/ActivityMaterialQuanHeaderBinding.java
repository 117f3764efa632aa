/*
 * Gives typed access to the nine required views of the activity_material_quan_header layout, among
 * them a Banner, a MagicIndicator and a RecyclerView. The inflate overloads create the tree from
 * that layout and hand its root to bind. bind searches below the root for each id in turn and
 * either builds the binding from all nine or throws for the first missing one. Fields are final
 * and set once in the constructor, so the binding keeps pointing at these view objects for as long
 * as it is held.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMaterialQuanHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llExpand;

  /**
   * A ConstraintLayout found by id below the root, so it is a different object from rootView even
   * though the types match.
   */
  @NonNull
  public final ConstraintLayout superiorGroup;

  @NonNull
  public final RecyclerView superiorList;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvQuanMore;

  @NonNull
  public final TextView tvSuperiorList;

  /**
   * Assigns each argument to the field of the same name, in the order bind passes them.
   */
  public ActivityMaterialQuanHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ImageView ivExpand, @NonNull LinearLayout llExpand,
      @NonNull ConstraintLayout superiorGroup, @NonNull RecyclerView superiorList,
      @NonNull MagicIndicator tabLayout, @NonNull TextView tvExpand, @NonNull TextView tvQuanMore,
      @NonNull TextView tvSuperiorList) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.superiorGroup = superiorGroup;
    this.superiorList = superiorList;
    this.tabLayout = tabLayout;
    this.tvExpand = tvExpand;
    this.tvQuanMore = tvQuanMore;
    this.tvSuperiorList = tvSuperiorList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialQuanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialQuanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_material_quan_header, parent, false);
    // The add is done here rather than by the inflater; a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialQuanHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llExpand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.superiorGroup;
      ConstraintLayout superiorGroup = ViewBindings.findChildViewById(rootView, id);
      if (superiorGroup == null) {
        break missingId;
      }

      id = R.id.superiorList;
      RecyclerView superiorList = ViewBindings.findChildViewById(rootView, id);
      if (superiorList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvQuanMore;
      TextView tvQuanMore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanMore == null) {
        break missingId;
      }

      id = R.id.tvSuperiorList;
      TextView tvSuperiorList = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperiorList == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; if only tvSuperiorList were absent, the eight
      // earlier views would be found and discarded, and the throw would name R.id.tvSuperiorList.
      return new ActivityMaterialQuanHeaderBinding((ConstraintLayout) rootView, banner, ivExpand,
          llExpand, superiorGroup, superiorList, tabLayout, tvExpand, tvQuanMore, tvSuperiorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
