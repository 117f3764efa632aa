/*
 * Cell type 90002 inflates item_90002 and binds nothing, so what it shows comes entirely from that
 * layout.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import app.res.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.list.BaseViewHolder

@CellType(90002)
class Holder90002(parentView: ViewGroup) : BaseViewHolder<BaseHolderBean>(parentView, AppResources.Layout2.item_90002) {
    /**
     * The bean is ignored, so a null bean is harmless.
     */
    override fun bindData(bean: BaseHolderBean?) {

    }
}
