/*
 * Loads image URLs into views with Glide. Every ImageView entry point, the many named aliases
 * included, ends in the first load overload. That overload applies the shared default square
 * placeholder and error image, caches all variants on disk, and requests a fixed pixel size only
 * when both width and height are positive. loadAvatar and loadBackground build their own requests.
 * getCacheSize and clearDiskCache work on Glide's caches.
 */
package app.clipboard2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import app.res.AppResources
import java.io.File
import java.math.BigDecimal

/**
 * Glide 图片加载。size 大于 0 时按该像素请求（两个值时为宽高），skipMemoryCache 为 true 时不走内存缓存，
 * 占位图与错误图都是默认方图。
 */
object ImageLoader {

    @JvmStatic
    @JvmOverloads
    fun load(
        context: Context?,
        url: String?,
        view: View?,
        width: Int = 0,
        height: Int = width,
        skipMemoryCache: Boolean = false
    ) {
        // A null or non-ImageView view is skipped without loading; a null context falls back to
        // the view's own.
        val imageView = view as? ImageView ?: return
        val ctx = context ?: imageView.context
        var options = RequestOptions()
            .placeholder(AppResources.Drawable2.icon_default_square)
            .error(AppResources.Drawable2.icon_default_square)
            .skipMemoryCache(skipMemoryCache)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // height defaults to width, so load(ctx, url, view, 120) requests 120x120 pixels; with
        // either value at 0, Glide sizes the image to the view.
        if (width > 0 && height > 0) {
            options = options.override(width, height)
        }
        Glide.with(ctx).load(url).apply(options).into(imageView)
    }

    /**
     * Passes 0 for both sizes, so no override is applied.
     */
    @JvmStatic
    fun load(context: Context?, url: String?, view: View?, skipMemoryCache: Boolean) =
        load(context, url, view, 0, 0, skipMemoryCache)

    /**
     * Square request: size is used for both width and height.
     */
    @JvmStatic
    fun load(context: Context?, url: String?, view: View?, size: Int, skipMemoryCache: Boolean) =
        load(context, url, view, size, size, skipMemoryCache)

    /**
     * The aliases below differ only in name; each forwards to one of the load overloads above,
     * with the same meaning for size and skipMemoryCache.
     */
    @JvmStatic
    fun loadImage(context: Context?, url: String?, view: View?) = load(context, url, view)

    @JvmStatic
    fun loadImage(context: Context?, url: String?, view: View?, skipMemoryCache: Boolean) =
        load(context, url, view, skipMemoryCache)

    @JvmStatic
    fun loadImage(context: Context?, url: String?, view: View?, size: Int) = load(context, url, view, size)

    @JvmStatic
    fun loadImage(context: Context?, url: String?, view: View?, size: Int, skipMemoryCache: Boolean) =
        load(context, url, view, size, skipMemoryCache)

    @JvmStatic
    fun loadImageWithFlag(context: Context?, url: String?, view: View?, skipMemoryCache: Boolean) =
        load(context, url, view, skipMemoryCache)

    @JvmStatic
    fun loadImageWithOptions(context: Context?, url: String?, view: View?) = load(context, url, view)

    @JvmStatic
    fun loadImageWithSize(context: Context?, url: String?, view: View?, size: Int) = load(context, url, view, size)

    @JvmStatic
    fun loadImageWithSize(context: Context?, url: String?, view: View?, width: Int, height: Int) =
        load(context, url, view, width, height)

    @JvmStatic
    fun loadSized(context: Context?, url: String?, view: View?, size: Int) = load(context, url, view, size)

    @JvmStatic
    fun loadSized(context: Context?, url: String?, view: View?, size: Int, skipMemoryCache: Boolean) =
        load(context, url, view, size, skipMemoryCache)

    @JvmStatic
    fun loadSizedWithFlag(context: Context?, url: String?, view: View?, size: Int, skipMemoryCache: Boolean) =
        load(context, url, view, size, skipMemoryCache)

    @JvmStatic
    fun loadSizedWithOption(context: Context?, url: String?, view: View?, size: Int, skipMemoryCache: Boolean) =
        load(context, url, view, size, skipMemoryCache)

    @JvmStatic
    fun loadResized(context: Context?, url: String?, view: View?, size: Int) = load(context, url, view, size)

    @JvmStatic
    fun loadWithSize(context: Context?, url: String?, view: View?, size: Int) = load(context, url, view, size)

    @JvmStatic
    fun loadBannerImage(context: Context?, url: String?, view: View?) = load(context, url, view)

    @JvmStatic
    fun loadShareImage(context: Context?, url: String?, view: View?) = load(context, url, view)

    @JvmStatic
    fun loadQrImage(context: Context?, url: String?, view: View?) = load(context, url, view)

    @JvmStatic
    fun loadIcon(context: Context?, url: String?, view: View?) = load(context, url, view)

    /** 头像圆形裁剪，不走内存缓存，换头像后立即显示新图 */
    @JvmStatic
    fun loadAvatar(context: Context?, url: String?, view: View?) {
        // Unlike load, no placeholder or error image is set, and the disk cache is still used,
        // since only the memory cache is skipped.
        val imageView = view as? ImageView ?: return
        Glide.with(context ?: imageView.context).load(url)
            .apply(RequestOptions.circleCropTransform().skipMemoryCache(true))
            .into(imageView)
    }

    /** 图片作为 View 的背景 */
    @JvmStatic
    fun loadBackground(context: Context?, url: String?, view: View?) {
        val target = view ?: return
        Glide.with(context ?: target.context).load(url)
            .into(object : CustomViewTarget<View, Drawable>(target) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.background = resource
                }

                // A failed load and a cleared request both leave the current background untouched.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                }
            })
    }

    /** Glide 磁盘缓存大小，如 "0.0Byte"、"1.25MB" */
    @JvmStatic
    fun getCacheSize(context: Context): String {
        // A null cache folder is reported as 0 bytes, which formats as "0.0Byte".
        val dir = Glide.getPhotoCacheDir(context)
        return formatSize(if (dir == null) 0.0 else folderSize(dir).toDouble())
    }

    @JvmStatic
    fun clearDiskCache(context: Context) {
        // Glide only allows clearMemory on the main thread, so call this from it; the disk clear
        // below is not awaited, so a size read right after can still count the old files.
        Glide.get(context).clearMemory()
        // Glide requires the disk cache to be cleared off the main thread.
        Thread { Glide.get(context.applicationContext).clearDiskCache() }.start()
    }

    private fun folderSize(file: File): Long {
        // Recursive sum of file lengths; a folder that cannot be listed counts as 0.
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0L
    }

    private fun formatSize(size: Double): String {
        // Divides by 1024 per step and stops at the first unit whose value is below 1024: 1310720
        // bytes gives 1280 KB, then 1.25 MB, so "1.25MB"; 512 bytes gives "512.0Byte" with no
        // rounding.
        val kiloByte = size / 1024
        if (kiloByte < 1) return size.toString() + "Byte"
        val megaByte = kiloByte / 1024
        // BigDecimal is built from the double's decimal string, so half-up rounding to two places
        // works on the printed digits: 1.005 becomes 1.01.
        if (megaByte < 1) return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        // Anything of 1024 MB or more is shown in GB, with no larger unit.
        return BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
    }
}

/** Context 上的图片加载，同 ImageLoader.load */
fun Context.loadImage(url: String?, view: View?, size: Int = 0, skipMemoryCache: Boolean = false) =
    ImageLoader.load(this, url, view, size, size, skipMemoryCache)
