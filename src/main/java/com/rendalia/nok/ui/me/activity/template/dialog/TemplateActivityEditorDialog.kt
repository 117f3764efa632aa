/*
 * Bottom-sheet editor for a template item. The first tab lists the images in activities, and a new
 * image can be uploaded into that list. The second tab edits toast text, copy content and link for
 * the selected item, then hands back an edited copy through onConfirm. newInstance must set data,
 * activities and onConfirm before the view is built, because getDialogView reads them at once. The
 * adapter's selection callback, the upload listener and initView all share data, so whatever is
 * selected last is what the settings tab shows and what confirm returns.
 */
package com.rendalia.nok.ui.me.activity.template.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.thread.PictureThreadUtils
import com.yalantis.ucrop.model.AspectRatio
import com.rendalia.common.data.template.LinkDataResult
import com.rendalia.common.data.template.TemplateItemData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.getFinalPath
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogTemplateActivityEditorBinding
import com.rendalia.nok.ui.me.activity.template.adapter.TemplateActivityAdapter
import com.rendalia.nok.util.OssUploader
import app.clipboard2.ClipboardHelper
import app.clipboard2.ScreenUtils
import app.clipboard2.ToastUtil
import app.imagepicker.PictureSelectHelper
import io.reactivex.rxjava3.disposables.Disposable
import api.ApiResult
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 模板页编辑弹框
 */
class TemplateActivityEditorDialog : YbBottomDialogFragment() {
    // ViewBinding 对象
    private lateinit var binding: DialogTemplateActivityEditorBinding

    // 数据源
    lateinit var activities: MutableList<TemplateItemData>

    // 当前展示的数据
    var data: TemplateItemData? = null

    // 确认回调
    var onConfirm: ((TemplateItemData) -> Unit)? = null

    /**
     * Each selection in the list replaces data, so the settings tab and the confirm button always
     * work on the item picked most recently.
     */
    var adapter = TemplateActivityAdapter {
        this.data = it
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // With nothing selected, the settings fields keep whatever they held before.
        if (data == null) return
        // 已有活动id时，复制内容和链接不可编辑
        val hasActivityId = data?.template_activity_id.let { !it.isNullOrEmpty() }
        binding.etCopy.isEnabled = !hasActivityId
        binding.etLink.isEnabled = !hasActivityId
        // 控制显示的文本内容
        binding.tvCopy.visibility = if (hasActivityId) View.GONE else View.VISIBLE
        binding.tv11.visibility = if (hasActivityId) View.VISIBLE else View.GONE
        binding.tv33.visibility = if (hasActivityId) View.VISIBLE else View.GONE

        // The fields are refilled from data every time tab 1 is opened, so edits not yet confirmed
        // are replaced on a return to that tab.
        binding.etCopy.setText(data?.template_activity_copy_content ?: "")
        // toast提示词
        binding.etToast.setText(data?.template_activity_toast)
        // 链接
        binding.etLink.setText(data?.template_activity_link)
    }

