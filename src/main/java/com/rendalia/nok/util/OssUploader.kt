/*
 * Uploads local files to Aliyun OSS with temporary STS credentials that are fetched from the
 * backend's getOss endpoint before every upload batch. All three entry points follow the same
 * pattern: request credentials, then build an OSSClient with 15-second timeouts, 10 concurrent
 * requests and 2 retries. Each file goes under an app/<yyyy/MM/dd>/image/<generated name> key and
 * is reported as host + "/" + key. uploadFile and uploadImages use plain callbacks and report
 * failure as an empty string or empty list. uploadMaterialImages is an RxJava chain that reports
 * progress and writes the resulting URLs back into the MaterialImage objects it was given.
 */
package com.rendalia.nok.util

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.luck.picture.lib.entity.LocalMedia
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.OSSDataResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.FileUtil
import com.rendalia.common.utils.getFinalPath
import scheduler.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import ixradex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import com.rendalia.common.utils.generateFileName

object OssUploader {

    // With yb.api.base set, uploads go to the backend replacement's OSS-compatible store.
    val ossEndpoint = System.getProperty("yb.api.base") ?: "oss-cn-qingdao.aliyuncs.com"
    /**
     * All three upload paths put objects into this one bucket; only the object key varies per
     * file.
     */
    const val bucketName = "rendalia"
    const val ossApiUrl = "http://api.example/api/System/getOss/"

    // 获取OSS客户端
    fun fetchOssClient(): Observable<Pair<String, OSSClient>> {
        val requestParams = mutableMapOf<String, Any>()
        // Nothing here caches a client; each call builds a new credential request chain and so a
        // new OSSClient.
        val obs = ApiClient.instance.rxRequest(
            "/api/System/getOss", requestParams,
            OSSDataResult::class.java
        )
        // The credential response becomes a (host, client) pair, or an error when it carries no
        // data, and is turned into an Observable so callers can flatMap it into a multi-item
        // upload stream.
        return obs.flatMap(OssClientMapper).toObservable()
    }

    /**
     * Builds the client for the Rx path from the application context, whereas the callback paths
     * use the Context passed in by the caller.
     */
    private object OssClientMapper : Function<OSSDataResult, SingleSource<out Pair<String, OSSClient>>> {
        override fun apply(t: OSSDataResult): SingleSource<out Pair<String, OSSClient>> {
            return if (t.data != null) {
                val credentialProvider = OSSStsTokenCredentialProvider(
                    t.data!!.AccessKeyId,
                    t.data!!.AccessKeySecret,
                    t.data!!.SecurityToken
                )
                val conf = ClientConfiguration()
                // Timeouts are in milliseconds: 15 * 1000 gives 15 seconds each for connecting and
                // for socket reads.
                conf.connectionTimeout = 15 * 1000
                conf.socketTimeout = 15 * 1000
                conf.maxConcurrentRequest = 10
                conf.maxErrorRetry = 2
                // A missing host becomes an empty string here, so material URLs built later would
                // start with "/"; the callback paths treat an empty host as failure instead.
                val hostUrl = t.data!!.host ?: ""
                val oss = OSSClient(YbBaseApplication.instance, ossEndpoint, credentialProvider, conf)
                Single.just(Pair(hostUrl, oss))
            } else {
                // Failing the Single sends the chain to the subscriber's error handler; in
                // uploadMaterialImages that means onComplete receives an empty list.
                Single.error(RuntimeException("上传失败"))
            }
        }
    }


    /**
     * Uploads one file by path. The callback gets the public URL on success, or an empty string
     * when the credential request, its data, its host or the put itself fails.
     */
    fun uploadFile(context: Context, path: String, callback: (String) -> Unit) {
        val requestParams = mutableMapOf<String, Any>()
        ApiClient.instance.post("/api/System/getOss", requestParams,
            OSSDataResult::class.java,
            OssUploadCallback(context, callback, path)
        )
    }

