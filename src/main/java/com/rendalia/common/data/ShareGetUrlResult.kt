package com.rendalia.common.data

import e6.a_2

/**
 * data is nullable, so a response may arrive without any payload.
 */
data class ShareGetUrlResult(
    val data: OptionChild?,
) : a_2()
