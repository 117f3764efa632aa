package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * 图片宫格的 ViewHolder 池：gridRecycledPool 给 Holder40009 的 NineGridAdapter，sharedPool 给线报 Holder60004 的
 * XianbaoNineGridAdapter。一个池只放同一种 adapter 的格子，别的 adapter 取到会类型不符。
 */
object RecycledPools {
    val gridRecycledPool = RecyclerView.RecycledViewPool()
    val sharedPool = RecyclerView.RecycledViewPool()
}
