package com.rendalia.nok.ui.share

/**
 * isSelectedState is mutable and defaults to true, so entries start selected.
 */
data class CopyLinkBean(
    val titleValue: String,
    val linkValue: String,
    var isSelectedState: Boolean = true,
)
