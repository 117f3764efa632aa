/*
 * Holds an extra entry's insert position, name, icon resource and Boolean-returning click
 * callback.
 */
package com.rendalia.nok.ui.share.shareaction

import java.io.Serializable

data class ExtItem(val insertPosition: Int, val name: String, val iconRes: Int, val onClick: () -> Boolean) :
    Serializable
