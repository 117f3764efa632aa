@file:JvmName("ExtensionKt")

package com.rendalia.common.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.ExclusionStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.luck.picture.lib.entity.LocalMedia
import com.rendalia.common.data.item.IntegerAdapter
import com.rendalia.common.data.item.LongAdapter
import kotlin.math.roundToInt
import net.lucode.hackware.magicindicator.MagicIndicator
import org.json.JSONObject

/**
 * 判断颜色是否为浅色
 */
fun Int.isLightColor(): Boolean {
    // Weighted brightness using 0.299/0.587/0.114, compared with the midpoint 128 of 0–255. Pure
    // red 0xFF0000 gives 255*0.299 ≈ 76, so it counts as dark; white gives 255, so it counts as
    // light.
    return ((Color.red(this) * 0.299 + Color.green(this) * 0.587 + Color.blue(this) * 0.114) >= 128)
}

fun createGson(strategy: ExclusionStrategy? = null): Gson {
    return GsonBuilder().setLenient()
        .registerTypeAdapter(
            Int::class.java,

            IntegerAdapter()
        )
        .registerTypeAdapter(
            Long::class.java,

            LongAdapter()
        )
        .apply {
            // Only a non-null strategy reaches the builder; with null the builder stays as
            // configured above.
            strategy?.let { addSerializationExclusionStrategy(it) }
        }
        .create()
}

/**
 * 安全获取 Int 值，如果 Map 中不包含 key、值不是 Int，则返回默认值 0
 */
inline fun <K, V> Map<K, V>?.getIntValue(key: K): Int {
    // A null map, a missing key or a non-Int value (such as 5L or "5") all give 0. Strings are not
    // parsed here, unlike getIntOrDefault.
    return (this ?: return 0)[key] as? Int ?: 0
}

/**
 * 安全获取 JSONObject 的字段，如果没有这个字段，则返回 null
 */
fun JSONObject?.optJsonObject(key: String): JSONObject? {
    // has() is checked first, so an absent key gives null without throwing. A present key whose
    // value is not an object makes getJSONObject throw, and that also becomes null.
    return if (this != null && has(key)) {
        try {
            getJSONObject(key)
        } catch (e: Exception) {
            null
        }
    } else null
}

/**
 * 安全获取 JSONObject 的字段，如果没有这个字段，则返回 null
 */
fun JSONObject?.optString(key: String): String? {
    return if (this != null && has(key)) {
        try {
            getString(key)
        } catch (e: Exception) {
            null
        }
    } else null
}

/**
 * optString under a name that JSONObject's own optString member cannot hide, so a non-null
 * receiver also gets null for a missing key.
 */
fun JSONObject?.optStringOrNull(key: String): String? = optString(key)

/**
 * 安全获取 Int 值，如果 Map 中不包含 key 或值不是 Int/String，则返回默认值 0
 */
inline fun <K, V> Map<K, V>?.getIntOrDefault(key: K, default: Int = 0): Int {
    // Strings are parsed, so "42" gives 42, but "4.2" or a Long value gives the default.
    val value = (this ?: return default)[key]
    return when (value) {
        is Int -> value
        is String -> value.toIntOrNull() ?: default
        else -> default
    }
}

/**
 * 安全获取 Long 值，如果 Map 中不包含 key 或值不是 Long /String，则返回默认值 0
 */
inline fun <K, V> Map<K, V>?.getLongOrDefault(key: K, default: Long = 0): Long {
    // An Int value such as 5 is not a Long and gives the default; "123" parses to 123L.
    val value = (this ?: return default)[key]
    return when(value){
        is Long -> value
        is String -> value.toLongOrNull() ?: default
        else -> default
    }
}

/**
 * 安全获取 String 值，如果获取不到或者空的，则返回空字符串
 */
inline fun <K, V> Map<K, V>?.getStringValue(key: K): String {
    // Non-String values such as numbers give "", not their text.
    return (this ?: return "")[key] as? String ?: ""
}

/** The same lookup, called with the map as its first argument. */
@JvmName("getStringValueOf")
fun <K, V> getStringValue(map: Map<K, V>?, key: K): String = map.getStringValue(key)

/**
 * 安全解析颜色
 */
fun String?.parseColorOrDefault(default: Int = Color.WHITE): Int {
    return try {
        // toColorInt throws on text it cannot parse, such as "#12"; that case and null both return
        // the default.
        this?.toColorInt() ?: default
    } catch (e: Throwable) {
        default
    }
}

/** The same parse, called with the colour text as its first argument. */
@JvmName("parseColorOrDefaultOf")
fun parseColorOrDefault(color: String?, default: Int = Color.WHITE): Int = color.parseColorOrDefault(default)

/**
 * 设置状态栏颜色，并根据颜色深浅设置状态栏图标模式
 */
