/*
 * Uploads a list of images with OssUploader while showing percentage progress, then hands the list
 * the uploader returns to a caller callback and closes. The images and callback are passed through
 * newInstance as plain fields, not arguments. The running upload is disposed on the close button
 * and on every dismissal.
 */
package com.rendalia.nok.ui.view

import android.content.DialogInterface
import android.view.View
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogJsUploadProgressBinding
import com.rendalia.nok.util.OssUploader
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.JvmStatic

class JsUploadProgressDialog : YbBaseDialogFragment() {

    private var images: List<MaterialImage>? = null

    private var onComplete: ((List<MaterialImage>) -> Unit)? = null

    private lateinit var inflate: DialogJsUploadProgressBinding

    private var uploadDisposable: Disposable? = null

    override fun getDialogView(): View {
        inflate = DialogJsUploadProgressBinding.inflate(layoutInflater)
        setCanceledOnTouchOutside(false)
        inflate.tvAgree.setDebouncedClickListener {
            // Disposes the running upload before closing, so the close button also aborts the
            // upload.
            uploadDisposable?.dispose()
            dismissAllowingStateLoss()
        }

        // Fields are empty when the system rebuilds the dialog, so there is nothing to upload.
        val imgs = images ?: run { dismissAllowingStateLoss(); return inflate.root }
        uploadDisposable = OssUploader.uploadMaterialImages(imgs,
            { progress ->
                inflate.tvProgress.text = "$progress%"
            }, {
                // The callback runs before dismissal, while the dialog is still attached.
                onComplete?.invoke(it)
                dismissAllowingStateLoss()
            })

        return inflate.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissal can come from the close button, the completion path or the system, so
        // disposing here covers each route.
        uploadDisposable?.dispose()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            images: List<MaterialImage>,
            onComplete: ((List<MaterialImage>) -> Unit)? = null
        ): JsUploadProgressDialog {
            val dialog = JsUploadProgressDialog()
            dialog.images = images
            dialog.onComplete = onComplete
            return dialog
        }
    }
}
