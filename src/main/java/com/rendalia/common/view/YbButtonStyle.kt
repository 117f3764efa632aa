/*
 * Fixed button appearances, each holding a corner radius, an optional gradient, a stroke, fill
 * colours and text colours for the enabled and unable states.
 */
package com.rendalia.common.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import com.rendalia.common.utils.dpToPx

/**
 * YbButton 的预设样式，按 attr YbButtonStyle 的枚举值（Blue=0, Grey=1, LightBlue=2, UseUnable=3）取用。
 */
enum class YbButtonStyle(
    val cornerRadius: Float,
    @ColorInt val colors: IntArray?,
    val orientation: GradientDrawable.Orientation,
    val strokeWidth: Int,
    @ColorInt val strokeColor: Int,
    @ColorInt val solidColor: Int,
    @ColorInt val unableColor: Int,
    @ColorInt val textColor: Int,
    @ColorInt val unableTextColor: Int
) {
    /**
     * The constants' declaration order sets their ordinals, and the attr values listed above
     * follow that same order. A null colors array means no gradient colours are given; solidColor
     * carries the fill instead.
     */
    Blue(
        20f.dpToPx(), null, GradientDrawable.Orientation.LEFT_RIGHT, 0, 0,
        Color.parseColor("#4858E6"), 0, Color.WHITE, 0
    ),
    Grey(
        20f.dpToPx(), null, GradientDrawable.Orientation.LEFT_RIGHT, 0, 0,
        Color.parseColor("#F5F5F5"), 0, Color.parseColor("#666666"), 0
    ),
    LightBlue(
        20f.dpToPx(), null, GradientDrawable.Orientation.LEFT_RIGHT, 0, 0,
        Color.parseColor("#EDEFFD"), 0, Color.parseColor("#4858E6"), 0
    ),
    /**
     * Only this style sets unableColor and unableTextColor. The others carry 0, which as a colour
     * int is fully transparent.
     */
    UseUnable(
        20f.dpToPx(), null, GradientDrawable.Orientation.LEFT_RIGHT, 0, 0,
        Color.parseColor("#4858E6"), Color.parseColor("#CCCCCC"), Color.WHITE, Color.WHITE
    )
}
