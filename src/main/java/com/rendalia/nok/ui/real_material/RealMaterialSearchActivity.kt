/*
 * Looks up real-shot material for a pasted link and lets the user save the chosen pictures and
 * videos. A tap on the fetch button sends the input text as "keyword" to the search endpoint. The
 * reply either fills a goods card and the adapter's material list, or shows a no-result panel with
 * its own list and a button to the real-shot channel. Saving reads the selection state back out of
 * the adapter's items, so it only sees what the last search loaded. The one search subscription is
 * kept in a field so that a newer search, or destroying the page, can cancel it.
 */
package com.rendalia.nok.ui.real_material

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.RealMaterialSearchResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityRealMaterialSearchBinding
import com.rendalia.nok.util.RedirectJumper

import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import navigation.RedirectNavigator

import org.json.JSONObject

/**
 * Registered with ARouter under this path, so other screens can open it by path rather than by
 * class.
 */
@Route(path = "/app/real_material")
class RealMaterialSearchActivity : BaseActivity() {
    private lateinit var binding: ActivityRealMaterialSearchBinding
    /**
     * Holds the pending search request. Each new search disposes it before replacing it, so an
     * older reply cannot overwrite the screen after a newer search has started.
     */
    private var searchDisposable: Disposable? = null
    /**
     * One adapter is shared by the result and no-result branches, and downloadSelectedImages reads
     * the selected entries back from it.
     */
    private val adapter = RealMaterialAdapter()

    override fun getPageName(): String = "实拍素材"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRealMaterialSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { finish() }

