/*
 * Creates a material circle from a name and a square avatar. The avatar is picked from the gallery
 * and held as a local path in avatarUrl. On confirm, the image is uploaded, and the returned
 * remote URL is posted with the name to the create endpoint. CreateQuanResultCallback then ends
 * the flow. The loading view stays up from the upload until the success or error callback, or an
 * early failure, hides it.
 */
package com.rendalia.nok.ui.material_quan

import android.os.Bundle
import android.view.View
import app.appconfig.UserSession
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import app.imagepicker.PictureSelectHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.model.AspectRatio
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CreateQuanResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.getFinalPath
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity
import com.rendalia.nok.databinding.ActivityCreateMaterialQuanBinding
import com.rendalia.nok.util.OssUploader

@Route(path = "/app/material_quan_create")
class CreateQuanActivity : BaseActivity() {
    private lateinit var binding: ActivityCreateMaterialQuanBinding
    /**
     * Holds the local file path of the picked image, not a remote URL. Empty means no avatar is
     * chosen, and confirm refuses to submit.
     */
    private var avatarUrl: String = ""

    override fun initView() {
        UserSession.getCurrentUser()?.nickname?.let {
            // Prefills a default circle name built from the current nickname. With no logged-in
            // user the field is left empty.
            binding.etName.setText("${it}的圈")
        }

        binding.ivPlaceHolder.setDebouncedClickListener {
            // The 300 by 300 aspect ratio makes the crop square.
            PictureSelectHelper.buildGalleryModel(
                this,
                ratio = AspectRatio("", 300f, 300f)
            ).forResult(MediaPickCallback(this))
        }
        binding.ivClose.setDebouncedClickListener {
            // Clearing the path undoes the pick, so the next confirm asks for an avatar again.
            avatarUrl = ""
            binding.ivContent.visibility = View.GONE
            binding.ivClose.visibility = View.GONE
            binding.ivPlaceHolder.visibility = View.VISIBLE
        }
        binding.btnConfirm.setDebouncedClickListener {
            val length = binding.etName.text.length

            // The name is checked before the avatar, so only one toast shows even when both are
            // missing.
            when {
                length == 0 -> ToastUtil.show("请填写团队名称")
                avatarUrl.isEmpty() -> ToastUtil.show("请上传团队头像")
                else -> uploadAvatar()
            }
        }
        binding.ivContent.setDebouncedClickListener {
            YbBigImageActivity.showImage(this@CreateQuanActivity, binding.ivContent, avatarUrl)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateMaterialQuanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false) // 禁用默认标题

        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Runs after binding is inflated, because initView reads binding's views.
        initView()
    }


    inner class MediaPickCallback(private val activity: CreateQuanActivity) :
        OnResultCallbackListener<LocalMedia> {

        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (result.isNullOrEmpty()) return

            val media = result.getOrNull(0) ?: return
            // Only the first selected item is used.
            activity.avatarUrl = media.getFinalPath()

            with(binding) {
                ivPlaceHolder.visibility = View.GONE
                ivClose.visibility = View.VISIBLE
                ivContent.visibility = View.VISIBLE
                ImageLoader.loadImage(activity, activity.avatarUrl, ivContent)
            }
        }

        override fun onCancel() {
        }
    }

    // An empty URL means the avatar upload failed
    private fun submitCreateQuan(avatarUrl: String) {
        // The name is read from the field again here, so edits made during the upload are what get
        // sent.
        if(avatarUrl.isNotEmpty()){

            val params = mutableMapOf<String, String>().apply {
                put("name", binding.etName.text.toString())
                put("avatar_url", avatarUrl)
            }


            // Hiding the loading view on the server's reply is left to CreateQuanResultCallback.
            ApiClient.instance.post(
                "/api/materialQuan/createQuan",
                params,
                CreateQuanResult::class.java,
                CreateQuanResultCallback(this)
            )
        }else{
            hideLoading()
            ToastUtil.show("上传失败")
        }
    }



    private fun uploadAvatar(){

        showProgressView()
        try {
            // The result is moved onto the UI thread because submitCreateQuan updates views and
            // shows toasts.
            OssUploader.uploadFile(this,avatarUrl) { uploadedUrl ->
                runOnUiThread {
                    submitCreateQuan(uploadedUrl)
                }
            }


        } catch (e: Exception) {
            // This catch only sees exceptions thrown while starting the upload. A failure reported
            // later arrives as an empty URL and is handled in submitCreateQuan.
            e.printStackTrace()
            hideLoading()
        }

    }

    override fun getPageName() = "素材圈-创建"

    override fun applyStatusBarDelayed() {

    }
}
