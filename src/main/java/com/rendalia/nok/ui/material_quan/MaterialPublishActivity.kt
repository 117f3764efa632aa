/*
 * Builds a screen for writing a material post (text plus picked images or a video) and saving it
 * through /api/materialQuan/saveMaterial in one of three modes held in editType: "1" from
 * launchCreate, "2" from launchEdit and "3" from launchReuse. The companion launchers run a server
 * request first and navigate only when it succeeds, passing quan items and the material as route
 * extras that the ARouter injector copies into the @Autowired fields. onCreate inflates the
 * binding, wires the views and publish button, and then calls initListeners, which reads those
 * fields to set texts, visibility and the initial quan selections. Publishing runs validation,
 * then onPublish, an optional upload dialog, and finally saveMaterial, which may post a
 * MaterialQuanValue event and finish the screen.
 */
package com.rendalia.nok.ui.material_quan

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.MaterialInfo
import com.rendalia.common.data.MaterialPublishResult
import com.rendalia.common.data.MaterialQuanItem
import com.rendalia.common.data.ReuseConditionResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.getFinalPath
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomSelectDialogFragment
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityMaterialQuanPublishBinding
import api.ApiResult
import app.imagepicker.PictureSelectHelper
import app.clipboard2.ToastUtil
import ui.button.ButtonInfo
import org.greenrobot.eventbus.EventBus

/**
 * The same path string is used by all three launchers to open this screen.
 */
@Route(path = "/app/material_quan_publish")
class MaterialPublishActivity : BaseActivity() {

    companion object {

        /**
         * Calls checkStatus with fixed params (type 2, id 0, is_confirm 1) and, only on success,
         * opens this screen in edit mode with request code 1. The progress view is hidden on both
         * outcomes, and a failure shows the error message as a toast without navigating.
         */
        @SuppressLint("CheckResult")
        fun launchEdit(
            currentQuanItem: MaterialQuanItem,
            materialInfo: MaterialInfo,
            activity: BaseActivity
        ) {
            activity.showProgressView()
            ApiClient.getInstance().rxRequest(
                "/api/materialQuan/checkStatus",
                mapOf(
                    "type" to "2",
                    "id" to "0",
                    "is_confirm" to "1"
                ),
                ApiResult::class.java
            ).subscribe(
                {
                    activity.hideProgressView()
                    ARouter.getInstance().build("/app/material_quan_publish")
                        .withSerializable("currentQuanInfo", currentQuanItem)
                        .withSerializable("materialInfo", materialInfo)
                        .withString("editType", "2")
                        .navigation(activity, 1)
                },
                {
                    activity.hideProgressView()
                    ToastUtil.show(it.message)
                }
            )
        }

        /**
         * Runs the same checkStatus call as launchEdit, but navigates without a request code and
         * passes no materialInfo, so the text box and photo list start out empty.
         */
        @SuppressLint("CheckResult")
        fun launchCreate(
            currentQuanItem: MaterialQuanItem,
            activity: BaseActivity
        ) {
            activity.showProgressView()
            ApiClient.getInstance().rxRequest(
                "/api/materialQuan/checkStatus",
                mapOf(
                    "type" to "2",
                    "id" to "0",
                    "is_confirm" to "1"
                ),
                ApiResult::class.java
            ).subscribe(
                {
                    activity.hideProgressView()
                    ARouter.getInstance().build("/app/material_quan_publish")
                        .withString("editType", "1")
                        .withSerializable("currentQuanInfo", currentQuanItem)
                        .navigation(activity)
                },
                {
                    activity.hideProgressView()
                    ToastUtil.show(it.message)
                }
            )
        }

        /**
         * Asks materialMultiplex about the material, sending an empty material_id when it is null.
         * Reuse mode opens only when the response carries the user's own quanInfo, which becomes
         * mineQuanInfo while the given item becomes sourceQuanInfo.
         */
        @SuppressLint("CheckResult")
        fun launchReuse(
            sourceQuanItem: MaterialQuanItem,
            materialInfo: MaterialInfo,
            activity: BaseActivity
        ) {
            activity.showProgressView()
            ApiClient.getInstance().rxRequest(
                "/api/materialQuan/materialMultiplex",
                mapOf(
                    "material_id" to (materialInfo.material_id ?: "")
                ),
                ReuseConditionResult::class.java
            ).subscribe(
                { result ->
                    activity.hideProgressView()
                    if (result.data?.quanInfo != null) {
                        ARouter.getInstance().build("/app/material_quan_publish")
                            .withSerializable("mineQuanInfo", result.data!!.quanInfo)
                            .withSerializable("sourceQuanInfo", sourceQuanItem)
                            .withSerializable("materialInfo", materialInfo)
                            .withString("editType", "3")
                            .navigation(activity, 1)
                    } else {
                        // With no quanInfo in the response, a confirm dialog is shown instead;
                        // only its right button acts, opening the quan creation route.
                        val confirmDialog = YbConfirmDialog.newInstance()
                        confirmDialog.setTitle("提示")
                        confirmDialog.setContent("您还未创建团队")
                        confirmDialog.setLeftButtonInfo(
                            ButtonInfo(
                                buttonText = "取消"
                            )
                        )
                        confirmDialog.setRightButtonInfo(
                            ButtonInfo(
                                buttonText = "确定",
                                onViewClickListener = {
                                    ARouter.getInstance().build("/app/material_quan_create")
                                        .navigation(activity)
                                }
                            )
                        )
                        confirmDialog.show(activity.supportFragmentManager, "create_quan_tip")
                    }
                },
                {
                    activity.hideProgressView()
                    ToastUtil.show(it.message)
                }
            )
        }
    }

