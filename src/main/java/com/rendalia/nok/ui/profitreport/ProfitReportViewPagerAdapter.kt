/*
 * Supplies the report pager with pageCount fragments, each a ProfitReportFragment created from its
 * position, which matches the tab index in the activity.
 */
package com.rendalia.nok.ui.profitreport

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProfitReportViewPagerAdapter(fragmentActivity: FragmentActivity, val pageCount: Int) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return ProfitReportFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        return pageCount
    }
}
