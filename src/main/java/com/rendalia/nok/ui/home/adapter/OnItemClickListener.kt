/*
 * Single callback for a tapped list item, given only its position.
 */
package com.rendalia.nok.ui.home.adapter

/**
 * 列表条目点击，position 为被点的位置。
 */
interface OnItemClickListener {
    fun onItemClick(position: Int)
}
