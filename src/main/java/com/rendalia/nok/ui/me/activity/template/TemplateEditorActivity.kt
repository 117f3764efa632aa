/*
 * Hosts an editor that loads either a saved page (by page_id) or a template (by id) from the
 * server, fills a TemplateAdapter-backed list with its items, and lets the user add, drag-reorder,
 * undo and redo items through the bottom toolbar. initListeners reads the routing data in
 * redirectData and picks between loadTemplateData and loadTemplateInfo. Both loaders end by
 * seeding the adapter, resetting it and pushing the first history entry. templateData decides
 * which toolbar is built and what the module button does, while pageData, when present, is the
 * object sent to preview. Before any preview, pending video drafts are uploaded and their URLs
 * written back into the items, and leaving the screen goes through a confirm dialog.
 */
package com.rendalia.nok.ui.me.activity.template

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.template.GoodsDataResult
import com.rendalia.common.data.template.TemplateData
import com.rendalia.common.data.template.TemplateDataKt
import com.rendalia.common.data.template.TemplateDataResult
import com.rendalia.common.data.template.TemplateItem
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityTemplateEditorBinding
import com.rendalia.nok.databinding.DialogTemplateGetGoodsBinding
import com.rendalia.common.holder.BottomSpacingDecoration
import com.rendalia.nok.ui.material_quan.MaterialUploadProgressDialog
import com.rendalia.nok.ui.me.activity.template.adapter.TemplateAdapter
import com.rendalia.nok.ui.me.activity.template.dialog.TemplateAvatarEditorDialog
import com.rendalia.nok.ui.me.activity.template.dialog.TemplateMoreDialog
import com.rendalia.nok.util.RedirectJumper
import app.clipboard2.ToastUtil
import app.event.CloseSpecificPagesEvent
import ui.button.ButtonInfo
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/template_editor")
class TemplateEditorActivity : BaseActivity() {
    /**
     * Checked with isInitialized in initListeners, which finishes the screen when it was never
     * set.
     */
    @Autowired(name = "redirect_data")
    lateinit var redirectData: RedirectData
    /**
     * Inflated in onCreate before initView and initListeners run; the adapter callback, the
     * loaders and every dialog go through it, so none of them may run earlier.
     */
    lateinit var binding: ActivityTemplateEditorBinding
    /**
     * Shared by both loaders: each disposes the previous request before starting, so only the
     * latest load can write into the list; disposed in onDestroy.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Holds the running goods extraction; a new confirm in the goods dialog disposes the old one
     * first, and onDestroy disposes it too.
     */
    private var extractDisposable: Disposable? = null
    private var templateId = ""
    /**
     * Wherever both ids are set, pageId wins: in initListeners, the error-retry handler and
     * getPageName.
     */
    private var pageId = ""
    private var templateName: String = ""
    /**
     * Its type picks the toolbar in initAdapterViews, and its id is used for preview and goods
     * extraction. In page mode it comes from the page's template_info and may stay null.
     */
    var templateData: TemplateData? = null
    /**
     * Set only by loadTemplateData. When non-null, preview sends this object with its content
     * replaced; otherwise preview builds a fresh TemplateData carrying only the template id.
     */
    private var pageData: TemplateData? = null
    /**
     * The callback forwards the line spacing and text content reported by the adapter to the
     * bottom toolbar; it dereferences binding, so it must not fire before onCreate inflates it.
     */
    private val templateAdapter = TemplateAdapter { lineSpace, textContent ->
        binding.bottomToolbar.changeStatus(lineSpace, textContent)
    }

