package com.rendalia.nok.ui.widgets

import android.content.BroadcastReceiver
import android.content.Context

import com.rendalia.common.data.AppWidgetSearchResult

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * This observer owns the PendingResult from goAsync() and finishes it once, on either outcome.
 */
class SearchResultObserver(
    private val result: BroadcastReceiver.PendingResult,
    private val material: AppWidgetForMaterial,
    private val context: Context,
    private val ids: IntArray
) : SingleObserver<AppWidgetSearchResult> {

    override fun onSubscribe(d: Disposable) {
        // Not using
    }

    override fun onSuccess(t: AppWidgetSearchResult) = with(AppWidgetForMaterial) {
        material.applyResult(context, t, ids)
        // finish() runs after rendering starts, so the broadcast is held open until the views have
        // been pushed.
        result.finish()
    }

    /**
     * On failure nothing is rendered, but the broadcast still has to be released.
     */
    override fun onError(e: Throwable) {
        result.finish()
    }
}
