package com.rendalia.nok.ui.editor.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelpicker.LinkagePicker;

import java.util.Calendar;
import java.util.Locale;

import picker.time.DateTimeLinkageProvider;

import com.github.gzuliyujiang.dialog.DialogConfig;

/**
 * <p>描述：时间选择器</p>
 */
public class PublishTimePicker extends LinkagePicker {

    /**
     * Holds the DialogConfig dialog style from before onInit. It is 0 until onInit runs, so a
     * dismiss without init restores 0.
     */
    public int previousValue;

    public PublishTimePicker(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void initData() {
        super.initData();
        j(Color.WHITE);
        g.setText("取消");
        g.setTextSize(16);
        g.setTextColor(0xFF7749FF);
        i.setTextColor(0xFF7749FF);
        i.setText("确定");
        i.setTextSize(16);

        h_3.setTextColor(0xFF333333);
        h_3.setText("发布时间");
        h_3.setTextSize(16);

        m.setData(new DateTimeLinkageProvider());
        // Uses the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The default is today at the current time, zero-padded. For example, 9:05 gives "09时" and
        // "05分".
        m.setDefaultValue("今天",
                String.format(Locale.getDefault(), "%02d时", hour),
                String.format(Locale.getDefault(), "%02d分", minute));
        m.setAtmosphericEnabled(true);
        m.setVisibleItemCount(3);
        m.setCyclicEnabled(false);
        m.setIndicatorEnabled(false);
        m.setTextColor(0xFF999999);
        m.setSelectedTextColor(0xFF7749FF);
        m.setCurtainEnabled(false);
        m.setCurvedEnabled(false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Restore the setting saved in onInit
        DialogConfig.setDialogStyle(previousValue);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Remember the current setting and reset it while the picker is shown
        previousValue = DialogConfig.getDialogStyle();
        DialogConfig.setDialogStyle(0);
    }

}
