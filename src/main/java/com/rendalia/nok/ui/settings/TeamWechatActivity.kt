/*
 * Lets the user edit the WeChat contact details stored in the current UserSession: a QR code
 * image, a WeChat ID and a phone number. Choosing an image opens a gallery picker with a square
 * crop, then decodes the result with the HMS scan kit, and the image is kept only if a code is
 * found in it. Submitting without a new image sends the typed text together with the session's
 * existing QR value. With a new image, it uploads the file through OssUploader first and then
 * submits the string the uploader returns. All submits report through one observer, which closes
 * the screen on success.
 */
package com.rendalia.nok.ui.settings

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.model.AspectRatio
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.utils.getFinalPath
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityTeamWechatBinding
import com.rendalia.nok.util.OssUploader
import app.appconfig.UserSession
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import app.imagepicker.PictureSelectHelper
import api.ApiResult
import java.io.IOException

/**
 * 粉丝绑定微信信息
 */
@Route(path = "/app/team_wechat")
class TeamWechatActivity : BaseActivity(), View.OnClickListener {
    /**
     * Both lateinit fields are assigned in onCreate before initView runs or any click listener is
     * attached.
     */
    private lateinit var binding: ActivityTeamWechatBinding
    private lateinit var settingViewModel: SettingViewModel
    /**
     * Stays null until a picked image passes QR detection; a non-empty value sends the submit down
     * the upload branch.
     */
    private var wechatQrPath: String? = null

    private fun setWechatQrPath(path: String?) {
        wechatQrPath = path
    }

    /** 上传二维码后的回调 */
    private fun handleDetectionResult(wechatContent: String, mobileContent: String, e: String) {
        // Switches to the UI thread so that hiding the loader, showing toasts and observing the
        // result all happen there, whatever thread the uploader calls back on.
        runOnUiThread {
            // An empty string from the uploader counts as a failed upload, so nothing is
            // submitted.
            if (e.isNotEmpty()) {
                settingViewModel.bindWechatInfo(e, wechatContent, mobileContent).observe(this, resultObserver)
            } else {
                hideLoading()
                ToastUtil.showToast("上传失败")
            }
        }
    }

    /**
     * Both submit branches share this observer, so the success and error handling are the same for
     * each.
     */
    private val resultObserver: Observer<ApiResult> = Observer { handleSubmitResult(it) }

    private fun handleSubmitResult(it: ApiResult) {
        hideLoading()
        // Only code 1 finishes the activity. Any other code keeps the screen open and shows the
        // server message when there is one.
        when (it.code) {
            1 -> {
                ToastUtil.showToast("修改成功")
                finish()
            }
            else -> {
                if (!it.message.isNullOrEmpty()) {
                    ToastUtil.showToast(it.message)
                }
            }
        }
    }

    override fun getPageName(): String = "粉丝管理微信"

    override fun isNeedImmersiveStatusBar(): Boolean = false

    override fun applyStatusBarDelayed() {

    }

    private fun onNavigateBackClick(view: View) {
        onBackPressed()
    }

    override fun initView() {
        // Shows the saved QR image from the session if it exists, otherwise a default drawable.
        if (!UserSession.currentUser?.wechat_code.isNullOrEmpty()) {
            ImageLoader.loadImage(this, UserSession.currentUser?.wechat_code, binding.ivWechat)
        } else {
            binding.ivWechat.setImageResource(R.drawable.img_wechat_default)
        }
        binding.wechatInput.setText(UserSession.currentUser?.wechat)
        binding.mobileInput.setText(UserSession.currentUser?.team_phone)
        binding.tvUpload.setDebouncedClickListener(this)
        binding.ivWechat.setDebouncedClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btNext -> {
                val wechatContent = binding.wechatInput.text?.toString() ?: ""
                val mobileContent = binding.mobileInput.text?.toString() ?: ""
                // The saved session QR value counts as a filled field, so a user who already has a
                // QR code can submit with both text boxes empty.
                if (wechatContent.isEmpty() && mobileContent.isEmpty() && wechatQrPath == null && UserSession.currentUser?.wechat_code.isNullOrEmpty()) {
                    ToastUtil.showToast("二维码、手机号、微信号应至少需要填写一项")
                    return
                }
                if (wechatQrPath.isNullOrEmpty()) {
                    // Missing session values are compared as "". For example, a null session
                    // WeChat ID and an empty input count as unchanged, so submitting without edits
                    // only shows a toast.
                    if (wechatContent == (UserSession.currentUser?.wechat ?: "") && mobileContent == (UserSession.currentUser?.team_phone ?: "")) {
                        ToastUtil.showToast("请修改相关信息")
                        return
                    }
                    showLoading()
                    // Sends the existing session QR value unchanged, because no new image was
                    // chosen.
                    settingViewModel.bindWechatInfo(UserSession.currentUser?.wechat_code, wechatContent, mobileContent)
                        .observe(this, resultObserver)
                } else {
                    showLoading()
                    OssUploader.uploadFile(this@TeamWechatActivity, wechatQrPath!!) {
                        // callback
                        handleDetectionResult(wechatContent, mobileContent, it)
                    }
                }
            }

            R.id.ivWechat, R.id.tvUpload -> {
                // Equal 300 by 300 values give the crop a 1:1 ratio.
                val aspectRatio = AspectRatio("", 300F, 300F)
                PictureSelectHelper
                    .buildGalleryModel(this, 1, true, ratio = aspectRatio)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // Returns quietly on an empty result or a missing file path.
                            if (result.isNullOrEmpty()) return
                            val media = result.getOrNull(0)
                            if (media?.getFinalPath().isNullOrEmpty()) return
                            try {
                                // Glide decodes the picked file into a Bitmap, because the scan
                                // kit works on bitmaps.
                                Glide.with(this@TeamWechatActivity).asBitmap().load(media?.getFinalPath())
                                    .into(object : CustomTarget<Bitmap>() {
                                        override fun onLoadCleared(placeholder: Drawable?) {

                                        }

                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                                            val options = HmsScanAnalyzerOptions.Creator()
                                                .setPhotoMode(true)
                                                .create()
                                            val hmsScans = ScanUtil.decodeWithBitmap(this@TeamWechatActivity, resource, options)
                                            // Accepts the image only if the first scan result has
                                            // non-empty text. That text is not stored; only the
                                            // file path is kept.
                                            if (hmsScans != null && hmsScans.isNotEmpty() && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].originalValue)) {
                                                setWechatQrPath(media?.getFinalPath())
                                                ImageLoader.loadImage(this@TeamWechatActivity, media?.getFinalPath(), binding.ivWechat)
                                            } else {
                                                ToastUtil.showToast("未检测到二维码")
                                            }
                                        }
                                    })
                            } catch (exception: IOException) {
                                exception.printStackTrace()
                            }
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }
    }


    /**
     * The binding must be inflated before initView, which reads it. The view model must be
     * obtained before the submit button can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamWechatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener(::onNavigateBackClick)
        // The submit button is wired here and the image controls in initView. All use the
        // debounced listener, which routes clicks to onClick.
        binding.btNext.setDebouncedClickListener(this)
        settingViewModel = getActivityViewModel(SettingViewModel::class.java)
        initView()
    }
}
