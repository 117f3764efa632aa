/*
 * Groups a nullable title, sub_title and upgrade_button as one serializable value.
 */
package com.rendalia.common.data.item

import com.rendalia.common.data.home.ButtonData
import java.io.Serializable

data class VipUpgradeData(
    val title: String?,
    val sub_title: String?,
    val upgrade_button: ButtonData?,
) : Serializable