fun Activity.setStatusBarColorWithLightMode(
    isFull: Boolean,
    color: Int
) {
    // With isFull true, content draws behind the system bars, so the caller must handle the
    // insets.
    WindowCompat.setDecorFitsSystemWindows(
        window,
        !isFull
    )
    window.statusBarColor = color // 设置颜色
    val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
    // Transparent is forced to dark icons. Its RGB is 0, so isLightColor would otherwise pick
    // light icons regardless of what shows behind the bar.
    windowInsetsController.isAppearanceLightStatusBars =
        if (color != Color.TRANSPARENT) color.isLightColor() else true // 根据背景色设置状态栏图标深浅
}

/**
 * 以当前时间戳为前缀，拼接去除非法字符后的名称
 */
fun generateFileName(name: String?): String {
    // Characters outside [a-zA-Z0-9_.] are dropped, so "a b(1).jpg" becomes "<millis>ab1.jpg". A
    // null name appends the text "null".
    return "${System.currentTimeMillis()}${name?.replace(Regex("[^a-zA-Z0-9_\\.]"), "")}"
}


/**
 * 复制
 * @param map 要被复制的数据
 */
fun JSONObject?.putAllSafely(map: Map<String, Any?>?) {
    try {
        // One try wraps the whole loop. A put that throws, such as a NaN Double, stops the copy,
        // and keys already put stay in place.
        if (this == null || map.isNullOrEmpty()) return
        for ((key, value) in map) {
            this.put(key, value)
        }
    } catch (_: Exception) {
    }
}

/**
 * 获取压缩后路径、剪切后路径或原路径
 */
fun LocalMedia.getFinalPath(): String {
    // Later checks win: the compressed path beats the cut path, and the cut path beats realPath.
    var path = realPath
    if (isCut) {
        path = cutPath
    }
    if (isCompressed) {
        path = compressPath
    }
    return path!!
}

/**
 * 设置 ViewPager 的页面变更监听
 * @param indicator MagicIndicator
 */
fun ViewPager.bindIndicatorToViewPager(indicator: MagicIndicator) {
    // The listener is added and never removed, so binding twice forwards every event twice.
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            indicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            indicator.onPageSelected(position)
        }

    })
}

/**
 * 设置 ViewPager2 的页面变更监听
 * @param indicator MagicIndicator
 */
fun ViewPager2.bindIndicatorToViewPager(indicator: MagicIndicator) {
    this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            indicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            indicator.onPageSelected(position)
        }

    })
}

/**
 * 通过反射放大 ViewPager2 内部 RecyclerView 的 touchSlop，降低滑动灵敏度
 * @param factor touchSlop 放大倍数
 */
fun ViewPager2.reduceDragSensitivity(factor: Int = 2) {
    // Any reflection failure is swallowed and the slop stays unchanged. With a slop of 8px and
    // factor 2 it becomes 16px. A second call multiplies again, giving ×4.
    runCatching {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * factor)
    }
}


/**
 * 扩展函数：在 Activity/Fragment 安全获取颜色，colorResId 不为 0 且没有异常，返回颜色值，否则返回默认值 0
 */
fun Int.getColorSafe(context: Context): Int {
    // 0 is never a valid resource ID. The fallback 0 equals Color.TRANSPARENT, so callers cannot
    // tell a failure from a transparent color.
    if (this == 0) {
        return 0
    }
    return try {
        ContextCompat.getColor(context, this)
    } catch (e: Exception) {
        0
    }
}

/**
 * 为 View 添加防抖点击事件监听器
 *
 * 该函数通过记录上次点击时间来实现防抖功能，防止用户快速连续点击，间隔为 500ms
 *
 * @param block 点击事件监听器，传入被点击的 View
 */
fun View.setDebouncedClickListener(
    block: View.OnClickListener?
) {
    val internalListener = object : View.OnClickListener {
        // State is per call: each call gets a fresh lastClickTime starting at 0, so the first
        // click always passes. Clicks at 0, 300 and 600 ms run the first and third.
        val debounceInterval = 500
        var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if ((now - lastClickTime) >= debounceInterval) {
                lastClickTime = now
                block?.onClick(v)
            }
        }
    }
    setOnClickListener(internalListener)
}

/**
 * The same listener, for callers that pass the View as the first argument.
 */
@JvmName("setDebouncedClickListenerOf")
fun setDebouncedClickListener(view: View, onClick: View.OnClickListener?) = view.setDebouncedClickListener(onClick)

