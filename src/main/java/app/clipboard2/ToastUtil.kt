/*
 * Shows toasts on the main thread from any thread, either as the system toast or as a custom
 * centred text view. The style is chosen anew for each toast. A value set through
 * setCustomToastEnabled wins; otherwise the stored custom_toast flag is read.
 */
package app.clipboard2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.rendalia.common.YbBaseApplication
import com.tencent.mmkv.MMKV

/**
 * 全局 Toast。服务端下发的 custom_toast 为 "1"（默认）时用自绘的居中样式，否则用系统样式。
 */
object ToastUtil {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Null until set; while null, each toast reads the stored flag again, and the result is not
     * kept here.
     */
    private var customToastEnabled: Boolean? = null

    @JvmStatic
    fun setCustomToastEnabled(enabled: Boolean) {
        customToastEnabled = enabled
    }

    private fun isCustomToastEnabled(): Boolean {
        // When reading the stored flag throws, the custom style is used.
        return customToastEnabled ?: runCatching {
            MMKV.defaultMMKV().getString("custom_toast", "1") == "1"
        }.getOrDefault(true)
    }

    @JvmStatic
    fun show(message: CharSequence?) {
        // Empty text shows nothing.
        if (message.isNullOrEmpty()) return
        // Toasts are created and shown on the main looper; calls from other threads are posted
        // there and show later, in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(message).show()
        } else {
            mainHandler.post { makeToast(message).show() }
        }
    }

    @JvmStatic
    fun showToast(message: CharSequence?) {
        show(message)
    }

    private fun makeToast(message: CharSequence): Toast {
        // Built on the application context, so the toast does not depend on any activity.
        val context = YbBaseApplication.getInstance().applicationContext
        if (!isCustomToastEnabled()) {
            return Toast.makeText(context, message, Toast.LENGTH_SHORT)
        }
        val density = context.resources.displayMetrics.density
        val textView = TextView(context).apply {
            text = message
            setTextColor(Color.WHITE)
            textSize = 14f
            gravity = Gravity.CENTER
            // Padding is 16 by 10 dp in pixels, e.g. 48 by 30 px at density 3.
            val h = (16 * density).toInt()
            val v = (10 * density).toInt()
            setPadding(h, v, h, v)
            background = GradientDrawable().apply {
                // Translucent black box with corners of 8 dp.
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
        }
        @Suppress("DEPRECATION")
        return Toast(context).apply {
            duration = Toast.LENGTH_SHORT
            view = textView
            // Centres the toast on screen in place of the system style's position.
            setGravity(Gravity.CENTER, 0, 0)
        }
    }
}

fun CharSequence?.toast() = ToastUtil.show(this)
