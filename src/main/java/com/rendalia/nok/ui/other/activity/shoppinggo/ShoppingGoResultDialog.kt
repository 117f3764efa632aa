/*
 * Shows a featured product and a tabbed two-column list of related goods in a bottom sheet, built
 * from a ShoppingGoData passed through the fragment arguments. newInstance stores the data in the
 * arguments bundle, and getDialogView inflates the layout and hands the data to initData. initData
 * fills the header, groups the goods by category, and lets tab clicks swap the list shown by the
 * content adapter. The tab selection lives in local variables captured by the click closures.
 * onStart sizes the sheet once, and the close icon also finishes the host activity.
 */
package com.rendalia.nok.ui.other.activity.shoppinggo

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rendalia.common.data.ShoppingGoData
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemShoppinggoFilterBinding
import com.rendalia.nok.databinding.LayoutShoppinggoResultBinding
import com.rendalia.nok.ui.home.fragment.HomeGridItemDecoration
import com.rendalia.nok.util.ProductJumpHelper
import app.appconfig.UserSession
import app.clipboard2.ImageLoader
import app.clipboard2.ScreenUtils
import navigation.RedirectNavigator

class ShoppingGoResultDialog : YbBottomDialogFragment() {


    companion object {
        fun newInstance(data: ShoppingGoData): ShoppingGoResultDialog {
            return ShoppingGoResultDialog().apply {
                arguments = Bundle().apply {
                    // This key must match the one read back in getDialogView.
                    putSerializable("shopping_data", data)
                }
            }
        }
    }

    /**
     * Assigned in getDialogView before initData runs, so any earlier access throws.
     */
    lateinit var binding: LayoutShoppinggoResultBinding

    private fun initData(data: ShoppingGoData) {
        val goodsInfo = data.mainRegionInfo?.goodsInfo
        if (goodsInfo != null) {
            binding.headerTitle.setDebouncedClickListener {
                RedirectNavigator.navigate(requireContext(), goodsInfo.redirect_data)
            }
            ImageLoader.loadImage(
                requireContext(),
                goodsInfo.goods_img_url,
                binding.productImage,
                400
            )

            // The sales label is hidden when sales_num is null or empty, and otherwise shown with
            // the 已售 prefix.
            if (goodsInfo.sales_num.isNullOrEmpty()) {
                binding.countText.visibility = View.GONE
            } else {
                binding.countText.visibility = View.VISIBLE
                binding.countText.text = String.format("已售%s", goodsInfo.sales_num)
            }

            binding.originalPriceText.text = goodsInfo.price
            // Assigning the flags replaces any existing paint flags with strikethrough plus
            // anti-aliasing, so the original price appears crossed out.
            binding.originalPriceText.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            binding.priceText.text = goodsInfo.after_coupon_price


            binding.fanQuanView.setValue(
                goodsInfo.has_coupon,
                goodsInfo.coupon_type,
                goodsInfo.pre_commission,
                goodsInfo.coupon_discount
            )

            binding.tagTextView.setTitleWithImg(
                goodsInfo.goods_type_icon_url,
                goodsInfo.goods_title,
                14.dpToPxInt(),
                10
            )

            // The shop name and its icon are shown or hidden together.
            if (goodsInfo.shop_name.isNullOrEmpty()) {
                binding.dianText.visibility = View.GONE
                binding.dianIcon.visibility = View.GONE
            } else {
                binding.dianText.visibility = View.VISIBLE
                binding.dianIcon.visibility = View.VISIBLE
                binding.dianText.text = goodsInfo.shop_name
            }

            binding.buyText.setDebouncedClickListener {
                // The buy link is requested only when UserSession.requireLogin returns true.
                if (UserSession.requireLogin()) {
                    ProductJumpHelper.requestBuyLink(requireContext(), goodsInfo)
                }
            }
        }

        // The map keeps insertion order, and 全部 is inserted first, so it is always the first tab.
        // For goods with cate_name A, B, A, the keys become 全部, A, B. Goods with a null or empty
        // cate_name appear only under 全部.
        val productGroups: MutableMap<String, MutableList<ProductBean>> = mutableMapOf()
        productGroups["全部"] = data.goodsList ?: mutableListOf()
        data.goodsList?.forEach {
            if (!it.cate_name.isNullOrEmpty()) {
                if (productGroups.containsKey(it.cate_name)) {
                    productGroups[it.cate_name]?.add(it)
                } else {
                    val arrayList = mutableListOf<ProductBean>()
                    arrayList.add(it)
                    productGroups[it.cate_name] = arrayList
                }
            }
        }

        // Index 0 and the first key both refer to the 全部 tab, so the two selection variables start
        // out consistent.
        var selectedTab = productGroups.keys.first()
        var selected = 0
        binding.tabRecycler.setAdapter(object : YbSingleTypeAdapter<String>(
            productGroups.keys,
            R.layout.item_shoppinggo_filter
        ) {
            override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = ItemShoppinggoFilterBinding.bind(holder.itemView)
                binding.tv.text = items.getOrNull(position)
                binding.tv.isChecked = selected == position
                binding.tv.setDebouncedClickListener {
                    // The old index is saved before it is overwritten, so both the old and the new
                    // tab rebind and update their checked state. Clicking the already selected tab
                    // does nothing.
                    val lastSelected = selected
                    if (selected != position) {
                        selected = position
                        selectedTab = items.getOrNull(selected).orEmpty()
                        notifyItemChanged(selected)
                        notifyItemChanged(lastSelected)
                        // Replaces the content list with the goods grouped under the clicked tab's
                        // key.
                        ybBaseAdapter.setData(productGroups[selectedTab])
                    }
                }
            }
        })

