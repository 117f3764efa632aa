/*
 * The pool lives in the companion, so getPool returns one pool shared by all callers.
 */
package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * 商品评价（Holder90001）各行图片宫格共用的 ViewHolder 池。
 */
class SharedRecycledViewPool {
    companion object {
        private val pool = RecyclerView.RecycledViewPool()

        fun getPool(): RecyclerView.RecycledViewPool = pool
    }
}
