/*
 * Gson-mapped inner push extras carrying the optional redirect target.
 */
package com.rendalia.nok.ui.app

import androidx.annotation.Keep
import com.rendalia.common.data.RedirectData

@Keep
data class JMessageExtras(val redirect_data: RedirectData?)
