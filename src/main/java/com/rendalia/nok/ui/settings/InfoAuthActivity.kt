/*
 * Shows an authentication settings screen with a company entry and a personal entry. The company
 * entry's text and tap action follow an integer status from SettingViewModel.companyWithdrawBind.
 * The personal entry appears only when MMKV holds a URL under "common_auth_url", and it also shows
 * text from authStatusText. onCreate registers both observers, sets the personal entry's
 * visibility, then refreshes with true. Later resumes refresh with false.
 */
package com.rendalia.nok.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityInfoAuthBinding
import navigation.RedirectNavigator

class InfoAuthActivity : BaseActivity() {

    /**
     * Set once per activity instance, so a recreated activity skips its first onResume refresh
     * again.
     */
    private var firstResume = true

    private val settingViewModel by lazy { getActivityViewModel(SettingViewModel::class.java) }

    private val binding by lazy { ActivityInfoAuthBinding.inflate(layoutInflater) }
    override fun getPageName(): String {
        return "实名信息认证"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener(::onNavigateBack)

        // Observers are registered before refreshUserInfo so the values it produces reach the
        // views.
        settingViewModel.companyWithdrawBind.observe(this, ::onAuthStatusChanged)
        settingViewModel.authStatusText.observe(this, ::onPersonalTextChanged)
        // Runs before any status arrives; a later status of 2 hides the personal entry even when a
        // URL exists.
        updatePersonalAuthVisibility()
        settingViewModel.refreshUserInfo(true)
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows onCreate, which already loaded the data
        if (!firstResume) {
            settingViewModel.refreshUserInfo(false)
        } else {
            firstResume = false
        }
    }

    private fun onAuthStatusChanged(it: Int) {
        updateAuthStatus(it)
    }

    private fun onPersonalTextChanged(it: String) {
        binding.settingPersonal.setNewEndText(it)
    }

    // 1: under review, 2: certified, anything else: not certified yet
    fun updateAuthStatus(it: Int) {
        when (it) {
            1 -> {
                binding.settingCompany.setEndText("审核中")
                // Clearing the listener removes any handler set by the else branch, so a status
                // change from 0 to 1 stops opening the certification screen.
                binding.settingCompany.setOnClickListener(null)
            }
            2 -> {
                binding.settingCompany.setEndText("已认证")
                binding.settingCompany.setOnClickListener(null)
                binding.settingPersonal.visibility = View.GONE
            }
            else -> {
                // The debounced listener opens CorporateCertificationActivity and ignores rapid
                // repeated taps.
                binding.settingCompany.setNewEndText("")
                binding.settingCompany.setDebouncedClickListener(::openCorporateCertification)
            }
        }
    }

    fun updatePersonalAuthVisibility() {
        // Read only here, called once from onCreate, so a URL stored later shows only after
        // recreation.
        val url = MMKV.defaultMMKV().getString("common_auth_url", null)
        if (url.isNullOrEmpty()) {
            binding.settingPersonal.visibility = View.GONE
        } else {
            binding.settingPersonal.visibility = View.VISIBLE
            binding.settingPersonal.setDebouncedClickListener { view ->
                RedirectNavigator.navigate(this, RedirectData(url, "web"))
            }
        }
    }

    /**
     * The toolbar arrow follows the same path as the system back button.
     */
    private fun onNavigateBack(view: View) { onBackPressed() }
    private fun openCorporateCertification(view: View) {
        startActivity(Intent(this, CorporateCertificationActivity::class.java))
    }
}
