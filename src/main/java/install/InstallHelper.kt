package install

import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error

/**
 * The install parameters OpenInstall attributed this install with (its data is the JSON text the
 * invitation link carried).
 */
object InstallHelper {

    /** The callback gets the parameters; its error slot stays null, as getInstall reports none. */
    fun getInstallData(callback: (AppData?, Error?) -> Unit) {
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                callback(appData, null)
            }
        })
    }
}
