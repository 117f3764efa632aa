/*
 * Updates the holder's page counter when the banner selects a page, showing a one-based position
 * over the child row count.
 */
package com.rendalia.common.holder

import com.youth.banner.listener.OnPageChangeListener
import com.rendalia.common.data.item.HolderBean40001

class PageIndicatorListener(
    private val bean: HolderBean40001,
    private val holder: Holder40001
) : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        try {
            // With one row or fewer the counter is left alone; null rows throw and are caught.
            if (bean.child_rows!!.size > 1) {
                // Index 2 of 5 rows shows "3/5".
                holder.getBinding().tvCount.text =
                    String.format("%d/%d", position + 1, bean.child_rows!!.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
