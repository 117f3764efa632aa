/*
 * Binds R.layout.activity_tixian_binding on the same pattern: inflate builds the tree and passes
 * its root to bind. bind resolves twelve child ids in a fixed order and throws at the first one
 * that is absent. Four of those ids are includes, each turned at once into its sub-binding, so the
 * constructor receives only views and bindings that were already found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.activity_tixian_binding. Its include fields use the LayoutTixian*Binding
 * types, not the *FinalBinding types of ActivityTixianBinding, so the two bindings are not
 * interchangeable. magicIndicator is bound from R.id.rgBinding and textView from R.id.tv.
 */
public final class ActivityTixianBindingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Bound from R.id.btNext; this layout has no btSure.
   */
  @NonNull
  public final YbButton btNext;

  @NonNull
  public final CardView cardIndicator;

  @NonNull
  public final ImageView ivFeeMask;

  /**
   * Each include field holds the binding built from the included root found under the id of the
   * same name.
   */
  @NonNull
  public final LayoutTixianCardBinding layoutCard;

  @NonNull
  public final LayoutTixianCompanyBinding layoutCompany;

  @NonNull
  public final LayoutTixianPersonalCardBinding layoutPersonalCard;

  @NonNull
  public final LayoutTixianZfbBinding layoutZfb;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvZfbAuthTip;

  /**
   * Fills the fields without checks; the MagicIndicator parameter is named rgBinding, matching its
   * id rather than the magicIndicator field it sets.
   */
  public ActivityTixianBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull YbButton btNext, @NonNull CardView cardIndicator,
      @NonNull ImageView ivFeeMask, @NonNull LayoutTixianCardBinding layoutCard,
      @NonNull LayoutTixianCompanyBinding layoutCompany,
      @NonNull LayoutTixianPersonalCardBinding layoutPersonalCard,
      @NonNull LayoutTixianZfbBinding layoutZfb, @NonNull MagicIndicator rgBinding,
      @NonNull Toolbar toolbar, @NonNull TextView tv, @NonNull TextView tvZfbAuthTip) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btNext = btNext;
    this.cardIndicator = cardIndicator;
    this.ivFeeMask = ivFeeMask;
    this.layoutCard = layoutCard;
    this.layoutCompany = layoutCompany;
    this.layoutPersonalCard = layoutPersonalCard;
    this.layoutZfb = layoutZfb;
    this.magicIndicator = rgBinding;
    this.toolbar = toolbar;
    this.textView = tv;
    this.tvZfbAuthTip = tvZfbAuthTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; attaching is done only by the addView below, so bind always gets
    // the layout's root.
    View root = inflater.inflate(R.layout.activity_tixian_binding, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianBindingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one is reported below.
    int id;
    // A break leaves id at the failed lookup. Example: if btNext is absent, id is R.id.btNext, and
    // the include bindings for later ids are never built.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btNext;
      YbButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cardIndicator;
      CardView cardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardIndicator == null) {
        break missingId;
      }

      id = R.id.ivFeeMask;
      ImageView ivFeeMask = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeMask == null) {
        break missingId;
      }

      // Finds the include's root under its include id; the sub-binding is built immediately,
      // before later ids are checked.
      id = R.id.layoutCard;
      View layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }
      LayoutTixianCardBinding layoutCardBinding = LayoutTixianCardBinding.bind(layoutCard);

      id = R.id.layoutCompany;
      View layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }
      LayoutTixianCompanyBinding layoutCompanyBinding = LayoutTixianCompanyBinding.bind(layoutCompany);

      id = R.id.layoutPersonalCard;
      View layoutPersonalCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCard == null) {
        break missingId;
      }
      LayoutTixianPersonalCardBinding layoutPersonalCardBinding = LayoutTixianPersonalCardBinding.bind(layoutPersonalCard);

      id = R.id.layoutZfb;
      View layoutZfb = ViewBindings.findChildViewById(rootView, id);
      if (layoutZfb == null) {
        break missingId;
      }
      LayoutTixianZfbBinding layoutZfbBinding = LayoutTixianZfbBinding.bind(layoutZfb);

      id = R.id.rgBinding;
      MagicIndicator rgBinding = ViewBindings.findChildViewById(rootView, id);
      if (rgBinding == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvZfbAuthTip;
      TextView tvZfbAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbAuthTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityTixianBindingBinding((ConstraintLayout) rootView, barrier, btNext,
          cardIndicator, ivFeeMask, layoutCardBinding, layoutCompanyBinding,
          layoutPersonalCardBinding, layoutZfbBinding, rgBinding, toolbar, tv, tvZfbAuthTip);
    }
    // Runs only after a break and names the failed id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
