/*
 * Holds six income figures as non-null strings rather than numeric types.
 */
package com.rendalia.common.data

data class MeIncomeData(
    val bonus: String,
    val total_bonus: String,
    val today_income: String,
    val this_month_income: String,
    val last_month_income: String,
    val last_month_income_js: String
)
