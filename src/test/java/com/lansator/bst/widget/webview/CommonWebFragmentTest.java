/*
 * Signs in member 633 and opens a product page to host PayHelper, then calls openPayWeb("9101")
 * and starts the web activity from the intent that call produced. It reads the fragment's webView
 * by reflection and checks the loaded pay URL. It then feeds the JumpPay address to the
 * WebViewClient and checks both the payment started for result and the page's address.
 */
package com.lansator.bst.widget.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/**
 * the pay web page (PayHelper.openPayWeb, "星光充值") starts the native UnionPay payment of the
 * order its page names (protocol://JumpPay&OrderId=...) and reloads itself.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void thePayPageStartsTheNativePaymentOfItsOrder() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("633");
        // The product page only serves as the Activity that PayHelper needs.
        BstProductDetailActivity detail = BstJobs.start(BstProductDetailActivity.class,
                BstJobs.route("/group/2100/{\"ProductId\":\"515\"}"));
        new PayHelper(detail).openPayWeb("9101");
        Intent payWeb = Ui.nextStarted(detail);
        CommonWebActivity web = BstJobs.start(CommonWebActivity.class, payWeb);
        CommonWebFragment page = BstJobs.find(web.getSupportFragmentManager(), CommonWebFragment.class);
        // The WebView is read by reflection under the field name webView, so renaming that field
        // breaks this test.
        WebView view = ReflectionHelpers.getField(page, "webView");
        String payUrl = shadowOf(view).getLastLoadedUrl();
        // The ampersands on both sides of memberId=633 keep a value such as 6330 from matching.
        assertTrue(payUrl, payUrl.startsWith(PayHelper.PAY_URL + "?webServiceId=9101&") && payUrl.contains("&memberId=633&"));

        // shouldOverrideUrlLoading is called directly, as the page would call it when it navigates
        // to the JumpPay address.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "protocol://JumpPay&OrderId=TN9101");
        Ui.idle(0);
        ShadowActivity.IntentForResult pay = shadowOf(web).getNextStartedActivityForResult();
        assertEquals("com.unionpay.uppay.PayActivity", pay.intent.getComponent().getClassName());
        // The OrderId value from the address, TN9101, is passed as the "tn" extra.
        assertEquals("TN9101", pay.intent.getStringExtra("tn"));
        // The last loaded address is still payUrl, the one the reload uses.
        assertEquals(payUrl, shadowOf(view).getLastLoadedUrl());
    }
}
