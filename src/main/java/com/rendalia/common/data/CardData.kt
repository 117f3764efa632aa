/*
 * Holds bank card, Alipay account and identity fields plus a dialog and a redirect, and is carried
 * as the data of CardDataResult.
 */
package com.rendalia.common.data

/**
 * Only dialog_data has no default, so every constructor call must pass it, even as null; every
 * string field defaults to an empty string.
 */
data class CardData(
        val alipay_left_edit_count_text: String? = "",
        val id_card: String? = "",
        val real_name: String? = "",
        val card_no: String? = "",
        val is_bind_card: String? = "",
        val bank_name: String? = "",
        val sub_bank_name: String? = "",
        val bank_mobile: String? = "",
        val total_amount_text: String? = "",
        val tab_bank_icon: String? = "",
        val alipay_userid: String? = "",
        val alipay_real_name: String? = "",
        val legal_person: String? = "",
        var dialog_data: CommonNetDialogData?,
        var alipay_face_auth_redirect_data: RedirectData? = null,
        var withdraw_placeholder: String? = "",
)
