/*
 * Drives the member's shop flow over StandInServer. The home tab, opened with "27" and "商城", shows
 * a product card whose click starts GoodsDetailActivity. There 加入购物车 sends
 * Mall/AddShoppingItem.mvc and 购物车 starts the cart, which lists the product with its price and
 * total, opens the product again on a touch and drops it on 删除. The second test follows the
 * product's 评论 link to GoodsCommentActivity and posts a comment through its dialog. Each next page
 * is started from the intent the previous page fired, read with Ui.nextStarted.
 */
package com.lansator.sportsapp.biz.goodspage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * a shop card opens its product's page, which shows the server's product; 加入购物车 puts it in the member's
 * cart, which 购物车 opens and which lists it with its total (its row, touched, opens its goods) and drops it again when
 * it is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsCartTest {

    /**
     * Pages are closed through both helpers, since this test starts pages through BstJobs as well
     * as Ui.
     */
    @After
    public void close() {
        Ui.closeAll();
        BstJobs.closeAll();
    }

    @Test
    public void addedProductIsInTheCartUntilDeleted() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        HomeTabActivity shop = BstJobs.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "27", "商城"));
        BstJobs.waitForText(shop, "客场球衣");
        assertTrue(Ui.click(BstJobs.layout(shop), "客场球衣")); // the shop's card opens its product
        final GoodsDetailActivity detail = Ui.start(GoodsDetailActivity.class, Ui.nextStarted(shop));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(detail)).contains("客场球衣");
            }
        });
        assertTrue(Ui.click(Ui.layout(detail), "加入购物车"));
        // Polls until StandInServer has recorded a Mall/AddShoppingItem.mvc call, which lastParams
        // shows as non-null, before reading its productId.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return StandInServer.lastParams("Mall/AddShoppingItem.mvc") != null;
            }
        });
        assertEquals("1025", StandInServer.lastParams("Mall/AddShoppingItem.mvc").get("productId"));
        assertTrue(Ui.click(Ui.layout(detail), "购物车"));

        final GoodsShopingCartActivity cart = Ui.start(GoodsShopingCartActivity.class, Ui.nextStarted(detail));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(cart)).contains("客场球衣");
            }
        });
        String shown = Ui.texts(Ui.layout(cart));
        // With one item in the cart, the unit price ￥279, the total line 总价:￥279 and the figure
        // 279.0 must all appear. The shown text is the assertion's message, so a failure prints
        // what the page showed.
        assertTrue(shown, shown.contains("￥279") && shown.contains("总价:￥279") && shown.contains("279.0"));
        Ui.touch(cart, "客场球衣"); // its row, touched, opens its goods
        Intent goods = Ui.nextStarted(cart);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The cart passes the product id as an int extra, read here with default 0. A missing or
        // String extra would read as 0 and fail against 1025.
        assertEquals(1025, goods.getIntExtra("productId", 0));

        assertTrue(Ui.click(Ui.layout(cart), "删除"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !Ui.texts(Ui.layout(cart)).contains("客场球衣");
            }
        });
        // Once the only item is gone, the total line is not shown at all.
        assertFalse(Ui.texts(Ui.layout(cart)).contains("总价"));
    }

    /** a product's 评论 opens its comments; a comment published there is sent for the product and listed. */
    @Test
    public void aPublishedCommentIsListed() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        GoodsDetailActivity detail = Ui.start(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("productId", "1025"));
        // 评论(3) is the link's label, carrying the product's comment count from the server. The
        // test waits for it before clicking.
        com.lansator.bst.BstJobs.waitForText(detail, "评论(3)");
        Ui.click(Ui.layout(detail), "评论(3)");
        GoodsCommentActivity comments = Ui.start(GoodsCommentActivity.class, Ui.nextStarted(detail));
        com.lansator.bst.BstJobs.waitForText(comments, "质量不错，穿着舒服");
        assertTrue(Ui.click(comments.getWindow().getDecorView(), "发表评论"));
        // The latest dialog Robolectric has shown is the one 发表评论 opened; its text box and submit
        // button are found by id.
        android.app.Dialog box = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) box.findViewById(R.id.et_comment)).setText("尺码正好");
        box.findViewById(R.id.ib_submit).performClick();
        com.lansator.bst.BstJobs.waitForText(comments, "尺码正好");
        // The post must carry the id "1025" that the detail page got as its extra, and the new
        // comment must then appear in the list.
        assertEquals("1025", StandInServer.lastParams("Mall/PostProductCommentJson.mvc").get("productId"));
    }
}
