/*
 * Serializable holder whose one field, android, is a nullable AppVersion.
 */
package com.rendalia.common.data

import java.io.Serializable

data class AppUpdateData(
    val android: AppVersion?
) : Serializable
