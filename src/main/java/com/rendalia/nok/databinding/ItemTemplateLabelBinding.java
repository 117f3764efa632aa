/*
 * Inflates or wraps the item_template_label layout and keeps typed references to its
 * TemplateItemBox root and its tvLabel text view, exposed as label. Both inflate overloads end in
 * bind, which casts the root, looks up the child and then either builds the binding or throws.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.template.view.TemplateItemBox;

public final class ItemTemplateLabelBinding implements ViewBinding {
  @NonNull
  public final TemplateItemBox rootView;

  @NonNull
  public final TemplateItemBox box;

  @NonNull
  public final TextView label;

  public ItemTemplateLabelBinding(@NonNull TemplateItemBox rootView, @NonNull TemplateItemBox box,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.box = box;
    this.label = tvLabel;
  }

  @Override
  @NonNull
  public TemplateItemBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView afterward, so root
    // is always the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.item_template_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateLabelBinding bind(@NonNull View rootView) {
    // A root that is not a TemplateItemBox fails here with ClassCastException, before the child
    // lookup.
    TemplateItemBox box = (TemplateItemBox) rootView;

    int id;
    missingId: {
      TextView label = ViewBindings.findChildViewById(rootView, R.id.tvLabel);
      // A null result means no tvLabel view was found under the root; the break skips the
      // constructor and leads to the exception.
      if (label == null) {
        id = R.id.tvLabel;
        break missingId;
      }

      return new ItemTemplateLabelBinding((TemplateItemBox) rootView, box, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
