/*
 * Drives the withdraw page and its binding forms through the app harness against a seeded backend
 * store, then checks the rows the server wrote. Most tests enter through withdraw(), which returns
 * only once the 推广收益 balance has loaded, so amounts typed afterwards are not wiped. Tests that
 * should skip the server's 1011 answer first mark user 1 as real-name certified in the store.
 * Card, Alipay and ID binding read the SMS code the backend stored, taking only one newer than the
 * code held before the tap. Each request made here is read from the user's withdrawals after the
 * row already in the store, so the first one sits at index 1.
 */
package com.rendalia.nok.ui.me;

import static com.rendalia.nok.ui.me.EarningsTest.shows;
import static com.rendalia.nok.ui.me.MePageTest.later;
import static com.rendalia.nok.ui.me.MePageTest.me;
import static com.rendalia.nok.ui.me.MePageTest.waitForToast;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.AppHarness;
import app.AppRunner;
import backend.StoreRows;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.baoliao.BaoliaoTest;
import com.rendalia.nok.ui.app.RendaLiaAuthBackActivity;
import com.rendalia.nok.ui.me.activity.TixianActivity;
import com.rendalia.nok.ui.msg.MsgTest;
import com.rendalia.nok.ui.settings.TiXianBindingActivity;

/** Withdrawing my earnings from the Me tab's withdraw entry, and the Alipay auth return. */
@RunWith(AppRunner.class)
public class WithdrawTest {

    /**
     * Opens the withdraw page as the seeded user 1 from the Me tab and waits for its balance to
     * read 26.43.
     */
    static AppHarness withdraw() {
        AppHarness app = me();
        app.click("提现");
        app.activity(TixianActivity.class);
        // the balances' load empties the amount fields: typed amounts wait for it
        shows(app, R.id.tvJine, "26.43");
        return app;
    }

    @Test
    public void withdrawToMyBankCardPayingItsFee() {
        // Marks user 1 as certified so the withdrawal goes through rather than being answered with
        // 1011.
        StoreRows.set("1", "real_auth_status", "1");
        JsonObject card = new JsonObject();
        card.addProperty("user_id", "1");
        card.addProperty("pay_type", "2");
        card.addProperty("real_name", "王小悦");
        card.addProperty("card_no", "6222020000001234");
        card.addProperty("bank_name", "中国工商银行");
        // Binds a bank card to user 1 with pay_type 2, the same pay_type the withdrawal row is
        // then expected to carry.
        StoreRows.add("pay_cards", card);
        AppHarness app = withdraw();
        app.click("银行卡");
        app.find("6222020000001234");
        // cards pay 1%, at least 1 yuan
        app.type(R.id.etCardJine, "20");
        // 1% of 20 is 0.20, which is under the 1 yuan floor, so the fee shown is ￥1.00.
        shows(app, R.id.etCardShouxufei, "￥1.00");
        app.click("确认提现");
        app.find("提现申请已提交");
        // Index 1 is this test's request; amount and fee are stored with two decimals, 20.00 and
        // 1.00.
        JsonObject w = StoreRows.mine("withdrawals").get(1);
        assertEquals("20.00", StoreRows.str(w, "amount"));
        assertEquals("1.00", StoreRows.str(w, "cost_amount"));
        assertEquals("2", StoreRows.str(w, "pay_type"));
    }

    @Test
    public void anyUserMayWithdrawToABankCard() {
        // A second seeded user, logged in without the helper, who has no card bound.
        AppHarness app = AppHarness.startToMain().login("13800000002");
        app.meTab();
        app.click("提现");
        app.activity(TixianActivity.class);
        app.click("银行卡");
        app.find(R.id.etCardAccount);
        // no card bound: 确认提现 asks for the name, in the words of the field's hint
        app.find("[请填写真实姓名]");
        app.click("确认提现");
        waitForToast(app, "请填写真实姓名");
    }

    @Test
    public void bindMyBankCardWithAnSmsCode() {
        AppHarness app = withdraw();
        app.click("银行卡");
        app.click(R.id.etCardAccount);
        app.activity(TiXianBindingActivity.class);
        app.type(R.id.etCardRealName, "王小悦");
        app.type(R.id.etCardShenFen, "110101199001011234");
        app.type(R.id.etBackId, "6217001234567890");
        shows(app, R.id.etBankName, "中国建设银行");
        // The code held before the tap is kept so the wait below accepts only a newly sent one; an
        // earlier test's code would otherwise pass at once.
        String earlier = AppHarness.backend().smsCode("13800000001");
        app.click("获取验证码");
        String[] code = new String[1];
        // The one-slot array lets the lambda hand the code it read back to the test.
        app.waitFor("the SMS code", () -> (code[0] = AppHarness.backend().smsCode("13800000001")) != null && !code[0].equals(earlier));
        app.type(R.id.etCardVerification, code[0]);
        app.click("下一步");
        waitForToast(app, "绑定成功");
        app.activity(TixianActivity.class);
        // Looks for the new card among user 1's cards with pay_type 2; get(0) throws if the
        // binding wrote none.
        List<JsonObject> cards = StoreRows.rows("pay_cards", c -> "1".equals(StoreRows.str(c, "user_id")) && "2".equals(StoreRows.str(c, "pay_type")));
        assertEquals("6217001234567890", StoreRows.str(cards.get(0), "card_no"));
        assertEquals("中国建设银行", StoreRows.str(cards.get(0), "bank_name"));
    }