    /**
     * Assigned in onCreate before initListeners runs; getPageName reads it, so calling that
     * earlier throws for an uninitialized lateinit.
     */
    lateinit var binding: ActivityMaterialQuanPublishBinding


    /**
     * Passed only by launchCreate and launchEdit, so it is null in reuse mode.
     */
    @JvmField
    @Autowired
    var currentQuanInfo: MaterialQuanItem? = null

    /**
     * Passed only by launchReuse; in reuse mode it is preselected as the target quan.
     */
    @JvmField
    @Autowired
    var mineQuanInfo: MaterialQuanItem? = null

    /**
     * Passed only by launchReuse; its name fills tvQuanName and its quan_id decides refreshQuanId
     * in onPublish.
     */
    @JvmField
    @Autowired
    var sourceQuanInfo: MaterialQuanItem? = null

    /**
     * Supplies the initial content, media, privacy and source_is_view values; it is null when the
     * screen comes from launchCreate.
     */
    @JvmField
    @Autowired
    var materialInfo: MaterialInfo? = null

    /**
     * The adapter callback receives isAdd and a position. When isAdd is true, an image picker
     * opens directly; otherwise a bottom sheet offers images or video, and the video branch passes
     * 1 in place of position.
     */
    private val photoAdapter = MaterialPhotoAdapter(this) { isAdd, position ->
        if (isAdd) {
            openMediaPicker(position, SelectMimeType.ofImage())
        } else {
            YbBottomSelectDialogFragment.newInstance(
                listOf("选图片", "选视频"), { index, _ ->
                    if (index == 0) {
                        openMediaPicker(position, SelectMimeType.ofImage())
                    } else {
                        // only a single video can be picked
                        openMediaPicker(1, SelectMimeType.ofVideo())
                    }
                }
            ).show(supportFragmentManager, "select_type")
        }
    }

    /**
     * The generated injector keeps this default "1" when the intent has no extras or lacks
     * editType.
     */
    @JvmField
    @Autowired
    var editType = "1" // 1-发布 2-编辑 3-复用

    /**
     * Target quans whose quan_id values become quan_ids. Reuse mode seeds it with mineQuanInfo,
     * and onActivityResult replaces the whole list.
     */
    private var selectedQuanIds = mutableListOf<MaterialQuanItem>()
    /**
     * Seeded with currentQuanInfo in create and edit modes when its join_status is "3" or "4". It
     * is only handed to the list screen and never goes into the publish params.
     */
    private var syncQuanIds = mutableListOf<MaterialQuanItem>()

    /**
     * Depends on the title set in initListeners; for example, edit mode yields "素材圈-编辑素材".
     */
    override fun getPageName(): String
        = "素材圈-${binding.tvTitle.text}"

