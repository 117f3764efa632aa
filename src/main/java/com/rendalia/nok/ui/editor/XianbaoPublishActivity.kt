/*
 * Screen for publishing a post made of text plus up to six photos. PhotoAdapter reports each new
 * selection, and that selection replaces selectedMedia. The publish button checks the input,
 * uploads the photos with OssUploader, turns the returned results into JSON and sends them with
 * the text to the add endpoint. The progress view stays up from the start of the upload until the
 * upload fails or submitPost finishes. After a successful submit the screen opens the user's own
 * publish list and closes itself.
 */
package com.rendalia.nok.ui.editor

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.entity.LocalMedia
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.GridItemDecoration
import com.rendalia.nok.databinding.ActivityXianbaoPublishBinding
import com.rendalia.nok.ui.editor.adapter.OnPhotoSelectListener
import com.rendalia.nok.ui.editor.adapter.PhotoAdapter
import com.rendalia.nok.util.OssUploader
import com.rendalia.nok.util.RedirectJumper
import app.clipboard2.ToastUtil
import api.ApiResult
import span.ClickableLinkSpan

// 跳线报发布
@Route(path = "/app/xianbao_publish")
class XianbaoPublishActivity : BaseActivity() {
    override fun getPageName(): String {
        return "商品线报发布"
    }

    override fun isNeedImmersiveStatusBar() = false

    override fun applyStatusBarDelayed() {}

    /**
     * Set in onCreate before initView runs, and initView uses it right away.
     */
    private lateinit var binding: ActivityXianbaoPublishBinding

    // 最多6张图
    private val photoAdapter = PhotoAdapter(6)
    /**
     * The only place the publish check and the upload read photos from. It is cleared and refilled
     * on every selection callback.
     */
    private var selectedMedia: MutableList<LocalMedia> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXianbaoPublishBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)  // 替代 ActionBar
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)  // 显示返回按钮
            setDisplayShowTitleEnabled(false)  // 隐藏默认标题
        }
        //设置头部返回键
        binding.toolbar.run {
            navigationContentDescription = ""
            setNavigationOnClickListener { onBackPressed() }
        }

        // Runs after setContentView so that every view in the binding is already attached.
        initView()
    }

    override fun initView() {
        binding.run {
            tvMine.setDebouncedClickListener {
                // Opens the same publish list page, tab 3 and sub tab 3-1, as a successful submit
                // does.
                RedirectJumper.redirectWithLogin(
                    this@XianbaoPublishActivity,
                    RedirectData().apply {
                        sub_type = "publish_mine"
                        link_type = "native"
                        link_val = hashMapOf<String, Any>(
                            "tab_value" to "3",
                            "sub_tab_value" to "1"
                        )
                    }
                )
            }
            //添加点击合作监听
            val cooperateSpanableString = SpannableString("如有合作需求请戳这里").apply {
                val spannable = ClickableLinkSpan {
                    ARouter.getInstance()
                        .build("/app/user_businessCooperation")
                        .withString("type", "1")
                        .navigation()
                }
                //设置数行的文本点击片段
                setSpan(spannable, 7, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // 2. 将自定义对象设置到 TextView
            tvCooperate.movementMethod = LinkMovementMethod.getInstance()  // 关键：启用点击事件
            tvCooperate.text = cooperateSpanableString
            //九宫格图片
            rvPhoto.addItemDecoration(GridItemDecoration(13.dpToPxInt(), 13.dpToPxInt(), 3))
            // Three columns, matching the span count given to GridItemDecoration above.
            rvPhoto.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            photoAdapter.listener = object : OnPhotoSelectListener {
                override fun onPhotoSelected(photos: List<LocalMedia>) {
                    selectedMedia.clear()
                    selectedMedia.addAll(photos)
                }
            }
            rvPhoto.adapter = photoAdapter
            btnPublish.setDebouncedClickListener {
                //发布
                val content = et.text
                // Only an empty field is rejected. Text made only of spaces passes.
                if (content.isNullOrEmpty()) {
                    ToastUtil.show("请输入线报描述")
                    return@setDebouncedClickListener
                }
                if (selectedMedia.isEmpty()) {
                    ToastUtil.show("请选择图片")
                    return@setDebouncedClickListener
                }
                showProgressView()
                // The callback gets the upload results. An empty list counts as a failed upload.
                OssUploader.uploadImages(this@XianbaoPublishActivity, selectedMedia)
                { result ->
                    if (result.isEmpty()) {
                        hideProgressView()
                        ToastUtil.show("图片上传失败，请重新发布")
                    } else {
                        val map = mutableMapOf<String, String>()
                        // Reads the field again when the upload finishes, so edits made during the
                        // upload are sent.
                        map["content"] = et.text.toString()
                        // Map values must be strings, so the image results go out as one JSON
                        // string.
                        val imgs = createGson().toJson(result)
                        map["images"] = imgs
                        submitPost(map)
                    }
                }
            }
        }
    }

    /**
     * 提交跳转到晒单
     */
    private fun submitPost(map: Map<String, String>) {
        // Posts the map and handles the result with two lambdas. The progress view is hidden in
        // both, since the upload step left it showing.
        ApiClient.getInstance()
            .rxRequest(
                "/api/spy/add",
                map, ApiResult::class.java
            )
            .subscribe(
                {
                    hideProgressView()
                    // Falls back to a fixed message when the server returns none.
                    ToastUtil.show(it.message ?: "提交成功")
                    RedirectJumper.redirectWithLogin(
                        this,
                        RedirectData().apply {
                            sub_type = "publish_mine"
                            link_type = "native"
                            link_val = hashMapOf<String, Any>(
                                "tab_value" to "3",
                                "sub_tab_value" to "1"
                            )
                        }
                    )
                    // Closes the screen after the redirect, so going back does not return to the
                    // filled-in form.
                    finish()
                },
                {
                    hideProgressView()
                    // Shows the error's own message, with no fallback text.
                    ToastUtil.show(it.message)
                }
            )
    }

}
