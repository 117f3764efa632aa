/*
 * Response wrapper carrying an optional list of holder beans for display.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

import api.ApiResult

data class ClassOtherResult(val data: List<BaseHolderBean>?) : ApiResult()
