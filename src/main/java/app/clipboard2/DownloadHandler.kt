/*
 * Receives WebView download requests and, once storage permission is granted, saves video or image
 * URLs through MediaSaver; any other MIME type, or a null one, is ignored.
 */
package app.clipboard2

import android.content.Context
import android.webkit.DownloadListener
import com.rendalia.common.utils.permission.requestStoragePermission

class DownloadHandler(val context: Context) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        try {
            if (mimetype != null && mimetype.startsWith("video/")) {
                // The handler passes itself so the companion helpers can read its context.
                requestStoragePermission(context) {
                    downloadVideo(url, this)
                }
            } else if (mimetype != null && mimetype.startsWith("image/")) {
                requestStoragePermission(context) {
                    downloadImage(this, url)
                }
            }
        } catch (e: Exception) {
            // Exceptions raised during this call are printed and not rethrown.
            e.printStackTrace()
        }
    }

    companion object {

        private fun downloadVideo(url: String?, helper: DownloadHandler) {
            // A null URL becomes an empty string here, while the image path passes it on as is.
            MediaSaver.downloadVideo(url ?: "", helper.context)
        }

        private fun downloadImage(helper: DownloadHandler, url: String?) {
            MediaSaver.saveImageFromUrl(helper.context, url)
        }
    }
}
