/*
 * Describes a drawn prize by type, name and optional expiry time.
 */
package com.rendalia.common.data

import java.io.Serializable

data class SignInDrawPrizeData(
    val prize_type: String?, // 奖项类型
    val prize_name: String?, // 奖项名称
    val expire_at: Long?, //过期时间
) : Serializable
