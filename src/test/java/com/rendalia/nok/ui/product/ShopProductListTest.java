package com.rendalia.nok.ui.product;

import androidx.recyclerview.widget.RecyclerView;

import app.AppHarness;
import app.AppRunner;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.baoliao.BaoliaoDetailActivity;
import com.rendalia.nok.ui.baoliao.BaoliaoTest;
import com.rendalia.nok.ui.baoliao.PublishMineActivity;
import com.rendalia.nok.ui.baoliao.XianbaoTest;
import com.rendalia.nok.ui.share.create.CreateShareTest;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A shop's goods, opened from a 爆料's shop on its page, after its goods' price history. */
@RunWith(AppRunner.class)
public class ShopProductListTest {

    @Test
    public void browseTheShopOfABaoliao() {
        AppHarness app = AppHarness.startToMain().login("13800000002");
        XianbaoTest.xianbaoTab(app);
        app.click("发布");
        app.click("发爆料");
        app.click(R.id.tvMine);
        app.activity(PublishMineActivity.class);
        app.click("已发布");
        app.click("碎花连衣裙 券后99");
        BaoliaoDetailActivity detail = app.activity(BaoliaoDetailActivity.class);
        // its goods' price history (compare/trace_v2) in PriceHistoryDialog, from the page's link
        BaoliaoTest.tapPageLink(app, detail, "历史价格");
        app.find("30天最低 ￥94.05");
        app.click(R.id.ivClose);
        // the page's shop link
        BaoliaoTest.tapPageLink(app, detail, "花间衣橱旗舰店");
        app.activity(ShopProductListActivity.class);
        app.find("夏季新款碎花连衣裙 法式收腰长裙");
        // a goods card fills the list's width; two are more than the window holds: the user scrolls to the list's
        // end (again while the cards' pictures come in), where the last card stands whole on the window
        RecyclerView list = app.find(R.id.recyclerView);
        int last = list.getAdapter().getItemCount() - 1;
        app.waitFor("the last card whole on the window", () -> {
            list.scrollToPosition(last);
            return CreateShareTest.onWindow(list.getLayoutManager().findViewByPosition(last));
        });
        app.find("纯棉短袖T恤女 宽松百搭上衣");
    }
}
