/*
 * Handles a notification open: it pulls a redirect target from the intent's JSON, hands it on, and
 * then finishes at once. The target goes through SplashActivity when this activity is the task
 * root, and straight to RedirectJumper otherwise.
 */
package com.rendalia.nok.ui.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreenAndAppClick
import com.rendalia.common.data.RedirectData
import com.rendalia.common.utils.createGson
import com.rendalia.nok.util.RedirectJumper

@SensorsDataIgnoreTrackAppViewScreenAndAppClick
class JPushTransferActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The data URI string takes priority over the JMessageExtra extra; with neither, the
        // string is empty.
        val json = when {
            intent?.data != null -> {
                intent.data.toString()
            }

            intent.extras != null -> {
                intent.extras!!.getString("JMessageExtra")
            }

            else -> {
                ""
            }
        }

        // Empty input, a missing n_extras or redirect_data, or a parse error all lead to
        // navigation with null.
        if (json.isNullOrEmpty()) {
            navigateByRedirect(null)
        } else {
            try {
                val extra = createGson().fromJson(json, JMessageExtra::class.java)
                extra.n_extras?.redirect_data?.let {
                    navigateByRedirect(it)
                } ?: kotlin.run {
                    navigateByRedirect(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                navigateByRedirect(null)
            }
        }

        // Finishes in every case, so this screen never stays on the back stack.
        finish()
    }

    fun navigateByRedirect(
        dt: RedirectData? = null
    ) {
        //是否为任务栈的根 Activity
        if (isTaskRoot) {
            // As task root, no other screen of the app lies below, so the splash screen is started
            // with the target, possibly null, under redirect_data.
            val intent =
                Intent(this, SplashActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("redirect_data", dt)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            RedirectJumper.redirectWithLogin(this, dt)
        }
    }
}
