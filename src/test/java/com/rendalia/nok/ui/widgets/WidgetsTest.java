package com.rendalia.nok.ui.widgets;

import static com.rendalia.nok.ui.login.LoginTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import app.AppHarness;
import app.AppRunner;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.search.Rows;
import com.rendalia.nok.ui.search.SearchTest;
import com.rendalia.nok.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Home-screen widgets: added from the settings. */
@RunWith(AppRunner.class)
public class WidgetsTest {

    /** A provider's update reaches each of its placed widgets, as the platform's service does; Robolectric's drops it. */
    @Implements(AppWidgetManager.class)
    public static class ProviderUpdates extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /**
     * Data that sets an explicit broadcast apart: Robolectric also hands it to every other receiver of its action (the
     * other widgets), which the platform doesn't.
     */
    static Uri only(ComponentName receiver) {
        return Uri.fromParts("widget", receiver.getClassName(), null);
    }

    @Test
    @Config(shadows = ProviderUpdates.class)
    public void addTheSearchWidgetFromTheSettings() {
        Application context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // a launcher that lets apps pin widgets
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.meTab();
        app.click("设置");
        app.activity(SettingsActivity.class);
        app.click("快捷组件");
        app.activity(AppWidgetsManageActivity.class);
        app.click("添加小组件");
        ComponentName search = new ComponentName(context, AppWidgetForSearch.class);
        int[] ids = manager.getAppWidgetIds(search);
        assertEquals(1, ids.length);
        // the launcher placed it: the system enables the provider
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(search));
        toast(app, "添加成功");
        TextView button = app.find(R.id.btSearch);
        assertEquals("组件已添加", button.getText().toString());
        assertFalse(button.isEnabled());
        // the launcher asks the new widget for its views: the server's search box and channels
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(search).setData(only(search))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        app.waitFor("the widget's rows", () -> {
            android.view.View widget = shadowOf(manager).getViewFor(ids[0]);
            String shown = widget == null ? "" : Rows.texts(widget);
            return shown.startsWith("搜索商品，领券更省钱\n") && shown.contains("淘宝\n京东\n拼多多\n唯品会\n美团\n");
        });
    }

    @Test
    public void theSearchPageOffersTheSearchWidget() {
        Application context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        AppHarness app = SearchTest.toSearchPage();
        View title = app.find("添加桌面小组件，一键搜索领取优惠");
        // the headline first, then the subtitle, the preview and the tip, 取消/确定 at the foot
        assertTrue(title.getBottom() <= app.find("桌面快捷入口").getTop() && app.find(R.id.tvTip).getBottom() <= app.find(R.id.tvSure).getTop());
        app.click(R.id.tvSure);
        assertEquals(1, manager.getAppWidgetIds(new ComponentName(context, AppWidgetForSearch.class)).length);
    }
}
