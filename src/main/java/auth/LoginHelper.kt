package auth

import android.app.Application

import app.event.LoginEvent

import com.rendalia.nok.ui.login.util.validator.VerifyInterceptor

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * On logout, drops the login check still waiting, so it never runs for the next account.
 */
object LoginHelper {

    @JvmStatic
    fun init(application: Application) {
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onLoginStatusChanged(event: LoginEvent) {
        if (event.isLogout) {
            VerifyInterceptor.clearPending()
        }
    }
}
