/*
 * List response whose mutable data holds BaseHolderBean items or null.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean
import api.ApiResult

data class ListDataResult(
	var data: MutableList<BaseHolderBean>?,
) : ApiResult()
