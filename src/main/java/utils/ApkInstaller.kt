/*
 * Opens the system install screen for an APK path, and does nothing when the file is missing.
 */
package utils

import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import com.rendalia.common.YbBaseApplication
import java.io.File

/**
 * 打开系统安装界面安装下载好的更新包。
 */
object ApkInstaller {
    /**
     * This must match a FileProvider authority the app declares, or getUriForFile throws.
     */
    private const val AUTHORITY = "com.rendalia.nok.fileprovider"

    @JvmStatic
    fun install(apkPath: String) {
        val context = YbBaseApplication.getInstance()
        val file = File(apkPath)
        if (!file.exists()) return
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, AUTHORITY, file)
        } else {
            android.net.Uri.fromFile(file)
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // Needed because the start comes from the application context, not an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(intent)
    }
}
