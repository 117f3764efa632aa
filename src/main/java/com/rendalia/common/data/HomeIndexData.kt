/*
 * Aggregates holder rows, a string-keyed HomeAdBean map, search hints, dialog data and a request
 * token.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.BaseHolderBean

import api.ApiResult

import java.io.Serializable

/**
 * Every field defaults to null, allowing construction with no arguments.
 */
class HomeIndexData(
    var list: List<BaseHolderBean>? = null,
    var sale_ad: Map<String, HomeAdBean>? = null,
    var search_hints: List<String>? = null,
    var dialog_data: HomeDialogData? = null,
    var request_token: String? = null,
) : ApiResult(), Serializable
