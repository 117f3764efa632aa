package com.rendalia.nok.ui.msg;

import static com.rendalia.nok.ui.login.LoginTest.toast;
import static org.junit.Assert.assertEquals;

import app.AppHarness;
import app.AppRunner;

import backend.StoreRows;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.msg.activity.MsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The message center (job 147). */
@RunWith(AppRunner.class)
public class MsgTest {

    @Test
    public void readMessagesByCategoryThenMarkAllRead() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.click("我的");
        app.click(R.id.iv_msg);
        app.activity(MsgActivity.class);
        app.find("消息中心（3）");
        app.find("新人签到7天可领最高200金币");
        app.click("收益消息");
        app.find("订单TB20240001已结算，收益已到账");
        app.find("订单号：TB20240001");
        app.click(R.id.ivClear);
        toast(app, "操作成功");
        app.find("消息中心");
        assertEquals(3, StoreRows.rows("message_reads", r -> "1".equals(StoreRows.str(r, "user_id"))).size());
    }
}
