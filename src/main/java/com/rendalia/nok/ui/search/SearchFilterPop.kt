/*
 * Shows a bottom-sheet filter for search results and returns the user's choices through a callback
 * as a SearchFilterModel. It collects discount tags, a price range and one location, which can
 * come from typed text, the device location, or an area, city or province chip group.
 * getDialogView inflates the binding and creates the LocationUtil. onResume restores the initial
 * model into the views and wires every listener. onStart sizes the sheet, and onStop stops
 * location updates. The location sources exclude each other: choosing one clears the others and
 * overwrites the shared address pair.
 */
package com.rendalia.nok.ui.search

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.permission.requestLocationPermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutSearchResultFilterBinding
import app.clipboard2.ToastUtil
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.rendalia.nok.ui.other.utils.LocationUtil

/**
 * Open it with newInstance, which stores the initial model and the result callback as plain
 * properties before the fragment is shown.
 */
class SearchFilterPop : YbBottomDialogFragment() {
    /**
     * Assigned in getDialogView, which must run before onResume touches any view through it.
     */
    lateinit var binding: LayoutSearchResultFilterBinding

    /**
     * Its callback writes the resolved city into tvLocation and re-enables the locate button that
     * the tvLocationAction handler disables while locating.
     */
    var locationUtil: LocationUtil? = null

    // first: 0 = typed address, 1 = current location, 2 = area, 3 = city, 4 = province
    var address: Pair<Int, String>? = null

    /**
     * Read only in onResume to pre-fill prices, pre-check discount tags and restore whichever
     * location source its addressPair code names.
     */
    var initFilterModel: SearchFilterModel? = null

