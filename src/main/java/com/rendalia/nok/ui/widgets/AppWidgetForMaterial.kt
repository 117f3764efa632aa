/*
 * Drives a home-screen widget that shows recommended goods: each update posts to a recommendation
 * endpoint, parses the reply and draws it. onUpdate keeps the broadcast alive with goAsync, runs
 * fetchSearchResult on an IO scheduler and hands the outcome to a SearchResultObserver, which
 * calls applyResult and then finishes the pending result. renderWidget builds a single
 * RemoteViews, shows five tappable rows when the list holds at least five entries and a
 * placeholder otherwise, and pushes it to every instance of the provider. Row icons arrive later
 * through Glide targets, which update the widgets again once each bitmap loads.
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

import events.AppWidgetEnabledEvent

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

import org.greenrobot.eventbus.EventBus

import scheduler.SchedulerProvider


import com.bumptech.glide.request.target.AppWidgetTarget

/**
 * Holds no state between broadcasts, so every update starts from a fresh fetch and a freshly built
 * layout.
 */
class AppWidgetForMaterial : AppWidgetProvider() {

    /**
     * Runs when the first instance of this widget is placed; the event goes to the default
     * EventBus so other components can react, and no reply is awaited.
     */
    override fun onEnabled(context: Context) {
        EventBus.getDefault().post(AppWidgetEnabledEvent())
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // goAsync lets the receiver return while the network call runs; the PendingResult must be
        // finished, which SearchResultObserver does in both onSuccess and onError, otherwise the
        // broadcast stays held until the system gives up on it.
        val pendingResult = goAsync()
        // subscribeOn moves the blocking fetch onto the IO scheduler, while observeOn delivers
        // success or error on the main thread, where renderWidget and finish() run.
        Single.create<AppWidgetSearchResult> { fetchSearchResult(it) }
            .observeOn(SchedulerProvider.mainThread())
            .subscribeOn(SchedulerProvider.io())
            .subscribe(SearchResultObserver(pendingResult, this, context, appWidgetIds))
    }

    override fun onDisabled(context: Context) {
        // When the last widget of this class is removed from a host, the onDisabled() method is called by app widget host.
    }

