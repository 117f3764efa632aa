/*
 * Saves downloaded or in-memory media into the shared gallery through MediaStore, and writes
 * bitmaps to app-specific files for sharing. Image URLs are first fetched by Glide into a file,
 * which is then copied into a new MediaStore row. Videos are streamed over HttpURLConnection
 * inside an RxJava Observable that runs on SchedulerProvider.io() and reports on
 * SchedulerProvider.mainThread() through SaveSuccessConsumer and SaveErrorConsumer. Each gallery
 * save chooses its location by API level: from Android Q it sets a RELATIVE_PATH under Pictures or
 * Movies plus APP_FOLDER, and before that it sets an absolute DATA path whose folder is created
 * first. Share caching passes each URL through ShareImageFunction, which loads a bitmap with Glide
 * and hands it to saveBitmapToFile, where compressBitmap and jpegQuality can shrink JPEG output.
 */
package app.clipboard2

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.rendalia.common.utils.FileUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import scheduler.SchedulerProvider
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import com.rendalia.common.utils.generateFileName

/**
 * 媒体保存工具
 */
object MediaSaver {

    /**
     * Subfolder name used by every gallery save, placed under Pictures or Movies from Android Q
     * and under the external storage root before it.
     */
    const val APP_FOLDER = "MediaBox"

    /**
     * 保存图片
     */
    fun saveImageFromUrl(
        context: Context,
        url: String?,
        callback: ((Uri?) -> Unit)? = null,
    ) {
        // downloadOnly makes Glide hand back a file rather than a decoded image, so the bytes are
        // copied unchanged. The result is reported exactly once, from either onResourceReady or
        // onLoadFailed.
        Glide.with(context).downloadOnly().load(url).into(object : FileTarget() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                super.onResourceReady(resource, transition)
                var bis: BufferedInputStream? = null
                val name: String = System.currentTimeMillis().toString() + ""
                // The extension comes from decoding the file's header, not from the URL, so it
                // follows the actual format; a file that cannot be decoded gives an empty
                // extension.
                val extension: String =
                    getImageExtension(resource.absolutePath)
                val displayName = "$name.$extension"
                val resolver: ContentResolver = context.getContentResolver()
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                values.put(MediaStore.Images.Media.DESCRIPTION, displayName)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/$extension")

                // From Android Q a relative path is enough and MediaStore creates the folder
                // itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + APP_FOLDER + File.separator
                    )
                } else {
                    // Before Q the row needs an absolute DATA path, so the folder must exist
                    // first; if it cannot be created, the save stops here.
                    val localPath = Environment.getExternalStorageDirectory()
                        .toString() + File.separator + APP_FOLDER + File.separator
                    try {
                        val f = File(localPath)
                        if (!f.exists()) {
                            if (!f.mkdirs()) {
                                // invoke returns Unit, which is never null, so the toast after ?:
                                // only appears when no callback was passed.
                                callback?.invoke(null) ?: ToastUtil.show("保存失败")
                                return
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        callback?.invoke(null) ?: ToastUtil.show("保存失败")
                        return
                    }
                    values.put(MediaStore.Images.Media.DATA, localPath + displayName)
                }
                var os: OutputStream? = null
                try {
                    // If insert returns null, no stream is opened, nothing is copied, and the null
                    // Uri is passed on at the end.
                    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    val fis = FileInputStream(resource.absolutePath)
                    bis =
                        BufferedInputStream(fis)
                    os = if (uri != null) resolver.openOutputStream(uri) else null
                    if (os != null) {
                        // Copies in 4 KB chunks until read returns -1 at end of file.
                        val buffer = ByteArray(1024 * 4)
                        var len: Int = -1
                        while (bis.read(buffer)
                                .also { len = it } != -1
                        ) {
                            os?.write(buffer, 0, len)
                        }
                        os.flush()
                    }
                    callback?.invoke(uri) ?: ToastUtil.show("保存成功")
                } catch (e: Exception) {
                    callback?.invoke(null) ?: ToastUtil.show("保存失败")
                } finally {
                    // Each stream is closed in its own try, so a failure while closing one does
                    // not skip the other. Close errors are ignored.
                    try {
                        os?.close()
                    } catch (e: Exception) {
                    }
                    try {
                        bis?.close()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.invoke(null) ?: ToastUtil.show("保存失败")
            }
        }
        )
    }

