/*
 * Plain class, so equality is by identity; all three properties are read-only.
 */
package com.rendalia.common.data

class ItemSearchCommonBean (
    val hot_keyword:List<HotSearch>,
    val name: String,
    val content: Int
)
