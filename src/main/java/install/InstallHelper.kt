package install

import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error

/**
 * The parameters OpenInstall attributed this install with; the data is JSON text that may carry
 * the inviter's "invitation" code.
 */
object InstallHelper {

    fun getInstallData(callback: (AppData?, Error?) -> Unit) {
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                callback(appData, null)
            }
        })
    }
}
