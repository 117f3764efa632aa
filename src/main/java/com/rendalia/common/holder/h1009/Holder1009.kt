/*
 * Renders a list cell with two auto-looping banners and a "more" link that navigates with the
 * bean's redirect_data. The first banner is a vertical ticker fed by sub_rows. The second is a
 * paged rank banner fed by up to three child_rows. bindData configures both banners and then calls
 * registerLifecycleObserver, which keeps the holder attached to exactly one lifecycle owner
 * through the lifecycleOwner field. onStateChanged starts both loops on resume and stops them on
 * pause; on destroy it also detaches the holder and clears that field.
 */
package com.rendalia.common.holder.h1009

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager2.widget.MarginPageTransformer
import navigation.RedirectNavigator
import app.res.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.youth.banner.Banner
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.item.HolderBean1009
import com.rendalia.common.databinding.Item1009Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener

@CellType(1009)
class Holder1009(parentView: ViewGroup) : BaseViewHolder<HolderBean1009>(
    parentView, AppResources.Layout2.item_1009
), LifecycleEventObserver {

    private val binding: Item1009Binding
    var pageIndex = 0

    init {
        this.binding = Item1009Binding.bind(this.itemView);
    }

    override fun bindData(bean: HolderBean1009?) {
        // A null bean returns before any view is touched, so no banner is configured and no
        // observer is registered.
        bean ?: return
        // A null or empty sub_rows hides the ticker, while the rank banner and the link below are
        // still bound.
        if (bean.sub_rows.isNullOrEmpty()) {
            binding.banner.visibility = View.GONE
        } else {
            binding.banner.visibility = View.VISIBLE
            // With user input off, pages change only on the 3000 ms loop.
            binding.banner.setAdapter(
                HomePageRankInfoAdapter(
                    bean.sub_rows ?: mutableListOf()
                )
            ).setOrientation(Banner.VERTICAL).setPageTransformer(
                MarginPageTransformer(10)
            ).setLoopTime(3000).setUserInputEnabled(false).removeIndicator()
        }
        binding.llMore.setDebouncedClickListener { _: View? ->
            RedirectNavigator.navigate(
                this@Holder1009.itemView.context,
                bean.redirect_data
            )
        }
        // Only the first three child rows become pages; with five rows, the last two are dropped.
        val dataList = bean.child_rows?.take(3)
        binding.rankBanner.setAdapter(HomePageRankAdapter(this.itemView.context))
            .setPageTransformer(MarginPageTransformer(8.dpToPxInt()))
            .setLoopTime(3000).setIntercept(false).removeIndicator()
            .setDatas(dataList)
        // This runs on every bind, but the owner check in registerLifecycleObserver keeps repeated
        // binds from adding duplicate observers.
        registerLifecycleObserver()
    }

    private var lifecycleOwner: LifecycleOwner? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                binding.banner.start()
                binding.rankBanner.start()
            }

            // Stopping both loops on pause keeps them from paging while the screen is not in the
            // foreground.
            Lifecycle.Event.ON_PAUSE -> {
                binding.banner.stop()
                binding.rankBanner.stop()
            }

            Lifecycle.Event.ON_DESTROY -> {
                binding.banner.stop()
                binding.rankBanner.stop()
                source.lifecycle.removeObserver(this)
                // The field is cleared only when the destroyed owner is the tracked one, so a
                // later bind can register again.
                if (source == lifecycleOwner) {
                    lifecycleOwner = null
                }
            }

            else -> {
                // ignore
            }
        }
    }

    fun registerLifecycleObserver() {

        // Fall back to the listener's lifecycle, then to the hosting activity
        val owner = this.itemView.findViewTreeLifecycleOwner()
            ?: (this.viewHolderActionListener?.getLifecycles())
            ?: (this.itemView.context as? BaseActivity)
        // A rebind under the same owner does nothing; a new owner first has this observer removed
        // from the old one, so events arrive from one source only.
        if (owner != null && owner != lifecycleOwner) {
            this.lifecycleOwner?.lifecycle?.removeObserver(this)
            this.lifecycleOwner = owner
            this.lifecycleOwner?.lifecycle?.addObserver(this)
        }
    }
}