    @Test
    public void aNewCardTheBankLookupCantReadKeepsNoEarlierBankName() {
        AppHarness app = withdraw();
        app.click("银行卡");
        app.click(R.id.etCardAccount);
        app.activity(TiXianBindingActivity.class);
        app.type(R.id.etBackId, "6217001234567890");
        shows(app, R.id.etBankName, "中国建设银行");
        // A number the lookup cannot read must empty the bank name rather than leave 中国建设银行 from
        // the card typed before.
        app.type(R.id.etBackId, "6999001234567890");
        shows(app, R.id.etBankName, "");
    }

    @Test
    public void bindingAlipayWithTheAccountLeftEmptyAsksForIt() {
        AppHarness app = withdraw();
        app.click(R.id.etZfbAccount);
        app.activity(TiXianBindingActivity.class);
        app.find("支付宝账号：");
        shows(app, R.id.etZfbAccount, "13800000001"); // the form loads the bound account; cleared after it
        // Clearing only after the loaded account shows keeps the load from filling the field again
        // after it was emptied.
        app.type(R.id.etZfbAccount, "");
        app.click("下一步");
        waitForToast(app, "请填写支付宝账号");
    }

    @Test
    public void bindMyIdCardWhenTheServerAsksBeforeAWithdrawal() {
        AppHarness app = withdraw();
        // the seeded Alipay account
        app.find("13800000001");
        // Typed after withdraw() has waited, so the balance load cannot empty it.
        app.type(R.id.etZfbJine, "5");
        app.click("确认提现");
        // not yet real-name certified: the server answers 1011
        app.find(R.id.etCard);
        // each label right over its field
        BaoliaoTest.over(app, "验证码", R.id.etCode);
        BaoliaoTest.over(app, "真实姓名", R.id.etName);
        BaoliaoTest.over(app, "身份证号", R.id.etCard);
        app.type(R.id.etName, "王小悦");
        app.type(R.id.etCard, "11010119900101123X");
        String earlier = AppHarness.backend().smsCode("13800000001");
        app.click("获取验证码");
        String[] code = new String[1];
        app.waitFor("the SMS code", () -> (code[0] = AppHarness.backend().smsCode("13800000001")) != null && !code[0].equals(earlier));
        // the button counts down to the next send, a second a step
        app.find("重新获取(59)");
        app.type(R.id.etCode, code[0]);
        app.click("提交");
        waitForToast(app, "提交成功");
        // Submitting the form sets user 1 as certified in the store, so the repeated 确认提现 below no
        // longer meets 1011.
        assertEquals("1", StoreRows.str(StoreRows.userById("1"), "real_auth_status"));
        later(app).click("确认提现");
        app.find("提现申请已提交");
        assertEquals("5.00", StoreRows.str(StoreRows.mine("withdrawals").get(1), "amount"));
    }

    @Test
    public void withdrawingActivityRewardsChecksAndTakesThatBalance() {
        StoreRows.set("1", "real_auth_status", "1");
        AppHarness app = withdraw();
        shows(app, R.id.tvJine, "26.43"); // 推广收益: settled commissions less the 10.00 withdrawn
        app.find("[可提现推广收益 26.43 元，活动奖励 5.00 元]"); // the amount's hint names each balance the page switches between
        app.click("活动奖励");
        shows(app, R.id.tvJine, "5.00");
        // 6 is over the 5.00 balance and is refused; 5 equals it and goes through, so an amount
        // equal to the balance is allowed.
        app.type(R.id.etZfbJine, "6");
        app.click("确认提现");
        waitForToast(app, "可提现余额不足");
        app.type(R.id.etZfbJine, "5");
        later(app).click("确认提现");
        app.find("提现申请已提交");
        assertEquals("2", StoreRows.str(StoreRows.mine("withdrawals").get(1), "type"));
        // taken from 活动奖励 alone
        app.click("确定");
        app.click("提现");
        app.activity(TixianActivity.class);
        // Reopening the page shows 推广收益 still at 26.43, while 活动奖励 has fallen from 5.00 to 0.00.
        shows(app, R.id.tvJine, "26.43");
        app.click("活动奖励");
        shows(app, R.id.tvJine, "0.00");
        // 全部提现 takes 推广收益 as the page shows it (a fan's share 1.788 paid as 1.79)
        app.click("推广收益");
        shows(app, R.id.tvJine, "26.43");
        app.click("全部提现");
        later(app).click("确认提现");
        app.find("提现申请已提交");
        // Index 2 is the second request made here, after the 5.00 one at index 1.
        assertEquals("26.43", StoreRows.str(StoreRows.mine("withdrawals").get(2), "amount"));
    }

    @Test
    public void alipayAuthReturnShowsTheRealNameState() {
        // Reaches the auth return page through a native page link, the route a message link takes.
        AppHarness app = MsgTest.pageLink("{\"link_type\":\"native\",\"sub_type\":\"alipay_auth_back\"}");
        app.activity(RendaLiaAuthBackActivity.class);
        app.find("实名认证未完成");
        app.find("请在 设置-实名认证 中填写身份信息完成认证");
    }
}
