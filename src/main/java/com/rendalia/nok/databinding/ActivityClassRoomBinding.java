/*
 * Wraps the activity_class_room layout, whose only view of interest is its FrameLayout root. bind
 * needs no child lookups: it uses the root as both rootView and container, so the two fields refer
 * to the same FrameLayout.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;

import java.util.Objects;

public final class ActivityClassRoomBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout container;

    public ActivityClassRoomBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    /**
     * A null view fails at requireNonNull with the message rootView; a view that is not a
     * FrameLayout fails at the cast with ClassCastException.
     */
    @NonNull
    public static ActivityClassRoomBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        FrameLayout container = (FrameLayout) rootView;
        return new ActivityClassRoomBinding(container, container);
    }

    @NonNull
    public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; attachToParent true adds the root afterwards and then needs a
     * non-null parent.
     */
    @NonNull
    public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.activity_class_room, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
