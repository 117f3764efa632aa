/*
 * Guesses whether an okio Buffer holds text by decoding up to 16 UTF-8 code points from a copy of
 * its first 64 bytes and rejecting any non-whitespace control character.
 */
package textcheck

import okio.Buffer
import java.io.EOFException

/**
 * Returns true if the buffer looks like human-readable text (not binary)
 */
fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer()
        val byteCount = minOf(size, 64L)
        copyTo(prefix, 0L, byteCount)

        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }

            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }

        return true
    } catch (_: EOFException) {
        return false
    }
}
