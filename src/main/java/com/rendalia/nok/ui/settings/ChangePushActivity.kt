/*
 * Shows the user's per-category message notification switches and keeps them consistent with the
 * server and with the system notification permission. onCreate reads the permission into
 * pushEnabled and then loads the category list through MsgModel. Each userNoticeType result drives
 * the loading, error, empty or content state of the page. Each row's switch sends its new state to
 * the server, and a failed request flips the switch back through a Boolean payload. The
 * ignoreChecked flag stops that flip from calling the server again.
 */
package com.rendalia.nok.ui.settings

import android.os.Bundle
import androidx.core.view.isVisible
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.msg.MsgCategoryItemData
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivitySettingsPushBinding
import com.rendalia.nok.databinding.ItemMsgSettingBinding
import com.rendalia.nok.ui.msg.model.MsgModel
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import helper.NotificationHelper

@Route(path = "/app/message_set")
class ChangePushActivity : BaseActivity() {
    override fun getPageName(): String = "消息设置"
    private lateinit var binding: ActivitySettingsPushBinding
    private val msgModel by lazy { getActivityViewModel(MsgModel::class.java) }
    /**
     * Lets onResume skip its permission check on the first resume, because onCreate has just read
     * the permission.
     */
    private var firstResume = true

    /**
     * Read each time a row binds, and rows hide their switch while it is false.
     */
    private var pushEnabled: Boolean = true

    val adapter: YbSingleTypeAdapter<MsgCategoryItemData> =
        object : YbSingleTypeAdapter<MsgCategoryItemData>(
            layoutRes = R.layout.item_msg_setting
        ) {
            override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                val data = items.getOrNull(position) ?: return
                try {
                    ItemMsgSettingBinding.bind(holder.itemView).apply {
                        ImageLoader.load(this@ChangePushActivity, data.icon_url, icon)
                        name.text = data.name
                        subName.text = data.sub_name

                        val systemPushEnabled = pushEnabled
                        cbSwitch.isVisible = systemPushEnabled

                        // The old listener is removed first, so setting isChecked for this item
                        // does not fire a listener left from an earlier bind of the recycled view,
                        // which would send a request.
                        cbSwitch.setOnCheckedChangeListener(null)
                        cbSwitch.isChecked = data.switch_on == "1"

                        cbSwitch.setOnCheckedChangeListener { _, checked ->
                            if (data.ignoreChecked == "1") {
                                // 代码触发的开关变化，仅同步状态，不调接口、不提示
                                data.ignoreChecked = "0"
                            } else {
                                showProgressView()
                                msgModel.fetchUserNotice(data.notice_type, checked)
                                    .observe(this@ChangePushActivity) {
                                        hideProgressView()
                                        if (it.isSuccess) {
                                            // The item's stored state changes only after the
                                            // server accepts, so a later full rebind shows the
                                            // last confirmed value.
                                            data.switch_on = if (checked) "1" else "0"
                                        } else {
                                            ToastUtil.show(it.message)
                                            // 用户手动操作失败：回弹开关状态
                                            notifyItemChanged(
                                                holder.bindingAdapterPosition,
                                                !checked
                                            )
                                        }
                                    }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            override fun onBindViewHolder(
                holder: YbSingleTypeHolder,
                position: Int,
                payloads: MutableList<Any>
            ) {
                // Only a first payload that is a Boolean changes the switch, and other payload
                // types leave the row untouched. An empty payload list falls back to the full bind
                // above.
                if (payloads.isNotEmpty()) {
                    // payload 为 Boolean：表示开关状态变更
                    val checked = payloads[0] as? Boolean
                    if (checked != null) {
                        val binding = ItemMsgSettingBinding.bind(holder.itemView)
                        val data = items.getOrNull(position)
                        if (data != null) {
                            data.ignoreChecked = "1"
                            binding.cbSwitch.isChecked = checked
                        }
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsPushBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        binding.ctlHeader.setDebouncedClickListener {
            JPushInterface.goToAppNotificationSettings(this)
        }

        binding.rvContent.adapter = adapter

        binding.smr.setOnRefreshListener {
            msgModel.loadUserNoticeType()
        }
        binding.contentPage.apply {
            setTargetView(binding.smr)
            setOnErrorButtonClickListener {
                binding.contentPage.showLoading()
                msgModel.loadUserNoticeType()
            }
        }

        msgModel.userNoticeType.observe(this) {
            // Stops the pull-to-refresh indicator on every result, including failures.
            binding.smr.finishRefresh()
            // A null result shows the error page, whose button reloads the list.
            if (it == null) {
                binding.contentPage.showError()
            } else if (it.list.isNullOrEmpty()) {
                binding.contentPage.showEmpty()
            } else {
                binding.contentPage.showContent()
                adapter.setData(it.list!!)
            }
        }

        pushEnabled = NotificationHelper.isEnabled()
        binding.tvTip3.text = if (pushEnabled) "已开启" else "已关闭"
        binding.tvTip3.isChecked = pushEnabled
        binding.contentPage.showLoading()
        msgModel.loadUserNoticeType()
    }

    override fun onResume() {
        super.onResume()
        // When the system permission has changed since it was last read, this updates the header
        // text and state and reloads the list. Rows bound after that use the new switch
        // visibility.
        if (!firstResume) {
            val enabled = NotificationHelper.isEnabled()
            if (pushEnabled != enabled) {
                pushEnabled = enabled
                binding.tvTip3.text = if (pushEnabled) "已开启" else "已关闭"
                binding.tvTip3.isChecked = pushEnabled
                msgModel.loadUserNoticeType()
            }
        }
        firstResume = false
    }
}
