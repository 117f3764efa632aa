/*
 * Runs one check request on create, with the content page moving from loading to either error or
 * content. The error button calls checkAuth again with the same redirectData, so a retry sends the
 * same parameters. A success with data fills the result text and image and may open a server
 * dialog; a success without data only shows the content page.
 */
package com.rendalia.nok.ui.app

import android.os.Bundle
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.AlipayAuthCallbackResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.nok.databinding.ActivityAlipayAuthResultBinding
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator

/**
 * 支付宝认证结果 (/app/alipay_auth_back), where the Alipay face authorisation returns. The link_val
 * of redirect_data goes to user/alipayFaceAuthCheck, whose title and icon are shown; a dialog_data
 * in the answer is shown as the server dialog.
 */
class RendaLiaAuthBackActivity : BaseActivity() {
    private lateinit var binding: ActivityAlipayAuthResultBinding
    private var redirectData: RedirectData? = null

    override fun getPageName(): String = "支付宝认证结果"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlipayAuthResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        // Null when the extra is missing or null, in which case checkAuth posts an empty map.
        redirectData = intent.getSerializableExtra("redirect_data") as RedirectData?
        binding.authContentPage.setTargetView(binding.authResultImage, binding.authResultText)
        binding.authContentPage.setOnErrorButtonClickListener {
            checkAuth()
        }
        checkAuth()
    }

    private fun checkAuth() {
        // Shown before each request, including retries, so the error view is replaced while the
        // call runs.
        binding.authContentPage.showLoading()
        ApiClient.getInstance().post(
            "/api/user/alipayFaceAuthCheck",
            redirectData?.link_val ?: mapOf(),
            AlipayAuthCallbackResult::class.java,
            object : ResponseCallback<AlipayAuthCallbackResult> {
                override fun onError(errorMessage: String, code: Int) {
                    binding.authContentPage.showError(errorMessage)
                }

                override fun onSuccess(result: AlipayAuthCallbackResult) {
                    binding.authContentPage.showContent()
                    // showContent has already run, so a success with null data leaves the views
                    // showing whatever they held from the layout.
                    val data = result.data ?: return
                    binding.authResultText.text = data.title
                    ImageLoader.loadImage(this@RendaLiaAuthBackActivity, data.icon_url, binding.authResultImage)
                    data.dialog_data?.let { RedirectNavigator.showNetDialog(it) }
                }
            })
    }
}
