/*
 * Supplies ViewPager2 with one HomeFirstTabFragment per entry in tabs. Each item id packs
 * generation into the high 32 bits and the position into the low 32 bits. setData bumps
 * generation, so containsItem rejects every id issued before the change, and ViewPager2 then
 * creates new fragments instead of reusing old ones.
 */
package com.rendalia.nok.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rendalia.common.data.item.HomeSubTabInfo
import com.rendalia.nok.ui.home.fragment.HomeFirstTabFragment

class HomeFirstViewPagerAdapter : FragmentStateAdapter {

    /**
     * Entries may be null; createFragment passes a null entry on to getInstance unchanged.
     */
    val tabs: MutableList<HomeSubTabInfo?> = mutableListOf<HomeSubTabInfo?>()
    /**
     * Only the Fragment constructor assigns this; with the other two constructors, reading it
     * throws.
     */
    lateinit var fragmentManager: FragmentManager

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)
    constructor(fragment: Fragment) : super(fragment) {
        this.fragmentManager = fragment.childFragmentManager
    }
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)

    private var generation = 0L

    override fun createFragment(position: Int): Fragment = HomeFirstTabFragment.getInstance(tabs[position])

    /**
     * Example: generation 2, position 3 gives 0x0000000200000003.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < tabs.size

    override fun getItemCount(): Int {
        return tabs.size
    }

    fun setData(
        list: List<HomeSubTabInfo?>?,
    ) {
        tabs.clear()
        // Must change before notifyDataSetChanged so the ids of old fragments already fail
        // containsItem.
        generation++
        if (!list.isNullOrEmpty()) {
            tabs += list
        }
        notifyDataSetChanged()
    }
}
