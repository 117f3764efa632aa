package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.BannerData

/*
-	child_rows	Y	array	轮播图商品部分；
-	child_rows_1	Y	array	个性推荐2 NICHE_RECOMMEND_2
-	child_rows_2	Y	array	个性推荐1 NICHE_RECOMMEND_1
 */
@CellType(1007)
class HolderBean1007(
    val child_rows: List<BannerData>?,
    val child_rows_1: List<BannerData>?,
    val child_rows_2: List<BannerData>?,
    val name: String
) : BaseHolderBean()
