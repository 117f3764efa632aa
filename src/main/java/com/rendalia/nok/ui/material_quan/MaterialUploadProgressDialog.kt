/*
 * Runs an image upload behind a non-cancellable-by-touch progress dialog. The upload starts as
 * soon as the view is built, reports percentages into the label and bar, and on completion hands
 * the result to the callback before closing. The running upload is kept as a Disposable and
 * disposed when the button is tapped and again in onDismiss, so closing the dialog by any route
 * stops it.
 */
package com.rendalia.nok.ui.material_quan

import android.content.DialogInterface
import android.view.View
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogMaterialQuanPublishBinding
import com.rendalia.nok.util.OssUploader
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Uploads images and shows the progress, then passes the uploaded list to the callback. Build it
 * only through create or newInstance; a recreated instance has no images or callback and closes itself.
 */
class MaterialUploadProgressDialog : YbBaseDialogFragment() {
    private lateinit var binding: DialogMaterialQuanPublishBinding
    private var images: List<MaterialImage>? = null
    private var onComplete: ((MutableList<MaterialImage>) -> Unit)? = null

    override fun getDialogView(): View {
        binding = DialogMaterialQuanPublishBinding.inflate(layoutInflater)
        // Outside taps must not close the dialog and leave the upload state unclear; only the
        // button or completion ends it.
        setCanceledOnTouchOutside(false)
        binding.tvAgree.setDebouncedClickListener {
            uploadDisposable?.dispose()
            dismissAllowingStateLoss()
        }
        // Local copy so the nullable field can be smart-cast; a missing list means the dialog was
        // not built through create.
        val images = images
        if (images == null) {
            dismissAllowingStateLoss()
            return binding.root
        }
        uploadDisposable = OssUploader.uploadMaterialImages(images, {
            // A reported value of 40 shows as "40%".
            binding.tvProgress.text = "$it%"
            binding.progressBar.progress = it
        }, {
            // The callback gets a mutable copy of the uploaded list.
            onComplete?.invoke(it.toMutableList())
            dismissAllowingStateLoss()
        })
        return binding.root
    }

    private var uploadDisposable: Disposable? = null
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        uploadDisposable?.dispose()
    }

    companion object {
        fun create(
            images: List<MaterialImage>,
            onComplete: ((MutableList<MaterialImage>) -> Unit)? = null
        ): MaterialUploadProgressDialog {
            return MaterialUploadProgressDialog().apply {
                this.images = images
                this.onComplete = onComplete
            }
        }

        /**
         * Lets Java callers use the same builder without the companion reference.
         */
        @JvmStatic
        fun newInstance(list: List<MaterialImage>, onComplete: ((MutableList<MaterialImage>) -> Unit)?): MaterialUploadProgressDialog {
            return create(list, onComplete)
        }
    }
}