    /**
     * Fills the views from the injected fields rather than only attaching listeners, so it has to
     * run after binding is inflated.
     */
    override fun initListeners() {
        super.initListeners()

        binding.tvTitle.text = when (editType) {
            "1" -> "发布素材"
            "2" -> "编辑素材"
            "3" -> "编辑复用"
            else -> ""
        }

        binding.et.setText(materialInfo?.content)
        binding.clSource.visibility = if (editType != "3") View.GONE else View.VISIBLE
        // Only edit mode restores the stored source_is_view, with "1" turning the switch on;
        // create and reuse modes start with it on. onPublish sends this switch only in reuse mode.
        val isFromSource = if (editType == "2") {
            materialInfo?.source_is_view == "1"
        } else {
            true
        }
        binding.switchButton.setChecked(isFromSource)
        binding.tvQuanName.text = sourceQuanInfo?.name
        binding.btnPublish.text = when (editType) {
            "1" -> "发布"
            "2" -> "保存"
            "3" -> "复用"
            else -> ""
        }

        photoAdapter.setData(materialInfo?.media_urls)

        if (editType == "1" || editType == "2") {
            // The !! below is reached only when the join_status comparison matched, which a null
            // currentQuanInfo cannot do.
            if (currentQuanInfo?.join_status == "4" || currentQuanInfo?.join_status == "3") {
                binding.clSync.visibility = View.VISIBLE
                binding.tvSync.text = "同步到"
                binding.tvSyncFirst.text = "选择素材圈"
                binding.tvSyncFirst.setTextColor("#999999".parseColorOrDefault())
                syncQuanIds.add(currentQuanInfo!!)
            } else {
                binding.clSync.visibility = View.GONE
            }
            // onPublish sends is_privacy only while this row is visible, which means join_status
            // "4".
            binding.clPrivate.visibility =
                if (currentQuanInfo?.join_status == "4") View.VISIBLE else View.GONE
        } else {
            // Reuse mode preselects mineQuanInfo, which also lets the publish check for a
            // non-empty selection pass.
            binding.clPrivate.visibility = View.GONE
            binding.clSync.visibility = View.VISIBLE
            binding.tvSync.text = "复用到"
            binding.tvSyncFirst.text = mineQuanInfo?.name ?: ""
            binding.tvSyncFirst.setTextColor("#7749FF".parseColorOrDefault())
            mineQuanInfo?.let {
                selectedQuanIds.add(it)
            }
        }

        // The chosen quans come back through onActivityResult, which handles only request code
        // 100.
        binding.clSync.setDebouncedClickListener {
            MaterialQuanListActivity.launch(
                this,
                selectedQuanIds,
                syncQuanIds
            )
        }

        binding.switchPrivate.setChecked(materialInfo?.is_privacy == "1")
    }