    override fun getDialogView(): View {
        // 初始化binding
        binding = DialogTemplateActivityEditorBinding.inflate(LayoutInflater.from(requireContext()))
        // 初始化Tab
        val tabTitles = listOf("会场主图", "点击效果")
        // Adjust mode spreads the two titles evenly across the width of the indicator.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = TabNavigatorAdapter(tabTitles, this@TemplateActivityEditorDialog)
        binding.indicator.setNavigator(commonNavigator)
        // 初始化RecyclerView
        binding.rvContent.adapter = adapter
        // activities is lateinit, so it must be assigned before this line or reading it throws.
        adapter.setItemsAndSelect(data, activities)

        // 添加自定义图片
        binding.tvAdd.setDebouncedClickListener {
            // Crops to a 331:113 ratio. The picked list is copied into an ArrayList and passed to
            // the same upload path as the listener callback.
            PictureSelectHelper.selectImages(
                requireContext(),
                ratio = AspectRatio("", 331f, 113f)
            ) { MediaResultListener(this@TemplateActivityEditorDialog).onResult(ArrayList(it)) }
        }

        // 复制文本
        binding.tvCopy.setDebouncedClickListener {

            // An empty or null clipboard leaves etCopy unchanged and makes no request.
            val content = ClipboardHelper.getClipboardText(requireContext(), false, false)
            if (content.isNullOrEmpty()) return@setDebouncedClickListener
            // 调用转链接口
            getCopyContent(content)
        }

        // 确认按钮点击回调
        binding.ivConfirm.setDebouncedClickListener {
            // With no selected item, confirm only closes the dialog and onConfirm is never called.
            data?.let {
                // A non-empty link is checked by the server first, and onConfirm then runs only
                // from the success branch of validateUrl. An empty link skips that check.
                if (binding.etLink.text.toString().isNotEmpty()) {
                    // 验证url合法性
                    validateUrl(binding.etLink.text.toString())
                } else {
                    // 链接为空时，直接调用回调
                    val item = TemplateItemData()
                    item.template_activity_id = it.template_activity_id
                    item.template_activity_image = it.template_activity_image
                    item.template_activity_name = it.template_activity_name
                    item.template_activity_toast = binding.etToast.text.toString()
                    item.template_activity_link = binding.etLink.text.toString()
                    item.template_activity_copy_content = binding.etCopy.text.toString()
                    onConfirm?.invoke(item)
                    dismissAllowingStateLoss()
                }
            } ?: dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet at full screen height. It skips the collapsed state and cannot be hidden
        // by dragging.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet =
            dialog.delegate.findViewById<FrameLayout>(com.rendalia.nok.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val striker = it.layoutParams as CoordinatorLayout.LayoutParams
            val behavior =
                striker.behavior as BottomSheetBehavior<*>?
            behavior?.apply {
                setPeekHeight(ScreenUtils.getRealHeight())
                setSkipCollapsed(true)
                setHideable(false)
            }
            // The behavior is changed through the params object, and the params are set back on
            // the view so the sheet uses them.
            it.layoutParams = striker
        }
    }

    /**
     * 图片选择结果监听器
     */
    private class MediaResultListener(private val dialog: TemplateActivityEditorDialog) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia?>?) {
            // Only the first picked file is uploaded, even when several are picked.
            if (!result.isNullOrEmpty()) {
                ToastUtil.show("上传中")
                OssUploader
                    .uploadFile(dialog.requireContext(), result[0]!!.getFinalPath()) { url ->
                        PictureThreadUtils.runOnUiThread {
                            ToastUtil.show("上传完成")
                            if (url.isNotEmpty()) {
                                // Expects activities to hold at least one item. If the first item
                                // has an id, the upload becomes a new item at the top and is
                                // selected. Otherwise the first item is taken to be an earlier
                                // upload, and its image is replaced in place. Example: [A(id "5")]
                                // becomes [U1, A] after one upload, then stays [U2, A] after a
                                // second.
                                val data = dialog.activities[0]
                                if (data.template_activity_id.isNullOrEmpty().not()) {
                                    // The new item carries only the image URL, so it has no id and
                                    // its copy and link stay editable.
                                    dialog.data = TemplateItemData(template_activity_image = url)
                                    // 使用封装的方法在顶部插入新项
                                    dialog.data?.let {
                                        // The list and the adapter are updated together so that
                                        // index 0 means the same item in both.
                                        dialog.activities.add(0, it)
                                        dialog.adapter.insertItemAtTop(it)
                                    }
                                } else {
                                    // 使用封装的方法更新项
                                    data.template_activity_image = url
                                    dialog.adapter.updateImageAndSelect(0, url)
                                }
                            } else {
                                ToastUtil.show("图片上传失败，请重新选择")
                            }

                        }
                    }
            }
        }

