package app.clipboard2

import android.content.Context
import android.net.ConnectivityManager
import com.rendalia.common.YbBaseApplication

/**
 * Debug logging is on in a debug build only.
 */
object LogSwitch {

    @JvmStatic
    fun isEnabled(): Boolean = YbBaseApplication.getInstance()?.isDebugMode() == true

    /**
     * Whether the device has a connected network right now.
     */
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val manager = YbBaseApplication.getInstance()
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
