/*
 * Holds a nullable list of strings as a Serializable data payload.
 */
package com.rendalia.common.data

import java.io.Serializable

data class AvatarAssistantData(
     val list: List<String>?
): Serializable
