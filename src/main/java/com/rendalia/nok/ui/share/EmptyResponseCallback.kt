/*
 * A response callback whose success and error handlers both ignore the outcome.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.http.ResponseCallback
import api.ApiResult

class EmptyResponseCallback : ResponseCallback<ApiResult> {
    override fun onSuccess(data: ApiResult) {
    }

    override fun onError(errorMessage: String, errorCode: Int) {
    }
}
