/*
 * Home-screen widget provider that shows the first activity reminder returned by the server. On
 * update, and only after compliance is accepted, it calls goAsync and runs fetchResult on the io
 * scheduler, which makes a blocking form POST and parses the JSON. ResultObserver then runs on the
 * main thread: on success it applies the result through forwardUpdate → updateViews, and in both
 * outcomes it finishes the pending broadcast. updateViews builds RemoteViews that show either a
 * placeholder or an active-reminder look, attaches a deep-link PendingIntent that carries the
 * redirect data as JSON, and pushes the views to every instance of this provider.
 */
package com.rendalia.nok.ui.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import app.appinfo.AppInfoCache
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.rendalia.common.data.AppWidgetActivityResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.nok.R
import com.rendalia.nok.ui.app.ParseDeepLinkActivity
import events.AppWidgetEnabledEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import scheduler.SchedulerProvider
import com.bumptech.glide.request.target.AppWidgetTarget

/**
 * 桌面组件-活动提醒
 */
class AppWidgetForActivity : AppWidgetProvider() {

    companion object {
        /**
         * Lets the observer call the instance method updateViews on the widget it was constructed
         * with.
         */
        fun forwardUpdate(
            widget: AppWidgetForActivity,
            context: Context,
            result: AppWidgetActivityResult,
            appWidgetIds: IntArray
        ) {
            widget.updateViews(context, result, appWidgetIds)
        }

        /**
         * Runs on the subscribing thread. A null body, a JSON parse failure and a network
         * exception all end in onError with a bare RuntimeException, so the observer still
         * finishes the broadcast.
         */
        fun fetchResult(emitter: SingleEmitter<AppWidgetActivityResult>) {
            val result = try {
                ApiClient.instance.service.postForm(
                    "/api/activity/getDesktopComponentActivityReminder",
                    mapOf()
                ).execute()
                    .body()?.string()?.let {
                        createGson().fromJson(
                            it,
                            AppWidgetActivityResult::class.java
                        )
                    }
            } catch (e: Exception) {
                null
            }

            if (result != null) {
                emitter.onSuccess(result)
            } else {
                emitter.onError(RuntimeException())
            }
        }
    }

    fun updateViews(
        context: Context,
        result: AppWidgetActivityResult,
        appWidgetIds: IntArray
    ) {
        val views = RemoteViews(context.packageName, R.layout.layout_app_widget_activity)
        // Only the first list entry is used; missing data, an empty list, an empty id or the id
        // "0" all select the placeholder branch.
        val id = result.data?.list?.getOrNull(0)?.id
        // 有活动时加载圆角活动图并显示活动内容
        if (id.isNullOrEmpty() || id == "0") {
            // The placeholder look uses a static background, the default subtitle and dark title
            // text.
            views.setImageViewResource(R.id.iv2, R.drawable.bg_app_widget_activity2)
            views.setViewVisibility(R.id.tvSubTitle2, View.GONE)
            views.setViewVisibility(R.id.tvSubTitle, View.VISIBLE)
            views.setTextColor(R.id.tvTitle, Color.parseColor("#333333"))
        } else {
            // The 18 dp value is converted to pixels before it is passed to RoundedCorners.
            Glide
                .with(context)
                .asBitmap()
                .load(R.drawable.img_app_widget_activity)
                .override(600)
                .transform(RoundedCorners(dpToPxInt(18)))
                .into(AppWidgetTarget(context, R.id.iv2, views, *appWidgetIds))
            // Glide loads the rounded image asynchronously, and AppWidgetTarget sends its own
            // update for these ids once the bitmap is ready; these visibility and text changes are
            // pushed sooner by updateAppWidget below.
            views.setViewVisibility(R.id.tvSubTitle2, View.VISIBLE)
            views.setViewVisibility(R.id.tvSubTitle, View.GONE)
            views.setTextViewText(R.id.tvSubTitle2, "${result.data?.list?.getOrNull(0)?.content}")
            views.setTextColor(R.id.tvTitle, Color.WHITE)
        }

        // Title and button text are overwritten only when present; otherwise the layout's own text
        // stays.
        result.data?.list?.getOrNull(0)?.title?.let { views.setTextViewText(R.id.tvTitle, "$it") }
        result.data?.list?.getOrNull(0)?.btn_text?.let { views.setTextViewText(R.id.tvSure, "$it") }

        val intent = Intent(context, ParseDeepLinkActivity::class.java)
        // Gson turns a null redirect_data into the text "null"; if serialization throws, an empty
        // string is sent instead.
        val appwidgetData = try {
            createGson().toJson(result.data?.list?.getOrNull(0)?.redirect_data)
        } catch (e: Exception) {
            ""
        }
        intent.putExtra("appwidget_data", appwidgetData)

        // Request code 0 together with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces
        // its extras on each update, so a tap always carries the latest redirect data.
        val pendingIntent = PendingIntent.getActivity(
            context, 0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        views.setOnClickPendingIntent(R.id.activityLayout, pendingIntent)

        // Updates by ComponentName, so every instance of this provider gets the same views, not
        // only the ids passed in.
        AppWidgetManager.getInstance(context).apply {
            updateAppWidget(
                ComponentName(context, AppWidgetForActivity::class.java),
                views
            )
        }
    }

    override fun onEnabled(context: Context) {
        EventBus.getDefault().post(AppWidgetEnabledEvent())
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Before compliance is accepted, no network call is made and the widget keeps whatever it
        // last showed.
        if (!AppInfoCache.isComplianceAccepted()) return
        // 调用goAsync()，并且完成任务之后调用finish
        val result = goAsync()
        Single
            .create<AppWidgetActivityResult> {
                fetchResult(it)
            }
            .observeOn(SchedulerProvider.mainThread())
            .subscribeOn(SchedulerProvider.io())
            .subscribe(ResultObserver(result, this, context, appWidgetIds))
    }

    override fun onDisabled(context: Context) {

    }

    class ResultObserver(
        val result: BroadcastReceiver.PendingResult,
        val widget: AppWidgetForActivity,
        val context: Context,
        val appWidgetIds: IntArray,
    ) : SingleObserver<AppWidgetActivityResult> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onSuccess(t: AppWidgetActivityResult) {
            AppWidgetForActivity.forwardUpdate(widget, context, t, appWidgetIds)
            // Releases the broadcast only after the views have been pushed.
            result.finish()
        }

        override fun onError(e: Throwable) {
            // On failure the widget is left as it was; the broadcast is still released.
            result.finish()
        }

    }


}
