package api

/**
 * Base of every server result: the envelope's code, message and server time (seconds). Subclasses
 * add their typed data field; code == 1 means success.
 */
open class ApiResult {
    var code: Int = 0
    var message: String? = null
    var timestamp: Long = 0
    val isSuccess: Boolean
        get() = code == 1
}
