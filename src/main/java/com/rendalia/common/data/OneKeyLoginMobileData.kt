package com.rendalia.common.data

/**
 * 一键登录换取手机号接口的 data；调用方只判断有无。
 */
class OneKeyLoginMobileData
