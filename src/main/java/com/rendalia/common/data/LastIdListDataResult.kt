/*
 * Places a nullable LastIdListData page as the data field of an ApiResult subclass.
 */
package com.rendalia.common.data

import api.ApiResult

data class LastIdListDataResult(
    var data: LastIdListData?
) : ApiResult()
