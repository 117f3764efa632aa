/*
 * Holds one footprint record whose fields are all nullable strings defaulting to empty, plus a
 * mutable isChecked selection flag, and reports a fixed BaseHolderBean cell type.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

data class FootprintData(
    var commission: String? = "",
    var couponAmount: String? = "",
    var couponPrice: String? = "",
    var goods_sign: String? = "",
    var id: String? = "",
    var mainimage: String? = "",
    var nick: String? = "",
    var numid: String? = "",
    var price: String? = "",
    var seller_type: String? = "",
    var time: String? = "",
    var title: String? = "",
    var type: String? = "",
    var update_time: String? = "",
    var userid: String? = "",
    var volume: String? = "",
    var isChecked: Boolean = false
) : BaseHolderBean() {
    /**
     * Returns the same constant for every instance, whatever the field values or isChecked.
     */
    override fun getCellType(): Int {
        return 50006
    }
}
