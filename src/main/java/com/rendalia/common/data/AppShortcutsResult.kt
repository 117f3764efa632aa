/*
 * ApiResult subclass whose only added field is a nullable AppShortcutsData under data.
 */
package com.rendalia.common.data

import api.ApiResult

data class AppShortcutsResult(
    val data: AppShortcutsData?
) : ApiResult()
