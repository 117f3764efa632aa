/*
 * Receives the quick-search response that checkLogin posts after a login. Non-null data replaces
 * the dialog's quickSearchData and rebuilds its view, and errors are ignored.
 */
package com.rendalia.nok.ui.app.dialog

import com.rendalia.common.data.home.QuickSearchResult
import com.rendalia.common.http.ResponseCallback

class QuickSearchCallback(private val dialog: YbAiTranLinkMultiDialog) : ResponseCallback<QuickSearchResult> {
    override fun onSuccess(t: QuickSearchResult) {
        t.data?.let { data ->
            dialog.quickSearchData = data
            dialog.initView()
        }
    }

    override fun onError(errorMessage: String, code: Int) = Unit
}
