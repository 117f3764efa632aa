/*
 * Like, dislike and favorite states and counts, all kept as strings; every field defaults to empty
 * except attitude_rate, which defaults to "0".
 */
package com.rendalia.common.data

data class AttitudeData(
        val message: String = "",
        val attitude_rate: String = "0",
        val praise_state: String = "", //点赞状态
        val praise_count: String="", //点赞数量
        val trample_state: String = "" , //踩了状态,
        val trample_count: String = "", //踩了数量
        val collect_state: String = "", //收藏状态
        val collect_count: String = "" //收藏数量
)
