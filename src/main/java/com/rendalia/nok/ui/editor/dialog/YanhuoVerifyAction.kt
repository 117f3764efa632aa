/*
 * Bridges VerifyInterceptor to EditorStarterDialog, where a successful check calls goToYanhuo,
 * which then checks publish permission.
 */
package com.rendalia.nok.ui.editor.dialog

import com.rendalia.nok.ui.login.util.validator.VerifyInterceptor

class YanhuoVerifyAction(private val dialog: EditorStarterDialog) : VerifyInterceptor.TargetAction {
    override fun success() {
        dialog.goToYanhuo()
    }

    override fun onFailure(error: String) {

    }
}
