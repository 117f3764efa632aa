/*
 * Sends the same course/list request as its parent, with the same parameters and paging, but
 * parses the answer as CourseListErrResult and passes its data to the parent's shared success and
 * error handlers.
 */
package com.rendalia.nok.ui.classroom.activity

import com.rendalia.common.data.CourseListErrResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback

/**
 * 常见问题 (/app/learn_question): the classroom sub page whose course/list answer is the groups of
 * common questions (cell 30004).
 */
class ClassErrorActivity : ClassOtherActivity() {

    override fun getPageName(): String = "常见问题"

    override fun loadList(isRefresh: Boolean) {
        // Captured before the request, so the handlers can drop an answer for a tab that is no
        // longer selected.
        val tab = selectedTab
        ApiClient.getInstance().post("/api/course/list", listParams(isRefresh), CourseListErrResult::class.java,
            object : ResponseCallback<CourseListErrResult> {
                override fun onError(errorMessage: String, code: Int) = onListError(tab, isRefresh, errorMessage)

                override fun onSuccess(result: CourseListErrResult) = onListLoaded(tab, isRefresh, result.data)
            })
    }
}
