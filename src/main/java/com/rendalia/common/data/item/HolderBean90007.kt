/*
 * Parcelable data class for cell type 90007. @Parcelize generates the parcel code, and both
 * nullable titles default to empty.
 */
package com.rendalia.common.data.item

import android.os.Parcelable
import com.andy.wang.multitype_annotations.CellType
import kotlinx.parcelize.Parcelize

@Parcelize
@CellType(90007)
data class HolderBean90007(
  val title: String? = "",
  val sub_title: String? = ""
) : BaseHolderBean(), Parcelable
