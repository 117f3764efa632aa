/*
 * Immutable popup title and content, serializable with standard Java serialization.
 */
package com.rendalia.common.data

import java.io.Serializable

data class PopupTip(
    val title: String,     // 弹窗标题
    val content: String,   // 弹窗内容
) : Serializable
