/*
 * Drives a RecyclerView editor for a template built from typed modules: each TemplateItem is
 * inflated into a holder chosen by its template_type, bound, and given delete, select and edit
 * callbacks that lead back to the adapter's list operations. Every content change (append, delete,
 * move, avatar change, an editor confirming) ends in pushHistory. pushHistory stores a Gson JSON
 * snapshot of avatar plus items in a six-entry LruCache keyed by version number. Undo and redo
 * parse a neighbouring snapshot and swap the whole list in through setData. Selection lives in
 * each item's isSelected flag and is repainted through Boolean payloads rather than full rebinds.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import android.util.Log
import android.util.LruCache
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.template.ActivityDataResult
import com.rendalia.common.data.template.TemplateCache
import com.rendalia.common.data.template.TemplateDataKt
import com.rendalia.common.data.template.TemplateItem
import com.rendalia.common.data.template.TemplateItemData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.ErrorPlaceHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.createGson
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemTemplateActivityBinding
import com.rendalia.nok.databinding.ItemTemplateButtonBinding
import com.rendalia.nok.databinding.ItemTemplateDividerBinding
import com.rendalia.nok.databinding.ItemTemplateLabelBinding
import com.rendalia.nok.databinding.ItemTemplateLeadingBinding
import com.rendalia.nok.databinding.ItemTemplateMessagePictureBinding
import com.rendalia.nok.databinding.ItemTemplateMessageTextBinding
import com.rendalia.nok.databinding.ItemTemplateMessageVideoBinding
import com.rendalia.nok.databinding.ItemTemplatePictureBinding
import com.rendalia.nok.databinding.ItemTemplateTitleBinding
import com.rendalia.nok.ui.me.activity.template.dialog.TemplateActivityEditorDialog
import com.rendalia.nok.ui.me.activity.template.dialog.TemplateButtonEditorDialog
import com.rendalia.nok.ui.me.activity.template.dialog.TemplateLabelEditorDialog
import com.rendalia.nok.ui.me.activity.template.dialog.TemplateLeadingEditorDialog
import com.rendalia.nok.ui.me.activity.template.dialog.TemplatePictureEditorDialog
import com.rendalia.nok.ui.me.activity.template.dialog.TemplateTextEditorDialog
import com.rendalia.nok.ui.me.activity.template.view.TemplateItemBox
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Collections
import scheduler.SchedulerProvider
import app.imagepicker.PictureSelectHelper
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil

/**
 * historyListener is told the current canUndo/canRedo pair after every reset, push, undo and redo,
 * so toolbar state can follow the history without polling.
 */
