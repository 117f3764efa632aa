/*
 * Shows and edits a material circle's settings: avatar, name, identifier and a join-review switch.
 * On start it shows loading and fetches the circle info, filling the views and keeping the
 * returned item, whose quan_id every save sends. Picking an avatar only stores a local path and
 * previews it; nothing is uploaded until confirm. Saving uploads that file first when one was
 * picked, then posts the settings and closes the screen on success.
 */
package com.rendalia.nok.ui.material_quan

import android.annotation.SuppressLint
import android.os.Bundle
import app.clipboard2.ClipboardHelper
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import app.imagepicker.PictureSelectHelper
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.model.AspectRatio
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.JoinQuanResult
import com.rendalia.common.data.MaterialQuanItem
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.getFinalPath
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityMaterialQuanSettingsBinding
import com.rendalia.nok.util.OssUploader
import io.reactivex.rxjava3.functions.Consumer
import api.ApiResult
import org.greenrobot.eventbus.EventBus

class MaterialQuanSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityMaterialQuanSettingsBinding
    /**
     * Null until loadQuanInfo succeeds; saving before then sends an empty quan_id.
     */
    private var quanItem: MaterialQuanItem? = null
    /**
     * Holds the local path of a newly picked image, not a remote url. It stays empty until one is
     * picked, and saveSettings uses that emptiness to choose whether to upload.
     */
    private var avatarUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialQuanSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        initView()
        initListeners()
    }

    override fun initView() {

        binding.allPage.setTargetView(binding.contentScroll, binding.btnConfirm)
        // The retry button repeats the initial load, showing loading first so the error state is
        // replaced while the request runs.
        binding.allPage.setOnErrorButtonClickListener {
            binding.allPage.showLoading()
            loadQuanInfo()
        }
        
        
        binding.btnConfirm.setDebouncedClickListener {
            saveSettings()
        }
        
        
        binding.ivAvatar.setDebouncedClickListener {
            // One image at most, with a 300 by 300 aspect ratio passed for cropping, so the avatar
            // comes out square.
            PictureSelectHelper.buildGalleryModel(this, maxCount = 1, ratio = AspectRatio("", 300f, 300f))
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        result?.let { medias ->
                            if (medias.isNotEmpty()) {
                                // After the isNotEmpty check, getOrNull(0) cannot return null; the
                                // let only adds a second guard.
                                val media = medias.getOrNull(0)
                                media?.let {
                                    avatarUrl = it.getFinalPath()
                                    ImageLoader.loadImage(this@MaterialQuanSettingsActivity, avatarUrl, binding.ivAvatar)
                                }
                            }
                        }
                    }

                    override fun onCancel() {}
                })
        }
        
        
        binding.tvName.setDebouncedClickListener {
            // The dialog opens prefilled with the current name. A null or empty result is ignored,
            // so the name can be changed here but not cleared.
            val dialog = QuanNameInputDialog.newInstance(binding.tvName.text?.toString() ?: "") { newName ->
                if (!newName.isNullOrEmpty()) {
                    binding.tvName.setText(newName)
                }   
            }
            dialog.show(supportFragmentManager, "name_input")
        }
        
        
        
        binding.tvQuanId.setDebouncedClickListener { 
            // Copies whatever text the identifier view shows, which is the loaded identifier once
            // loading has finished.
            ClipboardHelper.copyToClipboard(this, binding.tvQuanId.text.toString())
            ToastUtil.show("复制成功")
        }
        

        binding.allPage.showLoading()
        loadQuanInfo()

    }
    /**
     * The returned subscription is not kept, so the request cannot be cancelled from here; the
     * annotation silences the lint warning about that.
     */
    @SuppressLint("CheckResult")
    private fun loadQuanInfo() {
        ApiClient.getInstance()
            .rxRequest("/api/materialQuan/quanInfo", emptyMap<String, Any>(), JoinQuanResult::class.java)
            .subscribe(
                Consumer {
                    binding.allPage.showContent()
                    // The response is treated as valid only when data is present. Otherwise the
                    // screen closes, since there is nothing to edit.
                    if (it.data != null) {
                        ImageLoader.loadImage(this, it.data!!.avatar_url, binding.ivAvatar)
                        binding.tvName.setText(it.data!!.name)
                        binding.tvQuanId.setText(it.data!!.identifier)
                        // Only the exact string "1" turns the switch on; "0", any other value, or
                        // null leaves it off. saveSettings maps the switch back to "1" or "0".
                        binding.switchButton.isChecked = it.data!!.is_join_examine == "1"
                        // Stored last, after the views are filled, so a save sends this item's
                        // quan_id.
                        quanItem = it.data
                    } else {
                        ToastUtil.show("素材圈信息为空")
                        finish()
                    }
                },
                Consumer {
                    ToastUtil.show(it.message)
                    // On failure the page shows its error state, whose retry button calls this
                    // method again.
                    binding.allPage.showError()
                }
            )
    }


    /**
     * Overridden with an empty body, so the base class's delayed status bar handling does not run
     * for this screen.
     */
    override fun applyStatusBarDelayed() {
        // 不需要延迟处理
    }

    override fun getPageName(): String {
        return "素材圈-设置"
    }

    /**
     * The progress view stays up until a callback hides it. Each path through this method, whether
     * upload failure, request error or success, calls hideProgressView once.
     */
    private fun saveSettings() {
        showProgressView()
        try {
            // A newly picked avatar is uploaded first and its url is saved together with the settings
            if (avatarUrl.isNotEmpty()) {
                // The callback is wrapped in runOnUiThread, so the view reads and progress calls
                // below run on the main thread whatever thread the uploader calls back on.
                OssUploader.uploadFile(this, avatarUrl) { url ->
                    runOnUiThread {
                        // An empty url returned by the uploader is treated as a failed upload, and
                        // no settings are posted.
                        if (url.isNotEmpty()) {
                            val params = mapOf(
                                "quan_id" to (quanItem?.quan_id ?: ""),
                                "name" to binding.tvName.text.toString(),
                                "avatar_url" to url,
                                "is_join_examine" to if (binding.switchButton.isChecked) "1" else "0"
                            )
                            ApiClient.getInstance()
                                .post("/api/materialQuan/saveQuanInfo", params, ApiResult::class.java,
                                    object : ResponseCallback<ApiResult> {
                                        override fun onError(errorMessage: String, errorCode: Int) {
                                            ToastUtil.show(errorMessage)
                                            hideProgressView()
                                        }

                                        override fun onSuccess(t: ApiResult) {
                                            hideProgressView()
                                            ToastUtil.show(t.message)
                                            // This branch sends a MaterialQuanValue carrying the
                                            // quan id, while the branch without a new avatar sets
                                            // RESULT_OK instead.
                                            EventBus.getDefault().post(MaterialQuanValue(quanItem?.quan_id ?: ""))
                                            finish()
                                        }
                                    })
                        } else {
                            hideProgressView()
                            ToastUtil.show("上传失败")
                        }
                    }
                }
            } else {
                // Without a new avatar, avatar_url is left out of the request entirely; only the
                // id, name and review flag are sent.
                val params = mapOf(
                    "quan_id" to (quanItem?.quan_id ?: ""),
                    "name" to binding.tvName.text.toString(),
                    "is_join_examine" to if (binding.switchButton.isChecked) "1" else "0"
                )
                ApiClient.getInstance()
                    .post("/api/materialQuan/saveQuanInfo", params, ApiResult::class.java,
                        object : ResponseCallback<ApiResult> {
                            override fun onError(errorMessage: String, errorCode: Int) {
                                ToastUtil.show(errorMessage)
                                hideProgressView()
                            }

                            override fun onSuccess(t: ApiResult) {
                                hideProgressView()
                                ToastUtil.show(t.message)
                                setResult(RESULT_OK)
                                finish()
                            }
                        })
            }
        }catch (e:Exception){
            e.printStackTrace()
            hideProgressView()
        }
    }

    /**
     * Returns false to the base class's check, so this screen does not use the immersive status
     * bar.
     */
    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }
}
