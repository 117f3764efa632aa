/*
 * Loads message data from three POST endpoints through the shared ApiClient and exposes the
 * results as LiveData. The two category loaders write into long-lived fields that callers observe,
 * so each call replaces the previous value. A failed category request posts null rather than
 * keeping the old value. fetchUserNotice instead returns a new LiveData on each call, and that
 * LiveData receives a single result, either success or error.
 */
package com.rendalia.nok.ui.msg.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.msg.MsgCategoryData
import com.rendalia.common.data.msg.MsgCategoryResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import api.ApiResult

class MsgModel : BaseViewModel() {

    /**
     * Holds the latest result of loadMessageCategory, and null after a failed request.
     */
    var messageCategory = MutableLiveData<MsgCategoryData>()

    var userNoticeType = MutableLiveData<MsgCategoryData>()

    /**
     * Uses postValue, so the update is valid on whichever thread runs the callback. Observers of
     * userNoticeType must handle null.
     */
    fun loadUserNoticeType() {
        ApiClient.getInstance().post(
            "/api/user/userNoticeType",
            emptyMap(),
            MsgCategoryResult::class.java,
            object : ResponseCallback<MsgCategoryResult> {
                override fun onError(errorMessage: String, code: Int) {
                    userNoticeType.postValue(null)
                }

                override fun onSuccess(t: MsgCategoryResult) {
                    userNoticeType.postValue(t.data)
                }
            }
        )
    }

    fun loadMessageCategory() {
        ApiClient.getInstance().post(
            "/api/system/messageCategoryV2",
            emptyMap(),
            MsgCategoryResult::class.java,
            object : ResponseCallback<MsgCategoryResult> {
                override fun onError(errorMessage: String, code: Int) {
                    messageCategory.postValue(null)
                }

                override fun onSuccess(t: MsgCategoryResult) {
                    messageCategory.postValue(t.data)
                }
            }
        )
    }

    /**
     * Sends check_value as "1" or "0" and turns a null type into an empty string. For example,
     * type null with checkValue true sends check_value=1 and type="".
     */
    fun fetchUserNotice(type: String?, checkValue: Boolean): LiveData<ApiResult> {
        val liveData = MutableLiveData<ApiResult>()

        val map = mutableMapOf<String, String>()
        map["check_value"] = if (checkValue) "1" else "0"
        map["type"] = type.orEmpty()

        ApiClient.getInstance().post(
            "/api/user/userNotice",
            map,
            ApiResult::class.java,
            object : ResponseCallback<ApiResult> {
                // Wraps the error in an ApiResult that carries only the message, so observers get
                // one type for both success and failure.
                override fun onError(errorMessage: String, code: Int) {
                    val result = ApiResult()
                    result.message = errorMessage
                    liveData.postValue(result)
                }

                override fun onSuccess(t: ApiResult) {
                    liveData.postValue(t)
                }
            }
        )
        return liveData
    }
}
