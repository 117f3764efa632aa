/*
 * Serializable config where auto_track_event_type defaults to 4 and every field may be null.
 */
package com.rendalia.common.data

import java.io.Serializable

data class SensorsConfig(
    val endpoint: String?,
    val auto_track_event_type: Int? = 4,
    val track_events: List<String>?
) : Serializable
