/*
 * Bundles sign-in task categories, exchange goods, flash info, popup and dialog data; every field
 * is nullable.
 */
package com.rendalia.common.data

data class SignInTaskInfoData(
    val task_data: List<TaskCategoryInfo>?,
    val goods_data: List<ExchangeItemInfo>?,
    val seckill_info: SignInFlashInfo?,
    val popup_data: SignInPopUpData?,
    val goods_more: String?,
    val dialog_data: CommonNetDialogData?
)
