package com.rendalia.nok.ui.home.view

import android.graphics.RectF
import android.view.Gravity
import android.widget.RelativeLayout
import com.rendalia.nok.R

/**
 * One page of a HomeGuideView: the highlighted rect, the title image beside it and the two buttons.
 * Rules are RelativeLayout verbs, gravity a Gravity value, sizes and margins in px; rightText is
 * the word the right button reads as.
 */
data class GuideInfo(
    val targetRect: RectF,
    val cornerRadius: Float = 0f,
    val titleIconRes: Int = 0,
    val titleWidth: Int = RelativeLayout.LayoutParams.WRAP_CONTENT,
    val height: Int = RelativeLayout.LayoutParams.WRAP_CONTENT,
    val titleRule: Int = RelativeLayout.ALIGN_PARENT_LEFT,
    val anchorY: Int = 0,
    val titleLeftMargin: Int = 0,
    val titleRightMargin: Int = 0,
    val gravity: Int = Gravity.BOTTOM,
    val isCircle: Boolean = false,
    val bitmapRes: Int = 0,
    val gap: Int = 0,
    val rightMargin: Int = 0,
    val leftIconRes: Int = 0,
    val isLeftSpecial: Boolean = false,
    val rightIconRes: Int = R.drawable.icon_home_guide_next,
    val anchorRule: Int = RelativeLayout.ALIGN_PARENT_RIGHT,
    val buttonWidth: Int = RelativeLayout.LayoutParams.WRAP_CONTENT,
    val buttonHeight: Int = RelativeLayout.LayoutParams.WRAP_CONTENT,
    val rightText: String? = null
)
