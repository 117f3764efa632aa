/*
 * Contact fields are mutable strings that each default to empty, so a bare constructor call yields
 * no nulls.
 */
package com.rendalia.common.data

data class ProductFeedbackContact(
    var kefu_url: String = "",
    var parent_mobile: String = "",
    var wechat: String = "",
    var wechat_code: String = "",
    var wechat_kefu_name: String = "",
    var wechat_kefu_pic: String = ""
)
