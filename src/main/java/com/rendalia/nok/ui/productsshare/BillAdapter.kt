/*
 * Binds ShareBillItem rows into one of four row layouts chosen by billType, while rows flagged
 * is_search become a single search-entry row that opens the search page. getItemViewType picks the
 * type, getLayoutRes maps it to a layout, and onBindViewHolder sends each row to a bind method
 * that fills the title, subtitle, tags, an image grid and, for some types, an avatar and nickname.
 * Rows of type 3 add share, edit, preview and delete actions, and types 7 and 8 add link and
 * poster sharing. Share and poster requests share one Disposable field, and a successful delete
 * removes the row from items and calls emptyCallback if the list is then empty.
 */
package com.rendalia.nok.ui.productsshare

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.ShareBillItem
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbCommonAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemProductsShareChannelBinding
import com.rendalia.nok.databinding.ItemProductsShareIndexMineBinding
import com.rendalia.nok.databinding.ItemProductsShareIndexOfficialBinding
import com.rendalia.nok.databinding.ItemProductsShareSearchBinding
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbSharePicDialog
import com.rendalia.nok.ui.share.shareaction.YbShareDialog
import com.rendalia.nok.util.RedirectJumper
import com.rendalia.nok.util.ShareHelper
import io.reactivex.rxjava3.disposables.Disposable
import api.ApiResult
import navigation.RedirectNavigator
import ui.button.ButtonInfo
import java.text.SimpleDateFormat
import java.util.Date

/**
 * billType sets the view type of every non-search row, and the bind methods read it directly, so
 * for those rows it always matches the row's type. context is the constructor-supplied one used
 * for the delete dialog and onItemClick, while share, poster and edit use each row view's own
 * context. emptyCallback runs only from the delete success path.
 */
