package com.rendalia.nok.ui.widgets

import android.content.BroadcastReceiver
import android.content.Context

import com.rendalia.common.data.AppWidgetSearchResult

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * This observer owns the PendingResult from goAsync() and finishes it once, on either outcome.
 * It serves both widgets: the material widget and the search widget, one per constructor.
 */
class SearchResultObserver private constructor(
    private val result: BroadcastReceiver.PendingResult,
    private val material: AppWidgetForMaterial?,
    private val search: AppWidgetForSearch?,
    private val context: Context,
    private val ids: IntArray
) : SingleObserver<AppWidgetSearchResult> {

    constructor(
        result: BroadcastReceiver.PendingResult,
        material: AppWidgetForMaterial,
        context: Context,
        ids: IntArray
    ) : this(result, material, null, context, ids)

    constructor(
        pendingResult: BroadcastReceiver.PendingResult,
        widget: AppWidgetForSearch,
        context: Context,
        appWidgetIds: IntArray
    ) : this(pendingResult, null, widget, context, appWidgetIds)

    override fun onSubscribe(d: Disposable) {
        // Not using
    }

    override fun onSuccess(t: AppWidgetSearchResult) = with(AppWidgetForMaterial) {
        material?.applyResult(context, t, ids)
        // The search widget is updated before finish() too.
        search?.let { AppWidgetForSearch.refreshWidget(it, context, t, ids) }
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
