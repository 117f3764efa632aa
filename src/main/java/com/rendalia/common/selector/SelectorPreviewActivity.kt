/*
 * Shows the picked media passed in as "images" in a horizontal pager, with a thumbnail strip that
 * follows the pager, and returns the edited list to the caller. mediaList is the shared state:
 * both adapters are fed from it, deleting from the strip and adding through the gallery picker
 * change it in place, and cropping writes into the item at currentPosition. onCreate inflates the
 * binding, then runs initView, which builds galleryAdapter, before initListeners, which feeds it
 * data and sets up the pager. Confirm returns the list with RESULT_OK, while back and the toolbar
 * arrow return RESULT_CANCELED.
 */
package com.rendalia.common.selector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import app.imagepicker.PictureSelectHelper
import app.clipboard2.ToastUtil

import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.decoration.HorizontalItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.databinding.ActivitySelectorPreviewBinding
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener

class SelectorPreviewActivity : BaseActivity() {
    private lateinit var binding: ActivitySelectorPreviewBinding

    /**
     * Assigned in initListeners, then changed in place by delete, add and crop; it is the list
     * that confirm hands back.
     */
    lateinit var mediaList: MutableList<LocalMedia>

    // 当前显示位置
    private var currentPosition = 0

    // 屏幕宽度
    private var screenWidth = 0

    // 屏幕高度
    private var screenHeight = 0

    // recyclerview 顶部y方向坐标
    private var topY = 0f

    // recyclerview 左侧x方向坐标
    private var leftX = 0f

    // 预览区域宽度
    private val previewWidth: Int
        get() = minOf(
            mediaList.size * 59.dpToPxInt() + 6.dpToPxInt(),
            screenWidth - 76.dpToPxInt()
        )

    // 选择的图片
    private lateinit var galleryAdapter: SelectorPreviewAdapter

    /**
     * Stores the strip's top-left corner in screen coordinates for the touch check in
     * dispatchTouchEvent.
     */
    private fun recordLocationOnScreen() {
        val location = IntArray(2)
        binding.recyclerGallery.getLocationOnScreen(location)
        leftX = location[0].toFloat()
        topY = location[1].toFloat()
    }

    /**
     * Jumps without animation; onPageSelected then updates currentPosition and the title.
     */
    private fun jumpToPage(position: Int) {
        binding.viewPager2.setCurrentItem(position, false)
    }

    /**
     * Removes the item, then returns to the first page; for example, deleting index 2 of 4 shows
     * page 1 with the title "1/3".
     */
    private fun removeMediaAt(position: Int) {
        mediaList.removeAt(position)
        currentPosition = 0
        viewPagerAdapter.notifyItemRemoved(position)
        binding.viewPager2.setCurrentItem(currentPosition, false)
        binding.tvTitle.text = ("${currentPosition + 1}/${mediaList.size}")
    }

    /**
     * The picked items come back through MediaResultListener.onResult, which appends them to the
     * end of mediaList.
     */
    private fun openGalleryPicker(position: Int) {
        PictureSelectHelper
            .buildGalleryModel(this, position)
            .forResult(MediaResultListener(this))
    }