        initView()
    }

    override fun initView() {
        // contentPage switches between its empty and progress states and contentLayout; the empty
        // prompt stays until a search reply arrives.
        binding.contentPage.setTargetView(binding.contentLayout)
        binding.contentPage.showEmpty("↑↑在上方粘贴链接获取商品实拍素材↑↑")

        binding.btnGet.setDebouncedClickListener {
            // Only empty text is rejected; any other input, even blank spaces, is sent as the
            // keyword.
            if (binding.linkEditText.text.isNullOrEmpty()) {
                ToastUtil.show("请在输入框中粘贴链接后操作")
            } else {
                // Focus is dropped and the keyboard hidden before the request starts.
                binding.linkEditText.clearFocus()
                hideSoftInput(binding.linkEditText)
                // 对着输入框 点击获取
                searchMaterial()
            }
        }

        // The icon and the text label both only empty the input; neither resets the results
        // already shown.
        binding.ivDelete.setDebouncedClickListener {
            binding.linkEditText.setText("")
        }

        binding.tvDelete.setDebouncedClickListener {
            binding.linkEditText.setText("")
        }

        binding.materialList.adapter = adapter

        binding.btnSave.setDebouncedClickListener {
            // 在这里判断存储权限
            requestStoragePermission {
                // 获取权限后的操作
                downloadSelectedImages()
            }
            // 埋点
            EventTracker.trackSensorsEvent(
                "CommonButtonClick",
                JSONObject().apply {
                    put("biz", "实拍素材")
                    put("sub_biz", "一键保存所选图片和视频")
                }
            )
        }

        binding.btnGo.setDebouncedClickListener {
            RedirectJumper.redirectWithLogin(
                this,
                RedirectData(
                    link_type = "native",
                    sub_type = "tab_share",
                    link_val = mutableMapOf(
                        "sub_tab_value" to "1",
                        "filter_value" to "实拍",
                    )
                )
            )
            // 埋点
            EventTracker.trackSensorsEvent(
                "CommonButtonClick",
                JSONObject().apply {
                    put("biz", "实拍素材")
                    put("sub_biz", "前往实拍频道")
                }
            )
        }
    }

    /**
     * Collects every selected entry from cards of type "1"; other card types are skipped even if
     * their entries are marked. If any chosen entry has is_video "1", the whole batch goes through
     * the progress dialog; otherwise the URLs go straight to MediaSaver. Example: one picture and
     * one video selected gives hasVideo true, so both go to the dialog, while two pictures alone
     * go to MediaSaver.
     */
    private fun downloadSelectedImages() {
        val selected = ArrayList<MaterialImage>()
        var hasVideo = false
        for (card in adapter.items) {
            if (card.type == "1") {
                card.child_rows?.forEach { image ->
                    if (image.isSelected) {
                        if (image.is_video == "1") {
                            hasVideo = true
                        }
                        selected.add(image)
                    }
                }
            }
        }
        if (selected.isNotEmpty()) {
            if (hasVideo) {
                // 含视频时显示下载进度弹窗
                MaterialDownloadProgressDialog.newInstance(selected) { urls ->
                    if (urls.isEmpty()) {
                        ToastUtil.show("下载失败")
                    } else {
                        ToastUtil.show("下载完成")
                    }
                }.show(supportFragmentManager, "material_download")
            } else {
                // Entries with a null url are dropped here, so fewer URLs can be saved than were
                // selected.
                MediaSaver.saveImagesFromUrls(this, selected.mapNotNull { it.url }, null)
            }
        } else {
            ToastUtil.show("当前未选择内容，点击右上角圆点选中～")
        }
    }

    private fun searchMaterial() {
        // Progress stays visible until one of the two consumers below hides it. The success path
        // hides it before its null check, so a reply without data still clears it.
        showProgressView()
        val params = mutableMapOf(
            "keyword" to binding.linkEditText.text.toString(),
        )
        // Cancels any unfinished earlier search before subscribing again.
        searchDisposable?.dispose()
        searchDisposable = ApiClient.getInstance()
            .rxRequest(
                "/api/material_realshot/search",
                params,
                RealMaterialSearchResult::class.java,
            ).subscribe(
                Consumer { it ->

                    fun handleSearchResult(it: RealMaterialSearchResult) {
                        hideProgressView()
                        // With no data the local function returns early, so that reply gives no
                        // toast, no view change and no tracking event.
                        val data = it.data ?: return
                        val eventParams = JSONObject().apply {
                            put("biz", "实拍素材")
                            put("sub_biz", "获取实拍素材")
                            // goods_num is read from it.data, which is the same object as data
                            // here.
                            put("input_text", params["keyword"])
                            put("goods_num", it.data?.goods_num)
                        }
                        if (!data.msg.isNullOrEmpty()) {
                            ToastUtil.show(data.msg)
                        }
                        // Inside apply, goods and list resolve on the result object. The no_result
                        // block runs after this one, so if a reply carries both, the no-result
                        // views and list are what stay on screen.
                        data.result?.apply {
                            eventParams.put("get_result", "有结果")

                            binding.contentPage.showContent()
                            binding.clGoods.visibility = View.VISIBLE
                            binding.btnSave.visibility = View.VISIBLE
                            binding.clNoResult.visibility = View.GONE
                            binding.btnGo.visibility = View.GONE

                            goods?.let { goods ->
                                val imageUrl = goods.goods_img_url
                                ImageLoader.load(this@RealMaterialSearchActivity, imageUrl, binding.goodsImage, 400)
                                binding.goodsText.text = goods.goods_title
                                binding.quanText.text = goods.after_coupon_price
                                binding.quanErText.text = goods.coupon_discount
                                binding.goodsYujiText.text = "￥${goods.pre_commission}"
                                binding.goodsYujiText.visibility = View.VISIBLE
                                binding.fifthText.apply {
                                    isClickable = false
                                    text = "预估返"
                                }
                                // The card's click listener is set again for each result, so it
                                // navigates with the latest goods' redirect_data.
                                binding.clGoods.setDebouncedClickListener {
                                    RedirectNavigator.navigate(this@RealMaterialSearchActivity, goods.redirect_data)
                                }
                            }

                            adapter.setData(list)
                        }
                        // Here title and list come from the no_result object.
                        data.no_result?.apply {
                            eventParams.put("get_result", "无结果")

                            binding.contentPage.showContent()
                            binding.clGoods.visibility = View.GONE
                            binding.btnSave.visibility = View.GONE
                            binding.clNoResult.visibility = View.VISIBLE
                            binding.btnGo.visibility = View.VISIBLE

                            binding.otherText.text = title
                            adapter.setData(list)
                        }
                        
                        // 埋点
                        EventTracker.trackSensorsEvent(
                            "CommonButtonClick",
                            eventParams
                        )
                    }
                    handleSearchResult(it)
                },
                Consumer {
                    hideProgressView()
                    ToastUtil.show(it.message)
                }
            )
    }

    override fun initData() {}

    override fun onDestroy() {
        // Disposing here stops the reply callbacks from touching the views of a destroyed
        // activity.
        searchDisposable?.dispose()
        super.onDestroy()
    }

}
