/*
 * Builds a fullscreen dialog that previews a share picture and passes the caller's callbacks on to
 * the embedded share view. The create factory sets the share parameters and callbacks, and
 * getDialogView reads them when it builds the layout. If the main or sub share object carries an
 * HTML poster, a WebView is inflated and sized to the poster's aspect ratio. The share view then
 * gets a lambda that renders the poster card to a saved PNG. Otherwise the first image URL is
 * loaded into an ImageView, and if shareParams is null the layout is returned unconfigured.
 */
package com.rendalia.nok.ui.share.shareaction

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutShareDialogHtmlBinding
import com.rendalia.nok.databinding.LayoutSharePictureBinding
import app.clipboard2.MediaSaver
import sharemedia.UMYbImage

class YbSharePicDialog : YbBaseDialogFragment() {

    var onShareItemClick: ((skuId: String) -> Unit)? = null
    var onShareTaskFinished: ((shareTaskId: String) -> Unit)? = null
    /**
     * Read only inside getDialogView, so it must be assigned before the dialog's view is created.
     */
    var shareParams: ShareParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the fullscreen theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenDialogStyle)
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled", "DefaultLocale")
    override fun getDialogView(): View {
        val binding = LayoutSharePictureBinding.inflate(LayoutInflater.from(requireContext()))
        shareParams?.let {
            binding.shareView.setShareParams(it)
            binding.shareView.onCancelClick = { dismissAllowingStateLoss() }
            binding.shareView.onShareItemClick = onShareItemClick
            // The task-finished callback is wired only when a task id exists, and the lambda reads
            // shareParams again each time it fires.
            if (!it.shareTaskId.isNullOrEmpty()) {
                binding.shareView.onShareTaskFinished = {
                    onShareTaskFinished?.invoke(shareParams!!.shareTaskId.orEmpty())
                }
            }

            // html 的处理
            val htmlPoster =
                when {
                    // The main share object takes priority, and the sub object is used only when
                    // the main one is not an image UMYbImage. The safe cast there yields null for
                    // any other object type.
                    it.mainShareType == YbShareType.IMAGE &&
                        it.mainShareObject is UMYbImage -> {
                        (it.mainShareObject as UMYbImage).htmlPosterBean
                    }
                    it.subShareType == YbShareType.IMAGE -> {
                        (it.subShareObject as? UMYbImage)?.htmlPosterBean
                    }
                    else -> null
                }

            if (htmlPoster != null) {
                binding.iv.visibility = View.GONE
                // A ViewStub can be inflated only once, which fits because getDialogView builds
                // the view once per dialog view.
                val stub = binding.webViewStub.inflate()
                val html = LayoutShareDialogHtmlBinding.bind(stub)
                // the poster is only displayed, touches are swallowed
                html.webView.setOnTouchListener { _, _ ->
                    true
                }
                val constraintSet = ConstraintSet()
                constraintSet.clone(html.root)
                // For example, a 750 by 1334 poster gives "750:1334", so the card keeps that
                // proportion at whatever width the layout gives it.
                val ratio = String.format("%d:%d", htmlPoster.width, htmlPoster.height)
                constraintSet.setDimensionRatio(R.id.cardView, ratio)
                constraintSet.applyTo(html.root)
                // The WebView setup is posted so it runs after the layout pass has applied the new
                // constraints.
                html.root.post {
                    html.webView.apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        settings.loadWithOverviewMode = true
                        settings.useWideViewPort = true
                        settings.minimumFontSize = 8
                        settings.allowFileAccess = false
                        settings.setSupportZoom(false)
                        settings.displayZoomControls = false
                        htmlPoster.html?.let { url ->
                            if (url.startsWith("https://") || url.startsWith("http://")) {
                                loadUrl(url)
                            } else {
                                // Any string that is not an http(s) URL is treated as raw HTML
                                // markup. It is base64-encoded so that loadData does not misread
                                // characters such as '#' or '%'.
                                val base64 =
                                    Base64.encodeToString(url.toByteArray(), Base64.NO_PADDING)
                                loadData(base64, "text/html", "base64")
                            }
                        }
                    }
                }
                // The capture runs only when the share view asks for the poster, so the card is
                // drawn at its laid-out size at that moment.
                binding.shareView.getHtmlPoster = {
                    generatePicture(html.cardView)
                }
            } else {
                binding.iv.visibility = View.VISIBLE
                val url = when {
                    it.mainShareType == YbShareType.IMAGE &&
                        it.mainShareObject is UMYbImage -> {
                        (it.mainShareObject as UMYbImage).imageList?.getOrNull(0)
                    }
                    it.subShareType == YbShareType.IMAGE -> {
                        (it.subShareObject as? UMYbImage)?.imageList?.getOrNull(0)
                    }
                    else -> null
                }
                // Corners are rounded by 6dp converted to pixels, and the placeholder drawable is
                // shown while the image loads.
                Glide.with(requireContext())
                    .load(url ?: "")
                    .transform(RoundedCorners(6.dpToPxInt()))
                    .apply(
                        RequestOptions().placeholder(R.drawable.detail_course_default)
                    )
                    .into(binding.iv)
            }
        }
        return binding.root
    }

    /**
     * The view must already be laid out, since createBitmap rejects a zero width or height.
     */
    private fun generatePicture(view: View): String {
        var bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        // Narrow captures are upscaled with their aspect ratio kept. For example, 400x600 becomes
        // 800 by 600*800/400 = 1200, while wider bitmaps are left unchanged.
        if (bitmap.width < 800) { // 宽度不能小于 800
            bitmap = Bitmap.createScaledBitmap(
                bitmap,
                800,
                bitmap.height * 800 / bitmap.width,
                true
            )
        }

        // The string that saveBitmapForShare returns is passed on to the share view, with an empty
        // string in place of null.
        return YbBaseApplication.getInstance().let {
            MediaSaver.saveBitmapForShare(
                it,
                bitmap,
                null,
                Bitmap.CompressFormat.PNG
            )
        } ?: ""
    }

    companion object {

        /**
         * Exposed as a static method so Java callers can call YbSharePicDialog.create directly.
         */
        @JvmStatic
        fun create(
            shareParams: ShareParams,
            onShareItemClick: ((String) -> Unit)? = null,
            onShareTaskFinished: ((String) -> Unit)? = null
        ): YbSharePicDialog {
            return YbSharePicDialog().apply {
                this.onShareTaskFinished = onShareTaskFinished
                this.shareParams = shareParams
                this.onShareItemClick = onShareItemClick
            }
        }
    }
}