    /**
     * Crops the item on the current page, passing the optional "ratio" extra; UCrop.REQUEST_CROP
     * lets onActivityResult match the result, and the analytics call runs after the launch.
     */
    @SensorsDataInstrumented
    fun onCropClick(v: View?) {
        PictureSelectHelper
            .cropMedia(
                this,
                mediaList[currentPosition],
                intent.getParcelableExtra<AspectRatio>("ratio"),
                UCrop.REQUEST_CROP
            )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Puts the list back onto the launching intent under "images", so the caller receives crops,
     * deletions and additions along with the intent's other extras.
     */
    @SensorsDataInstrumented
    fun onConfirmClick(v: View?) {
        val data = intent
        data.putParcelableArrayListExtra("images", ArrayList(mediaList))
        setResult(Activity.RESULT_OK, data)
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Toolbar arrow; goes through onBackPressed, so it cancels exactly like back.
     */
    @SensorsDataInstrumented
    fun onNavigationClick(v: View?) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Must run after initView, because galleryAdapter is used here; the screen sizes read first
     * feed previewWidth and onPageScrolled.
     */
    override fun initListeners() {
        screenWidth = DensityUtil.getRealScreenWidth(this)
        screenHeight = DensityUtil.getScreenHeight(this)

        // If the "images" extra is absent, the non-null cast throws, so callers must pass it.
        mediaList = intent.getParcelableArrayListExtra<LocalMedia>("images") as MutableList<LocalMedia>
        currentPosition = 0

        galleryAdapter.setData(mediaList)
        setupViewPager(mediaList)

        // Posting defers the measurement until the strip has been laid out.
        binding.recyclerGallery.post {
            recordLocationOnScreen()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (galleryAdapter.selectMode) {
            if (event?.action == MotionEvent.ACTION_DOWN) {
                val y = event.y
                val x = event.x

                // A press above the strip or right of the preview width leaves select mode and
                // returns false, so it reaches no view. For example, with 3 items the width is
                // 3×59+6 = 183 dp, capped at the screen width minus 76 dp.
                if (y < topY || x > previewWidth) {
                    galleryAdapter.selectMode = false
                    galleryAdapter.notifyDataSetChanged()
                    return false
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * "max" defaults to 5; item clicks jump the pager, and the delete and add callbacks route to
     * the methods above.
     */
    override fun initView() {
        galleryAdapter = SelectorPreviewAdapter(
            maxCount = intent.getIntExtra("max", 5),
            onItemClickListener = { position -> jumpToPage(position) },
            onDeleteListener = { position -> removeMediaAt(position) },
            onAddListener = { position -> openGalleryPicker(position) },
        )

        // The check keeps a second 9 dp spacing decoration from being stacked on the strip.
        if (binding.recyclerGallery.itemDecorationCount == 0) {
            val itemDecoration = HorizontalItemDecoration(Int.MAX_VALUE, 9.dpToPxInt())
            binding.recyclerGallery.addItemDecoration(itemDecoration)
        }

        binding.recyclerGallery.adapter = galleryAdapter
        binding.ivCrop.setDebouncedClickListener(::onCropClick)
        binding.ivConfirm.setDebouncedClickListener(::onConfirmClick)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with REQUEST_CROP updates data; an error only shows a toast, and any
        // other result code is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    UCrop.REQUEST_CROP -> {
                        try {
                            val media = mediaList[currentPosition]
                            // A null data makes this throw, which the catch below turns into a
                            // toast.
                            val output = Crop.getOutput(data!!)
                            // A missing output leaves cutPath empty, so isCut becomes false;
                            // sandboxPath is then set to the same path.
                            media.cutPath = if (output != null) output.path else ""
                            media.isCut = !TextUtils.isEmpty(media.cutPath)
                            media.cropImageWidth = Crop.getOutputImageWidth(data)
                            media.cropImageHeight = Crop.getOutputImageHeight(data)
                            media.cropOffsetX = Crop.getOutputImageOffsetX(data)
                            media.cropOffsetY = Crop.getOutputImageOffsetY(data)
                            media.cropResultAspectRatio = Crop.getOutputCropAspectRatio(data)
                            media.customData = Crop.getOutputCustomExtraData(data)
                            media.sandboxPath = media.cutPath
                            // Both adapters are refreshed at the cropped position so the thumbnail
                            // and the page show the new image.
                            galleryAdapter.notifyItemChanged(currentPosition)
                            viewPagerAdapter.notifyItemChanged(currentPosition)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastUtil.show(e.message)
                        }
                    }
                }
            }

            // 如果剪切失败提示错误原因
            UCrop.RESULT_ERROR -> {
                // When no data is returned, a generic Throwable still gives the toast a message.
                val cropError = if (data != null) Crop.getError(data) else Throwable("image crop error")
                if (cropError != null) ToastUtil.show(cropError.message)
            }
        }
    }

    /**
     * Always cancels; only onConfirmClick returns a result.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun applyStatusBarDelayed() {
    }

    override fun getPageName() = ""

    /**
     * The binding must exist before initView and initListeners touch its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectorPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)

        initView()
        initListeners()
    }

    /**
     * Property initializers run at construction, so this adapter and pageChangeCallback already
     * exist when onCreate calls setupViewPager.
     */
    private val viewPagerAdapter = SelectorViewPagerAdapter()

    /**
     * Resets to the first page and registers pageChangeCallback on each call.
     */
    private fun setupViewPager(list: List<LocalMedia>) {
        currentPosition = 0
        viewPagerAdapter.setData(list)
        binding.viewPager2.adapter = viewPagerAdapter
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        binding.viewPager2.setPageTransformer(MarginPageTransformer(3.dpToPxInt()))
        binding.viewPager2.setCurrentItem(currentPosition, false)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (mediaList.size > position) {
                // While dragging, this highlights the page that covers more of the screen: on a
                // 1080 px screen at position 2, an offset of 600 px selects item 3, and 400 px
                // keeps item 2.
                selectMedia(mediaList[if (positionOffsetPixels < screenWidth / 2) position else position + 1])
            }
        }

        // This is where currentPosition follows the pager; crop and the title depend on it.
        override fun onPageSelected(position: Int) {
            currentPosition = position
            binding.tvTitle.text = ("${currentPosition + 1}/${mediaList.size}")
            if (mediaList.size > position) {
                selectMedia(mediaList[position])
            }
        }
    }

    private fun selectMedia(media: LocalMedia) {
        galleryAdapter.isSelectMedia(media)
    }

    /**
     * Appends the picked items to mediaList and notifies the pager of the inserted range at the
     * old end. For example, with 2 items, picking 3 inserts at index 2 with a count of 3, and the
     * title total becomes 5. A null or empty result is ignored.
     */
    class MediaResultListener(private val activity: SelectorPreviewActivity) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (result.isNullOrEmpty()) return
            val oldLen = activity.mediaList.size
            activity.mediaList.addAll(result)
            activity.viewPagerAdapter.notifyItemRangeInserted(oldLen, result.size)
            activity.galleryAdapter.addData(result)
            activity.binding.tvTitle.text = "${activity.currentPosition + 1}/${activity.mediaList.size}"
        }

        /**
         * Cancelling the picker leaves the list unchanged.
         */
        override fun onCancel() {
        }
    }
}
