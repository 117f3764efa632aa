package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

/**
 * 商品评价：评价人头像、昵称、时间、内容与晒图，由评价列表的 90001 行显示。
 */
data class ProDuctCommentData(
    val headPicUrl: String? = null,
    val userNick: String? = null,
    val commentDate: String? = null,
    val commentContent: String? = null,
    val images: MutableList<String>? = null,
) : BaseHolderBean()
