/*
 * Holds typed references to the views with ids in R.layout.activity_product_feedback, created
 * either by inflating that layout or by binding a tree that is already inflated. Both inflate
 * overloads finish in bind. bind looks up every id in a fixed order and then either returns an
 * instance with every field filled or throws, naming the first id it could not find. Because of
 * that, a binding obtained through inflate or bind never holds a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.ScrollEditText;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Instances never change: every field is final and is set once in the constructor. Code normally
 * gets an instance from inflate or bind, since the constructor itself checks nothing.
 */
public final class ActivityProductFeedbackBinding implements ViewBinding {
  /**
   * The layout's outermost view, typed ConstraintLayout because bind casts the root it is given;
   * getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btSure;

  @NonNull
  public final YbContentPage cont;

  @NonNull
  public final ScrollEditText et;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound as a plain View, so a view of any class that carries this id satisfies bind.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  public ActivityProductFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btSure, @NonNull YbContentPage cont, @NonNull ScrollEditText et,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull RecyclerView recyclerContent, @NonNull NestedScrollView scrollView,
      @NonNull TextView title, @NonNull TextView title2, @NonNull Toolbar toolbar,
      @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv22,
      @NonNull TextView tv3, @NonNull TextView tv33, @NonNull TextView tvTitle,
      @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.cont = cont;
    this.et = et;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.recyclerContent = recyclerContent;
    this.scrollView = scrollView;
    this.title = title;
    this.title2 = title2;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tvTitle = tvTitle;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  /**
   * Returns the constructor's root, with the narrower ConstraintLayout type in place of
   * ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a parent; the
    // caller must place it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.activity_product_feedback, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout that lacks an id still throws even though the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids, not only one built by inflate. For example, if the
   * tree has btSure but no cont, the first check passes, the second breaks out with id equal to
   * R.id.cont, and the exception names that resource.
   */
  @NonNull
  public static ActivityProductFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The labeled block sends each failed lookup straight to the exception code after it; only the
    // return inside it skips that code.
    missingId: {
      // Lookups run in this order, so when several views are missing, reordering these steps
      // changes which id the exception names.
      id = R.id.btSure;
      // The generic result is cast to YbButton on assignment, so a view of another class that has
      // this id throws ClassCastException before the null check is reached.
      YbButton btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.cont;
      YbContentPage cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.et;
      ScrollEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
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

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityProductFeedbackBinding((ConstraintLayout) rootView, btSure, cont, et, iv1,
          iv2, iv3, recyclerContent, scrollView, title, title2, toolbar, tv1, tv11, tv2, tv22, tv3,
          tv33, tvTitle, vDivider1, vDivider2);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
