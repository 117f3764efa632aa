package com.rendalia.nok.ui.share

/**
 * isSelected is mutable and defaults to true, so entries start selected.
 */
data class CopyLinkBean(
    val title: String,
    val link: String,
    var isSelected: Boolean = true,
)
