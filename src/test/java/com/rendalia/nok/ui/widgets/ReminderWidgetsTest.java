package com.rendalia.nok.ui.widgets;

import static com.rendalia.nok.ui.widgets.WidgetsTest.only;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import app.AppHarness;
import app.AppRunner;

import backend.StoreRows;

import com.google.gson.JsonObject;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.product.ProductDetailsActivity;
import com.rendalia.nok.ui.search.Rows;
import com.rendalia.nok.ui.widgets.WidgetsTest.ProviderUpdates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The activity-reminder and hot-goods widgets. A class of its own: their pictures load late and could
 * reach a widget of the same number in the next test.
 */
@RunWith(AppRunner.class)
public class ReminderWidgetsTest {

    @Test
    @Config(shadows = ProviderUpdates.class)
    public void theActivityAndHotGoodsWidgetsShowTheServersRows() {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true);
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.meTab();
        app.click("设置");
        app.click("快捷组件");
        app.activity(AppWidgetsManageActivity.class);
        // the server's activity reminder, with its content; the hot goods of the newest five 每日爆款 posts
        place(app, R.id.btActivity, AppWidgetForActivity.class, "今日签到\n", "领金币\n", "去签到\n");
        place(app, R.id.btMaterial, AppWidgetForMaterial.class, "今日爆款\n", "夏季新款碎花连衣裙 法式收腰长裙\n", "奶茶两杯券 全天可用\n");
    }

    @Test
    @Config(shadows = ProviderUpdates.class)
    public void aHotGoodsRowTappedAfterARefreshOpensTheGoodsItShows() {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true);
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.meTab();
        app.click("设置");
        app.click("快捷组件");
        app.activity(AppWidgetsManageActivity.class);
        place(app, R.id.btMaterial, AppWidgetForMaterial.class, "夏季新款碎花连衣裙 法式收腰长裙\n");
        // a newer 每日爆款 post, of the T-shirt, heads the widget's rows at its next refresh
        JsonObject post = new JsonObject();
        post.addProperty("kind", "faddish");
        post.addProperty("goods_ids", ",102,");
        post.addProperty("time", "2999-01-01 00:00:00");
        StoreRows.add("materials", post);
        View widget = place(app, 0, AppWidgetForMaterial.class, "纯棉短袖T恤女 宽松百搭上衣\n");
        widget.findViewById(R.id.ll1).performClick();
        app.activity(ProductDetailsActivity.class);
        app.find("【推荐理由】纯棉短袖T恤女 宽松百搭上衣，券后仅需49元，已售12800件。");
    }

    /**
     * Adds the widget from its button (none: placed before); the launcher places it and asks it for its views, which
     * then show these rows. Returns the widget's views.
     */
    private static View place(AppHarness app, int button, Class<?> provider, String... rows) {
        Application context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (button != 0) {
            app.click(button);
        }
        ComponentName widget = new ComponentName(context, provider);
        int[] ids = manager.getAppWidgetIds(widget);
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(widget).setData(only(widget))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        app.waitFor("the rows of " + provider.getSimpleName(), () -> {
            android.view.View view = shadowOf(manager).getViewFor(ids[0]);
            String shown = view == null ? "" : Rows.texts(view);
            return java.util.Arrays.stream(rows).allMatch(shown::contains);
        });
        return shadowOf(manager).getViewFor(ids[0]);
    }
}
