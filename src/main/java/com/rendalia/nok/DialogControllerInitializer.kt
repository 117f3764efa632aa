/*
 * Startup initializer that silences RxJava's global error handler, copies the application's debug
 * flag into the list adapter, and then registers the dialog display facade with the application;
 * it declares no dependencies.
 */
package com.rendalia.nok

import android.content.Context
import androidx.startup.Initializer
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayFacade
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Dialog Controller 组件初始化器
 * 作用：应用启动时完成弹窗控制器的初始化
 */
class DialogControllerInitializer : Initializer<Unit> {

    /**
     * 初始化
     * @param context 上下文
     */
    override fun create(context: Context) {
        try {
            // 设置全局异常处理器，忽略未处理的异常
            RxJavaPlugins.setErrorHandler { }
            // Throws ClassCastException unless the context is the base application, so the adapter
            // flag and dialog registration are skipped and the catch prints the trace.
            val appliction = context as YbBaseApplication
            YbBaseAdapter.debugMode = appliction.isDebugMode

            // 注册弹窗控制器
            DialogDisplayFacade.register(appliction)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 依赖列表
     * @return 空列表，表示无依赖
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList() // 这个初始化器不依赖其他初始化器
    }
}
