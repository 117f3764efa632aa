/*
 * Inflates or wraps the item_template_title layout and holds its TemplateItemBox root together
 * with the tvTitle text view, exposed as title. The inflate overloads funnel into bind, which
 * checks the root type and the child before constructing the binding.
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

public final class ItemTemplateTitleBinding implements ViewBinding {
  @NonNull
  public final TemplateItemBox rootView;

  @NonNull
  public final TemplateItemBox box;

  @NonNull
  public final TextView title;

  /**
   * When built through bind, box receives the same object as rootView.
   */
  public ItemTemplateTitleBinding(@NonNull TemplateItemBox rootView, @NonNull TemplateItemBox box,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.box = box;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public TemplateItemBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateTitleBinding bind(@NonNull View rootView) {
    // The cast runs before the child lookup, so a wrong root type fails with ClassCastException
    // rather than the missing-view error.
    TemplateItemBox box = (TemplateItemBox) rootView;

    int id;
    missingId: {
      TextView title = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (title == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new ItemTemplateTitleBinding((TemplateItemBox) rootView, box, title);
    }
    // For a missing tvTitle, the thrown message ends with the id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
