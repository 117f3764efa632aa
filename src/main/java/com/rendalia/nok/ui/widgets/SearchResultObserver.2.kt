package com.rendalia.nok.ui.widgets

import android.content.BroadcastReceiver
import android.content.Context
import com.rendalia.common.data.AppWidgetSearchResult
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Bridges the Single to the widget and releases the goAsync result on both outcomes.
 */
class SearchResultObserver(
    private val pendingResult: BroadcastReceiver.PendingResult,
    private val widget: AppWidgetForSearch,
    private val context: Context,
    private val appWidgetIds: IntArray
) : SingleObserver<AppWidgetSearchResult> {
    override fun onSubscribe(d: Disposable) {}

    /**
     * The widget is updated before finish() so the broadcast stays alive while views are applied.
     */
    override fun onSuccess(t: AppWidgetSearchResult) {
        AppWidgetForSearch.refreshWidget(widget, context, t, appWidgetIds)
        pendingResult.finish()
    }

    /**
     * On error the widget is left unchanged. Only the async result is released.
     */
    override fun onError(e: Throwable) {
        pendingResult.finish()
    }
}
