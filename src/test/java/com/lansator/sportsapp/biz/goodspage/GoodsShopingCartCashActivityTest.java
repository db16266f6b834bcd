package com.lansator.sportsapp.biz.goodspage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsShopingCartCashActivityTest {

    @After
    public void close() {
        BstJobs.closeAll();
        AppState.user = null;
    }

    /**
     * M6, M7: the checkout of a cart item, with 银联 picked in the pay-way list, orders the cart item with that pay
     * way, and paying the order goes to UnionPay with the order the server made.
     */
    @Test
    public void anOrderIsPaidTheChosenWay() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        GoodsShopingCartCashActivity checkout = BstJobs.start(GoodsShopingCartCashActivity.class, BstJobs.route(
                "/group/4006/{\"OrderItems\":[{\"id\":\"1025\",\"FPRODUCTID\":1025,\"FPRODUCTNAME\":\"客场球衣\",\"FQUANTITY\":1,\"FSALEPRICE\":279}]}"));
        BstJobs.waitForText(checkout, "支付宝");
        Ui.click(checkout, R.id.ll_payment);
        Intent picking = Ui.nextStarted(checkout);
        GoodsPayMentsActivity picker = BstJobs.start(GoodsPayMentsActivity.class, picking);
        ListView ways = picker.findViewById(R.id.lv_paymentlist);
        ways.performItemClick(null, 1, 1);
        picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(checkout).receiveResult(picking, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("银联", Ui.text(checkout, R.id.tv_payment));

        Ui.click(checkout, R.id.btn_settlement);
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy) != null;
            }
        });
        String order = StandInServer.lastParams("Order/AddOrders.mvc").get("mobileorder");
        assertTrue(order, order.contains("\"CARTIDS\":\"1025\"") && order.contains("\"FSHIPPINGPAYTYPE\":4"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy).performClick();
        Intent pay = Ui.nextStarted(checkout);
        assertEquals(com.unionpay.uppay.PayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("tn"), pay.getStringExtra("tn").contains("out_trade_no=MO"));
    }
}
