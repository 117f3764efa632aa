/*
 * Builds and launches a PictureSelector image gallery with a shared custom style, custom layouts
 * and permission hooks, and sends chosen images to UCrop for fixed-ratio cropping. openGallery
 * returns an unstarted selection model for the caller to finish, while openGalleryWithPreview
 * starts the picker itself and routes its results through GalleryResultCallback into an
 * activity-result contract. Both crop paths get their settings from buildCropOptions: the picker's
 * crop engine and cropMedia. buildCropOptions copies colours from the global
 * PictureSelectionConfig.selectorStyle and creates the Sandbox output directory on first use. The
 * crop screens use Glide to load images.
 */
package com.rendalia.common.selector

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.InjectResourceSource
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.StyleUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.yalantis.ucrop.model.AspectRatio
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.hjq.permissions.XXPermissions
import com.rendalia.nok.R
import java.io.File
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.permission.requestCameraPermission
import com.rendalia.common.utils.permission.requestStoragePermission

/**
 * Singleton with no fields of its own; every call builds fresh style, options and engine objects,
 * so calls do not share state except through the library's global config and the crop output
 * directory on disk.
 */
object SelectorUtil {

    /**
     * 加载相册
     *
     * @param maxSelectNum 最大选择图片数量
     * @param isDisplayCamera 是否显示拍照按钮
     * @param ratio 裁剪比例
     * @param mimeTypes 样例见[SelectMimeType.ofImage]
     */
    fun openGallery(
        context: Context,
        maxSelectNum: Int = 1,
        isDisplayCamera: Boolean = false,
        ratio: AspectRatio? = null,
        mimeTypes: Int = SelectMimeType.ofImage(),
    ): PictureSelectionModel {
        // The style is rebuilt on each call, so colours and strings are resolved against this
        // context's current resources.
        val pictureSelectorStyle = createSelectorStyle(context)
        // The model is configured but not launched here; the caller must attach a result callback
        // and start it.
        val pictureSelectionModel = PictureSelector.create(context).openGallery(mimeTypes)
            .setInjectLayoutResourceListener { context, resourceSource ->
                getMainLayoutRes(context, resourceSource)
            }
            .setSelectorUIStyle(pictureSelectorStyle)
            .setImageEngine(ImageEngine.getInstance())
            .setMaxSelectNum(maxSelectNum)
            .isDisplayCamera(isDisplayCamera)
            .setImageSpanCount(3)
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                override fun hasPermissions(fragment: Fragment?, permissions: Array<String?>?): Boolean {
                    // A null fragment has no context to check, so it reports false.
                    return fragment?.requireContext()?.let {
                        XXPermissions.isGranted(it, permissions)
                    } ?: false
                }

                /**
                 * 进行申请权限操作
                 * @param fragment
                 * @param permissionArray 申请的权限数组
                 * @param call 申请结果接口回调
                 */
                override fun requestPermission(
                    fragment: Fragment?,
                    permissionArray: Array<String>,
                    call: OnRequestPermissionListener?,
                ) {
                    // Storage is checked before camera, so an array holding both only asks for
                    // storage; an array holding neither makes no request and never invokes call.
                    if (permissionArray.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // The first lambda forwards false to call and the second forwards true;
                        // requireContext on a non-null fragment throws if it is detached.
                        fragment?.requireContext().requestStoragePermission(false,
                            { call?.onCall(permissionArray, false) },
                            { call?.onCall(permissionArray, true) })
                    } else if (permissionArray.contains(Manifest.permission.CAMERA)) {
                        fragment?.requireContext().requestCameraPermission(
                            { call?.onCall(permissionArray, false) },
                            { call?.onCall(permissionArray, true) })
                    }
                }
            })
            .setPermissionDeniedListener { fragment, permissions, requestCode, call ->
                denyPermission(fragment, permissions, requestCode, call)
            }

        // Only a count of exactly 1 switches to single mode with direct return; any other value,
        // including 0 or negatives, keeps the library's default mode.
        if (maxSelectNum == 1) {
            pictureSelectionModel.setSelectionMode(SelectModeConfig.SINGLE)
            pictureSelectionModel.isDirectReturnSingle(true)

        }
        // A crop step is added only when a ratio is given; with null ratio the picked media come
        // back uncropped.
        if (ratio != null) {
            pictureSelectionModel.setCropEngine(
                AspectRatioCropEngine(
                    ratio, maxSelectNum
                )
            )
        }
        return pictureSelectionModel
    }

    /**
     * The main grid and the preview get the custom layouts; any other source gets 0, not a layout id.
     */
    private fun getMainLayoutRes(context: Context, resourceSource: Int) = when (resourceSource) {
        InjectResourceSource.MAIN_SELECTOR_LAYOUT_RESOURCE -> R.layout.yb_selector_custom_main_layout
        InjectResourceSource.PREVIEW_LAYOUT_RESOURCE -> R.layout.yb_selector_custom_preview_layout
        else -> 0
    }

    /**
     * 拒绝权限
     *
     * @param fragment
     * @param permissions 申请的权限数组
     * @param requestCode 申请权限对应的请求码
     * @param call 申请结果接口回调
     */
    private fun denyPermission(
        fragment: Fragment?, permissions: Array<String>?, requestCode: Int, call: OnCallbackListener<Boolean>?,
    ) {
        // Denial handling ignores fragment, permissions and request code, and always reports false
        // to the callback.
        call?.onCall(false)
    }

    /**
     * Both fields are mutable and read on each onStartCrop, so changing them after construction
     * affects the next crop.
     */
    class AspectRatioCropEngine(
        var ratio: AspectRatio? = null,
        var cropCount: Int = 1,
    ) : CropFileEngine {

        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String>,
            requestCode: Int,
        ) {
            // Options are built per crop; their colours depend on whatever selector style is
            // globally set at that moment.
            val options = SelectorUtil.buildCropOptions()
            // A null ratio falls back to 4:3; a 16:9 ratio gives withAspectRatio(16f, 9f).
            options.withAspectRatio(ratio?.aspectRatioX ?: 4f, ratio?.aspectRatioY ?: 3f)

            // The ratio array is sized by cropCount, which openGallery sets from maxSelectNum
            // rather than from dataSource; e.g. cropCount 3 with a 1:1 ratio yields three
            // identical 1:1 entries, while a count of 1 or less relies on withAspectRatio alone.
            if (cropCount > 1) {
                val ratios = Array(cropCount) {
                    return@Array ratio ?: AspectRatio("", 4f, 3f)
                }
                options.setMultipleCropAspectRatio(*ratios)
            }

            // dataSource carries every path to crop, so UCrop can step through several images in
            // one session.
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(GlideCropImageEngine())
            // Starting against the fragment delivers the crop result to that fragment with the
            // given requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }

        /**
         * Serves UCrop's image loading: small thumbnails at a fixed 180×180 and full bitmaps
         * bounded by the caller's size.
         */
        class GlideCropImageEngine : com.yalantis.ucrop.UCropImageEngine {
            override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                // context and imageView must be non-null; the !! operators throw a
                // NullPointerException otherwise.
                Glide.with(context!!).load(url).override(180, 180).into(imageView!!)
            }

            override fun loadImage(
                context: Context?,
                uri: Uri?,
                maxWidth: Int,
                maxHeight: Int,
                call: com.yalantis.ucrop.UCropImageEngine.OnCallbackListener<Bitmap>?,
            ) {
                // Glide decodes the bitmap no larger than maxWidth × maxHeight; call is invoked
                // only on success, so a failed load never reaches it.
                Glide.with(context!!).asBitmap().load(uri).override(maxWidth, maxHeight)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            call?.onCall(resource)
                        }

                        // The bitmap is handed straight to call, so there is no view or reference
                        // here to release.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }
    }

    /**
     * The engine cropMedia installs; it loads thumbnails and bitmaps the same way as
     * GlideCropImageEngine.
     */
    class GlideImageEngine : com.yalantis.ucrop.UCropImageEngine {
        override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
            Glide.with(context!!).load(url).override(180, 180).into(imageView!!)
        }

        override fun loadImage(
            context: Context?,
            uri: Uri?,
            maxWidth: Int,
            maxHeight: Int,
            call: com.yalantis.ucrop.UCropImageEngine.OnCallbackListener<Bitmap>?,
        ) {
            Glide.with(context!!).asBitmap().load(uri).override(maxWidth, maxHeight)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        call?.onCall(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * Receives the picker's result and passes it through SelectorResultContract before the
     * caller's function sees it.
     */
    class GalleryResultCallback(
        val context: Context, val ratio: AspectRatio?, val maxSelectNum: Int, val function: ((List<LocalMedia>) -> Unit)?,
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // Results go on only for a BaseActivity context and a non-null, non-empty list;
            // otherwise they are dropped without calling function.
            if (context is BaseActivity && result != null && result.isNotEmpty()) {
                // Each result registers a new launcher; the contract gets the same ratio and
                // maxSelectNum the picker was opened with.
                val launcher = context.registerForActivityResult(SelectorResultContract(ratio, maxSelectNum)) { list ->
                    notifyResult(function, list)
                }
                launcher.launch(result)
            }
        }

        /**
         * Cancelling does nothing, so function is not invoked.
         */
        override fun onCancel() {}

        companion object {
            /**
             * An empty list or a null function means no callback; e.g. a contract returning zero
             * items is silently ignored.
             */
            fun notifyResult(function: ((List<LocalMedia>) -> Unit)?, list: List<LocalMedia>) {
                if (list.isNotEmpty()) function?.invoke(list)
            }
        }
    }

    /**
     * Returns a new style each call; buildCropOptions later reads the colours back from
     * PictureSelectionConfig.selectorStyle when it is set.
     */
    fun createSelectorStyle(context: Context): PictureSelectorStyle {
        val pictureSelectorStyle = PictureSelectorStyle()
        val selectMainStyle = SelectMainStyle()
        // The white status bar pairs with setDarkStatusBarBlack(true) below so status icons stay
        // visible.
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(context, R.color.white))
        selectMainStyle.setSelectBackground(R.drawable.selector_photo)
        selectMainStyle.setPreviewSelectBackground(R.drawable.selector_photo)
        selectMainStyle.setDarkStatusBarBlack(true)
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.white))
        selectMainStyle.setSelectNormalBackgroundResources(R.color.main_color)
        selectMainStyle.setSelectBackgroundResources(R.color.main_color)
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.white))
        selectMainStyle.setSelectText(context.getString(R.string.yb_selector_done_front_num))
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.white))

        val titleBarStyle = TitleBarStyle()
        // Heights are given in dp and converted to pixels: 56 dp for the title bar here and 49 dp
        // for the bottom bar.
        titleBarStyle.setTitleBarHeight(dpToPxInt(56))
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context, R.color.white))
        titleBarStyle.setTitleDrawableRightResource(R.drawable.icon_selector_arrow_down)
        titleBarStyle.setTitleLeftBackResource(R.drawable.icon_selector_close)
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(context, R.color.clr_333333))
        // The cancel button is hidden; the left close icon set above is the way out of the picker.
        titleBarStyle.setHideCancelButton(true)
        titleBarStyle.setDisplayTitleBarLine(true)


        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomNarBarHeight(dpToPxInt(49))
        bottomNavBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(context, R.color.white))
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(context, R.color.clr_333333))
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.white)) //预览父布局背景色
        bottomNavBarStyle.setBottomPreviewNormalText("预览")
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.clr_333333))
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
        // The bottom bar's completion count tip is turned off.
        bottomNavBarStyle.setCompleteCountTips(false)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.clr_333333))
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(context, R.color.clr_333333))

        pictureSelectorStyle.titleBarStyle = titleBarStyle
        pictureSelectorStyle.bottomBarStyle = bottomNavBarStyle
        pictureSelectorStyle.selectMainStyle = selectMainStyle
        return pictureSelectorStyle
    }

    /**
     * Unlike openGallery, this starts the picker immediately for images only, without a camera
     * button, crop engine or single-mode switch; results are handled by GalleryResultCallback.
     */
    fun openGalleryWithPreview(
        context: Context,
        ratio: AspectRatio? = null,
        maxSelectNum: Int = 1,
        function: ((List<LocalMedia>) -> Unit)? = null,
    ) {
        val pictureSelectorStyle = createSelectorStyle(context)
        // The layout lambda's context parameter shadows the outer one; only resourceSource decides
        // the layout.
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage()).setInjectLayoutResourceListener { context, resourceSource ->
            getPreviewLayoutRes(context, resourceSource)
        }.setSelectorUIStyle(pictureSelectorStyle).setMaxSelectNum(maxSelectNum)
            .setImageEngine(ImageEngine.getInstance()).isDisplayCamera(false).setImageSpanCount(3)
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                override fun hasPermissions(fragment: Fragment?, permissions: Array<String?>?): Boolean {
                    // A null fragment has no context to check, so it reports false.
                    return fragment?.requireContext()?.let {
                        XXPermissions.isGranted(it, permissions)
                    } ?: false
                }

                /**
                 * 进行申请权限操作
                 * @param fragment
                 * @param permissionArray 申请的权限数组
                 * @param call 申请结果接口回调
                 */
                override fun requestPermission(fragment: Fragment?, permissionArray: Array<String>, call: OnRequestPermissionListener?) {
                    // Same order as in openGallery: storage wins over camera, and an array with
                    // neither never invokes call.
                    if (permissionArray.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        fragment?.requireContext().requestStoragePermission(false, { call?.onCall(permissionArray, false) })
                        { call?.onCall(permissionArray, true) }
                    } else if (permissionArray.contains(Manifest.permission.CAMERA)) {
                        fragment?.requireContext().requestCameraPermission( { call?.onCall(permissionArray, false) })
                        { call?.onCall(permissionArray, true) }
                    }
                }
            }).setPermissionDeniedListener { fragment, permissions, requestCode, call ->
                denyPreviewPermission(fragment, permissions, requestCode, call)
            }.forResult(
                GalleryResultCallback(context, ratio, maxSelectNum, function)
            )
    }

    /**
     * The main grid and the preview get the custom layouts; any other source gets 0, not a layout id.
     */
    private fun getPreviewLayoutRes(context: Context, resourceSource: Int) = when (resourceSource) {
        InjectResourceSource.MAIN_SELECTOR_LAYOUT_RESOURCE -> R.layout.yb_selector_custom_main_layout
        InjectResourceSource.PREVIEW_LAYOUT_RESOURCE -> R.layout.yb_selector_custom_preview_layout
        else -> 0
    }

    /**
     * Always reports false to the callback, whatever was requested.
     */
    private fun denyPreviewPermission(
        fragment: Fragment?, permissions: Array<String>?, requestCode: Int, call: OnCallbackListener<Boolean>?,
    ) {
        call?.onCall(false)
    }

    /**
     * Crops one media item; the result returns to the activity with requestCode.
     */
    fun cropMedia(activity: BaseActivity, media: LocalMedia, ratio: AspectRatio? = null, requestCode: Int) {
        val allSelectPath = arrayListOf<String>().apply {
            this.add(media.path)
        }
        // Media whose mime type is not an image are skipped and no crop screen opens.
        if (PictureMimeType.isHasImage(media.mimeType)) {
            val path = media.path
            val sourceUri = if (PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path)) {
                Uri.parse(path)
            } else {
                Uri.fromFile(File(path))
            }
            // The file name comes from DateUtils with a CROP_ prefix and a .jpg suffix, stored in
            // the app's external Pictures directory.
            val fileName = DateUtils.getCreateFileName("CROP_").plus(".jpg")
            // getExternalFilesDir returns null when external storage is unavailable, and the !!
            // then throws.
            val destinationUri = Uri.fromFile(File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath, fileName))
            val options = buildCropOptions()
            options.withAspectRatio(ratio?.aspectRatioX ?: 4f, ratio?.aspectRatioY ?: 3f)

            if (allSelectPath.size > 1) {
                val ratios = Array(allSelectPath.size) {
                    return@Array ratio ?: AspectRatio("", 4f, 3f)
                }
                options.setMultipleCropAspectRatio(*ratios)
            }
            val uCrop = UCrop.of(sourceUri, destinationUri, allSelectPath)
            uCrop.withOptions(options)
            uCrop.setImageEngine(GlideImageEngine())
            // Started from the activity, so the crop result arrives in that activity with
            // requestCode.
            uCrop.start(activity, requestCode)
        }
    }

    /**
     * Shared by both crop paths: bottom controls hidden, free-style cropping off so the aspect
     * ratio set by the caller holds, frame and grid shown.
     */
    private fun buildCropOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(false)
        options.setShowCropFrame(true) // 裁剪框
        options.setShowCropGrid(true) // 网格
        options.setCircleDimmedLayer(false)
        // Calling getCropOutputDir here creates the Sandbox directory if it is missing.
        options.setCropOutputPathDir(getCropOutputDir())
        options.isCropDragSmoothToCenter(false)
        // GIF and WebP are listed as skipped mime types, together with isForbidCropGifWebp below.
        options.setSkipCropMimeType(*getSkipCropMimeTypes())
        options.isForbidCropGifWebp(true)
        options.isForbidSkipMultipleCrop(false)
        // Lets the user zoom up to 100 times while cropping.
        options.setMaxScaleMultiplier(100f)

        // A global static value; when it is null the UCrop colour settings below are skipped and
        // UCrop keeps its defaults.
        val selectorStyle = PictureSelectionConfig.selectorStyle
        if (selectorStyle != null) { // 设置UI
            val numberSelectStyle: SelectMainStyle = selectorStyle.selectMainStyle
            val isDarkStatusBar = numberSelectStyle.isDarkStatusBarBlack
            val statusBarColor = numberSelectStyle.statusBarColor
            options.isDarkStatusBarBlack(isDarkStatusBar)
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor)
                // The status bar colour is reused for the toolbar so the crop screen matches the
                // picker's title area.
                options.setToolbarColor(statusBarColor)
            }
            val titleBarStyle: TitleBarStyle = selectorStyle.titleBarStyle
            if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
                options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
            }
            // Applied only when a selector style exists, like the other UI settings in this block.
            options.setCropGalleryBarBackgroundResources(R.color.white)
        }
        return options
    }

    /**
     * Builds a fresh array on each call for the vararg in buildCropOptions.
     */
    private fun getSkipCropMimeTypes(): Array<String> {
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    private fun getCropOutputDir(): String {
        // Uses a Sandbox folder under the app-specific external files directory; the !! throws
        // when external storage is unavailable.
        val sandboxPath = File(YbBaseApplication.getInstance().applicationContext.getExternalFilesDir("")!!.absolutePath, "Sandbox")
        if (!sandboxPath.exists()) {
            sandboxPath.mkdirs()
        }
        // The returned path ends with a separator, e.g. .../files/Sandbox/.
        return sandboxPath.absolutePath + File.separator
    }
}
