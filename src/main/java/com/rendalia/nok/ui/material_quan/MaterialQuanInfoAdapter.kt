/*
 * Shows a RecyclerView list of material posts or, in place of the list, a single full-width error
 * or empty page. Each post row shows an avatar, name, time, text, a media grid, up to five action
 * labels, join or management controls and status badges. pageState picks the mode: getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder all read it, and setData returns it to
 * list mode when non-empty data arrives. Row clicks call server endpoints through ApiClient, then
 * change the item in place and rebind or notify the row; privacy toggles send a string payload so
 * that only the privacy badge is redrawn.
 */
package com.rendalia.nok.ui.material_quan

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.button.ButtonInfo
import com.umeng.commonsdk.UMConfigure
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.JoinQuanResult
import com.rendalia.common.data.MaterialInfo
import com.rendalia.common.data.MaterialQuanItem
import com.rendalia.common.data.ShareFadanResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.list.empty.YbErrorPage
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomSelectDialogFragment
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemMaterialQuanInfoBinding
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbSharePicDialog
import com.rendalia.nok.util.RedirectJumper
import com.rendalia.nok.util.ShareHelper
import scheduler.SchedulerProvider
import app.clipboard2.ClipboardHelper
import app.clipboard2.ImageLoader
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil
import java.util.Collections
import api.ApiResult

/**
 * The adapter uses activity for dialogs, the progress view and the fragment manager. emptyCallback
 * runs when a deletion leaves no items. joinEnabled decides which join branches apply and whether
 * the base row binding runs. errorPageHeight is the error page height in pixels, 300 dp by
 * default.
 */
