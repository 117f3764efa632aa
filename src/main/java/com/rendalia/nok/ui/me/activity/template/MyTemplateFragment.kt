/*
 * Shows the user's own templates in a two-column paged list with keyword search, pull-to-refresh
 * and load-more, and handles preview, delete and share actions on each item. Search, cancel and
 * retry all reload through getData(true), which builds page, keyword and cursor parameters,
 * cancels any running list request, and then either replaces or appends adapter items. Failed list
 * requests go to ErrorConsumer. Item actions come back through onViewHolderAction; delete asks for
 * confirmation before its request, and share builds a poster before opening the share dialog. Each
 * of the three disposables holds at most one pending request of its kind, and all are disposed in
 * onDestroy.
 */
package com.rendalia.nok.ui.me.activity.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean70002
import com.rendalia.common.data.template.TemplateData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.FragmentMyTemplateBinding
import com.rendalia.nok.ui.share.shareaction.ExtItem
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbShareDialog
import com.rendalia.nok.util.ShareHelper
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import api.ApiResult
import ui.button.ButtonInfo

class MyTemplateFragment : BaseFragment(), ViewHolderActionListener {

    companion object {
        @JvmStatic
        fun newInstance(): MyTemplateFragment = MyTemplateFragment()
    }

    lateinit var binding: FragmentMyTemplateBinding

    /**
     * Cursor from the last successful list response. It is sent only on load-more requests, as an
     * empty string when null.
     */
    private var cursorId: String? = null

    /**
     * Each disposable holds the latest request of its kind. Disposing the previous one before a
     * new request stops an older response from overwriting newer list state.
     */
    private var listDisposable: Disposable? = null
    private var deleteDisposable: Disposable? = null
    private var shareDisposable: Disposable? = null

    /**
     * Last page shown. Load-more asks for page + 1 and only raises page when that page has items.
     * For example, after a refresh page is 1 and load-more sends 2; a non-empty reply makes page
     * 2, while an empty one leaves it at 1 and marks no more data.
     */
    private var page: Int = 1
    /**
     * Trimmed search keyword, sent on every list request; an empty value asks for the unfiltered
     * list.
     */
    private var key: String = ""
    /**
     * The adapter gets this fragment as its listener, so item clicks arrive in onViewHolderAction.
     */
    private val baseAdapter = YbBaseAdapter<BaseHolderBean>(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set before initView and initData run, because both read it.
        binding = FragmentMyTemplateBinding.inflate(
            layoutInflater,
            container,
            false
        )
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        // The content page switches between the loading, empty, error and content states around
        // the refresh layout.
        binding.ybContentPage.setTargetView(binding.srl)
        binding.ybContentPage.setOnErrorButtonClickListener {
            binding.ybContentPage.showLoading()
            getData(true)
        }
        val manager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = manager
        binding.srl.setOnRefreshListener {
            getData(true)
        }
        binding.srl.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = baseAdapter
        // The editor action and the search button follow the same rule. Blank input sets key to
        // empty and shows a toast without reloading. Otherwise the cancel icon appears and page 1
        // reloads. Returning true consumes the editor action.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            key = binding.etSearch.text.toString().trim()
            if (key.isEmpty()) {
                ToastUtil.show("请输入搜索词")
                return@setOnEditorActionListener true
            }
            binding.ivCancel.visibility = View.VISIBLE
            initData()
            true
        }
        binding.tvSearch.setDebouncedClickListener {
            key = binding.etSearch.text.toString().trim()
            if (key.isEmpty()) {
                ToastUtil.show("请输入搜索词")
                return@setDebouncedClickListener
            }
            binding.ivCancel.visibility = View.VISIBLE
            initData()
        }

