/*
 * Shows one admin permission switch for a material-quan and saves each user change to the server.
 * The current value is loaded from quanInfo after the listener is attached. loadingQuanInfo marks
 * changes made from code, so the listener does not post them back. A failed save reverts the
 * switch under the same flag, so the revert sends no request.
 */
package com.rendalia.nok.ui.material_quan

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.clipboard2.ToastUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.JoinQuanResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.nok.databinding.ActivityMaterialQuanManagerSettingsBinding
import api.ApiResult

class MaterialQuanManagerSettingsActivity : BaseActivity() {
    private lateinit var binding: ActivityMaterialQuanManagerSettingsBinding

    private var quanId = ""
    // Set while the switch is changed from code, so the listener skips the request
    private var loadingQuanInfo = false
    /**
     * Sends admin_del_member as 1 or 0 for the current quanId whenever the user toggles the
     * switch.
     */
    private val switchListener = CompoundButton.OnCheckedChangeListener { button, checked ->
        if (!loadingQuanInfo) {
            showProgressView()
            ApiClient.getInstance().post(
                "/api/materialQuan/setupQuanSwitch",
                mutableMapOf(
                    "name" to "admin_del_member",
                    "value" to (if (checked) "1" else "0"),
                    "quan_id" to quanId
                ),
                ApiResult::class.java,
                SwitchResponseCallback(this)
            )
        }
        // The flag is cleared here after a skipped code change. onSuccess also clears it, because
        // setting isChecked to the value it already has does not call the listener.
        loadingQuanInfo = false
    }
    private fun loadQuanInfo() {
        // The listener is attached before the load, so the code-driven update in onSuccess must be
        // wrapped in the flag.
        binding.switchDelete.setOnCheckedChangeListener(switchListener)
        ApiClient.getInstance().post(
            "/api/materialQuan/quanInfo",
            mapOf("quan_id" to quanId),
            JoinQuanResult::class.java,
            object : ResponseCallback<JoinQuanResult> {
                override fun onError(errorMessage: String, statusCode: Int) {
                    ToastUtil.show(errorMessage)
                }

                override fun onSuccess(response: JoinQuanResult) {
                    loadingQuanInfo = true
                    // A missing data object or value counts as off; only the string 1 turns the
                    // switch on.
                    binding.switchDelete.isChecked = (response.data?.admin_del_member ?: "0") == "1"
                    loadingQuanInfo = false
                }
            }
        )
    }

    override fun getPageName(): String {
        return "素材圈-管理员权限设置"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialQuanManagerSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }
        // quanId must be read before loadQuanInfo, which sends it.
        quanId = intent.getStringExtra("quan_id") ?: ""
        loadQuanInfo()
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Reports the outcome of one switch save.
     */
    class SwitchResponseCallback(private val activity: MaterialQuanManagerSettingsActivity) : ResponseCallback<ApiResult> {
        override fun onError(errorMessage: String, statusCode: Int) {
            ToastUtil.show(errorMessage)
            activity.hideProgressView()
            activity.loadingQuanInfo = true
            // Flips the switch back to its state before the failed save, with the flag set so this
            // change posts nothing.
            activity.binding.switchDelete.isChecked = !activity.binding.switchDelete.isChecked
            activity.loadingQuanInfo = false
        }

        override fun onSuccess(response: ApiResult) {
            // On success only the server message is shown, since the switch already shows the
            // saved value.
            ToastUtil.show(response.message)
            activity.hideProgressView()
        }
    }
}
