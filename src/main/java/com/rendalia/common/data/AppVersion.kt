package com.rendalia.common.data

import java.io.Serializable

/**
 * All fields are non-null strings; enforce holds the text y or n, not a boolean.
 */
data class AppVersion(
    val update: String, //是否更新
    val version: String, //新版本号
    val time: String, //更新时间
    val updateTip: String, //提示信息
    val enforce: String, //是否强制更新 y 是 n 否
    val source: String, //1：应用宝、华为、要******* 商店不提示更新 2: 去更新app
    val isStoreChannel: String //1:华为渠道 2:***** 渠道 3:应用宝 ok渠道
) : Serializable
