package app.appconfig

import com.rendalia.common.http.ResponseCallback
import api.ApiResult

/**
 * Both outcomes are ignored; logout clears local state either way.
 */
class LogoutCallback() : ResponseCallback<ApiResult>{
    override fun onSuccess(t: ApiResult) {

    }

    override fun onError(errorMessage: String, code: Int) {

    }

}
