/*
 * Gives a banner a page-change listener that reacts to nothing: scroll, selection and scroll-state
 * callbacks each return at once.
 */
package com.rendalia.nok.ui.me.fragment

import com.youth.banner.listener.OnPageChangeListener

// 空实现，忽略所有事件
class PageChangeListener: OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
