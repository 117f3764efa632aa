/*
 * Gives typed, non-null references to the root ConstraintLayout and eight child views of the
 * layout_share_bottomsheet layout. The children are two YbButton views, a ConstraintLayout, a
 * RecyclerView, two TextView and two plain View children. inflate creates the tree and hands its
 * root to bind. bind finds all eight or throws, so an instance never has a missing view.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class LayoutShareBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btTranLink;

  @NonNull
  public final ConstraintLayout ctlTranLink;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  /**
   * Declared as YbButton, like btTranLink, rather than as a TextView.
   */
  @NonNull
  public final YbButton tvCancel;

  @NonNull
  public final TextView tvTranLink;

  /**
   * view1 and view2 are held only as View, so only generic View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public LayoutShareBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btTranLink, @NonNull ConstraintLayout ctlTranLink,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv, @NonNull YbButton tvCancel,
      @NonNull TextView tvTranLink, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btTranLink = btTranLink;
    this.ctlTranLink = ctlTranLink;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvTranLink = tvTranLink;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the inflater returns this layout's root, not the parent. When
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_share_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the missing view's ID behind for
    // the message. Order decides which view is named: with view1 and view2 both absent, view1 is
    // reported.
    missingId: {
      id = R.id.btTranLink;
      YbButton btTranLink = ViewBindings.findChildViewById(rootView, id);
      if (btTranLink == null) {
        break missingId;
      }

      id = R.id.ctlTranLink;
      ConstraintLayout ctlTranLink = ViewBindings.findChildViewById(rootView, id);
      if (ctlTranLink == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      YbButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTranLink;
      TextView tvTranLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTranLink == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed. Throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new LayoutShareBottomsheetBinding((ConstraintLayout) rootView, btTranLink, ctlTranLink,
          recyclerView, tv, tvCancel, tvTranLink, view1, view2);
    }
    // getResourceName gives the ID's full resource name, so the NullPointerException names the
    // exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
