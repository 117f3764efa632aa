/*
 * Binds the card form layout R.layout.layout_tixian_card, exposing its ConstraintLayout root and
 * twenty-four child views as final fields. The children include four EditText fields, each with a
 * TextInputLayout field named after it, plus TextViews, divider views and the ConstraintLayout
 * helpers Barrier and Group. inflate inflates the layout and passes the root to bind, which finds
 * each child by ID in a fixed order inside a labelled block. The first ID with no matching view
 * breaks out and raises an exception naming that ID; otherwise the constructor stores every
 * reference. The root appears twice in the result, as rootView and as root, both pointing to the
 * same object.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.rendalia.nok.R;

public final class LayoutTixianCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that takes its position from the edges of the views it
   * references. It is still a View with its own ID, so bind requires it like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etBackId;

  @NonNull
  public final TextInputLayout etBackIdContainer;

  /**
   * Declared as TextView, not EditText, so bind only needs the found view to be a TextView. The
   * same holds for etCardPhone.
   */
  @NonNull
  public final TextView etBankName;

  @NonNull
  public final TextView etCardPhone;

  @NonNull
  public final EditText etCardRealName;

  @NonNull
  public final TextInputLayout etCardRealNameContainer;

  @NonNull
  public final EditText etCardShenFen;

  @NonNull
  public final TextInputLayout etCardShenFenContainer;

  @NonNull
  public final EditText etCardVerification;

  @NonNull
  public final TextInputLayout etCardVerificationContainer;

  /**
   * A Group sets visibility for all the views it references at once. Changing this field's
   * visibility affects those views rather than drawing anything itself.
   */
  @NonNull
  public final Group gpBankName;

  /**
   * Same object as rootView. bind casts the view it receives and passes that result here instead
   * of looking up a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBackName;

  @NonNull
  public final TextView tvCardAccount;

  @NonNull
  public final TextView tvCardGetCode;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPhone;

  @NonNull
  public final TextView tvCardShenFen;

  @NonNull
  public final TextView tvCardVerificationCode;

  /**
   * Plain View fields, so bind accepts a view of any type under these IDs.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  @NonNull
  public final View vDivider6;

  /**
   * Stores references only. Its twenty-six parameters take a fixed order, and many share a type,
   * so a swapped pair would still compile. The argument order in bind must match this list.
   */
  public LayoutTixianCardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull EditText etBackId, @NonNull TextInputLayout etBackIdContainer,
      @NonNull TextView etBankName, @NonNull TextView etCardPhone,
      @NonNull EditText etCardRealName, @NonNull TextInputLayout etCardRealNameContainer,
      @NonNull EditText etCardShenFen, @NonNull TextInputLayout etCardShenFenContainer,
      @NonNull EditText etCardVerification,
      @NonNull TextInputLayout etCardVerificationContainer, @NonNull Group gpBankName,
      @NonNull ConstraintLayout root, @NonNull TextView tvBackName,
      @NonNull TextView tvCardAccount, @NonNull TextView tvCardGetCode,
      @NonNull TextView tvCardName, @NonNull TextView tvCardPhone,
      @NonNull TextView tvCardShenFen, @NonNull TextView tvCardVerificationCode,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View vDivider3,
      @NonNull View vDivider4, @NonNull View vDivider6) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etBackId = etBackId;
    this.etBackIdContainer = etBackIdContainer;
    this.etBankName = etBankName;
    this.etCardPhone = etCardPhone;
    this.etCardRealName = etCardRealName;
    this.etCardRealNameContainer = etCardRealNameContainer;
    this.etCardShenFen = etCardShenFen;
    this.etCardShenFenContainer = etCardShenFenContainer;
    this.etCardVerification = etCardVerification;
    this.etCardVerificationContainer = etCardVerificationContainer;
    this.gpBankName = gpBankName;
    this.root = root;
    this.tvBackName = tvBackName;
    this.tvCardAccount = tvCardAccount;
    this.tvCardGetCode = tvCardGetCode;
    this.tvCardName = tvCardName;
    this.tvCardPhone = tvCardPhone;
    this.tvCardShenFen = tvCardShenFen;
    this.tvCardVerificationCode = tvCardVerificationCode;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
    this.vDivider6 = vDivider6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout parameters.
   */
  @NonNull
  public static LayoutTixianCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root, which is what bind
    // needs. Attaching follows by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tixian_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTixianCardBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the absent view for the
    // message below.
    int id;
    // For example, if tvCardName is missing, the fifteen lookups before it succeed and id becomes
    // R.id.tvCardName. The break then skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.etBackId;
      EditText etBackId = ViewBindings.findChildViewById(rootView, id);
      if (etBackId == null) {
        break missingId;
      }

      id = R.id.etBackIdContainer;
      TextInputLayout etBackIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (etBackIdContainer == null) {
        break missingId;
      }

      id = R.id.etBankName;
      TextView etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etCardPhone;
      TextView etCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCardPhone == null) {
        break missingId;
      }

      id = R.id.etCardRealName;
      EditText etCardRealName = ViewBindings.findChildViewById(rootView, id);
      if (etCardRealName == null) {
        break missingId;
      }

      id = R.id.etCardRealNameContainer;
      TextInputLayout etCardRealNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCardRealNameContainer == null) {
        break missingId;
      }

      id = R.id.etCardShenFen;
      EditText etCardShenFen = ViewBindings.findChildViewById(rootView, id);
      if (etCardShenFen == null) {
        break missingId;
      }

      id = R.id.etCardShenFenContainer;
      TextInputLayout etCardShenFenContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCardShenFenContainer == null) {
        break missingId;
      }

      id = R.id.etCardVerification;
      EditText etCardVerification = ViewBindings.findChildViewById(rootView, id);
      if (etCardVerification == null) {
        break missingId;
      }

      id = R.id.etCardVerificationContainer;
      TextInputLayout etCardVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCardVerificationContainer == null) {
        break missingId;
      }

      id = R.id.gpBankName;
      Group gpBankName = ViewBindings.findChildViewById(rootView, id);
      if (gpBankName == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException before the later text and divider views are searched. rootLayout
      // fills the root parameter.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvBackName;
      TextView tvBackName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackName == null) {
        break missingId;
      }

      id = R.id.tvCardAccount;
      TextView tvCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAccount == null) {
        break missingId;
      }

      id = R.id.tvCardGetCode;
      TextView tvCardGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCardGetCode == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardPhone;
      TextView tvCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPhone == null) {
        break missingId;
      }

      id = R.id.tvCardShenFen;
      TextView tvCardShenFen = ViewBindings.findChildViewById(rootView, id);
      if (tvCardShenFen == null) {
        break missingId;
      }

      id = R.id.tvCardVerificationCode;
      TextView tvCardVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCardVerificationCode == null) {
        break missingId;
      }

      // The divider lookups require exactly the IDs vDivider1 to vDivider4 and vDivider6.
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

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vDivider4;
      View vDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider4 == null) {
        break missingId;
      }

      id = R.id.vDivider6;
      View vDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider6 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned views. The repeated cast of rootView
      // cannot fail, since the same object already passed it above.
      return new LayoutTixianCardBinding((ConstraintLayout) rootView, barrier, etBackId,
          etBackIdContainer, etBankName, etCardPhone, etCardRealName, etCardRealNameContainer,
          etCardShenFen, etCardShenFenContainer, etCardVerification, etCardVerificationContainer,
          gpBankName, rootLayout, tvBackName, tvCardAccount, tvCardGetCode, tvCardName, tvCardPhone,
          tvCardShenFen, tvCardVerificationCode, vDivider1, vDivider2, vDivider3, vDivider4,
          vDivider6);
    }
    // getResourceName gives the full resource name for the message. An ID with no resource would
    // make it throw Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
