/*
 * Holds a tab's name with its share categories as a Java-serializable value.
 */
package com.rendalia.common.data

import java.io.Serializable

data class TabData(
    val name: String,
    val categoryList: List<ShareCategory>
) : Serializable
