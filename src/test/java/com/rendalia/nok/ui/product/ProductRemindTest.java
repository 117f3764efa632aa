package com.rendalia.nok.ui.product;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import app.AppHarness;
import app.AppRunner;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.HomePopupsTest;
import com.rendalia.nok.ui.search.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The detail's price-drop reminder (ProductRemindDialog). */
@RunWith(AppRunner.class)
public class ProductRemindTest {

    @Test
    public void setThenCancelAPriceDropReminder() {
        AppHarness app = ProductDetailTest.toDetail();
        // the price chart's 提醒我 on goods not among my favourites: a reminder at today's price
        app.click("提醒我");
        app.find("监控中");
        app.waitFor("the chart's reminder", () -> Rows.of("collections").contains("\"subscribe_price\":\"99\""));
        app.click(R.id.ivCutRemind);
        app.type(R.id.etPrice, "80");
        // the sheet is white under its 确定, not the dimmed page
        TextView confirm = app.find(R.id.tvConfirm);
        View sheet = confirm.getRootView();
        Bitmap drawn = Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(), Bitmap.Config.ARGB_8888);
        sheet.draw(new Canvas(drawn));
        int[] at = new int[2];
        confirm.getLocationInWindow(at);
        assertTrue(HomePopupsTest.contrast(confirm.getCurrentTextColor(), drawn.getPixel(at[0] + 1, at[1] + 1)) >= 4.5);
        app.click("确定");
        app.waitFor("the reminder", () -> Rows.of("collections").contains("\"subscribe_price\":\"80\"")
                && Rows.of("collections").contains("\"is_compare_notice\":\"1\""));
        // then cancelled
        app.pass(600);
        app.click(R.id.ivCutRemind);
        app.click("取消");
        app.click("确定");
        app.waitFor("the reminder cancelled", () -> Rows.of("collections").contains("\"is_compare_notice\":\"0\""));
    }
}