    // 上传到oss
    fun uploadToOss(path: String, callback: (String) -> Unit,
                    oss: OSSClient, host: String) {
        val fileName = FileUtil.getFileName(path)
        // The date segment comes from the device clock at call time, so files uploaded on the same
        // day share a folder; generateFileName supplies the per-file last segment.
        val uploadDate = SimpleDateFormat("yyyy/MM/dd").format(Date())
        val uploadObjectName = "app/$uploadDate/image/${generateFileName(fileName)}"
        val put = PutObjectRequest(bucketName, uploadObjectName, path)

        // asyncPutObject returns at once and the callback runs later from the SDK; nothing here
        // switches that callback to the main thread.
        oss.asyncPutObject(put, PutObjectCallback(host, uploadObjectName, callback))
    }

    /**
     * Empty input returns without ever invoking the callback. The later buffer(images.size) relies
     * on this, because RxJava rejects a buffer count of zero.
     */
    fun uploadImages(context: Context, images: List<LocalMedia>, callback: (List<String>) -> Unit) {
        if (images.isNullOrEmpty()) return
        val requestParams = mutableMapOf<String, Any>()
        ApiClient.instance.post("/api/System/getOss",
            requestParams,
            OSSDataResult::class.java,
            MultiUploadCallback(context, callback, images)
        )
    }

    // 素材上传OSS
    @SuppressLint("CheckResult")
    fun uploadMaterialImages(
        images: List<MaterialImage>,
        onProgress:((Int)->Unit)? = null,
        onComplete: (List<MaterialImage>) -> Unit
    ):Disposable? {
        if (images.isNullOrEmpty()) return null
        val progressMap = mutableMapOf<String,Float>()
        // size counts only images still marked from_local, since only those emit progress; three
        // images with two local give size 2.
        val size = images.fold(0) { acc, img -> if (img.from_local) acc+1 else acc }
        var isVideo = false
        // One video anywhere in the list turns on throttling for the whole batch.
        images.forEach { if (isVideo.not() && it.is_video == "1") isVideo = true }

        var observable = fetchOssClient()
            .flatMap(MaterialListMapper(images))
        // 视频批次对进度事件做节流，后续订阅基于节流后的 observable
        if (isVideo) observable = observable.throttleFirst(50, TimeUnit.MILLISECONDS)
        // The progress map and size are created per call, so separate calls do not share progress
        // state.
        return observable
            .observeOn(SchedulerProvider.mainThread()).subscribe(
                ProgressConsumer(progressMap, size, onProgress),
                FailureConsumer(onComplete)
            ) {
                // Completion hands back the same list instance. Uploaded entries now carry their
                // new url and have from_local cleared, while entries that were already remote are
                // unchanged.
                onComplete(images)
            }
    }

    private class MaterialListMapper(private val imgList:List<MaterialImage>): Function<Pair<String, OSSClient>,ObservableSource<Pair<String, Float>>> {
        override fun apply(ossPair:Pair<String, OSSClient>): ObservableSource<Pair<String, Float>> {
            // flatMap starts every image's upload without waiting for the previous one, so
            // progress events from different files interleave; each event is tagged with its
            // object key.
            return Observable.fromIterable(imgList).flatMap(MaterialUploader(ossPair))
        }
    }