    /**
     * 保存图片组
     */
    fun saveImagesFromUrls(
        context: Context,
        urlList: List<String>?,
        callback: ((List<Uri>) -> Unit)? = null,
    ) {
        // A null list does nothing. An empty list starts no save, so neither the callback nor a
        // toast fires.
        if (urlList != null) {
            val uriList = ArrayList<Uri>()
            // Counts the saves still pending. Each completion decrements it, and only the
            // completion that reaches zero reports the combined result.
            val count = AtomicInteger(urlList.size)
            for (i in urlList.indices) {
                saveImageFromUrl(
                    context,
                    urlList[i]
                ) { uri ->
                    if (uri != null) {
                        uriList.add(uri)
                    }
                    val remain = count.decrementAndGet()
                    // For example, with 3 URLs of which 2 save, the third completion sees remain 0
                    // and uriList size 2 ≠ 3, so the toast reports 2 images saved.
                    if (remain == 0) {
                        if (callback != null) {
                            callback(uriList)
                        } else if (uriList.isNotEmpty() && uriList.size == urlList.size) {
                            ToastUtil.show("保存成功")
                        } else if (uriList.isNotEmpty()) {
                            ToastUtil.show(String.format(Locale.getDefault(), "%d张图片保存成功", uriList.size))
                        } else {
                            ToastUtil.show("保存失败")
                        }
                    }
                }
            }
        }
    }

