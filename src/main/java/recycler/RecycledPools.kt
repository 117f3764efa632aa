package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * 列表里各条目的图片宫格共用一个 ViewHolder 池，滑动时少建 ViewHolder。
 */
object RecycledPools {
    @JvmStatic
    val sharedPool = RecyclerView.RecycledViewPool()
}
