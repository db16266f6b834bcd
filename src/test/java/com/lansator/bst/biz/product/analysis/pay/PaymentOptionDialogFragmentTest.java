/*
 * Opens product 513 as member 631, taps its buy button, and checks the requests and the
 * pay-options sheet that follow. These are the confirm request with product and message ids, the
 * pay-info request for that message, and the order request sent by 支付. Each wait polls until a
 * fragment, a text or a request appears, so the asserts read settled state.
 */
package com.lansator.bst.biz.product.analysis.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * buying a product's unpaid message, when the server asks for a pay way (api/user/viewConfirm
 * state 6), opens the pay-options sheet with the message's pay info; paying creates the order for
 * that message with the default way.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentOptionDialogFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void buyingAMessageOpensThePayOptionsAndPaysForIt() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("631");
        final BstProductDetailActivity detail = BstJobs.start(BstProductDetailActivity.class,
                BstJobs.route("/group/2100/{\"ProductId\":\"513\"}"));
        BstJobs.waitForText(detail, "购买\n18V\n");
        BstJobs.layout(detail).findViewById(R.id.buy_tv).performClick();
        // The sheet's tag joins dialog with message id 9101, the same id the confirm request
        // carries below.
        Ui.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog9101") != null);
        // viewConfirm is read only once the sheet exists, by which point its request has been
        // sent.
        Map<String, String> confirm = StandInServer.lastParams("api/user/viewConfirm");
        assertEquals("513", confirm.get("productId"));
        assertEquals("9101", confirm.get("webServiceId"));

        final PaymentOptionDialogFragment sheet = (PaymentOptionDialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("dialog9101");
        final View content = sheet.getDialog().getWindow().getDecorView();
        // The sheet's text fills after its pay info arrives, so waiting for the pay way's label
        // avoids reading an empty sheet.
        Ui.waitFor(() -> {
            Ui.window(sheet.getDialog());
            return Ui.texts(content).contains("支付宝");
        });
        assertEquals("9101", StandInServer.lastParams("api/pay/getPayInfo").get("tjId"));
        String shown = Ui.texts(content);
        // The lines read the price in coins, the pay way, then the price in yuan, 18 in each case.
        assertTrue(shown, shown.contains("18V币\n支付宝\n¥18"));

        // Only answers to requests sent after this count end the wait, so an earlier order request
        // cannot satisfy it.
        final int sent = StandInServer.requests().size();
        Ui.touch(content, "支付");
        Ui.waitFor(() -> Ui.answeredSince(sent).toString()
                .contains("Index/OrderCreate"));
        Map<String, String> order = StandInServer.lastParams("Index/OrderCreate");
        // The default pay way 1023 is sent as in the discount sheet, and money 18 matches the
        // price shown.
        assertEquals("1023", order.get("payMethod"));
        assertEquals("9101", order.get("tjIds"));
        assertEquals("18", order.get("money"));
    }
}
