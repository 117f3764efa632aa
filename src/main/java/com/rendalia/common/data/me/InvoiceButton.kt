/*
 * Holds a button label, empty by default, and optional redirect data.
 */
package com.rendalia.common.data.me

import com.rendalia.common.data.RedirectData

data class InvoiceButton(
    val button_name: String = "",
    val redirect_data: RedirectData? = null,
)
