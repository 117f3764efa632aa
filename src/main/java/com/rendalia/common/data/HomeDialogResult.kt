/*
 * ApiResult response wrapping HomeDialogData, which HomeIndexData.dialog_data also carries.
 */
package com.rendalia.common.data

import api.ApiResult

data class HomeDialogResult(
    val data: HomeDialogData?,
) : ApiResult()
