/*
 * Gives typed access to the fragment_publish_mine layout. inflate builds the tree and passes its
 * root to bind, which looks up host, indicator and viewPager2 in that order and constructs the
 * binding only when all three exist. A missing view makes bind throw a NullPointerException naming
 * its id, and a root that is not a ConstraintLayout fails at the final cast.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.view.NestedScrollableHost;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPublishMineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollableHost host;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager2 viewPager2;

    public FragmentPublishMineBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollableHost host, @NonNull MagicIndicator indicator, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.host = host;
        this.indicator = indicator;
        this.viewPager2 = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPublishMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root, which bind casts to
        // ConstraintLayout, rather than parent.
        View root = inflater.inflate(R.layout.fragment_publish_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPublishMineBinding bind(@NonNull View rootView) {
        int id = R.id.host;
        NestedScrollableHost host = ViewBindings.findChildViewById(rootView, id);
        if (host != null) {
            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator != null) {
                id = R.id.viewPager2;
                // The explicit cast does what the inferred type does on the other lookups; a view
                // with this id but another class throws ClassCastException here.
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                if (viewPager2 != null) {
                    return new FragmentPublishMineBinding((ConstraintLayout) rootView, host, indicator, viewPager2);
                }
            }
        }
        // id still holds the last id tried, which is the one whose lookup returned null; for
        // example, with only viewPager2 absent the message names viewPager2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
