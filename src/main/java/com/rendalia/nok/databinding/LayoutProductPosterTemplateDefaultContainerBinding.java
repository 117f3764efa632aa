/*
 * Binds a FrameLayout wrapper that holds the default poster layout under the ID contentContainer.
 * inflate builds R.layout.layout_product_poster_template_default_container and passes it to bind.
 * bind finds that single child and delegates to the poster binding's bind, so all of the poster's
 * views are checked as part of binding the wrapper.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutProductPosterTemplateDefaultContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * A nested binding rather than a plain view; its getRoot is the view found under
     * contentContainer.
     */
    @NonNull
    public final LayoutProductPosterTemplateDefaultBinding contentContainer;

    public LayoutProductPosterTemplateDefaultContainerBinding(@NonNull FrameLayout rootView,
        @NonNull LayoutProductPosterTemplateDefaultBinding contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductPosterTemplateDefaultContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductPosterTemplateDefaultContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the poster binding, inflation does not attach; attaching happens below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_product_poster_template_default_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductPosterTemplateDefaultContainerBinding bind(@NonNull View rootView) {
        // The included poster layout is bound through its own binding class.
        int id;
        missingId: {
            // This is the only ID the wrapper checks on its own.
            id = R.id.contentContainer;
            View contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            // A missing poster child makes the nested bind throw with that child's ID. It is not
            // caught here, so the error path below only ever reports contentContainer. The found
            // view must also be a ConstraintLayout, or the nested cast fails.
            LayoutProductPosterTemplateDefaultBinding binding_contentContainer = LayoutProductPosterTemplateDefaultBinding.bind(contentContainer);

            // rootView is cast to FrameLayout only after the nested bind succeeds.
            return new LayoutProductPosterTemplateDefaultContainerBinding((FrameLayout) rootView,
                    binding_contentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
