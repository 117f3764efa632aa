/*
 * Reports the outcome of the system permission settings page back to an OnPermissionCallback. If
 * permissions are granted, the full original permission list is reported as all granted. If they
 * are denied, only a short toast is shown and the callback is never called.
 */
package com.rendalia.common.utils.permission

import android.widget.Toast

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.rendalia.common.YbBaseApplication

class PageCallback(
    private val callback: OnPermissionCallback?,
    private val permissions: MutableList<String>,
) : OnPermissionPageCallback {
    override fun onGranted() {
        callback?.onGranted(permissions, true)
    }

    override fun onDenied() {
        Toast.makeText(YbBaseApplication.getInstance(),"权限拒绝，使用该功能需要到应用设置里面允许",Toast.LENGTH_SHORT).show()
    }
}
