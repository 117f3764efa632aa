/*
 * Holds typed references to the views of the dialog_open_wechat layout: a FrameLayout root with a
 * title, four text lines, three step labels, two arrow images, a divider and an open button.
 * Callers either pass an already inflated root to bind or let inflate create one, and both paths
 * end in bind. bind looks up every child by id and either builds the binding or throws, naming the
 * first id it could not find. The fields are final and set once in the constructor, so a binding
 * always refers to one inflated view tree.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;

import app.res.AppResources;

public final class DialogOpenWechatBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up under the id bottom, not an id called divider, so renaming that id in the layout
   * breaks this lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final YbButton openButton;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final TextView step2Text;

  @NonNull
  public final TextView step3Text;

  /**
   * Stores the arguments as given, with no null checks; bind passes only views it has already
   * found, so code that builds a binding by hand must supply non-null views itself.
   */
  public DialogOpenWechatBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull TextView title,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull YbButton openButton, @NonNull TextView step1Text,
      @NonNull TextView step2Text, @NonNull TextView step3Text) {
    this.rootView = rootView;
    this.divider = divider;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.title = title;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.openButton = openButton;
    this.step1Text = step1Text;
    this.step2Text = step2Text;
    this.step3Text = step3Text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so bind
    // receives the layout root rather than the parent, while the parent still shapes the root's
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout2.dialog_open_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenWechatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call; the only way to
    // reach the code after the block is such a break, so id then holds the view that was missing.
    missingId: {
      id = AppResources.Id.bottom;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // the result type comes from the variable, so a view of another class under this id throws
      // ClassCastException instead.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.Id.ivArrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = AppResources.Id.ivArrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = AppResources.Id.tv4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = AppResources.Id.tvOpen;
      YbButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = AppResources.Id.tvStep1;
      TextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = AppResources.Id.tvStep2;
      TextView step2Text = ViewBindings.findChildViewById(rootView, id);
      if (step2Text == null) {
        break missingId;
      }

      id = AppResources.Id.tvStep3;
      TextView step3Text = ViewBindings.findChildViewById(rootView, id);
      if (step3Text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException even after all twelve children were found.
      return new DialogOpenWechatBinding((FrameLayout) rootView, divider, arrow1, arrow2, title,
          text1, text2, text3, text4, openButton, step1Text, step2Text, step3Text);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so if only tvOpen is
    // absent the message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a handler that catches only other exception types
    // will not see a missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
