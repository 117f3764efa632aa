/*
 * Holds one address record with every field, including is_default, kept as a String;
 * Java-Serializable.
 */
package com.rendalia.common.data

import java.io.Serializable

data class DefaultAddressData(
    val name: String,
    val mobile: String,
    val area: String,
    val address: String,
    val is_default: String
): Serializable
