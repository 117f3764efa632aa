/*
 * Tab title for a segmented strip: when selected, it uses a left, right or centre background
 * depending on whether it is first, last or in between. Deselection clears the background.
 */
package com.rendalia.nok.ui.me.activity

import android.content.Context
import android.graphics.Color
import com.rendalia.nok.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class TixianTitleView(context: Context?) : SimplePagerTitleView(context) {
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // With a single tab, index 0 is also the last, and the left background wins.
        if (index == 0) {
            setBackgroundResource(R.drawable.bg_tixian_selector_left)
        } else if (index == totalCount - 1) {
            setBackgroundResource(R.drawable.bg_tixian_selector_right)
        } else {
            setBackgroundResource(R.drawable.bg_tixian_selector_center)
        }
    }
}
