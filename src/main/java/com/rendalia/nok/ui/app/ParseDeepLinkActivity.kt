package com.rendalia.nok.ui.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreenAndAppClick
import com.rendalia.common.data.AppShortcutsItemData
import com.rendalia.common.data.RedirectData
import com.rendalia.common.utils.createGson
import com.rendalia.nok.util.RedirectJumper

/**
 * Entry of the launcher shortcuts (extra "shortcuts_data", the whole AppShortcutsItemData as JSON),
 * the desktop widgets (extra "appwidget_data", a RedirectData as JSON) and links opened with a data
 * URI. The first two become redirect_data, a URI becomes redirect_url, which MainActivity resolves
 * through the wake-up link.
 */
@SensorsDataIgnoreTrackAppViewScreenAndAppClick
class ParseDeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val shortcutsData = intent?.getStringExtra("shortcuts_data")
        val appWidgetData = intent?.getStringExtra("appwidget_data")
        val url = intent?.data?.toString()
        // A payload that fails to parse opens the app without a redirect.
        val redirectData = try {
            when {
                !shortcutsData.isNullOrEmpty() ->
                    createGson().fromJson(shortcutsData, AppShortcutsItemData::class.java)?.redirect_data

                !appWidgetData.isNullOrEmpty() ->
                    createGson().fromJson(appWidgetData, RedirectData::class.java)

                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (redirectData == null && !url.isNullOrEmpty()) {
            // A link always goes through Splash, which hands redirect_url on to MainActivity.
            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtra("redirect_url", url)
            startActivity(intent)
        } else if (isTaskRoot) {
            val intent = Intent(this, SplashActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("redirect_data", redirectData)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            RedirectJumper.redirectWithLogin(this, redirectData)
        }
        finish()
    }
}
