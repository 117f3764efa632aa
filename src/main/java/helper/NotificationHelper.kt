/*
 * Reports whether the system lets the app post notifications, and opens the screen where the user
 * can change that.
 */
package helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.rendalia.common.YbBaseApplication

object NotificationHelper {

    /** 系统是否允许本应用发通知 */
    @JvmStatic
    fun isEnabled(): Boolean =
        NotificationManagerCompat.from(YbBaseApplication.getInstance()).areNotificationsEnabled()

    /** 打开本应用的通知设置页，旧系统打不开时退到应用详情页 */
    @JvmStatic
    fun openSettings(context: Context) {
        // From Android O the app's own notification page is opened by package name; older versions
        // go straight to the app details page.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If the first screen cannot start, the app details page is tried; an exception from that
        // second attempt is not caught.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
