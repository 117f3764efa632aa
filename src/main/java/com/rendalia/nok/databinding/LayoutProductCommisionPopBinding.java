/*
 * Holds typed references to the popup layout's root LinearLayout and its one TextView, tvYjBt.
 * Both inflate overloads end in bind, and bind also accepts a view inflated elsewhere, resolving
 * tvYjBt by resource ID and throwing when it is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutProductCommisionPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvYjBt;

  public LayoutProductCommisionPopBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView tvYjBt) {
    this.rootView = rootView;
    this.tvYjBt = tvYjBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductCommisionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductCommisionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, so bind can
    // cast it, while parent still shapes its layout params; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_product_commision_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductCommisionPopBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to tv_yj_bt, so the exception names that
    // resource.
    missingId: {
      id = R.id.tv_yj_bt;
      TextView tvYjBt = ViewBindings.findChildViewById(rootView, id);
      if (tvYjBt == null) {
        break missingId;
      }

      return new LayoutProductCommisionPopBinding((LinearLayout) rootView, tvYjBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
