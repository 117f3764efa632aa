/*
 * Checks the native screens that Me-tab menu entries open, seeding store rows first and reading
 * the store afterwards where the screen submits something. me() is called after seeding so the
 * first load of each list includes the new rows. baoliao() adds posts owned by user 1, the account
 * me() logs in as. The other tests confirm what the app sent through baoliao_reminds,
 * baoliao_searches and the user's company object.
 */
package com.rendalia.nok.ui.me;

import static com.rendalia.nok.ui.me.MePageTest.later;
import static com.rendalia.nok.ui.me.MePageTest.me;
import static com.rendalia.nok.ui.me.MePageTest.waitForToast;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.AppHarness;
import app.AppRunner;
import backend.StoreRows;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.baoliao.BaoliaoMineActivity;
import com.rendalia.nok.ui.baoliao.BaoliaoRemindActivity;
import com.rendalia.nok.ui.baoliao.BaoliaoSearchActivity;
import com.rendalia.nok.ui.baoliao.BaoliaoSearchResultActivity;
import com.rendalia.nok.ui.baoliao.XianbaoTest;
import com.rendalia.nok.ui.settings.CorporateCertificationActivity;

/** Screens the server's Me-tab menu links to natively: 我的爆料, 预告提醒, 爆料搜索, 企业认证. */
@RunWith(AppRunner.class)
public class MeServerLinksTest {

    /**
     * audit_status is stored as the given string, unchanged, so each test picks the tab its row
     * should land on.
     */
    static void baoliao(String title, String status) {
        JsonObject x = new JsonObject();
        x.addProperty("user_id", "1");
        x.addProperty("title", title);
        x.addProperty("audit_status", status);
        StoreRows.add("baoliao", x);
    }

    @Test
    public void myBaoliaoByReviewState() {
        // Status "1" is expected on the page's opening tab and "3" under 未通过.
        baoliao("保温杯 待审", "1");
        baoliao("旧款拖鞋 未过", "3");
        AppHarness app = me();
        app.click("我的爆料");
        app.activity(BaoliaoMineActivity.class);
        app.find("保温杯 待审");
        app.click("已发布");
        // This title is not seeded by this test, so it comes from rows the store already holds.
        app.find("机械键盘 券后249");
        // later() keeps this tab tap from being swallowed by the 500 ms repeat guard.
        later(app).click("未通过");
        app.find("旧款拖鞋 未过");
    }

    @Test
    public void remindMeOfAComingSale() {
        AppHarness app = me();
        app.click("预告提醒");
        app.activity(BaoliaoRemindActivity.class);
        app.find("未开始");
        app.find("纸品大促 整点开抢");
        app.click("提醒我");
        waitForToast(app, "添加成功");
        // Counting by user and baoliao_id b3 makes a doubled add fail the expected single row.
        assertEquals(1, StoreRows.rows("baoliao_reminds", a -> "1".equals(StoreRows.str(a, "user_id")) && "b3".equals(StoreRows.str(a, "baoliao_id"))).size());
        app.back();
        // Reopening the page reloads the list, so 取消提醒 shows the server now reports the reminder
        // as set.
        later(app).click("预告提醒");
        app.activity(BaoliaoRemindActivity.class);
        app.find("取消提醒");
    }

    @Test
    public void searchBaoliaoFromAHotWord() {
        JsonObject s = new JsonObject();
        s.addProperty("keyword", "连衣裙");
        // One seeded row makes 连衣裙 a hot word; tapping it stores a second row, hence the count of
        // 2 below.
        StoreRows.add("baoliao_searches", s);
        AppHarness app = me();
        app.click("爆料搜索");
        app.activity(BaoliaoSearchActivity.class);
        app.click("连衣裙");
        app.activity(BaoliaoSearchResultActivity.class);
        app.find("碎花连衣裙 券后99");
        assertEquals(2, StoreRows.rows("baoliao_searches", x -> "连衣裙".equals(StoreRows.str(x, "keyword"))).size());
        // searched again from the results, 搜索 beside the field while two cards show
        app.type("连衣裙", "券后").click("搜索");
        // 券后 is in both cards' titles, so both must show.
        app.find("机械键盘 券后249");
        app.find("碎花连衣裙 券后99");
        app.type("券后", "键盘").pass(600).click("搜索"); // 搜索 takes one tap in 500 ms
        // A wait rather than an immediate check, because the old cards stay until the new results
        // arrive.
        app.waitFor("only the keyboard", () -> !app.has("碎花连衣裙 券后99"));
    }

    @Test
    public void certifyMyCompany() {
        AppHarness app = me();
        app.click("企业认证");
        app.activity(CorporateCertificationActivity.class);
        app.click("上传营业执照");
        XianbaoTest.pickImage(app);
        CorporateCertificationActivity page = app.activity(CorporateCertificationActivity.class);
        // The form's fields show only once the licence upload finishes, so typing comes after this
        // wait.
        app.waitFor("the licence uploaded", () -> page.findViewById(R.id.groupContent).getVisibility() == View.VISIBLE);
        app.type("[请填写公司名称]", "悦享商贸有限公司");
        app.type("[请填写执照号码]", "91310000MA1K000001");
        app.type("[请填写法人姓名]", "林悦");
        app.type("[请填写地址信息]", "上海市浦东新区1号");
        app.click(R.id.cbProtocol);
        // 提交认证 asks for confirmation, which 确认 accepts before the request goes out.
        app.click("提交认证");
        app.click("确认");
        waitForToast(app, "提交成功，请等待审核");
        // The submission is stored as a company object on user 1: credit_code holds the licence
        // number and real_name the company name.
        JsonObject company = StoreRows.userById("1").getAsJsonObject("company");
        assertEquals("91310000MA1K000001", StoreRows.str(company, "credit_code"));
        assertEquals("悦享商贸有限公司", StoreRows.str(company, "real_name"));
    }
}
