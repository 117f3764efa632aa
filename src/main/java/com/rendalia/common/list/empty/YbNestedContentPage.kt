/*
 * Provides the same content, empty, error and loading switching as YbContentPage, inside a
 * NestedScrollView. Its two styled attributes decide whether the viewport is filled and what
 * minimum height the error page has. The content and extra views come only from setTargetView; no
 * child is discovered. Every access to them is a safe call, so a state switch with no target
 * changes only the error page.
 */
package com.rendalia.common.list.empty

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.widget.NestedScrollView
import config.EmptyConfig
import app.res.AppResources

class YbNestedContentPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var targetView: View? = null
        private set

    private var extraView: View? = null
        private set
    private val fillViewport: Boolean
    private val contentMinHeight: Int
    val errorPage: YbErrorPage

    init {
        val typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.YbNestedContentPage)
        // Defaults to true when is_match is not set, which both fills the viewport and makes the
        // error page match_parent in height.
        fillViewport = typedArray.getBoolean(AppResources.Styleable.YbNestedContentPage_is_match, true)
        contentMinHeight = typedArray.getDimensionPixelSize(AppResources.Styleable.YbNestedContentPage_contentMinHeight,0)
        typedArray.recycle()
        setFillViewport(fillViewport)

        errorPage = YbErrorPage(context).also {
            // A minHeight of 0 leaves the error page at its natural height and gravity.
            if (contentMinHeight!= 0){
                it.minimumHeight=contentMinHeight
                it.gravity = Gravity.CENTER
            }
            // Wrap-content height when not filling the viewport, so the page can be shorter than
            // the scroll view.
            addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, if (fillViewport) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT))
            it.visibility = GONE
        }
    }

    fun setTargetView(view: View?) {
        targetView = view
    }

    fun setTargetView(view: View?, extraView: View?) {
        targetView = view
        this.extraView = extraView
    }

    fun setOnErrorButtonClickListener(listener: ((text: String) -> Unit)?) {
        errorPage.errorPageConfig.setOnButtonClick(listener)
    }

    // Keeps the current button listener when the config is replaced.
    fun setEmptyConfig(config: EmptyConfig) {
        config.setOnButtonClick(errorPage.errorPageConfig.onButtonClick())
        errorPage.errorPageConfig = config
    }

    fun showContent() {
        errorPage.visibility = GONE
        targetView?.visibility = VISIBLE
        extraView?.visibility = VISIBLE

    }

    fun showEmpty(
        emptyText: String = "",
        @DrawableRes iconRes: Int = 0,
        emptyContent: CharSequence? = null,
    ) {
        errorPage.visibility = VISIBLE
        targetView?.visibility = GONE
        extraView?.visibility = GONE

        // No button label is passed, so the empty state here always hides the error page's button.
        errorPage.showEmpty(emptyText, iconRes, emptyContent)
    }

    fun showError(errorText: String = "", @DrawableRes iconRes: Int = 0) {
        errorPage.visibility = VISIBLE
        targetView?.visibility = GONE
        extraView?.visibility = GONE

        errorPage.showError(errorText, iconRes)
    }

    fun showLoading() {
        errorPage.visibility = VISIBLE
        targetView?.visibility = GONE
        extraView?.visibility = GONE

        errorPage.showLoading()
    }

}
