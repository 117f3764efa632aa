/*
 * Binds one feed cell of type 40001 from a HolderBean40001: avatar, name, time and HTML content,
 * then optional tags, external links, a single image or image grid, a product banner, copy and
 * recommendation blocks, up to four bottom actions and up to three medal icons. bindData sets each
 * section's visibility in both of its branches, so a recycled holder never keeps the previous
 * item's layout. Most taps are passed to viewHolderActionListener as string-keyed actions tagged
 * 40001. Banner and single-image taps instead navigate or open a viewer, and a whole-item tap both
 * reports and navigates. Two companion RecycledViewPools are shared by every instance, and the
 * banner's autoplay follows lifecycle resume and pause.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.andy.wang.multitype_annotations.CellType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.commonsdk.UMConfigure
import com.rendalia.common.adapter.MediaNineGridAdapter
import com.rendalia.common.data.ExternalLinkData
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.MedalData
import com.rendalia.common.data.item.HolderBean40001
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.databinding.Item40001Binding
import com.rendalia.common.databinding.Item40002BottomBinding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity
import app.res.AppResources
import navigation.RedirectNavigator

@CellType(40001)
class Holder40001(parentView: ViewGroup) : BaseViewHolder<HolderBean40001>(
    parentView, AppResources.Layout2.item_40001
), LifecycleEventObserver {
    /**
     * Starts banner autoplay on ON_RESUME and stops it on ON_PAUSE; every other lifecycle event is
     * ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_RESUME) {
            binding!!.banner.start()
        } else if (event === Lifecycle.Event.ON_PAUSE) {
            binding!!.banner.stop()
        }
    }

    private val binding = Item40001Binding.bind(itemView)

    fun getBinding(): Item40001Binding = binding

    /**
     * A second binding over the same itemView, used for the bottom action row and divider.
     */
    private val bottomBinding = Item40002BottomBinding.bind(itemView)

    private val mediaAdapter: MediaNineGridAdapter
    private val linkAdapter: YbSingleTypeAdapter<ExternalLinkData> =
        LinkAdapter(AppResources.Layout2.item_external_link_40001)

    /**
     * A null bean returns at once and leaves the views showing whatever was bound before. Click
     * listeners are reinstalled on every bind so that each one captures the current bean rather
     * than one from an earlier, recycled item.
     */
    override fun bindData(bean: HolderBean40001?) {
        if (null == bean) return
        binding.ivAvatar.setImages(bean.kefu_avatar, bean.medal?.display_avatar_frame)
        binding.tvShare.setDebouncedClickListener { shareClick(bean) }
        binding.ivAvatar.setDebouncedClickListener { viewHolderActionListener?.onViewHolderAction("avatar_click", 40001, bean, it) }

        // 用户信息
        binding.tvName.text = bean.kefu_name
        binding.tvTime.text = bean.time

        binding.tvContent.text = fromHtmlSafe(bean.content)

        // 渲染标签
        if (bean.tag_list.isNullOrEmpty()) {
            binding.tagContainer.visibility = View.GONE
        } else {
            binding.tagContainer.visibility = View.VISIBLE
            // Each tag is shown as "#" plus its title, with a null title giving just "#". The
            // callback's index matches the position in tag_list, which tagClick uses to look up
            // the original tag object.
            binding.tagContainer.setTags(
                bean.tag_list!!.map { filter -> "#${filter.title ?: ""}" }
            ) { index, text -> tagClick(bean, index, text) }
        }

        // 渲染外链
        if (bean.external_link_list.isNullOrEmpty()) {
            binding.rvLink.visibility = View.GONE
        } else {
            binding.rvLink.visibility = View.VISIBLE
            linkAdapter.setData(bean.external_link_list)
        }

        // 渲染媒体
        val imageList = mutableListOf<MaterialImage>()
        // Media are copied into a fresh mutable list, so a null medias list behaves exactly like
        // an empty one.
        imageList.addAll(bean.medias ?: emptyList())

        if (imageList.isEmpty()) {
            binding.imgGrid.visibility = View.GONE
            binding.imgSingle.visibility = View.GONE
        } else {
            // 如果图片只有一张则另外处理
            if (imageList.size == 1 && bean.pic_info != null) {
                val mediaImage = imageList[0]
                binding.imgGrid.visibility = View.GONE
                binding.imgSingle.visibility = View.VISIBLE
                (binding.imgSingle.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    "${bean.pic_info!!.width}:${bean.pic_info!!.height}"

                // The memory cache is skipped but the disk cache is kept, and the same square
                // placeholder is shown while loading and on error.
                Glide.with(itemView.context)
                    .asDrawable()
                    .load(mediaImage.url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(
                        RequestOptions()
                            .placeholder(AppResources.Drawable2.icon_default_square).error(AppResources.Drawable2.icon_default_square)
                    )
                    .into(binding.imgSingle)
                binding.imgSingle.setDebouncedClickListener { imageClick(mediaImage, it) }
            } else {
                binding.imgGrid.visibility = View.VISIBLE
                binding.imgSingle.visibility = View.GONE
                (binding.imgGrid.layoutParams as ConstraintLayout.LayoutParams).let {
                    // 四张图时按两列显示
                    if (imageList.size == 4) {
                        it.rightToRight = AppResources.Id.gridGuide
                        binding.imgGrid.layoutManager = GridLayoutManager(itemView.context, 2, RecyclerView.VERTICAL, false)
                    } else {
                        it.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                        binding.imgGrid.layoutManager = GridLayoutManager(itemView.context, 3, RecyclerView.VERTICAL, false)
                    }
                    // The changed params are reassigned so that the new right constraint takes
                    // effect on the next layout.
                    binding.imgGrid.layoutParams = it
                }
                mediaAdapter.data = imageList
            }
        }

        // 处理商品链接
        if (bean.child_rows.isNullOrEmpty()) {
            binding.tvAdd.visibility = View.GONE
            binding.banner.visibility = View.GONE
            binding.tvCount.visibility = View.GONE
        } else {
            // 渲染链接商品
            binding.tvAdd.visibility = View.VISIBLE
            binding.tvAdd.setDebouncedClickListener { addToProductsShare(bean) }
            binding.banner.visibility = View.VISIBLE
            setupBanner(bean)
            if (bean.child_rows!!.size > 1) {
                binding.tvCount.visibility = View.VISIBLE
                // The counter always starts at the first page; for example, three products show
                // "1/3". A single product hides the counter.
                binding.tvCount.text = String.format("%d/%d", 1, bean.child_rows!!.size)
            } else {
                binding.tvCount.visibility = View.GONE
            }

            // 绑定数据
            binding.banner.setDatas(bean.child_rows)
        }

        // 渲染复制口令
        if (bean.comment.isNullOrEmpty()) {
            binding.llCopy.visibility = View.GONE
        } else {
            binding.llCopy.visibility = View.VISIBLE
            binding.tvCopy.text = fromHtmlSafe(bean.comment)
            binding.btnCopy.setDebouncedClickListener { copyClick(bean) }
        }
        // 渲染推荐理由
        if (bean.recommend.isNullOrEmpty()) {
            binding.llRecommend.visibility = View.GONE
        } else {
            binding.llRecommend.visibility = View.VISIBLE
            binding.tvRecommend.text = bean.recommend
            binding.btnRecommendCopy.setDebouncedClickListener { recommendCopyClick(bean) }
        }
        // The same bean is passed twice: once as the reported payload and once as the source of
        // redirect_data.
        itemView.setDebouncedClickListener { itemClick(bean, bean) }

        // 处理底部按钮
        if (bean.subrows.isNullOrEmpty()) {
            bottomBinding.vDivider.visibility = View.GONE
            bottomBinding.tvAction1.visibility = View.GONE
            bottomBinding.tvAction2.visibility = View.GONE
            bottomBinding.tvAction3.visibility = View.GONE
            bottomBinding.tvAction4.visibility = View.GONE
        } else {
            bottomBinding.vDivider.visibility = View.VISIBLE
            // Only the first four subrows are shown. getOrNull gives null for missing positions,
            // and bindSubrowAction hides those slots, so two subrows show tvAction1 and tvAction2
            // and hide tvAction3 and tvAction4.
            bindSubrowAction(bean, bottomBinding.tvAction1, bean.subrows!!.getOrNull(0))
            bindSubrowAction(bean, bottomBinding.tvAction2, bean.subrows!!.getOrNull(1))
            bindSubrowAction(bean, bottomBinding.tvAction3, bean.subrows!!.getOrNull(2))
            bindSubrowAction(bean, bottomBinding.tvAction4, bean.subrows!!.getOrNull(3))
        }

        // 绑定勋章数据
        bindMedalIcons(bean.medal, bean.kefu_id)
    }

    private fun bindMedalIcons(data: MedalData?, id: String?) {
        // The container's visibility depends on the raw list being non-empty, so a list made only
        // of blank entries still shows the container with all three slots hidden.
        binding.medalIcons.isVisible = data?.display_medal_icons?.isNotEmpty() == true
        // Blank entries are dropped and then the last three are kept; for example, [a, b, "", c,
        // d] becomes [a, b, c, d] and then [b, c, d].
        val imageList = (data?.display_medal_icons ?: emptyList()).filterNot { it.isNullOrBlank() }.takeLast(3)
        val imageViews = listOf(binding.ivMedalFirst, binding.ivMedalSecond, binding.ivMedalThird)
        imageViews.forEachIndexed { index, imageView ->
            val imageUrl = imageList.getOrNull(index)
            imageView.isVisible = imageUrl != null
            // Unused slots have any pending load cleared and their drawable removed, so a recycled
            // view cannot show a previous item's medal.
            if (imageUrl == null) {
                Glide.with(imageView).clear(imageView)
                imageView.setImageDrawable(null)
                return@forEachIndexed
            }
            Glide.with(imageView).load(imageUrl).apply(
                RequestOptions()
                    .placeholder(AppResources.Drawable2.icon_default_square).error(AppResources.Drawable2.icon_default_square)
            ).into(imageView)
        }

        binding.medalIcons.setDebouncedClickListener {
            // A null id is sent as an empty string.
            viewHolderActionListener?.onViewHolderAction("medalClick", 40001, id ?: "", it)
        }
    }


    /**
     * The banner's inner RecyclerView, taken as the first child of its ViewPager2, is given the
     * shared pool so that page views can be reused across holders. The cast assumes that child is
     * a RecyclerView.
     */
    private fun setupBanner(bean: HolderBean40001) {
        (binding.banner.viewPager2.getChildAt(0) as RecyclerView).setRecycledViewPool(
            bannerRecycledPool
        )
        // Passes true for any product count other than exactly one.
        binding.banner.setIntercept(bean.child_rows?.size != 1)
        binding.banner.setBannerGalleryEffect(0, 0, 10, 1f)
            .setLoopTime(5000).setAdapter(
                ShareGoodsBannerAdapter(
                    itemView.context
                )
            )
            .setOnBannerListener { data, _ -> bannerClick(data) }
            .addOnPageChangeListener(PageIndicatorListener(bean, this))
        // Page position is shown through tvCount instead of the banner's built-in indicator.
        binding.banner.removeIndicator()
    }

    private fun bannerClick(data: Any?) {
        // Only ProductBean items navigate; any other data type is ignored.
        if (data is ProductBean) {
            RedirectNavigator.navigate(itemView.context, data.redirect_data)
        }
    }

    @SensorsDataInstrumented
    private fun shareClick(bean: HolderBean40001) {
        viewHolderActionListener?.onViewHolderAction("40001share", 40001, bean, binding.tvShare)
    }

    private fun tagClick(bean: HolderBean40001, index: Int, text: String) {
        // The payload is the tag object at the tapped index, not the holder bean.
        viewHolderActionListener
            ?.onViewHolderAction("40001tag", 40001, bean.tag_list?.get(index)!!, binding.tagContainer)
    }

    @SensorsDataInstrumented
    private fun imageClick(mediaImage: MaterialImage, view: View) {
        // The viewer is always anchored to imgSingle, and a null URL is passed as an empty string.
        YbBigImageActivity.showImage(itemView.context, binding.imgSingle, mediaImage.url ?: "")
    }

    @SensorsDataInstrumented
    private fun addToProductsShare(bean: HolderBean40001) {
        viewHolderActionListener?.onViewHolderAction("addToProductsShare", 40001, bean, binding.tvAdd)
    }

    @SensorsDataInstrumented
    private fun copyClick(bean: HolderBean40001) {
        viewHolderActionListener?.onViewHolderAction("40001copy", 40001, bean, binding.btnCopy)
    }

    @SensorsDataInstrumented
    private fun recommendCopyClick(bean: HolderBean40001) {
        viewHolderActionListener?.onViewHolderAction(
            "40001RecommendCopy", 40001, bean, binding.btnRecommendCopy
        )
    }

    private fun bindSubrowAction(
        bean: HolderBean40001,
        view: TextView,
        action: String?
    ) {
        // A null or empty action hides its slot and installs no click listener.
        if (action.isNullOrEmpty()) {
            view.isVisible = false
            return
        }
        view.isVisible = true
        // For one specific upper-cased channel name, the label's occurrences of "一键" are shown as
        // "快捷". The original action string is still what gets passed to onActionClick.
        if (UMConfigure.sChannel.uppercase() == "OPPO") {
            view.text = action.replace("一键", "快捷")
        } else {
            view.text = action
        }
        view.setDebouncedClickListener {
            onActionClick(bean, action, it)
        }
    }

    @SensorsDataInstrumented
    private fun onActionClick(bean: HolderBean40001, action: String, v: View) {
        // Unlike the other reports, this one adds the action string as a fifth argument.
        viewHolderActionListener?.onViewHolderAction("action", 40001, bean, v, action)
    }

    @SensorsDataInstrumented
    private fun itemClick(bean: HolderBean40001, data: HolderBean40001) {
        viewHolderActionListener?.onViewHolderAction("40001click", 40001, bean, binding.root)
        RedirectNavigator.navigate(itemView.context, data.redirect_data)
    }

    companion object {
        /**
         * These pools are shared by all instances, so banner pages and grid cells can be reused
         * between different holders of this type.
         */
        val bannerRecycledPool = RecyclerView.RecycledViewPool()
        val gridRecycledPool = RecyclerView.RecycledViewPool()
    }

    /**
     * This block runs after the property initializers above it, which is required because it uses
     * binding and linkAdapter and assigns the mediaAdapter value that bindData relies on.
     */
    init {
        binding.imgGrid.setRecycledViewPool(gridRecycledPool)
        mediaAdapter = MediaNineGridAdapter(itemView.context)
        binding.imgGrid.adapter = mediaAdapter
        binding.rvLink.adapter = linkAdapter
        binding.rvLink.addItemDecoration(BottomSpacingDecoration())
    }
}
