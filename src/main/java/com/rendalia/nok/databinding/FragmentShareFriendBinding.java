/*
 * Gives typed access to the fragment_share_friend layout, whose root is a FrameLayout. Its
 * required children include a content page, two LinearLayouts, three action texts, a ViewPager2, a
 * CircleIndicator3 and a NestedScrollableHost. Both inflate overloads produce the root and pass it
 * to bind, which looks up each child by id in field order and builds the binding only after all
 * have been found. The first lookup that returns null ends the search, and bind throws a
 * NullPointerException with that id's resource name. A caller therefore gets either every field
 * non-null or no binding at all.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.view.NestedScrollableHost;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentShareFriendBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final YbContentPage contentPage;

    @NonNull
    public final ConstraintLayout ctlAction;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llHeader;

    /**
     * CircleIndicator3 comes from the circleindicator library. The binding only finds it by id;
     * linking it to viewPager is left to the code that uses the binding.
     */
    @NonNull
    public final CircleIndicator3 navigator;

    @NonNull
    public final TextView tvAction1;

    @NonNull
    public final TextView tvAction2;

    @NonNull
    public final TextView tvAction3;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final NestedScrollableHost viewPagerContainer;

    /**
     * Copies each argument into the field of the same name without checks; the guarantee that none
     * is null comes from bind, which is the only caller shown.
     */
    public FragmentShareFriendBinding(@NonNull FrameLayout rootView, @NonNull YbContentPage contentPage, @NonNull ConstraintLayout ctlAction, @NonNull LinearLayout llContent, @NonNull LinearLayout llHeader, @NonNull CircleIndicator3 navigator, @NonNull TextView tvAction1, @NonNull TextView tvAction2, @NonNull TextView tvAction3, @NonNull ViewPager2 viewPager, @NonNull NestedScrollableHost viewPagerContainer) {
        this.rootView = rootView;
        this.contentPage = contentPage;
        this.ctlAction = ctlAction;
        this.llContent = llContent;
        this.llHeader = llHeader;
        this.navigator = navigator;
        this.tvAction1 = tvAction1;
        this.tvAction2 = tvAction2;
        this.tvAction3 = tvAction3;
        this.viewPager = viewPager;
        this.viewPagerContainer = viewPagerContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root element's layout_ attributes are not applied
        // until the view is added to a container that supplies its own LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching during inflate would return parent instead of the FrameLayout root that bind
        // casts.
        View root = inflater.inflate(R.layout.fragment_share_friend, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView, after
        // inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareFriendBinding bind(@NonNull View rootView) {
        int id = R.id.contentPage;
        YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
        if (contentPage != null) {
            id = R.id.ctlAction;
            ConstraintLayout ctlAction = ViewBindings.findChildViewById(rootView, id);
            if (ctlAction != null) {
                id = R.id.llContent;
                LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
                if (llContent != null) {
                    id = R.id.llHeader;
                    LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
                    if (llHeader != null) {
                        id = R.id.navigator;
                        // The explicit cast matches the inferred casts on the other lookups; a
                        // view with this id of another class throws ClassCastException here.
                        CircleIndicator3 navigator = (CircleIndicator3) ViewBindings.findChildViewById(rootView, id);
                        if (navigator != null) {
                            id = R.id.tvAction1;
                            TextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
                            if (tvAction1 != null) {
                                id = R.id.tvAction2;
                                TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
                                if (tvAction2 != null) {
                                    id = R.id.tvAction3;
                                    TextView tvAction3 = ViewBindings.findChildViewById(rootView, id);
                                    if (tvAction3 != null) {
                                        id = R.id.viewPager;
                                        // Same explicit cast as for navigator; the pager must be a
                                        // ViewPager2 or this line throws ClassCastException.
                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                        if (viewPager != null) {
                                            id = R.id.viewPagerContainer;
                                            NestedScrollableHost viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (viewPagerContainer != null) {
                                                // Reached only after all lookups succeeded. The
                                                // FrameLayout cast still checks the root, so the
                                                // root of another layout throws ClassCastException
                                                // even if it holds every id.
                                                return new FragmentShareFriendBinding((FrameLayout) rootView, contentPage, ctlAction, llContent, llHeader, navigator, tvAction1, tvAction2, tvAction3, viewPager, viewPagerContainer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that failed; for example, if navigator is absent, id is
        // R.id.navigator and the tvAction, viewPager and viewPagerContainer lookups after it were
        // never tried.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported. After removing a view from the layout, fixing
        // this error can reveal the next missing one on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
