/*
 * Writes the cost from a CostResult into the TixianActivity cost label chosen by funType, with a
 * yuan sign in front; any funType other than 1, 3 or 4 uses the fallback layout.
 */
package com.rendalia.nok.ui.me.activity

import com.rendalia.common.data.CostResult
import io.reactivex.rxjava3.functions.Consumer

class CostResultConsumer(
    private val funType: String,
    private val activity: TixianActivity
) : Consumer<CostResult> {

    override fun accept(t: CostResult) {
        val cost = t.data?.cost
        when (funType) {
            "1" -> activity.binding.layoutTypeOne.tvCostValue.text = "￥$cost"
            "3" -> activity.binding.layoutTypeThree.tvCost.text = "￥$cost"
            "4" -> activity.binding.layoutTypeFour.tvCost.text = "￥$cost"
            else -> activity.binding.layoutTypeOther.tvCost.text = "￥$cost"
        }
    }
}
