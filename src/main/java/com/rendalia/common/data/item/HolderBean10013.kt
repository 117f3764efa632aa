package com.rendalia.common.data.item

import android.os.Parcelable

import com.andy.wang.multitype_annotations.CellType

import kotlinx.parcelize.Parcelize

/*
标题	title	Y	string	（选填）
*/
@CellType(10013)
@Parcelize
data class HolderBean10013(
    val title: String? = "",
) : BaseHolderBean(), Parcelable
