/*
 * Wraps a YbErrorPage as a list item and passes each ContentLoadingStatus on to the page's
 * loading, empty or error display. Any status other than Loading or Empty is shown as an error.
 */
package com.rendalia.common.list

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.list.empty.YbErrorPage

class CommonLoadingPlaceHolder constructor(
    private val errorPage: YbErrorPage,
    private val retryAction: (() -> Unit)? = null
) :
    RecyclerView.ViewHolder(errorPage) {

    init {
        // The button handler is registered once, at construction, and a click does nothing when
        // retryAction is null.
        errorPage.errorPageConfig.setOnButtonClick {
            retryAction?.invoke()
        }
    }

    fun showStatus(contentLoadingStatus: ContentLoadingStatus) {
        when (contentLoadingStatus) {
            ContentLoadingStatus.Loading -> errorPage.showLoading()
            ContentLoadingStatus.Empty -> errorPage.showEmpty()
            else -> errorPage.showError()
        }
    }


}
