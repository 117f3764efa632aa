/*
 * Dialog fragment that lists subsidy details in a RecyclerView through ButieAdapter. Both
 * factories store their input as Serializable arguments, and getDialogView reads them back. It
 * prefers an explicit subsidy list, then the product bean's subsidy_detail, then the holder bean's
 * subsidy_data. Outside touches do not cancel the dialog; only the close icon dismisses it.
 */
package com.rendalia.common.holder

import android.os.Bundle
import android.view.View

import com.rendalia.common.data.item.HolderBean50004
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.data.item.SubsidyData
import com.rendalia.common.databinding.DialogProductButieDetailBinding
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment

import kotlin.jvm.JvmStatic

class ProductButieDetailDialog : YbBaseDialogFragment() {
    companion object {

        @JvmStatic
        fun create(bean: ProductBean? = null, holderBean: HolderBean50004? = null) = ProductButieDetailDialog().apply {
            val bundle = Bundle()
            bundle.putSerializable("productBean", bean)
            bundle.putSerializable("holderBean50004", holderBean)
            arguments = bundle
        }

        @JvmStatic
        fun createWithSubsidies(subsidyDetail: List<SubsidyData>) = ProductButieDetailDialog().apply {
            val bundle = Bundle()
            // The list is copied into an ArrayList because putSerializable needs a Serializable
            // value, and the List interface does not guarantee one.
            bundle.putSerializable("subsidyDetail", ArrayList(subsidyDetail))
            arguments = bundle
        }
    }

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(false)
        val binding = DialogProductButieDetailBinding.inflate(layoutInflater)
        val bean = arguments?.getSerializable("productBean") as ProductBean?
        val holderBean = arguments?.getSerializable("holderBean50004") as HolderBean50004?
        val list = (arguments?.getSerializable("subsidyDetail") as? ArrayList<*>)?.mapNotNull { it as? SubsidyData }
            ?: (if (bean != null) bean.subsidy_detail else holderBean?.subsidy_data)
        // A null or empty list sets no adapter, so the dialog shows an empty list area.
        if (!list.isNullOrEmpty()) {
            binding.recyclerView.adapter = ButieAdapter(list)
        }

        binding.closeIcon.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        return binding.root
    }
}
