/*
 * Holds eight required, non-null strings in three groups named direct, indirect and user_fans.
 */
package com.rendalia.common.data

data class TeamAnalyseInfo(
    val direct: String,
    val direct_real: String,
    val direct_real_more: String,
    val indirect: String,
    val indirect_real: String,
    val indirect_real_more: String,
    val user_fans: String,
    val user_fans_real: String
)
