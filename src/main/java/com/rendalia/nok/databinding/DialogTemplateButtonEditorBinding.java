/*
 * Binds the views of the button editor dialog layout to typed final fields, so callers reach them
 * without their own findViewById calls. inflate builds the layout and hands its root to bind; bind
 * can also be called on a root inflated elsewhere. bind resolves fifteen child ids in a fixed
 * order and builds the binding only when every one exists; otherwise it throws, naming the first
 * absent id. Fields are set once in the constructor, so one binding stays tied to one inflated
 * tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 按钮编辑框
 */
public final class DialogTemplateButtonEditorBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the given root to ConstraintLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View bgToast;

  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final EditText etContent;

  /**
   * Found by id etCopy but typed as TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView etCopy;

  /**
   * Filled from the view with id etLink through the constructor parameter of that name; the field
   * name differs from the id.
   */
  @NonNull
  public final EditText linkEdit;

  /**
   * Filled from the view with id etToast through the constructor parameter etToast.
   */
  @NonNull
  public final EditText toastEdit;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCount;

  public DialogTemplateButtonEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull View bgToast, @NonNull ConstraintLayout clSettings,
      @NonNull EditText etContent, @NonNull TextView etCopy, @NonNull EditText etLink,
      @NonNull EditText etToast, @NonNull MagicIndicator indicator, @NonNull TextView ivConfirm,
      @NonNull LinearLayout llContent, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvCopy, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgToast = bgToast;
    this.clSettings = clSettings;
    this.etContent = etContent;
    this.etCopy = etCopy;
    this.linkEdit = etLink;
    this.toastEdit = etToast;
    this.indicator = indicator;
    this.ivConfirm = ivConfirm;
    this.llContent = llContent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCopy = tvCopy;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller adds the root to a container.
   */
  @NonNull
  public static DialogTemplateButtonEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told false, so it returns the layout root rather than the parent, while
   * a non-null parent can still supply LayoutParams. attachToParent true requires a non-null
   * parent, because addView is called on it directly.
   */
  @NonNull
  public static DialogTemplateButtonEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_template_button_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id before searching, so when a null leaves the labeled block, id still
   * names that view. Example: if bg is found but bgToast is not, the break leaves id equal to
   * R.id.bgToast, the exception names it, and later ids are never checked.
   */
  @NonNull
  public static DialogTemplateButtonEditorBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new DialogTemplateButtonEditorBinding((ConstraintLayout) rootView, bg, bgToast,
          clSettings, etContent, etCopy, etLink, etToast, indicator, ivConfirm, llContent, tv1, tv2,
          tv3, tvCopy, tvCount);
    }
    // Turns the int id back into its package:type/entry name, so the message reads like
    // package:id/bgToast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
