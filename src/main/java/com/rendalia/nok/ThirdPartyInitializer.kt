/*
 * Startup initializer that always pre-initializes the SDK helper and starts the third-party
 * components. Only once the stored compliance flag is accepted does it trim an oversized report
 * file and run full SDK initialization. The trim records the deleted file's size in the
 * application's endTime field, or 0 when nothing is deleted. Any exception from these steps is
 * logged instead of thrown.
 */
package com.rendalia.nok

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import app.api.SdkInitHelper
import app.appinfo.AppInfoCache
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.utils.FileUtil
import thirdparty.ThirdPartyStarter

/**
 * 第三方初始化器
 * 作用：应用启动时自动完成第三方初始化
 */
class ThirdPartyInitializer : Initializer<Unit> {

    /**
     * 初始化
     * @param context 上下文
     */
    override fun create(context: Context) {
        try {

            var appliction = context as YbBaseApplication
            SdkInitHelper.preInit(appliction)
            ThirdPartyStarter.start(appliction)
            if (AppInfoCache.isComplianceAccepted(appliction)) {
                // 瘦身本地遗留信息
                trimJcoreReport(appliction)
                SdkInitHelper.init(appliction)
            }
        } catch (e: Exception) {
            Log.e("ThirdPartyInitializer", "Third-party initialization failed", e)
        }
    }

    /**
     * 依赖列表
     * @return 空列表，表示无依赖
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList() // 这个初始化器不依赖其他初始化器
    }

    /**
     * Errors from the size lookup or the deletion are swallowed, leaving endTime at whatever value
     * it already had.
     */
    fun trimJcoreReport(application: YbBaseApplication) {
        try {
            val fileSize = FileUtil.getFileSize(application.filesDir.path + "/cn.jiguang.joperate.jcore_report")
            // 超过 3MB 时删除并记录其大小
            if (fileSize > 3145728L) {
                FileUtil.deleteFile(application.filesDir.path + "/cn.jiguang.joperate.jcore_report")
                application.endTime = fileSize
            } else {
                application.endTime = 0
            }
        } catch (e: Exception) {
        }
    }
}
