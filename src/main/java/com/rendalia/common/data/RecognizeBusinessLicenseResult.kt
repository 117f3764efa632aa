/*
 * Wraps nullable business-license recognition data in an API result.
 */
package com.rendalia.common.data

import api.ApiResult

data class RecognizeBusinessLicenseResult(
    val data: RecognizeBusinessLicenseData?,
) : ApiResult()
