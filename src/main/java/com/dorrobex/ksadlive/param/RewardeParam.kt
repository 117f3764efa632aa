/*
 * Reads the reward-video request options from the module context once, at construction. posId is
 * null when absent and showDirection defaults to 0.
 */
package com.dorrobex.ksadlive.param

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext

class RewardeParam(uzModuleContext: UZModuleContext) {
    val posId = uzModuleContext.optString("posId",null)
    val userID =  uzModuleContext.optString("userID")
    val rewardName =  uzModuleContext.optString("rewardName")
    val rewardAmount =  uzModuleContext.optInt("rewardAmount")
    val extra =  uzModuleContext.optString("extra")
    val showDirection = uzModuleContext.optInt("showDirection", 0)
}
