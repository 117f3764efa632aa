package thirdparty

import android.app.Application

import com.fm.openinstall.OpenInstall
import com.fm.openinstall.SharePlatform
import com.fm.openinstall.listener.ResultCallback

/**
 * OpenInstall, for install attribution and share statistics. start only pre-initialises it, which
 * collects nothing; SdkInitHelper.init starts it after the privacy consent.
 */
object ThirdPartyStarter {

    @JvmStatic
    fun start(application: Application) {
        OpenInstall.preInit(application)
    }

    /**
     * Reports a share by this user on the given platform.
     */
    @JvmStatic
    fun startShare(userId: String, sharePlatform: SharePlatform, mOpenInstallDataCallback: ResultCallback<Void>?) {
        OpenInstall.reportShare(userId, sharePlatform, mOpenInstallDataCallback)
    }
}
