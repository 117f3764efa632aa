/*
 * Open, mutable data for a cell of type 90008. Every constructor parameter has a default, so it
 * can be built empty. Only msg, button_name and button_redirect_data accept null; every other
 * field is a non-null string.
 */
package com.rendalia.common.data.item

import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.RedirectData

@CellType(90008)
open class HolderBean90008(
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
) : BaseHolderBean() {

}
