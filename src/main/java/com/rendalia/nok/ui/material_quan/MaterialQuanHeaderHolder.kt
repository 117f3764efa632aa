/*
 * Binds the header row of the material-quan list: an image banner, a two-tab switcher and a
 * superior list that shows two rows until expanded. bindData wires all three from one
 * MaterialQuanIndexData. The holder owns the expanded flag, and SuperiorAdapter reads it in
 * getItemCount, so the flag must change before the adapter is notified. Tab clicks reach the
 * activity through selectPage. An entry's ignore button posts a request whose consumers hide the
 * progress view, drop the item, and hide the expand toggle or the whole group as the list shrinks.
 */
package com.rendalia.nok.ui.material_quan

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import com.youth.banner.indicator.CircleIndicator
import com.rendalia.common.adapter.HomeImageAdapter
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.MaterialQuanIndexData
import com.rendalia.common.data.MaterialQuanItem
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityMaterialQuanHeaderBinding
import com.rendalia.nok.databinding.ItemMaterialQuanIndexSuperiorBinding
import com.rendalia.nok.util.RedirectJumper
import io.reactivex.rxjava3.functions.Consumer
import api.ApiResult
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MaterialQuanHeaderHolder(itemView: View, val activity: MaterialQuanActivity) : RecyclerView.ViewHolder(itemView) {
    /**
     * Shared with SuperiorAdapter.getItemCount: false limits the list to two rows.
     */
    private var expanded = false
    /**
     * Created on first use, so one adapter serves the holder across repeated bindData calls.
     */
    private val superiorAdapterLazy = kotlin.lazy { createSuperiorAdapter(itemView) }
    val superiorAdapter: SuperiorAdapter
        get() = superiorAdapterLazy.value

    private fun createSuperiorAdapter(itemView: View): SuperiorAdapter {
        return SuperiorAdapter(this, itemView)
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    /**
     * Changes the flag without notifying the adapter; in this holder it is called only once the
     * list is empty, when the row count is zero either way.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    fun setExpandedAndNotify(expanded: Boolean) {
        // Returning on an unchanged state keeps a repeated call from inserting or removing rows
        // twice.
        if (this.expanded == expanded) return
        // Both numbers are taken while the old flag is still in force: collapsed with 5 items
        // gives count 2 and remain 3, while expanded gives count 5 and remain 0.
        val count = superiorAdapter.itemCount
        val remain = superiorAdapter.items.size - count
        this.expanded = expanded
        // Expanding 5 items inserts positions 2 to 4; collapsing them removes 3 rows starting at
        // position 2, matching the min(2, size) that getItemCount then reports.
        if (expanded && remain > 0) {
            superiorAdapter.notifyItemRangeInserted(count, remain)
        } else if (!expanded && remain == 0 && superiorAdapter.items.size > 2) {
            // Collapsing keeps the first two items
            superiorAdapter.notifyItemRangeRemoved(2, superiorAdapter.items.size - 2)
        }
    }

    /**
     * Banner items that are not BannerData are ignored, and position is not used.
     */
    private fun onBannerClick(data: Any?, position: Int) {
        if (data is BannerData) {
            RedirectJumper.redirectWithLogin(activity, data.redirect_data)
        }
    }

    fun bindData(data: MaterialQuanIndexData) {
        // Binds to the existing itemView rather than inflating, so each call reconfigures the same
        // views.
        val binding = ActivityMaterialQuanHeaderBinding.bind(itemView)
        // Hidden by default; it is shown only while the second tab is selected, either here or in
        // TabAdapter.onTabClick.
        binding.tvQuanMore.visibility = View.GONE
        binding.tvQuanMore.setDebouncedClickListener { openRecommendPage(it) }
        binding.banner.setIntercept(false)
        binding.banner
            .setBannerGalleryEffect(0, 0, 10, 1.0f)
            .setLoopTime(5000)
            .setIndicator(CircleIndicator(activity))
            .setAdapter(HomeImageAdapter(activity, null))
            .setOnBannerListener { data, position -> onBannerClick(data, position) }
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = TabAdapter(binding, this)
        binding.tabLayout.navigator = commonNavigator
        // should_switch selects the second tab once and is then cleared on the data object, so a
        // later bindData with the same data does not switch again.
        if (data.should_switch) {
            binding.tabLayout.onPageScrolled(1, 0f, 0)
            binding.tabLayout.onPageSelected(1)
            binding.tvQuanMore.visibility = View.VISIBLE
            data.should_switch = false
        }
        val banner = data.banner
        // A null or empty banner list hides the banner instead of showing an empty carousel.
        if (banner.isNullOrEmpty()) {
            binding.banner.visibility = View.GONE
        } else {
            binding.banner.visibility = View.VISIBLE
            binding.banner.setDatas(banner)
        }
        // The same lazy adapter is attached on every bind, and setData below gives it the new
        // items.
        binding.superiorList.adapter = superiorAdapter
        val superiorData = data.superior_data
        if (superiorData.isNullOrEmpty()) {
            binding.superiorGroup.visibility = View.GONE
        } else {
            binding.superiorGroup.visibility = View.VISIBLE
            superiorAdapter.setData(superiorData)
            // The expand toggle appears only when there are more rows than the two shown while
            // collapsed; with 2 or fewer it would change nothing.
            if (superiorData.size > 2) {
                binding.llExpand.visibility = View.VISIBLE
                binding.llExpand.setDebouncedClickListener { onExpandClick(binding, it) }
            } else {
                binding.llExpand.visibility = View.GONE
            }
        }
    }

    private fun openRecommendPage(view: View) {
        activity.startActivity(Intent(activity, MaterialQuanRecommendActivity::class.java))
    }

    /**
     * Flips the list through setExpandedAndNotify and keeps the label and arrow in step: -180
     * degrees while expanded, 0 while collapsed.
     */
    private fun onExpandClick(binding: ActivityMaterialQuanHeaderBinding, view: View) {
        if (expanded) {
            setExpandedAndNotify(false)
            binding.tvExpand.text = "更多素材圈"
            binding.ivExpand.animate().rotation(0f)
        } else {
            setExpandedAndNotify(true)
            binding.tvExpand.text = "收起"
            binding.ivExpand.animate().rotation(-180f)
        }
    }

    /**
     * Supplies two fixed tab titles to the CommonNavigator and relays tab clicks to both the
     * header views and the activity.
     */
    class TabAdapter(
        private val binding: ActivityMaterialQuanHeaderBinding,
        private val header: MaterialQuanHeaderHolder,
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return 2
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val pagerTitleView = SimplePagerTitleView(context)
            pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            pagerTitleView.text = if (index == 0) {
                "我加入的"
            } else {
                "推荐素材圈"
            }
            pagerTitleView.selectedColor = Color.parseColor("#000000")
            pagerTitleView.normalColor = Color.parseColor("#6d6d6d")
            pagerTitleView.setDebouncedClickListener { onTabClick(index, it) }
            return pagerTitleView
        }

        /**
         * The indicator is moved by hand, by reporting a settled scroll and then a selection for
         * the index. The activity then switches its page through selectPage.
         */
        private fun onTabClick(index: Int, view: View) {
            binding.tabLayout.onPageScrolled(index, 0f, 0)
            binding.tabLayout.onPageSelected(index)
            binding.tvQuanMore.visibility = if (index == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            header.activity.selectPage(index)
        }

        /**
         * Returning null supplies no indicator under the titles.
         */
        override fun getIndicator(context: Context?): IPagerIndicator? {
            return null
        }

    }

    /**
     * Shows the superior entries. Its visible count depends on the header's expanded flag, and
     * each row has an ignore button that removes the entry after a server call.
     */
    class SuperiorAdapter(
        private val header: MaterialQuanHeaderHolder,
        private val headerView: View,
    ) : YbSingleTypeAdapter<MaterialQuanItem>(null, R.layout.item_material_quan_index_superior) {
        @SuppressLint("CheckResult")
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // getOrNull guards against a position beyond items, which leaves such a row bound only
            // by the base class.
            val item = items.getOrNull(position) ?: return
            val binding = ItemMaterialQuanIndexSuperiorBinding.bind(holder.itemView)
            ImageLoader.loadImage(header.activity, item.avatar_url, binding.ivImg)
            binding.tvTitle.text = item.name
            binding.tvSubtitle.text = "创始人：${item.nickname}"
            // Passes the holder and the header view along so the success consumer can update the
            // header after the list changes.
            binding.tvIgnore.setDebouncedClickListener { onIgnoreClick(item, holder, headerView, it) }
        }

        // While collapsed, at most two items are shown
        override fun getItemCount(): Int {
            return if (header.isExpanded()) {
                super.getItemCount()
            } else {
                // With one item this yields 1; with five it yields 2.
                2.coerceAtMost(super.getItemCount())
            }
        }

        /**
         * After the base handling, opens the entry's redirect target through
         * RedirectJumper.redirectWithLogin.
         */
        override fun onItemClick(position: Int, data: MaterialQuanItem) {
            super.onItemClick(position, data)
            RedirectJumper.redirectWithLogin(header.activity, data.redirect_data)
        }

        private fun onIgnoreClick(item: MaterialQuanItem, holder: YbSingleTypeHolder, headerView: View, view: View) {
            // The progress view is shown here and hidden by whichever consumer receives the
            // result.
            header.activity.showProgressView()
            // A null quan_id is sent as an empty string. The item itself reaches the success
            // consumer through ignoredItem.
            ApiClient.getInstance().rxRequest(
                "/api/materialQuan/quanIgnore",
                mapOf("quan_id" to (item.quan_id ?: "")),
                ApiResult::class.java
            )
                .subscribe(
                    IgnoreSuccessConsumer(header, this, holder, headerView).apply { ignoredItem = item },
                    IgnoreErrorConsumer(header)
                )
        }

        /**
         * Handles a successful ignore response for one item.
         */
        class IgnoreSuccessConsumer(
            private val header: MaterialQuanHeaderHolder,
            private val adapter: SuperiorAdapter,
            private val holder: YbSingleTypeHolder,
            private val headerView: View,
        ) : Consumer<ApiResult> {
            /**
             * Set right after construction in onIgnoreClick; while it is null, indexOfFirst
             * matches nothing and no row is removed.
             */
            var ignoredItem: MaterialQuanItem? = null

            override fun accept(t: ApiResult) {
                onIgnoreSuccess(t)
            }

            private fun onIgnoreSuccess(it: ApiResult) {
                header.activity.hideProgressView()
                // Looks up the ignored item when the response arrives, so earlier removals and
                // recycled holders do not shift it.
                val index = adapter.items.indexOfFirst { it === ignoredItem }
                if (index >= 0) adapter.items.removeAt(index)
                // Refreshes the whole list because the removal and the two-row limit together can
                // change which rows are visible.
                adapter.notifyDataSetChanged()
                // Binds the header view passed in at construction to reach its expand controls.
                val binding = ActivityMaterialQuanHeaderBinding.bind(headerView)
                // When the list is empty, the expanded state, label and arrow are reset and the
                // whole group is hidden. When two or fewer remain, only the toggle is hidden,
                // since the two-row limit no longer hides anything.
                if (adapter.items.size <= 0) {
                    header.setExpanded(false)
                    binding.tvExpand.text = "更多素材圈"
                    binding.ivExpand.rotation = 0f
                    binding.superiorGroup.visibility = View.GONE
                } else if (adapter.items.size <= 2) {
                    binding.llExpand.visibility = View.GONE
                }
            }
        }

        /**
         * Hides the progress view and shows the error message as a toast; the list is left
         * unchanged.
         */
        class IgnoreErrorConsumer(private val header: MaterialQuanHeaderHolder) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                onIgnoreError(t)
            }

            private fun onIgnoreError(it: Throwable) {
                header.activity.hideProgressView()
                ToastUtil.show(it.message)
            }
        }
    }
}
