package app.appconfig

import com.rendalia.nok.ui.login.util.validator.VerifyInterceptor

/**
 * Passes when a user is logged in; otherwise opens the login page.
 */
class LoginRedirectAction : VerifyInterceptor.Validator {
    override fun isValid(): Boolean = UserSession.isLoggedIn()

    override fun doValidate() {
        UserSession.requireLogin()
    }
}
