/*
 * Wraps a content view and an error page in one FrameLayout and switches between them, so only the
 * content or the error page is visible at a time. The error page is created in init, added as a
 * full-size child and hidden. The content view is either set by the caller or found among the
 * inflated children the first time inflation, measure or layout runs with no target. The optional
 * extra view is hidden and shown together with the content view. Empty, error and loading states
 * make the error page visible and hand their arguments to its matching method, which falls back to
 * the page's config when they are left at their defaults.
 */
package com.rendalia.common.list.empty

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import config.EmptyConfig

class YbContentPage @JvmOverloads
constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context!!, attrs, defStyleAttr) {

    var targetView: View? = null
        // The setter is renamed on the JVM because the generated setTargetView(View?) would clash
        // with the explicit setTargetView(view: View?) below.
        @JvmName("targetView") set

    private var extraView: View? = null
        private set

    // Always a child of this layout, so updateTargetView skips it when it looks for the content
    // view.
    val errorPage: YbErrorPage

    init {
        // Children declared in XML are added after the constructor runs, so this usually finds
        // none; onFinishInflate, onMeasure and onLayout try again.
        if (targetView == null) {
            updateTargetView()
        }

        // Added during init, before any XML children, so it sits at index 0. With XML children A
        // and B the children are [errorPage, A, B].
        errorPage = YbErrorPage(context).also {
            val rlp = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )

            addView(it, rlp)
            it.visibility = GONE
        }
    }

    // Uses the last child that is not the error page as the content view.
    private fun updateTargetView() {
        // The error page is always one child, so a count of 1 means there is no content view. With
        // [errorPage, A, B] the loop assigns A and then B, and B stays the target.
        if (childCount > 1) {
            repeat(childCount) {
                val view = getChildAt(it)
                if (view !is YbErrorPage) {
                    targetView = view
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (targetView == null) {
            updateTargetView()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (targetView == null) {
            updateTargetView()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (targetView == null) {
            updateTargetView()
        }
    }

    fun setTargetView(view: View?) {
        targetView = view
    }

    fun setTargetView(view: View?, extraView: View?) {
        targetView = view
        this.extraView = extraView
    }

    fun setOnErrorButtonClickListener(listener:((text: String)->Unit)?) {
        errorPage.errorPageConfig.setOnButtonClick(listener)
    }

    // Keeps the current button listener when the config is replaced.
    fun setEmptyConfig(config: EmptyConfig){
        config.setOnButtonClick(errorPage.errorPageConfig.onButtonClick())
        errorPage.errorPageConfig = config
    }

    fun showContent() {
        errorPage.visibility = View.GONE
        // Needs a target, either set or found among the inflated children, or the !! throws.
        targetView!!.visibility = View.VISIBLE
        extraView?.visibility = VISIBLE

    }

    // Empty text and an icon of 0 tell the error page to use its config's defaults. The button
    // shows only when emptyButton is non-empty.
    fun showEmpty(emptyText: String = "", @DrawableRes iconRes: Int = 0,emptyContent: CharSequence?=null,emptyButton:String?=null) {
        errorPage.visibility = VISIBLE
        targetView!!.visibility = GONE
        extraView?.visibility = GONE

        errorPage.showEmpty(emptyText, iconRes,emptyContent,emptyButton)
    }

    fun showError(errorText: String = "", @DrawableRes iconRes: Int = 0) {
        errorPage.visibility = VISIBLE
        targetView!!.visibility = GONE
        extraView?.visibility = GONE

        errorPage.showError(errorText, iconRes)
    }

    // The error page hides its icon, texts and button and shows only its progress view.
    fun showLoading() {
        errorPage.visibility = VISIBLE
        targetView!!.visibility = GONE
        extraView?.visibility = GONE

        errorPage.showLoading()
    }

}
