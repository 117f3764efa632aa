/*
 * Shows the captured photo while a scan overlay slides down the screen, sends the image address to
 * the goods search endpoint, and opens a result dialog. onCreate reads photo_path and is_local_url
 * and closes the page at once if the path is missing or empty. After layout, initView starts the
 * animation, and startScanAnimation then calls recognizeImage. For local files the address comes
 * from OssUploader's callback; otherwise the path itself is the address. searchByUrl switches to
 * the UI thread, skips work once the activity is destroyed, and keeps the subscription so
 * onDestroy can dispose it along with the animator.
 */
package com.rendalia.nok.ui.other.activity.shoppinggo

import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ShoppingGoResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityShoppinggoResultBinding
import com.rendalia.nok.util.OssUploader
import app.clipboard2.ImageLoader
import app.clipboard2.ScreenUtils
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File

/**
 * 拍照购结果页 - 扫描动画 → 调用搜商品接口 → 展示结果
 *
 * 流程：
 * 1. 如果 is_local_url=true，先由 OssUploader 取得图片地址，再调接口
 * 2. 调 /api/goods/searchByUrl
 * 3. 成功后弹出 ShoppingGoResultDialog 展示结果
 */
@Route(path = "/app/shopping_go_result")
class ShoppingGoResultActivity : BaseActivity() {

    private lateinit var binding: ActivityShoppinggoResultBinding
    private var animator: ObjectAnimator? = null
    private var photoPath: String? = ""
    private var isLocalUrl: Boolean = true
    private var searchDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShoppinggoResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        photoPath = intent.extras?.getString("photo_path")
        // Missing extras fall back to true, so the path is treated as a local file.
        isLocalUrl = intent.extras?.getBoolean("is_local_url", true) ?: true

        if (photoPath.isNullOrEmpty()) {
            finish()
            return
        }

        initView()
        initListeners()
    }

    override fun getPageName(): String = "拍照购结果页"

    override fun applyStatusBarDelayed() {
    }

    override fun initView() {
        super.initView()

        // 关闭按钮
        binding.ivClose.setDebouncedClickListener {
            finish()
        }

        // 加载照片预览
        ImageLoader.load(this, photoPath, binding.previewImage)

        // 开始扫描动画
        binding.processImage.post {
            // The post waits until the view is laid out, so processImage.height is its measured
            // value rather than 0 when the animation range is computed.
            startScanAnimation()
        }
    }

    private fun startScanAnimation() {
        // With a real screen height of 2400 px and an overlay 400 px tall, the overlay moves from
        // 0 to 2000 px every 3000 ms. It restarts from the top until the animator is cancelled.
        animator = ObjectAnimator.ofFloat(
            binding.processImage, "translationY",
            0f, ScreenUtils.getRealHeight().toFloat() - binding.processImage.height
        ).apply {
            duration = 3000
            repeatCount = ObjectAnimator.INFINITE
            start()
        }

        recognizeImage()
    }

    /**
     * 识别图片：本地路径先由 OssUploader 取得图片地址，再调搜商品接口
     */
    private fun recognizeImage() {
        try {
            val imageUrl = if (isLocalUrl) {
                // 本地路径 → 取得图片地址
                val photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.data ?: FileProvider.getUriForFile(this, "com.rendalia.nok.fileprovider", File(photoPath!!))
                } else {
                    intent.data ?: Uri.fromFile(File(photoPath!!))
                }
                // searchByUrl moves onto the UI thread itself, so it does not matter which thread
                // this callback runs on.
                OssUploader.uploadFile(this, photoPath!!) { url ->
                    searchByUrl(url)
                }
                // This return leaves recognizeImage, so for local files the search starts only
                // from the upload callback.
                return // 异步回调中处理
            } else {
                // 已是图片地址，直接用
                photoPath!!
            }
            searchByUrl(imageUrl)
        } catch (e: Exception) {
            // Any exception while the address is being prepared closes the page without a message.
            finish()
        }
    }

    /**
     * 调用 /api/goods/searchByUrl
     */
    private fun searchByUrl(imageUrl: String) {
        runOnUiThread {
            // The upload callback or a posted runnable can arrive after the page is gone, and then
            // no request is made.
            if (isDestroyed) return@runOnUiThread
            if (imageUrl.isNotEmpty()) {
                val params = mutableMapOf<String, Any>()
                params["qudao"] = "1"
                params["goods_img_url"] = imageUrl

                searchDisposable = ApiClient.getInstance().rxRequest("/api/goods/searchByUrl", params, ShoppingGoResult::class.java)
                    .subscribe({ result ->
                        if (result.data != null) {
                            // The overlay is hidden and the animation stopped only when data came
                            // back. Every other outcome shows a toast and closes the page.
                            binding.processImage.visibility = View.GONE
                            animator?.cancel()
                            // 弹出结果弹窗
                            val dialog = ShoppingGoResultDialog.newInstance(result.data!!)
                            dialog.show(supportFragmentManager, "shopping_go")
                        } else {
                            ToastUtil.show("识别失败")
                            finish()
                        }
                    }, { error ->
                        ToastUtil.show(error.message)
                        finish()
                    })
            } else {
                ToastUtil.show("识别失败")
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animator repeats forever, so it must be cancelled here. Disposing drops a pending
        // search so its callbacks do not touch a destroyed page.
        animator?.cancel()
        searchDisposable?.dispose()
    }
}
