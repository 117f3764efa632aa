/*
 * Supplies a two-page ViewPager2 with gold detail lists, one fragment per page.
 */
package com.rendalia.nok.ui.me.activity.signin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class GoldDetailPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment {
        // Position 0 maps to type 1, and position 1 maps to type 2.
        return GoldDetailFragment.newInstance(position + 1)
    }
}
