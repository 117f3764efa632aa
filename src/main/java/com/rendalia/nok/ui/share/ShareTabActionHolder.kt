/*
 * Routes string-keyed events from share-feed cards to dialogs, clipboard-copy requests, image
 * saving, WeChat send requests and poster generation. handleShareAction is the single entry point.
 * It switches on the event type, casts the untyped bean to HolderBean40001, HolderBean60004 or
 * HolderBean60005, and in most branches checks login first. It then either calls a private helper
 * or opens a selection dialog, and some dialog choices feed back into handleShareAction with type
 * "action". Most helpers show the progress view, dispose the previous request and store the new
 * RxJava subscription in requestDisposable, so starting one request cancels any still-running one.
 * Successes and failures go to separate consumer classes, and the tab providers are read at event
 * time to fill analytics fields.
 */
package com.rendalia.nok.ui.share

import app.appconfig.UserSession
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import api.ApiResult
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LinkTransferResult
import com.rendalia.common.data.ShareFadanResult
import com.rendalia.common.data.ShareFilter
import com.rendalia.common.data.XianbaoLinkResult
import com.rendalia.common.data.XianbaoResult
import com.rendalia.common.data.item.HolderBean40001
import com.rendalia.common.data.item.HolderBean60004
import com.rendalia.common.data.item.HolderBean60005
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.view.dialog.YbBottomSelectDialogFragment
import com.rendalia.nok.ui.baoliao.dialog.XianbaoShareDialog
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbShareDialog
import com.rendalia.nok.util.ShareHelper
import com.rendalia.nok.util.notifyShareTaskFinished
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import navigation.RedirectNavigator
import scheduler.SchedulerProvider
import app.clipboard2.EventTracker
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil

/**
 * Keeps no card state between events. tagCallback receives a filter's id and title. The two
 * providers are called every time an event needs the current material tab or secondary tab, so
 * each call can return a different value.
 */
