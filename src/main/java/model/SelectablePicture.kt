package model

/**
 * 模板图片选择列表的一项：图片路径与是否选中。
 */
data class SelectablePicture(
    val path: String,
    var selected: Boolean = false
)
