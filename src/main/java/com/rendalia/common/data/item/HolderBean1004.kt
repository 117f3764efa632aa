package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.BannerData

/*
倒计时名称	name	Y	string	xxx后结束
包含banner数组（含倒计时背景）	child_rows	Y	array	（见Banner数据结构）
包含banner数组（倒计时快抢价格）	child_rows_1	Y	array	（见Banner数据结构）
（redirect_data需额外返回）

 */
@CellType(1004)
class HolderBean1004(
    val child_rows: List<BannerData>,
    val child_rows_1: List<BannerData>,
    val name: String
) : BaseHolderBean()
