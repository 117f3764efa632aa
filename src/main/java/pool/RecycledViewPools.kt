/*
 * Returns one app-wide RecyclerView pool, so every grid given it reuses the same cells.
 */
package pool

import androidx.recyclerview.widget.RecyclerView

/**
 * 素材卡片（Holder40002）各行图片宫格共用的 ViewHolder 池。
 */
object RecycledViewPools {
    private val pool = RecyclerView.RecycledViewPool()

    fun sharedPool(): RecyclerView.RecycledViewPool = pool
}
