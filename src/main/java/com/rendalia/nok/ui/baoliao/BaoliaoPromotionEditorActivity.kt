/*
 * Lets the user fill in a promotion report (title, price text, description and remarks), pick up
 * to one cover image and up to six description images, and send it to
 * "/api/InsiderReport/reportInsider". The channel and both URLs arrive as route extras, and
 * onCreate closes the screen if any of them is null. The two photo adapters pass their selections
 * into selectedImages and descriptionImages, which submit reads. On submit, the text fields are
 * checked first. The form is then either posted directly or posted after OssUploader uploads all
 * images, with the results added as extra parameters.
 */
package com.rendalia.nok.ui.baoliao

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.entity.LocalMedia
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.GridItemDecoration
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityBaoliaoPromotionEditorBinding
import com.rendalia.nok.ui.baoliao.adapter.BaoliaoPhotoAdapter
import com.rendalia.nok.ui.baoliao.adapter.OnPhotoSelectListener
import com.rendalia.nok.util.OssUploader
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import android.text.TextUtils
import api.ApiResult

@Route(path = "/app/baoliao_promotion_editor")
class BaoliaoPromotionEditorActivity : BaseActivity() {
  private lateinit var binding: ActivityBaoliaoPromotionEditorBinding

  /**
   * Cover picker. initView limits it to one image, and its listener replaces selectedImages.
   */
  private val imageAdapter = BaoliaoPhotoAdapter()
  private val selectedImages = mutableListOf<LocalMedia>()
  private val descriptionImageAdapter = BaoliaoPhotoAdapter()
  /**
   * Filled by descriptionImageAdapter's listener. submit uploads these after the cover image, so
   * their results start at index selectedImages.size.
   */
  private val descriptionImages = mutableListOf<LocalMedia>()

  /**
   * Holds the pending report request. It is replaced on each send and disposed in onDestroy.
   */
  private var reportDisposable: Disposable? = null

  /**
   * Filled from the intent extra of the same name. onCreate closes the screen if any of these
   * three fields is still null.
   */
  @Autowired(name = "qudao") @JvmField var channel: String? = null
  @Autowired(name = "clean_url") @JvmField var cleanUrl: String? = null
  @Autowired(name = "origin_url") @JvmField var originUrl: String? = null

  /**
   * Builds the form fields shared by both submit paths, with "type" fixed to "2". The !! reads
   * throw if channel, originUrl or cleanUrl is null. Image fields are added later by submit, and
   * only when images were picked.
   */
  private fun buildParams(): MutableMap<String, String> {
    return mutableMapOf<String, String>().apply {
      this["type"] = "2"
      this["qudao"] = channel!!
      this["title"] = binding.title.text.toString()
      this["price_text"] = binding.price.text.toString()
      this["original_url"] = originUrl!!
      this["clean_url"] = cleanUrl!!
      this["description_text"] = binding.description.text.toString()
      this["user_remarks"] = binding.mark.text.toString()
    }
  }

  private fun submit() {
    // Validation stops at the first empty field with a single toast, before the progress view is
    // shown. Whitespace-only input passes because these checks use isEmpty.
    if (binding.title.text.toString().isEmpty()) {
      ToastUtil.show("请输入活动标题")
      return
    }
    if (binding.price.text.isEmpty()) {
      ToastUtil.show("请输入价格描述")
      return
    }
    if (binding.description.text.toString().isEmpty()) {
      ToastUtil.show("请输入推荐描述")
      return
    }
    showProgressView()
    // With no images at all, the upload step is skipped and the form is posted as it is.
    if (selectedImages.isEmpty() && descriptionImages.isEmpty()) {
      val params = buildParams()
      // Disposing first means a repeated submit drops the earlier request's callbacks instead of
      // running both.
      reportDisposable?.dispose()
      reportDisposable = ApiClient.sharedInstance
          .rxRequest(
              url = "/api/InsiderReport/reportInsider",
              params = params,
              clazz = ApiResult::class.java
          )
          .subscribe(
              Consumer {
                this@BaoliaoPromotionEditorActivity.hideProgressView()
                ToastUtil.show("提交成功！请等待审核")
                // On success the user is sent to the "/app/publish_mine" route and this screen
                // closes.
                ARouter.getInstance().build("/app/publish_mine").navigation()
                finish()
              },
              Consumer {
                this@BaoliaoPromotionEditorActivity.hideProgressView()
                // On failure the progress view is hidden and the throwable's message is shown. The
                // form keeps its input, so the user can submit again.
                ToastUtil.show(it.message)
              }
          )
    } else {
      // The cover goes first and the description images follow, which the index range used below
      // depends on.
      val images = mutableListOf<LocalMedia>().apply {
        addAll(selectedImages)
        addAll(descriptionImages)
      }
      // The callback receives the upload results, and an empty list skips the request.
      OssUploader.uploadImages(this@BaoliaoPromotionEditorActivity, images) { photos ->
        if (photos.isNotEmpty()) {
          val params = this@BaoliaoPromotionEditorActivity.buildParams()
          // photos holds the cover image first, followed by the description images
          if (selectedImages.isNotEmpty()) {
            params["images"] = photos[0]
          }
          if (descriptionImages.isNotEmpty()) {
            // Example: one cover and three description images give photos indices 0 to 3, so
            // subList(1, 4) joins indices 1, 2 and 3 with commas. With no cover the range starts
            // at 0.
            params["description_images"] = TextUtils.join(",", 
                photos.subList(
                    selectedImages.size,
                    selectedImages.size + descriptionImages.size
                )
            )
          }
          reportDisposable?.dispose()
          reportDisposable = ApiClient.sharedInstance
              .rxRequest(
                  url = "/api/InsiderReport/reportInsider",
                  params = params,
                  clazz = ApiResult::class.java
              )
              .subscribe(
                  Consumer {
                    this@BaoliaoPromotionEditorActivity.hideProgressView()
                    ToastUtil.show("提交成功！请等待审核")
                    ARouter.getInstance().build("/app/publish_mine").navigation()
                    finish()
                  },
                  Consumer {
                    this@BaoliaoPromotionEditorActivity.hideProgressView()
                    ToastUtil.show(it.message)
                  }
              )
        } else {
          // An empty upload result only hides the progress view and shows no message.
          this@BaoliaoPromotionEditorActivity.hideProgressView()
        }
      }
    }
  }

