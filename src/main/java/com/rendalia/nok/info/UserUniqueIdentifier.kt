/*
 * Holds three nullable identifier strings that are kept from code shrinking.
 */
package com.rendalia.nok.info

import androidx.annotation.Keep

@Keep
data class UserUniqueIdentifier(
    var oaid: String? = null,
    var androidid: String? = null,
    var uuid: String? = null
)