        override fun onCancel() {
            ToastUtil.show("取消选择")
        }
    }

    private var disposable: Disposable? = null
    private fun getCopyContent(content: String) {
        val param = mutableMapOf<String, String>()
        param["content"] = content
        param["type"] = "button"
        // Any earlier conversion request is disposed first, so only the newest response writes
        // into etCopy.
        disposable?.dispose()
        showProgress()
        disposable = ApiClient.getInstance().rxRequest(
            "/api/middlePage/goodsKl",
            param,
            LinkDataResult::class.java
        ).subscribe(
            {
                hideProgress()
                val copyContent = it.data
                if (copyContent.isNullOrEmpty().not()) {
                    // Only the first string of the returned list is used. A null or empty list
                    // shows a failure toast and keeps the old text.
                    binding.etCopy.setText(copyContent!![0])
                } else {
                    ToastUtil.show("转链失败")
                }
            }, {
                hideProgress()
                // On error the progress indicator is hidden and the error message is shown.
                ToastUtil.show(it.message)
            }
        )
    }

    private var urlDisposable: Disposable? = null
    private fun validateUrl(link: String) {
        val param = mutableMapOf<String, String>()
        param["url"] = link
        // Disposing the earlier check means repeated taps on confirm lead to at most one onConfirm
        // call from a pending request.
        urlDisposable?.dispose()
        showProgress()
        urlDisposable = ApiClient.getInstance().rxRequest(
            "/api/middlePage/validUrl",
            param,
            ApiResult::class.java
        ).subscribe(
            {
                // The result body is not inspected. Any successful response counts as valid, while
                // an error keeps the dialog open for correction.
                hideProgress()
                data?.let { data ->
                    val result = TemplateItemData()
                    result.template_activity_id = data.template_activity_id
                    result.template_activity_image = data.template_activity_image
                    result.template_activity_name = data.template_activity_name
                    result.template_activity_toast = binding.etToast.text.toString()
                    result.template_activity_link = binding.etLink.text.toString()
                    result.template_activity_copy_content = binding.etCopy.text.toString()
                    onConfirm?.invoke(result)
                }
                // The dialog closes after success even if data became null while the request was
                // running.
                dismissAllowingStateLoss()
            }, {
                hideProgress()
                ToastUtil.show(it.message)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing both requests stops their callbacks from touching the binding or calling
        // onConfirm after the dialog is gone.
        disposable?.dispose()
        urlDisposable?.dispose()
    }

    fun setCurrentTab(position: Int) {
        // Moves the indicator by hand. Position 0 shows the image list, any other position shows
        // settings, and only position 1 reloads the fields.
        binding.indicator.onPageSelected(position)
        binding.llContent.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.clSettings.visibility = if (position == 0) View.GONE else View.VISIBLE
        if (position == 1) {
            initView()
        }
    }

    private class TabNavigatorAdapter(
        private val titles: List<String>,
        private val dialog: TemplateActivityEditorDialog
    ) : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return titles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            // The indicator is a white line with a fixed width of 16dp, a height of 3dp and
            // rounded ends.
            return LineTabIndicator(context).apply {
                lineHeight = dpToPx(3f)
                lineWidth = dpToPx(16f)
                roundRadius = dpToPx(1.5f)
                mode = LinePagerIndicator.MODE_EXACTLY
                setColors(Color.WHITE)
            }
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView = TabTitleView(context)
            commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            commonPagerTitleView.text = titles.getOrNull(index)
            commonPagerTitleView.setSelectedColor(Color.parseColor("#8F51FE"))
            commonPagerTitleView.setNormalColor(Color.parseColor("#333333"))
            commonPagerTitleView.setDebouncedClickListener {
                // The settings tab stays locked until the selected item has an image. A tap on
                // either title is also ignored while no image is set.
                if (dialog.data == null || dialog.data?.template_activity_image.isNullOrEmpty()) {
                    ToastUtil.show("请先选择会场图")
                } else {
                    dialog.setCurrentTab(index)
                }
            }
            return commonPagerTitleView
        }

        /**
         * No ViewPager sends scroll events here, so a selection is passed on as a scroll with zero
         * offset. This moves the line straight to the chosen tab.
         */
        private class LineTabIndicator(context: Context) : LinePagerIndicator(context) {
            override fun onPageSelected(position: Int) {
                super.onPageScrolled(position, 0f, 0)
            }
        }

        private class TabTitleView(context: Context) : SimplePagerTitleView(context) {
            /**
             * The selected title gets a drawable background, and a deselected one goes back to
             * transparent.
             */
            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                setBackgroundResource(R.drawable.rectangle_solffffff_tlrad5_trrad5)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            data: TemplateItemData?,
            activities: MutableList<TemplateItemData>,
            onConfirm: (TemplateItemData) -> Unit
        ): TemplateActivityEditorDialog {
            // The values are assigned to the new instance's fields, not put into fragment
            // arguments.
            return TemplateActivityEditorDialog().apply {
                this.data = data
                this.activities = activities
                this.onConfirm = onConfirm
            }
        }
    }

}
