/*
 * Tab title that turns bold when selected and returns to the default typeface otherwise, on top of
 * the colour change that SimplePagerTitleView applies.
 */
package com.rendalia.nok.ui.share.create

import android.content.Context
import android.graphics.Typeface

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class TabTitleView(context: Context) : SimplePagerTitleView(context) {
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.DEFAULT_BOLD
    }
}
