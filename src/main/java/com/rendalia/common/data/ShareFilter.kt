/*
 * Models a filter as a parcelable tree node whose child_rows hold groups, each group holding
 * selectable options. selected and selectedTitle recompute the picked options and a short label on
 * every read, so isSelected and iType must already be set on the leaves.
 */
package com.rendalia.common.data

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareFilter(
    var id: String? = "",
    var type: String? = "",
    var title: String? = "",
    var icon: String? = "",
    var tips: String? = "",
    var access_time: Long? = 0,
    var show_tip: String? = "0",
    var child_rows: MutableList<ShareFilter>? = mutableListOf(),
    var is_multi: String? = "",
    var search_config: SearchConfig? = null,
    var column_count: String? = "",
    var isSelected: Boolean = false,
    var isHistory: Boolean = false,
) : Parcelable, MultiItemEntity {

    // Item type for the multi-type adapter; not parceled and not part of equality
    var iType: Int = 1

    /**
     * selected counts only entries whose iType is 2.
     */
    override val itemType: Int get() = iType

    /**
     * Looks exactly two levels down, skipping groups whose child_rows is null, and builds a new
     * list on each read.
     */
    val selected: MutableList<ShareFilter> get() {
        return mutableListOf<ShareFilter>().apply {
            this@ShareFilter.child_rows?.forEach { parent ->
                parent.child_rows?.let {filters ->
                    val result = filters.filter { child ->
                        child.isSelected && child.itemType == 2
                    }
                    addAll(result)
                }
            }
        }
    }

    val selectedTitle: String? get() {
        val titles = selected.map {
            it.title
        }.joinToString("/")

        // Labels over five characters keep their first four plus "..", so "Red/Blue" becomes
        // "Red/.."; with nothing selected the result is an empty string.
        return if (titles.isNotEmpty() && titles.length > 5) {
            "${titles.substring(0,4)}.."
        } else {
            titles
        }
    }
}
