/*
 * Binds a feed cell of type 40008 with a timestamp, HTML content, an optional audit_status line,
 * media, a product banner and a recommendation line. bindData shows or hides each section from the
 * bean. Media go either to one image sized by the picture's aspect ratio or to a grid adapter.
 * child_rows feed a looping banner whose page listener keeps an "n/total" counter in step with the
 * current page. Lifecycle events start and stop banner autoplay, and the grid and banner reuse
 * recycled view pools owned by Holder40001.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import navigation.RedirectNavigator
import com.rendalia.nok.R
import com.andy.wang.multitype_annotations.CellType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.listener.OnPageChangeListener
import com.rendalia.common.adapter.MediaNineGridAdapter
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.item.HolderBean40001
import com.rendalia.common.data.item.HolderBean40008
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.databinding.Item40008Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity

@CellType(40008)
class Holder40008(parentView: ViewGroup) :
    BaseViewHolder<HolderBean40008>(parentView, R.layout.item_40008), LifecycleEventObserver {

    private val binding = Item40008Binding.bind(itemView)
    /**
     * Created once in init and reused across binds; each bind only replaces its data.
     */
    private val mediaAdapter: MediaNineGridAdapter

    init {
        // Grid cells come from a pool shared through Holder40001, so cells scrolled out of one
        // item can be reused by another. The pool is set before the adapter is attached.
        binding.imgGrid.setRecycledViewPool(Holder40001.gridRecycledPool)
        mediaAdapter = MediaNineGridAdapter(itemView.context)
        binding.imgGrid.adapter = mediaAdapter
    }

    private fun onMediaClick(media: MaterialImage, view: View) {
        // Opens the full-size viewer from binding.imgSingle with the media url, or an empty string
        // when url is null.
        YbBigImageActivity.showImage(itemView.context, binding.imgSingle, media.url.orEmpty())
    }

    private fun onBannerClick(data: Any?, position: Int) {
        // Only ProductBean items navigate, using their redirect_data; any other banner item, and
        // the position, are ignored.
        if (data is ProductBean) {
            RedirectNavigator.navigate(itemView.context, data.redirect_data)
        }
    }

    override fun bindData(bean: HolderBean40008?) {
        // A null bean leaves the views as they were from any earlier bind.
        bean ?: return

        binding.tvTime.text = bean.time
        binding.tvContent.text = bean.content.fromHtmlSafe()

        // The state label shows only for a non-empty audit_status: a fixed prefix line, then the
        // status on the next line.
        if (bean.audit_status.isNullOrEmpty()) {
            binding.tvState.isGone = true
        } else {
            binding.tvState.isVisible = true
            binding.tvState.text = "驳回理由:\n${bean.audit_status}"
        }

        // Copying medias into a new list gives the adapter its own list, and a null medias becomes
        // empty.
        val imgList: MutableList<MaterialImage> = mutableListOf()
        imgList.addAll(bean.medias.orEmpty())

        if (imgList.isEmpty()) {
            binding.imgGrid.isGone = true
            binding.imgSingle.isGone = true
        } else if (imgList.size == 1 && bean.pic_info != null) {
            val img = imgList[0]
            val picInfo = bean.pic_info!!
            binding.imgGrid.isGone = true
            binding.imgSingle.isVisible = true
            // For a pic_info of 1080 by 1920 the ratio becomes "1080:1920", so ConstraintLayout
            // derives the height from the constrained width.
            binding.imgSingle.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // a single image keeps the picture's own aspect ratio
                    dimensionRatio = "${picInfo.width}:${picInfo.height}"
                    // The load skips the memory cache but caches on disk, and shows the square
                    // default drawable while loading or on error.
                    Glide.with(itemView.context)
                        .asDrawable()
                        .load(img.url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(RequestOptions()
                            .placeholder(R.drawable.icon_default_square)
                            .error(R.drawable.icon_default_square))
                        .into(binding.imgSingle)
                }
            }
            // The listener captures this bind's image, so each bind replaces it.
            binding.imgSingle.setDebouncedClickListener { onMediaClick(img, it) }
        } else {
            binding.imgGrid.isVisible = true
            binding.imgSingle.isGone = true
            // Inside the LayoutParams apply, layoutManager still resolves to the RecyclerView's
            // property, since ConstraintLayout.LayoutParams has no such member.
            binding.imgGrid.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // four images form a 2x2 grid bounded by the guideline
                    if (imgList.size == 4) {
                        rightToRight = R.id.gridGuide
                        layoutManager = GridLayoutManager(itemView.context, 2, GridLayoutManager.VERTICAL, false)
                    } else {
                        rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                        // Any count other than four uses three columns; five images, for example,
                        // give rows of three and two.
                        layoutManager = GridLayoutManager(itemView.context, 3, GridLayoutManager.VERTICAL, false)
                    }
                    // Reassigning the params makes the changed rightToRight constraint take effect
                    // on the next layout pass.
                    layoutParams = this
                }
            }
            mediaAdapter.setData(imgList)
        }

        if (!bean.child_rows.isNullOrEmpty()) {
            binding.banner.isVisible = true
            // setupBanner runs on every bind that has rows, before the rows are handed to the
            // banner.
            setupBanner(bean)
            if (bean.child_rows!!.size > 1) {
                binding.tvCount.isVisible = true
                // The counter starts on the first page, e.g. "1/3" for three rows. It is hidden
                // when there is only one row.
                binding.tvCount.text = String.format("%d/%d", 1, bean.child_rows!!.size)
            } else {
                binding.tvCount.isGone = true
            }
            binding.banner.setDatas(bean.child_rows)
        } else {
            binding.banner.isGone = true
            binding.tvCount.isGone = true
        }

        if (bean.recommend.isNullOrEmpty()) {
            binding.llRecommend.isGone = true
        } else {
            binding.llRecommend.isVisible = true
            binding.tvRecommend.text = bean.recommend
        }
    }

    /**
     * HolderBean40008 is passed in as a HolderBean40001, so setup reads only that type's
     * child_rows.
     */
    fun setupBanner(bean: HolderBean40001) {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. Giving it
        // Holder40001's shared pool lets banner pages be reused across items.
        val rv = binding.banner.viewPager2.getChildAt(0) as RecyclerView
        rv.setRecycledViewPool(Holder40001.bannerRecycledPool)
        // Interception is turned off only when there is exactly one row.
        binding.banner.setIntercept(bean.child_rows?.size != 1)
        // Pages advance every 5000 ms, and each click reaches onBannerClick with the page's data.
        binding.banner.setBannerGalleryEffect(0, 0, 10, 1f)
            .setLoopTime(5000L)
            .setAdapter(ShareGoodsBannerAdapter(itemView.context))
            .setOnBannerListener { data, position -> onBannerClick(data, position) }
            .addOnPageChangeListener(PageChangeListener(bean, this))
        // The indicator is removed because tvCount already shows the position.
        binding.banner.removeIndicator()
    }

    /**
     * Keeps the bean from setup time and the holder, so it can rewrite the holder's counter text
     * as pages change.
     */
    internal class PageChangeListener(private val bean: HolderBean40001, private val holder: Holder40008) : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            try {
                if (bean.child_rows!!.size > 1) {
                    // position is zero-based, so the second page of four shows "2/4". A single-row
                    // banner leaves the counter untouched.
                    holder.binding.tvCount.text = String.format("%d/%d", position + 1, bean.child_rows!!.size)
                }
            } catch (e: Exception) {
                // Any failure, such as a null child_rows hitting the !!, is only printed and the
                // counter keeps its old text.
                e.printStackTrace()
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Starts banner autoplay on ON_RESUME and stops it on ON_PAUSE, ignoring other events. It acts
     * only once this holder is registered as an observer of some lifecycle.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            binding.banner.start()
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            binding.banner.stop()
        }
    }
}
