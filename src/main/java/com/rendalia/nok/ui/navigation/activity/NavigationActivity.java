/*
 * Activity reached through the "/app/super_navigation" route. It inflates the
 * ActivityClassRoomBinding layout and puts a NavigationFragment, created with getInstance(true),
 * into the container view. It also supplies its page name to the base activity.
 */
package com.rendalia.nok.ui.navigation.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.rendalia.common.base.BaseActivity;
import com.rendalia.nok.R;
import com.rendalia.nok.databinding.ActivityClassRoomBinding;
import com.rendalia.nok.ui.navigation.fragment.NavigationFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/app/super_navigation")
public final class NavigationActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClassRoomBinding binding = ActivityClassRoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace rather than add, so when the activity is recreated with saved state, any
        // restored fragment in the container is swapped for a fresh instance instead of being
        // stacked under it.
        transaction.replace(R.id.container, NavigationFragment.Companion.getInstance(true));
        transaction.commit();
    }

    @Override
    @NotNull
    public String getPageName() {
        // The page name returned to BaseActivity for this screen.
        return "超级导航";
    }
}
