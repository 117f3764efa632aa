/*
 * Shows the account-deletion notice: three amounts passed in as intent extras, a checkbox whose
 * text links to the deletion agreement, and a next button. The next button goes on to the reason
 * screen only when the box is checked. onCreate binds the layout, then initView sets up the link
 * and the button, and initListeners fills in the amounts.
 */
package com.rendalia.nok.ui.me.activity.logoff

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.nok.databinding.ActivityLogOffInfoBinding
import com.rendalia.nok.util.RedirectJumper
import span.ClickableLinkSpan
import app.clipboard2.ToastUtil

@Route(path = "/app/user_deleteAccount_info")
class LogOffInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityLogOffInfoBinding

    override fun initView() {
        // The string has 17 characters, so the span from 7 to 17 covers the whole bracketed title,
        // brackets included; taps there call openAgreement.
        val ss = SpannableString("我已阅读并同意《悦拜账户注销须知》").apply {
            setSpan(ClickableLinkSpan {
                openAgreement()
            }, 7, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the span would not receive clicks; the transparent highlight
        // hides the press tint.
        binding.cbInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.cbInfo.highlightColor = Color.TRANSPARENT
        binding.cbInfo.text = ss

        binding.btnNext.setOnClickListener {
            if (binding.cbInfo.isChecked) {
                ARouter.getInstance().build("/app/user_deleteAccount_reason").navigation()
            } else {
                ToastUtil.show("请先同意协议")
            }
        }
    }

    override fun initListeners() {
        val tixian = intent.getStringExtra("tixian")
        val thisMoth = intent.getStringExtra("this_month")
        val lastMoth = intent.getStringExtra("last_month")
        // A missing extra shows "0", so each line always has a number before the 元 suffix.
        binding.tvMoney.text = "${tixian ?: "0"}元"
        binding.tvThisMonth.text = "${thisMoth ?: "0"}元"
        binding.tvLastMonth.text = "${lastMoth ?: "0"}元"
    }

    private fun openAgreement() {
        // Opens the agreement as a web page marked as needing login, through the shared redirect
        // helper.
        RedirectJumper.redirectWithLogin(
            this@LogOffInfoActivity,
            RedirectData(
                link = "https://h5.2yb.co/yb_nativeH5/#/aboutUs/account_cancellation",
                link_type = "web",
                link_title = "注销协议",
                need_login = "1",
            )
        )
    }


    override fun getPageName() = "注销账号须知页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogOffInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        initView()
        initListeners()
    }

    override fun applyStatusBarDelayed() {

    }

}
