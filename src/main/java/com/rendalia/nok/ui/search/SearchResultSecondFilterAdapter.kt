/*
 * Shows a list of Option entries as checkable filter chips in a RecyclerView, and draws an entry
 * titled "更多" with a separate layout whose look follows `expanded`. setData replaces the options
 * and resets the selection. It switches to single choice with position 0 preselected when the
 * first option's type is "radio", and to multiple choice otherwise. The selection is kept as
 * adapter positions in selectedPositions, and chip clicks update it before calling
 * onSelectionChanged. selectedParams and selectedTitles read those positions back against the
 * current options list.
 */
package com.rendalia.nok.ui.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.Option
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemSearchFilterBinding
import com.rendalia.nok.databinding.ItemSearchFilterMoreBinding

class SearchResultSecondFilterAdapter(
    var options: MutableList<Option>? = null,
    private var onMoreClick: (() -> Unit)? = null,
    private var onSelectionChanged: (() -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val selectedPositions = HashSet<Int>()
    private var multiSelect = true
    var expanded = false

    override fun getItemCount() = options?.size ?: 0

    // The "更多" entry is shown with the expandable "more" layout
    override fun getItemViewType(position: Int): Int {
        // A null list or null title falls to type 1, which onCreateViewHolder turns into a normal
        // chip; only type 1 gets that layout.
        return when (options?.get(position)?.title) {
            "更多" -> {
                2
            }

            else -> {
                1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchSecondNormalHolder) {
            // The holder keeps no binding, so the item view is bound again on every call.
            val binding = ItemSearchFilterBinding.bind(holder.itemView)
            val entity = options?.get(position)

            binding.tv.text = entity?.title

            // Views are recycled, so the checked state is restored from the set each time rather
            // than kept by the view.
            binding.tv.isChecked = selectedPositions.contains(position)
            binding.tv.setOnClickListener {
                // The position is read at click time, not taken from the bind call, so it matches
                // the item if positions shifted after binding.
                val currentPosition = holder.bindingAdapterPosition
                if (multiSelect) {
                    binding.tv.isChecked = !binding.tv.isChecked
                    if (binding.tv.isChecked) {
                        selectedPositions.add(currentPosition)
                    } else {
                        selectedPositions.remove(currentPosition)
                    }
                    onSelectionChanged?.invoke()
                } else {
                    // Single choice: move the selection here and refresh the previously selected item
                    if (!binding.tv.isChecked) {
                        binding.tv.isChecked = true
                        val preSelected =
                            if (selectedPositions.isNotEmpty()) selectedPositions.last() else -1
                        selectedPositions.clear()
                        selectedPositions.add(currentPosition)
                        if (preSelected >= 0) {
                            // Redraws the old chip, whose bind now finds it missing from the set
                            // and shows it unchecked.
                            notifyItemChanged(preSelected)
                        }
                        onSelectionChanged?.invoke()
                    }
                }
            }

        } else {
            val binding = ItemSearchFilterMoreBinding.bind(holder.itemView)
            val entity = options?.get(position)

            // Background, icon and checked state of the more entry all follow `expanded`, which
            // this class only reads.
            binding.ll.setBackgroundResource(
                if (expanded)
                    R.drawable.rectangle_str873bff_1_rad12
                else
                    R.drawable.rectangle_sole9e9e9_rad12
            )
            binding.iv.setImageResource(
                if (expanded)
                    R.drawable.icon_search_result_filter_checked
                else
                    R.drawable.icon_search_result_filter
            )
            binding.tv.isChecked = expanded
            binding.tv.text = entity?.title
            // The click only invokes onMoreClick and changes neither `expanded` nor the selection.
            binding.ll.setDebouncedClickListener {
                onMoreClick?.invoke()
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than 1 gets the more layout and holder.
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_filter, parent, false)
            SearchSecondNormalHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_filter_more, parent, false)
            SearchSecondMoreHolder(view)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Option>?) {
        selectedPositions.clear()
        // The existing list instance is emptied and refilled rather than replaced.
        options?.clear()
        if (!list.isNullOrEmpty()) {
            options = options ?: mutableListOf()
            options?.addAll(list)
            // A "radio" list is single choice with the first option preselected
            multiSelect = list.getOrNull(0)?.type != "radio"
            // Example: two options of type "radio" give multiSelect false and a selection of {0},
            // so the first chip shows checked.
            if (!multiSelect) {
                selectedPositions.add(0)
            }
        }
        // This also runs for a null or empty list, which leaves the adapter with no items.
        notifyDataSetChanged()
    }


    val selectedParams: Map<String, String>
        get() {
            val selectedMap = mutableMapOf<String, String>()
            for (position in selectedPositions) {
                // getOrNull skips a stored position that no longer exists in the list.
                val option = options?.getOrNull(position)
                if (option != null) {
                    // Options sharing a name collapse to one entry, and the one iterated last
                    // wins.
                    selectedMap[option.name] = option.value
                }
            }
            return selectedMap
        }

    val selectedTitles: String
        get() {
            val builder = StringBuilder()
            if (selectedPositions.isNotEmpty()) {
                // Titles come out in the set's iteration order, joined by "-", so two picks give a
                // string such as "A-B".
                for (position in selectedPositions) {
                    val option = options?.getOrNull(position)
                    if (builder.isNotEmpty()) {
                        builder.append("-")
                    }
                    builder.append(option?.title)
                }
            }
            return builder.toString()
        }
}
