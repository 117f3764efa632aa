/*
 * Screen for editing the user's nickname: onCreate fills the field from UserSession, and a tap on
 * tvNext sends a changed, non-empty value through SettingViewModel.updateNickname. The LiveData it
 * returns is observed by nicknameObserver, which hides the progress view and then either stores
 * the new name in UserSession and closes with result 1001, or shows the returned message.
 */
package com.rendalia.nok.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import app.appconfig.UserSession
import app.clipboard2.ToastUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivitySettingsNicknameBinding
import api.ApiResult

class SettingsNickNameActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySettingsNicknameBinding
    private lateinit var viewModel: SettingViewModel

    private var originalNickname: String? = null

    private val nicknameObserver = Observer<ApiResult> { result -> handleUpdateResult(result) }

    override fun getPageName() = "设置昵称"

    private fun handleUpdateResult(result: ApiResult) {
        hideProgressView()
        // Only code 1 counts as success; the stored nickname is read again from the field,
        // trimmed, at the moment the result arrives.
        if (result.code == 1) {
            UserSession.currentUser?.nickname=binding.etNickName.text.toString().trim()
            ToastUtil.show("修改昵称成功")
            setResult(1001)
            finish()
        }else result.message?.let { ToastUtil.show(it) }
    }

    override fun applyStatusBarDelayed() {
    }

    fun onBackClick() {
        onBackPressed()
    }

    private fun showKeyboard() {
        binding.etNickName.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etNickName, 0)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvNext) {
            val nickname = binding.etNickName.text.toString().trim()
            // Empty input, or a name equal to the one loaded in onCreate, sends no request and
            // gives no feedback.
            if (!(nickname.isEmpty() || nickname == originalNickname)) {
                showProgressView()
                viewModel.updateNickname(nickname).observe(this,nicknameObserver)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsNicknameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackClick()
        }
        // Kept so onClick can skip an unchanged name; null when UserSession has no current user.
        originalNickname = UserSession.currentUser?.nickname
        viewModel = getActivityViewModel(SettingViewModel::class.java)
        binding.tvNext.setDebouncedClickListener(this)
        binding.etNickName.setText(originalNickname)
        // The keyboard is requested 100 ms later rather than at once, after the field has been
        // filled with the current nickname.
        binding.etNickName.postDelayed({
            showKeyboard()
        }, 100L)

    }
}
