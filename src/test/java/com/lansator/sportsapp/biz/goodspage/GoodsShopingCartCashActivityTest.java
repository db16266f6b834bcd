/*
 * Drives the checkout screen under Robolectric against StandInServer. Robolectric only records the
 * intents a screen fires, so each test starts the next screen itself with BstJobs.start and hands
 * a finished screen's result back with receiveResult. The helpers chain the screens: addToCart
 * opens a goods page and adds it to the cart, and order goes on from there through the cart and
 * the checkout to the pay sheet, so one test can place two orders in turn. The tests share the
 * signed-in state that Ui.signIn sets, and the @After hook clears it along with the open jobs.
 */
package com.lansator.sportsapp.biz.goodspage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsShopingCartCashActivityTest {

    /**
     * Clears the jobs and AppState.user after each test, so the next test starts with no screens
     * left open and no member signed in.
     */
    @After
    public void close() {
        BstJobs.closeAll();
        AppState.user = null;
    }

    /**
     * the checkout of a cart item, with 银联 picked in the pay-way list, orders the cart item with that pay
     * way, and paying the order goes to UnionPay with the order the server made.
     */
    @Test
    public void anOrderIsPaidTheChosenWay() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        addToCart("1025", "客场球衣"); // the cart row the order names
        // The route's last segment is the order items as JSON: one item, product 1025, quantity 1,
        // price 279. The later checks for CARTIDS 1025 and total_amount=279 trace back to these
        // values.
        GoodsShopingCartCashActivity checkout = BstJobs.start(GoodsShopingCartCashActivity.class, BstJobs.route(
                "/group/4006/{\"OrderItems\":[{\"id\":\"1025\",\"FPRODUCTID\":1025,\"FPRODUCTNAME\":\"客场球衣\",\"FQUANTITY\":1,\"FSALEPRICE\":279}]}"));
        // Waiting for 支付宝 to show lets the checkout finish loading before the clicks below.
        BstJobs.waitForText(checkout, "支付宝");
        Ui.click(checkout, R.id.ll_payment);
        // The picker's intent is kept so that the same request can be answered with receiveResult
        // once the picker has set its result.
        Intent picking = Ui.nextStarted(checkout);
        GoodsPayMentsActivity picker = BstJobs.start(GoodsPayMentsActivity.class, picking);
        ListView ways = picker.findViewById(R.id.lv_paymentlist);
        // Position 1 is the second row, which the assertion below expects to be 银联.
        ways.performItemClick(null, 1, 1);
        // Back goes through the picker's onKeyDown, the path a back press takes, before its result
        // code and intent are read.
        picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(checkout).receiveResult(picking, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("银联", Ui.text(checkout, R.id.tv_payment));

        Ui.click(checkout, R.id.btn_settlement);
        // Polls until the latest dialog holds btn_buy, the pay sheet, so the order request has
        // been sent before lastParams reads it.
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy) != null;
            }
        });
        // mobileorder holds the order JSON. After the 银联 pick it must carry the cart id from the
        // route and FSHIPPINGPAYTYPE 4.
        String order = StandInServer.lastParams("Order/AddOrders.mvc").get("mobileorder");
        assertTrue(order, order.contains("\"CARTIDS\":\"1025\"") && order.contains("\"FSHIPPINGPAYTYPE\":4"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy).performClick();
        // Paying must start UnionPay's PayActivity. Its tn extra must hold an order number
        // starting with MO and the 279 total of the single item.
        Intent pay = Ui.nextStarted(checkout);
        assertEquals(com.unionpay.uppay.PayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("tn"), pay.getStringExtra("tn").contains("out_trade_no=MO")
                && pay.getStringExtra("tn").contains("total_amount=279&"));
    }

    /**
     * on the checkout, the consignee and the phone, touched where they show, open the address list, and the address
     * touched there (李四's) is the one the checkout then shows.
     */
    @Test
    public void aTouchedAddressIsTheCheckoutsAddress() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        GoodsShopingCartCashActivity checkout = BstJobs.start(GoodsShopingCartCashActivity.class, BstJobs.route(
                "/group/4006/{\"OrderItems\":[{\"id\":\"1025\",\"FPRODUCTID\":1025,\"FPRODUCTNAME\":\"客场球衣\",\"FQUANTITY\":1,\"FSALEPRICE\":279}]}"));
        // Waits until the first consignee line shows, so both of the views touched below exist.
        BstJobs.waitForText(checkout, "收货人:张三");
        // The phone touch alone must open the address list. nextStarted takes that intent, so the
        // next check sees only the intent from the consignee touch.
        Ui.touch(checkout, "13800000001");
        assertEquals(GoodsShoppingAddressActivity.class.getName(), Ui.nextStarted(checkout).getComponent().getClassName());
        Ui.touch(checkout, "收货人:张三");
        Intent picking = Ui.nextStarted(checkout);
        // The picker is started from the checkout's own intent, so its result answers the request
        // passed to receiveResult below.
        GoodsShoppingAddressActivity addresses = BstJobs.start(GoodsShoppingAddressActivity.class, picking);
        BstJobs.waitForText(addresses, "收货人:李四");
        Ui.touch(addresses, "收货人:李四");
        // A touched row finishes the picker at once.
        assertTrue(addresses.isFinishing());
        shadowOf(checkout).receiveResult(picking, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        String shown = Ui.texts(Ui.layout(checkout));
        // The phone is expected on the line right after the consignee, so the two must show in
        // that order.
        assertTrue(shown, shown.contains("收货人:李四\n13800000002"));
    }

    /**
     * two orders of different goods from the cart each come to their own sum on the pay sheet, and the
     * order list shows each with its goods and sum.
     */
    @Test
    public void twoOrdersEachShowTheirOwnSum() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        order("1027", "围巾", "59");
        GoodsShopingCartActivity cart = order("1026", "训练服", "159");
        // The cart's title bar must read 所有订单, and a click on it opens the order list.
        assertEquals("所有订单", Ui.text(cart, R.id.RightTv_Abstract));
        Ui.click(cart, R.id.RightText_Abstract);
        final GoodsAllOrdersListActivity orders = BstJobs.start(GoodsAllOrdersListActivity.class, Ui.nextStarted(cart));
        // 训练服, the later order, showing means the list has loaded.
        BstJobs.waitForText(orders, "训练服");
        ListView list = orders.findViewById(R.id.allOrdersList);
        StringBuilder rows = new StringBuilder();
        // Only the child rows laid out on screen are read, and a row with no orderText view is
        // skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.orderText);
            if (name != null) {
                rows.append(name.getText()).append('=').append(((TextView) list.getChildAt(i).findViewById(R.id.tv_pay)).getText()).append(',');
            }
        }
        // The newer order must come first: 训练服=159 ahead of 围巾=59. Rows after these two are not
        // checked.
        assertTrue(rows.toString(), rows.toString().startsWith("训练服=159,围巾=59,"));
    }

    /** Puts the goods in the cart from its page, checks out only it and submits the order up to the pay sheet. */
    private static GoodsShopingCartActivity order(String productId, String name, String price) throws Exception {
        GoodsDetailActivity detail = addToCart(productId, name);
        assertTrue(Ui.click(BstJobs.layout(detail), "购物车"));
        GoodsShopingCartActivity cart = BstJobs.start(GoodsShopingCartActivity.class, Ui.nextStarted(detail));
        BstJobs.waitForText(cart, name);
        ListView rows = (ListView) BstJobs.layout(cart).findViewById(R.id.mListView);
        for (int i = 0; i < rows.getChildCount(); i++) { // only this goods is picked
            View row = rows.getChildAt(i);
            CheckBox picked = row.findViewById(R.id.cb_ischecked);
            // The box is clicked only when its state differs from whether this row is the named
            // goods. The named row ends checked and every other row unchecked; for example, a
            // checked 围巾 row is clicked off when ordering 训练服.
            if (picked != null && picked.isChecked() != name.equals(((TextView) row.findViewById(R.id.tv_productname)).getText().toString())) {
                picked.performClick();
            }
        }
        // The cart total shows one decimal (59 shows as 59.0). It must equal the single price,
        // which proves the other rows were unpicked.
        assertEquals(price + ".0", Ui.text(cart, R.id.tv_sumprice));
        Ui.click(cart, R.id.btn_settlement);
        GoodsShopingCartCashActivity checkout = BstJobs.start(GoodsShopingCartCashActivity.class, Ui.nextStarted(cart));
        BstJobs.waitForText(checkout, "支付宝");
        assertEquals(price + ".0", Ui.text(checkout, R.id.tv_sumprice));
        // The dialog shown before submitting is kept so the wait can tell the new pay sheet from
        // the one left by an earlier order in the same test.
        final Dialog before = ShadowDialog.getLatestDialog();
        Ui.click(checkout, R.id.btn_settlement);
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                Dialog shown = ShadowDialog.getLatestDialog();
                return shown != before && shown != null && shown.findViewById(R.id.btn_buy) != null;
            }
        });
        String sheet = Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The pay sheet shows the amount with two decimals, so 59 appears as 应付金额：¥59.00.
        assertTrue(sheet, sheet.contains("应付金额：¥" + price + ".00"));
        return cart;
    }

    /**
     * Opens the goods page for productId, waits for its name and taps 加入购物车. ShadowToast.reset
     * comes first so the toast read after the tap belongs to this tap. The goods page is returned
     * so order can go on from its 购物车 button.
     */
    private static GoodsDetailActivity addToCart(String productId, String name) throws Exception {
        GoodsDetailActivity detail = BstJobs.start(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("productId", productId));
        BstJobs.waitForText(detail, name);
        ShadowToast.reset();
        assertTrue(Ui.click(BstJobs.layout(detail), "加入购物车"));
        Ui.toast();
        return detail;
    }
}
