/*
 * Serializable holder for a nullable list of widget entries.
 */
package com.rendalia.common.data

import java.io.Serializable

data class AppWidgetActivityData(
    var list: List<AppWidgetData>?
) : Serializable
