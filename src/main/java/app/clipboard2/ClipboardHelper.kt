/*
 * Copies plain text to the system clipboard under the "YB_CLIPBOARD" label, reads the first clip
 * item back through several filters, and blanks the clipboard after use. The label is shared so
 * that getClipboardText can skip clips this helper wrote, including the empty clip that
 * clearClipboard leaves behind. Reading can be turned off with the "can_use_clipboard" flag in the
 * default MMKV store, which defaults to true.
 */
package app.clipboard2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import com.tencent.mmkv.MMKV
import com.rendalia.common.YbBaseApplication
import java.util.regex.Pattern

object ClipboardHelper {

    @JvmStatic
    fun copyToClipboard(context: Context?, content: String?) {
        try {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = ClipData.newPlainText("YB_CLIPBOARD", content)
            clipboard?.setPrimaryClip(clip)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getClipboardText(
        context: Context,
        ignoreOurText: Boolean = true,
        checkIgnore: Boolean = true,
        checkSwitch: Boolean = true
    ): String? {
        // An empty string means the read was disabled or filtered out, while null means there was
        // no readable text or an exception was thrown.
        if (checkSwitch && !MMKV.defaultMMKV().getBoolean("can_use_clipboard", true)) {
            return ""
        }

        var clipboardText: String? = null

        try {
            val manager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (manager.hasPrimaryClip()) {
                val clip = manager.primaryClip
                if (clip != null && clip.itemCount > 0) {
                    val clipMeta = clip.description
                    // The label is checked before any item is read, so our own clip is rejected
                    // whatever its text is.
                    if (ignoreOurText && clipMeta != null && clipMeta.label == "YB_CLIPBOARD") {
                        return ""
                    }

                    // Only the first item is read, and any further items are ignored.
                    val item = clip.getItemAt(0)
                    if (item != null && item.text != null) {
                        val text = item.text.toString()
                        // Empty text leaves the result null rather than "".
                        if (text.isNotEmpty()) {
                            if (checkIgnore && isIgnoredText(text)) {
                                return ""
                            }
                            clipboardText = text
                        }
                    }
                }
            }
        } catch (ignore: Exception) {
            // Clipboard access failures are ignored; null is returned
        }
        return clipboardText
    }

    // Very short text, pure numbers, the app tag and "digits-digits" / "digits_digits" are not worth reading
    /**
     * Empties the clipboard when it still holds text, so the same text is not offered again.
     */
    @JvmStatic
    fun clearClipboard(context: Context?, text: String?) {
        try {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
            val current = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
            // The clip is replaced only if it still holds exactly the given text, so anything
            // copied later is kept; a null text never matches.
            if (current != null && current == text) {
                clipboard.setPrimaryClip(ClipData.newPlainText("YB_CLIPBOARD", ""))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isIgnoredText(copyText: String?): Boolean {
        if (!TextUtils.isEmpty(copyText)) {
            // For example, "abc" is ignored and "abcd" goes on to the next checks.
            if (copyText!!.length <= 3) {
                return true
            }

            // 是纯数字
            if (Pattern.compile("^\\d+$").matcher(copyText).matches()) return true

            if (TextUtils.equals(YbBaseApplication.getInstance().appTag, copyText)) {
                return true
            }

            // "123-456" and "12_34" match, but "12-34-56" does not, because only one separator is
            // allowed.
            if (Pattern.compile("^\\d+(-|_)\\d+$").matcher(copyText).matches()) return true
        }
        // Null or empty text counts as not ignored.
        return false
    }

}
