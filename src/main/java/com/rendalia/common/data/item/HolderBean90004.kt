/*
 * Holds one row of a money record list, registered for cell type 90004 to match Holder90004. Every
 * text field defaults to an empty string, so a row with missing fields still binds without null
 * checks, except msg, button_name and button_redirect_data, which may be null.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.RedirectData

@CellType(90004)
open class HolderBean90004(
    var month: String = "",
    var day: String = "",
    var after: String = "",
    var before: String = "",
    var fail_msg: String = "",
    var status: String = "",
    var money: String = "",
    var actual_amount: String = "",
    var msg: String? = "",
    var status_text: String = "",
    var order_sn: String = "",
    var time: String = "",
    var button_name: String? = "",
    var button_redirect_data: RedirectData? = null,
    var memo: String = "",
) : BaseHolderBean()