@Suppress("DEPRECATION")
class MaterialQuanInfoAdapter(
    val activity: BaseActivity,
    val emptyCallback: (() -> Unit)? = null,
    private val joinEnabled: Boolean = true,
    var errorPageHeight: Int = dpToPxInt(300),
) : YbSingleTypeAdapter<MaterialQuanItem>(null, R.layout.item_material_quan_info) {

    // -1: list, 0: error page, 1: empty page
    var pageState = -1

    /**
     * Text passed to showEmpty when pageState is 1; it is empty by default.
     */
    var emptyMessage: CharSequence = ""

    /**
     * One pool is shared by every row's nested image grid, so photo item views can be reused
     * across rows instead of each grid inflating its own.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Every row is rebound because the item count and view type both depend on pageState. For
     * example, state 0 makes getItemCount return 1 and that row shows the error page, while -1
     * goes back to the item list. A state above 1 also gives one page row, but neither showError
     * nor showEmpty is called for it.
     */
    fun setPageStateAndRefresh(state: Int) {
        pageState = state
        notifyDataSetChanged()
    }

    /**
     * A null or empty label hides the slot. Any other label is shown, and a click handler is
     * attached that picks the behaviour by matching the label.
     */
    private fun bindActionText(item: MaterialQuanItem, view: TextView, actionType: String?) {
        when {
            actionType.isNullOrEmpty() -> {
                view.visibility = View.GONE
            }
            else -> {
                view.visibility = View.VISIBLE
                // For one distribution channel, the displayed text swaps the 一键 prefix for 快捷. The
                // three spellings of each share label are matched below, so every variant reaches
                // the same branch.
                val isOppo = UMConfigure.sChannel.uppercase() == "OPPO"
                view.text = if (isOppo) actionType!!.replace("一键", "快捷") else actionType
                view.setDebouncedClickListener {
                    // The match uses actionType as the server sent it, not the possibly rewritten
                    // view text.
                    when (actionType) {
                        "一键发圈", "智能发圈", "快捷发圈" -> item.material_info?.let {
                            val list = it.media_urls
                            if (!list.isNullOrEmpty()) {
                                // 区分图片和视频
                                try {
                                    // Media are grouped under key 2 when is_video is "1" and under
                                    // key 1 otherwise, including when it is null. Two images give
                                    // {1=[a, b]}. An image plus a video gives two keys.
                                    val groupedMap =
                                        list.groupBy { media -> if (media.is_video == "1") 2 else 1 }

                                    // With a single group, its key goes straight to share as the
                                    // flag. With both kinds present, the user picks one.
                                    when (groupedMap.size) {
                                        1 -> {
                                            share(item, "2", groupedMap.keys.single())
                                        }
                                        else -> {
                                            // The picker positions map to the same keys as the
                                            // grouping: position 0 gives flag 1 (images) and
                                            // position 1 gives flag 2 (video).
                                            YbBottomSelectDialogFragment.newInstance(
                                                listOf("选图片", "选视频")
                                            ) { position, _ ->
                                                // 0:图片 1:视频
                                                val type = position + 1
                                                share(item, "2", type)
                                            }.show(activity.supportFragmentManager, "select_type")
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                        "一键发群", "智能发群", "快捷发群" -> share(item, "1")
                        "批量存图" -> if (!item.material_info?.img_urls.isNullOrEmpty()) {
                            // This branch checks img_urls, not media_urls. The save runs only
                            // inside the allFineDoNext callback of the storage permission request.
                            requestStoragePermission(
                                activity,
                                allFineDoNext = {
                                    MediaSaver.saveImagesFromUrls(activity, item.material_info?.img_urls, null)
                                })
                        } else ToastUtil.showToast("图片链接为空")
                        "复制文案" -> {
                            // Copies the material content, which may be null when material_info is
                            // absent, then shows the success toast without checking the result.
                            ClipboardHelper.copyToClipboard(
                                activity,
                                item.material_info?.content
                            )
                            ToastUtil.showToast("复制文案成功")
                        }
                        "复用" -> {
                            // Reuse opens the publish screen with the item and its material info;
                            // when material_info is null the tap does nothing.
                            item.material_info?.also {
                                MaterialPublishActivity.launchReuse(item, it, activity)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * There are five fixed label slots, and subrows[i] goes to slot i+1. Labels past the fifth are
     * never shown. With two labels, slots 1 and 2 show them and getOrNull gives null for slots 3
     * to 5, which hides them.
     */
    private fun bindSubrows(
        item: MaterialQuanItem,
        quanInfo: MaterialInfo,
        binding: ItemMaterialQuanInfoBinding
    ) {
        if (quanInfo.subrows.isNullOrEmpty()) {
            binding.tvAction1.visibility = View.GONE
            binding.tvAction2.visibility = View.GONE
            binding.tvAction3.visibility = View.GONE
            binding.tvAction4.visibility = View.GONE
            binding.tvAction5.visibility = View.GONE
        } else {
            bindActionText(item, binding.tvAction1, quanInfo.subrows?.getOrNull(0))
            bindActionText(item, binding.tvAction2, quanInfo.subrows?.getOrNull(1))
            bindActionText(item, binding.tvAction3, quanInfo.subrows?.getOrNull(2))
            bindActionText(item, binding.tvAction4, quanInfo.subrows?.getOrNull(3))
            bindActionText(item, binding.tvAction5, quanInfo.subrows?.getOrNull(4))
        }
    }

    /**
     * tvJoin, tvJoinAction and tvJoinStatus are used so that at most one is visible. An empty
     * join_status hides all three. With joinEnabled, "1" shows the status and "0" shows the join
     * button. Every other case, including joinEnabled being false, falls to the management menu,
     * which is shown only when item_action is non-empty.
     */
    @SuppressLint("CheckResult")
    private fun bindJoinStatus(
        item: MaterialQuanItem,
        binding: ItemMaterialQuanInfoBinding,
        quanInfo: MaterialInfo,
        holder: RecyclerView.ViewHolder
    ) {
        when {
            item.join_status.isNullOrEmpty() -> {
                binding.tvJoin.visibility = View.GONE
                binding.tvJoinAction.visibility = View.GONE
                binding.tvJoinStatus.visibility = View.GONE
            }
            joinEnabled && item.join_status == "1" -> {
                binding.tvJoin.visibility = View.GONE
                binding.tvJoinAction.visibility = View.GONE
                binding.tvJoinStatus.visibility = View.VISIBLE
            }
            joinEnabled && item.join_status == "0" -> {
                binding.tvJoin.visibility = View.VISIBLE
                binding.tvJoinAction.visibility = View.GONE
                binding.tvJoinStatus.visibility = View.GONE
                // Each rebind attaches a new debounced listener to tvJoin.
                binding.tvJoin.setDebouncedClickListener {
                    // The progress view is hidden on both the success and error paths of the
                    // request.
                    activity.showProgressView()
                    ApiClient.getInstance().rxRequest(
                        "/api/materialQuan/joinQuan",
                        mapOf(
                            "quan_id" to item.quan_id.orEmpty()
                        ),
                        JoinQuanResult::class.java
                    ).subscribe({
                        activity.hideProgressView()
                        // The response's join_status, item_action and subrows overwrite the item's
                        // fields. This keeps a later full rebind consistent with what is redrawn
                        // here.
                        item.join_status = it.data?.join_status
                        item.material_info?.item_action = it.data?.item_action
                        item.material_info?.subrows = it.data?.subrows
                        // The row is redrawn on its current binding without notifying the adapter.
                        // After a successful join, the join button gives way to the status view or
                        // the menu. material_info was non-null when this row was bound, because
                        // onBindViewHolder returns before this call otherwise.
                        bindSubrows(item, item.material_info!!, binding)
                        bindJoinStatus(item, binding, item.material_info!!, holder)
                        // The server's message, if any, is shown in a one-button dialog after the
                        // row has been updated.
                        if (!it.message.isNullOrEmpty()) {
                            YbConfirmDialog.newInstance().apply {
                                setTitle("提示")
                                setContent(it.message)
                                setRightButtonInfo(ButtonInfo("知道了"))
                            }.show(activity.supportFragmentManager, "join_result")
                        }
                    }, {
                        activity.hideProgressView()
                        ToastUtil.showToast(it.message)
                    })
                }
            }
            else -> {
                when {
                    quanInfo.item_action.isNullOrEmpty() -> {
                        binding.tvJoin.visibility = View.GONE
                        binding.tvJoinAction.visibility = View.GONE
                        binding.tvJoinStatus.visibility = View.GONE
                    }
                    else -> {
                        binding.tvJoin.visibility = View.GONE
                        binding.tvJoinAction.visibility = View.VISIBLE
                        binding.tvJoinStatus.visibility = View.GONE
                        binding.tvJoinAction.setDebouncedClickListener {
                            // The menu lists the server-supplied item_action labels. The tapped
                            // label text, not its position, chooses the action.
                            YbBottomSelectDialogFragment.newInstance(quanInfo.item_action) { _, text ->
                                when (text) {
                                    "删除" -> YbConfirmDialog.newInstance()
                                        .apply {
                                            setTitle("提示")
                                            setContent("删除后不可恢复\n确定要删除选中的素材？")
                                            setLeftButtonInfo(ButtonInfo("取消"))
                                            // The delete request is sent only from the confirm
                                            // button's click listener.
                                            setRightButtonInfo(ButtonInfo(
                                                "确定",
                                                onViewClickListener = {
                                                    this@MaterialQuanInfoAdapter.activity.showProgressView()
                                                    ApiClient.getInstance().rxRequest(
                                                        "/api/materialQuan/delMaterial",
                                                        mapOf(
                                                            "quan_id" to item.quan_id.orEmpty(),
                                                            "material_id" to quanInfo.material_id.orEmpty()
                                                        ),
                                                        ApiResult::class.java
                                                    ).subscribe({
                                                        this@MaterialQuanInfoAdapter.activity.hideProgressView()
                                                        // The position is read when the response arrives
                                                        // rather than when the row was bound, so rows
                                                        // removed earlier are taken into account.
                                                        val position = holder.bindingAdapterPosition
                                                        items.removeAt(position)
                                                        notifyItemRemoved(position)
                                                        // When the last item is removed, the host gets a
                                                        // chance to switch to the empty page through
                                                        // emptyCallback.
                                                        if (items.isEmpty()) {
                                                            emptyCallback?.invoke()
                                                        }
                                                    }, {
                                                        it.printStackTrace()
                                                        this@MaterialQuanInfoAdapter.activity.hideProgressView()
                                                        ToastUtil.showToast(it.message)
                                                    })
                                                })
                                            )
                                        }.show(
                                            activity.supportFragmentManager,
                                            "create_quan_tip"
                                        )
                                    "分享" -> {
                                        activity.showProgressView()
                                        // Fetches the share URL, then flatMaps it into poster
                                        // creation. The whole chain runs on the io scheduler and
                                        // delivers on the main thread, where the dialog is shown.
                                        ApiClient.getInstance().rxRequest(
                                            "/api/materialQuan/getShareUrl",
                                            mapOf(
                                                "quan_id" to item.quan_id.orEmpty(),
                                                "material_id" to quanInfo.material_id.orEmpty()
                                            ),
                                            JoinQuanResult::class.java
                                        ).flatMap {
                                            ShareHelper.createQuanInfoPoster(
                                                activity,
                                                item,
                                                it.data?.share_url
                                            )
                                        }.subscribeOn(SchedulerProvider.io())
                                            .observeOn(SchedulerProvider.mainThread())
                                            .subscribe({
                                                activity.hideProgressView()
                                                // The result's first value is the poster image for
                                                // image sharing, and its second is the link for link
                                                // sharing.
                                                YbSharePicDialog.create(ShareParams().apply {
                                                    assembleImageShare(
                                                        imageList = arrayListOf(it.first)
                                                    )
                                                    assembleLinkShare(
                                                        activity,
                                                        isMainShare = false,
                                                        link = it.second
                                                    )
                                                }).show(
                                                    activity.supportFragmentManager,
                                                    "quan_info_share"
                                                )
                                            }, {
                                                activity.hideProgressView()
                                                ToastUtil.showToast(it.message)
                                            })
                                    }
                                    "修改" -> MaterialPublishActivity.launchEdit(
                                        item,
                                        quanInfo,
                                        activity
                                    )
                                    "举报" -> MaterialQuanReportDialog.requestConfigAndShow(activity, item)
                                    "设为隐私", "取消隐私" -> {
                                        activity.showProgressView()
                                        // process is "3" for the 设为隐私 label and "1" for the other
                                        // privacy label. The material id here comes from
                                        // item.material_info, not from quanInfo.
                                        ApiClient.getInstance().post(
                                            "/api/materialQuan/setupQuanMaterial", mapOf(
                                                "quan_id" to item.quan_id.orEmpty(),
                                                "material_id" to item.material_info?.material_id.orEmpty(),
                                                "process" to if (text == "设为隐私") "3" else "1"
                                            ), ApiResult::class.java,
                                            object : ResponseCallback<ApiResult> {
                                                override fun onError(errMsg: String, code: Int) {
                                                    activity.hideProgressView()
                                                    ToastUtil.showToast(errMsg)
                                                }

                                                override fun onSuccess(t: ApiResult) {
                                                    activity.hideProgressView()
                                                    ToastUtil.showToast(t.message)
                                                    val position = holder.bindingAdapterPosition
                                                    // On success, is_privacy is flipped and the label is
                                                    // swapped inside the item_action list in place. The
                                                    // next time the menu opens, it offers the opposite
                                                    // action.
                                                    if (text == "设为隐私") {
                                                        item.material_info?.also {
                                                            it.is_privacy = "1"
                                                        }
                                                        Collections.replaceAll(
                                                            item.material_info?.item_action!!,
                                                            "设为隐私",
                                                            "取消隐私"
                                                        )

                                                        // The string payload "1" or "0" sends this change
                                                        // through the payload overload, which only toggles
                                                        // the privacy badge.
                                                        notifyItemChanged(position, "1")
                                                    } else {
                                                        item.material_info?.also {
                                                            it.is_privacy = "0"
                                                        }
                                                        Collections.replaceAll(
                                                            item.material_info?.item_action!!,
                                                            "取消隐私",
                                                            "设为隐私"
                                                        )
                                                        notifyItemChanged(position, "0")
                                                    }
                                                }
                                            }
                                        )

                                    }
                                }
                            }.show(activity.supportFragmentManager, "material_quan_action")
                        }
                    }
                }
            }
        }
    }

    /**
     * Partial rebind: when the first payload is a String, only ivInfoPrivacy changes, shown for
     * "1" and hidden otherwise. A non-String first payload changes nothing. With no payloads, the
     * base class handles the bind.
     */
    override fun onBindViewHolder(
        holder: YbSingleTypeHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            if (payloads.first() is String) {
                val binding = ItemMaterialQuanInfoBinding.bind(holder.itemView)
                binding.ivInfoPrivacy.visibility = when (payloads.first()) {
                    "1" -> View.VISIBLE
                    else -> View.GONE
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        try {
            // In page mode every position has view type -1. The single holder is the YbErrorPage
            // built in onCreateViewHolder, and it shows the error or empty state according to
            // pageState.
            if (getItemViewType(position) == -1) {
                (holder.itemView as YbErrorPage).apply {
                    when (pageState) {
                        0 -> showError()
                        1 -> showEmpty(emptyMessage)
                    }
                }
                return
            }
            // The base class binding of the row runs only when joinEnabled is true.
            if (joinEnabled) {
                super.onBindViewHolder(holder, position)
            }
            // Returns without binding when the position has no item or the item has no material
            // info.
            val item = items.getOrNull(position) ?: return
            val quanInfo = item.material_info ?: return
            val binding = ItemMaterialQuanInfoBinding.bind(holder.itemView)
            ImageLoader.load(activity, item.avatar_url, binding.ivImg)
            binding.tvTitle.text = item.name
            binding.tvSubtitle.text = quanInfo.time
            binding.tvContent.text = quanInfo.content
            // Each bind sets a new three-column GridLayoutManager and a new MaterialPhotoAdapter
            // on the grid, both drawing from the shared view pool.
            if (quanInfo.media_urls == null || quanInfo.media_urls!!.isEmpty()) {
                binding.imgGrid.visibility = View.GONE
            } else {
                binding.imgGrid.visibility = View.VISIBLE
                binding.imgGrid.setRecycledViewPool(recycledViewPool)
                binding.imgGrid.setHasFixedSize(true)
                binding.imgGrid.layoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
                val photoAdapter = MaterialPhotoAdapter(holder.itemView.context, 1)
                binding.imgGrid.adapter = photoAdapter
                photoAdapter.setData(quanInfo.media_urls!!)
            }
            bindSubrows(item, quanInfo, binding)
            bindJoinStatus(item, binding, quanInfo, holder)
            // The quote marker is shown only when is_quote is "1".
            binding.tvSourceStatus.apply {
                visibility = if (quanInfo.is_quote == "1") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            binding.tvSource.apply {
                // The source label needs both source_is_view equal to "1" and a non-empty source
                // name. Otherwise it is hidden.
                if (quanInfo.source_is_view == "1" && !quanInfo.source_quan_name.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    text = "来源(自己可见)：" + quanInfo.source_quan_name
                } else {
                    visibility = View.GONE
                }
            }
            // This uses the same rule as the payload path, so full and partial binds agree on the
            // privacy badge.
            binding.ivInfoPrivacy.visibility = when (quanInfo.is_privacy) {
                "1" -> View.VISIBLE
                else -> View.GONE
            }
            // The status image is loaded only when a URL is present; otherwise its view is hidden.
            if (quanInfo.black_status_image.isNullOrEmpty()) {
                binding.ivBlackStatus.visibility = View.GONE
            } else {
                binding.ivBlackStatus.visibility = View.VISIBLE
                ImageLoader.load(
                    activity,
                    quanInfo.black_status_image,
                    binding.ivBlackStatus
                )
            }
            // The appeal button is shown only when is_visible is "1". Its text falls back to a
            // default label when none is given, and a click redirects with the button's
            // redirect_data.
            when (quanInfo.black_appeal_btn?.is_visible) {
                "1" -> {
                    binding.tvActionAppeal.visibility = View.VISIBLE
                    binding.tvActionAppeal.text = quanInfo.black_appeal_btn?.text ?: "我要申诉"
                    binding.tvActionAppeal.setDebouncedClickListener {
                        RedirectJumper.redirectWithLogin(activity, quanInfo.black_appeal_btn?.redirect_data)
                    }
                }
                else -> {
                    binding.tvActionAppeal.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * View type -1 creates the page view, full width and errorPageHeight tall. The height is read
     * here, so changing errorPageHeight affects only holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YbSingleTypeHolder {
        return if (viewType == -1) {
            val errorPage = YbErrorPage(parent.context)
            val lp =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    errorPageHeight
                )
            errorPage.layoutParams = lp
            YbSingleTypeHolder(errorPage)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemCount(): Int {
        // Any pageState above -1 hides the items. For example, state 1 with ten items still gives
        // a count of 1.
        return if (pageState > -1) 1 else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // All positions report -1 in page mode, and onCreateViewHolder and onBindViewHolder branch
        // on this value.
        return if (pageState > -1) -1 else super.getItemViewType(position)
    }

    override fun setData(data: List<MaterialQuanItem>?) {
        // Only non-empty data switches back to list mode. Null or empty data leaves pageState as
        // it was, so the host sets the empty state itself, for example through
        // setPageStateAndRefresh(1).
        if (!data.isNullOrEmpty()) {
            pageState = -1
        }
        super.setData(data)
    }

    override fun onItemClick(position: Int, data: MaterialQuanItem) {
        super.onItemClick(position, data)
        // After the base click handling, the row's redirect_data is opened through a login-checked
        // redirect.
        RedirectJumper.redirectWithLogin(activity, data.redirect_data)
    }

    /**
     * Share actions call this with type "2" and a media flag, and group actions call it with type
     * "1" and no flag. The flag parameter is added only when non-null. On success the server
     * message is toasted and its redirect_data opened; on error only the message is shown. The
     * progress view is hidden on both paths.
     */
    private fun share(
        item: MaterialQuanItem,
        type: String?,
        flag: Int? = null
    ) {
        activity.showProgressView()
        val params = mutableMapOf(
            "quan_id" to item.quan_id.orEmpty(),
            "material_id" to item.material_info?.material_id.orEmpty(),
            "type" to type
        )
        if (flag != null) {
            params["flag"] = flag.toString()
        }
        ApiClient.getInstance().post(
            "/api/materialQuan/share",
            params,
            ShareFadanResult::class.java,
            object : ResponseCallback<ShareFadanResult> {
                override fun onSuccess(t: ShareFadanResult) {
                    activity.hideProgressView()
                    ToastUtil.showToast(t.message)
                    RedirectJumper.redirectWithLogin(activity, t.data?.redirect_data)
                }

                override fun onError(errMsg: String, code: Int) {
                    activity.hideProgressView()
                    ToastUtil.showToast(errMsg)
                }
            })
    }

}
