/*
 * Shows a non-cancelable dialog listing MaterialBean items. create stores the list in the fragment
 * arguments under "info", and getDialogView reads it back when the view is built. getDialogView
 * then hands the list to a MaterialGroupAdapter inside a RecyclerView, with 20dp of spacing under
 * each row. The close button dismisses the dialog.
 */
package com.rendalia.nok.ui.me.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.data.MaterialBean
import com.rendalia.common.databinding.DialogMaterialGroupBinding
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.ui.me.adapter.MaterialGroupAdapter
import java.util.ArrayList
import com.rendalia.common.utils.dpToPxInt

class MaterialGroupDialog : YbBaseDialogFragment() {
    companion object {
        /**
         * Copies the list into an ArrayList because putParcelableArrayList accepts only that type,
         * so any List implementation can be passed in.
         */
        fun create(info: List<MaterialBean>): MaterialGroupDialog {
            return MaterialGroupDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("info", ArrayList(info))
                }
            }
        }
    }

    private val mAdapter = MaterialGroupAdapter()

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val mDataBinding = DialogMaterialGroupBinding.inflate(layoutInflater)
        (arguments?.getParcelableArrayList<MaterialBean>("info"))?.let {
            mDataBinding.ivClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
            mDataBinding.recyclerView.adapter = mAdapter
            mDataBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds a 20dp gap below every item, the last one included, converted to pixels
                    // for the current display density.
                    outRect.bottom = 20.dpToPxInt()
                }
            })
            mAdapter.setData(it)
        }
        return mDataBinding.root
    }

}
