package com.rendalia.nok.ui.me.activity.team;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.AppHarness;
import app.AppRunner;

import com.rendalia.nok.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/** My fans (job 112), from the Me tab's 我的粉丝. */
@RunWith(AppRunner.class)
public class MyTeamTest {

    static AppHarness myTeam() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.click("我的");
        app.click("我的粉丝");
        app.activity(MyTeamActivity.class);
        return app;
    }

    @Test
    public void viewMyFansSummaryAndList() {
        AppHarness app = myTeam();
        // the server's store: users 2 and 3 were invited by user 1, user 2 has authorised
        app.waitFor("the fans count 2", () -> "2".equals(((TextView) app.find(R.id.tvFansCount)).getText().toString()));
        app.waitFor("the authorised count 1", () -> "1".equals(((TextView) app.find(R.id.tvAuth)).getText().toString()));
    }

    @Test
    public void searchMyFansByName() {
        AppHarness app = myTeam();
        app.click(R.id.llSearch);
        app.activity(MyTeamSearchActivity.class);
        app.type(R.id.etSearch, "小红");
        app.click(R.id.tvSearch);
        app.find("小红");
        assertEquals(false, app.has("阿明"));
    }
}
