package com.rendalia.nok.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.textfield.TextInputLayout
import com.huawei.hms.ml.scan.HmsScan
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.InvitationCodeData
import com.rendalia.common.data.InvitationCodeDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.WeixinData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.utils.permission.requestCameraPermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityInvitationCodeBinding
import com.rendalia.nok.databinding.DialogInvitationCodeBinding
import com.rendalia.nok.ui.other.activity.ScanQRcodeActivity
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import ui.button.ButtonInfo

/**
 * 填写邀请码 (/app/register_invitation).
 *
 * In the registration flow (LoginUtil.startInvitationCode) it gets phone, zone, weixinData and the
 * inviter the server found ("invitation", may be null); from a server link, phone and zone come in
 * redirect_data's link_val. The code, typed or scanned, is looked up
 * with ucenter/getInvitation, the inviter is confirmed, and the SMS step registers with it; "没有邀请码"
 * registers without one after NoInvitationConfirmDialog. Result code 1000 from the SMS step ends
 * the flow, as in VerificationCodeActivity.
 *
 * With from_input "1" (MeFragment) a logged-in user enters the inviter: the confirmed code is sent
 * again with is_bind "1".
 */
class InvitationCodeActivity : BaseActivity(), ActivityResultCallback<ActivityResult> {
    private lateinit var binding: ActivityInvitationCodeBinding
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var phone: String? = null
    private var zone: String? = null
    private var weixinData: WeixinData? = null
    private var invitation: InvitationCodeData? = null
    private var fromInput = false

    override fun getPageName(): String = "填写邀请码"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvitationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)

        fromInput = intent.getStringExtra("from_input") == "1"
        // A server link gives the number and its area code in link_val of redirect_data.
        val linkVal = (intent.getSerializableExtra("redirect_data") as RedirectData?)?.link_val
        phone = intent.getStringExtra("phone") ?: linkVal.getStringValue("phone")
        zone = intent.getStringExtra("zone") ?: linkVal.getStringValue("zone").ifEmpty { "86" }
        weixinData = intent.getSerializableExtra("weixinData") as WeixinData?
        invitation = intent.getSerializableExtra("invitation") as InvitationCodeData?

        binding.btNext.bindEditText(binding.etInvitationCode)
        invitation?.invitation?.let { binding.etInvitationCode.setText(it) }
        binding.tvTip.text = invitation?.invitation_desc
        // Registering without an inviter is offered only in the registration flow.
        binding.tvNoInvitation.visibility = if (fromInput) View.GONE else View.VISIBLE
        binding.tvNoInvitation.setDebouncedClickListener {
            NoInvitationConfirmDialog.newInstance(invitation?.content ?: "确定不填写邀请码吗？") {
                gotoVerificationCode(null)
            }.show(supportFragmentManager, "no_invitation")
        }

        binding.tilInvitationCode.endIconMode = TextInputLayout.END_ICON_CUSTOM
        binding.tilInvitationCode.setEndIconDrawable(R.mipmap.icon_home_qrcode)
        binding.tilInvitationCode.setEndIconOnClickListener {
            requestCameraPermission { launcher.launch(Intent(this, ScanQRcodeActivity::class.java)) }
        }
        binding.btNext.setDebouncedClickListener {
            queryInvitation(binding.etInvitationCode.text.toString().trim(), false)
        }
    }

    /**
     * isBind "1" is sent only once a logged-in user has confirmed the inviter.
     */
    private fun queryInvitation(code: String, isBind: Boolean) {
        if (code.isEmpty()) return
        showProgressView()
        val params = mutableMapOf("invitation" to code)
        if (isBind) {
            params["is_bind"] = "1"
        }
        ApiClient.getInstance().post("api/ucenter/getInvitation", params, InvitationCodeDataResult::class.java,
            object : ResponseCallback<InvitationCodeDataResult> {
                override fun onError(errorMessage: String, code: Int) {
                    hideProgressView()
                    ToastUtil.show(errorMessage)
                }

                override fun onSuccess(result: InvitationCodeDataResult) {
                    hideProgressView()
                    if (isBind) {
                        ToastUtil.show("邀请码填写成功")
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        showInviter(code, result.data)
                    }
                }
            })
    }

    private fun showInviter(code: String, data: InvitationCodeData?) {
        val dialogBinding = DialogInvitationCodeBinding.inflate(layoutInflater)
        ImageLoader.loadAvatar(this, data?.avatar, dialogBinding.iv)
        dialogBinding.tvName.text = data?.nickname
        YbConfirmDialog.newInstance().apply {
            title = data?.title ?: "请确认您的邀请人"
            customView = dialogBinding.root
            leftButtonInfo = ButtonInfo(data?.left_button ?: "重新填写")
            rightButtonInfo = ButtonInfo(data?.right_button ?: "确定", onViewClickListener = {
                if (fromInput) queryInvitation(code, true) else gotoVerificationCode(code)
            })
        }.show(supportFragmentManager, "invitation_confirm")
    }

    private fun gotoVerificationCode(code: String?) {
        val intent = Intent(this, VerificationCodeActivity::class.java)
        intent.putExtra("phone", phone)
        intent.putExtra("zone", zone)
        intent.putExtra("invitationCode", code)
        intent.putExtra("weixinData", weixinData)
        intent.putExtra("is_newuser", 1)
        launcher.launch(intent)
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == 1000) {
            setResult(1000)
            finish()
        } else if (result.resultCode == RESULT_OK) {
            // A scanned invitation link carries the code in its "invitation" parameter; any other
            // text is taken as the code itself.
            val text = result.data?.getParcelableExtra<HmsScan>(ScanQRcodeActivity.EXTRA_SCAN_RESULT)?.originalValue
                ?: return
            val code = Regex("[?&]invitation=([^&#]+)").find(text)?.groupValues?.get(1) ?: text
            binding.etInvitationCode.setText(code)
        }
    }
}
