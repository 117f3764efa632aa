package oaid

import android.content.Context
import android.content.pm.PackageManager
import app.appinfo.AppInfoCache

/**
 * Device identifiers for request parameters and the web bridge: the OAID the id suppliers stored
 * in AppInfoCache (null while recommendations are switched off, "" before any was stored), and
 * the app's version name.
 */
object OaidHelper {

    /**
     * The helper is app-wide; the context is only there for callers that hold one.
     */
    @JvmStatic
    fun getHelper(context: Context): OaidHelper = this

    fun getOaid(): String? = AppInfoCache.getOaid()

    /**
     * "" when the package cannot be read.
     */
    @JvmStatic
    fun getAppVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
