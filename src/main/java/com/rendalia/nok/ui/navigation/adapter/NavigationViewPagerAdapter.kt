package com.rendalia.nok.ui.navigation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rendalia.common.data.ng.ItemNavigationTitle

/**
 * A ViewPager2 adapter that creates one page per ItemNavigationTitle. Page 0 is always a
 * NavigationChannelFragment, and every later page is a NavigationQudaoFragment. setData replaces
 * the page list and refreshes the pager.
 */
class NavigationViewPagerAdapter : FragmentStateAdapter {

    val items = mutableListOf<ItemNavigationTitle>()

    lateinit var fragmentManager: FragmentManager

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(fragment: Fragment) : super(fragment) {
        fragmentManager = fragment.childFragmentManager
    }

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        super(fragmentManager, lifecycle)

    override fun createFragment(position: Int): Fragment {
        // A position with no item still builds a page, with an empty id and qudao.
        return items.getOrNull(position).let {
            // The first page is chosen by its position alone, so its qudao value is never used.
            if (position == 0) {
                NavigationChannelFragment.getInstance(it?.id ?: "")
            } else {
                NavigationQudaoFragment.getInstance(it?.id ?: "", it?.qudao ?: "")
            }
        }
    }

    override fun getItemCount() = items.size

    fun setData(list: MutableList<ItemNavigationTitle>?) {
        // The pages are copied into this adapter's own list, so later changes to the caller's list
        // do not affect the pager; passing null or an empty list leaves zero pages.
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }
}
