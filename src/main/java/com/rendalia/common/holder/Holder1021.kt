/*
 * Shows the same kind of button-and-looping-product-strip cell, with a PAG animation on top, and
 * ties both animations to a lifecycle. bindData styles the button, installs the looping adapter
 * and plays the PAG file once. When there are more than four goods, it also attaches a listener
 * whose animation-end callback starts the strip. registerLifecycleObserver subscribes the holder
 * to the nearest lifecycle owner. onStateChanged then replays the animation on resume and stops
 * both animations on pause or destroy.
 */
package com.rendalia.common.holder

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.item.HolderBean1021
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.databinding.Item1020GoodsBinding
import com.rendalia.common.databinding.Item1021Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator
import org.json.JSONObject
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import org.libpag.PAGView
import app.res.AppResources
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader

@CellType(
    1021
)
class Holder1021(parentView: ViewGroup) : BaseViewHolder<HolderBean1021>(parentView, AppResources.Layout2.item_1021),
    LifecycleEventObserver {
    private val binding = Item1021Binding.bind(itemView)
    /**
     * Both lazies capture this holder and are read through the pagFile and animationListener
     * getters. As a result, the asset is loaded and the listener built only on first bind, and
     * later rebinds reuse them.
     */
    private val pagFileLazy = lazy { loadPag(this) }
    private val listenerLazy = lazy { createListener(this) }
    /**
     * Holds the owner currently observed, so a rebind does not register twice and a destroyed
     * owner can be dropped.
     */
    var lifecycleOwner: LifecycleOwner? = null

    init {
        binding.apply {
            contentList.autoRun = true
            // Switches off the strip's own lifecycle handling, because this holder starts, stops
            // and resets the strip itself through onStateChanged.
            contentList.autoBindLifecycle = false
            contentList.setLayoutManager(LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false))
            contentList.addItemDecoration(object: RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = 8.dpToPxInt()
                }
            })
        }
    }

    override fun bindData(item: HolderBean1021?) {
        item?.let {item->
            binding.apply {
                if (item.status == "1") {
                    tvGo.setBackgroundResource(AppResources.Drawable2.rectangle_trrad13_gralr_7f5efd_754bff)
                } else {
                    tvGo.setBackgroundResource(AppResources.Drawable2.rectangle_trrad13_gralr_ff7764_ff346b)
                }

                if (!YbBaseApplication.getInstance().isLoggedIn) {
                    tvGo.text = "登录锁定名额>"
                } else {
                    tvGo.text = "去抢名额>"
                }

                tvGo.setDebouncedClickListener{
                    openRedirect(item)
                }
                root1021.setDebouncedClickListener{
                    openRedirect(item)
                }

                contentList.setAdapter(object:YbSingleTypeAdapter<ProductBean>(
                    item.child_rows, AppResources.Layout2.item_1020_goods
                ){
                    // endless carousel: positions wrap around the data
                    override fun getItemCount(): Int {
                        return if (super.getItemCount() == 0) 0 else Int.MAX_VALUE
                    }

                    override fun onBindViewHolder(holder: YbSingleTypeHolder, loopPosition: Int) {
                        // For example, with 5 goods, virtual position 12 maps to 12 % 5 = 2, the
                        // third product. getItemCount reports 0 when there are no goods, so this
                        // never divides by zero.
                        val position = loopPosition % items.size
                        val goodsBinding = Item1020GoodsBinding.bind(holder.itemView)
                        items.getOrNull(position)?.let {
                            ImageLoader.loadImage(itemView.context, it.goods_img_url, goodsBinding.iv)
                            goodsBinding.root.setDebouncedClickListener {
                                openRedirect(item)
                            }
                        }
                    }

                })

                pag.apply {
                    setScaleMode(PAGScaleMode.Zoom)
                    setComposition(pagFile)
                    // Plays the animation a single time, so onAnimationEnd fires after one run and
                    // can start the strip.
                    setRepeatCount(1)
                    // The same listener instance is reused across binds, so it is removed first.
                    // Otherwise a holder rebound with four or fewer goods would still start the
                    // strip when the animation ends.
                    removeListener(animationListener)
                    // the carousel only starts after the animation when there are more than four goods
                    if ((item.child_rows?.size?:0) > 4) {
                        addListener(animationListener)
                    }
                    play()
                }
                // Runs on every bind because a recycled holder may now sit under a different owner
                // than before.
                registerLifecycleObserver()
            }
        }
    }

    private fun openRedirect(bean: HolderBean1021) {
        EventTracker.trackSensorsEvent("CommonButtonClick", JSONObject().apply {
            put("biz", "0元购入口")
            put("button_name", "0元购-新人模块")
        })
        RedirectNavigator.navigate(itemView.context, bean.redirect_data)
    }

    /**
     * Keeps a reference to its holder so the end of the PAG animation can start that holder's
     * product strip; every other callback does nothing.
     */
    class RestartOnEndListener(private val holder: Holder1021) : PAGView.PAGViewListener {
        override fun onAnimationEnd(view: PAGView?) {
            holder.binding.contentList.start()
        }

        override fun onAnimationCancel(view: PAGView?) = Unit
        override fun onAnimationRepeat(view: PAGView?) = Unit
        override fun onAnimationStart(view: PAGView?) = Unit
        override fun onAnimationUpdate(view: PAGView?) = Unit

    }

    private val animationListener: PAGView.PAGViewListener
        get() = listenerLazy.value

    private val pagFile: PAGFile
        get() = pagFileLazy.value

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Resume only replays the PAG animation. The strip restarts through the end listener,
            // and only if that listener was attached at the last bind.
            Lifecycle.Event.ON_RESUME -> binding.pag.play()
            Lifecycle.Event.ON_PAUSE -> {
                binding.pag.stop()
                binding.contentList.stop()
                binding.contentList.reset()
            }
            Lifecycle.Event.ON_DESTROY -> {
                binding.pag.stop()
                binding.contentList.stop()
                binding.contentList.reset()
                // Unsubscribes from the ending owner, and clears the stored owner only when it
                // matches. A holder already moved to another owner keeps that one.
                source.lifecycle.removeObserver(this)
                if (source == lifecycleOwner) {
                    lifecycleOwner = null
                }
            }
            else -> Unit
        }
    }

    fun registerLifecycleObserver() {
        // Looks for an owner in this order: the view tree, then the listener's lifecycles, then
        // the hosting context if it is a BaseActivity. If none is found, no observer is
        // registered.
        var owner = itemView.findViewTreeLifecycleOwner()
        if (owner == null) {
            owner = viewHolderActionListener?.lifecycles
        }
        if (owner == null && itemView.context is BaseActivity) {
            owner = itemView.context as BaseActivity
        }
        // Switching owners removes the observer from the previous one first, so events from an old
        // screen stop reaching this holder. Binding again under the same owner adds nothing.
        if (owner != null && owner != lifecycleOwner) {
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner = owner
            owner.lifecycle.addObserver(this)
        }
    }
}

private fun loadPag(holder: Holder1021): PAGFile {
    // Reads the PAG animation from the app's assets; it runs once per holder through pagFileLazy.
    return PAGFile.Load(holder.itemView.context.resources.assets, "pag_finger_1021.pag")
}

/**
 * Builds the animation-end listener for a holder; it runs once per holder through listenerLazy.
 */
private fun createListener(holder: Holder1021): Holder1021.RestartOnEndListener = Holder1021.RestartOnEndListener(holder)
