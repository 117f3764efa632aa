/*
 * Shows a page template in an embedded web view and lets the user save it to the server or share
 * it. An HTML shell comes from the application view model's previewTemplate, and its "{content}"
 * placeholder is replaced with the page content as JSON that is URL-encoded, then Base64-encoded.
 * The content comes from the routed `page` directly, or from /api/middlePage/info when only `id`
 * is routed. Saving first runs a cover stage, which captures the web container, uploads it and
 * caches the URL, and then posts the page. Sharing reuses savedTemplate when it is set, and
 * otherwise saves first. The web page triggers these flows through callNative, and buttonType can
 * trigger one of them once, after the first page load.
 */
package com.rendalia.nok.ui.me.activity.template

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.isGone
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.umeng.umcrash.UMCrash
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.template.TemplateData
import com.rendalia.common.data.template.TemplateDataResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.empty.YbErrorPage
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityTemplatePreviewBinding
import com.rendalia.nok.databinding.DialogTemplateSaveBinding
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.ui.share.shareaction.ExtItem
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbShareDialog
import com.rendalia.nok.util.OssUploader
import com.rendalia.nok.util.ShareHelper
import com.rendalia.nok.webview.CallNativeCallback
import com.rendalia.nok.webview.QuekeJsBridge
import com.rendalia.nok.webview.WebNativeBridge
import com.just.agentweb.WebViewClient
import scheduler.SchedulerProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.clipboard2.DownloadHandler
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil
import app.event.CloseSpecificPagesEvent
import ui.button.ButtonInfo
import java.net.URLEncoder

@Route(path = "/app/template_preview")
class TemplatePreviewActivity : BaseActivity(), CallNativeCallback {
    /**
     * Inflated in onCreate before initView runs, because every later method reads it.
     */
    private lateinit var binding: ActivityTemplatePreviewBinding

    /**
     * Routed id of an already saved page. It is read only when `page` was not routed, and only
     * after an isInitialized check.
     */
    @Autowired(name = "id")
    lateinit var id: String

    /**
     * Routed page content. When it is absent, loadTemplate fills it in, and a successful save
     * replaces it with the server's copy.
     */
    @Autowired(name = "page") lateinit var page: TemplateData

    /**
     * "0" opens the share flow and "1" opens the save flow after the first page load. Any other
     * value, or no routed value, opens nothing.
     */
    @Autowired(name = "button_type") lateinit var buttonType: String

    /**
     * Non-null means the page already exists on the server, so showShareDialog shares at once
     * instead of saving first. It is set by loadTemplate and by buildSaveSingle.
     */
    private var savedTemplate: TemplateData? = null

    /**
     * Empty means no cover exists yet. buildCoverSingle uploads a new capture only in that case,
     * and otherwise reuses this URL.
     */
    private var previewImageUrl: String = ""

    private lateinit var agentWeb: AgentWeb

    /**
     * Shared by loadTemplate and both save flows, so starting any one of them disposes whichever
     * is still running.
     */
    private var requestDisposable: Disposable? = null
    /**
     * Used only by the direct-share branch of showShareDialog.
     */
    var shareDisposable: Disposable? = null
    private var jsBridge: WebNativeBridge? = null
    /**
     * Guards the auto-opened dialog so it opens once, even though onPageFinished fires again on
     * reloads and navigation.
     */
    private var pageFinished = false

    override fun getPageName(): String = "万能中间页-模版预览"

    override fun isNeedEventBus() = true

    override fun applyStatusBarDelayed() = Unit

