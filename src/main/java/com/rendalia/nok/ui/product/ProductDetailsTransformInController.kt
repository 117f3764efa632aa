package com.rendalia.nok.ui.product

import androidx.fragment.app.FragmentActivity
import com.rendalia.common.view.dialog.dialogcontroller.DialogControllerUtils
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayManager
import com.rendalia.common.view.dialog.dialogcontroller.IDialogController

/**
 * Shows the product page's first-visit guide (around the price-drop remind icon) through the dialog
 * controller as a transform, at once. The guide closes itself after 5 s; the slot is handed back
 * as soon as it is up, so queued dialogs are not held back by it.
 */
class ProductDetailsTransformInController(private val activity: ProductDetailsActivity) : IDialogController {

    override fun onDisplay(currentActivity: FragmentActivity?) {
        if (!activity.isFinishing) {
            activity.showGuide()
        }
        onDialogClosed()
    }

    override fun onForceTerminated() {
    }

    override fun getPriority(): DialogDisplayManager.Priority = DialogDisplayManager.Priority.LOW

    override fun getDialogName(): String = "product_detail_guide"

    override fun isTransformDialog(): Boolean = true

    override fun dismiss() {
        onDialogClosed()
    }

    override fun onDialogClosed() {
        DialogControllerUtils.notifyDialogClosed(this)
    }
}
