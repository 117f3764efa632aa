package com.rendalia.nok.ui.other.activity.shoppinggo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.AppHarness;
import app.AppRunner;
import backend.StoreRows;

import com.google.gson.JsonObject;

import com.rendalia.common.view.YbBigImageActivity;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.baoliao.XianbaoTest;
import com.rendalia.nok.ui.msg.MsgTest;
import com.rendalia.nok.ui.product.ProductDetailsActivity;
import com.rendalia.nok.ui.search.SearchTest;
import com.rendalia.nok.ui.share.create.CreateShareTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;

/** 拍照购: from the home page's 拍照购 beside the search box with a picked photo, and from a Taobao goods' picture (找同款 on the big picture finds the goods it shows). */
@RunWith(AppRunner.class)
public class PhotoSearchTest {

    @Test
    public void findTheGoodsOfAPicture() {
        AppHarness app = searchTheDressesPicture();
        app.find("花间衣橱旗舰店");
        app.find("夏季新款碎花连衣裙 法式收腰长裙");
        // its buy link opens (the Taobao app is not installed)
        app.click("去购买");
        app.waitFor("the buy link", () -> app.started().stream().anyMatch(i -> String.valueOf(i.getDataString()).contains("item.htm?id=101")
                || String.valueOf(i.getExtras()).contains("item.htm?id=101")));
    }

    @Test
    public void moreGoodsOfThePictureThanTheSheetShowsScrollByFinger() {
        // seven more shops sell the dress with its picture: eight goods, two by two, the seventh shop's last
        JsonObject dress = StoreRows.rows("goods", g -> "101".equals(StoreRows.str(g, "goods_id"))).get(0);
        for (int i = 1; i <= 7; i++) {
            JsonObject other = dress.deepCopy();
            other.remove("id");
            other.addProperty("goods_id", "101-" + i);
            other.addProperty("goods_title", "碎花连衣裙 同款第" + i + "家");
            StoreRows.add("goods", other);
        }
        AppHarness app = searchTheDressesPicture();
        RecyclerView list = app.find(R.id.recyclerContent);
        app.waitFor("the eight goods", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        assertFalse(CreateShareTest.onWindow(AppHarness.lookUp(list, "碎花连衣裙 同款第7家", false)));
        // the finger on the goods list pushes it up to the last goods, the sheet's header staying
        app.waitFor("the last goods on the window", () -> {
            View last = AppHarness.lookUp(list, "碎花连衣裙 同款第7家", false);
            if (last != null && CreateShareTest.onWindow(last)) {
                return true;
            }
            MsgTest.drag(app, list, -300);
            return false;
        });
        assertTrue(CreateShareTest.onWindow(app.find("识别结果")));
    }

    @Test
    public void photoSearchOfTheHomePageUploadsAPickedPhoto() {
        AppHarness app = AppHarness.startToMain().login("13800000001");
        ShadowChoreographer.setPaused(true);
        app.click("拍照购");
        XianbaoTest.pickImage(app);
        app.activity(ShoppingGoResultActivity.class);
        // the sheet of the uploaded photo's search: no image engine, so no goods match a new photo
        app.find("全部");
        assertFalse(app.has("夏季新款碎花连衣裙 法式收腰长裙"));
    }

    /** The dress found by its name, its detail's first picture opened big (a tap), and 搜同款 on it. */
    private static AppHarness searchTheDressesPicture() {
        AppHarness app = SearchTest.search("连衣裙");
        app.click("夏季新款碎花连衣裙 法式收腰长裙");
        app.activity(ProductDetailsActivity.class);
        // a tap on the detail's first picture opens it big
        tapPicture(app.find(R.id.banner));
        app.settle();
        app.activity(YbBigImageActivity.class);
        app.click("搜同款");
        app.activity(ShoppingGoResultActivity.class);
        return app;
    }

    private static boolean tapPicture(View view) {
        if (view.hasOnClickListeners() && !(view instanceof ViewGroup)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapPicture(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
