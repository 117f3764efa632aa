/*
 * Handles two kinds of push SDK callbacks. A command result with code 10000 and a platform value
 * of 5 registers any missing notification channels among three fixed ones on Android 8 and later.
 * A custom message is parsed from JSON into popup data and shown as a top-sliding popup over the
 * activity the Application currently references. Both paths catch and ignore any exception, so a
 * bad bundle or message quietly stops that path.
 */
package com.rendalia.nok.ui.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.lxj.xpopup.enums.PopupAnimation
import com.rendalia.common.data.msg.MsgPopData
import com.rendalia.common.utils.createGson
import com.rendalia.nok.YbApplication
import com.rendalia.nok.ui.app.dialog.JPushMessagePop
import com.lxj.xpopup.XPopup

class JPushCustomReceiver : JPushMessageReceiver() {

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage?) {
        super.onCommandResult(context, cmdMessage)

        // Other command codes, a null message or a null extra bundle leave the channels as they
        // are.
        if (cmdMessage?.cmd == 10000) {
            cmdMessage.extra?.let { bundle ->
                try {
                    val platform = bundle.getInt("platform")
                    // Notification channels exist only from API 26 (Android O), so older versions
                    // skip the whole block.
                    if (platform == 5 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Missing channels are collected here and registered in one call at the
                        // end.
                        val channels = arrayListOf<NotificationChannel>()
                        // 通知渠道的id
                        var id = "profit"
                        // 用户可以看到的通知渠道的名字.
                        var name: CharSequence = "收益通知"
                        // 用户可以看到的通知渠道的描述
                        var description = "用于接收订单金额收益提醒。"
                        // A channel is built only when its id is not yet registered, so an
                        // existing channel, with any settings the user changed, is left as it is.
                        if (notificationManager.getNotificationChannel(id) == null) {
                            var importance = NotificationManager.IMPORTANCE_HIGH //重要性
                            var mChannel = NotificationChannel(id, name, importance)
                            mChannel.description = description
                            channels.add(mChannel)
                        }

                        // The same three variables are reused for each channel; each block reads
                        // them right after they are set.
                        id = "subscribe"
                        name = "订阅通知"
                        description = "用于接收订阅消息。"
                        if (notificationManager.getNotificationChannel(id) == null) {
                            val importance = NotificationManager.IMPORTANCE_HIGH //重要性
                            val mChannel = NotificationChannel(id, name, importance)
                            mChannel.description = description
                            channels.add(mChannel)
                        }

                        id = "marketing"
                        name = "运营消息"
                        description = "用于接收运营活动消息。"
                        if (notificationManager.getNotificationChannel(id) == null) {
                            val importance = NotificationManager.IMPORTANCE_HIGH //重要性
                            val mChannel = NotificationChannel(id, name, importance)
                            mChannel.description = description
                            channels.add(mChannel)
                        }

                        // If all three channels already exist, nothing is registered.
                        if (channels.isNotEmpty()) {
                            notificationManager.createNotificationChannels(channels)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onMessage(context: Context?, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)

        // A popup needs a current activity; if no activity is referenced, the message is dropped.
        // A receiver's context is not the Application itself, so the Application is asked for.
        val application = context?.applicationContext as? YbApplication
        application?.let { app ->
            app.getActivityRef()?.get()?.let { currentActivity ->
                try {
                    // A message that is not valid JSON for MsgPopData throws here and is swallowed
                    // by the catch, so no popup shows.
                    val popData = createGson().fromJson(
                        customMessage.message, MsgPopData::class.java
                    )
                    // No shadow and touch-through keep the activity underneath usable, an outside
                    // touch does not dismiss the popup, and it is destroyed once dismissed.
                    JPushMessagePop(currentActivity).apply {
                        setInfo(popData)
                    }.let<JPushMessagePop, Unit> { popView ->
                        XPopup.Builder(currentActivity)
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(false)
                            .dismissOnTouchOutside(false)
                            .isTouchThrough(true)
                            .popupAnimation(PopupAnimation.TranslateFromTop)
                            .asCustom(popView)
                            .show()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
