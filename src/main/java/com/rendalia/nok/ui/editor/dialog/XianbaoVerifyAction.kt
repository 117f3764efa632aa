/*
 * Bridges VerifyInterceptor to EditorStarterDialog, where a successful check calls goToXianbao on
 * the dialog it wraps.
 */
package com.rendalia.nok.ui.editor.dialog

import com.rendalia.nok.ui.login.util.validator.VerifyInterceptor

class XianbaoVerifyAction(private val dialog: EditorStarterDialog) : VerifyInterceptor.TargetAction {
    override fun success() {
        dialog.goToXianbao()
    }

    override fun onFailure(error: String) {

    }
}