    /**
     * Created once and reused; each scroll only retargets it and starts it again.
     */
    private val smoothScroller by lazy { LinearSmoothScroller(this) }
    private fun scrollToPosition(position: Int) {
        smoothScroller.targetPosition = position
        // Does nothing while the RecyclerView has no layout manager.
        binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun getPageName(): String {
        // Page mode reports a fixed label. Template mode appends the template name, which stays
        // empty unless link_val carries "name".
        return "万能中间页-" + if (pageId.isNotEmpty()) "我的单页编辑" else templateName
    }

    override fun isNeedEventBus(): Boolean = true
    override fun applyStatusBarDelayed() {}

    public override fun initListeners() {
        super.initListeners()
        // Reading an unset lateinit would throw, so an unset redirectData just closes the screen.
        if (this::redirectData.isInitialized) {
            redirectData.link_val?.let {
                // Each key is read only when present, so missing keys keep the empty defaults; the
                // values are cast to String.
                if (it.containsKey("page_id")) {
                    pageId = it["page_id"] as String
                }

                if (it.containsKey("id")) {
                    templateId = it["id"] as String
                }

                if (it.containsKey("name")) {
                    templateName = it["name"] as String
                }

                // Mode choice: link_val {page_id: "p1", id: "t9"} loads page p1 and ignores the
                // template id. With neither key, or with a null link_val, the screen finishes.
                if (pageId.isNotEmpty()) {
                    binding.contentPage.showLoading()
                    loadTemplateData()
                } else if (templateId.isNotEmpty()) {
                    binding.contentPage.showLoading()
                    loadTemplateInfo()
                } else {
                    finish()
                }
            } ?: finish()
        } else {
            finish()
        }
    }

    /**
     * A new intent always reopens in template mode: only "id" is read and page_id is never
     * restored. Without a non-empty id, the intent is ignored and the current content stays.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.extras?.getString("id").isNullOrEmpty()) {
            return
        }
        // Clearing pageData makes later previews build a new TemplateData from the new template
        // instead of reusing the old page.
        templateData = null
        pageData = null
        pageId = ""
        templateId = ""
        intent.extras?.also {
            if (it.containsKey("id")) {
                templateId = it.getString("id", "")
                if (templateId.isNotEmpty()) {
                    binding.contentPage.showLoading()
                    loadTemplateInfo()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView wires listeners and before initListeners may
        // start a load that writes into it.
        binding = ActivityTemplateEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        // The toolbar's up arrow goes through the same confirm-before-exit dialog as the back key.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Order matters: the list, adapter and retry handler are set up before initListeners can
        // start a request.
        initView()
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter and cancels any in-flight load or extraction so their callbacks no
        // longer reach this screen.
        templateAdapter.release()
        loadDisposable?.dispose()
        extractDisposable?.dispose()
    }

    /**
     * isHead true is the extraction asked for right after a type "2" template loads: its result
     * replaces the list, and cancelling it closes the editor. isHead false appends the result, and
     * cancelling only closes the dialog.
     */
    private fun showGetGoodsDialog(isHead: Boolean) {
        val dialog = YbConfirmDialog.newInstance()
        // Outside taps are ignored, so the dialog can only be left through its buttons.
        dialog.setCanceledOnTouchOutside(false)
        val dialogViewBinding = DialogTemplateGetGoodsBinding.inflate(layoutInflater)
        dialogViewBinding.etContent.addTextChangedListener(ContentTextWatcher(dialogViewBinding))
        dialogViewBinding.ivCancel.setDebouncedClickListener {
            dialogViewBinding.etContent.setText("")
        }
        dialog.setCustomView(dialogViewBinding.root)
        // The confirm handler never dismisses the dialog itself; GetGoodsSuccessConsumer dismisses
        // it only when goods come back.
        dialog.setRightButtonInfo(ButtonInfo("确定", false) {
            // Empty text is ignored without feedback, and the dialog stays open.
            if (dialogViewBinding.etContent.text.toString().isEmpty()) {
                return@ButtonInfo
            }
            // Whichever consumer receives the result hides the progress view again.
            showProgressView()
            val params = mutableMapOf<String, String>()
            params["content"] = dialogViewBinding.etContent.text.toString()
            // Sent as an empty string while no template has loaded.
            params["template_id"] = templateData?.id ?: ""
            // The head request omits action. Later ones add "append", which matches the client
            // side, where their result is appended instead of replacing the list.
            if (!isHead) {
                params["action"] = "append"
            }
            extractDisposable?.dispose()
            extractDisposable = ApiClient.getSharedInstance()
                .rxRequest<GoodsDataResult>("/api/middlePage/extractGoods", params, GoodsDataResult::class.java)
                .subscribe(
                    GetGoodsSuccessConsumer(this@TemplateEditorActivity, isHead, dialog),
                    GetGoodsErrorConsumer(this@TemplateEditorActivity)
                )
        })
        dialog.setLeftButtonInfo(ButtonInfo("取消") {
            dialog.dismissAllowingStateLoss()
            // Cancelling the head extraction closes the editor as well, not just the dialog.
            if (isHead) {
                finish()
            }
        })
        dialog.show(supportFragmentManager, "template_get_goods")
    }

    /**
     * Loads the template by templateId. On success the list holds the template's content, and a
     * type "2" template then asks for goods text.
     */
    private fun loadTemplateInfo() {
        val params = mutableMapOf<String, String>()
        params["id"] = templateId
        loadDisposable?.dispose()
        loadDisposable = ApiClient.getSharedInstance()
            .rxRequest<TemplateDataResult>("/api/middlePage/templateInfo", params, TemplateDataResult::class.java)
            .subscribe(
                Consumer {
                    // A null payload shows the empty state and leaves templateData as it was.
                    if (it.data == null) {
                        binding.contentPage.showEmpty()
                    } else {
                        templateData = it.data
                        binding.titleText.text = templateData?.name
                        // Rebuilds the bottom toolbar for this template's type before the items
                        // are set.
                        initAdapterViews()
                        templateAdapter.setData(templateData?.content)
                        // setData, reset and pushHistory run in this order on every full
                        // replacement of the list: here, in loadTemplateData and for head goods
                        // extraction.
                        templateAdapter.reset()
                        templateAdapter.pushHistory()
                        binding.contentPage.showContent()
                        // The head extraction result will replace the content just loaded.
                        if (templateData?.type == "2") {
                            showGetGoodsDialog(true)
                        }
                    }
                },
                Consumer {
                    // On failure the message is shown with the error state, whose retry button
                    // repeats the load chosen by pageId or templateId.
                    ToastUtil.show(it.message)
                    binding.contentPage.showError()
                }
            )
    }

    /**
     * Loads a saved page by pageId. The page's own content fills the list, while its
     * template_info, when present, becomes templateData and drives the toolbar.
     */
    private fun loadTemplateData() {
        val params = mutableMapOf<String, String>()
        params["id"] = pageId
        loadDisposable?.dispose()
        loadDisposable = ApiClient.getSharedInstance()
            .rxRequest<TemplateDataResult>("/api/middlePage/info", params, TemplateDataResult::class.java)
            .subscribe(
                Consumer {
                    if (it.data == null) {
                        binding.contentPage.showEmpty()
                    } else {
                        pageData = it.data
                        binding.titleText.text = pageData?.name
                        // Without template_info the toolbar is not rebuilt, and templateData keeps
                        // its previous value.
                        if (pageData?.template_info != null) {
                            templateData = pageData?.template_info
                            initAdapterViews()
                        }
                        templateAdapter.setData(pageData?.content)
                        templateAdapter.reset()
                        templateAdapter.pushHistory()
                        binding.contentPage.showContent()
                    }
                },
                Consumer {
                    ToastUtil.show(it.message)
                    binding.contentPage.showError()
                }
            )
    }

    /**
     * Builds the bottom toolbar from templateData: type "5" gets the message toolbar with avatar
     * handling, and every other type gets the normal one. Does nothing while templateData is null.
     */
    private fun initAdapterViews() {
        val data = templateData ?: return

        if (data.type == "5") {
            // The adapter's avatar starts as the template's current avatar and changes later only
            // through updateAvatar.
            templateAdapter.avatar = data.current_avatar
            binding.bottomToolbar.initMessageView { viewId ->
                when (viewId) {
                    R.id.addPictureMessage -> {
                        // Avatar fallback: the adapter's avatar if non-empty, else default_avatar,
                        // else "". For example, avatar "" with default_avatar "a.png" gives
                        // "a.png".
                        val avatar = templateAdapter.avatar?.takeIf { it.isNotEmpty() } ?: (data.default_avatar ?: "")
                        templateAdapter.appendItem(TemplateItem.newPictureMessage(avatar))
                    }

                    R.id.addTextMessage -> {
                        val avatar = templateAdapter.avatar?.takeIf { it.isNotEmpty() } ?: (data.default_avatar ?: "")
                        templateAdapter.appendItem(TemplateItem.newTextMessage(avatar))
                    }

                    R.id.addVideoMessage -> {
                        val avatar = templateAdapter.avatar?.takeIf { it.isNotEmpty() } ?: (data.default_avatar ?: "")
                        templateAdapter.appendItem(TemplateItem.newVideoMessage(avatar))
                    }

                    // The dialog gets the current and the default avatar, and the chosen one goes
                    // to updateAvatar.
                    R.id.changeAvatar -> {
                        val avatar = templateAdapter.avatar?.takeIf { it.isNotEmpty() } ?: (data.default_avatar ?: "")
                        val avatarDialog = TemplateAvatarEditorDialog.newInstance(
                            avatar,
                            data.default_avatar ?: ""
                        ) { new ->
                            templateAdapter.updateAvatar(new)
                        }
                        avatarDialog.show(supportFragmentManager, "template_avatar")
                    }

                    R.id.ivRedo -> templateAdapter.redo()
                    R.id.ivUndo -> templateAdapter.undo()
                }
                // After any toolbar action, the selected item is scrolled into view; -1 means
                // nothing is selected, and then no scroll happens.
                val selectedIndex = templateAdapter.indexOfSelected()
                if (selectedIndex != -1) {
                    scrollToPosition(selectedIndex)
                }
            }
        } else {
            binding.bottomToolbar.initNormalView(data.button_name) { viewId ->
                when (viewId) {
                    R.id.addTitle -> templateAdapter.appendItem(TemplateItem.newTitle())
                    R.id.ivRedo -> templateAdapter.redo()
                    R.id.ivUndo -> templateAdapter.undo()
                    R.id.addButton -> templateAdapter.appendItem(TemplateItem.newButton())
                    R.id.addDivider -> templateAdapter.appendItem(TemplateItem.newDivider())
                    R.id.addLabel -> templateAdapter.appendItem(TemplateItem.newLabel())
                    R.id.addLeading -> templateAdapter.appendItem(TemplateItem.newLeading())
                    // The module button depends on the type: "2" opens the goods dialog in append
                    // mode, "3" adds one activity item, and other types append all of
                    // button_content.
                    R.id.addModule -> {
                        if (data.type == "2") {
                            showGetGoodsDialog(false)
                        } else if (data.type == "3") {
                            // Type "3" reuses the first button_content entry only when it is an
                            // activity item; otherwise a new activity item is created.
                            if (data.button_content.isNotEmpty()
                                && data.button_content[0].template_type == TemplateDataKt.TEMPLATE_TYPE_ACTIVITY
                            ) {
                                templateAdapter.addItem(data.button_content[0])
                            } else {
                                templateAdapter.addItem(TemplateItem.newActivity())
                            }
                        } else {
                            // For other types, an empty button_content makes the button add
                            // nothing.
                            if (data.button_content.isNotEmpty()) {
                                templateAdapter.appendItems(data.button_content)
                            }
                        }
                    }
                    R.id.addPicture -> templateAdapter.appendItem(TemplateItem.newPicture())
                }
                val selectedIndex = templateAdapter.indexOfSelected()
                if (selectedIndex != -1) {
                    scrollToPosition(selectedIndex)
                }
            }
        }
    }

    /**
     * Runs action once every video message item with a pending draft has been uploaded, or at once
     * when there is none. Upload results are matched to items by position.
     */
    private fun uploadVideosThen(action: () -> Unit) {
        val videoItems = templateAdapter.items.filter {
            it.template_type == TemplateDataKt.TEMPLATE_TYPE_VIDEO_MESSAGE && it.template_data?.template_video_draft != null
        }
        if (videoItems.isNotEmpty()) {
            // Each draft becomes a MaterialImage for the upload dialog, in the same order as
            // videoItems.
            val materialVideos = videoItems.map {
                MaterialImage(
                    null,
                    "1",
                    true,
                    it.template_data?.template_video_draft
                )
            }
            val progressDialog = MaterialUploadProgressDialog.create(
                materialVideos
            ) {
                // The callback may arrive after the screen has closed; then nothing is touched and
                // action is skipped.
                if (!isFinishing && !isDestroyed) {
                    // The result count must match the item count: with 2 results for 3 items, no
                    // item changes and action does not run.
                    if (it.isNotEmpty() && it.size == videoItems.size) {
                        for ((index, item) in videoItems.withIndex()) {
                            it.getOrNull(index)?.also {
                                // An item whose result has no url keeps its draft, so the next
                                // call uploads it again, yet action still runs.
                                it.url?.also {
                                    // The uploaded url becomes the message's video and the draft
                                    // is cleared, so the next preview skips that item.
                                    item.template_data?.template_video_message = it
                                    item.template_data?.template_video_draft = null
                                }
                            }
                        }
                        action.invoke()
                    } else {
                        ToastUtil.show("上传失败请重试")
                    }
                }
            }
            progressDialog.show(supportFragmentManager, "MaterialUploadProgressDialog")
        } else {
            action.invoke()
        }
    }

    override fun initView() {
        super.initView()

        // Preview is refused while the list is empty.
        binding.tvPreview.setDebouncedClickListener {
            if (templateAdapter.items.isEmpty()) {
                ToastUtil.show("请先编辑数据")
            } else {
                uploadVideosThen {
                    // Reuses the page being edited when present; otherwise a new TemplateData
                    // carrying the template's id holds the items.
                    val data = pageData ?: TemplateData(id = templateData!!.id)
                    data.content = templateAdapter.items
                    ARouter.getInstance()
                        .build("/app/template_preview")
                        .withSerializable("page", data)
                        .navigation()
                }
            }
        }

        // The more dialog takes three callbacks. The first two are previews that differ only in
        // button_type "0" and "1", and the third opens the help page through
        // RedirectJumper.redirectWithLogin.
        binding.ivMore.setDebouncedClickListener {
            val templateMoreDialog = TemplateMoreDialog.newInstance({
                if (templateAdapter.items.isEmpty()) {
                    ToastUtil.show("请先编辑数据")
                } else {
                    uploadVideosThen {
                        val data = pageData ?: TemplateData(id = templateData!!.id)
                        data.content = templateAdapter.items
                        ARouter.getInstance()
                            .build("/app/template_preview")
                            .withSerializable("page", data)
                            .withString("button_type", "0")
                            .navigation()
                    }
                }
            }, {
                if (templateAdapter.items.isEmpty()) {
                    ToastUtil.show("请先编辑数据")
                } else {
                    uploadVideosThen {
                        val data = pageData ?: TemplateData(id = templateData!!.id)
                        data.content = templateAdapter.items
                        ARouter.getInstance()
                            .build("/app/template_preview")
                            .withSerializable("page", data)
                            .withString("button_type", "1")
                            .navigation()
                    }
                }
            }, {
                RedirectJumper.redirectWithLogin(
                    this,
                    RedirectData(
                        "https://h5.app.example/nativeH5/#/universal/view",
                        "web",
                        link_title = "万能中间页-使用帮助",
                        link_val = mapOf("button_type" to "1")
                    )
                )
            })
            templateMoreDialog.show(supportFragmentManager, "dialog_more")
        }
        binding.contentPage.setTargetView(binding.group)
        // Retry repeats the mode choice of initListeners; with neither id set, the button does
        // nothing.
        binding.contentPage.setOnErrorButtonClickListener {
            when {
                pageId.isNotEmpty() -> {
                    binding.contentPage.showLoading()
                    loadTemplateData()
                }

                templateId.isNotEmpty() -> {
                    binding.contentPage.showLoading()
                    loadTemplateInfo()
                }
            }
        }
        binding.recyclerView.addItemDecoration(BottomSpacingDecoration())
        binding.recyclerView.adapter = templateAdapter
        // A long press starts a vertical drag. Items move in the adapter on each step, and the
        // held item is scaled up 3% until clearView restores it.
        val dragHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.scaleX = 1f
                viewHolder.itemView.scaleY = 1f
            }

            //控制拖拽的方向
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // 不可移动项
                if (viewHolder.itemViewType == (-2) || viewHolder.itemViewType == (-1)) {
                    // No drag or swipe flags means these view types cannot be picked up.
                    return makeMovementFlags(0, 0)
                }
                //只能上下方向拖拽
                val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                return makeMovementFlags(drag, 0)
            }

