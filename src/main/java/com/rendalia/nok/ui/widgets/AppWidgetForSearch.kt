/*
 * A home-screen widget provider that fetches a category listing from the server and draws it as a
 * search bar plus five tappable icon rows. onUpdate calls goAsync, then wraps the blocking fetch
 * in an RxJava Single that subscribes on the IO scheduler and is observed on
 * SchedulerProvider.computation(). The outcome goes to SearchResultObserver along with the pending
 * broadcast result, this provider and the widget ids. updateWidget builds a fresh RemoteViews,
 * attaches deep-link PendingIntents that carry redirect data as JSON, starts Glide icon loads into
 * the same views, and pushes the layout to every instance of this provider.
 */
package com.rendalia.nok.ui.widgets

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.rendalia.common.data.AppWidgetSearchResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.createGson
import com.rendalia.nok.R
import com.rendalia.nok.ui.app.ParseDeepLinkActivity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import org.greenrobot.eventbus.EventBus
import scheduler.SchedulerProvider
import com.bumptech.glide.request.target.AppWidgetTarget
import events.AppWidgetEnabledEvent

class AppWidgetForSearch : AppWidgetProvider() {

    /**
     * Android calls this when the first instance of the widget is placed, so the event is posted
     * once per enable cycle rather than on every update.
     */
    override fun onEnabled(context: Context) {
        EventBus.getDefault().post(AppWidgetEnabledEvent())
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // goAsync keeps the broadcast alive after onUpdate returns, so the network call can finish
        // on another thread. The returned PendingResult is handed to the observer rather than
        // being finished here.
        val pendingResult = goAsync()

        // Single.create defers the fetch until subscribe. subscribeOn puts the blocking
        // fetchSearchResult call on an IO thread wherever it appears in the chain, and observeOn
        // moves delivery to the computation scheduler.
        Single.create<AppWidgetSearchResult> { emitter ->
            fetchSearchResult(emitter)
        }.observeOn(SchedulerProvider.computation())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe(SearchResultObserver(pendingResult, this, context, appWidgetIds))
    }

