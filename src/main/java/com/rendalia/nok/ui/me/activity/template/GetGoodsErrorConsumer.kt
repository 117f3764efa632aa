package com.rendalia.nok.ui.me.activity.template

import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

/**
 * 提取商品失败：提示原因，弹窗保持打开以便重试。
 */
class GetGoodsErrorConsumer(private val activity: TemplateEditorActivity) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        activity.hideProgressView()
        ToastUtil.show(t.message)
    }
}