    override fun initListeners() {
        // Config is requested only when no shell is cached yet. The observer below handles the
        // shell whenever it arrives.
        val value = getApplicationViewModel(ApplicationViewModel::class.java).previewTemplate.value
        if (value.isNullOrEmpty()) getApplicationViewModel(ApplicationViewModel::class.java).loadTemplateConfig()
        getApplicationViewModel(ApplicationViewModel::class.java).previewTemplate.observe(this) {
            // A null or empty shell leaves nothing to render. The error page's retry button in
            // initView requests the config again.
            if (it.isNullOrEmpty()) {
                binding.contentPage.showError()
                return@observe
            }
            // A routed page renders straight away with no network call. Otherwise the page has to
            // be fetched by id.
            if (::page.isInitialized) {
                if (it.isNotEmpty()) {
                    // URLEncoder writes spaces as "+", and real plus signs are already "%2B", so
                    // only spaces become "%20". For example, {"a":"b c"} becomes
                    // %7B%22a%22%3A%22b%20c%22%7D. NO_WRAP keeps the Base64 text free of line
                    // breaks, and the Base64 alphabet has no quote characters, so it is safe to
                    // put inside the single-quoted literal.
                    var htmlContent = it.replace("{content}", "'${URLEncoder.encode(createGson().toJson(page.content), "utf-8")
                        .replace("+", "%20")
                        .toByteArray().let { it1 -> Base64.encodeToString(it1, Base64.NO_WRAP) }}'")
                    Log.e("html", htmlContent)
                    agentWeb.urlLoader.loadData(htmlContent, "text/html", "UTF-8")
                    // After a failed template load and its retry, the page is still hidden under
                    // the error or loading state.
                    binding.contentPage.showContent()
                }
            } else {
                // With neither a routed page nor an id there is nothing to show, so the screen
                // closes.
                if (!::id.isInitialized) {
                    finish()
                    return@observe
                }
                binding.contentPage.showLoading()
                loadTemplate(it)
            }
        }
    }

