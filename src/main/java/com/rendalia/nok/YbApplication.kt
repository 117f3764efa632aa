/*
 * Application subclass that tracks foreground state by counting started and resumed activities,
 * and configures the push SDK according to the stored compliance flag. When the resumed count
 * drops to zero, a runnable is posted to run 500 ms later. If nothing has resumed by then, it
 * marks the app as in background, and if no activity is started either, it flags a refresh. The
 * first activity started after that flag gets its status bar reapplied if it is a BaseActivity,
 * and the flag clears. Destroying MainActivity resets both flags and cancels the pending runnable.
 */
package com.rendalia.nok

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.appconfig.UserSession
import app.appinfo.AppInfoCache
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.nok.ui.home.activity.MainActivity

class YbApplication : YbBaseApplication() {
    private var startedCount = 0
    private var resumedCount = 0
    private var inBackground = false
    private var needRefresh = false
    private var mainHandler: Handler = Handler(Looper.getMainLooper())
    private val backgroundRunnable = Runnable {
        markBackgroundIfIdle()
        markRefreshIfStopped()
    }

    override fun isLoggedIn(): Boolean {
        return UserSession.isLoggedIn()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                startedCount++
                if (startedCount == 1) {
                    if (needRefresh) {
                        if (activity is BaseActivity) {
                            activity.applyStatusBarDelayed()
                        }
                        needRefresh = false
                    }
                }
            }
            override fun onActivityResumed(activity: Activity) {
                resumedCount++
                if (resumedCount == 1) {
                    if (inBackground) {
                        inBackground = false
                    } else {
                        // A resume before the 500 ms delay elapses cancels the pending background
                        // check, so a brief gap between one activity pausing and another resuming
                        // doesn't count as background.
                        mainHandler.removeCallbacks(backgroundRunnable)
                    }
                }
            }
            override fun onActivityPaused(activity: Activity) {
                resumedCount--
                if (resumedCount == 0) {
                    mainHandler.postDelayed(backgroundRunnable, 500)
                }
            }
            override fun onActivityStopped(activity: Activity) {
                startedCount--
                markRefreshIfStopped()
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (activity is MainActivity) {
                    inBackground = false
                    needRefresh = false
                    mainHandler.removeCallbacks(backgroundRunnable)
                }
            }
        })

        // Without accepted compliance, collection authorization is denied; otherwise several
        // optional push features and auto wakeup are turned off before authorizing and
        // initializing the push SDK.
        if (!AppInfoCache.isComplianceAccepted(this)) {
            JCollectionAuth.setAuth(this, false)
        } else {
            JPushInterface.setSmartPushEnable(this, false)
            JPushInterface.setDataInsightsEnable(this, false)
            JPushInterface.setLinkMergeEnable(this, false)
            JPushInterface.setGeofenceEnable(this, false)
            JCollectionAuth.enableAutoWakeup(this, false)
            JCollectionAuth.setAuth(this, true)
            JPushInterface.init(this)
        }
    }

    private fun markBackgroundIfIdle() {
        if (resumedCount == 0) {
            inBackground = true
        }
    }

    private fun markRefreshIfStopped() {
        if (startedCount == 0 && inBackground) {
            needRefresh = true
        }
    }
}
