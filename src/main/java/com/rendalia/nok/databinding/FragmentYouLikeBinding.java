/*
 * Binds nine views of the fragment_you_like layout to final fields. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the ids in a fixed order and throws for the
 * first one that is absent, so a constructed instance from that path holds only non-null views.
 * The field flContent is filled from the view whose id is contentGroup, so the field name and the
 * layout id differ.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class FragmentYouLikeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage cont;

  /**
   * This is a ConstraintLayout Group resolved from R.id.contentGroup, and showing or hiding it
   * changes the visibility of every view it references.
   */
  @NonNull
  public final Group flContent;

  /**
   * This is a ConstraintLayout found beneath the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout ctlTip;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final YbRefreshLayout smr;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvOpenRecommend;

  /**
   * The third parameter is named contentGroup but is stored in flContent, and bind passes it the
   * Group found under that id.
   */
  public FragmentYouLikeBinding(@NonNull ConstraintLayout rootView, @NonNull YbContentPage cont,
      @NonNull Group contentGroup, @NonNull ConstraintLayout ctlTip, @NonNull ImageView iv,
      @NonNull RecyclerView recycler, @NonNull YbRefreshLayout smr, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvOpenRecommend) {
    this.rootView = rootView;
    this.cont = cont;
    this.flContent = contentGroup;
    this.ctlTip = ctlTip;
    this.iv = iv;
    this.recycler = recycler;
    this.smr = smr;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOpenRecommend = tvOpenRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static FragmentYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params, while the view handed to bind stays
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_you_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, if cont exists but contentGroup does not, id is R.id.contentGroup on leaving
    // the block, and ctlTip through tvOpenRecommend are not looked up.
    missingId: {
      id = R.id.cont;
      YbContentPage cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.ctlTip;
      ConstraintLayout ctlTip = ViewBindings.findChildViewById(rootView, id);
      if (ctlTip == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smr;
      YbRefreshLayout smr = ViewBindings.findChildViewById(rootView, id);
      if (smr == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvOpenRecommend;
      TextView tvOpenRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRecommend == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point. The root cast throws ClassCastException if the
      // layout root is another type.
      return new FragmentYouLikeBinding((ConstraintLayout) rootView, cont, contentGroup, ctlTip,
          iv, recycler, smr, tv1, tv2, tvOpenRecommend);
    }
    // getResourceName gives a package:type/entry name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