    /**
     * 保存视频
     */
    @SuppressLint("CheckResult")
    fun downloadVideo(
        downPathUrl: String,
        context: Context,
        showToast: Boolean = true,
        callback: ((Uri?) -> Unit)? = null,
    ) {
        if (showToast) {
            ToastUtil.show("开始下载")
        }
        // Any exception thrown in this block reaches SaveErrorConsumer through onError with its
        // own message, not "保存失败". This includes the IOException that HttpURLConnection raises
        // from inputStream on an error status.
        Observable.create<Uri> { emitter ->
            val url = URL(downPathUrl)
            val conn = url.openConnection() as HttpURLConnection
            conn.connectTimeout = 30 * 1000
            val inputStream = conn.inputStream
            // Last-resort name: current milliseconds plus the text after the URL's last dot, e.g.
            // ".../clip.mp4" becomes "<millis>.mp4".
            val trueFileName = System.currentTimeMillis().toString() + "." +
                    downPathUrl.substring(downPathUrl.lastIndexOf(".") + 1)
            val responseCode: Int = conn.getResponseCode()
            var responseFileName: String? = null
            // 文件名优先取 Content-Disposition，否则取 URL 路径的最后一段
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val contentDisposition = conn.getHeaderField("Content-Disposition")
                if (contentDisposition == null || contentDisposition.isEmpty()) {
                    // Without the header, the last path segment is used, e.g. "/v/clip.mp4" gives
                    // "clip.mp4".
                    responseFileName =
                        (conn.getURL().getPath().let {
                            it.substring(it.lastIndexOf("/") + 1)
                        })
                } else {
                    // The value after "filename=" up to the next ";" is taken. For example, filename="a%20b.mp4"
                    // becomes a b.mp4 after decoding and removing the quotes.
                    val nameIndex = contentDisposition.indexOf("filename=")
                    var dispositionName = if (nameIndex < 0) "" else contentDisposition.substring(
                        nameIndex + "filename=".length
                    ).substringBefore(';')
                    dispositionName = URLDecoder.decode(dispositionName, "UTF-8")
                    dispositionName = dispositionName.replace(Regex("\""), "")
                    // Keeps only the final path segment, e.g. "../x/y.mp4" becomes "y.mp4". A bare
                    // "." or ".." is cleared so that the fallback name is used.
                    dispositionName = dispositionName.substringAfterLast('/').substringAfterLast('\\')
                    if (dispositionName == "." || dispositionName == "..") {
                        dispositionName = ""
                    }
                    responseFileName = dispositionName
                }
            }
            // An empty name, or a response that is not 200, falls back to trueFileName; otherwise
            // the name goes through generateFileName.
            if (responseFileName.isNullOrEmpty()) {
                responseFileName = trueFileName
            } else {
                responseFileName = generateFileName(responseFileName)
            }
            val values = ContentValues()
            // The MIME type is derived from the final file name, so it follows the extension
            // chosen above.
            values.put(MediaStore.Video.Media.MIME_TYPE, getMimeType(responseFileName))
            values.put(MediaStore.Video.Media.DISPLAY_NAME, responseFileName)
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(
                    MediaStore.Video.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_MOVIES + File.separator + APP_FOLDER + File.separator
                )
            } else {
                val localPath =
                    Environment.getExternalStorageDirectory().toString() + File.separator +
                            APP_FOLDER + File.separator
                try {
                    val f = File(localPath)
                    if (!f.exists()) {
                        if (!f.mkdirs()) {
                            // The stream is closed here because this early return happens before
                            // the try whose finally closes it.
                            runCatching { inputStream.close() }
                            emitter.onError(Throwable("保存失败"))
                            return@create
                        }
                    }
                } catch (e: java.lang.Exception) {
                    runCatching { inputStream.close() }
                    emitter.onError(Throwable("保存失败"))
                    return@create
                }
                values.put(MediaStore.Video.Media.DATA, localPath + responseFileName)
            }
            var os: OutputStream? = null
            try {
                // If insert returns null, os stays null, the copy is skipped, and uri!! throws.
                // The catch below then emits "保存失败".
                val uri = context.getContentResolver()
                    .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                if (uri != null) {
                    os = context.getContentResolver().openOutputStream(uri)
                }
                if (os != null) {
                    val buf = ByteArray(4 * 1024)
                    var len: Int
                    while (inputStream.read(buf).also { len = it } != -1) {
                        os.write(buf, 0, len)
                    }
                    os.flush()
                }
                // onNext followed by onComplete, so SaveSuccessConsumer runs once per download.
                emitter.onNext(uri!!)
                emitter.onComplete()
            } catch (e: java.lang.Exception) {
                emitter.onError(Throwable("保存失败"))
            } finally {
                try {
                    os?.close()
                } catch (e: IOException) {
                }
                try {
                    inputStream.close()
                } catch (e: IOException) {
                }
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread()).subscribe(
            SaveSuccessConsumer(showToast, callback), SaveErrorConsumer(showToast, callback),
        )
    }

    /**
     * 保存bitmap
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap?) {
        // The outer catch swallows anything the inner handlers let through, without any message.
        try {
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            val resolver: ContentResolver = context.getContentResolver()
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.Media.DESCRIPTION, fileName)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + APP_FOLDER + File.separator
                )
            } else {
                val localPath =
                    Environment.getExternalStorageDirectory()
                        .toString() + File.separator + APP_FOLDER + File.separator
                try {
                    val f = File(localPath)
                    if (!f.exists()) {
                        if (!f.mkdirs()) {
                            ToastUtil.show("保存失败")
                            return
                        }
                    }
                } catch (e: java.lang.Exception) {
                    ToastUtil.show("保存失败")
                    return
                }
                values.put(MediaStore.Images.Media.DATA, localPath + fileName)
            }
            var os: OutputStream? = null
            try {
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri != null) {
                    os = resolver.openOutputStream(uri)
                }
                // Writes JPEG at quality 100. A null bitmap or a null stream throws here, which
                // the catch turns into the failure toast.
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, os!!)
                ToastUtil.show("保存成功")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ToastUtil.show("保存失败")
            } finally {
                try {
                    os?.close()
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (ig: Exception) {
        }
    }

    /**
     * 获取后缀
     */
    fun getImageExtension(filePath: String?): String {
        // inJustDecodeBounds reads only the header. outMimeType such as "image/png" loses its
        // 6-character "image/" prefix, which leaves "png".
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        val mimeType = options.outMimeType
        return if (TextUtils.isEmpty(mimeType)) {
            ""
        } else {
            mimeType.substring(6)
        }
    }

    /**
     * The extension comes from the name, e.g. "clip.mkv"; an unknown or missing extension falls
     * back to "video/mp4".
     */
    private fun getMimeType(url: String): String {
        val extension: String = MimeTypeMap.getFileExtensionFromUrl(url)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        return if (mimeType.isNullOrEmpty()) "video/mp4" else mimeType
    }

    /**
     * Runs on the main thread for the single emitted Uri: it shows the success toast if requested,
     * then passes the Uri to the callback.
     */
    class SaveSuccessConsumer(
        private val showToast: Boolean,
        private val callback: ((Uri?) -> Unit)? = null,
    ) : Consumer<Uri> {
        override fun accept(t: Uri) {
            if (showToast) {
                ToastUtil.show("保存视频成功")
            }
            callback?.invoke(t)
        }
    }

    /**
     * Shows the throwable's message if requested and always reports a null Uri to the callback, so
     * callers see failure the same way as in saveImageFromUrl.
     */
    class SaveErrorConsumer(
        private val showToast: Boolean,
        private val callback: ((Uri?) -> Unit)? = null,
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            if (showToast) {
                ToastUtil.show(t.message)
            }
            callback?.invoke(null)
        }
    }

    /**
     * 保存进行分享的图片
     */
    fun saveBitmapForShare(context: Context, bitmap: Bitmap?, filePath: String?, format: CompressFormat): String? {
        // The default path is relative to the app's external files directory. compressJpg is
        // false, so the bitmap is written at quality 100.
        return saveBitmapToFile(
            context,
            bitmap,
            if (filePath.isNullOrEmpty()) "app_share/${UUID.randomUUID()}${System.currentTimeMillis()}.png" else filePath,
            format,
            false,
        )
    }

    fun saveBitmapToFile(
        context: Context,
        bitmap: Bitmap?,
        fileName: String,
        format: CompressFormat,
        compressJpg: Boolean,
    ): String? {
        // A null bitmap returns null before any file is created.
        if (bitmap == null) return null
        try {
            // fileName may contain subfolders, as the share paths do. FileUtil.prepareFile is
            // called on the file before it is opened.
            val file = File("${context.getExternalFilesDir(null)}/$fileName")
            FileUtil.prepareFile(file)
            val os: OutputStream
            os = FileOutputStream(file)
            // Only JPEG output with compressJpg set is re-encoded through compressBitmap; other
            // formats keep the original bitmap.
            val savedBitmap = if (format == CompressFormat.JPEG && compressJpg) {
                compressBitmap(bitmap)
            } else {
                bitmap
            }
            // use closes the stream even if compress throws. The path is returned only when
            // compress reports success; otherwise, or on any exception, the result is null.
            if (os.use {
                    savedBitmap!!.compress(
                        format,
                        if (format == CompressFormat.JPEG && compressJpg) jpegQuality(savedBitmap) else 100,
                        it
                    )
                }) {
                return file.absolutePath
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /*
    * 图片小于1M
    *  */
    fun compressBitmap(bitmap: Bitmap): Bitmap? {
        var baos: ByteArrayOutputStream? = null
        var bais: ByteArrayInputStream? = null
        try {
            // Starts at quality 80 and lowers it by 5 per pass until the encoded size is at most
            // 1024 KB.
            var quality = 80
            baos = ByteArrayOutputStream()
            bitmap.compress(CompressFormat.JPEG, quality, baos)
            // The division truncates: 1,100,000 bytes is 1074 KB and triggers another pass, while
            // 1,049,599 bytes is 1024 KB and stops the loop.
            while (baos.toByteArray().size / 1024 > 1024) {
                baos.reset()
                quality -= 5
                bitmap.compress(CompressFormat.JPEG, quality, baos)
            }
            bais = ByteArrayInputStream(baos.toByteArray())
            // Decodes the compressed bytes back into a new bitmap. If an exception occurs, the
            // original bitmap is returned below.
            return BitmapFactory.decodeStream(bais, null, null)
        } catch (e: java.lang.Exception) {
        } finally {
            try {
                baos?.close()
            } catch (e: IOException) {
            }
            try {
                bais?.close()
            } catch (e: IOException) {
            }
        }
        return bitmap
    }

    /**
     * Repeats the same quality search but stops at 0. saveBitmapToFile applies the result to the
     * bitmap already returned by compressBitmap.
     */
    private fun jpegQuality(bitmap: Bitmap): Int {
        var quality = 80
        val baos = ByteArrayOutputStream()
        bitmap.compress(CompressFormat.JPEG, quality, baos)
        while (baos.size() / 1024 > 1024 && quality > 0) {
            baos.reset()
            quality -= 5
            bitmap.compress(CompressFormat.JPEG, quality, baos)
        }
        return quality
    }

    /**
     * 将网络图片保存到本机并返回对应的存储路径
     * @param context 上下文
     * @param imageUrls 需要保存到本地的网络图片
     * @param filePrefix 存储的路径前缀
     * */
    fun cacheImagesForShare(context: Context, imageUrls: List<String>?, filePrefix: String): Single<List<String>> {
        // A null list becomes empty, so the Single emits an empty list.
        val targetImage = imageUrls ?: emptyList()
        // URLs are mapped one after another on the io scheduler, and toList keeps their order. A
        // failed save gives an empty string in its slot, while an exception from Glide fails the
        // whole Single.
        return Observable
            .fromIterable(targetImage)
            .map(ShareImageFunction(context, filePrefix))
            .toList()
            .observeOn(SchedulerProvider.mainThread())
            .subscribeOn(SchedulerProvider.io())
    }

    class ShareImageFunction(private val context: Context, private val filePrefix: String) : Function<String, String> {
        override fun apply(url: String): String {
            // submit().get() blocks until Glide finishes loading, which is why cacheImagesForShare
            // subscribes on the io scheduler.
            val bitmap: Bitmap? = Glide.with(context)
                .asBitmap()
                .load(url)
                .submit()
                .get()
            // Each file is named from filePrefix plus the current milliseconds and is encoded as
            // PNG.
            return saveBitmapForShare(
                context, bitmap, filePath = "$filePrefix${System.currentTimeMillis()}.png",
                CompressFormat.PNG
            ) ?: ""
        }
    }
}
