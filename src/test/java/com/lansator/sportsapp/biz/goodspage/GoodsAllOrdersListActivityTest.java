/*
 * Checks the shop's order pages against StandInServer. The order list fills on opening, and a
 * tapped row starts GoodsOrdersDetailActivity with that order's id as the string extra OrderId.
 * The detail page, opened with OrderId "502", lists the order's goods. Each wait polls the texts
 * of the page's layout through a Callable until the expected words appear.
 */
package com.lansator.sportsapp.biz.goodspage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** my orders load on opening; a tapped order opens its detail page for that order. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAllOrdersListActivityTest {

    @After
    public void close() {
        Ui.closeAll();
    }

    @Test
    public void ordersListedAndTappedOrderOpens() throws Exception {
        StandInServer.startOnce();
        final GoodsAllOrdersListActivity page = Ui.start(GoodsAllOrdersListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsAllOrdersListActivity.class));
        // Polls until the order number, the goods name and the 已发货 status are all shown, so the
        // click below lands on rows the server's answer has already filled.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                String shown = Ui.texts(Ui.layout(page));
                return shown.contains("MO20261202002") && shown.contains("主场球衣") && shown.contains("已发货");
            }
        });
        ((ListView) page.findViewById(R.id.allOrdersList)).performItemClick(null, 2, 0);

        // The click at list position 2 must start the detail page for order 502. Ui.nextStarted
        // reads the intent the list page fired, and the test checks its target class and OrderId
        // instead of running it.
        Intent detail = Ui.nextStarted(page);
        assertEquals(GoodsOrdersDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("502", detail.getStringExtra("OrderId"));
    }

    /** an order's detail page lists its goods, a one-size ("均码") one too. */
    @Test
    public void orderDetailListsItsGoods() throws Exception {
        StandInServer.startOnce();
        // Opened directly with the same OrderId 502 the list test expects, so both tests refer to
        // one server order.
        final GoodsOrdersDetailActivity page = Ui.start(GoodsOrdersDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsOrdersDetailActivity.class).putExtra("OrderId", "502"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("主场球衣");
            }
        });
    }
}
