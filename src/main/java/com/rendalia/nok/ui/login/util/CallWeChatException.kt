package com.rendalia.nok.ui.login.util

/**
 * WeChat could not be called or did not authorize; callers skip the error toast for it.
 */
class CallWeChatException(message: String) : Exception(message)
