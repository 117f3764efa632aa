/*
 * Binds the layout_sign_in_lottery_draw_dialog layout, holding two PAGView children and one
 * SignInLotteryFloatTextView. Both inflate overloads end in bind, which looks up pag1, pag2 and
 * lotteryFishFloat in that order and builds the instance once all three are found.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.signin.view.SignInLotteryFloatTextView;
import org.libpag.PAGView;

/**
 * Views of the layout_sign_in_lottery_draw_dialog layout; bind fills every field or throws, so none is null.
 */
public final class LayoutSignInLotteryDrawDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to id pag1; the view under that id must be a PAGView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PAGView pag1;

  /**
   * Bound to id pag2.
   */
  @NonNull
  public final PAGView pag2;

  /**
   * Bound to id lotteryFishFloat and typed as the app's SignInLotteryFloatTextView class, so the
   * layout must declare that class under this id.
   */
  @NonNull
  public final SignInLotteryFloatTextView lotteryFishFloat;

  public LayoutSignInLotteryDrawDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView pag1, @NonNull PAGView pag2,
      @NonNull SignInLotteryFloatTextView lotteryFishFloat) {
    this.rootView = rootView;
    this.pag1 = pag1;
    this.pag2 = pag2;
    this.lotteryFishFloat = lotteryFishFloat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInLotteryDrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignInLotteryDrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps this call returning the inflated root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.layout_sign_in_lottery_draw_dialog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignInLotteryDrawDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the return; success requires all three
    // children.
    missingId: {
      id = R.id.pag1;
      PAGView pag1 = ViewBindings.findChildViewById(rootView, id);
      if (pag1 == null) {
        break missingId;
      }

      // Checked only after pag1 was found, so with both PAG ids absent the message names pag1.
      id = R.id.pag2;
      PAGView pag2 = ViewBindings.findChildViewById(rootView, id);
      if (pag2 == null) {
        break missingId;
      }

      id = R.id.lotteryFishFloat;
      SignInLotteryFloatTextView lotteryFishFloat = ViewBindings.findChildViewById(rootView, id);
      if (lotteryFishFloat == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutSignInLotteryDrawDialogBinding((ConstraintLayout) rootView, pag1, pag2,
          lotteryFishFloat);
    }
    // getResourceName converts the failing int id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
