/*
 * Once registered through init, it receives every activity's lifecycle callbacks but acts only
 * when a LoginActivity is destroyed. At that point it reports to VerifyInterceptor whether
 * UserSession is logged in. The other callbacks are empty.
 */
package login

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.appconfig.UserSession

import com.rendalia.nok.ui.login.activity.LoginActivity
import com.rendalia.nok.ui.login.util.validator.VerifyInterceptor

/**
 * Ends the pending login check of VerifyInterceptor when the login page closes: logged in, the
 * check passes; closed without a login, it fails.
 */
class LoginManager private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Call this once; each registration adds another report when the login page closes.
     */
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is LoginActivity) {
            // The login state is read at destroy time, so a login completed before the page closes
            // counts as passed.
            VerifyInterceptor.loginPageClosed(UserSession.isLoggedIn())
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /**
         * Created with the companion; the private constructor makes it the only instance.
         */
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
