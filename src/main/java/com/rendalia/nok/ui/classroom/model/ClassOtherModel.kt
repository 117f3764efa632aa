/*
 * Loads course categories using parameters the caller passes in. The category list from the
 * response is published through titleList, and on error titleList is set to null.
 */
package com.rendalia.nok.ui.classroom.model

import androidx.lifecycle.MutableLiveData
import com.rendalia.common.base.BaseViewModel
import com.rendalia.common.data.CourseCateResult
import com.rendalia.common.data.classroom.ClassRoomOtherTitleBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback

class ClassOtherModel : BaseViewModel() {

    var titleList: MutableLiveData<List<ClassRoomOtherTitleBean>> = MutableLiveData()
    /**
     * A null map is sent as an empty parameter map, so callers may pass null when they have no
     * filters.
     */
    fun loadCourseCategories(map: Map<String, String>?) {
        ApiClient.getInstance()
            .post(
                "/api/course/courseCate",
                map ?: mapOf(),
                CourseCateResult::class.java,
                object : ResponseCallback<CourseCateResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        // Observers get null on failure, which keeps them from showing a stale
                        // list.
                        titleList.postValue(null)
                    }

                    override fun onSuccess(result: CourseCateResult) {
                        // Only the data list of the response is published. The rest of
                        // CourseCateResult is dropped here.
                        titleList.postValue(result.data)
                    }
                })
    }

}
