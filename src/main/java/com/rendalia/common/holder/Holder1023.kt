/*
 * Renders a card with a paged product banner, a header animation and a status line that can count
 * down. The animation, auto-paging and countdown run only while the card is attached, visible and
 * its lifecycle is resumed. bindData stores the bean, splits its products into pages of up to two,
 * styles the status area and then calls startAutoScroll. Attach, detach and lifecycle events call
 * startAutoScroll and stopAutoScroll, which share the posted countdown task and the banner loop,
 * so every start first clears earlier work. The lifecycle owner is looked up on attach or bind and
 * swapped, so the holder observes at most one owner at a time.
 */
package com.rendalia.common.holder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.clipboard2.DateUtils2
import navigation.RedirectNavigator
import app.res.AppResources
import app.time.TimeFormatter
import com.andy.wang.multitype_annotations.CellType
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureData
import com.youth.banner.listener.OnPageChangeListener
import com.rendalia.common.data.item.HolderBean1023
import com.rendalia.common.databinding.Item1023Binding
import com.rendalia.common.holder.h1023.ProductsBannerAdapter1023
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import org.json.JSONObject

@CellType(1023)
class Holder1023(parentView: ViewGroup) :
    BaseViewHolder<HolderBean1023>(parentView, AppResources.Layout2.item_1023),
    LifecycleEventObserver {

    private val binding = Item1023Binding.bind(itemView)
    /**
     * Glide instance taken from the parent view; clearImage releases the header through the same
     * instance.
     */
    private val glide = Glide.with(parentView)
    private val bannerAdapter = ProductsBannerAdapter1023()
    /**
     * Bean from the latest bindData; the click handlers and the countdown read it when they run,
     * so they follow rebinding.
     */
    private var currentBean: HolderBean1023? = null
    /**
     * Owner currently observed, or null; registerLifecycleObserver and the detach and destroy
     * paths keep it matched to the actual observer registration.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Start offsets into child_rows, one per banner page; its size decides whether the indicator,
     * swiping and the auto loop are enabled.
     */
    private var pageIndexes: List<Int> = emptyList()
    /**
     * Countdown tick that refreshes the status text, then reposts itself while the bean is flagged
     * under 24h and time remains. The delay is min(1000, remaining), so with 400 remaining the
     * next tick runs after 400 instead of 1000.
     */
    private val autoScrollTask = object : Runnable {
        override fun run() {
            // Ends the chain when not interactive; startAutoScroll begins it again on resume or
            // reattach.
            if (!isInteractive()) return

            // 倒计时未结束时每秒刷新一次剩余时间
            val remaining = updateRemainingText()
            if (currentBean?.is_less_than_24h == "1" && remaining > 0) {
                itemView.postDelayed(this, minOf(1_000L, remaining))
            }
        }
    }

    init {
        binding.indicator.setColors(Color.rgb(0xd8, 0xff, 0x58), Color.WHITE)
        binding.banner.apply {
            // Auto loop starts off; startAutoScroll turns it on only when there is more than one
            // page.
            isAutoLoop(false)
            setAdapter(bannerAdapter)
            setBannerGalleryEffect(0, 0, 8, 1f)
            setLoopTime(5_000L)
            // The banner's built-in indicator is removed; the separate indicator view follows the
            // scroll offsets from the listener below.
            removeIndicator()
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    binding.indicator.setLocation(position, positionOffset)
                }

                override fun onPageSelected(position: Int) = Unit

                override fun onPageScrollStateChanged(state: Int) = Unit
            })
        }
        // The help view and the whole card open the same redirect_data; taps before any bind do
        // nothing because currentBean is null.
        binding.help.setDebouncedClickListener {
            currentBean?.let { bean -> RedirectNavigator.navigate(itemView.context, bean.redirect_data) }
        }
        itemView.setDebouncedClickListener {
            currentBean?.let { bean -> RedirectNavigator.navigate(itemView.context, bean.redirect_data) }
        }

        // Ties the ticking to attachment: attach registers with the current lifecycle owner and
        // starts, while detach stops, releases the header image and drops the observer.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                registerLifecycleObserver()
                startAutoScroll()
            }

            override fun onViewDetachedFromWindow(view: View) {
                stopAutoScroll()
                clearImage()
                lifecycleOwner?.lifecycle?.removeObserver(this@Holder1023)
                lifecycleOwner = null
            }
        })
    }

    override fun bindData(data: HolderBean1023?) {
        // 重新绑定前先关闭旧任务，避免 RecyclerView 复用时旧倒计时还在运行。
        stopAutoScroll()
        currentBean = data
        val products = data?.child_rows.orEmpty()
        // A bean with no child rows hides the whole card and releases the header image.
        itemView.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
        if (products.isEmpty()) {
            clearImage()
        }

        pageIndexes = TimeFormatter.stepIndices(products.size)
        binding.indicator.setPageCount(pageIndexes.size)
        binding.indicator.setLocation(0, 0f)
        binding.indicator.visibility = if (pageIndexes.size > 1) View.VISIBLE else View.INVISIBLE
        // Swiping is disabled when there is only one page.
        binding.banner.setUserInputEnabled(pageIndexes.size > 1)
        // Each page is the products from its index up to two further, clamped to the list size;
        // with 5 products an index of 4 gives a one-product page.
        binding.banner.setDatas(pageIndexes.map { index ->
            products.subList(index, minOf(index + 2, products.size)).toList()
        })

        val isHighlighted = data?.is_highlighted == "1"
        // The status area shows when there is fixed text or a countdown flag, even if
        // remaining_text is empty.
        val hasStatus = !data?.remaining_text.isNullOrEmpty() || data?.is_less_than_24h == "1"
        binding.statusContainer.visibility = if (hasStatus) View.VISIBLE else View.GONE
        // Each branch resets what the other sets (background, minimum width, clock, text color),
        // so a recycled view does not keep the previous style.
        if (isHighlighted) {
            binding.statusContainer.setBackgroundResource(AppResources.Drawable2.bg_1023_status)
        } else {
            binding.statusContainer.background = null
        }
        binding.statusContainer.minimumWidth = if (isHighlighted) dpToPxInt(160) else 0
        binding.clock.visibility = if (isHighlighted) View.VISIBLE else View.GONE
        binding.statusText.setTextColor(if (isHighlighted) Color.rgb(0x47, 0x21, 0x00) else Color.WHITE)
        // Fills the text right away so it is correct even when startAutoScroll returns early.
        updateRemainingText()
        // When the view is not attached yet, the attach listener does the registration instead.
        if (itemView.isAttachedToWindow) {
            registerLifecycleObserver()
        }
        startAutoScroll()
        // Exposure is tracked only for a bound, visible card, keyed by cell type, name and
        // sub_biz; any error from the analytics calls is ignored.
        if (data != null && itemView.visibility == View.VISIBLE) {
            try {
                val custom = JSONObject().apply {
                    put("biz", "首页新人返利加码")
                    put("sub_biz", data.sub_biz)
                }
                val exposureData = SAExposureData(
                    "CommonCardView",
                    custom,
                    "1023_${data.name}_${data.sub_biz}"
                )
                SensorsDataAPI.sharedInstance().addExposureView(itemView, exposureData)
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Resume restarts the ticking and pause or stop halts it; destroy also releases the image and
     * unregisters so the owner is no longer referenced.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> startAutoScroll()
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> stopAutoScroll()
            Lifecycle.Event.ON_DESTROY -> {
                stopAutoScroll()
                clearImage()
                source.lifecycle.removeObserver(this)
                lifecycleOwner = null
            }

            else -> Unit
        }
    }

    private fun isInteractive(): Boolean {
        // With no owner found, the state counts as RESUMED, so only attachment and visibility
        // decide.
        val state = lifecycleOwner?.lifecycle?.currentState ?: Lifecycle.State.RESUMED
        return itemView.isAttachedToWindow && itemView.visibility == View.VISIBLE &&
                state.isAtLeast(Lifecycle.State.RESUMED)
    }

    private fun clearImage() {
        glide.clear(binding.header)
    }

    /**
     * Cancels any posted countdown tick and stops and disables the banner auto loop.
     */
    private fun stopAutoScroll() {
        itemView.removeCallbacks(autoScrollTask)
        binding.banner.stop().isAutoLoop(false)
    }

    private fun registerLifecycleObserver() {
        // 依次从视图树、列表监听器和 Context 获取 LifecycleOwner
        val owner = itemView.findViewTreeLifecycleOwner()
            ?: viewHolderActionListener?.getLifecycles()
            ?: itemView.context as? LifecycleOwner
        // The same owner, null included, means nothing to do; this prevents adding the observer
        // twice when both attach and bind call this.
        if (owner == lifecycleOwner) return
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = owner
        owner?.lifecycle?.addObserver(this)
    }

    /**
     * Stopping first keeps a single countdown chain and loop; the header GIF is reloaded on each
     * start because detach and destroy clear it.
     */
    private fun startAutoScroll() {
        stopAutoScroll()
        if (!isInteractive()) return
        glide.asGif()
            .load(AppResources.Drawable2.header_1023)
            .into(binding.header)
        if (pageIndexes.size > 1) {
            binding.banner
                .isAutoLoop(true)
                .start()
        }
        if (currentBean?.is_less_than_24h == "1") {
            // Runs the first tick synchronously; it then reposts itself.
            autoScrollTask.run()
        }
    }

    /**
     * Returns the remaining time, or 0 when not flagged, so the tick knows whether to reschedule.
     * Under the flag the text is remaining_text followed by the formatted duration; otherwise it
     * is remaining_text alone, or empty.
     */
    private fun updateRemainingText(): Long {
        val remainingTime = currentBean?.takeIf { it.is_less_than_24h == "1" }
            ?.remainingTime(DateUtils2.getServerTime().toLong())
            ?: 0L
        val text = currentBean?.takeIf { it.is_less_than_24h == "1" }
            ?.let { "${it.remaining_text.orEmpty()}${TimeFormatter.formatDuration(remainingTime)}" }
            ?: currentBean?.remaining_text.orEmpty()
        binding.statusText.text = text
        return remainingTime
    }
}
