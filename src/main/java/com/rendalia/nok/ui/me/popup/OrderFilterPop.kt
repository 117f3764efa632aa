/*
 * Bottom-sheet dialog that lists filter rows from an OrderFilterConfig, starting from a given
 * key-to-value map. Cancel clears the choices, Sure saves each key in need_saved_keys through
 * UserSession, passes the current selections to onSelected and dismisses, and close only
 * dismisses. The adapter is created only when child_rows is non-empty, so with no rows Sure saves
 * an empty string for every listed key and skips the callback.
 */
package com.rendalia.nok.ui.me.popup

import android.view.LayoutInflater
import android.view.View
import app.appconfig.UserSession
import com.rendalia.common.data.config.OrderFilterConfig
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.databinding.LayoutOrderFilterBinding

class OrderFilterPop : YbBottomDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            title: String,
            filters: OrderFilterConfig?,
            initMap: Map<String, String>,
            selected: ((Map<String, String>) -> Unit)?
        ): OrderFilterPop = OrderFilterPop().apply {
            this.title = title
            this.filterConfig = filters
            // Copied into a fresh map, so the popup works on its own mutable map rather than the
            // caller's.
            this.initMap = mutableMapOf<String, String>().also { it.putAll(initMap) }
            this.onSelected = selected
        }
    }

    private var title = "订单筛选"
    private var filterConfig: OrderFilterConfig? = null
    private var initMap: MutableMap<String, String> = LinkedHashMap()
    var onSelected: ((Map<String, String>) -> Unit)? = null
    private var adapter: OrderFilterAdapter? = null
    override fun getDialogView(): View {
        val binding = LayoutOrderFilterBinding.inflate(LayoutInflater.from(context))
        binding.tv.text = title
        binding.tvCancel.setDebouncedClickListener {
            adapter?.clearSelectedValues()
            // Setting the adapter again makes the RecyclerView rebind every row, so the cleared
            // state is shown.
            binding.recyclerView.adapter = adapter
        }
        binding.tvSure.setDebouncedClickListener {
            val map = adapter?.onSelectedValue
            filterConfig?.need_saved_keys?.forEach {
                // A key with no selection is stored as an empty string.
                UserSession.saveOrderFilterRole(it, map?.get(it) ?: "")
            }
            map?.let { it1 ->
                onSelected?.invoke(it1)
            }
            dismissAllowingStateLoss()
        }
        binding.tvClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        if (filterConfig?.child_rows.isNullOrEmpty().not()) {
            adapter = OrderFilterAdapter(initMap, filterConfig?.child_rows!!)
            binding.recyclerView.adapter = adapter
        }
        return binding.root
    }
}
