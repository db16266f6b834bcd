package com.lansator.sportsapp.biz.homepage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.goodspage.GoodsDetailActivity;
import com.lansator.sportsapp.biz.goodspage.GoodsViewActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * the shop tab shows the server's category plates with their products; a plate's more opens its category, which lists
 * its own goods, and a product's card opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsPageFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void shopShowsItsPlatesAndOpensACategory() throws Exception {
        StandInServer.startOnce();
        HomeTabActivity shop = BstJobs.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "27", "商城"));
        String shown = BstJobs.waitForText(shop, "球衣专区");
        assertTrue(shown, shown.contains("主场球衣\n商品编号:1024\n¥299"));
        assertTrue(shown, shown.contains("围巾\n¥59"));
        assertTrue(Ui.click(BstJobs.layout(shop), "更多"));
        Intent category = Ui.nextStarted(shop);
        assertEquals(GoodsViewActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("球衣专区", category.getStringExtra("name"));
        GoodsViewActivity list = BstJobs.start(GoodsViewActivity.class, category);
        BstJobs.waitForText(list, "分类3 主场球衣"); // the plate's own category's goods, not category 0's
    }

    /** A small card (训练服, 围巾) opens its product's page as the large ones do (GoodsCartTest taps 客场球衣). */
    @Test
    public void aSmallCardOpensItsProduct() throws Exception {
        StandInServer.startOnce();
        HomeTabActivity shop = BstJobs.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "27", "商城"));
        BstJobs.waitForText(shop, "围巾");
        assertTrue(Ui.click(BstJobs.layout(shop), "围巾"));
        Intent product = Ui.nextStarted(shop);
        assertEquals(GoodsDetailActivity.class.getName(), product.getComponent().getClassName());
        BstJobs.waitForText(BstJobs.start(GoodsDetailActivity.class, product), "围巾\n￥59");
    }
}
