/*
 * Shows a bottom sheet listing strings passed through arguments and reports the tapped row through
 * onChanged. newInstance stores a copy of the list under "list" and sets the callback.
 * getDialogView inflates the layout, attaches the adapter, loads the list and makes tv1 close the
 * sheet. Tapping a row calls onChanged with its position and text, then dismisses. onStart also
 * stops the sheet from being hidden, on top of the parent's sheet setup.
 */
package com.rendalia.common.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.res.AppResources
import com.rendalia.common.databinding.ItemBottomDialogSelectBinding
import com.rendalia.common.databinding.LayoutBottomDialogSelectBinding
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class YbBottomSelectDialogFragment : YbBottomDialogFragment() {

    /**
     * Read from arguments on every access; null when there are no arguments or no list was stored.
     */
    private val stringArray: List<String>? get() = arguments?.getStringArrayList("list")
    private var isMain = false

    override fun getDialogView(): View {
        // This is forced to true on every view build, overriding any earlier setting; the parent's
        // onCreateDialog reads it right after this method returns.
        canceledOnTouchOutside = true
        val binding = LayoutBottomDialogSelectBinding.inflate(LayoutInflater.from(requireContext()))
        binding.recyclerView.adapter = adapter
        adapter.setData(stringArray)
        binding.tv1.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    /**
     * 选择改变
     */
    var onChanged: ((position: Int, dialogTitle: String) -> Unit)? = null

    /**
     * As a property initializer, this runs at construction, so the adapter already exists when
     * getDialogView uses it above.
     */
    private val adapter = object : YbSingleTypeAdapter<String>(
        null,
        AppResources.Layout2.item_bottom_dialog_select
    ) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val data = items.getOrNull(position)
            if (data != null) {
                val binding = ItemBottomDialogSelectBinding.bind(holder.itemView)
                // Only the first row hides its divider, so no line sits above the list: position 0
                // gets GONE and positions 1 onward get VISIBLE.
                binding.vDivider.visibility =
                    if (holder.bindingAdapterPosition == 0) View.GONE else View.VISIBLE
                binding.tv1.text = data
            }
        }

        override fun onItemClick(position: Int, data: String) {
            super.onItemClick(position, data)
            onChanged?.invoke(
                position, data
            )
            // onChanged runs before dismissal, so the callback still sees the sheet attached.
            dismissAllowingStateLoss()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        val sheet = dialog.delegate?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (sheet != null) {
            val behavior = BottomSheetBehavior.from(sheet)
            // With hideable off, the sheet cannot be dragged away, so only tv1, a row tap or an
            // outside touch closes it.
            behavior.setHideable(false)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(list: List<String>?, function: ((Int,String) -> Unit)? = null):YbBottomSelectDialogFragment {
            val newFragment = YbBottomSelectDialogFragment()
            // The list goes in arguments so a recreated sheet shows it; onChanged, like the other
            // dialogs' listeners, is a plain field and is lost on recreation.
            newFragment.arguments = Bundle().apply {
                // A null list stores null, so stringArray later reads back null.
                putStringArrayList("list", list?.let { ArrayList(it) })
            }
            newFragment.onChanged = function
            return newFragment
        }
    }
}
