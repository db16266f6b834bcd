/*
 * Checks the cart reached by route /group/4002 after two members have added the same product.
 * First the member adds product 1024. Then a second member, signed in through BstJobs.login as
 * "20914", adds it too, and the first member signs back in and opens the cart. Selecting all shows
 * the sum, 结算 starts GoodsShopingCartCashActivity, and its payment row opens GoodsPayMentsActivity
 * with the wallet balance from the server.
 */
package com.lansator.sportsapp.biz.goodspage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The cart (route 4002) with a product the member put in it, which another member's putting it in his own leaves
 * there: the picked items' 结算 opens the checkout, whose pay way page shows the server's wallet balance.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsShopingCartActivityTest {

    /**
     * Also clears the user, since this test switches members partway through.
     */
    @After
    public void close() {
        Ui.closeAll();
        BstJobs.closeAll();
        AppState.user = null;
    }

    @Test
    public void settlementOpensTheCheckoutAndItsWalletBalance() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        GoodsDetailActivity detail = BstJobs.start(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("productId", "1024"));
        BstJobs.waitForText(detail, "主场球衣");
        assertTrue(Ui.click(BstJobs.layout(detail), "加入购物车"));
        // Checking productId as well as non-null keeps the wait from ending on an add already
        // recorded for another product.
        Ui.waitFor(() -> StandInServer.lastParams("Mall/AddShoppingItem.mvc") != null
                && "1024".equals(StandInServer.lastParams("Mall/AddShoppingItem.mvc").get("productId")));
        BstJobs.login("20914"); // another member puts the same goods in his own cart
        assertTrue(Ui.click(BstJobs.layout(detail), "加入购物车"));
        // Waiting on buyerId "20914" ends only after the second member's add has been recorded,
        // not the first.
        Ui.waitFor(() -> "20914".equals(StandInServer.lastParams("Mall/AddShoppingItem.mvc").get("buyerId")));
        Ui.signIn();
        final GoodsShopingCartActivity cart = BstJobs.start(GoodsShopingCartActivity.class, BstJobs.route("/group/4002"));
        BstJobs.waitForText(cart, "主场球衣");
        Ui.click(cart, R.id.cb_all);
        // After cb_all selects every row, the sum field must read 299.0, a single fixed figure
        // whatever the other member put in his own cart.
        assertEquals("299.0", Ui.text(cart, R.id.tv_sumprice));
        assertTrue(Ui.click(Ui.layout(cart), "结算"));
        Intent checkout = Ui.nextStarted(cart);
        assertEquals(GoodsShopingCartCashActivity.class.getName(), checkout.getComponent().getClassName());

        final GoodsShopingCartCashActivity cash = BstJobs.start(GoodsShopingCartCashActivity.class, checkout);
        BstJobs.waitForText(cash, "支付宝");
        Ui.click(cash, R.id.ll_payment);
        GoodsPayMentsActivity payWays = BstJobs.start(GoodsPayMentsActivity.class, Ui.nextStarted(cash));
        // The pay way page must show the balance with its label, as 钱包余额:100.0.
        assertEquals("钱包余额:100.0", Ui.text(payWays, R.id.tv_qbye));
    }
}
