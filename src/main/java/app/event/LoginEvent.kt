package app.event

/**
 * Posted on every login (isLogout false) and logout (isLogout true).
 */
data class LoginEvent(val isLogout: Boolean) {
    val isLoggedIn: Boolean
        get() = !isLogout
}
