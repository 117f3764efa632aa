package com.rendalia.common.data

import java.io.Serializable

/**
 * @Package: com.rendalia.common.data
 */
data class MaterialQuanIndexData(
    var banner: List<BannerData>?,
    var superior_data: List<MaterialQuanItem>?,
    var bottom_data: List<MaterialQuanItem>?,
    val foot_button: FootButton?,
    @Transient
    var should_switch: Boolean
) : Serializable
