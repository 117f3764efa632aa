package com.rendalia.nok.ui.me.activity.template

import app.clipboard2.ToastUtil
import com.rendalia.common.data.template.GoodsDataResult
import com.rendalia.common.view.dialog.YbConfirmDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * 提取商品成功：首次提取（isHead）的结果作为整页内容，之后的提取追加到末尾；有内容才关闭弹窗。
 */
class GetGoodsSuccessConsumer(
    private val activity: TemplateEditorActivity,
    private val isHead: Boolean,
    private val dialog: YbConfirmDialog,
) : Consumer<GoodsDataResult> {
    override fun accept(t: GoodsDataResult) {
        activity.hideProgressView()
        val goods = t.data
        if (goods.isNullOrEmpty()) {
            // Nothing extracted: the dialog stays open so the text can be changed and sent again.
            ToastUtil.show(t.message)
            return
        }
        if (isHead) {
            activity.templateAdapter.setData(goods)
            activity.templateAdapter.reset()
            activity.templateAdapter.pushHistory()
        } else {
            activity.templateAdapter.appendItems(goods)
        }
        dialog.dismissAllowingStateLoss()
    }
}
