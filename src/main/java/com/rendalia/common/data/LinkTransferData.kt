package com.rendalia.common.data

/**
 * Success and failure are separate string flags, so callers check each one.
 */
data class LinkTransferData(
	val content: String = "",  //转链后的口令
	val is_success: String = "", //是否转链成功
	val is_fail: String = "",  //是否转链失败
	val msg: String = ""   //信息提示
)