    /**
     *      Fills the widget layout with the search result and pushes it to all widgets of this provider.
     */
    @SuppressLint("WrongConstant")
    fun renderWidget(context: Context, result: AppWidgetSearchResult, ids: IntArray) {
        // One RemoteViews is built per render and serves every instance, since the final update
        // targets the provider's component rather than the given ids.
        val rviewWhole = RemoteViews(context.packageName, R.layout.layout_app_widget_material)
        rviewWhole.run {
            // When sub_name is null the search text keeps whatever the layout or an earlier render
            // left there.
            result.data?.sub_name?.let { setTextViewText(R.id.tvSearch, it) }

            // 设置整体点击事件
            val intent = Intent(context, ParseDeepLinkActivity::class.java)
            // A serialization failure falls back to a fixed extra so a bad redirect payload never
            // stops the rest of the widget from rendering; each row repeats this pattern.
            val redirectData = try {
                createGson().toJson(result.data?.redirect_data)
            } catch (e: Exception) {
                ""
            }

            intent.putExtra(
                "appwidget_data", redirectData
            )
            // Each PendingIntent has its own request code (10017 for the root, 10018 to 10022 for
            // the rows) because PendingIntents that differ only in extras count as the same one;
            // FLAG_UPDATE_CURRENT then swaps in the newest extras on each render.
            setOnClickPendingIntent(
                R.id.rootAppWidgetMaterial,
                PendingIntent.getActivity(
                    context,
                    10017,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            // Elvis binds tighter than the comparison, so this reads (size ?: 0) >= 5: a null list
            // gives 0 and shows the placeholder, three items give 3 and also show it, and seven
            // items show only the first five.
            if (result.data?.list?.size ?: 0 >= 5) {
                setViewVisibility(R.id.tvPlaceHolder, View.GONE)
                setViewVisibility(R.id.ll1, View.VISIBLE)
                setViewVisibility(R.id.ll2, View.VISIBLE)
                setViewVisibility(R.id.ll3, View.VISIBLE)
                setViewVisibility(R.id.ll4, View.VISIBLE)
                setViewVisibility(R.id.ll5, View.VISIBLE)

                // Indices 0 to 4 are always within range here because this branch requires at
                // least five entries.
                setTextViewText(R.id.tv1, result.data?.list?.getOrNull(0)?.name.toString())
                setTextViewText(R.id.tv2, result.data?.list?.getOrNull(1)?.name.toString())
                setTextViewText(R.id.tv3, result.data?.list?.getOrNull(2)?.name.toString())
                setTextViewText(R.id.tv4, result.data?.list?.getOrNull(3)?.name.toString())
                setTextViewText(R.id.tv5, result.data?.list?.getOrNull(4)?.name.toString())

                val redirectData1 = try {
                    createGson().toJson(result.data?.list?.getOrNull(0)?.redirect_data)
                } catch (e: Exception) {
                    ""
                }
                // 设置点击事件
                val intent1 = Intent(context, ParseDeepLinkActivity::class.java)
                // Tapping a row opens ParseDeepLinkActivity with that item's redirect data under
                // the same extra key the root click uses.
                intent1.putExtra(
                    "appwidget_data", redirectData1
                )
                setOnClickPendingIntent(
                    R.id.ll1,
                    PendingIntent.getActivity(
                        context,
                        10018,
                        intent1,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )

                val redirectData2 = try {
                    createGson().toJson(result.data?.list?.getOrNull(1)?.redirect_data)
                } catch (e: Exception) {
                    ""
                }

                // 设置点击事件
                val intent2 = Intent(context, ParseDeepLinkActivity::class.java)
                intent2.putExtra(
                    "appwidget_data", redirectData2
                )
                setOnClickPendingIntent(
                    R.id.ll2,
                    PendingIntent.getActivity(
                        context,
                        10019,
                        intent2,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )

                val redirectData3 = try {
                    createGson().toJson(result.data?.list?.getOrNull(2)?.redirect_data)
                } catch (e: Exception) {
                    ""
                }

                // 设置点击事件
                val intent3 = Intent(context, ParseDeepLinkActivity::class.java)
                intent3.putExtra(
                    "appwidget_data", redirectData3
                )
                setOnClickPendingIntent(
                    R.id.ll3,
                    PendingIntent.getActivity(
                        context,
                        10020,
                        intent3,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )

                val redirectData4 = try {
                    createGson().toJson(result.data?.list?.getOrNull(3)?.redirect_data)
                } catch (e: Exception) {
                    ""
                }


                // 设置点击事件
                val intent4 = Intent(context, ParseDeepLinkActivity::class.java)
                intent4.putExtra(
                    "appwidget_data", redirectData4
                )
                setOnClickPendingIntent(
                    R.id.ll4,
                    PendingIntent.getActivity(
                        context,
                        10021,
                        intent4,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )

                val redirectData5 = try {
                    createGson().toJson(result.data?.list?.getOrNull(4)?.redirect_data)
                } catch (e: Exception) {
                    ""
                }


                // 设置点击事件
                val intent5 = Intent(context, ParseDeepLinkActivity::class.java)
                intent5.putExtra(
                    "appwidget_data", redirectData5
                )
                setOnClickPendingIntent(
                    R.id.ll5,
                    PendingIntent.getActivity(
                        context,
                        10022,
                        intent5,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )

                // Glide loads each icon asynchronously, scaled to 200 by 200 pixels;
                // AppWidgetTarget then sets the bitmap on its view in this same RemoteViews and
                // pushes it to the given ids, so icons appear after the text update below.
                Glide.with(context).asBitmap().load(result.data?.list?.getOrNull(0)?.icon_url).override(200)
                    .into(AppWidgetTarget(context, R.id.iv1, this, *ids))

                Glide.with(context).asBitmap().load(result.data?.list?.getOrNull(1)?.icon_url).override(200)
                    .into(AppWidgetTarget(context, R.id.iv2, this, *ids))

                Glide.with(context).asBitmap().load(result.data?.list?.getOrNull(2)?.icon_url).override(200)
                    .into(AppWidgetTarget(context, R.id.iv3, this, *ids))

                Glide.with(context).asBitmap().load(result.data?.list?.getOrNull(3)?.icon_url).override(200)
                    .into(AppWidgetTarget(context, R.id.iv4, this, *ids))

                Glide.with(context).asBitmap().load(result.data?.list?.getOrNull(4)?.icon_url).override(200)
                    .into(AppWidgetTarget(context, R.id.iv5, this, *ids))

            } else {
                // With fewer than five items every row is hidden and only the placeholder shows,
                // so row click targets cannot be tapped.
                setViewVisibility(R.id.tvPlaceHolder, View.VISIBLE)
                setViewVisibility(R.id.ll1, View.GONE)
                setViewVisibility(R.id.ll2, View.GONE)
                setViewVisibility(R.id.ll3, View.GONE)
                setViewVisibility(R.id.ll4, View.GONE)
                setViewVisibility(R.id.ll5, View.GONE)
            }

        }
        // refresh all
        with(AppWidgetManager.getInstance(context)) {
            // Updating by ComponentName replaces the views of every instance of this provider, not
            // only the ids passed to onUpdate.
            updateAppWidget(ComponentName(context, AppWidgetForMaterial::class.java), rviewWhole)
        }
    }

    companion object {

        /**
         * Declared as an extension inside the companion, so callers need the companion in scope,
         * as SearchResultObserver has through with(AppWidgetForMaterial); it only forwards to
         * renderWidget.
         */
        fun AppWidgetForMaterial.applyResult(
            context: Context, searchResult: AppWidgetSearchResult, appWidgetIds: IntArray
        ) {
            renderWidget(context, searchResult, appWidgetIds)
        }

        /**
         * Blocks on execute() in whatever thread subscribes; onUpdate subscribes it on the IO
         * scheduler, so from there it stays off the main thread.
         */
        private fun fetchSearchResult(emitter: SingleEmitter<AppWidgetSearchResult>) {
            val result = try {
                // Posts an empty form to the recommendation endpoint and reads the raw body as a
                // string before parsing it with the shared Gson setup.
                ApiClient.instance.service.postForm(
                    "/api/share/getDesktopComponentGoodsRecommend", emptyMap()
                ).execute().body()?.string()?.let {
                    createGson().fromJson(
                        it, AppWidgetSearchResult::class.java
                    )
                }
            } catch (e: Exception) {
                // Any network, IO or parse exception collapses into null, which the next line
                // turns into an error.
                null
            }
            // A null body, an unparseable body or a thrown exception all end in onError, so the
            // observer just finishes the broadcast and the widget keeps its previous content.
            result?.also { searchResult -> emitter.onSuccess(searchResult) } ?: emitter.onError(RuntimeException())
        }
    }
}
