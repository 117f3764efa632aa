/*
 * Pairs two required values of the same Direct type, named direct and indirect.
 */
package com.rendalia.common.data

data class TeamAnalyseData(
    val direct: Direct,
    val indirect: Direct
)
