/*
 * Startup initializer that initializes the login manager with the application context and then the
 * login helper; any exception is logged rather than allowed to fail startup, and it declares no
 * other initializers as dependencies.
 */
package com.rendalia.nok

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import auth.LoginHelper
import login.LoginManager

class LoginValidatorInitializer : Initializer<Unit> {


    override fun create(context: Context) {
        try {
            // The cast needs an Application context; if LoginManager init throws,
            // LoginHelper.init never runs.
            LoginManager.getInstance().init(context as Application)
            LoginHelper.init(context)
        } catch (e: Exception) {
            Log.e("LoginValidatorInitializer", "Login initialisation failed", e)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList() // 这个初始化器不依赖其他初始化器
    }

}
