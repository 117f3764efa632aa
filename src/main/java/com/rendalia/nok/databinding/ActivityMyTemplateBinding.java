/*
 * Binds the activity_my_template layout to typed references: its root ConstraintLayout and four
 * required children. inflate builds the view tree and passes it to bind. bind looks up each child
 * by id, throws on the first one missing, and only then calls the constructor, so a binding built
 * this way never holds a null view. The fields are final and point at the live views, so one bind
 * per inflated tree is enough.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the views exactly as given; it does no checks of its own, so the non-null guarantee
   * comes from bind, not from here.
   */
  public ActivityMyTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivHeader, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager2) {
    this.root = rootView;
    this.indicator = indicator;
    this.ivHeader = ivHeader;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from it; attaching is left to addView so it happens at most once.
    View root = inflater.inflate(R.layout.activity_my_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTemplateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded; the cast requires the layout's root
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityMyTemplateBinding((ConstraintLayout) rootView, indicator, ivHeader,
          toolbar, viewPager2);
    }
    // id still holds the id whose lookup failed, so the message names it, for example
    // "<package>:id/ivHeader" when the header image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
