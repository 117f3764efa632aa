/*
 * Provides one ShareFriendFragment per map entry, built from the shared type and the entry's value
 * at that position. The page count equals the number of entries, so map order decides page order.
 */
package com.rendalia.nok.ui.me.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rendalia.nok.ui.me.fragment.ShareFriendFragment

class ShareFriendViewPagerAdapter(
    val dataMap: Map<String, String>,
    val type: String,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return ShareFriendFragment.newInstance(
            type, dataMap.values.elementAt(position)
        )
    }

    override fun getItemCount(): Int {
        return dataMap.keys.size
    }
}
