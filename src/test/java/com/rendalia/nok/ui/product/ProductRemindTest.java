package com.rendalia.nok.ui.product;

import static org.junit.Assert.assertTrue;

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
        assertTrue(HomePopupsTest.drawnContrast(app.find(R.id.tvConfirm)) >= 4.5);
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