fun IntArray?.getColorsSafe(context: Context): IntArray? {
    if (this == null) return null
    return try {
        // One unresolvable ID makes the whole result null, never a partial array.
        IntArray(this.size) { i ->
            ContextCompat.getColor(context, this[i])
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * 禁用 ViewPager2 内部 RecyclerView 的过度滚动效果，避免边界回弹
 */
fun ViewPager2.disableOverScroll() {
    val child = getChildAt(0)
    // When the first child is not a RecyclerView, this silently does nothing.
    if (child is RecyclerView) {
        child.overScrollMode = View.OVER_SCROLL_NEVER
    }
}

/**
 * 禁用 RecyclerView 的惯性滑动（fling）效果，防止快速滑动后仍有连续滚动
 */
fun RecyclerView.disableFling() {
    // A RecyclerView holds one fling listener, so this replaces any listener set earlier.
    setOnFlingListener(object : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            // 返回 true 表示“已消费”该 fling，不触发默认惯性
            return true
        }
    })
}

/**
 * 将 View 的 clipChildren 和 clipToPadding 递归设置为 false，避免裁剪子视图
 */
fun View.setClipChildrenRecursive() {
    if (this !is ViewGroup) {
        return
    }
    // The root is changed too; recursion stops at views that are not ViewGroups.
    clipChildren = false
    clipToPadding = false
    for (i in 0 until childCount) {
        getChildAt(i).setClipChildrenRecursive()
    }
}

/**
 * 自定义字体缓存
 */
var cachedTypeface: Typeface? = null

/**
 * 将 dp 值转换为 px 值
 * @param dp 要转换的 dp 值
 * @return 转换后的 px 值
 */
fun dpToPx(dp: Float): Float {
    // System resources ignore any per-Context density override. At density 3.0, 8dp gives 24px.
    val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
}

/**
 * 将 dp 整数值转换为 px 整数值
 * @param dp 要转换的 dp 整数值
 * @return 转换后的 px 整数值
 */
fun dpToPxInt(dp: Int): Int = dpToPx(dp.toFloat()).roundToInt()

/** dpToPx 的扩展写法，如 20f.dpToPx() */
@JvmName("floatDpToPx")
fun Float.dpToPx(): Float = dpToPx(this)

/** dpToPxInt 的扩展写法，如 8.dpToPxInt() */
@JvmName("intDpToPxInt")
fun Int.dpToPxInt(): Int = dpToPxInt(this)

/**
 * 将 px 值转换为 dp 值
 * @param px 要转换的 px 值
 * @return 转换后的 dp 值
 */
fun Int?.pxToDp(): Float =
    if (this != null) (this / Resources.getSystem().displayMetrics.density) else 0f

/**
 * 将 HTML 文本转换为 Spanned，文本为空时返回 null
 */
fun fromHtmlSafe(text: String?): Spanned? {
    if (text.isNullOrEmpty()) {
        return null
    }
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(
            text,
            Html.FROM_HTML_MODE_COMPACT
        )
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(text)
    }
}

/** fromHtmlSafe 的扩展写法，如 bean.content.fromHtmlSafe() */
@JvmName("stringFromHtmlSafe")
fun String?.fromHtmlSafe(): Spanned? = fromHtmlSafe(this)

/**
 * 拿自定义字体
 */
fun Context.loadCustomTypeface(): Typeface {
    // The cache is one top-level value shared by every caller. The application context keeps the
    // cached Typeface from holding an Activity.
    return cachedTypeface ?: Typeface.createFromAsset(
        applicationContext.assets,
        "fonts/抖音美好体.otf"
    ).also { cachedTypeface = it }
}


/**
 * 移除第一个满足条件的元素
 *
 * @param E 集合中元素的类型
 * @param filter 过滤谓词，返回 true 表示要删除
 * @return 是否成功删除了元素
 */
fun <E> MutableCollection<E>?.removeFirstMatch(filter: (E) -> Boolean): Boolean {
    if (this == null) return false
    // Returning right after remove means the for-loop never continues over a modified collection.
    for (element in this) {
        if (filter(element)) {
            remove(element)
            return true
        }
    }
    return false
}

/**
 * 移除所有满足条件的元素
 *
 * @param E 集合中元素的类型
 * @param filter 过滤谓词，返回 true 表示要删除
 * @return 是否至少删除了一个元素
 */
fun <E> MutableCollection<E>?.removeAllMatching(filter: (E) -> Boolean): Boolean {
    if (this == null) return false

    var removed = false
    // Iterator.remove deletes during iteration and the loop continues, so every match is removed.
    val iter = this.iterator()
    while (iter.hasNext()) {
        val item = iter.next()
        if (filter(item)) {
            iter.remove()
            removed = true
        }
    }
    return removed
}

/**
 * 获取焦点 并弹出键盘
 */
fun requestFocusAndShowKeyboard(view: View) {
    view.requestFocus()
    // The post defers showing the keyboard until queued work runs, after requestFocus.
    view.post {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
