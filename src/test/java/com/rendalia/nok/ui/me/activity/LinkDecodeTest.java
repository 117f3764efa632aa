/*
 * Both tests log in as 13800000001, open 链接解析 from the Me tab and paste a link or 口令 that belongs
 * to 13800000002. They check that parsing names the owner and the goods, then that 转成我的口令 writes a
 * version into et3 that carries the current user's mark and not the friend's. In the 口令 test,
 * StoreRows.kouling builds both strings from goods 106 and a mobile, so the expected text matches
 * what the store gives each user.
 */
package com.rendalia.nok.ui.me.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.AppHarness;
import app.AppRunner;
import backend.StoreRows;

import com.rendalia.nok.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/** 链接解析 from the Me page's tools: whose link it is, then the same goods as my link. */
@RunWith(AppRunner.class)
public class LinkDecodeTest {

    @Test
    public void decodeAFriendsLinkAndMakeItMine() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.meTab();
        app.click("链接解析");
        app.activity(LinkDecodeActivity.class);
        // The rid MING02 is the friend's mark, which the page resolves to owner 13800000002.
        app.type("[请输入复制的淘口令]", "https://item.taobao.example/item.htm?id=106&rid=MING02");
        app.click("口令解析");
        app.find("本口令是星购生成，所属用户为13800000002");
        app.find("无线蓝牙耳机 降噪长续航");
        app.click("转成我的口令");
        TextView mine = app.find(R.id.et3);
        // The converted text is awaited rather than read straight after the tap.
        app.waitFor("my link", () -> mine.getText().toString().contains("rid=YUE001"));
        assertTrue(mine.getText().toString().startsWith("https://item.taobao.example/item.htm?id=106"));
        // the friend's rid is gone, not kept beside mine
        assertFalse(mine.getText().toString(), mine.getText().toString().contains("MING02"));
    }

    @Test
    public void decodeAFriendsKoulingAndMakeItMine() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        app.meTab();
        app.click("链接解析");
        app.activity(LinkDecodeActivity.class);
        // The friend's 口令 for goods 106, wrapped in surrounding words the way a copied share
        // looks.
        String friends = StoreRows.kouling("106", "13800000002");
        app.type("[请输入复制的淘口令]", "打开淘宝 " + friends + " 无线蓝牙耳机");
        app.click("口令解析");
        app.find("本口令是星购生成，所属用户为13800000002");
        app.find("无线蓝牙耳机 降噪长续航");
        app.click("转成我的口令");
        TextView mine = app.find(R.id.et3);
        String kl = StoreRows.kouling("106", "13800000001");
        app.waitFor("my 口令", () -> mine.getText().toString().contains(kl));
        assertFalse(mine.getText().toString().contains(friends));
    }
}
