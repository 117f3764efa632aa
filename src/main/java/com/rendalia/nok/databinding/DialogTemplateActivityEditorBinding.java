/*
 * Wraps the template activity editor dialog layout, whose root is a ConstraintLayout, and exposes
 * seventeen required child views as public final fields. Every binding is built through bind,
 * called directly on an existing root or through the inflate overloads, which inflate the layout
 * resource first. bind checks each child in declaration order and stops at the first one it cannot
 * find, so no binding object exists with a missing view. findChildViewById is generic, so its
 * result is cast to the declared type at each assignment, and a view of another type in the layout
 * fails there with ClassCastException.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogTemplateActivityEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View bgToast;

  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final TextView etCopy;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final EditText etToast;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; the caller has to supply
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCopy;

  /**
   * Parameter order must match the call at the end of bind; many of them are TextViews, so
   * swapping two would still compile and silently bind the wrong views.
   */
  public DialogTemplateActivityEditorBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View bgToast, @NonNull ConstraintLayout clSettings, @NonNull TextView etCopy,
      @NonNull EditText etLink, @NonNull EditText etToast, @NonNull MagicIndicator indicator,
      @NonNull TextView ivConfirm, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvContent, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv33, @NonNull TextView tvAdd,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgToast = bgToast;
    this.clSettings = clSettings;
    this.etCopy = etCopy;
    this.etLink = etLink;
    this.etToast = etToast;
    this.indicator = indicator;
    this.ivConfirm = ivConfirm;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tvAdd = tvAdd;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplateActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout root, which bind
    // requires; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.dialog_template_activity_editor, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplateActivityEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before looking it up, so when a lookup returns null the break carries
    // that id out of the block. Example: with bg through indicator present but ivConfirm absent,
    // id is R.id.ivConfirm when control leaves the block, and llContent through tvCopy are never
    // looked up.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgToast;
      View bgToast = ViewBindings.findChildViewById(rootView, id);
      if (bgToast == null) {
        break missingId;
      }

      id = R.id.clSettings;
      ConstraintLayout clSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSettings == null) {
        break missingId;
      }

      id = R.id.etCopy;
      TextView etCopy = ViewBindings.findChildViewById(rootView, id);
      if (etCopy == null) {
        break missingId;
      }

      id = R.id.etLink;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.etToast;
      EditText etToast = ViewBindings.findChildViewById(rootView, id);
      if (etToast == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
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

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the root cast is the last check
      // before construction.
      return new DialogTemplateActivityEditorBinding((ConstraintLayout) rootView, bg, bgToast,
          clSettings, etCopy, etLink, etToast, indicator, ivConfirm, llContent, rvContent, tv1,
          tv11, tv2, tv3, tv33, tvAdd, tvCopy);
    }
    // Turns the failed id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
