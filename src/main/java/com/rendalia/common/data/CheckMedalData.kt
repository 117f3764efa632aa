/*
 * Serializable holder where every field is nullable, including medal_list and both button entries,
 * so readers must null-check each.
 */
package com.rendalia.common.data

import java.io.Serializable

data class CheckMedalData(
    val nickname: String?,
    val sub_title: String?,
    val medal_list: List<SingleMedalData>?,
    val left_button: CommonNetDialogButtonData?,
    val right_button: CommonNetDialogButtonData?
) : Serializable
