/*
 * Renders one filter category: a title, a three-column grid of options and an optional start/end
 * date picker, all writing into the shared selection map. Picking an option stores name to value
 * and, while the date block is shown, drops start_date and end_date and resets the date texts.
 * Picking a date stores it and drops the key named by the first option. bindCategory restores the
 * checks and the wheel from the map each time the holder is reused, then installs date tap
 * listeners for that category.
 */
package com.rendalia.nok.ui.me.popup

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.rendalia.common.data.config.OrderFilterCategory
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.LayoutCategoryFilterBinding
import java.util.Date
import java.util.Locale

class OrderFilterNormalHolder(
    val onSelectedValue: MutableMap<String, String>,
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    lateinit var binding: LayoutCategoryFilterBinding
    lateinit var itemAdapter: FilterItemAdapter

    init {
        binding = LayoutCategoryFilterBinding.bind(itemView)
        binding.flowLayout.layoutManager = GridLayoutManager(itemView.context, 3, RecyclerView.VERTICAL, false)
        // This callback and the wheel listener are created once per holder, so they act on
        // whichever category was bound last.
        itemAdapter = FilterItemAdapter { key, value ->
            onSelectedValue[key] = value

            // ctlDate is visible only for categories with a date_range, so this cleanup runs only
            // for those categories.
            if (binding.ctlDate.isVisible) {
                // 时间选择和原有的选择是互斥的，选择原有的就要清理时间的过滤条件
                onSelectedValue.remove("start_date")
                onSelectedValue.remove("end_date")
                binding.dateWheel.visibility = View.GONE
                binding.tvDate1.isChecked = false
                binding.tvDate1.text = "起始时间"
                binding.tvDate2.text = "终止时间"
                binding.tvDate2.isChecked = false
            }

        }
        binding.flowLayout.adapter = itemAdapter
        // The wheel writes only to the date text that is checked. The tap handlers and
        // bindCategory never leave both checked. Dates are formatted with the year unpadded and
        // the month and day padded to two digits, for example month 3 becomes "03".
        binding.dateWheel.setOnDateSelectedListener { year: Int, month: Int, day: Int ->
            if (binding.tvDate1.isChecked) {
                binding.tvDate1.text = (String.format(Locale.getDefault(), "%d-%02d-%02d", year, month, day))
                onSelectedValue["start_date"] =
                    String.format(Locale.getDefault(), "%d-%02d-%02d", year, month, day)
                // Only the first option's name is removed. This clears the option choice when the
                // options share that key; the grid's check mark is not redrawn here.
                onSelectedValue.remove(itemAdapter.filterItems.getOrNull(0)?.name)
            }
            if (binding.tvDate2.isChecked) {
                binding.tvDate2.text = (String.format(Locale.getDefault(), "%d-%02d-%02d", year, month, day))
                onSelectedValue["end_date"] = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month, day)
                onSelectedValue.remove(itemAdapter.filterItems.getOrNull(0)?.name)
            }
        }
    }

    fun bindCategory(category: OrderFilterCategory) {
        if (category.title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = category.title
        }

        // Resetting before setData stops a reused holder from showing the previous category's
        // check. The loop then checks the row whose value equals the saved value for its name; if
        // several rows match, the last one wins.
        itemAdapter.selectedPosition = -1
        itemAdapter.setData(category.child_rows)
        if (category.child_rows.isNullOrEmpty().not()) {
            for (i in category.child_rows!!.indices) {
                if (onSelectedValue.containsKey(category.child_rows!![i].name)) {
                    if (onSelectedValue[category.child_rows!![i].name] == category.child_rows!![i].value) {
                        itemAdapter.selectedPosition = i
                    }
                }
            }
        }
        // 时间选择
        binding.ctlDate.visibility = if (null != category.date_range) View.VISIBLE else View.GONE
        // 滚轮默认隐藏
        binding.dateWheel.visibility = View.GONE
        // 默认设置下已选的日期
        if (onSelectedValue.containsKey("start_date")) {
            // A saved start date takes precedence: its text is checked and the wheel opens on it,
            // while a saved end date only restores tvDate2's text.
            binding.tvDate1.isChecked = true
            binding.tvDate1.text = onSelectedValue["start_date"]
            binding.dateWheel.visibility = View.VISIBLE
            // The bounds come from date_range, converted with toLong and used as milliseconds
            // since the epoch; a missing bound falls back to 0, the epoch itself.
            binding.dateWheel.setRange(
                DateEntity.target(Date(category.date_range?.start_date?.toLong() ?: 0L)),
                DateEntity.target(Date(category.date_range?.end_date?.toLong() ?: 0L))
            )
            // Splits the stored text back into the year, month and day that the wheel listener
            // formatted; any null part becomes 0.
            val dateParts = onSelectedValue["start_date"]?.split("-")
            binding.dateWheel.setDefaultValue(
                DateEntity.target(
                    dateParts?.get(0)?.toInt() ?: 0,
                    dateParts?.get(1)?.toInt() ?: 0,
                    dateParts?.get(2)?.toInt() ?: 0
                )
            )
            if (onSelectedValue.containsKey("end_date")) {
                binding.tvDate2.text = onSelectedValue["end_date"]
            }
        } else {
            // With no start date saved, an end date alone checks tvDate2 and reopens the wheel on
            // that date.
            binding.tvDate1.isChecked = false
            if (onSelectedValue.containsKey("end_date")) {
                binding.tvDate2.isChecked = true
                binding.tvDate2.text = onSelectedValue["end_date"]
                binding.dateWheel.visibility = View.VISIBLE
                binding.dateWheel.setRange(
                    DateEntity.target(Date(category.date_range?.start_date?.toLong() ?: 0L)),
                    DateEntity.target(Date(category.date_range?.end_date?.toLong() ?: 0L))
                )
                val dateParts = onSelectedValue["end_date"]?.split("-")
                binding.dateWheel.setDefaultValue(
                    DateEntity.target(
                        dateParts?.get(0)?.toInt() ?: 0,
                        dateParts?.get(1)?.toInt() ?: 0,
                        dateParts?.get(2)?.toInt() ?: 0
                    )
                )
            } else {
                // With neither date saved, both texts are unchecked and the wheel stays hidden.
                binding.tvDate2.isChecked = false
            }
        }
        // These listeners are replaced on every bind so they capture the current category. Tapping
        // a text that is already checked does nothing.
        binding.tvDate1.setDebouncedClickListener {
            if (!binding.tvDate1.isChecked) {
                binding.tvDate1.isChecked = true
                binding.tvDate2.isChecked = false
                itemAdapter.selectedPosition = -1
                // Switching to date mode clears the option choice, both in the map and, through
                // the redraw below, in the grid.
                onSelectedValue.remove(category.child_rows?.getOrNull(0)?.name)
                itemAdapter.notifyDataSetChanged()

                binding.dateWheel.visibility = View.VISIBLE
                binding.dateWheel.setRange(
                    DateEntity.target(Date(category.date_range?.start_date?.toLong() ?: 0L)),
                    DateEntity.target(Date(category.date_range?.end_date?.toLong() ?: 0L))
                )

                // The wheel opens on today, not on any date already saved.
                binding.dateWheel.setDefaultValue(DateEntity.today())
            }
        }
        // Mirrors the tvDate1 handler but targets the end date; checking one text unchecks the
        // other, so the wheel writes a single key.
        binding.tvDate2.setDebouncedClickListener {
            if (!binding.tvDate2.isChecked) {
                binding.tvDate1.isChecked = false
                binding.tvDate2.isChecked = true
                itemAdapter.selectedPosition = -1
                onSelectedValue.remove(category.child_rows?.getOrNull(0)?.name)
                itemAdapter.notifyDataSetChanged()

                binding.dateWheel.visibility = View.VISIBLE
                binding.dateWheel.setRange(
                    DateEntity.target(Date(category.date_range?.start_date?.toLong() ?: 0L)),
                    DateEntity.target(Date(category.date_range?.end_date?.toLong() ?: 0L))
                )
                binding.dateWheel.setDefaultValue(DateEntity.today())
            }
        }
    }
}