    private class MaterialUploader(private val ossPair:Pair<String, OSSClient>): Function<MaterialImage,ObservableSource<Pair<String, Float>>> {
        override fun apply(img: MaterialImage): ObservableSource<Pair<String, Float>> {
            // The emitter is passed on to the SDK callbacks, which end this inner stream with
            // onComplete or onError.
            return Observable.create { uploadMaterial(img,ossPair,it) }
        }
        private class MaterialUploadCallback(
            private val emitter: ObservableEmitter<Pair<String, Float>>, private val ossPair: Pair<String, OSSClient>,
            private val key:String, private val image: MaterialImage
        ) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                if (!emitter.isDisposed) {
                    // The URL is written back only while the subscriber is still listening, so an
                    // image in a disposed batch stays marked as local.
                    image.url = "${ossPair.first}/$key"
                    image.from_local = false
                }
                // Completing an emitter that is already disposed has no effect in RxJava.
                emitter.onComplete()
            }
            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                // One failing file errors the merged stream, which cancels the batch and sends an
                // empty list to onComplete; images that already finished keep their new urls.
                emitter.onError(Throwable("上传失败"))
            }
        }
        private fun uploadMaterial(img: MaterialImage, ossPair:Pair<String, OSSClient>,emitter:ObservableEmitter<Pair<String, Float>>) {
            // Already-remote images finish at once without emitting progress, which matches size
            // leaving them out.
            if (!img.from_local) return emitter.onComplete()
            if(img.image != null) {
                val fileName = img.image!!.fileName
                val uploadDate = SimpleDateFormat("yyyy/MM/dd").format(Date())
                val key = "app/$uploadDate/image/${generateFileName(fileName)}"
                val path = img.image!!.getFinalPath()
                val request = PutObjectRequest(bucketName, key, path)
                // Progress is keyed by the request's object key, so ProgressConsumer stores one
                // fraction per file.
                request.progressCallback = OSSProgressCallback<PutObjectRequest> { progressRequest, currentSize, totalSize ->
                    emitProgress(emitter,progressRequest,currentSize,totalSize)
                }
                ossPair.second.asyncPutObject(request, MaterialUploadCallback(emitter, ossPair, key, img))
            }
        }
        private fun emitProgress(emitter:ObservableEmitter<Pair<String, Float>>,request: PutObjectRequest,currentSize:Long,totalSize:Long) {
            // Emits the uploaded fraction of the file; 512 of 2048 bytes emits 0.25.
            emitter.onNext(Pair(request.objectKey, currentSize*1F/totalSize))
        }
    }




    /**
     * Callback counterpart of OssClientMapper for a single file. Unlike it, this uses the caller's
     * Context and switches on SDK logging in debug mode.
     */
    private class OssUploadCallback(
        private val context: Context,
        private val callback: (String) -> Unit,
        private val path: String
    ) : ResponseCallback<OSSDataResult> {

        override fun onError(errorMessage: String, code: Int) {
            callback.invoke("")
        }

        override fun onSuccess(t: OSSDataResult) {
            if (t.data != null) {
                val credentialProvider = OSSStsTokenCredentialProvider(
                    t.data!!.AccessKeyId,
                    t.data!!.AccessKeySecret,
                    t.data!!.SecurityToken
                )
                val conf = ClientConfiguration()
                conf.connectionTimeout = 15 * 1000
                conf.socketTimeout = 15 * 1000
                conf.maxConcurrentRequest = 10
                conf.maxErrorRetry = 2
                val oss = OSSClient(context, ossEndpoint, credentialProvider, conf)

                if (YbBaseApplication.instance.isDebugMode) {
                    OSSLog.enableLog()
                }
                // An empty host would give an unusable URL, so it is reported as failure before
                // any upload starts.
                if (t.data!!.host.isNullOrEmpty()) {
                    callback.invoke("")
                } else {
                    uploadToOss(path, callback, oss, t.data!!.host!!)
                }
            } else {
                callback.invoke("")
            }
        }

    }

    /**
     * Emits one URL per uploaded LocalMedia and then completes, giving concatMap exactly one item
     * per source image.
     */
    private class UploadEmitCallback(
        private val result: OSSDataResult,
        private val key: String,
        private val emitter: ObservableEmitter<String>
    ) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
            // MultiUploadCallback checked that host is non-empty before any upload started, which
            // is what keeps the !! from throwing here.
            emitter.onNext("${this.result.data?.host!!}/$key")
            emitter.onComplete()
        }

        override fun onFailure(
            request: PutObjectRequest?,
            clientException: ClientException?,
            serviceException: ServiceException?
        ) {
            emitter.onError(Throwable("上传失败"))
        }
    }

    private class LocalMediaUploader(
        private val oss: OSSClient,
        private val result: OSSDataResult
    ) : Function<LocalMedia, ObservableSource<String>> {
        override fun apply(img: LocalMedia): ObservableSource<String> {
            return Observable.create<String> { uploadLocalMedia(img, oss, result, it) }.subscribeOn(Schedulers.io())
        }

        private fun uploadLocalMedia(
            img: LocalMedia,
            oss: OSSClient,
            result: OSSDataResult,
            emitter: ObservableEmitter<String>
        ) {
            // Paths starting with http count as already remote and pass through unchanged, so a
            // mixed list keeps its existing URLs in place.
            if (img.path.startsWith("http")) {
                emitter.onNext(img.path)
                emitter.onComplete()
            } else {
                val fileName = img.fileName
                val uploadDate = SimpleDateFormat("yyyy/MM/dd").format(Date())
                val key = "app/$uploadDate/image/${generateFileName(fileName)}"
                oss.asyncPutObject(
                    PutObjectRequest(bucketName, key, img.getFinalPath()),
                    UploadEmitCallback(result, key, emitter)
                )
            }
        }
    }

    private class PutObjectCallback(
        private val hostUrl: String,
        private val key: String,
        private val callback: (String) -> Unit
    ) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

        /**
         * hostUrl is known to be non-empty on this path, so the result has the form
         * host/app/<date>/image/<name>.
         */
        override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
            val path = "$hostUrl/${key}"
            callback.invoke(path)
        }

        override fun onFailure(
            request: PutObjectRequest?,
            clientException: ClientException?,
            serviceException: ServiceException?
        ) {
            // Upload failures collapse to an empty string, so the caller cannot tell them apart
            // from a credential failure.
            callback.invoke("")
        }
    }

    private class ResultConsumer(
        private val callback: (List<String>) -> Unit
    ) : Consumer<List<String>> {
        /**
         * Runs on the main thread because of the observeOn in MultiUploadCallback.
         */
        override fun accept(it: List<String>) {
            callback.invoke(it)
        }
    }

    private class ErrorConsumer(
        private val callback: (List<String>) -> Unit
    ) : Consumer<Throwable> {
        /**
         * Any upload error discards the partial results and reports an empty list.
         */
        override fun accept(it: Throwable) {
            callback.invoke(emptyList())
        }
    }

    private class ProgressConsumer(
        private val progressMap: MutableMap<String,Float>,
        private val size:Int,
        private val onProgress:((Int)->Unit)?
    ) : Consumer<Pair<String, Float>> {
        override fun accept(it: Pair<String,Float>) {
            // Replacing rather than adding keeps only each file's latest fraction. With size 2,
            // fractions 0.5 and 0.25 sum to 0.75, which gives 37 after truncation.
            progressMap[it.first] = it.second
            val sum = progressMap.values.sum()
            val percentage = (sum * 100F / size).toInt()
            // A full 100 is never reported through this path; the end of the batch is signalled by
            // onComplete instead.
            onProgress?.invoke(minOf(percentage, 99))
        }
    }

    private class FailureConsumer(
        private val onResult: (List<MaterialImage>) -> Unit
    ) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            // Failure reports an empty list, while success returns the original non-empty list.
            onResult(emptyList())
        }
    }

    private class MultiUploadCallback(
        private val context: Context,
        private val callback: (List<String>) -> Unit,
        private val images: List<LocalMedia>
    ) : ResponseCallback<OSSDataResult> {

        /**
         * A failed credential request reports an empty list, the same as a failed upload.
         */
        override fun onError(errorMessage: String, code: Int) {
            callback.invoke(emptyList())
        }

        override fun onSuccess(t: OSSDataResult) {
            if (t.data != null) {
                val credentialProvider = OSSStsTokenCredentialProvider(
                    t.data!!.AccessKeyId,
                    t.data!!.AccessKeySecret,
                    t.data!!.SecurityToken
                )
                val conf = ClientConfiguration()
                conf.connectionTimeout = 15 * 1000
                conf.socketTimeout = 15 * 1000
                conf.maxConcurrentRequest = 10
                conf.maxErrorRetry = 2
                val oss = OSSClient(context, ossEndpoint, credentialProvider, conf)

                if (YbBaseApplication.instance.isDebugMode) {
                    OSSLog.enableLog()
                }
                if (t.data!!.host.isNullOrEmpty()) {
                    callback.invoke(emptyList())
                } else {
                    Observable
                        .fromIterable(images)
                        .concatMap(LocalMediaUploader(oss, t))
                        .buffer(images.size)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(ResultConsumer(callback),ErrorConsumer(callback))
                }
            } else {
                callback.invoke(emptyList())
            }
        }

    }
}
