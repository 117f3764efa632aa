package com.rendalia.nok.ui.product;

import app.AppHarness;
import app.AppRunner;
import app.MediaStoreProvider;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The materials of a goods: on its detail, each group in turn and the first again, then all of them with the video, and buying from it. */
@RunWith(AppRunner.class)
public class ProductMaterialTest {

    @Test
    public void changeTheGroupThenSeeTheVideoMaterial() {
        MediaStoreProvider media = MediaStoreProvider.install();
        AppHarness app = ProductDetailTest.toDetail();
        app.find("夏天穿搭这样选！碎花裙+T恤两件搞定，券后都不到百元");
        // the card's buttons, its pictures served here
        app.find("复制文案");
        app.find("智能发单");
        app.click("保存图片");
        app.permissions(true);
        LoginTest.toast(app, "保存成功");
        app.waitFor("the pictures in the gallery", () -> media.rows().size() > 0);
        app.click("换一组");
        app.find("碎花裙上身视频：收腰显瘦，走路带风");
        // past the last of its two groups, 换一组 comes back to the first (the button takes one tap a half second)
        app.pass(600).click("换一组");
        app.find("夏天穿搭这样选！碎花裙+T恤两件搞定，券后都不到百元");
        app.pass(600).click("换一组");
        app.find("碎花裙上身视频：收腰显瘦，走路带风");
        app.click("更多素材");
        app.activity(ProductSucaiActivity.class);
        app.click("视频素材");
        app.find("碎花裙上身视频：收腰显瘦，走路带风");
        app.find("复制文案");
        // from the material's page: 购买 opens my affiliate link
        app.click("购买");
        app.waitFor("the buy link opened", () -> app.started().stream().anyMatch(i -> String.valueOf(i.getDataString()).contains("rid=YUE001")
                || String.valueOf(i.getExtras()).contains("rid=YUE001")));
    }
}
