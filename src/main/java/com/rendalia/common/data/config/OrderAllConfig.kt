/*
 * Serializable wrapper whose only field, a mutable search page config, defaults to null.
 */
package com.rendalia.common.data.config

import java.io.Serializable

data class OrderAllConfig(
    var search_page_config: OrderSearchPageConfig? = null,
) : Serializable
