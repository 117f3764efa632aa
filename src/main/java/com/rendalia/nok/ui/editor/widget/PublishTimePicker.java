/*
 * Linkage wheel picker for choosing a publish time on wheels supplied by DateTimeLinkageProvider.
 * initData styles the buttons, title and wheels, and preselects today at the current hour and
 * minute. onInit saves the global DialogConfig dialog style and sets it to 0 while the picker is
 * open. onDismiss writes the saved value back, so the two calls must pair up for other dialogs to
 * keep their style.
 */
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
        setBackgroundColor(Color.WHITE);
        cancelView.setText("取消");
        cancelView.setTextSize(16);
        // The colours are ARGB ints with a 0xFF alpha, so they are fully opaque.
        cancelView.setTextColor(0xFF7749FF);
        okView.setTextColor(0xFF7749FF);
        okView.setText("确定");
        okView.setTextSize(16);

        titleView.setTextColor(0xFF333333);
        titleView.setText("发布时间");
        titleView.setTextSize(16);

        wheelLayout.setData(new DateTimeLinkageProvider());
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // %02d pads to two digits, so at 9:05 the defaults passed are 今天, 09时 and 05分.
        wheelLayout.setDefaultValue("今天",
                String.format(Locale.getDefault(), "%02d时", hour),
                String.format(Locale.getDefault(), "%02d分", minute));
        wheelLayout.setAtmosphericEnabled(true);
        // Shows three rows at a time on wheels that stop at their ends rather than wrapping.
        wheelLayout.setVisibleItemCount(3);
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorEnabled(false);
        wheelLayout.setTextColor(0xFF999999);
        wheelLayout.setSelectedTextColor(0xFF7749FF);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setCurvedEnabled(false);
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
