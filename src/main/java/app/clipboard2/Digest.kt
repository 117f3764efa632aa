package app.clipboard2

import java.security.MessageDigest

/**
 * MD5 as 32 lower-case hex digits; text is hashed as UTF-8. Null in gives null out.
 */
object Digest {

    @JvmStatic
    fun md5(text: String?): String? = text?.let { md5(it.toByteArray(Charsets.UTF_8)) }

    @JvmStatic
    fun md5(bytes: ByteArray?): String? {
        if (bytes == null) return null
        return MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
    }
}
