/*
 * Carries a nullable list of ProductBean goods and implements Serializable for Java serialization.
 */
package com.rendalia.common.data

import com.rendalia.common.data.item.ProductBean

import java.io.Serializable

data class LinkConvertData(
        val goods: List<ProductBean>?
): Serializable
