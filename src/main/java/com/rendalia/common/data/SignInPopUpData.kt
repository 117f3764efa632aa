/*
 * Sign-in popup text; every field, even has_popup and coin, is a non-null String.
 */
package com.rendalia.common.data

import java.io.Serializable

data class SignInPopUpData(
    val has_popup: String,
    val title: String,
    val content: String,
    val coin: String,
) : Serializable
