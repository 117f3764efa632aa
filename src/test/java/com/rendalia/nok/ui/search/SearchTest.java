package com.rendalia.nok.ui.search;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import app.AppHarness;
import app.AppRunner;

import backend.ServerSays;
import backend.StoreRows;

import com.google.gson.JsonObject;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.activity.HomeSearchGuideActivity;
import com.tencent.mmkv.MMKV;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Goods search from the home tab's search bar: the search page, its results and its history. */
@RunWith(AppRunner.class)
public class SearchTest {

    /** The search page ({@link #toSearchPage}), its widget offer declined. */
    public static AppHarness toSearch() {
        AppHarness app = toSearchPage();
        app.click("取消");
        return app;
    }

    /** Logged in, the home tab's search bar (the first time through the search guide) opens the search page, which offers its home-screen widget. */
    public static AppHarness toSearchPage() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.click(R.id.llHomeSearch);
        if (app.activity() instanceof HomeSearchGuideActivity) {
            app.click(R.id.ivLeft); // 跳过
            app.pass(600); // the bar takes one tap per 500 ms
            app.click(R.id.llHomeSearch);
        }
        app.activity(SearchActivity.class);
        app.find("桌面快捷入口");
        return app;
    }

    @Test
    public void searchAKeywordThenFindItInTheHistory() {
        JsonObject earlier = new JsonObject();
        earlier.addProperty("keyword", "蓝牙耳机");
        StoreRows.add("searches", earlier);
        AppHarness app = toSearch();
        app.waitFor("the hot searches of goods/searchads", () -> Rows.texts(app.find(R.id.recyclerHot)).contains("连衣裙"));
        // the bar on top, the keywords searched before rotating in its field as its hint, then the platform tabs, then the hot searches
        Rect field = onScreen(app.find(R.id.etSearch)), tabs = onScreen(app.find(R.id.tabIndicator));
        assertTrue(field.contains(onScreen(app.find("蓝牙耳机"))));
        assertTrue(onScreen(app.find("搜索")).bottom <= tabs.top && field.bottom <= tabs.top && tabs.bottom <= onScreen(app.find("热门搜索")).top);
        app.type(R.id.etSearch, "机械键盘");
        app.click("搜索");
        app.activity(SearchResultActivity.class);
        app.waitFor("the keyboard found", () -> Rows.texts(app.find(R.id.recyclerView)).contains("机械键盘 青轴 104键 RGB"));
        assertTrue(Rows.of("searches").contains("\"keyword\":\"机械键盘\""));
        app.back();
        app.activity(SearchActivity.class);
        assertTrue(Rows.texts(app.find(R.id.tagHistory)).contains("机械键盘"));
    }

    @Test
    public void aKeywordJustSearchedShowsBesideAnOldHistoryLongerThanTheCap() {
        AppHarness app = toSearch();
        // 20 searches kept in the shared store before histories were per user; the page shows 15
        Set<String> old = new LinkedHashSet<>();
        for (int i = 1; i <= 20; i++) {
            old.add("旧搜索" + i);
        }
        MMKV.defaultMMKV().encode("search_history", old);
        app.type(R.id.etSearch, "机械键盘");
        app.click("搜索");
        app.activity(SearchResultActivity.class);
        app.back();
        app.activity(SearchActivity.class);
        assertTrue(Rows.texts(app.find(R.id.tagHistory)).contains("机械键盘"));
    }

    @Test
    public void typingSuggestsGoodsAndATapSearchesTheSuggestion() {
        AppHarness app = toSearch();
        app.type(R.id.etSearch, "键盘");
        app.click("机械键盘 青轴 104键 RGB");
        app.activity(SearchResultActivity.class);
        assertTrue(Rows.of("searches").contains("\"keyword\":\"机械键盘 青轴 104键 RGB\""));
        app.waitFor("the keyboard found", () -> Rows.texts(app.find(R.id.recyclerView)).contains("机械键盘 青轴 104键 RGB"));
    }

    @Test
    public void theAiSwitchShowsOneModeAtATime() {
        // the server offers AI search: the page has its switch
        ServerSays.alter("/api/goods/searchads", d -> d.addProperty("ai_search_url", AppHarness.backend().url() + "/ai"));
        AppHarness app = toSearch();
        View hot = app.find(R.id.recyclerHot);
        app.waitFor("the hot searches", () -> Rows.texts(hot).contains("连衣裙"));
        app.click("AI搜索");
        app.waitFor("the normal mode's hot searches hidden", () -> !hot.isShown());
        app.pass(600); // the switch takes one tap per 500 ms
        app.click("AI搜索");
        app.waitFor("the hot searches back", hot::isShown);
    }

    private static Rect onScreen(View view) {
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        return r;
    }

    /** Searches a keyword from the search page and returns on its results. */
    public static AppHarness search(String keyword) {
        AppHarness app = toSearch();
        app.type(R.id.etSearch, keyword);
        app.click("搜索");
        app.activity(SearchResultActivity.class);
        return app;
    }
}
