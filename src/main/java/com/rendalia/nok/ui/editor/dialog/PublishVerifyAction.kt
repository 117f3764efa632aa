/*
 * Bridges VerifyInterceptor to EditorStarterDialog, where a successful check calls goToPublish on
 * the dialog it wraps.
 */
package com.rendalia.nok.ui.editor.dialog

import com.rendalia.nok.ui.login.util.validator.VerifyInterceptor

class PublishVerifyAction(private val dialog: EditorStarterDialog) : VerifyInterceptor.TargetAction {
    override fun success() {
        dialog.goToPublish()
    }

    override fun onFailure(error: String) {

    }
}
