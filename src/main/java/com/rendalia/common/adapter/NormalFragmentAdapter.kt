/*
 * Serves a fixed array of fragments to a ViewPager2; the two constructors choose whether an
 * activity or a parent fragment hosts the pages.
 */
package com.rendalia.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的固定页面适配器，每页就是传入数组里同位置的 Fragment。
 */
class NormalFragmentAdapter : FragmentStateAdapter {
    private val fragments: Array<out Fragment>

    constructor(fragments: Array<out Fragment>, activity: FragmentActivity) : super(activity) {
        this.fragments = fragments
    }

    constructor(fragments: Array<out Fragment>, fragment: Fragment) : super(fragment) {
        this.fragments = fragments
    }

    /**
     * The page count is the array length; an empty array gives no pages.
     */
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
