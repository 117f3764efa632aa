/*
 * Loads material circle data over the API and publishes it through two LiveData fields:
 * indexLiveData carries the index screen and joinLiveData carries each page of a circle list. The
 * page and cursorId fields are shared by both load methods, so loadIndexData leaves them set for
 * the first later loadJoinQuans(false, …) call. Failures are posted as ordinary values with a
 * message instead of being thrown, so observers must check them.
 */
package com.rendalia.nok.ui.material_quan

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.JoinMaterialQuan
import com.rendalia.common.data.MaterialQuanIndex
import com.rendalia.common.http.ApiClient
import io.reactivex.rxjava3.core.Single
import ixradex.schedulers.Schedulers
import scheduler.SchedulerProvider

class MaterialQuanViewModel : BaseViewModel() {
    /**
     * Cursor returned by the last list response; it is sent back only on load-more requests, so
     * paging follows the list last shown.
     */
    private var cursorId: String? = null
    val indexLiveData = MutableLiveData<MaterialQuanIndex>()
    val joinLiveData = MutableLiveData<JoinMaterialQuan>()

    /**
     * Last page loaded successfully; a load-more asks for page + 1 and only advances this field
     * once the response arrives.
     */
    var page = 1

    @SuppressLint("CheckResult")
    fun loadJoinQuans(isRefresh: Boolean, type: Int) {
        if (isRefresh) page = 1
        val params = mutableMapOf(
            "page" to if (isRefresh) "1" else "${page + 1}",
            "page_size" to "10"
        )
        if (!isRefresh) {
            // Sent as an empty string when no cursor has been received yet.
            params["cursor_id"] = cursorId ?: ""
        }
        val request = if (type == 0) {
            ApiClient.instance.rxRequest(
                "/api/materialQuan/myJoinQuan",
                params,
                JoinMaterialQuan::class.java
            )
        } else {
            ApiClient.instance.rxRequest(
                "/api/materialQuan/recommendQuan",
                params,
                JoinMaterialQuan::class.java
            )
        }
        request.subscribe({
            cursorId = it.data?.cursor_id
            if (isRefresh) {
                page = 1
            } else {
                page += 1
            }
            it.isRefresh = isRefresh
            joinLiveData.postValue(it)
        }, {
            // A failed load still posts a value, keeping isRefresh and setting code to -1, so the
            // observer knows which list the error belongs to.
            joinLiveData.postValue(JoinMaterialQuan(isRefresh, null).apply {
                message = it.message
                code = -1
            })
        })
    }

    @SuppressLint("CheckResult")
    fun loadIndexData() {
        page = 1
        val indexRequest = ApiClient.instance.rxRequest(
            "/api/materialQuan/index",
            emptyMap(),
            MaterialQuanIndex::class.java
        )
        val myJoinRequest = ApiClient.instance.rxRequest(
            "/api/materialQuan/myJoinQuan",
            mapOf(
                "page" to "1",
                "page_size" to "10"
            ), JoinMaterialQuan::class.java
        )

        // Runs the index request and the first joined page together, then attaches the joined list
        // to the index as bottom_data; either failure goes to the error branch.
        Single.zip(
            indexRequest,
            myJoinRequest
        ) { t1, t2 ->
            cursorId = t2.data?.cursor_id
            t1.data?.bottom_data = t2.data?.list
            t1
        }.observeOn(Schedulers.io()).flatMap {
            val bottomData = it.data?.bottom_data
            // No joined circles yet: fall back to the recommended list
            if (bottomData.isNullOrEmpty()) {
                // When no circles are joined, the recommended first page replaces bottom_data and
                // should_switch tells the observer the list changed, with cursorId taken from that
                // response.
                return@flatMap ApiClient.instance.rxRequest(
                    "/api/materialQuan/recommendQuan",
                    mapOf("page" to "1", "page_size" to "10"),
                    JoinMaterialQuan::class.java
                ).map { joinResult ->
                    cursorId = joinResult.data?.cursor_id
                    it.data?.bottom_data = joinResult.data?.list
                    it.data?.should_switch = true
                    it
                }
            }
            return@flatMap Single.just(it)
        }.subscribeOn(Schedulers.io())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe({
                indexLiveData.postValue(it)
            }, {
                // An error posts an index with null data and the error message.
                indexLiveData.postValue(MaterialQuanIndex(null).apply {
                    message = it.message
                })
            })
    }
}
