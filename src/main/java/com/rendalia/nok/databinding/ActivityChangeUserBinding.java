/*
 * Holds typed references to the views of the activity_change_user layout: a ConstraintLayout root
 * with a RecyclerView, a Toolbar and the tvManager TextView. inflate builds the view tree and
 * passes its root to bind, which looks each child up by ID and creates the holder only when all
 * three are found; getRoot hands back the root for display.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ActivityChangeUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvManager;

    public ActivityChangeUserBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvManager) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvManager = tvManager;
    }

    /**
     * The given view must be the layout's ConstraintLayout root: the cast on the return line
     * throws ClassCastException for any other root type, and it runs only after all three lookups
     * succeed.
     */
    @NonNull
    public static ActivityChangeUserBinding bind(@NonNull View rootView) {
        // id tracks the ID currently being looked up, so the exception below names the first
        // missing view.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.tvManager;
                TextView tvManager = ViewBindings.findChildViewById(rootView, R.id.tvManager);
                if (tvManager != null) {
                    return new ActivityChangeUserBinding((ConstraintLayout) rootView, recyclerView, toolbar, tvManager);
                }
            }
        }
        // Reached only when a lookup returned null, so id holds that lookup's ID; a layout lacking
        // tvManager but having the other two yields a message naming the tvManager resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityChangeUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false while still passing parent, so the inflater can build
     * layout params from parent and bind always gets the layout's own root; with attachToParent
     * true the root is added afterwards, which requires a non-null parent.
     */
    @NonNull
    public static ActivityChangeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.activity_change_user, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
