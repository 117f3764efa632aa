/*
 * Handles the create-circle server reply for CreateQuanActivity. In both outcomes it hides the
 * loading view and shows the message. On success it posts a MaterialQuanHolder event, follows the
 * returned redirect and closes the activity.
 */
package com.rendalia.nok.ui.material_quan

import app.clipboard2.ToastUtil
import com.rendalia.common.data.CreateQuanResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.nok.util.RedirectJumper
import org.greenrobot.eventbus.EventBus

class CreateQuanResultCallback(private val activity:CreateQuanActivity): ResponseCallback<CreateQuanResult> {

    override fun onSuccess(data: CreateQuanResult) {
        activity.hideLoading()
        ToastUtil.show(data.message)
        // The event is posted before finish, so listeners can refresh their circle lists.
        EventBus.getDefault().post(MaterialQuanHolder())
        RedirectJumper.redirectWithLogin(activity, data.data?.redirect_data)
        activity.finish()

    }

    override fun onError(errorMessage: String, errorCode: Int) {
        ToastUtil.show(errorMessage)
        activity.hideLoading()

    }
}
