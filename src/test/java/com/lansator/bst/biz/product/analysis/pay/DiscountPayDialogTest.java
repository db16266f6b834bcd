/*
 * Turns the sensitive switch on by replacing AppState.showData with a Gson-parsed value. It then
 * buys a product's message and checks that the discount pay sheet shows the message's price and
 * that paying sends the order with the expected fields. The before field holds the earlier
 * showData so closeScreens can restore the shared static for other tests.
 */
package com.lansator.bst.biz.product.analysis.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.Gson;
import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * with the server's sensitive switch on, buying a product's unpaid message opens the discount
 * pay sheet with the message's pay info (api/pay/getPayInfo); paying creates the order for that
 * message with the default way.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountPayDialogTest {
    /**
     * Captured when the test instance is built, before the test replaces AppState.showData.
     */
    private final IsShowData before = AppState.showData;

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        AppState.showData = before;
    }

    @Test
    public void buyingAMessageOpensTheDiscountSheetAndPaysForIt() throws Exception {
        StandInServer.startOnce();
        // Only the sensitive flag is given, so Gson leaves every other IsShowData field at its
        // default.
        AppState.showData = new Gson().fromJson("{\"sensitive\":true}", IsShowData.class);
        BstJobs.login("632");
        final BstProductDetailActivity detail = BstJobs.start(BstProductDetailActivity.class,
                BstJobs.route("/group/2100/{\"ProductId\":\"514\"}"));
        BstJobs.waitForText(detail, "李教练精选514\n购买\n");
        BstJobs.layout(detail).findViewById(R.id.buy_tv).performClick();
        // The discount sheet is tagged payDialog, unlike the pay-options sheet, whose tag carries
        // the message id.
        Ui.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("payDialog") != null);
        final DiscountPayDialog sheet = (DiscountPayDialog) detail.getSupportFragmentManager().findFragmentByTag("payDialog");
        final View content = sheet.getDialog().getWindow().getDecorView();
        Ui.waitFor(() -> {
            Ui.window(sheet.getDialog());
            return Ui.texts(content).contains("立即支付");
        });
        // The pay info was asked for product 514 and message 9101, so the sheet is priced for that
        // message.
        Map<String, String> info = StandInServer.lastParams("api/pay/getPayInfo");
        assertEquals("514", info.get("productId"));
        assertEquals("9101", info.get("tjId"));
        String shown = Ui.texts(content);
        assertTrue(shown, shown.contains("立即支付 18 元"));

        // Records how many requests exist now, so the wait below only counts answers to requests
        // sent after the tap.
        final int sent = StandInServer.requests().size();
        Ui.touch(content, "立即支付 18 元");
        Ui.waitFor(() -> Ui.answeredSince(sent).toString()
                .contains("Index/OrderCreate"));
        Map<String, String> order = StandInServer.lastParams("Index/OrderCreate");
        // payMethod 1023 is the way used when none is picked, tjIds carries the message id, and
        // money matches the 18 on the button.
        assertEquals("1023", order.get("payMethod"));
        assertEquals("9101", order.get("tjIds"));
        assertEquals("18", order.get("money"));
    }
}
