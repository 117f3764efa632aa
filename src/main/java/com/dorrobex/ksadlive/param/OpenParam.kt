package com.dorrobex.ksadlive.param

import android.widget.RelativeLayout
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext

class OpenParam(uzModuleContext: UZModuleContext) {
    /**
     * Position and size of the inserted ad view; w and h fall back to MATCH_PARENT, fixed to true.
     */
    val x = uzModuleContext.optInt("x", 0)
    val y = uzModuleContext.optInt("y", 0)
    val w = uzModuleContext.optInt("w", RelativeLayout.LayoutParams.MATCH_PARENT)
    val h = uzModuleContext.optInt("h", RelativeLayout.LayoutParams.MATCH_PARENT)
    val fixedOn: String? = uzModuleContext.optString("fixedOn")
    val fixed = uzModuleContext.optBoolean("fixed", true)
}
