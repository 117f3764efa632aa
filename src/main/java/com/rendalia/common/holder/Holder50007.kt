/*
 * Fills a HolderBean50007 row for cell type 50007 with a title made from its date plus a fixed
 * suffix and four text values copied straight from the bean; a null bean leaves the earlier values
 * showing.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import app.res.AppResources
import com.rendalia.common.data.item.HolderBean50007
import com.rendalia.common.databinding.Item50007Binding
import com.rendalia.common.list.BaseViewHolder

@CellType(50007)
class Holder50007(
    parentView: ViewGroup
) : BaseViewHolder<HolderBean50007>(parentView, AppResources.Layout2.item_50007) {
    val viewBinding = Item50007Binding.bind(itemView)

    override fun bindData(bean: HolderBean50007?) {
        bean?.run {
            // The date goes into the template unchanged, so a null date is shown as the text null
            // before the suffix.
            viewBinding.titleText.text = "${date}月报"
            viewBinding.moneyText.text = settle
            viewBinding.text1.text = activity_money
            viewBinding.text2.text = direct
            viewBinding.text3.text = indirect
        }
    }
}
