/*
 * Carries pre-sale prices and times as Serializable strings, each defaulting to empty; the class
 * itself parses or checks none.
 */
package com.rendalia.common.data.item

import java.io.Serializable

data class PreSaleInfo(
    val price: String = "",
    val pre_sale_price: String = "",
    val pre_sale_deposit: String = "",
    val pre_sale_start_time: String = "",
    val pre_sale_end_time: String = "",
    val pre_sale_tail_end_time: String = "",
    val pre_sale_tail_start_time: String = "",
    val pre_sale_title: String = "",
) : Serializable