        // Clearing resets the key, the input and the cancel icon, then reloads the unfiltered
        // list.
        binding.ivCancel.setDebouncedClickListener {
            key = ""
            binding.etSearch.setText("")
            binding.ivCancel.visibility = View.GONE
            initData()
        }
    }

    fun initData() {
        // initData is public and may be called before onCreateView has set the binding; the check
        // skips the call until then.
        if (::binding.isInitialized) {
            binding.ybContentPage.showLoading()
            getData(true)
        }
    }

    private fun getData(refresh: Boolean) {
        if (refresh) {
            binding.srl.reset()
        }
        val params = mutableMapOf<String, String>(
            "page" to if (refresh) "1" else (page + 1).toString(),
            "page_size" to "10",
            "keyword" to key,
        )
        if (!refresh) {
            params["cursor_id"] = cursorId ?: ""
        }
        // Cancelling the running request ensures that a slow load-more cannot append its items
        // after a newer refresh has replaced the list.
        listDisposable?.dispose()
        listDisposable =
            ApiClient.getInstance().rxRequest("/api/middlePage/myList", params, LastIdListDataResult::class.java)
                .subscribe({
                    hideProgress()
                    // Every successful response overwrites the cursor, and it becomes null when
                    // the response has none.
                    cursorId = it.data?.cursor_id
                    val list = it.data?.list
                    if (refresh) {
                        page = 1
                        binding.srl.finishRefresh()
                        // An empty first page shows the empty state. The search bar stays visible
                        // only while a keyword is set, so the user can still clear a search that
                        // found nothing.
                        if (list.isNullOrEmpty()) {
                            binding.ybContentPage.showEmpty()
                            binding.clSearch.visibility = if (key.isNotEmpty()) View.VISIBLE else View.GONE
                            binding.tvSearch.visibility = if (key.isNotEmpty()) View.VISIBLE else View.GONE
                        } else {
                            // list is non-empty here, so it.data is non-null.
                            baseAdapter.setData(it.data!!.list)
                            binding.ybContentPage.showContent()
                            binding.clSearch.visibility = View.VISIBLE
                            binding.tvSearch.visibility = View.VISIBLE
                        }
                    } else {
                        if (list.isNullOrEmpty()) {
                            binding.srl.finishLoadMoreWithNoMoreData()
                        } else {
                            page++
                            baseAdapter.addItems(it.data!!.list)
                            binding.srl.finishLoadMore()
                        }
                    }
                }, ErrorConsumer(refresh, this))
    }

    /**
     * position is the adapter index passed as a string in the action's extra arguments. It is
     * parsed only after the server replies.
     */
    private fun delete(id: String, position: String) {
        val params = mutableMapOf(
            "id" to id,
        )
        deleteDisposable?.dispose()
        deleteDisposable = ApiClient.getInstance()
            .rxRequest("/api/middlePage/del", params, ApiResult::class.java)
            .subscribe({
                hideProgress()
                // The item is removed locally only after the delete request succeeds.
                baseAdapter.removeItem(position.toInt())
            }, {
                hideProgress()
                ToastUtil.show(it.message)
            })
    }

    override fun onViewHolderAction(actionName: String, type: Int, bean: Any, view: View, vararg extra: String) {
        // Only type 70002 beans are handled; actions from any other type are ignored.
        if (type == 70002) {
            val holderBean = bean as HolderBean70002
            when (actionName) {
                "预览" -> {
                    ARouter.getInstance().build("/app/template_preview")
                        .withString("id", holderBean.id)
                        .navigation()
                }

                "删除" -> {
                    // Delete needs the item position in extra[0]; without it the action does
                    // nothing.
                    if (extra.isEmpty()) return
                    val dialog = YbConfirmDialog.newInstance()
                    dialog.setTitle("确认删除该单页？")
                    dialog.setContent("删除后无法还原")
                    dialog.setLeftButtonInfo(ButtonInfo("取消"))
                    // The delete request runs only when the confirm button is pressed.
                    dialog.setRightButtonInfo(ButtonInfo("确定", onViewClickListener = {
                        delete(holderBean.id, extra[0])
                    }))
                    dialog.show(parentFragmentManager, "dialog_delete")
                }

                "分享" -> {
                    // A new share cancels any poster that is still being built.
                    shareDisposable?.dispose()
                    shareDisposable =
                        ShareHelper.instance.createTemplatePoster(requireContext(), TemplateData(link_url = holderBean.link_url, name = holderBean.name))
                            .subscribe({ url ->
                                val params = ShareParams().apply {
                                    // The link share uses the template name as both the title and
                                    // the description.
                                    assembleLinkShare(
                                        requireContext(),
                                        link = holderBean.link_url,
                                        title = holderBean.name,
                                        description = holderBean.name
                                    )
                                    // The extra share item uses the poster url emitted above. It
                                    // saves that image after storage permission is granted.
                                    extItem = (
                                        ExtItem(
                                            1, "保存二维码", R.drawable.img_share_save_qr_dialog
                                        ) {
                                            requestStoragePermission(this@MyTemplateFragment.context) {
                                                MediaSaver.saveImageFromUrl(requireContext(), url)
                                            }
                                            true
                                        })
                                }
                                val fragment = YbShareDialog.create(params)
                                fragment.show(parentFragmentManager, "template_share")
                            }, {
                                ToastUtil.show(it.message)
                            })
                }
            }
        }
    }

    /**
     * Disposing all requests here stops their callbacks from touching the binding after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        listDisposable?.dispose()
        deleteDisposable?.dispose()
        shareDisposable?.dispose()
    }

    /**
     * Error handler for list requests. It keeps the refresh flag of the request it was created
     * for.
     */
    private class ErrorConsumer(
        private val refresh: Boolean,
        private val fragment: MyTemplateFragment,
    ) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastUtil.show(it.message)
            if (refresh) {
                // A failed load-more keeps the current list on screen and only shows a toast.
                fragment.binding.ybContentPage.showError()
            }
            // Both finish calls run on every failure, which stops whichever indicator is active.
            fragment.binding.srl.finishRefresh()
            fragment.binding.srl.finishLoadMore()
        }
    }
}
