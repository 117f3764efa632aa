package com.rendalia.nok.ui.login.util

/**
 * A WeChat authorization that did not complete: WeChat is missing, the user refused, or the SDK
 * failed. The error consumers of the WeChat flows show no toast for it.
 */
class CallWeChatException(message: String?) : Exception(message)
