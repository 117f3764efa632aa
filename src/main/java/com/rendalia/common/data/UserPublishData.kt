/*
 * Holds has_publish_pass as a nullable string rather than a boolean.
 */
package com.rendalia.common.data

data class UserPublishData(
    val has_publish_pass:String?
)
