/*
 * Task response: task_sn defaults to empty, while redirect_data and action may be null.
 */
package com.rendalia.common.data

data class GetTaskData(
    val redirect_data: RedirectData?,
    val task_sn: String = "",
    val action: String?
)
