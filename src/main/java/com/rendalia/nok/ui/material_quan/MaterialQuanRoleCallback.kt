package com.rendalia.nok.ui.material_quan

import api.ApiResult
import app.clipboard2.ToastUtil
import com.rendalia.common.data.QuanMembersItem
import com.rendalia.common.http.ResponseCallback

/**
 * On success every selected member takes joinStatus, adminChange is added to the admin count and
 * editorChange to the editor count (see setMembersRole), and the selection is cleared.
 */
class MaterialQuanRoleCallback(
    private val selectionMap: MutableMap<QuanMembersItem, Int>,
    private val activity: MaterialQuanMembersActivity,
    private val adminChange: Int,
    private val editorChange: Int,
    private val joinStatus: String,
) : ResponseCallback<ApiResult> {

    override fun onSuccess(t: ApiResult) {
        activity.dismissProgressView()
        ToastUtil.show(t.message.takeUnless { it.isNullOrEmpty() } ?: "操作成功")
        // The keys are changed only after the maps are emptied, because join_status is part of
        // their hash.
        val changed = selectionMap.keys.toList()
        activity.selectedAdmins.clear()
        activity.selectedEditors.clear()
        activity.selectedMembers.clear()
        changed.forEach { it.join_status = joinStatus }
        activity.adminCount += adminChange
        activity.editorCount += editorChange
        activity.updateSelectionButtons()
        activity.listAdapter.notifyDataSetChanged()
    }

    override fun onError(errorMessage: String, errorCode: Int) {
        activity.dismissProgressView()
        ToastUtil.show(errorMessage)
    }
}