    /**
     * Empty override, so the base class's delayed status bar handling does not run here.
     */
    override fun applyStatusBarDelayed() {}

    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }

    /**
     * Reads a JSON array from the quan_list extra and rebuilds the sync row text from it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val quanList = data?.getStringExtra("quan_list")
            // Gson returns null for a missing extra, and that null falls back to an empty list.
            selectedQuanIds = createGson().fromJson<MutableList<MaterialQuanItem>>(
                quanList,
                object : TypeToken<List<MaterialQuanItem>>() {}.type
            ) ?: mutableListOf()
            val sb = StringBuilder()

            // In reuse mode the first item is treated as the created quan. For example, [A, B with
            // join_status "4", C] sets tvSyncFirst to B and the second line to "A、C".
            if (editType != "1" && editType != "2") {
                var selfQuan: MaterialQuanItem? = null
                var createQuan: MaterialQuanItem? = null
                selectedQuanIds.forEachIndexed { index, item ->
                    if (index == 0) {
                        createQuan = item
                    } else {
                        if (item.join_status == "4") {
                            selfQuan = item
                        } else {
                            if (sb.isNotEmpty()) {
                                sb.append("、")
                            }
                            sb.append(item.name)
                        }
                    }
                }

                // Without a join_status "4" entry, for example [A, C, D], tvSyncFirst shows A and
                // the second line shows "C、D".
                if (selfQuan != null) {
                    binding.tvSyncFirst.text = selfQuan?.name
                } else {
                    binding.tvSyncFirst.text = createQuan?.name
                    // Cleared so the first quan is not repeated on the second line.
                    createQuan = null
                }

                val secondSyncText =
                    if (createQuan != null) {
                        if (sb.isNotEmpty()) {
                            "${createQuan?.name}、$sb"
                        } else {
                            createQuan?.name
                        }
                    } else {
                        sb.toString()
                    }
                // The second line is hidden when there is nothing to list, for example when only A
                // was returned.
                binding.tvSyncSecond.visibility =
                    if (secondSyncText.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvSyncSecond.text = secondSyncText
            } else {
                // In create and edit modes every name goes on the second line; [A, B] gives "A、B",
                // and an empty list hides it.
                selectedQuanIds.forEach {
                    if (sb.isNotEmpty()) {
                        sb.append("、").append(it.name)
                    } else {
                        sb.append(it.name)
                    }
                }
                binding.tvSyncSecond.visibility =
                    if (sb.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvSyncSecond.text = sb.toString()
            }
        }
    }

    /**
     * binding must be set before initListeners and the publish button use it, which is why
     * initListeners is called last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialQuanPublishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Shows the current length against 300, so 12 characters read "12/300"; this watcher
            // does not trim or block longer text.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                binding.tvCount.text = "${text.length}/300"
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Shows the photo list as a three-column vertical staggered grid.
        binding.rvPhoto.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.rvPhoto.adapter = photoAdapter

        // The checks run in order (trimmed text not empty, at least one media item, a target quan
        // in reuse mode), and the first failure shows a toast and stops.
        binding.btnPublish.setDebouncedClickListener {
            if (binding.et.text.toString().trim().isEmpty()) {
                ToastUtil.show("请输入素材描述")
                return@setDebouncedClickListener
            }
            if (photoAdapter.images.isEmpty()) {
                ToastUtil.show("请选择图片或者视频")
                return@setDebouncedClickListener
            }

            if (editType == "3" && selectedQuanIds.isEmpty()) {
                ToastUtil.show("请选择复用到的圈")
                return@setDebouncedClickListener
            }

            onPublish()
        }

        initListeners()
    }

    /**
     * Builds the request params from the form and the current mode, then either uploads local
     * media first or saves directly.
     */
    private fun onPublish() {

        val params = mutableMapOf<String, String>()

        params["content"] = binding.et.text.toString().trim()
        if (binding.clPrivate.visibility == View.VISIBLE) {
            params["is_privacy"] = if (binding.switchPrivate.isChecked) {
                "1"
            } else {
                "0"
            }
        }

        // In create and edit mode the current quan is refreshed. In reuse mode it stays empty
        // unless the source quan is among the selected ones, in which case no MaterialQuanValue is
        // posted.
        var refreshQuanId: String? = ""
        // Create and edit modes send the current quan_id, the selected quan_ids and, only when
        // present, the existing material_id.
        if (editType == "1" || editType == "2") {
            refreshQuanId = currentQuanInfo?.quan_id
            params["quan_id"] = currentQuanInfo?.quan_id ?: ""
            if (selectedQuanIds.isNotEmpty()) {
                params["quan_ids"] = selectedQuanIds.joinToString(",") {
                    it.quan_id.toString()
                }
            }
            val materialId = materialInfo?.material_id
            if (!materialId.isNullOrEmpty()) {
                params["material_id"] = materialId
            }
        } else {
            // Reuse example: source quan_id "7" with selected "3" and "7" gives quan_ids "3,7" and
            // refreshQuanId "7".
            if (selectedQuanIds.isNotEmpty()) {
                params["quan_ids"] = selectedQuanIds.joinToString(",") {
                    it.quan_id.toString()
                }
                selectedQuanIds.forEach {
                    if (it.quan_id == sourceQuanInfo?.quan_id) {
                        refreshQuanId = it.quan_id
                    }
                }
            }
            // An empty source_material_id is sent when materialInfo or its id is null.
            params["source_material_id"] = materialInfo?.material_id ?: ""
            params["source_is_view"] = if (binding.switchButton.isChecked) {
                "1"
            } else {
                "0"
            }
        }

        // When any item has from_local set, MaterialUploadProgressDialog handles the upload, and
        // its callback's URL list replaces the adapter's items in media_urls; an empty list is
        // treated as a failure and nothing is saved.
        if (photoAdapter.images.any { it.from_local }) {
            MaterialUploadProgressDialog.newInstance(
                photoAdapter.images
            ) { mediaUrls ->
                if (mediaUrls.isEmpty()) {
                    ToastUtil.show("图片上传失败，请重新发布")
                    return@newInstance
                }
                try {
                    params["media_urls"] = createGson().toJson(mediaUrls)
                } catch (ex: Exception) {
                    ToastUtil.show("图片上传失败，请重新发布")
                    return@newInstance
                }
                saveMaterial(params, refreshQuanId)
            }.show(supportFragmentManager, "material_upload")
        } else {
            // With no local items, the adapter's images are serialized as they are.
            try {
                params["media_urls"] = createGson().toJson(photoAdapter.images)
            } catch (ex: Exception) {
                ToastUtil.show("图片上传失败，请重新发布")
                return
            }
            saveMaterial(params, refreshQuanId)
        }

    }

    /**
     * Posts the params and handles the outcome; on error it only hides progress and shows the
     * message, so the screen stays open and the user can retry.
     */
    private fun saveMaterial(params: Map<String, String>, refreshQuanId: String?) {
        showProgressView()
        ApiClient.getInstance().post(
            "/api/materialQuan/saveMaterial",
            params,
            MaterialPublishResult::class.java,
            object : ResponseCallback<MaterialPublishResult> {
                override fun onSuccess(t: MaterialPublishResult) {
                    hideProgressView()
                    // The refresh event is posted before any dialog or finish, and it is skipped
                    // when refreshQuanId is null or empty.
                    if (!refreshQuanId.isNullOrEmpty()) {
                        EventBus.getDefault().post(MaterialQuanValue(refreshQuanId!!))
                    }
                    // When need_dialog is "1", the screen closes only after the user taps the
                    // dialog button and need_finish is "1". Otherwise the title is shown as a
                    // toast and need_finish is checked right away.
                    if (t.data?.need_dialog == "1") {
                        val confirmDialog = YbConfirmDialog.newInstance()
                        confirmDialog.setTitle(t.data!!.publish_title)
                        confirmDialog.setContent(t.data!!.publish_content)
                        confirmDialog.setRightButtonInfo(ButtonInfo(
                            buttonText = "知道了",
                            onViewClickListener = {
                                if (t.data!!.need_finish == "1") {
                                    finish()
                                }
                            }
                        ))
                        confirmDialog.show(supportFragmentManager, "publish_result")
                    } else {
                        ToastUtil.show(t.data?.publish_title)
                        if (t.data?.need_finish == "1") {
                            finish()
                        }
                    }
                }

                override fun onError(errorMessage: String, errCode: Int) {
                    hideProgressView()
                    ToastUtil.show(errorMessage)
                }

            }
        )
    }

    /**
     * Converts picked LocalMedia into MaterialImage entries and hands them to
     * photoAdapter.appendData.
     */
    private fun openMediaPicker(position: Int, selectType: Int) {
        PictureSelectHelper
            .buildGalleryModel(
                this,
                position,
                false, false,
                null,
                selectType
            )
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val data = mutableListOf<MaterialImage>()
                    // Null results and null entries are skipped, so an empty pick appends an empty
                    // list.
                    result?.forEach {
                        it?.let {
                            // Each entry uses the picker's final path, type "1" for video and "0"
                            // otherwise, a true third argument, and keeps the original LocalMedia.
                            data.add(
                                MaterialImage(
                                    it.getFinalPath(),
                                    if (selectType == SelectMimeType.ofVideo()) {
                                        "1"
                                    } else {
                                        "0"
                                    },
                                    true,
                                    it
                                )
                            )
                        }
                    }
                    photoAdapter.appendData(data)
                }

                // Cancelling leaves the photo list unchanged.
                override fun onCancel() {

                }

            })
    }
}
