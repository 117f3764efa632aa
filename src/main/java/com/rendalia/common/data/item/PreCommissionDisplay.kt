/*
 * Carries commission display details as a Serializable value; every field is nullable and defaults
 * to null when unset.
 */
package com.rendalia.common.data.item

import java.io.Serializable

data class PreCommissionDisplay(
    val title: String? = null,
    val commission: String? = null,
    val tips_commission_desc: String? = null,
    val subsidy_detail: List<SubsidyData>? = null,
    val tag_list: List<ProductTag>? = null,
    val desc_list: List<CommissionDesc>? = null
) : Serializable
