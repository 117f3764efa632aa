/*
 * Holds one home title entry with display fields and optional child row and banner lists;
 * Serializable, and @Keep stops minification from removing it.
 */
package com.rendalia.common.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class HomeTitleData : Serializable {

    val id: String = ""
    val image: String = ""
    var index: Int = 0
    var name: String = ""
    var icon_url: String? = ""
    var type: String = ""
    val child_rows: List<ChildRowXX>? = null
    val banner_list: List<BannerData>? = null
}
