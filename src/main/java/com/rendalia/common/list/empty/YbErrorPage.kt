/*
 * Shows one of three states, empty, error or loading, from views inflated from a layout: an icon,
 * a title, a subtitle, a button and a progress view. Each show method sets the visibility of every
 * one of these views, so calling a state fully replaces the one before. An EmptyConfig supplies
 * the fallback icons and texts and the button callback. The config is read each time a state is
 * shown or the button is clicked, so replacing it takes effect the next time. Setting a config
 * with a nonzero iconRes swaps the progress view for an image of that resource.
 */
package com.rendalia.common.list.empty

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import config.EmptyConfig
import app.res.AppResources

class YbErrorPage @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * With iconRes() equal to 0, the setter only stores the config and keeps the current progress
     * view.
     */
    var errorPageConfig = EmptyConfig()
        set(value) {
            field = value
            // A custom loading image replaces the current loading view.
            if (value.iconRes() != 0) {
                // The old loading view is removed so that showLoading and the other states only
                // toggle the new one.
                progressView?.let {
                    it.visibility = View.GONE
                    removeView(it)
                }
                progressView = ImageView(context).also {
                    it.setImageResource(value.iconRes())
                    // Stretches the image to the view's bounds, which are match_parent wide and
                    // wrap_content high.
                    it.scaleType = ImageView.ScaleType.FIT_XY
                }

                // A 10dp margin on every side.
                addView(progressView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).also {
                    val margin = 10.dpToPxInt()
                    it.setMargins(margin, margin, margin, margin)
                })
            }
        }

    private val iconView: ImageView
    private val titleView: TextView
    private val subTitleView: TextView
    private val buttonView: TextView
    /**
     * Nullable, so every state changes it through a safe call.
     */
    var progressView: View?

    init {
        LayoutInflater.from(context).inflate(AppResources.Layout2.layout_error_page, this, true)
        iconView = findViewById(AppResources.Id.ivEmpty)
        titleView = findViewById(AppResources.Id.tvEmpty)
        subTitleView = findViewById(AppResources.Id.tvSubEmpty)
        subTitleView.movementMethod = LinkMovementMethod.getInstance()
        // Hides the highlight drawn behind a tapped link in the subtitle.
        subTitleView.highlightColor = Color.TRANSPARENT
        buttonView = findViewById(AppResources.Id.btEmpty)
        progressView = findViewById(AppResources.Id.progress)
        // The callback is looked up in the current config at click time, so a later setEmptyConfig
        // or listener change applies. It receives the button's current label.
        buttonView.setDebouncedClickListener {
            errorPageConfig.onButtonClick()?.invoke(buttonView.text.toString())
        }
    }


    fun showEmpty(
        emptyText: CharSequence = "",
        @DrawableRes iconRes: Int = 0,
        emptyContent:CharSequence?=null,
        emptyButton: String? = null,
    ) {
        iconView.visibility = VISIBLE
        // An iconRes of 0 selects the config's empty icon. Any other value is used as given.
        iconView.setImageResource(errorPageConfig.emptyIconRes().takeIf { iconRes== 0 }?:iconRes)

        titleView.visibility = VISIBLE
        // An empty emptyText falls back to the config's empty text.
        titleView.text = emptyText.ifEmpty { errorPageConfig.emptyText() }

        // Links in the title become clickable only when the caller supplied the text.
        if(emptyText.isNotEmpty()){
            titleView.movementMethod = LinkMovementMethod.getInstance()
            titleView.highlightColor = Color.TRANSPARENT
        }

        if (!emptyContent.isNullOrEmpty()) {
            subTitleView.visibility = VISIBLE
            subTitleView.text = emptyContent
        } else {
            subTitleView.visibility = GONE
        }

        // The button shows only when the caller gives it a label, and otherwise stays hidden.
        if (!emptyButton.isNullOrEmpty()) {
            buttonView.visibility = VISIBLE
            buttonView.text = emptyButton
        } else {
            buttonView.visibility = GONE
        }
        progressView?.visibility = GONE

    }

    fun showError(errorText: String = "", @DrawableRes iconRes: Int = 0) {
        iconView.visibility = VISIBLE
        iconView.setImageResource(errorPageConfig.errorIconRes().takeIf { iconRes== 0 }?:iconRes)

        titleView.visibility = VISIBLE
        titleView.text = errorText.ifEmpty { errorPageConfig.errorText() }

        // In the error state the button is always shown with a fixed label.
        buttonView.visibility = VISIBLE
        buttonView.text = "点击重试"
        progressView?.visibility = GONE
        subTitleView.visibility = GONE

    }

    fun showLoading(){
        iconView.visibility = GONE
        titleView.visibility = GONE
        subTitleView.visibility = GONE

        buttonView.visibility = GONE
        progressView?.visibility = VISIBLE
    }
}
