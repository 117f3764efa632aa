package com.rendalia.common.data.item

import android.os.Parcelable

import com.andy.wang.multitype_annotations.CellType

import kotlinx.parcelize.Parcelize

/*
图片url	image_url	Y	string	线上帮助页面底部图片
*/
@CellType(10014)
@Parcelize
data class HolderBean10014(
    val image_url: String? = "",
) : BaseHolderBean(), Parcelable
