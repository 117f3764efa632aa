/*
 * Shows one team member's profile in a dialog, built from the arguments that newInstance stores in
 * a Bundle. getDialogView reads the id and the TeamMemberInfo back out and fills the binding's
 * views. It also shows or hides each group based on which fields are present. Copy buttons put the
 * invitation number or WeChat ID on the clipboard. The edit-remark button dismisses the dialog and
 * passes the id to a listener, which must be set before that click for anything to happen.
 */
package com.rendalia.nok.ui.me.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.rendalia.common.data.TeamMemberInfo
import com.rendalia.common.databinding.DialogTeamMemberBinding
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import app.clipboard2.ClipboardHelper
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil

class TeamMemberDialog : YbBaseDialogFragment() {
    companion object {
        /**
         * Both values go into the fragment's arguments so they survive re-creation. A null info is
         * allowed: getDialogView then returns the layout with nothing filled in.
         */
        fun newInstance(
            id: String,
            info: TeamMemberInfo?,
        ): TeamMemberDialog {
            val fragment = TeamMemberDialog()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putParcelable("info", info)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is kept only as a field, not in the arguments. After the fragment is re-created it is
     * null, and the edit-remark click calls nothing.
     */
    private var onUpdateRemarkClickListener: OnUpdateRemarkClickListener? = null
    fun getOnUpdateRemarkClickListener(): OnUpdateRemarkClickListener? = onUpdateRemarkClickListener

    fun setOnUpdateRemarkClickListener(onUpdateRemarkClickListener: OnUpdateRemarkClickListener?) {
        this.onUpdateRemarkClickListener = onUpdateRemarkClickListener
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(true)
        val inflate = DialogTeamMemberBinding.inflate(layoutInflater)
        arguments?.let { bundle ->
            val info = bundle.getParcelable<TeamMemberInfo?>("info")
            // The string template turns a missing id into the text "null", so the listener always
            // receives a non-null String.
            val id = "${bundle.getString("id")}"
            // When info is null, no view is filled and no click listener is attached, not even the
            // close button.
            info?.apply {
                with(inflate) {
                    ivAvatar.let {
                        ImageLoader.loadImage(requireContext(), this@apply.avatar, it)
                    }
                    tvDate.text = "最近活跃时间：${this@apply.activeDate}"
                    tvName.text = this@apply.nickname
                    tvFirst.text = this@apply.relation
                    tvSecond.text = this@apply.groupTitle?.uppercase()
                    tvTel.text = this@apply.mobile
                    tvNum.text = this@apply.invitation
                    tvCopyNum.setDebouncedClickListener {
                        // Copies whatever tvNum shows at click time, which is the invitation value
                        // set just above.
                        ClipboardHelper.copyToClipboard(context, tvNum.text.toString())
                        ToastUtil.show("已复制")
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    tvWechat.text = "微信号：${if (this@apply.wechat.isNullOrEmpty()) "尚未填写" else this@apply.wechat}"
                    // The copy button is hidden when wechat is null or empty, so its listener can
                    // only fire when there is a value to copy.
                    tvCopyWechat.isGone = this@apply.wechat.isNullOrEmpty()
                    tvCopyWechat.setDebouncedClickListener {
                        ClipboardHelper.copyToClipboard(context, this@apply.wechat)
                        ToastUtil.show("已复制")
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }

                    // 邀请人
                    this@apply.pid?.nickname.let {
                        // Visibility depends only on the inviter's nickname. If the nickname is
                        // present but the mobile is null, the phone line shows empty text.
                        if (it.isNullOrEmpty()) {
                            groupInvitation.isGone = true
                        } else {
                            groupInvitation.isGone = false
                            tvInvitationName.text = this@apply.pid?.nickname ?: ""
                            tvInvitationPhone.text = this@apply.pid?.mobile ?: ""
                        }
                    }
                    // 备注
                    this@apply.let {
                        // The remark and its edit button appear only when isRemark equals "1" and
                        // remark is non-empty. The text below is set in every case, even while
                        // hidden.
                        if (it.isRemark == "1" && !it.remark.isNullOrEmpty()) {
                            tvRemark.isGone = false
                            tvUpdateRemark.isGone = false
                        } else {
                            tvRemark.isGone = true
                            tvUpdateRemark.isGone = true
                        }
                        tvRemark.text = "备注：${it.remark}"
                    }
                    // 修改备注
                    tvUpdateRemark.setDebouncedClickListener {
                        // The dialog closes before the callback runs, so whatever the listener
                        // opens is not shown under this dialog.
                        dismissAllowingStateLoss()
                        onUpdateRemarkClickListener?.onRemarkUpdate(id)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }

                    // 成员信息
                    val memberInfoList = this@apply.memberInfoList
                    // The first two list entries each fill their own group. A null list, or one
                    // too short, hides that group.
                    val item1 = memberInfoList?.getOrNull(0)
                    if (item1 != null) {
                        group1.visibility = View.VISIBLE
                        tv1.text = item1.value
                        tv11.text = item1.key
                    } else {
                        group1.visibility = View.GONE
                    }

                    val item2 = memberInfoList?.getOrNull(1)
                    if (item2 != null) {
                        group2.visibility = View.VISIBLE
                        tv2.text = item2.value
                        tv22.text = item2.key
                    } else {
                        group2.visibility = View.GONE
                    }

                    val item3 = memberInfoList?.getOrNull(2)
                    val item4 = memberInfoList?.getOrNull(3)
                    // The third and fourth entries share space. With both present, group4 shows
                    // them together and group3 is hidden; with only the third, group3 shows it
                    // alone. For example, a 4-entry list shows group1, group2 and group4, while a
                    // 3-entry list shows group1, group2 and group3. Entries past the fourth are
                    // never shown.
                    if (item3 != null && item4 != null) {
                        group3.visibility = View.GONE
                        group4.visibility = View.VISIBLE
                        tv4.text = item3.value
                        tv44.text = item3.key
                        tv555.text = item4.value
                        tv55.text = item4.key
                    } else if (item3 != null) {
                        group4.visibility = View.GONE
                        group3.visibility = View.VISIBLE
                        tv3.text = item3.value
                        tv33.text = item3.key
                    } else {
                        group4.visibility = View.GONE
                        group3.visibility = View.GONE
                    }

                    // The extra-stats section shows only when more is non-null. Inside it, each
                    // null figure leaves its label followed by empty text.
                    groupMore.isVisible = this@apply.more != null
                    // 更多信息
                    this@apply.more?.apply {
                        tv5.text = "今日预估收益：${this.preCommissionToday ?: ""}"
                        tv6.text = "总直属粉：${this.directTotalMember ?: ""}"
                        tv7.text = "本月预估：${this.preCommissionMonth ?: ""}"
                        tv8.text = "今日直属：${this.directTodayMember ?: ""}"
                        tv9.text = "上月结算：${this.commissionLastmonth ?: ""}"
                        tv10.text = "本月直属：${this.directMonthMember ?: ""}"
                    }
                    ivClose.setDebouncedClickListener {
                        dismissAllowingStateLoss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }
        }

        // The root is returned even when arguments are missing, giving an unfilled layout.
        return inflate.root
    }

    /**
     * The caller implements this to handle a remark edit for the member id given to newInstance.
     */
    interface OnUpdateRemarkClickListener {
        fun onRemarkUpdate(id: String)
    }
}