    /**
     * Rebuilds the whole layout for each result. Missing row names become the text "null" through
     * toString().
     */
    @SuppressLint("WrongConstant")
    fun updateWidget(context: Context, result: AppWidgetSearchResult, appWidgetIds: IntArray) {
        // Each call inflates a blank layout, so nothing from an earlier update survives unless it
        // is set again below.
        val views = RemoteViews(context.packageName, R.layout.layout_app_widget_search)
        // When data or sub_name is null, tvSearch keeps whatever text the layout defines.
        result.data?.sub_name?.let { views.setTextViewText(R.id.tvSearch, it) }

        val intentSearch = Intent(context, ParseDeepLinkActivity::class.java)
        // If serialization throws, the exception is swallowed and the extra stays an empty string.
        var jsonString = ""
        try {
            jsonString = createGson().toJson(result.data?.redirect_data)
        } catch (_: Exception) {
        }
        intentSearch.putExtra("appwidget_data", jsonString)
        // Intents that differ only in extras compare as equal. The separate request codes 10011 to
        // 10016 therefore keep the six PendingIntents apart, so FLAG_UPDATE_CURRENT on one row
        // does not overwrite the extras of another.
        views.setOnClickPendingIntent(R.id.rootAppWidgetSearch, PendingIntent.getActivity(context, 10011, intentSearch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

        // A null data or child_rows gives size 0. For example, 4 rows show only the placeholder,
        // while 7 rows show the first five and drop the rest.
        val size = result.data?.child_rows?.size ?: 0
        // The rows are shown as a full set of five or not at all. They are never partly filled.
        if (size < 5) {
            views.setViewVisibility(R.id.tvPlaceHolder, View.VISIBLE)
            views.setViewVisibility(R.id.ll1, View.GONE)
            views.setViewVisibility(R.id.ll2, View.GONE)
            views.setViewVisibility(R.id.ll3, View.GONE)
            views.setViewVisibility(R.id.ll4, View.GONE)
            views.setViewVisibility(R.id.ll5, View.GONE)
        } else {
            views.setViewVisibility(R.id.tvPlaceHolder, View.GONE)
            views.setViewVisibility(R.id.ll1, View.VISIBLE)
            views.setViewVisibility(R.id.ll2, View.VISIBLE)
            views.setViewVisibility(R.id.ll3, View.VISIBLE)
            views.setViewVisibility(R.id.ll4, View.VISIBLE)
            views.setViewVisibility(R.id.ll5, View.VISIBLE)
            views.setTextViewText(R.id.tv1, result.data?.child_rows?.getOrNull(0)?.name.toString())
            views.setTextViewText(R.id.tv2, result.data?.child_rows?.getOrNull(1)?.name.toString())
            views.setTextViewText(R.id.tv3, result.data?.child_rows?.getOrNull(2)?.name.toString())
            views.setTextViewText(R.id.tv4, result.data?.child_rows?.getOrNull(3)?.name.toString())
            views.setTextViewText(R.id.tv5, result.data?.child_rows?.getOrNull(4)?.name.toString())

            // Each of the five rows repeats this pattern: serialize that row's redirect_data,
            // attach it as the extra, and bind it to the row container with its own request code.
            val intent1 = Intent(context, ParseDeepLinkActivity::class.java)
            var jsonString1 = ""
            try {
                jsonString1 = createGson().toJson(result.data?.child_rows?.getOrNull(0)?.redirect_data)
            } catch (_: Exception) {
            }
            intent1.putExtra("appwidget_data", jsonString1)
            views.setOnClickPendingIntent(R.id.ll1, PendingIntent.getActivity(context, 10012, intent1, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

            val intent2 = Intent(context, ParseDeepLinkActivity::class.java)
            var jsonString2 = ""
            try {
                jsonString2 = createGson().toJson(result.data?.child_rows?.getOrNull(1)?.redirect_data)
            } catch (_: Exception) {
            }
            intent2.putExtra("appwidget_data", jsonString2)
            views.setOnClickPendingIntent(R.id.ll2, PendingIntent.getActivity(context, 10013, intent2, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

            val intent3 = Intent(context, ParseDeepLinkActivity::class.java)
            var jsonString3 = ""
            try {
                jsonString3 = createGson().toJson(result.data?.child_rows?.getOrNull(2)?.redirect_data)
            } catch (_: Exception) {
            }
            intent3.putExtra("appwidget_data", jsonString3)
            views.setOnClickPendingIntent(R.id.ll3, PendingIntent.getActivity(context, 10014, intent3, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

            val intent4 = Intent(context, ParseDeepLinkActivity::class.java)
            var jsonString4 = ""
            try {
                jsonString4 = createGson().toJson(result.data?.child_rows?.getOrNull(3)?.redirect_data)
            } catch (_: Exception) {
            }
            intent4.putExtra("appwidget_data", jsonString4)
            views.setOnClickPendingIntent(R.id.ll4, PendingIntent.getActivity(context, 10015, intent4, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

            val intent5 = Intent(context, ParseDeepLinkActivity::class.java)
            var jsonString5 = ""
            try {
                jsonString5 = createGson().toJson(result.data?.child_rows?.getOrNull(4)?.redirect_data)
            } catch (_: Exception) {
            }
            intent5.putExtra("appwidget_data", jsonString5)
            views.setOnClickPendingIntent(R.id.ll5, PendingIntent.getActivity(context, 10016, intent5, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))


            // AppWidgetTarget applies the bitmap to iv1 in these views and updates the given ids
            // when the load finishes, which can be after the updateAppWidget call below.
            // override(200) keeps the decoded bitmap small, since the RemoteViews carrying it is
            // sent to another process.
            Glide.with(context).asBitmap().load(result.data?.child_rows?.getOrNull(0)?.icon_url).override(200)
                .into(
                    AppWidgetTarget(
                        context,
                        R.id.iv1,
                        views,
                        *appWidgetIds
                    )
                )
            Glide.with(context).asBitmap().load(result.data?.child_rows?.getOrNull(1)?.icon_url).override(200)
                .into(
                    AppWidgetTarget(
                        context,
                        R.id.iv2,
                        views,
                        *appWidgetIds
                    )
                )
            Glide.with(context).asBitmap().load(result.data?.child_rows?.getOrNull(2)?.icon_url).override(200)
                .into(
                    AppWidgetTarget(
                        context,
                        R.id.iv3,
                        views,
                        *appWidgetIds
                    )
                )
            Glide.with(context).asBitmap().load(result.data?.child_rows?.getOrNull(3)?.icon_url).override(200)
                .into(
                    AppWidgetTarget(
                        context,
                        R.id.iv4,
                        views,
                        *appWidgetIds
                    )
                )
            Glide.with(context).asBitmap().load(result.data?.child_rows?.getOrNull(4)?.icon_url).override(200)
                .into(
                    AppWidgetTarget(
                        context,
                        R.id.iv5,
                        views,
                        *appWidgetIds
                    )
                )
        }
        // The update targets every instance of this provider through its ComponentName, whereas
        // the icon targets update only appWidgetIds.
        AppWidgetManager.getInstance(context)
            .updateAppWidget(ComponentName(context, AppWidgetForSearch::class.java), views)
    }

    override fun onDisabled(context: Context) {
    }

    companion object {
        /**
         * Delegates straight to the given provider instance, so callers holding the widget object
         * can redraw it with an already fetched result.
         */
        fun refreshWidget(widget: AppWidgetForSearch, context: Context, result: AppWidgetSearchResult, appWidgetIds: IntArray) {
            widget.updateWidget(context, result, appWidgetIds)
        }

        /**
         * The Retrofit-style execute() call blocks the calling thread. In onUpdate it runs on the
         * IO scheduler through subscribeOn.
         */
        fun fetchSearchResult(emitter: SingleEmitter<AppWidgetSearchResult>) {
            var searchResult: AppWidgetSearchResult? = null
            try {
                val result =
                    ApiClient.instance.service.postForm(
                        "/api/system/getMediaClassList",
                        mapOf("class_id" to "140", "with_class" to "1")
                    ).execute()
                // A null body passes null to Gson, which returns null, and that case then takes
                // the error branch below.
                searchResult = createGson().fromJson(result.body()?.string(), AppWidgetSearchResult::class.java)
            } catch (_: Exception) {
            }
            // Network failures, parse errors and empty bodies all end in the same bare
            // RuntimeException. The original cause is not passed to the subscriber.
            if (null != searchResult) {
                emitter.onSuccess(searchResult)
            } else {
                emitter.onError(RuntimeException())
            }
        }
    }
}
