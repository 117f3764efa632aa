/*
 * Gson-mapped push extra holding the nested n_extras object.
 */
package com.rendalia.nok.ui.app

import androidx.annotation.Keep

@Keep
data class JMessageExtra(val n_extras: JMessageExtras?)