    /**
     * Receives null when nothing is selected and a filled SearchFilterModel otherwise; the cancel
     * handler never calls it.
     */
    var onSelected: ((SearchFilterModel?) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            filterModel: SearchFilterModel?,
            onSelected: ((SearchFilterModel?) -> Unit)?,
        ): SearchFilterPop {
            return SearchFilterPop().apply {
                this.initFilterModel = filterModel
                this.onSelected = onSelected
            }
        }
    }

    override fun getDialogView(): View {
        binding = LayoutSearchResultFilterBinding.inflate(LayoutInflater.from(this.context))
        val context = requireContext()

        // A null address or a null locality falls back to the placeholder text that the tvLocation
        // click handler refuses to select; otherwise the character after the city name is stripped
        // before display.
        locationUtil = LocationUtil(context) { address ->
            val city = address?.locality?.replace("市", "") ?: "定位失败"
            binding.tvLocation.text = city
            binding.tvLocationAction.isEnabled = true
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Resets every view and the address pair, but keeps the dialog open and does not report to
        // the caller.
        binding.tvCancel.setDebouncedClickListener {
            address = null

            binding.filterDiscount.clearSelected()
            binding.filterArea.clearSelected()
            binding.filterProvince.clearSelected()
            binding.filterCity.clearSelected()

            binding.etStartPrice.setText("")
            binding.etEndPrice.setText("")
            binding.etLocation.setText("")

            binding.etLocation.setBackgroundResource(R.drawable.rectangle_solf6f6f6_rad17)
            binding.tvLocation.isChecked = false
        }

        binding.tvSure.setDebouncedClickListener {
            // Clearing focus first fires the etLocation focus listener, so text typed but not yet
            // committed becomes address code 0 before address is read below.
            binding.etLocation.clearFocus()
            val startPrice = binding.etStartPrice.text.toString()
            val endPrice = binding.etEndPrice.text.toString()

            // The order check runs only when both fields parse; for example, start "50" and end
            // "20" shows the toast and keeps the dialog open, while "50" with an empty end passes
            // unchecked.
            val startValue = startPrice.toFloatOrNull()
            val endValue = endPrice.toFloatOrNull()
            if (startValue != null && endValue != null && startValue > endValue) {
                ToastUtil.show("最高价不能小于最低价")
                return@setDebouncedClickListener
            }

            val selectedData = binding.filterDiscount.selectedData
            // Emptiness is judged on the raw strings, so unparsable text such as "abc" still
            // counts as a chosen price and produces a model rather than null.
            if (selectedData.isNullOrEmpty() && startPrice.isEmpty() && endPrice.isEmpty() && address == null) {
                onSelected?.invoke(null)
                dismissAllowingStateLoss()
            } else {
                onSelected?.invoke(
                    SearchFilterModel(
                        selectedData,
                        startPrice,
                        endPrice,
                        address
                    )
                )
                dismissAllowingStateLoss()
            }
        }

        binding.tvClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        // The restore steps below run on every resume, putting the initial model back into address
        // and the views.
        initFilterModel?.addressPair?.let { address = it }

        if (!initFilterModel?.startText.isNullOrEmpty()) {
            binding.etStartPrice.setText(initFilterModel?.startText)
        }

        if (!initFilterModel?.endText.isNullOrEmpty()) {
            binding.etEndPrice.setText(initFilterModel?.endText)
        }

        // Code 0 restores typed text and gives the field the highlighted background that marks it
        // as the active location source.
        if (initFilterModel?.addressPair?.first == 0) {
            binding.etLocation.setText(initFilterModel?.addressPair?.second)
            binding.etLocation.setBackgroundResource(R.drawable.rectangle_str8b76ff_1_solece9ff_rad17)
        }

        if (initFilterModel?.addressPair?.first == 1) {
            binding.tvLocation.text = initFilterModel?.addressPair?.second
            binding.tvLocation.isChecked = true
        }

        binding.filterDiscount.setTitle("折扣和服务")
        // Labels and request values are matched by position, so the two lists must keep the same
        // order and length.
        val filterDiscountKey = mutableListOf(
            "好评",
            "消费者保障",
            "低退款"
        )
        val filterValue = mutableListOf(
            "include_good_rate",
            "need_prepay",
            "include_rfd_rate"
        )
        binding.filterDiscount.setData(filterDiscountKey, filterValue, initFilterModel?.itemList)
        // Discount tags allow several choices, while the location chip groups are read as single
        // picks through selectedData[0].
        binding.filterDiscount.clickMode = ClickMode.MULTI_SELECTED

        binding.filterArea.setTitle("区域")
        val filterAreaKey = mutableListOf("江浙沪", "珠三角", "港澳台", "海外")
        // A one-element list preselects the stored chip only when the code is 2; the other groups
        // get null and start cleared.
        val filterAreaSelected = if (initFilterModel?.addressPair?.first == 2) {
            mutableListOf(initFilterModel?.addressPair?.second ?: "")
        } else null
        binding.filterArea.setData(filterAreaKey, selectedData = filterAreaSelected)

        binding.filterCity.setTitle("城市")
        val filterCityKey = mutableListOf(
            "北京",
            "上海",
            "广州",
            "深圳",
            "杭州",
            "温州",
            "宁波",
            "南京",
            "苏州",
            "济南",
            "青岛",
            "大连",
            "无锡",
            "合肥",
            "天津",
            "长沙",
            "武汉",
            "郑州",
            "石家庄",
            "成都",
            "重庆",
            "西安",
            "昆明",
            "南宁",
            "福州",
            "厦门",
            "南昌",
            "东莞",
            "沈阳",
            "长春",
            "哈尔滨",
        )
        // Same rule as the area group, using code 3 for cities.
        val filterCitySelected = if (initFilterModel?.addressPair?.first == 3) {
            mutableListOf(initFilterModel?.addressPair?.second ?: "")
        } else null
        binding.filterCity.setData(filterCityKey, selectedData = filterCitySelected)

        binding.filterProvince.setTitle("省份")
        val filterProvinceKey = mutableListOf(
            "安徽",
            "福建",
            "甘肃",
            "广东",
            "广西",
            "贵州",
            "海南",
            "河北",
            "河南",
            "湖北",
            "湖南",
            "江苏",
            "黑龙江",
            "江西",
            "吉林",
            "辽宁",
            "内蒙古",
            "宁夏",
            "青海",
            "山东",
            "山西",
            "陕西",
            "四川",
            "西藏",
            "新疆",
            "云南",
            "浙江",
            "香港",
            "澳门",
            "台湾"
        )
        // Same rule again, using code 4 for provinces.
        val filterProvinceSelected = if (initFilterModel?.addressPair?.first == 4) {
            mutableListOf(initFilterModel?.addressPair?.second ?: "")
        } else null
        binding.filterProvince.setData(
            filterProvinceKey,
            selectedData = filterProvinceSelected
        )

        // Commits the typed address only when focus leaves a non-empty field; leaving it empty
        // keeps the previous address.
        binding.etLocation.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.etLocation.text.toString().isNotEmpty()) {
                binding.filterCity.clearSelected()
                binding.filterProvince.clearSelected()
                binding.filterArea.clearSelected()
                binding.tvLocation.isChecked = false

                binding.etLocation.setBackgroundResource(R.drawable.rectangle_str8b76ff_1_solece9ff_rad17)
                address = Pair(0, binding.etLocation.text.toString())
            }
        }

        binding.tvLocation.setDebouncedClickListener {
            // Ignores taps when already checked or when showing the failure placeholder, so the
            // placeholder never becomes an address; a second tap does not uncheck it.
            if (!binding.tvLocation.isChecked && binding.tvLocation.text != "定位失败") {
                binding.tvLocation.isChecked = true

                binding.filterCity.clearSelected()
                binding.filterProvince.clearSelected()
                binding.filterArea.clearSelected()
                binding.etLocation.setBackgroundResource(R.drawable.rectangle_solf6f6f6_rad17)
                address = Pair(1, binding.tvLocation.text.toString())
            }
        }
        binding.tvLocationAction.setDebouncedClickListener {
            // The button stays disabled until the LocationUtil callback in getDialogView reports a
            // result and enables it again.
            requestLocationPermission(requireContext()) {
                binding.tvLocationAction.isEnabled = false
                locationUtil?.checkPermissionAndLocate()
            }
        }

        // Clears the other sources even when the tap leaves no chip selected, in which case
        // address keeps its earlier value.
        binding.filterArea.setOnSelectedListener {
            binding.filterCity.clearSelected()
            binding.tvLocation.isChecked = false
            binding.filterProvince.clearSelected()
            binding.etLocation.setBackgroundResource(R.drawable.rectangle_solf6f6f6_rad17)
            val selectedData = binding.filterArea.selectedData
            if (!selectedData.isNullOrEmpty()) {
                address = Pair(2, selectedData[0])
            }
        }

        binding.filterCity.setOnSelectedListener {
            binding.filterArea.clearSelected()
            binding.tvLocation.isChecked = false
            binding.filterProvince.clearSelected()
            binding.etLocation.setBackgroundResource(R.drawable.rectangle_solf6f6f6_rad17)
            val selectedData = binding.filterCity.selectedData
            if (!selectedData.isNullOrEmpty()) {
                address = Pair(3, selectedData[0])
            }
        }

        binding.filterProvince.setOnSelectedListener {
            binding.filterCity.clearSelected()
            binding.filterArea.clearSelected()
            binding.tvLocation.isChecked = false
            binding.etLocation.setBackgroundResource(R.drawable.rectangle_solf6f6f6_rad17)
            val selectedData = binding.filterProvince.selectedData
            if (!selectedData.isNullOrEmpty()) {
                address = Pair(4, selectedData[0])
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val d = dialog as BottomSheetDialog
        val bottomSheet = d.delegate
            .findViewById<FrameLayout>(com.rendalia.nok.R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val lp = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            // 600 dp is used for both the sheet height and the peek height, and with collapsing
            // skipped the sheet opens fully expanded at that size.
            lp.height = 600.dpToPxInt()

            val behavior = lp.behavior as BottomSheetBehavior<*>?
            if (behavior != null) {
                behavior.setPeekHeight(lp.height)
                behavior.setSkipCollapsed(true)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }

            // Assigning the params back makes the new height take effect.
            bottomSheet.layoutParams = lp
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops location updates whenever the dialog leaves the foreground, so an in-flight locate
        // request does not keep running after that point.
        locationUtil?.stopLocationUpdates()
    }
}