class TemplateAdapter(
    private val historyListener: ((canUndo: Boolean, canRedo: Boolean) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Avatar URL saved in each snapshot together with the items; undo and redo restore it, and
     * updateAvatar spreads it into the message modules.
     */
    var avatar: String? = null
    /**
     * Public and mutable, but changes made to it directly skip both the notify calls and
     * pushHistory; the adapter's own methods keep the two in step.
     */
    val items: MutableList<TemplateItem> = ArrayList()
    /**
     * Version number of the newest snapshot stored; ids start at 1 after reset, because
     * pushHistory increments before it stores.
     */
    var lastId = 0
    /**
     * Version number of the snapshot currently shown; equals lastId unless undo has stepped back.
     */
    var currentIndex = 0
    /**
     * Count of versions reachable by undo, capped at the cache size; canUndo and canRedo are
     * computed from it, not from the ids.
     */
    var step = 0

    /**
     * Holds at most 6 snapshots; once a seventh is put, the least recently used entry is dropped.
     * Gets in undo and redo also count as use.
     */
    private val history = LruCache<Int, String>(6)
    private var activities: List<TemplateItemData> = ArrayList() // 缓存会场列表
    /**
     * Only the latest activity-list subscription is kept here; showActivityEditor overwrites it on
     * each call.
     */
    private var loadDisposable: Disposable? = null

    /**
     * Disposes the pending activity-list load so its success callback cannot open a dialog
     * afterwards; earlier overwritten subscriptions are not reached.
     */
    fun release() {
        loadDisposable?.dispose()
    }

    /**
     * Clears the version counters and every snapshot but leaves items untouched; the listener then
     * receives (false, false).
     */
    fun reset() {
        lastId = 0
        currentIndex = 0
        step = 0
        history.evictAll()
        historyListener?.invoke(canUndo(), canRedo())
    }

    /**
     * After undos, the versions past currentIndex are discarded first, so a new edit replaces the
     * redo branch. Example: lastId 3, currentIndex 2 removes key 3, sets lastId to 2, then records
     * the new state as version 3 with step 3.
     */
    fun pushHistory() {
        if (currentIndex != lastId) {
            // 删除当前版本之后的历史版本
            for (i in (currentIndex + 1)..lastId) {
                history.remove(i)
            }
            lastId = currentIndex
        }
        ++lastId
        ++currentIndex
        ++step
        // Keeps step within what the cache can hold. Example: after eight pushes from reset, step
        // stays 6 while keys 3 to 8 remain, so five undos lead back to version 3.
        step = if (step > history.maxSize()) history.maxSize() else step
        val json = createGson().toJson(TemplateCache(avatar, items))
        history.put(lastId, json)
        Log.e("editor", "缓存,当前版本，lastId:$lastId, currentIndex:$currentIndex, step:$step")
        historyListener?.invoke(canUndo(), canRedo())
    }

    fun undo() {
        if (canUndo()) {
            --step
            --currentIndex
            // The snapshot is parsed twice, once for content and once for avatar; setData replaces
            // the list with freshly parsed objects, so references to the old items no longer match
            // the list.
            val undoContent = createGson().fromJson(history[currentIndex], TemplateCache::class.java).content
            // Restoring a snapshot does not push history, so undo and redo only move currentIndex
            // inside the versions already stored.
            setData(undoContent)
            avatar = createGson().fromJson(history[currentIndex], TemplateCache::class.java).avatar
            Log.e("editor", "undo,当前版本，lastId:$lastId, currentIndex:$currentIndex, step:$step")
            historyListener?.invoke(canUndo(), canRedo())
        }
    }

    /**
     * Mirrors undo one version forward; the redo branch survives until the next pushHistory trims
     * it.
     */
    fun redo() {
        if (canRedo()) {
            ++step
            ++currentIndex
            val redoContent = createGson().fromJson(history[currentIndex], TemplateCache::class.java).content
            setData(redoContent)
            avatar = createGson().fromJson(history[currentIndex], TemplateCache::class.java).avatar
            Log.e("editor", "redo,当前版本，lastId:$lastId, currentIndex:$currentIndex, step:$step")
            historyListener?.invoke(canUndo(), canRedo())
        }
    }

    /**
     * Needs step above 1, so the first version recorded after reset is the floor: with one push,
     * undo stays disabled.
     */
    fun canUndo(): Boolean {
        return step > 1 && history.size() > 0
    }

    /**
     * Redo is open while fewer steps are used than snapshots exist. Example: three pushes then one
     * undo gives step 2 and size 3, so redo is allowed; redoing brings step back to 3 and closes
     * it.
     */
    fun canRedo(): Boolean {
        return step < history.size() && history.size() > 0
    }

    /**
     * Falls back to the title type when the position is outside the list.
     */
    override fun getItemViewType(position: Int): Int = items.getOrNull(position)?.template_type ?: TemplateDataKt.TEMPLATE_TYPE_TITLE

    /**
     * Replaces the content without recording a version; undo and redo rely on this, because a push
     * from here would trim the redo branch.
     */
    fun setData(items: List<TemplateItem>?) {
        this.items.clear()
        items?.let {
            this.items.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Only one activity module is allowed; a second one is refused with a toast and leaves list
     * and history untouched. The list receives the result of TemplateItem.copy, not the passed
     * instance.
     */
    fun addItem(item: TemplateItem) {
        // 只添加一个会场模块
        if (item.template_type == TemplateDataKt.TEMPLATE_TYPE_ACTIVITY) {
            if (items.any { it.template_type == TemplateDataKt.TEMPLATE_TYPE_ACTIVITY }) {
                ToastUtil.show("只可添加一个会场模块哦~")
                return
            }
        }
        appendItem(TemplateItem.copy(item))
    }

    /**
     * Inside the loop the lambda's item is the list element; after the loop, item again means the
     * parameter.
     */
    fun appendItem(item: TemplateItem) {
        // 清除所有的已选择的
        items.forEachIndexed { index, item ->
            if (item.isSelected) {
                item.isSelected = false
                // The Boolean payload sends this rebind to the payload overload, which only
                // toggles the box's selected state.
                notifyItemChanged(index, false)
            }
        }
        // The new module becomes the only selected one and is added at the end before the history
        // push, so the snapshot includes it.
        item.isSelected = true
        items.add(item)
        notifyItemInserted(items.size - 1)
        pushHistory()
    }

    /**
     * The given items are appended after the existing ones as copies, and only
     * the last copy is left selected. An empty list inserts nothing but still records a history
     * version.
     */
    fun appendItems(items: List<TemplateItem>) {
        // 清除所有的已选择的
        this.items.forEachIndexed { index, item ->
            if (item.isSelected) {
                item.isSelected = false
                notifyItemChanged(index, false)
            }
        }
        val oldSize = this.items.size
        items.forEachIndexed { index, item ->
            val copy = TemplateItem.copy(item)
            copy.isSelected = index == items.size - 1
            this.items.add(copy)
        }
        // The count is the size of the parameter list, matching the number of copies just added
        // after oldSize.
        notifyItemRangeInserted(oldSize, items.size)
        pushHistory()
    }

    /**
     * Used by the editor callbacks after they mutate an item in place: a full rebind shows the new
     * values, then a version is recorded.
     */
    fun refreshItem(position: Int) {
        notifyItemChanged(position)
        pushHistory()
    }

    /**
     * Only text, picture and video message modules carry an avatar; items with null template_data
     * are skipped, and a version is pushed even when none of them changed.
     */
    fun updateAvatar(avatar: String) {
        this.avatar = avatar
        items.forEachIndexed { index, item ->
            if (item.template_type == TemplateDataKt.TEMPLATE_TYPE_TEXT_MESSAGE
                || item.template_type == TemplateDataKt.TEMPLATE_TYPE_PICTURE_MESSAGE
                || item.template_type == TemplateDataKt.TEMPLATE_TYPE_VIDEO_MESSAGE
            ) {
                item.template_data?.template_avatar = avatar
                notifyItemChanged(index)
            }
        }
        pushHistory()
    }

    /**
     * Switching selection is not recorded in history; the old selection repaints with payload
     * false and the new one with true.
     */
    fun selectItem(position: Int) {
        // 清除所有的已选择的
        items.forEachIndexed { index, item ->
            if (item.isSelected) {
                item.isSelected = false
                notifyItemChanged(index, false)
            }
        }
        // Throws when position is out of range, including RecyclerView's NO_POSITION of -1.
        items[position].isSelected = true
        notifyItemChanged(position, true)
    }

    /**
     * Returns -1 when nothing is selected.
     */
    fun indexOfSelected(): Int = items.indexOfFirst { it.isSelected }

    fun deleteItem(position: Int) {
        // Deletion only goes ahead for the selected module; a delete on an unselected one does
        // nothing, so a module must be selected before it can be removed.
        if (items[position].isSelected) {
            items.removeAt(position)
            notifyItemRemoved(position)
            pushHistory()
        }
    }

    /**
     * Shifts the item with adjacent swaps, the same as remove-then-insert. Example: moving 1 to 3
     * swaps (1,2) then (2,3), so the old items at 2 and 3 slide up to 1 and 2. Each call records a
     * version.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        pushHistory()
    }

    /**
     * Serves the cached list when it is non-empty; otherwise posts to the endpoint with no
     * parameters. An empty list from the server is cached, but it still counts as empty, so the
     * next call fetches again.
     */
    fun loadActivities(): Single<List<TemplateItemData>> {
        return Single.create<List<TemplateItemData>> { emitter ->
            if (activities.isNotEmpty()) {
                emitter.onSuccess(activities)
            } else {
                ApiClient.getInstance().post(
                    "/api/middlePage/bannerList",
                    mutableMapOf<String, String?>(),
                    ActivityDataResult::class.java,
                    object : ResponseCallback<ActivityDataResult> {
                        override fun onError(errorMessage: String, errorCode: Int) {
                            emitter.onError(Throwable("系统配置会场获取失败，请重试"))
                        }

                        override fun onSuccess(t: ActivityDataResult) {
                            val activities = t.data
                            if (activities != null) {
                                // Stores a new list from toList so the cache is not the response's
                                // own collection.
                                this@TemplateAdapter.activities = activities.toList()
                                emitter.onSuccess(this@TemplateAdapter.activities)
                            } else {
                                // A success without data is reported with the same error message
                                // as a failed request.
                                emitter.onError(Throwable("系统配置会场获取失败，请重试"))
                            }
                        }
                    },
                )
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
    }

    /**
     * Each module type gets its own binding and holder; any unknown type falls back to a
     * placeholder view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TemplateDataKt.TEMPLATE_TYPE_TITLE -> TemplateTitleItem(
                ItemTemplateTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            TemplateDataKt.TEMPLATE_TYPE_PICTURE -> TemplatePictureItem(
                ItemTemplatePictureBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            TemplateDataKt.TEMPLATE_TYPE_LABEL -> TemplateLabelItem(
                ItemTemplateLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            TemplateDataKt.TEMPLATE_TYPE_BUTTON -> TemplateButtonItem(
                ItemTemplateButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            TemplateDataKt.TEMPLATE_TYPE_LEADING -> TemplateLeadingItem(
                ItemTemplateLeadingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            TemplateDataKt.TEMPLATE_TYPE_DIVIDER -> TemplateDividerItem(
                ItemTemplateDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            TemplateDataKt.TEMPLATE_TYPE_ACTIVITY -> TemplateActivityItem(
                ItemTemplateActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            TemplateDataKt.TEMPLATE_TYPE_TEXT_MESSAGE -> TemplateMessageTextItem(
                ItemTemplateMessageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            TemplateDataKt.TEMPLATE_TYPE_PICTURE_MESSAGE -> TemplateMessagePictureItem(
                ItemTemplateMessagePictureBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            TemplateDataKt.TEMPLATE_TYPE_VIDEO_MESSAGE -> TemplateMessageVideoItem(
                ItemTemplateMessageVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            else -> ErrorPlaceHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_template_message_placeholder, parent, false),
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every callback passed to initView reads holder.bindingAdapterPosition when it fires, not
     * when it is bound, so it still acts on the right row after moves and inserts.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is TemplateTitleItem -> {
                holder.binding.root.initView(
                    isSelect = item.isSelected,
                    onDelete = { deleteTitle(holder) },
                    onSelect = { selectTitle(holder) },
                    onEdit = { showTitleEditor(item, holder) },
                )
                holder.binding.title.text = item.template_data?.template_title
            }

            is TemplatePictureItem -> {
                holder.binding.root.initView(
                    isSelect = item.isSelected,
                    onDelete = { deletePicture(holder) },
                    onSelect = { selectPicture(holder) },
                    onEdit = { showPictureEditor(item, holder) },
                )
                // A picture module without images shows the default image in place of the banner.
                if (item.template_data?.template_image_list.isNullOrEmpty()) {
                    holder.binding.banner.isVisible = false
                    holder.binding.defaultImage.isVisible = true
                } else {
                    holder.binding.banner.isVisible = true
                    holder.binding.defaultImage.isVisible = false
                    // Taps on the banner are forwarded to the root box's click, so the banner does
                    // not swallow them.
                    holder.binding.banner.setOnBannerListener { _, _ ->
                        holder.binding.root.performClick()
                    }
                    holder.binding.banner.setDatas(item.template_data?.template_image_list)
                    holder.observeLifecycle()
                }
            }

            is TemplateButtonItem -> {
                holder.binding.root.initView(
                    isSelect = item.isSelected,
                    onDelete = { deleteButton(holder) },
                    onSelect = { selectButton(holder) },
                    onEdit = { showButtonEditor(item, holder) },
                )
                holder.binding.button.text = item.template_data?.template_button_name
            }

            is TemplateLeadingItem -> {
                holder.binding.root.initView(
                    isSelect = item.isSelected,
                    onDelete = { deleteLeading(holder) },
                    onSelect = { selectLeading(holder) },
                    onEdit = { showLeadingEditor(item, holder) },
                )
                // Blank entries are dropped before the layout is chosen. Example: ["a", "", "b"]
                // becomes ["a", "b"] and uses the two-slot layout.
                val sources = item.template_data?.template_leading?.filter { it.isNotEmpty() }
                when (sources?.size) {
                    1 -> {
                        holder.binding.leadingLeft.isVisible = false
                        holder.binding.leadingCenter.isVisible = false
                        holder.binding.leadingRight.isVisible = false
                        holder.binding.leadingWhole.isVisible = true
                        holder.binding.leadingWhole.text = sources[0]
                    }

                    2 -> {
                        holder.binding.leadingLeft.isVisible = true
                        holder.binding.leadingCenter.isVisible = false
                        holder.binding.leadingRight.isVisible = true
                        holder.binding.leadingWhole.isVisible = false
                        holder.binding.leadingLeft.text = sources[0]
                        holder.binding.leadingRight.text = sources[1]
                    }

                    else -> {
                        holder.binding.leadingLeft.isVisible = true
                        holder.binding.leadingCenter.isVisible = true
                        holder.binding.leadingRight.isVisible = true
                        holder.binding.leadingWhole.isVisible = false
                        holder.binding.leadingLeft.text = sources?.getOrNull(0)
                        holder.binding.leadingCenter.text = sources?.getOrNull(1)
                        holder.binding.leadingRight.text = sources?.getOrNull(2)
                    }
                }
            }

            is TemplateLabelItem -> {
                holder.binding.root.initView(
                    isSelect = item.isSelected,
                    onDelete = { deleteLabel(holder) },
                    onSelect = { selectLabel(holder) },
                    onEdit = { showLabelEditor(item, holder) },
                )
                holder.binding.label.text = item.template_data?.template_label
            }

            is TemplateDividerItem -> {
                holder.binding.root.initView(
                    isSelect = item.isSelected,
                    onDelete = { deleteDivider(holder) },
                    onSelect = { selectDivider(holder) },
                    onEdit = { showDividerEditor(item, holder) },
                )
                holder.binding.divider.text = item.template_data?.template_divider
            }

            is TemplateActivityItem -> {
                holder.binding.root.initView(
                    isSelect = item.isSelected,
                    onDelete = { deleteActivity(holder) },
                    onSelect = { selectActivity(holder) },
                    onEdit = { showActivityEditor(item, holder) },
                )
                // An empty or missing image keeps the bundled placeholder drawable.
                if (item.template_data?.template_activity_image.isNullOrEmpty()) {
                    holder.binding.activityImage.setImageResource(R.drawable.img_template_activity_place_holder)
                } else {
                    ImageLoader.load(
                        holder.itemView.context,
                        item.template_data?.template_activity_image,
                        holder.binding.activityImage,
                    )
                }
            }

            is TemplateMessageTextItem -> {
                holder.binding.root.initView(
                    isSelect = item.isSelected,
                    onDelete = { deleteMessageText(holder) },
                    onSelect = { selectMessageText(holder) },
                    onEdit = { showMessageTextEditor(item, holder) },
                )
                ImageLoader.load(
                    holder.itemView.context,
                    item.template_data?.template_avatar,
                    holder.binding.avatar,
                )
                holder.binding.text.text = item.template_data?.template_text_message
            }

            is TemplateMessagePictureItem -> {
                holder.binding.root.initView(
                    isSelect = item.isSelected,
                    onDelete = { deleteMessagePicture(holder) },
                    onSelect = { selectMessagePicture(holder) },
                    onEdit = { showMessagePictureEditor(item, holder) },
                )
                ImageLoader.load(
                    holder.itemView.context,
                    item.template_data?.template_avatar,
                    holder.binding.avatar,
                )
                // No picture URL shows the placeholder; otherwise the image loads at a width of
                // 150dp.
                if (item.template_data?.template_picture_message.isNullOrEmpty()) {
                    holder.binding.content.setImageResource(R.drawable.img_template_picture_message_place_holder)
                } else {
                    ImageLoader.loadWithSize(
                        holder.itemView.context,
                        item.template_data?.template_picture_message,
                        holder.binding.content,
                        dpToPxInt(150),
                    )
                }
            }

            is TemplateMessageVideoItem -> {
                holder.binding.root.initView(
                    isSelect = item.isSelected,
                    onDelete = { deleteMessageVideo(holder) },
                    onSelect = { selectMessageVideo(holder) },
                    onEdit = { pickVideo(holder, item) },
                )
                ImageLoader.load(
                    holder.itemView.context,
                    item.template_data?.template_avatar,
                    holder.binding.avatar,
                )
                // 优先使用已上传的视频地址，否则使用本地草稿
                val preview = item.template_data?.template_video_message?.takeIf { it.isNotEmpty() }
                    ?: item.template_data?.template_video_draft?.path
                // The duration is kept as a string; anything that does not parse as a Long,
                // including empty, becomes null and hides the label.
                val durationValue = item.template_data?.template_video_duration ?: ""
                val duration: Long? = durationValue.toLongOrNull()
                // Neither an uploaded URL nor a draft path exists, so the play icon and the
                // duration are hidden as well.
                if (preview.isNullOrEmpty()) {
                    holder.binding.content.setImageResource(R.drawable.img_template_video_message_place_holder)
                    holder.binding.video.isVisible = false
                    holder.binding.duration.isVisible = false
                } else {
                    ImageLoader.loadWithSize(
                        holder.itemView.context,
                        preview,
                        holder.binding.content,
                        dpToPxInt(105),
                    )
                    holder.binding.video.isVisible = true
                    // A zero duration is treated like a missing one.
                    if (duration == null || duration == 0L) {
                        holder.binding.duration.isVisible = false
                    } else {
                        holder.binding.duration.isVisible = true
                        holder.binding.duration.text = CommonUtil.stringForTime(duration)
                    }
                }
            }

            else -> {
                // Hides the placeholder row made for unknown types, so it takes no visible space.
                holder.itemView.isVisible = false
            }
        }
    }

    /**
     * Only the first payload is read; every payload this adapter sends is a Boolean selection
     * flag, and any other type would fail this cast. Without payloads, super leads to the full
     * bind above.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            val isSelected = payloads[0] as Boolean? ?: false
            val view = holder.itemView
            if (view is TemplateItemBox) {
                view.isSelected = isSelected
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun deleteTitle(holder: TemplateTitleItem) {
        deleteItem(holder.bindingAdapterPosition)
    }

    private fun selectTitle(holder: TemplateTitleItem) {
        selectItem(holder.bindingAdapterPosition)
    }

    private fun showTitleEditor(item: TemplateItem, holder: TemplateTitleItem) {
        // A missing title opens the editor with a default text.
        val title = item.template_data?.template_title ?: "我是标题"
        val dialog = TemplateTextEditorDialog.newInstance(title = "设置标题", text = title) { text ->
            item.template_data?.template_title = text
            // The callback writes into the item captured at bind time, which is skipped if its
            // template_data is null, then rebinds whatever row the holder now occupies.
            refreshItem(holder.bindingAdapterPosition)
        }
        // The holder's context must be a BaseActivity, or this cast throws.
        dialog.show((holder.itemView.context as BaseActivity).supportFragmentManager, "template_title")
    }

    private fun deletePicture(holder: TemplatePictureItem) {
        deleteItem(holder.bindingAdapterPosition)
    }

    private fun selectPicture(holder: TemplatePictureItem) {
        selectItem(holder.bindingAdapterPosition)
    }

    private fun showPictureEditor(item: TemplateItem, holder: TemplatePictureItem) {
        val pictureList = item.template_data?.template_image_list ?: emptyList()
        // The confirmed list replaces the module's images wholesale.
        val dialog = TemplatePictureEditorDialog.newInstance(pictureList) { results ->
            item.template_data?.template_image_list = results
            refreshItem(holder.bindingAdapterPosition)
        }
        dialog.show((holder.itemView.context as BaseActivity).supportFragmentManager, "template_picture")
    }

    private fun deleteLabel(holder: TemplateLabelItem) {
        deleteItem(holder.bindingAdapterPosition)
    }

    private fun selectLabel(holder: TemplateLabelItem) {
        selectItem(holder.bindingAdapterPosition)
    }

    private fun showLabelEditor(item: TemplateItem, holder: TemplateLabelItem) {
        // Null labels start the editor from a default text.
        val label = item.template_data?.template_label ?: "我是文案"
        val dialog = TemplateLabelEditorDialog.newInstance(label = label) { text ->
            item.template_data?.template_label = text
            refreshItem(holder.bindingAdapterPosition)
        }
        dialog.show((holder.itemView.context as BaseActivity).supportFragmentManager, "template_label")
    }

    private fun deleteButton(holder: TemplateButtonItem) {
        deleteItem(holder.bindingAdapterPosition)
    }

    private fun selectButton(holder: TemplateButtonItem) {
        selectItem(holder.bindingAdapterPosition)
    }

    private fun showButtonEditor(item: TemplateItem, holder: TemplateButtonItem) {
        // All four button fields get defaults, and all four are written back on confirm.
        val name = item.template_data?.template_button_name ?: "一键复制"
        val copyContent = item.template_data?.template_button_copy_content ?: ""
        val toast = item.template_data?.template_button_toast ?: "复制成功，打开淘宝APP领取"
        val link = item.template_data?.template_button_link ?: ""
        val dialog = TemplateButtonEditorDialog.newInstance(name, copyContent, toast, link) { newName, newCopyContent, newToast, newLink ->
            item.template_data?.template_button_name = newName
            item.template_data?.template_button_copy_content = newCopyContent
            item.template_data?.template_button_toast = newToast
            item.template_data?.template_button_link = newLink
            refreshItem(holder.bindingAdapterPosition)
        }
        dialog.show((holder.itemView.context as BaseActivity).supportFragmentManager, "template_button")
    }

    private fun deleteLeading(holder: TemplateLeadingItem) {
        deleteItem(holder.bindingAdapterPosition)
    }

    private fun selectLeading(holder: TemplateLeadingItem) {
        selectItem(holder.bindingAdapterPosition)
    }

    /**
     * Leading texts are edited as one list; blank entries are filtered only when binding.
     */
    private fun showLeadingEditor(item: TemplateItem, holder: TemplateLeadingItem) {
        val leadingList = item.template_data?.template_leading ?: emptyList()
        val dialog = TemplateLeadingEditorDialog.newInstance(leadingList) { results ->
            item.template_data?.template_leading = results
            refreshItem(holder.bindingAdapterPosition)
        }
        dialog.show((holder.itemView.context as BaseActivity).supportFragmentManager, "template_leading")
    }

    private fun deleteDivider(holder: TemplateDividerItem) {
        deleteItem(holder.bindingAdapterPosition)
    }

    private fun selectDivider(holder: TemplateDividerItem) {
        selectItem(holder.bindingAdapterPosition)
    }

    private fun showDividerEditor(item: TemplateItem, holder: TemplateDividerItem) {
        // The divider reuses the plain text editor with its own title and default.
        val divider = item.template_data?.template_divider ?: "我是分割线"
        val dialog = TemplateTextEditorDialog.newInstance(title = "设置分割线", text = divider) { result ->
            item.template_data?.template_divider = result
            refreshItem(holder.bindingAdapterPosition)
        }
        dialog.show((holder.itemView.context as BaseActivity).supportFragmentManager, "template_divider")
    }

    private fun deleteActivity(holder: TemplateActivityItem) {
        deleteItem(holder.bindingAdapterPosition)
    }

    private fun selectActivity(holder: TemplateActivityItem) {
        selectItem(holder.bindingAdapterPosition)
    }

    private fun showActivityEditor(item: TemplateItem, holder: TemplateActivityItem) {
        // The dialog only opens after the activity list arrives; a failed load shows the error
        // message as a toast.
        loadDisposable = loadActivities().subscribe({ activities ->
            val dialog = TemplateActivityEditorDialog.newInstance(
                data = item.template_data!!,
                activities = activities.toMutableList(),
                onConfirm = { data ->
                    item.template_data = data
                    refreshItem(holder.bindingAdapterPosition)
                },
            )
            dialog.show((holder.itemView.context as BaseActivity).supportFragmentManager, "template_activity")
        }, { throwable ->
            ToastUtil.show(throwable.message)
        })
    }

    private fun deleteMessageText(holder: TemplateMessageTextItem) {
        deleteItem(holder.bindingAdapterPosition)
    }

    private fun selectMessageText(holder: TemplateMessageTextItem) {
        selectItem(holder.bindingAdapterPosition)
    }

    private fun showMessageTextEditor(item: TemplateItem, holder: TemplateMessageTextItem) {
        val text = item.template_data?.template_text_message ?: "我是文案"
        // Message text reuses the label editor dialog.
        val dialog = TemplateLabelEditorDialog.newInstance(label = text) { result ->
            item.template_data?.template_text_message = result
            refreshItem(holder.bindingAdapterPosition)
        }
        dialog.show((holder.itemView.context as BaseActivity).supportFragmentManager, "template_text_message")
    }

    private fun deleteMessagePicture(holder: TemplateMessagePictureItem) {
        deleteItem(holder.bindingAdapterPosition)
    }

    private fun selectMessagePicture(holder: TemplateMessagePictureItem) {
        selectItem(holder.bindingAdapterPosition)
    }

    private fun showMessagePictureEditor(item: TemplateItem, holder: TemplateMessagePictureItem) {
        // The single picture URL is wrapped in a one-element list, or an empty list when blank.
        val pictureList = item.template_data?.template_picture_message?.takeIf { it.isNotEmpty() }?.let { mutableListOf(it) } ?: emptyList()
        val dialog = TemplatePictureEditorDialog.newInstance(pictureList, true) { results ->
            item.template_data?.template_picture_message = results.getOrNull(0) ?: ""
            refreshItem(holder.bindingAdapterPosition)
        }
        dialog.show((holder.itemView.context as BaseActivity).supportFragmentManager, "template_picture_message")
    }

    private fun deleteMessageVideo(holder: TemplateMessageVideoItem) {
        deleteItem(holder.bindingAdapterPosition)
    }

    private fun selectMessageVideo(holder: TemplateMessageVideoItem) {
        selectItem(holder.bindingAdapterPosition)
    }

    /**
     * Picks one video from the gallery, passing the size limit to the picker.
     */
    private fun pickVideo(holder: RecyclerView.ViewHolder, item: TemplateItem) {
        PictureSelectHelper.buildGalleryModel(
            holder.itemView.context,
            mediaType = SelectMimeType.ofVideo(),
        )
            .setSelectMaxFileSize(1024 * 200L)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.getOrNull(0)?.let { media ->
                        item.template_data?.template_video_draft = media
                        item.template_data?.template_video_message = ""
                        // The media duration is stored as a string and parsed back to a Long when
                        // binding.
                        item.template_data?.template_video_duration = "${media.duration}"
                        refreshItem(holder.bindingAdapterPosition)
                    }
                }

                // Cancelling leaves the item unchanged and records no version.
                override fun onCancel() {}
            })
    }
}
