/*
 * Holds ten mutable text fields as one record; each is nullable but starts as an empty string.
 */
package com.rendalia.common.data

/**
 * Every parameter has a default, so the class can be built with no arguments.
 */
data class TbBindInfo(
    var account_name: String? = "",
    var create_date: String? = "",
    var note: String? = "",
    var offline_scene: String? = "",
    var online_scene: String? = "",
    var punish_status: String? = "",
    var real_name: String? = "",
    var relation_app: String? = "",
    var relation_id: String? = "",
    var root_pid: String? = ""
)
