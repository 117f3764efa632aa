/*
 * Buffers push events for the JavaScript side until a listener exists. Each of four event kinds
 * (message, notification arrived, opened, removed) has a static callback slot, a send method and a
 * setter. A send method delivers straight to the registered callback or, when none is set, stores
 * the JSON text as a row in that kind's table through DatabaseHelper. The setter stores the
 * callback, then replays every stored row of that kind and deletes it, so events that came before
 * the script registered still reach it. DatabaseHelper.initHelper must have run before any send or
 * setter.
 */
package com.dorrobex.alipush;

import android.util.Log;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlushManagerHolder {

    /**
     * Null until the matching setter runs; the send methods test it to choose between delivering
     * now and storing.
     */
    private static UZModuleContext onMessageJsCallback;
    private static UZModuleContext onNotificationJsCallback;
    private static UZModuleContext onNotificationOpenedJsCallback;
    private static UZModuleContext onNotificationRemovedJsCallback;


    //设置消息回调js
    public static void setOnMessageJsCallback(UZModuleContext module) {
        onMessageJsCallback = module;
        try {
            DatabaseHelper helper = DatabaseHelper.getInstance();
            // Replays in whatever order queryForAll returns; each row is deleted right after its
            // callback, so a later setter call does not deliver it again.
            List<MessageBean> datas = helper.getMessageDao().queryForAll();
            for (MessageBean messageBean : datas) {
                // Stored text that fails to parse is delivered as an empty JSON object rather than
                // skipped.
                JSONObject ret = paraseJSONObject(messageBean.getContent());
                onMessageJsCallback.success(ret, false);

                //回调成功，删除数据
                helper.getMessageDao().delete(messageBean);
                Log.d("MessageJsCallback", messageBean.getMessageid() + ":  " + ret);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    //消息
    public static boolean sendOnMessage(JSONObject ret) {
        //如果未设置js回调
        if (onMessageJsCallback == null) {
            // Returns false both when the event is stored and when storing throws, so false means
            // only "not delivered now".
            try {
                DatabaseHelper helper = DatabaseHelper.getInstance();
                // The first argument is the current time in milliseconds as a decimal string, for
                // example 1234 ms becomes "1234"; the JSON is kept as its toString text.
                MessageBean register = new MessageBean(new Date().getTime() + "", ret.toString());
                helper.getMessageDao().create(register);
                return false;
            } catch (SQLException e) {
                e.printStackTrace();
            }

        } else {
            onMessageJsCallback.success(ret, false);
            return true;
        }
        return false;

    }

    //通知设置回调js
    public static void setOnNotificationJsCallback(UZModuleContext module) {
        onNotificationJsCallback = module;

        try {
            DatabaseHelper helper = DatabaseHelper.getInstance();
            // Same replay-then-delete cycle as for messages, against the notification-arrived
            // table.
            List<MessageAddBean> datas = helper.getMessageAddDao().queryForAll();
            for (MessageAddBean messageBean : datas) {
                JSONObject ret = paraseJSONObject(messageBean.getContent());
                onNotificationJsCallback.success(ret, false);

                //回调成功，删除数据
                helper.getMessageAddDao().delete(messageBean);
                Log.d("NotifiJsCallback", messageBean.getMessageid() + ":  " + ret);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    //通知到达
    public static boolean sendOnNotification(JSONObject ret) {
        // Same deliver-or-store rule as sendOnMessage, using the notification-arrived table.
        if (onNotificationJsCallback == null) {
            try {
                DatabaseHelper helper = DatabaseHelper.getInstance();
                MessageAddBean register = new MessageAddBean(new Date().getTime() + "", ret.toString());
                helper.getMessageAddDao().create(register);
                return false;
            } catch (SQLException e) {
                e.printStackTrace();
            }

        } else {
            onNotificationJsCallback.success(ret, false);
            return true;
        }

        return false;
    }

    //通知设置回调js
    public static void setOnNotificationOpenedJsCallback(UZModuleContext module) {
        onNotificationOpenedJsCallback = module;
        try {
            DatabaseHelper helper = DatabaseHelper.getInstance();
            // Same replay-then-delete cycle, against the notification-opened table.
            List<MessageOpenBean> datas = helper.getMessageOpenDao().queryForAll();
            for (MessageOpenBean messageBean : datas) {
                JSONObject ret = paraseJSONObject(messageBean.getContent());
                onNotificationOpenedJsCallback.success(ret, false);
                //回调成功，删除数据
                helper.getMessageOpenDao().delete(messageBean);
                Log.d("OpenedJsCallback", messageBean.getMessageid() + ":  " + ret);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    //通知点击打开
    public static boolean sendOnNotificationOpened(JSONObject ret) {
        // Same deliver-or-store rule as sendOnMessage, using the notification-opened table.
        if (onNotificationOpenedJsCallback == null) {

            try {
                DatabaseHelper helper = DatabaseHelper.getInstance();
                MessageOpenBean register = new MessageOpenBean(new Date().getTime() + "", ret.toString());
                helper.getMessageOpenDao().create(register);
                return false;
            } catch (SQLException e) {
                e.printStackTrace();
            }

        } else {
            onNotificationOpenedJsCallback.success(ret, false);
            return true;
        }

        return false;

    }


    //通知设置回调js
    public static void setOnNotificationRemovedJsCallback(UZModuleContext module) {
        onNotificationRemovedJsCallback = module;
        try {
            DatabaseHelper helper = DatabaseHelper.getInstance();
            // Same replay-then-delete cycle, against the notification-removed table.
            List<MessageRemoveBean> datas = helper.getMessageRemoveDao().queryForAll();
            for (MessageRemoveBean messageBean : datas) {
                JSONObject ret = paraseJSONObject(messageBean.getContent());
                onNotificationRemovedJsCallback.success(ret, false);

                //回调成功，删除数据
                helper.getMessageRemoveDao().delete(messageBean);
                Log.d("RemovedJsCallback", messageBean.getMessageid() + ":  " + ret);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }


    //通知删除
    public static boolean sendOnNotificationRemoved(JSONObject ret) {
        // Same deliver-or-store rule as sendOnMessage, using the notification-removed table.
        if (onNotificationRemovedJsCallback == null) {
            try {
                DatabaseHelper helper = DatabaseHelper.getInstance();
                MessageRemoveBean register = new MessageRemoveBean(new Date().getTime() + "", ret.toString());
                helper.getMessageRemoveDao().create(register);
                return false;
            } catch (SQLException e) {
                e.printStackTrace();
            }

        } else {
            onNotificationRemovedJsCallback.success(ret, false);
            return true;
        }

        return false;
    }


    /**
     * Returns an empty JSONObject when des is not valid JSON, so callers always get an object to
     * pass on.
     */
    public static JSONObject paraseJSONObject(String des) {
        JSONObject ret = new JSONObject();
        try {
            ret = new JSONObject(des);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
