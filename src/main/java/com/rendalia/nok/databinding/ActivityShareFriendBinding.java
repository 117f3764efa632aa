/*
 * Gives typed access to the nine child views of a layout under a ConstraintLayout root: a toolbar,
 * two TextViews, a RadioGroup with two RadioButtons, a MagicIndicator, a ViewPager2 and a
 * ConstraintLayout container. Both inflate calls create the tree and hand its root to bind, which
 * can also wrap an existing tree. bind looks up each child by ID in field order. It returns a
 * binding only when all nine are found, and otherwise it throws, naming the first missing ID.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalia.nok.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of the activity_share_friend layout; bind fills every field or throws, so none is null.
 */
public final class ActivityShareFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShareRules;

  @NonNull
  public final RadioGroup tagGroup;

  /**
   * Filled from ID rb1, and radioButton2 from ID rb2. Changing those IDs in the layout means
   * changing the R.id lines in bind, not these field names.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout ctlTeamWechat;

  @NonNull
  public final TextView tvWen;

  /**
   * Assigns the ten references as passed, without null checks. Only bind guarantees that every
   * view exists.
   */
  public ActivityShareFriendBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvShareRules, @NonNull RadioGroup tagGroup,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager,
      @NonNull ConstraintLayout ctlTeamWechat, @NonNull TextView tvWen) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvShareRules = tvShareRules;
    this.tagGroup = tagGroup;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.ctlTeamWechat = ctlTeamWechat;
    this.tvWen = tvWen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the inflated root rather than the parent.
    // The parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_share_friend, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFriendBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it holding the missing ID. The statements
    // after the block run only on that failure path.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvShareRules;
      TextView tvShareRules = ViewBindings.findChildViewById(rootView, id);
      if (tvShareRules == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      RadioGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      // The generic lookup casts to RadioButton. A view with ID rb1 of another type throws
      // ClassCastException rather than being treated as missing.
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.ctlTeamWechat;
      ConstraintLayout ctlTeamWechat = ViewBindings.findChildViewById(rootView, id);
      if (ctlTeamWechat == null) {
        break missingId;
      }

      id = R.id.tvWen;
      TextView tvWen = ViewBindings.findChildViewById(rootView, id);
      if (tvWen == null) {
        break missingId;
      }

      // Casting rootView needs a ConstraintLayout root. Any other root type throws
      // ClassCastException even after all nine lookups succeed.
      return new ActivityShareFriendBinding((ConstraintLayout) rootView, toolbar, tvShareRules,
          tagGroup, radioButton1, radioButton2, magicIndicator, viewPager, ctlTeamWechat, tvWen);
    }
    // The resource name is in package:id/entry form. If only ctlTeamWechat and tvWen are absent,
    // the message ends with package:id/ctlTeamWechat, because that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
