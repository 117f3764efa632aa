/*
 * Shows a product subsidy dialog built from a ProductBean in the fragment arguments, taking its
 * title, content and button text from subsidy_pop_message. The number of subsidy_detail entries
 * picks the layout. With exactly one entry, a confirm button redirects through that entry and
 * closes the dialog. With more than one, a list shows each entry with its own redirect button.
 * With zero entries or null, neither is shown.
 */
package com.rendalia.nok.ui.product

import android.os.Bundle
import android.view.View

import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.data.item.SubsidyData
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogProductButieBinding
import com.rendalia.nok.databinding.ItemProductButieBinding
import com.rendalia.nok.util.RedirectJumper

class ProductButieDialog : YbBaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(productBean: ProductBean): ProductButieDialog {
            val owner = ProductButieDialog()
            val args = Bundle()
            args.putSerializable("productBean", productBean)
            owner.arguments = args
            return owner
        }
    }

    override fun getDialogView(): View {
        // Touching outside never closes the dialog, so the close icon, and the confirm button
        // where it is shown, are the only ways out.
        canceledOnTouchOutside = false
        val bind = DialogProductButieBinding.inflate(layoutInflater)
        val bean = arguments?.getSerializable("productBean") as ProductBean?
        bean?.run {
            bind.title.text = subsidy_pop_message?.title
            bind.content.text = subsidy_pop_message?.content
            bind.ybConfirm.text = subsidy_pop_message?.bottom_message
            bind.ybConfirm.setDebouncedClickListener {
                RedirectJumper.redirectWithLogin(requireContext(), subsidy_detail?.getOrNull(0)?.redirect_data)
                dismissAllowingStateLoss()
            }
            // A null subsidy_detail counts as size 0. For example, with three entries the confirm
            // button is GONE and the list below shows three rows.
            bind.ybConfirm.visibility = if ((subsidy_detail?.size ?: 0) == 1) View.VISIBLE else View.GONE
            if ((subsidy_detail?.size ?: 0) > 1) {
                bind.customView.visibility = View.VISIBLE
                bind.customView.adapter = object : YbSingleTypeAdapter<SubsidyData>(
                    subsidy_detail, R.layout.item_product_butie
                ) {
                    // A row's look button appears only when that entry has redirect_data. Tapping
                    // it redirects but leaves the dialog open, unlike the single-entry confirm
                    // button.
                    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                        val itemBind = ItemProductButieBinding.bind(holder.itemView)
                        val item = items.getOrNull(position)
                        item?.run {
                            itemBind.title.text = this.name
                            itemBind.btLook.visibility = if (this.redirect_data != null) View.VISIBLE else View.GONE
                            itemBind.btLook.setDebouncedClickListener {
                                RedirectJumper.redirectWithLogin(requireContext(), this.redirect_data)
                            }
                        }
                    }
                }

            } else {
                bind.customView.visibility = View.GONE
            }
        }
        bind.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        return bind.root
    }

}
