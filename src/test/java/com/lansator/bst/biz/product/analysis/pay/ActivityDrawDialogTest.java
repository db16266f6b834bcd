/*
 * Buys a message on a product detail page through the pay-options sheet, with Alipay answering
 * success. It then sends the payment notice to the app's server by a plain HTTP POST, waits for
 * the draw dialog, and draws one gift. The steps must run in order: the order request comes before
 * the notice, and the draw dialog is waited for only after the notice. closeScreens sets the
 * Alipay answer back to a cancellation so later tests do not pay by default.
 */
package com.lansator.bst.biz.product.analysis.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * a message paid with Alipay (a paid answer, which only a test sets; Alipay's notice of it reaches
 * the server) offers the prize draw after payment (VIP api/activity/getPayAfterPrize); a tapped gift
 * draws (POST api/activity/prize) and shows the prize won.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDrawDialogTest {

    @After
    public void closeScreens() {
        // Puts PayTask's answer back to 6001, a user cancel, because this test sets it to success.
        PayTask.setAnswer("6001", "用户取消", "");
        BstJobs.closeAll();
    }

    @Test
    public void aPaidMessageOffersTheDrawAndAGiftDraws() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("633");
        final BstProductDetailActivity detail = BstJobs.start(BstProductDetailActivity.class,
                BstJobs.route("/group/2100/{\"ProductId\":\"513\"}"));
        BstJobs.waitForText(detail, "购买\n18V\n");
        BstJobs.layout(detail).findViewById(R.id.buy_tv).performClick();
        // The pay sheet's tag joins dialog with the message id 9101, so it is found by that tag
        // once it is added.
        Ui.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog9101") != null);
        final android.app.Dialog pay = ((PaymentOptionDialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("dialog9101")).getDialog();
        final View sheet = pay.getWindow().getDecorView();
        Ui.waitFor(() -> {
            Ui.window(pay);
            return Ui.texts(sheet).contains("支付宝");
        });

        // 9000 is the success answer, so the app treats the payment as done when 支付 is touched.
        PayTask.setAnswer("9000", "", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        Ui.touch(sheet, "支付");
        // Waits until the order-creation request has been sent, so the notice below follows the
        // order.
        Ui.waitFor(() -> StandInServer.requests().toString().contains("Index/OrderCreate"));
        // Alipay's server tells the app's server that the member paid
        new OkHttpClient().newCall(new Request.Builder().url("http://api.scoresite.example/Pay/AlipayNotify")
                .post(new FormBody.Builder().add("memberId", "633").add("trade_status", "TRADE_SUCCESS").build())
                .build()).execute().close();

        // The draw dialog is tagged with its class name and is only waited for after the notice
        // has been sent.
        Ui.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag(ActivityDrawDialog.class.getName()) != null);
        final ActivityDrawDialog draw = (ActivityDrawDialog) detail.getSupportFragmentManager()
                .findFragmentByTag(ActivityDrawDialog.class.getName());
        final View content = draw.getDialog().getWindow().getDecorView();
        final RecyclerView gifts = content.findViewById(R.id.gift_rv);
        // All four gifts must be bound before position 2 is read, since
        // findViewHolderForAdapterPosition returns null for a position with no bound holder.
        Ui.waitFor(() -> {
            Ui.window(draw.getDialog());
            return gifts.getChildCount() == 4;
        });
        // One draw chance is offered for this single payment.
        assertEquals("恭喜获得1次抽奖机会", ((TextView) content.findViewById(R.id.count_tv)).getText().toString());

        // The gift's text view is taken before the click, so the wait below reads the same view
        // that the result fills.
        final TextView won = gifts.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.gift_tv);
        gifts.findViewHolderForAdapterPosition(2).itemView.performClick();
        Ui.waitFor(() -> won.getText().length() > 0);
        // Tapping the third gift (position 2) sends type 2 in the draw request.
        assertEquals("2", StandInServer.lastParams("POST vip.scoresite.example/api/activity/prize").get("type"));
        assertEquals("获得5元代金券", won.getText().toString());
    }
}