            // 拖动时回调
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // 不可移动项
                if (target.itemViewType == (-2) || target.itemViewType == (-1)) {
                    // Refusing these targets also keeps a dragged item from swapping places with a
                    // -1 or -2 item.
                    return false
                }
                // 原数据交互
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                templateAdapter.moveItem(fromPosition, toPosition)
                return true
            }

            // 侧滑时回调【这里用不到】
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            // 支持长按操作
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
                // Only a non-idle state enlarges the view; clearView restores 1f when the item is
                // released.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    holder?.itemView?.scaleX = 1.03f
                    holder?.itemView?.scaleY = 1.03f
                }
                super.onSelectedChanged(holder, actionState)
            }
        })
        dragHelper.attachToRecyclerView(binding.recyclerView)
    }

    /**
     * Back never closes directly: confirming finishes without saving, and cancel keeps editing.
     */
    override fun onBackPressed() {
        val dialog = YbConfirmDialog.newInstance()
        dialog.setTitle("提示")
        dialog.setContent("退出不会保存已编辑好的内容哦～")
        dialog.setRightButtonInfo(ButtonInfo("确定", false) {
            dialog.dismissAllowingStateLoss()
            finish()
        })
        dialog.setLeftButtonInfo(ButtonInfo("取消"))
        dialog.show(supportFragmentManager, "dialog_confirm_quit")
    }

    /**
     * Any CloseSpecificPagesEvent finishes this screen on the main thread; the event's contents
     * are not checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseEvent(event: CloseSpecificPagesEvent) {
        finish()
    }

    /**
     * 提取商品成功：首次提取（isHead）的结果作为整页内容，之后的提取追加到末尾；有内容才关闭弹窗。
     */
    private class GetGoodsSuccessConsumer(
        private val activity: TemplateEditorActivity,
        private val isHead: Boolean,
        private val dialog: YbConfirmDialog,
    ) : Consumer<GoodsDataResult> {
        override fun accept(t: GoodsDataResult) {
            // Progress is hidden first, whether the result is empty or not.
            activity.hideProgressView()
            val goods = t.data
            if (goods.isNullOrEmpty()) {
                // Nothing extracted: the dialog stays open so the text can be changed and sent
                // again.
                ToastUtil.show(t.message)
                return
            }
            if (isHead) {
                // The same setData, reset and pushHistory sequence used by both loaders.
                activity.templateAdapter.setData(goods)
                activity.templateAdapter.reset()
                activity.templateAdapter.pushHistory()
            } else {
                activity.templateAdapter.appendItems(goods)
            }
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * 提取商品失败：提示原因，弹窗保持打开以便重试。
     */
    private class GetGoodsErrorConsumer(private val activity: TemplateEditorActivity) : Consumer<Throwable> {
        /**
         * Only the progress view and a toast: the list and extractDisposable are left as they are.
         */
        override fun accept(t: Throwable) {
            activity.hideProgressView()
            ToastUtil.show(t.message)
        }
    }
}
