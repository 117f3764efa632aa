/*
 * Runtime permission requests built on XXPermissions. Each public function picks a permission list
 * and an explanation title and text, then passes them to one private requester. That requester
 * shows the explanation through PermissionInterceptor and maps the outcome to onGranted or
 * onDenied. Storage permissions depend on the Android version. Notification permission is granted
 * at once below Android 13.
 */
package com.rendalia.common.utils.permission

import android.Manifest
import android.content.Context
import android.os.Build
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 申请权限：先由 PermissionInterceptor 弹出说明，全部授予时回调 onGranted，否则回调 onDenied。
 * context 为空时什么也不做。
 */
private fun Context?.requestPermissions(
    permissions: List<String>,
    title: String,
    content: String,
    onDenied: (() -> Unit)?,
    onGranted: () -> Unit
) {
    // A null Context returns without calling either callback.
    val context = this ?: return
    XXPermissions.with(context)
        .permission(permissions)
        .interceptor(PermissionInterceptor(title, content))
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // A partial grant counts as a denial, so onGranted runs only when every requested
                // permission is held.
                if (allGranted) {
                    onGranted()
                } else {
                    onDenied?.invoke()
                }
            }

            // Permanent denial (doNotAskAgain) gets the same onDenied call as an ordinary refusal.
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                onDenied?.invoke()
            }
        })
}

/** 读写相册所需的存储权限；write 为 false 时只申请读取 */
private fun storagePermissions(write: Boolean): List<String> = when {
    // From Android 13 on, the media read permissions are requested whatever write says.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    // Below Android 13, write adds WRITE_EXTERNAL_STORAGE to the read permission.
    write -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    else -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}

private const val STORAGE_TITLE = "存储权限使用说明"
private const val STORAGE_CONTENT = "用于保存图片、视频到相册及选择相册中的图片、视频"

fun Context?.requestStoragePermission(
    write: Boolean = true,
    onDenied: (() -> Unit)? = null,
    onGranted: () -> Unit
) = requestPermissions(storagePermissions(write), STORAGE_TITLE, STORAGE_CONTENT, onDenied, onGranted)

/**
 * A plain-function form that always asks for write access.
 */
fun requestStoragePermission(
    context: Context?,
    onDenyCancel: (() -> Unit)? = null,
    allFineDoNext: () -> Unit
) = context.requestStoragePermission(true, onDenyCancel, allFineDoNext)

fun Context?.requestCameraPermission(onDenied: (() -> Unit)? = null, onGranted: () -> Unit) =
    requestPermissions(
        listOf(Manifest.permission.CAMERA),
        "相机权限使用说明",
        "用于拍摄照片、视频",
        onDenied,
        onGranted
    )

/**
 * On the JVM, both requestLocationPermission functions take (Context, Function0, Function0). The
 * JvmName keeps their signatures from clashing.
 */
@JvmName("requestLocationPermissionOf")
fun Context?.requestLocationPermission(onDenied: (() -> Unit)? = null, onGranted: () -> Unit) =
    requestPermissions(
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        "位置权限使用说明",
        "用于获取所在位置，推荐附近的优惠",
        onDenied,
        onGranted
    )

fun requestLocationPermission(context: Context?, onDenied: (() -> Unit)? = null, onGranted: () -> Unit) =
    context.requestLocationPermission(onDenied, onGranted)

fun Context?.requestCalendarPermission(onDenied: (() -> Unit)? = null, onGranted: () -> Unit) =
    requestPermissions(
        listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
        "日历权限使用说明",
        "用于添加、删除活动提醒",
        onDenied,
        onGranted
    )

/** Android 13 以下无需申请，直接回调 onGranted */
fun requestNotificationPermission(context: Context?, onGranted: () -> Unit, onDenied: (() -> Unit)? = null) {
    // POST_NOTIFICATIONS only exists from Android 13. Below that, onGranted runs at once on the
    // calling thread. Note that this function takes onGranted before onDenied.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        onGranted()
        return
    }
    context.requestPermissions(
        listOf(Manifest.permission.POST_NOTIFICATIONS),
        "通知权限使用说明",
        "用于接收订单、收益等消息提醒",
        onDenied,
        onGranted
    )
}
