/*
 * Password login screen for a phone number passed in through the intent extra "phone". onCreate
 * sets up the toolbar's back navigation and routes three debounced controls to onClick, which
 * dispatches by view id. Next posts mobile and password to /api/user/login. On success, the
 * response data goes to UserSession, the result code 1000 is set and the screen finishes. The
 * forgot-password control opens ChangePwdActivity, and the eye icon toggles whether the password
 * is masked.
 */
package com.rendalia.nok.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LoginDataResult
import com.rendalia.common.http.ResponseCallback
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityPwdLoginBinding
import com.rendalia.nok.ui.settings.ChangePwdActivity
import com.rendalia.common.http.ApiClient
import app.clipboard2.ToastUtil
import com.rendalia.common.utils.setDebouncedClickListener
import app.appconfig.UserSession

class PwdLoginActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityPwdLoginBinding

    /**
     * phone stays "" only when there are no extras. If extras exist without "phone", getString
     * gives null, and phone!! in loginWithPassword throws into its catch.
     */
    private var phone: String? = ""

    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }

    override fun getPageName(): String {
        return "密码登录"
    }

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPwdLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.setNavigationContentDescription("")
        // The toolbar's up arrow behaves like the system back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.btPwdForget.setDebouncedClickListener(this)
        binding.ivPwdToggle.setDebouncedClickListener(this)
        binding.btNext.setDebouncedClickListener(this)

        binding.btNext.bindEditText(*arrayOf(binding.pwdEdit))

        val bundle = intent.extras
        if (bundle != null) {
            phone = bundle.getString("phone")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btNext -> {
                loginWithPassword()
            }

            R.id.btPwdForget -> {
                val intent = Intent(this, ChangePwdActivity::class.java)
                // The same phone is forwarded under the key "mobile", with type "1".
                intent.putExtra("mobile", phone)
                intent.putExtra("type", "1")
                startActivity(intent)
            }

            R.id.ivPwdToggle -> {
                val method = binding.pwdEdit.transformationMethod
                try {
                    // This compares against the shared PasswordTransformationMethod instance. Any
                    // other method, including null, counts as visible, so the next tap masks the
                    // text.
                    if (PasswordTransformationMethod.getInstance() == method) {
                        binding.pwdEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        binding.ivPwdToggle.setImageResource(R.drawable.img_pwd_hide)
                        //切换后将EditText光标置于末尾
                        val charSequence: CharSequence = binding.pwdEdit.text.toString()
                        binding.pwdEdit.setSelection(charSequence.length)
                    } else {
                        binding.pwdEdit.transformationMethod = PasswordTransformationMethod.getInstance()
                        binding.ivPwdToggle.setImageResource(R.drawable.img_pwd_show)
                        //切换后将EditText光标置于末尾
                        val charSequence: CharSequence = binding.pwdEdit.text.toString()
                        binding.pwdEdit.setSelection(charSequence.length)
                    }
                } catch (e: Exception) {
                }
            }
        }

    }

    /**
     * 账号密码登录
     */
    private fun loginWithPassword() {
        try {
            // Loading is shown before the map is built, so the catch below must also hide it when
            // phone!! fails.
            showLoading()

            val map = mutableMapOf(
                Pair("mobile", phone!!),
                Pair("password", binding.pwdEdit.text.toString()),
            )

            // The body keys are "mobile" and "password". The password is sent as typed, without
            // trimming.
            ApiClient.getInstance().post("/api/user/login", map, LoginDataResult::class.java,
                object : ResponseCallback<LoginDataResult> {
                    // Loading is hidden on both outcomes, and UserSession receives the same
                    // login-type label either way.
                    override fun onError(msg: String, code: Int) {
                        ToastUtil.show(msg)
                        hideLoading()
                        UserSession.reportLoginFailure("账号密码登录", msg)
                    }

                    override fun onSuccess(response: LoginDataResult) {
                        hideLoading()
                        UserSession.onLoginSuccess(this@PwdLoginActivity, response.data, "账号密码登录")
                        // The result code 1000 tells the launching screen that login completed
                        // before this one closes.
                        setResult(1000)
                        finish()
                    }
                });
        } catch (e: Exception) {
            // This path covers synchronous failures such as a null phone; network failures arrive
            // through onError instead.
            e.printStackTrace()
            hideLoading()
        }
    }

}
