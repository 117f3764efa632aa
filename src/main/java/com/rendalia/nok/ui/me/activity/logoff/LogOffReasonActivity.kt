/*
 * Lets the user pick a reason for deleting the account and passes it on to the confirmation route.
 * Choosing in the radio group sets reasonIndex and reason, and the free-text field is shown only
 * for the third option. A text watcher keeps reason in step with that field. The next button
 * checks reasonIndex and then reason before it navigates with reason as a string extra. Every
 * handler reports its event to the analytics helper after doing its work.
 */
package com.rendalia.nok.ui.me.activity.logoff

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.base.BaseActivity
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityLogOffReasonBinding
import app.clipboard2.ToastUtil

@Route(path = "/app/user_deleteAccount_reason")
class LogOffReasonActivity : BaseActivity() {

    private lateinit var binding: ActivityLogOffReasonBinding
    /**
     * Zero means no option is chosen; onSubmitClick relies on this to tell a missing choice from
     * an empty typed reason.
     */
    var reasonIndex: Int = 0 // 0=完全隐藏;1:选择原因一;2:选择原因二;3:选择其他原因
    var reason: String = ""

    @SensorsDataInstrumented
    private fun onReasonChecked(group: RadioGroup, checkedId: Int) {
        // For rb3 the reason is read from the field at the moment of selection, so text typed
        // earlier is kept; later typing is picked up by the watcher set in initView.
        when (checkedId) {
            R.id.rb1 -> { // 选择原因一
                binding.etReason.visibility = View.GONE
                reason = binding.radioOne.text.toString()
                reasonIndex = 1
            }

            R.id.rb2 -> { // 选择原因二
                binding.etReason.visibility = View.GONE
                reason = binding.radioTwo.text.toString()
                reasonIndex = 2
            }

            R.id.rb3 -> { // 选择其他原因
                binding.etReason.visibility = View.VISIBLE
                reason = binding.etReason.text.toString()
                reasonIndex = 3
            }

            else -> {
                binding.etReason.visibility = View.GONE
                reason = ""
                reasonIndex = 0
            }
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }

    @SensorsDataInstrumented
    private fun onSubmitClick(view: View) {
        // Example: rb3 chosen with an empty field gives reasonIndex 3 and reason "", so the second
        // toast appears; once text is typed, reason is non-empty and navigation proceeds.
        if (reasonIndex == 0) {
            ToastUtil.show("请选择注销原因")
        } else if (reason.isEmpty()) {
            ToastUtil.show("请填写注销原因")
        } else {
            ARouter.getInstance()
                .build("/app/user_deleteAccount_confirm")
                .withString("reason", reason)
                .navigation()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun initView() {
        // 原因单选 RadioGroup 事件监听
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId -> onReasonChecked(group, checkedId) }

        // 原因输入框输入事件监听
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so reason holds the latest field text even when it
                // changes after the option was selected.
                reason = s.toString()
            }
        })

        // 下一步 button 点击事件监听
        binding.btnNext.setOnClickListener { onSubmitClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initView runs, since all listeners there are attached
        // through it.
        binding = ActivityLogOffReasonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        this.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }

        initView()
    }

    override fun applyStatusBarDelayed() {}

    override fun getPageName(): String = "注销账号原因页"


}
