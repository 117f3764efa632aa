/*
 * Shows a progress dialog while a list of MaterialImage items is saved to the device: videos go
 * through MediaSaver.downloadVideo and all other items through saveImageFromUrl. newInstance
 * stores the list and an onComplete callback. getDialogView starts the downloads and updates the
 * counter text and progress bar on the main thread. When the stream ends, it passes the list, or
 * an empty list on error, to onComplete and then dismisses. The close button and onDismiss both
 * dispose the subscription, so callbacks stop once the dialog is gone.
 */
package com.rendalia.nok.ui.real_material

import android.content.DialogInterface
import android.view.View
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogMaterialDownloadProgressBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import app.clipboard2.MediaSaver
import scheduler.SchedulerProvider

class MaterialDownloadProgressDialog : YbBaseDialogFragment() {
    private var images: List<MaterialImage>? = null

    private lateinit var binding: DialogMaterialDownloadProgressBinding

    /**
     * Receives the full list once every item has reported back, even if some of them failed, or an
     * empty list when the stream errors.
     */
    private var onComplete: ((List<MaterialImage>) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(
                images: List<MaterialImage>,
                onComplete: ((List<MaterialImage>) -> Unit)? = null
        ): MaterialDownloadProgressDialog {
            return MaterialDownloadProgressDialog().apply {
                this.images = images
                this.onComplete = onComplete
            }
        }
    }

    /**
     * Returns null and starts nothing when the list is empty.
     */
    private fun downloadMaterialImages(
            images: List<MaterialImage>,
            onProgress: ((String, Int) -> Unit)? = null,
            onFinished: (List<MaterialImage>) -> Unit
    ): Disposable? {
        if (images.isEmpty()) {
            return null
        }
        // Both counters are only touched in the onNext handler, which runs on the main thread
        // after observeOn, so the concurrent downloads do not race on them.
        var count = 0f
        var failCount = 0
        return Observable.fromIterable(images)
                .flatMap { material ->
                    Observable.create<String> { emitter ->
                        if (material.is_video == "1") {
                            MediaSaver.downloadVideo(material.url!!, requireContext(), false) { uri ->
                                // An empty url marks a failed download
                                val url = if (uri != null) material.url!! else ""
                                emitter.onNext(url)
                                emitter.onComplete()
                            }
                        } else {
                            MediaSaver.saveImageFromUrl(
                                    requireContext(),
                                    material.url
                            ) { uri ->
                                val url = if (uri != null) material.url!! else ""
                                emitter.onNext(url)
                                emitter.onComplete()
                            }
                        }
                    }
                }
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                        {
                            // A failed item still advances the counter below, so the progress bar
                            // always reaches the total.
                            if (it.isEmpty()) {
                                failCount += 1
                            }

                            // 完成一个
                            count += 1f
                            // For example, with 4 items, after the third result the text reads
                            // "3/4" and the progress is 3 / 4 * 100 = 75.
                            onProgress?.invoke("${count.toInt()}/${images.size}", (count / images.size * 100f).toInt())
                            // Throwing only when every item has failed sends the stream to the
                            // error handler, which passes an empty list; with only some failures
                            // the stream completes and passes the full list.
                            if (failCount == images.size) {
                                throw Throwable("下载失败")
                            }
                        },
                        {
                            onFinished(emptyList())
                        },
                        {
                            // 完成所有任务
                            onFinished(images)
                        }
                )
    }

    override fun getDialogView(): View {
        binding = DialogMaterialDownloadProgressBinding.inflate(layoutInflater).apply {
            setCanceledOnTouchOutside(false)

            tvAgree.setDebouncedClickListener {
                disposable?.dispose()
                dismissAllowingStateLoss()
            }

            tvProgress.setText("0/${images?.size}")
        }
        // images are set through newInstance; a dialog recreated by the system has none and closes.
        val images = images
        if (images == null) {
            dismissAllowingStateLoss()
            return binding.root
        }
        // Stored so the close button and onDismiss can dispose it; its declaration below runs at
        // construction, before this assignment.
        disposable = downloadMaterialImages(
                images = images,
                onProgress = { progressText, progress ->
                    binding.tvProgress.setText(progressText)
                    binding.progressBar.setProgress(progress)
                },
                onFinished = {
                    onComplete?.invoke(it)
                    dismissAllowingStateLoss()
                },
        )
        return binding.root
    }

    private var disposable: Disposable? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Disposing here stops pending downloads from updating the binding or calling onComplete
        // after the dialog has closed; a repeat dispose after the close button has no further
        // effect.
        disposable?.dispose()
    }
}
