/*
 * Pairs nullable user and income data in one plain holder.
 */
package com.rendalia.common.data

data class MeTitleData(
    val user: MeUserData?,
    val income: MeIncomeData?
)
