package com.rendalia.nok.ui.login.util

/**
 * WeChat authorization that could not start (WeChat missing) or did not finish (failed or
 * refused). The user has been told already, so error consumers show no toast for it.
 */
class CallWeChatException(message: String?) : Exception(message)