class ShareTabActionHolder(
    private val tagCallback: ((String, String) -> Unit)? = null,
    val materialTabProvider: (() -> String)? = null,
    val secondaryTabProvider: (() -> String)? = null,
) {
    /**
     * The only slot for an in-flight RxJava request. Every helper disposes it before storing a new
     * subscription, so at most one request tracked here runs at a time. Setting it to null
     * detaches a request, so the next dispose leaves that request running.
     */
    private var requestDisposable: Disposable? = null
    /**
     * Coroutine of the latest medal click. medalClick reads it before replacing it, so the new
     * coroutine receives the earlier job.
     */
    private var medalJob: Job? = null

    // 处理分享与点击事件
    fun handleShareAction(
        activity: BaseActivity,
        type: String,
        sensorBean: Any,
        objects: Array<out String>?,
        lifecycleOwner: LifecycleOwner? = null
    ) {

        // Types not listed below fall through the when and do nothing.
        when (type) {
            "avatar_click" -> {
                val intent = Intent(activity, ShareCollectActivity::class.java)
                // The unchecked as cast assumes a HolderBean40001 for this event type.
                val bean = sensorBean as HolderBean40001
                intent.putExtra("kefu_id", bean.kefu_id)
                intent.putExtra("kefu_name", bean.kefu_name)
                activity.startActivity(intent)
            }

            "40001share" -> {
                if (UserSession.requireLogin()) {
                    val bean = sensorBean as HolderBean40001
                    // Options come from bean.share. Image sharing and material sharing need an
                    // exact title, while poster and video options match by substring, and the
                    // poster test runs before the video test. Titles that match nothing do
                    // nothing. A null or empty biz falls back to the default daily-share label.
                    YbBottomSelectDialogFragment.newInstance(bean.share) { index, action ->
                        if (action == "分享图片") {
                            val shareParams = ShareParams()
                            shareParams.assembleImageShare(imageList = bean.images)
                            YbShareDialog.create(shareParams)
                                .show(activity.supportFragmentManager, "share_pic")
                        } else if (action.contains("二维码海报")) {
                            sharePoster(activity, bean, bean.biz?.takeIf { it.isNotEmpty() } ?: "每日爆款分享")
                        } else if (action.contains("视频")){
                            createShareVideo(activity,bean)
                        }else if (action == "分享素材"){
                            copyConvertedLink(activity, fromHtmlSafe(bean.content)?.toString(), bean.biz?.takeIf { it.isNotEmpty() } ?: "每日爆款分享")
                            // The convert request is detached so the material share below does not dispose it.
                            requestDisposable = null
                            // shareMaterialLinks then stores its own request in the freed slot.
                            shareMaterialLinks(activity, bean, bean.biz?.takeIf { it.isNotEmpty() } ?: "每日爆款分享")
                        }
                    }.show(activity.supportFragmentManager, "share_select")
                }
            }

            "40001tag" -> {
                // Beans that are not a ShareFilter are ignored, and a null id or title is passed
                // on as an empty string.
                val shareFilter = sensorBean as? ShareFilter ?: return
                tagCallback?.invoke(shareFilter.id.orEmpty(), shareFilter.title.orEmpty())
            }

            "40001copy" -> {
                if (UserSession.requireLogin()) {
                    if (sensorBean is HolderBean40001) {
                        val bean = sensorBean
                        // The comment field is converted from HTML and formatted through a string
                        // template before the link conversion request.
                        copyConvertedLink(activity, "${fromHtmlSafe(bean.comment)}", bean.biz?.takeIf { it.isNotEmpty() } ?: "每日爆款分享")
                    }
                }
            }

            "40001RecommendCopy" -> {
                if (UserSession.requireLogin()) {
                    if (sensorBean is HolderBean40001) {
                        val bean = sensorBean
                        // recommend is formatted as it is, without the HTML conversion used in the
                        // 40001copy branch.
                        copyConvertedLink(activity, "${bean.recommend}", bean.biz?.takeIf { it.isNotEmpty() } ?: "每日爆款分享")
                    }
                }
            }

            "addToProductsShare" -> {
                if (sensorBean !is HolderBean40001) return
                // Keeps only child rows that have redirect_data, so three rows with two redirects
                // give a list of two. A null child_rows passes null to showProducts.
                val tasks = sensorBean.child_rows?.filterTo(ArrayList()) { it.redirect_data != null }
                RedirectNavigator.showProducts(tasks, "${fromHtmlSafe(sensorBean.content)}")
            }

            "60004share" -> {
                if (UserSession.requireLogin()) {
                    // Beans of other types return silently. The flag tells the dialog whether the
                    // card has any images.
                    val bean = sensorBean as? HolderBean60004 ?: return
                    val dialog = XianbaoShareDialog.newInstance(bean.images.isNotEmpty()) { option ->
                        when (option) {
                            "微信好友" -> {
                                // Both WeChat targets pass the tab values, read at click time, and
                                // the optional lifecycle owner through to ShareHelper.
                                ShareHelper.instance.shareXianbao(
                                    activity,
                                    bean,
                                    "wechat",
                                    materialTabProvider?.invoke(),
                                    secondaryTabProvider?.invoke(),
                                    lifecycleOwner
                                )
                            }
                            "朋友圈" -> {
                                ShareHelper.instance.shareXianbao(
                                    activity,
                                    bean,
                                    "wechat_circle",
                                    materialTabProvider?.invoke(),
                                    secondaryTabProvider?.invoke(),
                                    lifecycleOwner
                                )
                            }
                            "复制文案" -> {
                                // Re-enters this method as an "action" event with the option as
                                // objects[0], which reaches the 复制文案 branch below with the same
                                // bean.
                                handleShareAction(
                                    activity,
                                    "action",
                                    sensorBean,
                                    arrayOf(option),
                                    lifecycleOwner
                                )
                            }
                            "保存图片" -> {
                                // In this dialog only the save option records a CommonCardShare
                                // event; the copy option is not tracked here. share_type carries
                                // the option title.
                                val sensorJson = JSONObject().apply {
                                    put("biz", "线报")
                                    put("material_id", bean.id)
                                    put("material_tab", materialTabProvider?.invoke().orEmpty())
                                    put("platform", "APP")
                                    put("share_type", option)
                                }
                                EventTracker.trackSensorsEvent("CommonCardShare", sensorJson)
                                // Saving then runs through the same "action" branch as the
                                // batch-save button.
                                handleShareAction(
                                    activity,
                                    "action",
                                    sensorBean,
                                    arrayOf(option),
                                    lifecycleOwner
                                )
                            }
                        }
                    }
                    dialog.show(activity.supportFragmentManager, "xianbao_share")
                }
            }

            "medalClick" -> {
                (sensorBean as? String)?.let { medalClick(activity, it) }
            }

            "login" -> {
                // The result is ignored; this only triggers the login check.
                UserSession.requireLogin()
            }

            "action" -> {
                // A null or empty objects array ends the event.
                val action = objects?.getOrNull(0) ?: return
                when (action) {
                    "保存图片", "批量存图" -> {
                        // Collects URLs from either card type. Other bean types leave the list
                        // empty and get the empty-link toast.
                        val images = ArrayList<String>()
                        when (sensorBean) {
                            is HolderBean40001 -> {
                                sensorBean.images?.let { images.addAll(it) }
                            }
                            is HolderBean60004 -> {
                                images.addAll(sensorBean.images)
                            }
                        }
                        if (images.isNotEmpty()) {
                            // Saving runs inside the permission callback. The share-task notice
                            // below is sent in both cases, after requestStoragePermission has been
                            // called.
                            requestStoragePermission(activity) {
                                MediaSaver.saveImagesFromUrls(activity, images, null)
                            }
                        } else {
                            ToastUtil.show("图片链接为空")
                        }

                        activity.notifyShareTaskFinished(
                            secondaryTabProvider?.invoke(),
                            lifecycleOwner
                        )
                    }

                    "一键发群", "快捷发群", "智能发群" -> {
                        // Group sends use share type "1" and moment sends use type "2".
                        // sendWechatShare repeats the login check.
                        if (!UserSession.requireLogin()) return
                        sendWechatShare("1", sensorBean, activity, action)
                    }

                    "一键发圈", "快捷发圈", "智能发圈" -> {
                        if (!UserSession.requireLogin()) return
                        sendWechatShare("2", sensorBean, activity, action)
                    }

                    "一键发单", "快捷发单", "智能发单" -> {
                        if (!UserSession.requireLogin()) return
                        // Opens the two-option send dialog with no extra params and the default
                        // endpoint.
                        showFaqunSelectDialog(activity, sensorBean, null, null)

                    }

                    "复制文案" -> {
                        if (!UserSession.requireLogin()) return
                        when (sensorBean) {
                            is HolderBean40001 -> copyConvertedLink(
                                activity,
                                fromHtmlSafe(sensorBean.content)?.toString(),
                                sensorBean.biz?.takeIf { it.isNotEmpty() } ?: "每日爆款分享"
                            )
                            is HolderBean60004 -> {
                                // 60004 text goes through its own conversion endpoint.
                                // CopyTextConsumer also receives this holder, the lifecycle owner
                                // and the bean.
                                activity.showProgressView()
                                requestDisposable?.dispose()
                                requestDisposable = ApiClient.getInstance().rxRequest(
                                    "/api/share/kuaibaoConvert",
                                    mapOf("article_id" to sensorBean.id, "biz" to "线报分享"),
                                    XianbaoResult::class.java
                                ).subscribe(
                                    CopyTextConsumer(activity, this, lifecycleOwner, sensorBean),
                                    ShareErrorConsumer3(activity)
                                )
                                // The view count is posted when the request starts, not when it
                                // succeeds.
                                addViewCount("msg", sensorBean.id)
                            }
                        }
                    }

                    "复制链接" -> {
                        if (!UserSession.requireLogin()) return
                        if (sensorBean is HolderBean40001) {
                            // 复制链接 leads to copyProductTexts and 复制口令 leads to copyProductLinks.
                            // Both need at least one child row, because those helpers assert that
                            // child_rows is non-null.
                            sensorBean.child_rows?.let {
                                if (it.isNotEmpty()) copyProductTexts(activity, sensorBean)
                            }
                        }
                    }

                    "复制口令" -> {
                        if (!UserSession.requireLogin()) return
                        if (sensorBean is HolderBean40001) {
                            sensorBean.child_rows?.let {
                                if (it.isNotEmpty()) copyProductLinks(activity, sensorBean)
                            }
                        }
                    }

                    "复制商品" -> {
                        if (sensorBean !is HolderBean40001) return
                        if (sensorBean.child_rows.isNullOrEmpty()) return
                        // copy_link_type "1" takes the same path as 复制口令. Any other value,
                        // including null, takes the 复制链接 path.
                        if (sensorBean.copy_link_type == "1") {
                            copyProductLinks(activity, sensorBean)
                        } else {
                            copyProductTexts(activity, sensorBean)
                        }
                    }

                    "生成海报" -> {
                        // Posters from this button carry no biz, so getUnionLinks receives null.
                        val hb = sensorBean as HolderBean40001
                        sharePoster(activity, hb, null)
                    }
                }

            }

            "60004LinkClick", "60005LinkClick" -> {
                if (UserSession.requireLogin()) {
                    val item = objects?.getOrNull(0)
                    // Beans other than 60004 and 60005 send empty ids, so the request still runs
                    // with the clicked link.
                    val promotionId: String?
                    val id: String?
                    if (sensorBean is HolderBean60004) {
                        promotionId = sensorBean.promotion_id
                        id = sensorBean.id
                    } else if (sensorBean is HolderBean60005) {
                        promotionId = sensorBean.promotion_id
                        id = sensorBean.id
                    }else{
                        promotionId = ""
                        id = ""
                    }
                    fetchBuyLink(activity, item, id, promotionId)
                    // A null id is counted as an empty string.
                    addViewCount("link", id ?: "")
                }
            }
        }
    }

    /**
     * A fire-and-forget post whose success result is ignored. type is "msg" for copied text and
     * "link" for opened links.
     */
    private fun addViewCount(type: String, id: String) {
        val map = mutableMapOf("type" to type, "id" to id)
        ApiClient.getInstance().post(
            "/api/spy/addViewNum",
            map,
            ApiResult::class.java,
            EmptyResponseCallback())
    }


    /**
     * Shared by several branches. Null or empty text returns before the progress view is shown.
     * The biz key is left out when biz is empty, so biz "" sends only content, while any other biz
     * sends both keys.
     */
    fun copyConvertedLink(activity: BaseActivity, text: String?, biz: String = "") {
        if (text.isNullOrEmpty()) return
        activity.showProgressView()
        requestDisposable?.dispose()
        val body = buildMap {
            put("content", text)
            if (biz.isNotEmpty()) put("biz", biz)
        }
        requestDisposable = ApiClient.getInstance()
            .rxRequest("/api/goods/convertLink", body, LinkTransferResult::class.java)
            .subscribe(LinkTransferConsumer(activity,text), ErrorConsumer2(activity))

    }

    /**
     * Requires a non-null child_rows, which every caller checks. concatMap fetches the rows that
     * pass ProductValidFilter one after another, so results keep row order. take caps the items at
     * the child count, and toList delivers them as one list on the main thread.
     */
    private fun copyProductLinks(activity: BaseActivity, data: HolderBean40001) {
        activity.showProgressView()
        requestDisposable?.dispose()
        requestDisposable = Observable.fromIterable(data.child_rows!!)
            .filter(ProductValidFilter.filter)
            .concatMap(KoulingFetcher(data))
            .take(data.child_rows!!.size.toLong()).toList()
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(CopyResultConsumer(activity), ErrorConsumer(activity))
    }

    /**
     * Uses the same sequential pattern as copyProductLinks, but with ProductValidFilter2 and
     * ProductLinkFetcher, and the list goes to CopyLinkConsumer.
     */
    private fun copyProductTexts(activity: BaseActivity, data: HolderBean40001) {
        activity.showProgressView()
        requestDisposable?.dispose()
        requestDisposable = Observable.fromIterable(data.child_rows!!).filter(ProductValidFilter2.filter)
            .concatMap(ProductLinkFetcher(data))
            .take(data.child_rows!!.size.toLong()).toList().observeOn(SchedulerProvider.mainThread())
            .subscribe(CopyLinkConsumer(activity), ErrorConsumer3(activity))
    }

    /**
     * Any of the three ids may be null and is placed in the map unchanged. biz is fixed to 线报直跳,
     * and BuyLinkConsumer receives this holder.
     */
    private fun fetchBuyLink(activity: BaseActivity, link: String?, articleId: String?, promotionId: String?) {
        activity.showProgressView()
        requestDisposable?.dispose()
        requestDisposable = ApiClient.getInstance().rxRequest(
            "/api/share/buylink",
            mapOf(
                "goods_url" to link,
                "article_id" to articleId,
                "promotion_id" to promotionId,
                "biz" to "线报直跳"
            ),
            XianbaoLinkResult::class.java
        ).subscribe(
            BuyLinkConsumer(activity, this),
            ErrorToastConsumer(activity)
        )
    }

    /**
     * Each click starts a new coroutine in the activity's lifecycleScope, which is cancelled when
     * the activity is destroyed. The earlier click's job is captured before the field is
     * overwritten and handed to loadMedalDetail.
     */
    private fun medalClick(activity: BaseActivity, medalName: String) {
        val previousJob = medalJob
        medalJob = activity.lifecycleScope.launch {
            loadMedalDetail(previousJob, activity, medalName)
        }
    }

    /**
     * Requests a video for the card's material id with type "2". The outcome goes to
     * CreateVideoResultConsumer or ErrorConsumer4.
     */
    private fun createShareVideo(activity: BaseActivity, data: HolderBean40001) {
        activity.showProgressView()
        requestDisposable?.dispose()
        requestDisposable = ApiClient.getInstance().rxRequest(
            "/api/video/createVideo",
            mapOf("material_id" to data.id, "type" to "2"),
            ApiResult::class.java
        ).subscribe(
            CreateVideoResultConsumer(activity),
            ErrorConsumer4(activity)
        )
    }

    private fun sendWechatShare(
        shareType: String,
        bean: Any?,
        activity: BaseActivity,
        action: String,
        extraParams: Map<String, Any>? = null,
        url: String? = null
    ) {
        // Repeats the login check, so dialog callbacks and direct callers are both gated.
        if (!UserSession.requireLogin()) return
        // Later puts overwrite earlier keys. type is set first, then the card's send_wechat map,
        // then extraParams. If send_wechat holds type "5", that replaces the given type, and an
        // extraParams type replaces both. Beans of other types send only type and extraParams.
        val body = buildMap<String, Any> {
            put("type", shareType)
            when (bean) {
                is HolderBean40001 -> {
                    bean.send_wechat?.let { putAll(it) }
                }
                is HolderBean60004 -> {
                    bean.send_wechat?.let { putAll(it) }
                }
            }
            extraParams?.let { putAll(it) }
        }
        activity.showProgressView()
        requestDisposable?.dispose()
        // A null url uses the default send endpoint.
        requestDisposable = ApiClient.getInstance().rxRequest(
            url ?: "/api/share/sendWechat",
            body,
            ShareFadanResult::class.java
        ).subscribe(
            SaveVideoConsumer(activity),
            LoadingErrorConsumer(activity)
        )
    }

    private fun sharePoster(activity: BaseActivity, data: HolderBean40001, biz: String?) {
        // Exceptions thrown while building either chain are caught and dropped. Errors raised
        // inside the streams reach the error consumers instead.
        try {
            val hasChildRows = !data.child_rows.isNullOrEmpty()
            if (!hasChildRows) {
                // Cards without child rows make a single QR poster from the first image and
                // share_url. A null share_url is sent as an empty string.
                val image = data.images?.firstOrNull()
                if (image == null) {
                    ToastUtil.show("图片链接为空")
                    return
                }
                activity.showProgressView()
                requestDisposable?.dispose()
                // The poster chain is subscribed on the io scheduler and observed on the main
                // thread, so the consumers run on the main thread.
                requestDisposable = ShareHelper.instance
                    .createSharePoster(activity, data.share_url ?: "", image)
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(
                        QrcodeShareConsumer(activity),
                        ShareFailureConsumer(activity)
                    )
            } else {
                // The child-row path requires login; the single-image path above does not.
                if (!UserSession.requireLogin()) return
                activity.showProgressView()

                // 记录没有渠道的子商品及其位置
                val noQudaoProducts = Ref.ObjectRef<MutableMap<Int, ProductBean>>().apply {
                    element = mutableMapOf()
                }

                // 过滤出有渠道的子商品
                val targetProducts = data.child_rows!!.withIndex()
                    .filter { (idx, bean) ->
                        if (bean.qudao.isEmpty()) {
                            // Rows [A with qudao, B without, C with] give targetProducts [A, C]
                            // and noQudaoProducts {1: B}, keyed by each row's original index.
                            noQudaoProducts.element!![idx] = bean
                        }
                        bean.qudao.isNotEmpty()
                    }
                    .map { it.value }

                // The previous request is disposed only here, just before the new chain is stored.
                requestDisposable?.dispose()

                // flatMap -> map -> 统一回调
                requestDisposable = ShareHelper.instance.getUnionLinks(targetProducts, "1", biz = biz)
                    .flatMap { linkResponse ->
                        val linkList = linkResponse.data?.link
                        if (linkList.isNullOrEmpty()) {
                            // An empty or null link list fails with a blank-message
                            // RuntimeException, so PosterErrorConsumer handles it and no stat is
                            // sent.
                            return@flatMap Single.error<MutableList<String>>(RuntimeException(""))
                        }

                        // 发送统计
                        sendCardShareStat(biz, data.id)

                        // 记录当前处理到第几个链接
                        val processedCount = Ref.IntRef()

                        // 逐个处理链接后重新收集为列表
                        Observable.fromIterable(linkResponse.data!!.link!!)
                            .flatMapSingle(
                                PosterLinkFunction(
                                    activity,
                                    targetProducts ,
                                    processedCount
                                )
                            )
                            .toList()
                    }
                    .map(GoodsImageFunction(noQudaoProducts))
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(
                        ShareDialogConsumer(activity),
                        PosterErrorConsumer(activity)
                    )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 分享素材图片与短链
     */
    private fun shareMaterialLinks(activity: BaseActivity, data: HolderBean40001, biz: String?) {
        // Mirrors sharePoster, but rows without qudao are not recorded, and the collected list
        // goes straight to the consumer with no GoodsImageFunction step. Both success consumers
        // also receive the card.
        try {
            val hasChildRows = !data.child_rows.isNullOrEmpty()
            if (!hasChildRows) {
                val image = data.images?.firstOrNull()
                if (image == null) {
                    ToastUtil.show("图片链接为空")
                    return
                }
                activity.showProgressView()
                requestDisposable?.dispose()
                requestDisposable = ShareHelper.instance
                    .createSharePoster(activity, data.share_url ?: "", image)
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(
                        PosterShareConsumer(activity, data),
                        ShareErrorConsumer(activity)
                    )
            } else {
                // As in sharePoster, only the child-row path requires login.
                if (!UserSession.requireLogin()) return
                activity.showProgressView()

                // 过滤出有渠道的子商品
                val targetProducts = data.child_rows!!.withIndex()
                    .filter { (_, bean) ->
                        bean.qudao.isNotEmpty()
                    }
                    .map { it.value }

                requestDisposable?.dispose()

                // flatMap -> 统一回调
                requestDisposable = ShareHelper.instance.getUnionLinks(targetProducts, "1", biz = biz)
                    .flatMap { linkResponse ->
                        val linkList = linkResponse.data?.link
                        // A null or empty link list goes to ShareTabActionHolderErrorConsumer as an error, and
                        // no share stat is sent.
                        if (linkList.isNullOrEmpty()) {
                            return@flatMap Single.error<List<String>>(RuntimeException(""))
                        }

                        // 发送统计
                        sendCardShareStat(biz, data.id)

                        // 记录当前处理到第几个链接
                        val processedCount = Ref.IntRef()

                        // 逐个处理链接后重新收集为列表
                        Observable.fromIterable(linkResponse.data!!.link!!)
                            .flatMapSingle(
                                ShareTabActionHolderLinkMapper(
                                    activity,
                                    targetProducts ,
                                    processedCount
                                )
                            )
                            .toList()
                    }
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(
                        ShareTabActionHolderPostersConsumer(activity, data),
                        ShareTabActionHolderErrorConsumer(activity)
                    )
            }
        } catch (e: Exception) {
        }
    }

    // 处理发单选择弹框
    fun showFaqunSelectDialog(
        activity: BaseActivity,
        bean: Any? = null,
        extraParams: Map<String, Any>? = null,
        url: String? = null
    ) {
        // Only HolderBean60004 cards record a CommonCardShare event, with share_type 发单. Other
        // beans open the dialog untracked.
        when (bean) {
            is HolderBean60004 -> {
                EventTracker.trackSensorsEvent(
                    "CommonCardShare",
                    JSONObject().apply {
                        put("biz", "线报")
                        put("material_id", bean.id)
                        put("material_tab", materialTabProvider?.invoke().orEmpty())
                        put("platform", "APP")
                        put("share_type", "发单")
                    }
                )
            }
        }

        // Index 0 is 智能发圈 and maps to type "2"; the other option maps to type "1". The chosen
        // title, extraParams and url pass through to sendWechatShare, which checks login again.
        YbBottomSelectDialogFragment.newInstance(list = listOf("智能发圈", "智能发群")) { index, action ->
            sendWechatShare(if (index == 0) "2" else "1", bean, activity, action, extraParams, url)
        }
            .show(activity.supportFragmentManager, "faqun_select")

    }

    private fun sendCardShareStat(biz: String?, materialId: String?) {
        // org.json's put drops a key whose value is null, so a null biz or material id sends no
        // such field. material_tab is empty when no provider was given.
        val json = JSONObject().apply {
            put("biz", biz)
            put("material_id", materialId)
            put("material_tab", materialTabProvider?.invoke().orEmpty())
        }
        EventTracker.trackSensorsEvent("CommonCardShare", json)
    }
}
