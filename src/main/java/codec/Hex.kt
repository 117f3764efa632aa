package codec

/**
 * Bytes as hex text and back, two lower-case digits per byte.
 */
object Hex {

    /**
     * Null or empty text gives no bytes; text of odd length or with a non-hex digit throws.
     */
    @JvmStatic
    fun decodeHex(text: String?): ByteArray {
        if (text.isNullOrEmpty()) return ByteArray(0)
        require(text.length % 2 == 0) { "odd number of hex digits" }
        return ByteArray(text.length / 2) { i ->
            ((Character.digit(text[2 * i], 16) shl 4) or Character.digit(text[2 * i + 1], 16)).also {
                require(it >= 0) { "not a hex digit" }
            }.toByte()
        }
    }

    @JvmStatic
    fun encodeHexString(bytes: ByteArray?): String = bytes?.joinToString("") { "%02x".format(it) } ?: ""
}
