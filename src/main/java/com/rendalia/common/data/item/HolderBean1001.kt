package com.rendalia.common.data.item

import androidx.annotation.Keep

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.BannerData

/*
首页 banner 数组	child_rows	Y	array
背景图宽度	width	Y	string	单位px，尺寸为
0-1080，（选填）
	
背景图高度	height	Y	string	（选填）
	
背景图	background_image	Y	string	（选填）

 */
@Keep
@CellType(value = 1001)
class HolderBean1001(
    val child_rows: List<BannerData>,
    val name: String,
    val width: String = "",
    val height: String = "",
    val background_image: String = ""
) : BaseHolderBean()
