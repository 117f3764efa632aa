/*
 * Turns the layout_sign_in_exchange layout into a typed holder of thirty child views plus the
 * root, including the ConstraintLayout helpers Barrier and Group, which are looked up by id like
 * ordinary views. inflate builds the tree and passes its root to bind; bind can also be called on
 * a tree inflated elsewhere. bind checks ids one by one in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so nothing is constructed unless all
 * thirty are present. Every field is final and assigned once in the constructor.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.nok.R;

/**
 * Implementing ViewBinding exposes the root through getRoot to code that handles bindings
 * generically.
 */
public final class LayoutSignInExchangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final EditText exchangeInput1;

  @NonNull
  public final EditText exchangeInput2;

  @NonNull
  public final EditText exchangeInput3;

  @NonNull
  public final EditText exchangeInput4;

  @NonNull
  public final EditText exchangeInput5;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group remarkGroup;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * Parameter order must match the call at the end of bind. Many parameters share a type (nine
   * TextViews counting infoText, six Views), so swapping two of them still compiles but binds the
   * wrong views. The constructor does not check for null; the guarantee comes from bind.
   */
  public LayoutSignInExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView exchangeButton, @NonNull EditText exchangeInput1,
      @NonNull EditText exchangeInput2, @NonNull EditText exchangeInput3,
      @NonNull EditText exchangeInput4, @NonNull EditText exchangeInput5,
      @NonNull ShapeableImageView iconImage, @NonNull ImageView secondIcon,
      @NonNull ImageView closeIcon, @NonNull ProgressBar progressBar, @NonNull Group remarkGroup,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView infoText, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull TextView text8, @NonNull TextView addressText, @NonNull TextView remarkText,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5) {
    this.rootLayout = rootView;
    this.barrier = barrier;
    this.exchangeButton = exchangeButton;
    this.exchangeInput1 = exchangeInput1;
    this.exchangeInput2 = exchangeInput2;
    this.exchangeInput3 = exchangeInput3;
    this.exchangeInput4 = exchangeInput4;
    this.exchangeInput5 = exchangeInput5;
    this.iconImage = iconImage;
    this.secondIcon = secondIcon;
    this.closeIcon = closeIcon;
    this.progressBar = progressBar;
    this.remarkGroup = remarkGroup;
    this.bottomLayout = bottomLayout;
    this.infoText = infoText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.addressText = addressText;
    this.remarkText = remarkText;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutSignInExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and the caller adds it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignInExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater create layout params suited to
    // parent's type, while the addView below attaches the root at most once and only on request.
    // If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_sign_in_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Since bind runs after attaching, a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSignInExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null result breaks out of this labeled block with id holding the failing id; the block's
    // last statement is a return, so the code after it runs only on failure. Example: with
    // R.id.et3 absent, barrier, btExchange, et1 and et2 are found, id becomes R.id.et3, and the
    // exception names et3 without checking the later ids.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches rootView's descendants, not rootView itself.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btExchange;
      TextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.et1;
      EditText exchangeInput1 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInput1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText exchangeInput2 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInput2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText exchangeInput3 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInput3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText exchangeInput4 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInput4 == null) {
        break missingId;
      }

      id = R.id.et5;
      EditText exchangeInput5 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInput5 == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remarkGroup;
      // Looked up like any view; if the layout declares no Group with this id, bind fails here
      // even though the Group draws nothing.
      Group remarkGroup = ViewBindings.findChildViewById(rootView, id);
      if (remarkGroup == null) {
        break missingId;
      }

      id = R.id.rtlBottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.vDivider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.vDivider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      // The cast is reached only after all thirty lookups succeed; a root of any other type fails
      // with a ClassCastException instead of the missing-view message.
      return new LayoutSignInExchangeBinding((ConstraintLayout) rootView, barrier, exchangeButton,
          exchangeInput1, exchangeInput2, exchangeInput3, exchangeInput4, exchangeInput5, iconImage,
          secondIcon, closeIcon, progressBar, remarkGroup, bottomLayout, infoText, text1, text2,
          text3, text4, text5, text6, text7, text8, addressText, remarkText, divider, divider1,
          divider2, divider3, divider4, divider5);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
