package model

/**
 * 订单搜索页顶部的一个类型：名称与是否选中。
 */
data class OrderSearchItem(
    val name: String? = null,
    var isChecked: Boolean = false
)