class BillAdapter(
    var billType: Int = 1,
    val context: Context,
    val emptyCallback: (() -> Unit)? = null
) : YbCommonAdapter<ShareBillItem>(null) {

    /**
     * Shared by every row's share and poster buttons. Each new request disposes the previous one
     * first, so only the most recently tapped request can still open a dialog or show a toast;
     * delete requests are not tracked here.
     */
    var shareDisposable: Disposable? = null

    // Search entry rows use view type -1, all other rows follow billType
    override fun getItemViewType(position: Int): Int {
        // The inner return leaves getItemViewType directly with -1 or billType. The elvis fallback
        // covers a position outside items, so an out-of-range lookup still yields billType instead
        // of throwing.
        return items.getOrNull(position)?.let {
            return if (it.is_search) {
                -1
            } else billType
        } ?: billType
    }

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        // The base binding runs first; the type-specific binding below then overwrites view state
        // on the recycled holder.
        super.onBindViewHolder(holder, position)
        items.getOrNull(position)?.let { item ->
            try {
                // The type is computed again from the position, so a search-entry row is routed to
                // the -1 branch even when billType is 4, 5 or 6.
                when (getItemViewType(position)) {
                    // The layout for types 1 and 2 has three grid images and no action buttons.
                    1,
                    2,
                     -> bindOfficialItem(item, holder.itemView)

                    // Type 3 and any value outside the listed cases share the "mine" layout in
                    // getLayoutRes, but only 3 is bound here. A billType of 9, for example,
                    // inflates that layout and leaves it unbound.
                    3 -> bindMineItem(item, holder.itemView, holder)

                    7,
                    8
                     -> bindChannelItem(item, holder.itemView)

                    4,
                    5,
                    6
                     -> bindSearchItem(item, holder.itemView)

                    -1 -> {
                        holder.itemView.setDebouncedClickListener {
                            // Opens the native search page through the login-gated redirect, with
                            // tab_value 1 passed in link_val.
                            RedirectJumper.redirectWithLogin(holder.itemView.context,
                                RedirectData().apply {
                                    sub_type = "search_products_share"
                                    link_type = "native"
                                    link_val = hashMapOf<String, Any>(
                                        "tab_value" to 1
                                    )
                                })
                        }
                    }
                }
            } catch (_:Exception) {
            }
        }
    }

    /**
     * Fills the search-result layout for billType 4, 5 or 6. The three types differ in subtitle,
     * tags and author info: 4 shows the description plus a second subtitle line with the time and
     * goods count, 5 shows the recommend tag and the author, and 6 shows the secondary tag only.
     */
    private fun bindSearchItem(
        item: ShareBillItem,
        itemView: View?
    ) {
        itemView?.let { view ->
            val binding = ItemProductsShareSearchBinding.bind(view)
            binding.tvTitle.text = item.title
            // The recommend tag needs both type 5 and is_recommend equal to the string "1". Any
            // other value, including null, hides it.
            if (billType == 5 && item.is_recommend == "1") {
                binding.tvTag.visibility = View.VISIBLE
            } else {
                binding.tvTag.visibility = View.GONE
            }
            when (billType) {
                4 -> {
                    binding.tvSubTitle.text = item.description
                    binding.tvTag1.visibility = View.GONE
                }
                5 -> {
                    // item.time is treated as seconds and multiplied into the milliseconds Date
                    // expects, so 90 becomes 90000. SimpleDateFormat uses the device's default
                    // time zone and locale, and the goods count is appended after the formatted
                    // time.
                    binding.tvSubTitle.text =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(item.time * 1000)) + " 共" + item.goods_count + "件商品"
                    binding.tvTag1.visibility = View.GONE
                }
                6 -> {
                    binding.tvSubTitle.text =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(item.time * 1000)) + " 共" + item.goods_count + "件商品"
                    binding.tvTag1.visibility = View.VISIBLE
                }
            }

            // A null url list becomes empty, so every slot falls to its INVISIBLE branch.
            // INVISIBLE rather than GONE keeps each slot's space, so the grid keeps a fixed shape.
            // For example, ["a", ""] shows img1, hides img2 because its url is empty, and hides
            // img3 and img4 because those indexes are out of range.
            item.goods_img_urls.orEmpty().let {
                // 宫格图
                if (it.getOrNull(0)?.isNotEmpty() == true) {
                    binding.img1.visibility = View.VISIBLE
                    ImageLoader.load(view.context, it.getOrNull(0), binding.img1)
                } else {
                    binding.img1.visibility = View.INVISIBLE
                }
                if (it.getOrNull(1)?.isNotEmpty() == true) {
                    binding.img2.visibility = View.VISIBLE
                    ImageLoader.load(view.context, it.getOrNull(1), binding.img2)
                } else {
                    binding.img2.visibility = View.INVISIBLE
                }
                if (it.getOrNull(2)?.isNotEmpty() == true) {
                    binding.img3.visibility = View.VISIBLE
                    ImageLoader.load(view.context, it.getOrNull(2), binding.img3)
                } else {
                    binding.img3.visibility = View.INVISIBLE
                }
                if (it.getOrNull(3)?.isNotEmpty() == true) {
                    binding.img4.visibility = View.VISIBLE
                    ImageLoader.load(view.context, it.getOrNull(3), binding.img4)
                } else {
                    binding.img4.visibility = View.INVISIBLE
                }
            }
            // This second switch on billType controls the lower line. Every branch sets the
            // visibility of all three views it touches, so a recycled view cannot keep a previous
            // type's state.
            when (billType) {
                4 -> {
                    binding.tvSubTitle1.visibility = View.VISIBLE
                    binding.tvSubTitle1.text =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(item.time * 1000)) + " 共" + item.goods_count + "件商品"
                    binding.imgAvatar.visibility = View.GONE
                    binding.tvUserName.visibility = View.GONE
                }
                5 -> {
                    binding.imgAvatar.visibility = View.VISIBLE
                    binding.tvUserName.visibility = View.VISIBLE
                    binding.tvSubTitle1.visibility = View.GONE
                    ImageLoader.load(view.context, item.avatar, binding.imgAvatar)
                    binding.tvUserName.text = item.nickname
                }
                6 -> {
                    binding.imgAvatar.visibility = View.GONE
                    binding.tvUserName.visibility = View.GONE
                    binding.tvSubTitle1.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Types 1 and 2 differ only in the subtitle and the recommend tag. Type 1 shows the
     * description, and type 2 shows a date without a time of day plus the goods count.
     */
    private fun bindOfficialItem(item: ShareBillItem, itemView: View?) {
        itemView?.let { view ->
            val binding = ItemProductsShareIndexOfficialBinding.bind(view)
            binding.tvTitle.text = item.title
            if (billType == 2 && item.is_recommend == "1") {
                binding.tvTag.visibility = View.VISIBLE
            } else {
                binding.tvTag.visibility = View.GONE
            }
            if (billType == 1) {
                binding.tvSubTitle.text = item.description
            } else if (billType == 2) {
                binding.tvSubTitle.text =
                    SimpleDateFormat("yyyy-MM-dd").format(Date(item.time * 1000)) + " 共" + item.goods_count + "件商品"
            }
            // Only three grid slots are filled here. Any urls after the third are ignored.
            item.goods_img_urls.orEmpty().let {
                // 宫格图
                if (it.getOrNull(0)?.isNotEmpty() == true) {
                    binding.img1.visibility = View.VISIBLE
                    ImageLoader.load(view.context, it.getOrNull(0), binding.img1)
                } else {
                    binding.img1.visibility = View.INVISIBLE
                }
                if (it.getOrNull(1)?.isNotEmpty() == true) {
                    binding.img2.visibility = View.VISIBLE
                    ImageLoader.load(view.context, it.getOrNull(1), binding.img2)
                } else {
                    binding.img2.visibility = View.INVISIBLE
                }
                if (it.getOrNull(2)?.isNotEmpty() == true) {
                    binding.img3.visibility = View.VISIBLE
                    ImageLoader.load(view.context, it.getOrNull(2), binding.img3)
                } else {
                    binding.img3.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Binds the user's own material rows (type 3). Listeners are set again on every bind, so each
     * one captures the item currently in this holder.
     */
    private fun bindMineItem(
        item: ShareBillItem,
        itemView: View?,
        holder: RecyclerView.ViewHolder
    ) {
        itemView?.let { view ->
            val binding = ItemProductsShareIndexMineBinding.bind(view)
            binding.tvTitle.text = item.title
            binding.tvSubTitle.text =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(item.time * 1000)) + " 共" + item.goods_count + "件商品"
            item.goods_img_urls.orEmpty().let {
                // 宫格图
                if (it.getOrNull(0)?.isNotEmpty() == true) {
                    binding.img1.visibility = View.VISIBLE
                    ImageLoader.load(view.context, it.getOrNull(0), binding.img1)
                } else {
                    binding.img1.visibility = View.INVISIBLE
                }
                if (it.getOrNull(1)?.isNotEmpty() == true) {
                    binding.img2.visibility = View.VISIBLE
                    ImageLoader.load(view.context, it.getOrNull(1), binding.img2)
                } else {
                    binding.img2.visibility = View.INVISIBLE
                }
                if (it.getOrNull(2)?.isNotEmpty() == true) {
                    binding.img3.visibility = View.VISIBLE
                    ImageLoader.load(view.context, it.getOrNull(2), binding.img3)
                } else {
                    binding.img3.visibility = View.INVISIBLE
                }
                if (it.getOrNull(3)?.isNotEmpty() == true) {
                    binding.img4.visibility = View.VISIBLE
                    ImageLoader.load(view.context, it.getOrNull(3), binding.img4)
                } else {
                    binding.img4.visibility = View.INVISIBLE
                }
            }
            // The hard cast requires the row to live in a BaseActivity, whose progress view is
            // shown before the request and hidden on both success and error. item.id must be
            // non-null here, while the delete path below sends an empty string for a null id.
            binding.tvShare.setDebouncedClickListener {
                (view.context as BaseActivity).run {
                    showProgressView()
                    shareDisposable?.dispose()
                    shareDisposable =
                        ShareHelper.getMaterialInfo(item.id!!).subscribe({
                            hideProgressView()
                            // The share dialog opens only when a share_url came back. Otherwise
                            // the progress view is hidden with no dialog and no toast.
                            if (!it.data?.info_data?.share_url.isNullOrEmpty()) {
                                val shareParams = ShareParams()
                                shareParams.assembleLinkShare(
                                    view.context,
                                    true,
                                    it.data?.info_data?.share_url ?: "",
                                    it.data?.info_data?.title,
                                    if (it.data?.info_data?.description.isNullOrEmpty()) {
                                        it.data?.info_data?.title
                                    } else it.data?.info_data?.description,
                                    null,
                                )
                                YbShareDialog.create(shareParams)
                                    .show((view.context as BaseActivity).supportFragmentManager, "material_link_share")
                            }
                        }, {
                            hideProgressView()
                            ToastUtil.show(it.message)
                        })
                }
            }
            binding.tvEdit.setDebouncedClickListener {
                // Edit passes item.id as is, even when it is null.
                MaterialEditActivity.loadMaterial(view.context, item.id)
            }
            binding.tvPreview.setDebouncedClickListener {
                // Preview goes through the login-gated redirect, while a plain row click in
                // onItemClick uses RedirectNavigator with the same redirect_data.
                RedirectJumper.redirectWithLogin(view.context, item.redirect_data)
            }
            binding.ivDelete.setDebouncedClickListener {
                (context as? BaseActivity)?.run {
                    YbConfirmDialog.newInstance().apply {
                        title = "提示"
                        content = "您确定要删除吗？"
                        leftButtonInfo = ButtonInfo("取消")
                        // Only the right-hand button starts the request. The left one has no
                        // action attached here.
                        rightButtonInfo = ButtonInfo("确定") {
                            showProgressView()
                            ApiClient.getInstance().rxRequest(
                                "/api/material/del",
                                mapOf(
                                    "material_id" to (item.id ?: ""),
                                ),
                                ApiResult::class.java,
                            ).subscribe({
                                hideProgressView()
                                // The position is looked up from the item itself when the delete
                                // succeeds, so it reflects any moves made in between. The
                                // item is removed from items before notifying so the adapter count
                                // matches.
                                val removedPos = items.indexOfFirst { it === item }
                                if (removedPos >= 0) {
                                    items.removeAt(removedPos)
                                    notifyItemRemoved(removedPos)
                                }
                                // The empty check runs whether or not the item was found, so
                                // emptyCallback fires whenever a successful delete leaves items
                                // empty.
                                if (items.isEmpty()) {
                                    emptyCallback?.invoke()
                                }
                            }, {
                                // On failure the row stays in the list and the server message is
                                // shown as a toast.
                                hideProgressView()
                                ToastUtil.show(it.message)
                            })
                        }
                    }.show((context as? BaseActivity)?.supportFragmentManager!!, "bill_delete")
                }
            }

        }
    }

    /**
     * Binds channel rows for types 7 and 8. Only type 8 shows the recommend tag and the author's
     * avatar and nickname, and both types offer link and poster sharing.
     */
    private fun bindChannelItem(item: ShareBillItem, itemView: View?) {
        itemView?.let { view ->
            val binding = ItemProductsShareChannelBinding.bind(view)
            binding.tvTitle.text = item.title
            if (billType == 8 && item.is_recommend == "1") {
                binding.tvTag.visibility = View.VISIBLE
            } else {
                binding.tvTag.visibility = View.GONE
            }
            binding.tvSubTitle.text =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(item.time * 1000)) + " 共" + item.goods_count + "件商品"
            item.goods_img_urls.orEmpty().let {
                // 宫格图
                if (it.getOrNull(0)?.isNotEmpty() == true) {
                    binding.img1.visibility = View.VISIBLE
                    ImageLoader.load(view.context, it.getOrNull(0), binding.img1)
                } else {
                    binding.img1.visibility = View.INVISIBLE
                }
                if (it.getOrNull(1)?.isNotEmpty() == true) {
                    binding.img2.visibility = View.VISIBLE
                    ImageLoader.load(view.context, it.getOrNull(1), binding.img2)
                } else {
                    binding.img2.visibility = View.INVISIBLE
                }
                if (it.getOrNull(2)?.isNotEmpty() == true) {
                    binding.img3.visibility = View.VISIBLE
                    ImageLoader.load(view.context, it.getOrNull(2), binding.img3)
                } else {
                    binding.img3.visibility = View.INVISIBLE
                }
                if (it.getOrNull(3)?.isNotEmpty() == true) {
                    binding.img4.visibility = View.VISIBLE
                    ImageLoader.load(view.context, it.getOrNull(3), binding.img4)
                } else {
                    binding.img4.visibility = View.INVISIBLE
                }
            }
            if (billType == 8) {
                binding.imgAvatar.visibility = View.VISIBLE
                binding.tvUserName.visibility = View.VISIBLE
                binding.tvUserName.text = item.nickname
                ImageLoader.load(view.context, item.avatar, binding.imgAvatar)
            } else {
                binding.imgAvatar.visibility = View.GONE
                binding.tvUserName.visibility = View.GONE
            }
            // This link-share flow is the same as the one on type 3 rows, including the
            // shareDisposable handling and the fallback from description to title.
            binding.tvShare.setDebouncedClickListener {
                (view.context as BaseActivity).run {
                    showProgressView()
                    shareDisposable?.dispose()
                    shareDisposable =
                        ShareHelper.getMaterialInfo(item.id!!).subscribe({
                            hideProgressView()
                            if (!it.data?.info_data?.share_url.isNullOrEmpty()) {
                                val shareParams = ShareParams()
                                shareParams.assembleLinkShare(
                                    view.context,
                                    true,
                                    it.data?.info_data?.share_url ?: "",
                                    it.data?.info_data?.title,
                                    if (it.data?.info_data?.description.isNullOrEmpty()) {
                                        it.data?.info_data?.title
                                    } else it.data?.info_data?.description,
                                    null,
                                )
                                YbShareDialog.create(shareParams)
                                    .show((view.context as BaseActivity).supportFragmentManager, "material_link_share")
                            }
                        }, {
                            hideProgressView()
                            ToastUtil.show(it.message)
                        })
                }
            }
            // Fetches the material info and then builds a poster from its info_data through
            // flatMap, so a failure in either step reaches the single error handler and its toast.
            // info_data must be non-null, or the non-null assertion throws inside flatMap and the
            // error handler shows that exception's message.
            binding.tvPoster.setDebouncedClickListener {
                (view.context as BaseActivity).run {
                    showProgressView()
                    shareDisposable?.dispose()
                    shareDisposable =
                        ShareHelper.getMaterialInfo(item.id!!).flatMap {
                            ShareHelper.createBillPoster(view.context as BaseActivity, it.data?.info_data!!)
                        }.subscribe({
                            hideProgressView()
                            // An empty poster result closes the progress view without opening the
                            // share dialog. A non-empty one is wrapped as the only image of an
                            // image share.
                            if (it.isNotEmpty()) {
                                ShareParams().run {
                                    assembleImageShare(
                                        imageList = arrayListOf(it),
                                    )
                                    YbSharePicDialog.create(this)
                                        .show((view.context as BaseActivity).supportFragmentManager, "poster_share")
                                }
                            }

                        }, {
                            hideProgressView()
                            ToastUtil.show(it.message)
                        })
                }
            }
        }
    }

    /**
     * The mapping must match the when in onBindViewHolder, because each bind method calls a
     * binding's bind() on the inflated view and expects that layout. View type -1 gets its own
     * search-entry layout, which onBindViewHolder only gives a click listener.
     */
    override fun getLayoutRes(viewType: Int): Int {
        return when (viewType) {
            1, 2 -> {
                R.layout.item_products_share_index_official
            }

            7,
            8,
            -> {
                R.layout.item_products_share_channel
            }

            -1 -> {
                R.layout.item_products_share_channel_search
            }

            4,
            5,
            6,
            -> {
                R.layout.item_products_share_search
            }
            else -> {
                R.layout.item_products_share_index_mine
            }
        }
    }

    override fun onItemClick(position: Int, data: ShareBillItem) {
        super.onItemClick(position, data)
        // The data row is navigated to directly, without the login gate that preview uses, using
        // the adapter's constructor context.
        RedirectNavigator.navigate(context, data.redirect_data)
    }


}
