/*
 * Holds seven String fields; unlike the other records here, it does not implement Serializable.
 */
package com.rendalia.common.data

data class Direct(
    val actpeople: String,
    val find_order: String,
    val newpeople: String,
    val noactpeople: String,
    val noactpeople_more: String,
    val oauth_time: String,
    val orderNum: String
)