    override fun initView() {
        // contentPage switches the group between the loading, error, empty and content states.
        binding.contentPage.setTargetView(binding.group)
        // If the shell is still missing, retry requests the config again and the observer takes
        // over. If the shell is present and an id was routed, retry fetches the page again. A
        // routed page with a present shell does nothing on retry.
        binding.contentPage.setOnErrorButtonClickListener {
            val value = getApplicationViewModel(ApplicationViewModel::class.java).previewTemplate.value
            if (value.isNullOrEmpty()) {
                binding.contentPage.showLoading()
                getApplicationViewModel(ApplicationViewModel::class.java).loadTemplateConfig()
            } else if (::id.isInitialized) {
                binding.contentPage.showLoading()
                loadTemplate(value)
            }
        }
        binding.btnGenerate.setDebouncedClickListener { showSaveDialog() }
        binding.btnShare.setDebouncedClickListener { showShareDialog() }

        // Becomes the web view's main-frame error view. Its button reloads the current web
        // content.
        val ybErrorPage = YbErrorPage(this)
        ybErrorPage.showError()
        ybErrorPage.errorPageConfig.setOnButtonClick {
            val loader = agentWeb.urlLoader
            loader?.reload()
        }
        // agentWeb is a lateinit that initListeners' observer and the click handlers use, so it
        // must be assigned before they run.
        agentWeb = AgentWeb.with(this).setAgentWebParent(binding.container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Without a routed buttonType, finishing the page load opens no dialog.
                    if (!this@TemplatePreviewActivity::buttonType.isInitialized) return
                    if (pageFinished) return
                    // When the page was routed but never saved, savedTemplate is null, so "0"
                    // opens the combined save-and-share dialog.
                    when (buttonType) {
                        "0" -> showShareDialog()
                        "1" -> showSaveDialog()
                    }
                    // Set only after the dialog is dispatched, so a reload through the error page
                    // does not open it again.
                    pageFinished = true
                }
            })
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
            .setMainFrameErrorView(ybErrorPage)
            .createAgentWeb()
            .get()
        // This activity is passed as the CallNativeCallback, so actions sent from the page arrive
        // in callNative.
        jsBridge = WebNativeBridge(agentWeb, this, this, null, "0")
        // The page reaches the two bridges through the JavaScript globals "android" and
        // "quekeApi".
        agentWeb.jsInterfaceHolder.addJavaObject("android", jsBridge!!)
        agentWeb.jsInterfaceHolder.addJavaObject("quekeApi", QuekeJsBridge(this))
        val webSettings = agentWeb.agentWebSettings.webSettings
        webSettings.useWideViewPort = true
        webSettings.domStorageEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.allowContentAccess = true
        webSettings.loadWithOverviewMode = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.builtInZoomControls = false
        webSettings.setSupportZoom(false)
        // All three file-access settings are off, since the page is loaded from a data string and
        // not from files.
        webSettings.allowFileAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        val userAgent = webSettings.userAgentString
        // The marker is appended directly to the default user-agent string, with no separating
        // space.
        webSettings.userAgentString = "${userAgent}newyuebuy"

        // Remote inspection of web contents is turned on only in debug builds.
        if (YbBaseApplication.instance.isDebugMode) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        val webView = agentWeb.webCreator.webView
        webView.setHorizontalScrollBarEnabled(false)
        webView.setVerticalScrollBarEnabled(false)
        webView.overScrollMode = WebView.OVER_SCROLL_NEVER
        // Downloads started by the page go to DownloadHandler and not to the web view.
        webView.setDownloadListener(
            DownloadHandler(this)
        )
        // Any exception from enabling the crash bridge is caught, so web view setup still
        // finishes.
        try { UMCrash.enableJavaScriptBridge(agentWeb.webCreator.webView) } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Requires isNeedEventBus to return true. ThreadMode.MAIN makes finish run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseEvent(event: CloseSpecificPagesEvent) {
        finish()
    }

    /**
     * Order matters here. The binding must exist before initView, and initView must create
     * agentWeb before initListeners registers the observer that loads data into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTemplatePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        // The button steps back through the web history first, and closes the screen only when
        // there is no history left.
        binding.toolbar.setNavigationOnClickListener {
            if (!agentWeb.back()) finish()
        }

        initView()
        initListeners()
    }

    /**
     * Disposing the subscriptions stops late callbacks from touching views after destroy. The web
     * lifecycle is then torn down as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        requestDisposable?.dispose()
        shareDisposable?.dispose()
        agentWeb.webLifeCycle.onDestroy()
    }

    /**
     * Draws the view at its current laid-out size into a new ARGB_8888 bitmap, which uses 4 bytes
     * per pixel, so 1080×1920 needs about 8.3 MB. A zero width or height makes createBitmap throw,
     * and buildCoverSingle catches that.
     */
    private fun captureView(view: View): Bitmap {
        val width = view.width
        val height = view.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun showSaveDialog() {
        // callNative shows a progress view before calling this method, so it is hidden while the
        // dialog is open.
        hideProgressView()
        // Stopping any fling and scrolling to the top makes a later cover capture show the start
        // of the page.
        agentWeb.webCreator.webView.flingScroll(0, 0)
        agentWeb.webCreator.webView.scrollTo(0, 0)
        val ybConfirmDialog = YbConfirmDialog.newInstance()
        val dialogBinding = DialogTemplateSaveBinding.inflate(layoutInflater)
        dialogBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 12. For example, a 5-character name shows
                // "5/12".
                dialogBinding.tvCount.text = "${s.toString().length}/12"
            }

        })
        // Prefilling the name also fires the watcher above, so the counter starts out correct.
        dialogBinding.etContent.setText(page.name)
        ybConfirmDialog.setCustomView(dialogBinding.root)
        ybConfirmDialog.setRightButtonInfo(ButtonInfo("保存", false) {
            // An empty name does nothing and leaves the dialog open.
            if (dialogBinding.etContent.text.toString().isNotEmpty()) {
                requestDisposable?.dispose()
                showProgressView()
                // The cover stage runs first because buildSaveSingle sends previewImageUrl, which
                // that stage sets.
                requestDisposable = buildCoverSingle()
                    .flatMap {
                        buildSaveSingle(dialogBinding.etContent.text.toString())
                    }
                    .subscribe({
                        hideProgressView()
                        // savedTemplate was just set by buildSaveSingle, so the saved page
                        // receives the server's copy.
                        ARouter.getInstance()
                            .build("/app/template_saved")
                            .withSerializable("template", savedTemplate)
                            .navigation()
                    }, {
                        hideProgressView()
                        ToastUtil.show(it.message)
                    })
                // The dialog closes as soon as the request starts, and the progress view covers
                // the wait.
                ybConfirmDialog.dismissAllowingStateLoss()
            }
        })
        ybConfirmDialog.setLeftButtonInfo(ButtonInfo("取消"))
        ybConfirmDialog.show(supportFragmentManager, "template_save")
    }

    /**
     * Emits the cached URL when one exists. Otherwise it captures the web container, saves it as a
     * PNG and uploads it, and an empty upload result counts as failure. Any exception turns into
     * the same retry message. Work runs on the io scheduler and results arrive on the main thread.
     */
    private fun buildCoverSingle(): Single<String> {
        return Single.create<String> { emitter ->
            try {
                if (previewImageUrl.isEmpty()) {
                    val bitmap = captureView(binding.container)
                    val filePath = MediaSaver.saveBitmapForShare(this, bitmap, null, Bitmap.CompressFormat.PNG)
                    if (filePath.isNullOrEmpty()) {
                        emitter.onError(Throwable("封面生成失败，请重试"))
                    } else {
                        OssUploader.uploadFile(this, filePath) { uploadResult: String ->
                            if (uploadResult.isEmpty()) {
                                emitter.onError(Throwable("封面上传失败，请重试"))
                            } else {
                                // Caching the URL means a retried or repeated save skips the
                                // capture and upload.
                                previewImageUrl = uploadResult
                                emitter.onSuccess(uploadResult)
                            }
                        }
                    }
                } else {
                    emitter.onSuccess(previewImageUrl)
                }
            } catch (e: Exception) {
                emitter.onError(Throwable("封面生成失败，请重试"))
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    /**
     * Posts the page with its name, cover URL and content JSON. A null id or template_id is sent
     * as an empty string. On success, page and savedTemplate are both replaced, so a later save
     * sends the server id and a later share takes the direct branch. Results arrive on the main
     * thread.
     */
    private fun buildSaveSingle(name: String): Single<TemplateData> {
        return Single.create<TemplateData> { emitter ->
            if (name.isNotEmpty()) {
                val map = mutableMapOf<String, String>()
                map["id"] = page.id ?: ""
                map["name"] = name
                map["preview_img_url"] = previewImageUrl
                // Unlike the HTML shell, the request carries the content as plain JSON, without
                // URL or Base64 encoding.
                map["content"] = createGson().toJson(page.content)
                map["template_id"] = page.template_id ?: ""
                ApiClient.instance.post(
                    "/api/middlePage/save",
                    map,
                    TemplateDataResult::class.java,
                    object : ResponseCallback<TemplateDataResult> {
                        override fun onError(msg: String, code: Int) {
                            // The server's message and code are dropped, and every failure shows
                            // the same retry message.
                            emitter.onError(Throwable("单页保存失败，请重试"))
                        }

                        override fun onSuccess(bean: TemplateDataResult) {
                            val data = bean.data
                            if (data != null) {
                                page = data
                                savedTemplate = data
                                emitter.onSuccess(data)
                            } else {
                                emitter.onError(Throwable("单页保存失败，请重试"))
                            }
                        }
                    })
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    private fun showShareDialog() {
        // When the page is already saved, a poster is built from just its name and link, and no
        // dialog is shown.
        if (savedTemplate != null) {
            shareDisposable?.dispose()
            shareDisposable = ShareHelper.createTemplatePoster(
                this,
                TemplateData(name = savedTemplate?.name, link_url = savedTemplate?.link_url)
            )
                .subscribe({ imgUrl ->
                    hideProgressView()
                    // The link share uses savedTemplate's link, or an empty string when it has
                    // none.
                    val params = ShareParams().apply {
                        assembleLinkShare(
                            this@TemplatePreviewActivity,
                            link = savedTemplate?.link_url ?: "",
                            title = savedTemplate?.name,
                            description = "分享给你一个中间页，请查收"
                        )
                        extItem = ExtItem(
                            1,
                            "保存二维码",
                            R.drawable.img_share_save_qr_dialog,
                            {
                                // The QR poster at imgUrl is saved only after storage permission
                                // is granted.
                                requestStoragePermission(this@TemplatePreviewActivity) {
                                    MediaSaver.saveImageFromUrl(this@TemplatePreviewActivity, imgUrl)
                                }
                                true
                            })
                    }
                    YbShareDialog.create(params)
                        .show(supportFragmentManager, "template_share")
                }, {
                    hideProgressView()
                    ToastUtil.show(it.message)
                })
        } else {
            // Without a saved page, the same name dialog as showSaveDialog is shown, followed by
            // the share sheet.
            hideProgressView()
            agentWeb.webCreator.webView.flingScroll(0, 0)
            agentWeb.webCreator.webView.scrollTo(0, 0)
            val ybConfirmDialog = YbConfirmDialog.newInstance()
            val dialogBinding = DialogTemplateSaveBinding.inflate(layoutInflater)
            dialogBinding.etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    dialogBinding.tvCount.text = "${s.toString().length}/12"
                }

            })
            dialogBinding.etContent.setText(page.name)
            ybConfirmDialog.setCustomView(dialogBinding.root)
            ybConfirmDialog.setRightButtonInfo(ButtonInfo("保存", false) {
                if (dialogBinding.etContent.text.toString().isNotEmpty()) {
                    requestDisposable?.dispose()
                    showProgressView()
                    // The stages are cover upload, then save, then poster. A failure at any stage
                    // skips the rest and shows that stage's message.
                    requestDisposable = buildCoverSingle()
                        .flatMap {
                            buildSaveSingle(dialogBinding.etContent.text.toString())
                        }
                        .flatMap { template: TemplateData ->
                            ShareHelper.createTemplatePoster(
                                this,
                                template
                            )
                        }
                        .subscribe({ imgUrl ->
                            hideProgressView()
                            // savedTemplate is read here because buildSaveSingle set it before the
                            // poster stage ran.
                            val params = ShareParams().apply {
                                assembleLinkShare(
                                    this@TemplatePreviewActivity,
                                    link = savedTemplate?.link_url ?: "",
                                    title = savedTemplate?.name,
                                    description = "分享给你一个中间页，请查收"
                                )
                                extItem = ExtItem(
                                    1,
                                    "保存二维码",
                                    R.drawable.img_share_save_qr_dialog,
                                    {
                                        requestStoragePermission(this@TemplatePreviewActivity) {
                                            MediaSaver.saveImageFromUrl(this@TemplatePreviewActivity, imgUrl)
                                        }
                                        true
                                    })
                            }
                            YbShareDialog.create(params)
                                .show(supportFragmentManager, "template_share")
                        }, {
                            hideProgressView()
                            ToastUtil.show(it.message)
                        })
                    ybConfirmDialog.dismissAllowingStateLoss()
                }
            })
            ybConfirmDialog.setLeftButtonInfo(ButtonInfo("取消"))
            // A different tag from the plain save dialog, so the two dialogs are registered
            // separately in the fragment manager.
            ybConfirmDialog.show(supportFragmentManager, "template_save_share")
        }
    }

    /**
     * Only the "template_share" and "template_generate" actions are handled, and each needs
     * non-null params. Exceptions from opening a dialog are swallowed.
     */
    override fun callNative(action: String, params: JSONObject?) {
        if (action == "template_share") {
            params ?: return
            try {
                showProgressView()
                showShareDialog()
            } catch (e: Exception) {
            }
        } else if (action == "template_generate") {
            params ?: return
            try {
                showProgressView()
                showSaveDialog()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The parameter is the HTML shell. The fetched page replaces `page`, and on failure the error
     * state's retry button calls this method again.
     */
    private fun loadTemplate(it: String?) {
        val map = mutableMapOf<String, String>()
        map["id"] = id
        requestDisposable?.dispose()
        requestDisposable = ApiClient.instance.rxRequest(
            "/api/middlePage/info",
            map,
            TemplateDataResult::class.java
        )
            .subscribe({ bean ->
                if (bean.data == null) {
                    // A response with no data shows the empty state, and `page` stays
                    // uninitialized.
                    binding.contentPage.showEmpty()
                } else {
                    page = bean.data!!
                    if (it!!.isNotEmpty()) {
                        var htmlContent = it.replace("{content}", "'${URLEncoder.encode(createGson().toJson(page.content), "utf-8")
                            .replace("+", "%20")
                            .toByteArray().let { it1 -> Base64.encodeToString(it1, Base64.NO_WRAP) }}'")
                        agentWeb.urlLoader.loadData(htmlContent, "text/html", "UTF-8")
                    }
                    binding.contentPage.showContent()
                    // A fetched page already exists on the server, so the generate button is
                    // hidden.
                    binding.btnGenerate.isGone = true
                    // A missing preview_img_url leaves it empty, so a later save uploads a cover.
                    previewImageUrl = page.preview_img_url ?: ""
                    // Marks the page as saved, so the share button skips the name dialog.
                    savedTemplate = page
                }
            }, {
                ToastUtil.show(it.message)
                // Showing the error state lets its retry button fetch the page again.
                binding.contentPage.showError()
            })
    }

}
