/*
 * Shows a bottom dialog listing OptionChild titles, with one row marked as selected. create sets
 * titles, currentSelected and onSelected before the view is built. TitleAdapter then reads
 * currentSelected and onSelected back from this dialog to draw the marks and to report a new pick.
 */
package com.rendalia.nok.ui.share.shareaction

import android.view.LayoutInflater
import android.view.View
import com.rendalia.common.data.OptionChild
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.databinding.DialogSelectTitleBinding
import com.rendalia.common.utils.setDebouncedClickListener
import kotlin.jvm.JvmStatic

class SelectTitleDialog : YbBottomDialogFragment() {
    var titles: List<OptionChild>? = null
    var onSelected: ((index: Int) -> Unit)? = null
    var currentSelected: Int = 0

    /**
     * Built on the first call of getDialogView, so it captures titles as they are set then;
     * reassigning titles afterward does not reach the list.
     */
    val adapter: YbSingleTypeAdapter<OptionChild> by lazy {
        TitleAdapter(this, titles)
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = LayoutInflater.from(requireContext()).run {
            DialogSelectTitleBinding.inflate(this)
        }
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        binding.list.adapter = adapter
        return binding.root
    }

    companion object {
        @JvmStatic
        fun create(
            titles: List<OptionChild>?,
            currentSelected: Int,
            onSelected: ((index: Int) -> Unit)?,
        ): SelectTitleDialog {
            return SelectTitleDialog().apply {
                this.titles = titles
                this.currentSelected = currentSelected
                this.onSelected = onSelected
            }
        }
    }
}
