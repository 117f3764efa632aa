/*
 * Pairs two nullable BonusData records, one under list and one under income.
 */
package com.rendalia.common.data.me

data class BonusDataList(
    val list: BonusData?,
    val income: BonusData?
)
