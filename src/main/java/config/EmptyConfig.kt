/*
 * Holds the loading image passed at construction (0 by default), fixed empty and error icons and
 * texts, and one replaceable button listener.
 */
package config

import androidx.annotation.DrawableRes
import app.res.AppResources

/**
 * 空页面/错误页的配置：加载中的图片（0 为默认进度条）、空与错误时的图标和文字，以及按钮点击（参数为按钮文字）。
 */
class EmptyConfig @JvmOverloads constructor(@DrawableRes private val iconRes: Int = 0) {

    private var onButtonClick: ((String) -> Unit)? = null

    fun iconRes(): Int = iconRes

    fun emptyIconRes(): Int = AppResources.Drawable2.img_common_empty

    fun emptyText(): String = "暂无数据"

    fun errorIconRes(): Int = AppResources.Drawable2.img_common_error

    fun errorText(): String = "网络不给力，请稍后重试"

    fun onButtonClick(): ((String) -> Unit)? = onButtonClick

    /**
     * A later call replaces the earlier listener; null removes it.
     */
    fun setOnButtonClick(listener: ((String) -> Unit)?) {
        onButtonClick = listener
    }
}
