/*
 * Shows a titled grid of checkable text options and tracks the chosen rows as a set of positions.
 * setData fills the grid and can pre-select rows by matching labels or parallel keys. Row clicks
 * then edit the set as a single choice or as toggles, depending on clickMode, and report the set
 * to the listener. selectedData maps the positions back to keys when keys were given, otherwise to
 * the shown labels.
 */
package com.rendalia.nok.ui.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemFilterTextBinding
import com.rendalia.nok.databinding.LayoutFilterViewBinding

class FilterView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Keys that run parallel to the shown labels; empty when setData got no keys, and then
     * selectedData falls back to the labels.
     */
    private val dataList = mutableListOf<String>()

    private val inflate: LayoutFilterViewBinding =
        LayoutFilterViewBinding.inflate(LayoutInflater.from(getContext()), this, true)

    /**
     * Read at each click, so it can change at any time; SELECTED gives single choice, and any
     * other value lets each row toggle on its own.
     */
    var clickMode = ClickMode.SELECTED

    // 列数
    var columnCount = 3

    /**
     * 副标题
     */
    var subtitle: String? = ""

    // 选中项 存储position
    private val selectedPositions = hashSetOf<Int>()

    private val adapter = object : YbSingleTypeAdapter<String>(null, R.layout.item_filter_text) {
        override fun onBindViewHolder(dataViewHolder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(dataViewHolder, position)
            val vb = ItemFilterTextBinding.bind(dataViewHolder.itemView)
            vb.text.text = items.get(position)
            vb.text.isChecked = selectedPositions.contains(position)
            vb.text.setDebouncedClickListener {
                if (clickMode == ClickMode.SELECTED) {
                    // 单选：点击已选中项不响应
                    if (vb.text.isChecked.not()) {
                        // Finds the row chosen before this click so it can be rebound unchecked
                        // after the set is cleared; the clicked row is checked directly rather
                        // than notified.
                        val lastSelected = selectedPositions.firstOrNull { it >= 0 }

                        selectedPositions.clear()
                        selectedPositions.add(position)
                        if (lastSelected != null) {
                            notifyItemChanged(lastSelected)
                        }
                        vb.text.isChecked = true

                        // The listener gets the same set instance that the view keeps changing,
                        // not a copy.
                        onSelectedListener?.invoke(selectedPositions)
                    }
                } else {
                    if (vb.text.isChecked) {
                        selectedPositions.remove(position)
                        vb.text.isChecked = false
                    } else {
                        vb.text.isChecked = true
                        selectedPositions.add(position)
                    }
                    onSelectedListener?.invoke(selectedPositions)
                }
            }
        }
    }

    /**
     * columnCount is read only once, here, while the view is built, so assigning it later leaves
     * the grid at 3 columns.
     */
    private val layoutManager = GridLayoutManager(getContext(), columnCount, RecyclerView.VERTICAL, false)

    fun clearSelected() {
        selectedPositions.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * Leaves exactly position 0 selected, even when no data is set; with empty data, selectedData
     * then returns an empty list rather than null.
     */
    fun resetSelected() {
        selectedPositions.clear()
        selectedPositions.add(0)
        adapter.notifyDataSetChanged()
    }

    init {
        inflate.flowLayout.adapter = adapter

        inflate.flowLayout.layoutManager = layoutManager
    }

    /**
     * Returns null when nothing is selected and an empty list when the adapter has no items;
     * otherwise values follow the set's iteration order, not click order. Example: keys ["a","b"]
     * with positions {1} give ["b"].
     */
    val selectedData: List<String>? get() {
        if (selectedPositions.isEmpty()) {
            return null
        }
        val result = mutableListOf<String>()
        val texts = adapter.items
        if (!texts.isNullOrEmpty()) {
            selectedPositions.forEach {
                if (dataList.isEmpty()) {
                    result.add(texts[it])
                } else {
                    result.add(dataList[it])
                }
            }
        }
        return result
    }

    /**
     * When keys is non-empty, it matches data by position and is what selected is compared
     * against. Example: data ["A","B"], keys ["a","b"], selected ["b"] selects position 1. New
     * positions are added to what is already held; keys replace any held before.
     */
    fun setData(data: List<String>, keys: List<String>? = null, selectedData: List<String>? = null) {
        if (selectedData != null) {
            // An empty keys list counts as no keys, so the labels themselves are matched.
            val keyList = if (keys.isNullOrEmpty()) data else keys
            for (i in keyList.indices) {
                if (selectedData.contains(keyList[i])) {
                    selectedPositions.add(i)
                }
            }
        }
        dataList.clear()
        if (!keys.isNullOrEmpty()) {
            dataList.addAll(keys)
        }
        adapter.setData(data)
    }

    fun getInflate(): LayoutFilterViewBinding {
        return inflate
    }

    private var onSelectedListener: ((HashSet<Int>) -> Unit)? = null

    fun setOnSelectedListener(onSelectedListener: ((HashSet<Int>) -> Unit)? = null) {
        this.onSelectedListener = onSelectedListener
    }

    fun setTitle(title: String, subtitle: String? = "") {
        inflate.tvTitle.text = title
        this.subtitle = subtitle
    }
}
