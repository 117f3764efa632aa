package com.rendalia.common.data

import e6.a_2

/**
 * data may be null; check it before reading url or poster_url.
 */
data class UxianShareResult(
    val data: UxianShareData?,
) : a_2()