        binding.contentRecycler.setAdapter(ybBaseAdapter)
        binding.contentRecycler.layoutManager = StaggeredGridLayoutManager(2, LinearLayout.VERTICAL)
        binding.contentRecycler.addItemDecoration(HomeGridItemDecoration())
        // Shows the 全部 group at first, matching the initially checked tab.
        ybBaseAdapter.setData(productGroups[selectedTab])

        binding.closeIcon.setDebouncedClickListener {
            // The dialog is dismissed and its activity finished together, so closing the sheet
            // leaves the screen entirely.
            dismissAllowingStateLoss()
            requireActivity().finish()
        }
    }

    override fun getDialogView(): View {
        binding = LayoutShoppinggoResultBinding.inflate(LayoutInflater.from(context))

        // When the arguments or the data are missing, initData is skipped and the inflated layout
        // is returned unfilled.
        val shoppingGoData = arguments?.getSerializable("shopping_data") as ShoppingGoData?
        shoppingGoData?.let {
            initData(it)
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touches outside the sheet do not dismiss it.
        setCanceledOnTouchOutside(false)
        needBackFinishActivity = true
    }

    /**
     * Created with the fragment so initData can attach it and fill it. It reports the same view
     * type, 10001, for every position.
     */
    val ybBaseAdapter = object : YbBaseAdapter<ProductBean>() {

        override fun getItemViewType(position: Int): Int {
            return 10001
        }

    }

    /**
     * Makes the sheet sizing below run only on the first onStart, so a later restart does not
     * reset the sheet state.
     */
    private var isFirstLoad = true
    override fun onStart() {
        super.onStart()
        if (!isFirstLoad) {
            return
        }
        isFirstLoad = false
        val dialog = dialog as BottomSheetDialog
        val bottomSheet: View? = dialog.delegate.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams
            val sheetParams = layoutParams as CoordinatorLayout.LayoutParams
            // The sheet is 80% of the real screen height and peeks at 60%. On a 2400 px screen,
            // that gives a height of 1920 and a peek of 1440. It opens expanded and cannot be
            // hidden by dragging.
            sheetParams.height = (ScreenUtils.getRealHeight() * 0.8).toInt()
            val behavior = sheetParams.behavior
            (behavior as BottomSheetBehavior<*>?)?.apply {
                setPeekHeight((ScreenUtils.getRealHeight() * 0.6).toInt())
                setHideable(false)
                setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            // The modified params are assigned back so that the new height takes effect.
            bottomSheet.layoutParams = sheetParams
        }
    }
}
