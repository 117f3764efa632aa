/*
 * Handles the answer to a member-removal request by editing MaterialQuanMembersActivity's counts,
 * list and selection maps directly. The activity must still be showing the list the selection was
 * made on.
 */
package com.rendalia.nok.ui.material_quan

import api.ApiResult
import app.clipboard2.ToastUtil
import com.rendalia.common.data.QuanMembersItem
import com.rendalia.common.http.ResponseCallback

/**
 * On success the removed members leave the list and the counts, and the selection is cleared.
 * totalAdmins counts the removed admins and totalEditors the removed editors.
 */
class MaterialQuanRemoveCallback(
    private val deleteMembers: MutableMap<QuanMembersItem, Int>,
    private val activity: MaterialQuanMembersActivity,
    private val totalEditors: Int,
    private val totalAdmins: Int,
) : ResponseCallback<ApiResult> {

    override fun onSuccess(t: ApiResult) {
        activity.dismissProgressView()
        ToastUtil.show(t.message.takeUnless { it.isNullOrEmpty() } ?: "操作成功")
        // userCount drops by the number of selected rows. Example: removing 2 admins and 1 member
        // with totalAdmins 2 lowers userCount by 3 and adminCount by 2.
        activity.userCount -= deleteMembers.size
        activity.adminCount -= totalAdmins
        activity.editorCount -= totalEditors
        // Rows are removed by matching the map's keys, not by the stored positions. Positions can
        // shift between selection and answer.
        activity.listAdapter.items.removeAll(deleteMembers.keys)
        activity.selectedAdmins.clear()
        activity.selectedEditors.clear()
        activity.selectedMembers.clear()
        activity.updateSelectionButtons()
        // The removed rows can be scattered through the list, so the whole list is rebound instead
        // of notifying single items.
        activity.listAdapter.notifyDataSetChanged()
        if (activity.listAdapter.items.isEmpty()) {
            activity.binding.allPage.showEmpty()
        }
    }

    /**
     * On failure the list, the counts and the selection all stay as they were, so the user can
     * retry.
     */
    override fun onError(errorMessage: String, errorCode: Int) {
        activity.dismissProgressView()
        ToastUtil.show(errorMessage)
    }
}
