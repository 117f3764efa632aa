/*
 * Loads a user's medal details and shows them in a dialog, with a progress view around the request
 * and a toast for an error result.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CheckMedalResult
import com.rendalia.common.http.NetResult
import com.rendalia.common.http.request
import com.rendalia.nok.ui.view.MedalsCheckDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import app.clipboard2.ToastUtil

internal suspend fun loadMedalDetail(
    job: Job?,
    activity: BaseActivity,
    userId: String
) {
    // This waits until the previous job has finished cancelling, so that job is done before
    // progress is shown again.
    job?.cancelAndJoin()
    activity.showProgressView()
    val netResult = try {
        request<CheckMedalResult>(
            url = "/api/medal/userHonor",
            clazz = CheckMedalResult::class.java, params = mapOf(
                "user_id" to userId
            )
        )
    } catch (t: Throwable) {
        activity.hideProgressView()
        throw t
    }
    activity.hideProgressView()
    when (netResult) {
        is NetResult.Success -> {

            MedalsCheckDialog.newInstance(netResult.result.data).show(
                activity.supportFragmentManager, "MedalsCheckDialog"
            )
        }

        is NetResult.Error -> {
            ToastUtil.showToast(netResult.errorMessage)
        }
    }
}
