/*
 * Lists the account records stored on this device as RecyclerView rows, followed by a row that
 * opens the login screen, and lets the user either switch to another account or delete another
 * account's record. Rows come from users, which setData fills. Positions below users.size bind a
 * ChangeUserNormalHolder, and the one after them binds a ChangeUserSelectHolder. selectMode picks
 * the action: in mode 0 a row tap calls switchUser, which fetches the account with its stored
 * token and hands it to UserSession. In mode 1 a confirmed delete removes the record through the
 * view model, drops the row and posts a logout with that account's token. Each network result is
 * observed as LiveData tied to the activity's lifecycle.
 */
package com.rendalia.nok.ui.settings.change_user

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.appconfig.UserSession
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import app.multiuser.MultiUserBean
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiClient
import api.ApiResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ItemChangeUserNormalBinding
import com.rendalia.nok.databinding.ItemChangeUserSelectBinding
import ui.button.ButtonInfo

class ChangeUserAdapter(
    // 0: 切换账号, 1: 删除账号登录记录
    var selectMode: Int = 0,
    private val changeUserActivity: BaseActivity,
    private val viewModel: ChangeUserViewModel,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Backing list for the account rows: row position i binds users[i], and setData replaces the
     * whole list.
     */
    val users = mutableListOf<MultiUserBean>()

    override fun getItemCount(): Int {
        // Adds the add-account row only in mode 0 with fewer than 10 records: 3 users in mode 0
        // give 4 items, 10 users give 10, and mode 1 never has the extra row.
        val addHolderCount = if (selectMode == 0 && users.size < 10) 1 else 0
        return users.size + addHolderCount
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the last user is the add row, so with an empty list position 0 is type
        // 1.
        return if (position <= users.size - 1) 0 else 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            when (holder) {
                is ChangeUserNormalHolder -> {
                    val user = users.getOrNull(position)
                    val binding = ItemChangeUserNormalBinding.bind(holder.itemView)
                    // Matched by id; for the signed-in account the avatar and nickname then come
                    // from UserSession instead of the stored record.
                    val isCurrentUser = UserSession.currentUser?.id == user?.userIdValue
                    binding.tvCurrentUser.isVisible = isCurrentUser
                    ImageLoader.loadImage(
                        holder.itemView.context,
                        if (isCurrentUser) {
                            UserSession.currentUser?.avatar
                        } else {
                            user?.avatarValue
                        },
                        binding.ivUser,
                        300
                    )
                    binding.tvUserName.text = if (isCurrentUser) {
                        UserSession.currentUser?.nickname
                    } else {
                        user?.nickNameValue
                    }
                    // The signed-in account cannot delete its own record; the button only appears
                    // in mode 1 on other rows.
                    binding.btDelete.isVisible = selectMode == 1 && !isCurrentUser
                    binding.btDelete.setDebouncedClickListener {
                        val dialog = YbConfirmDialog.newInstance().apply {
                            title = "提示"
                            content = "确认删除该账号在本设备的登录记录吗"
                            leftButtonInfo = ButtonInfo(buttonText = "取消")
                            rightButtonInfo = ButtonInfo(buttonText = "确认") {
                                if (!user?.userIdValue.isNullOrEmpty()) {
                                    viewModel.deleteUser(user?.userIdValue!!).observe(
                                        changeUserActivity
                                    ) {
                                        try {
                                            // On success the row is removed, then the deleted
                                            // account's token is sent to the logout endpoint, and
                                            // LogoutCallback ignores the reply.
                                            if (it) {
                                                // Looks the row up again by id instead of reusing
                                                // the bound position, because earlier removals may
                                                // have shifted it.
                                                val position = users.indexOfFirst { u -> u.userIdValue == user?.userIdValue }
                                                if (position >= 0) {
                                                    users.removeAt(position)
                                                    notifyItemRemoved(position)
                                                }
                                                // 注销该账号的登录状态
                                                ApiClient.instance.postWithTag(
                                                    "/api/user/logout",
                                                    emptyMap(),
                                                    ApiResult::class.java,
                                                    user!!.tokenValue,
                                                    false,
                                                    LogoutCallback()
                                                )
                                            } else {
                                                ToastUtil.show("删除失败")
                                            }
                                        } catch (e: Exception) {
                                        }

                                    }
                                }
                            }
                        }
                        dialog.show(changeUserActivity.supportFragmentManager, "delete_user")
                    }
                    // A tap on the row itself tries to switch; switchUser does nothing in mode 1
                    // or for the current account.
                    binding.root.setDebouncedClickListener {
                        switchUser(user, holder)
                    }
                }

                is ChangeUserSelectHolder -> {
                    // The add row only opens the login route.
                    holder.itemView.setDebouncedClickListener {
                        ARouter.getInstance()
                            .build("/app/login")
                            .navigation()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 0) {
            val binding = ItemChangeUserNormalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ChangeUserNormalHolder(binding.root)
        } else {
            val binding = ItemChangeUserSelectBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ChangeUserSelectHolder(binding.root)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<MultiUserBean>?) {
        // A null list leaves no user rows. The whole list is redrawn because both the count and
        // the add row may change.
        users.clear()
        list?.let {
            users.addAll(it)
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun switchUser(user: MultiUserBean?, holder: ChangeUserNormalHolder) {
        if (UserSession.currentUser?.id != user?.userIdValue) { // 切换账号
            // Only mode 0 acts, so row taps in mode 1 do nothing, and tapping the current account
            // does nothing in either mode.
            if (selectMode == 0) {
                changeUserActivity.showProgressView()
                // Loads the account with its stored token. A result carrying data is passed to
                // UserSession as a login with isUpdate set.
                viewModel.fetchUserInfo(user?.tokenValue).observe(
                    changeUserActivity
                ) { res ->
                    changeUserActivity.hideProgressView()
                    res.data?.let { data ->
                        UserSession.onLoginSuccess(changeUserActivity, data, "切换账号登录", isUpdate = true)
                    } ?: run {
                        UserSession.reportLoginFailure("切换账号登录", res.message)
                        // Code 2 both offers a trip to the login screen and deletes the record in
                        // the background; any other failure only shows the server message.
                        if (res.code == 2) { // 登录状态非法
                            YbConfirmDialog.newInstance().apply {
                                title = "提示"
                                content = "身份验证失败，请重新登录"
                                leftButtonInfo = ButtonInfo(buttonText = "取消")
                                rightButtonInfo = ButtonInfo(buttonText = "确认") {
                                    ARouter.getInstance()
                                        .build("/app/login")
                                        .navigation()
                                }
                            }.show(changeUserActivity.supportFragmentManager, "identify_error")
                            // 删除这个错误登录状态
                            viewModel.deleteUser(user?.userIdValue!!).observe(
                                changeUserActivity
                            ) {
                                try {
                                    if (it) {
                                        val index = users.indexOfFirst { u -> u.userIdValue == user?.userIdValue }
                                        if (index >= 0) users.removeAt(index)
                                        // Uses a full refresh instead of notifyItemRemoved because
                                        // in mode 0, dropping from 10 records to 9 brings the add
                                        // row back, so the item count does not fall by one.
                                        notifyDataSetChanged()
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        } else {
                            ToastUtil.show(res.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty callback, so the logout request is sent without acting on its result.
     */
    class LogoutCallback : ResponseCallback<ApiResult> {
        override fun onError(errorMessage: String, errorCode: Int) {

        }

        override fun onSuccess(t: ApiResult) {

        }
    }
}
