/*
 * Handles a failed cost request by showing ￥0 in the same funType-selected label that
 * CostResultConsumer fills on success, so the chosen layout still shows a value.
 */
package com.rendalia.nok.ui.me.activity

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(
    private val funType: String,
    private val activity: TixianActivity
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        when (funType) {
            "1" -> activity.binding.layoutTypeOne.tvCostValue.text = "￥0"
            "3" -> activity.binding.layoutTypeThree.tvCost.text = "￥0"
            "4" -> activity.binding.layoutTypeFour.tvCost.text = "￥0"
            else -> activity.binding.layoutTypeOther.tvCost.text = "￥0"
        }
    }
}