  override fun initView() {
    binding.apply {
      title1.text = this@BaoliaoPromotionEditorActivity.resources.getString(R.string.baoliao_promotion_editor_title1).fromHtmlSafe()
      title2.text = this@BaoliaoPromotionEditorActivity.resources.getString(R.string.baoliao_promotion_editor_title2).fromHtmlSafe()
      title3.text = this@BaoliaoPromotionEditorActivity.resources.getString(R.string.baoliao_promotion_editor_title3).fromHtmlSafe()
      title4.text = this@BaoliaoPromotionEditorActivity.resources.getString(R.string.baoliao_promotion_editor_title4).fromHtmlSafe()
      title5.text = this@BaoliaoPromotionEditorActivity.resources.getString(R.string.baoliao_promotion_editor_title5).fromHtmlSafe()
      title6.text = this@BaoliaoPromotionEditorActivity.resources.getString(R.string.baoliao_promotion_editor_title6).fromHtmlSafe()

      // Both grids use three columns. The spacing values are converted from dp to pixels.
      photoList.addItemDecoration(GridItemDecoration(12.dpToPxInt(), 11.dpToPxInt(), 3))
      photoList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
      imageAdapter.editable = true
      imageAdapter.maxSelectCount = 1
      imageAdapter.coverMode = false
      imageAdapter.selectListener = (object : OnPhotoSelectListener {
        override fun onPhotoSelected(photos: MutableList<LocalMedia>) {
          // The whole list is replaced with what the adapter passes, so it always matches the
          // adapter's latest selection.
          selectedImages.clear()
          selectedImages.addAll(photos)
        }
      })
      photoList.adapter = imageAdapter

      photoList2.addItemDecoration(GridItemDecoration(12.dpToPxInt(), 11.dpToPxInt(), 3))
      photoList2.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
      descriptionImageAdapter.editable = true
      descriptionImageAdapter.coverMode = false
      // Allows up to six description images, while the cover adapter allows one.
      descriptionImageAdapter.maxSelectCount = 6
      descriptionImageAdapter.selectListener = (object : OnPhotoSelectListener {
        override fun onPhotoSelected(photos: MutableList<LocalMedia>) {
          descriptionImages.clear()
          descriptionImages.addAll(photos)
        }
      })
      photoList2.adapter = descriptionImageAdapter

      // The submit button is the only caller of submit.
      binding.commit.setDebouncedClickListener {
        submit()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityBaoliaoPromotionEditorBinding.inflate(layoutInflater)

    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    binding.toolbar.navigationContentDescription = ""
    binding.toolbar.setNavigationOnClickListener {
      finish()
    }

    initView()
    // This check runs after initView, so the views are set up even when the screen closes right
    // away. initListeners is reached only when all three values are present.
    if (channel == null || cleanUrl == null || originUrl == null) {
      ToastUtil.show("数据错误")
      finish()
    } else {
      initListeners()
    }
  }

  override fun onDestroy() {
    // Disposing here stops a pending report from navigating or calling finish after the activity
    // is destroyed.
    reportDisposable?.dispose()
    super.onDestroy()
  }

  override fun getPageName(): String {
    return "发布活动爆料"
  }
}
