package com.rendalia.common.data

import java.io.Serializable

/**
 * 获得的勋章
 */
data class SingleMedalData(
    val name: String?,//	勋章名称
    val icon_url: String?,//照片地址
): Serializable
