/*
 * Handles a failed list request for PublishMineListFragment by toasting the message, showing the
 * error view only after a failed refresh, and ending both refresh and load-more states.
 */
package com.rendalia.nok.ui.baoliao

import io.reactivex.rxjava3.functions.Consumer
import app.clipboard2.ToastUtil

class ErrorConsumer(private val refresh: Boolean, private val fragment: PublishMineListFragment) : Consumer<Throwable> {
                override fun accept(it: Throwable) {
                    ToastUtil.show(it.message)
                    if (refresh) {
                        fragment.binding.contentPage.showError()
                    }
                    fragment.binding.refreshLayout.finishRefresh()
                    fragment.binding.refreshLayout.finishLoadMore()
                }
            }
