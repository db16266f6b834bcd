/*
 * Checks that WeChat's answers come back through the app's wxapi activities. Each test starts a
 * request, takes the intent the request started on the application, checks that it targets a class
 * in com.lansator.tiger.wxapi, and builds that activity from it. WXAPIFactory.setAnswer chooses
 * the error code, and for sign-in the auth code, that the next request gets. The payment test
 * expects cancel as the first answer without setting it.
 */
package com.lansator.tiger.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lansator.bst.biz.product.analysis.pay.PaymentTool;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.testutil.Ui;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WeChat's answers come back through the app's wxapi screens (sign-in, payment). */
@RunWith(RobolectricTestRunner.class)
public class WxEntryActivitiesTest {

    /**
     * Puts back the cancel answer after every test, because a test that starts with the first
     * payment request expects cancel without setting it.
     */
    @After
    public void answerCancelledAgain() {
        WXAPIFactory.setAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
    }

    private static Intent wechatAnswer() {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call sees
        // the answer to the latest request.
        Intent answer = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        // Drops the last dot-separated part of the class name. For example,
        // com.lansator.tiger.wxapi.WXPayEntryActivity becomes com.lansator.tiger.wxapi, so any
        // class in that package passes.
        assertEquals("com.lansator.tiger.wxapi", answer.getComponent().getClassName().replaceFirst("\\.[^.]+$", ""));
        return answer;
    }

    @Test
    public void paymentAnswerIsToastedAndAPaidOneReachesThePayPage() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaymentTool payment = new PaymentTool(page);
        final List<Integer> reports = new ArrayList<>();
        // Only onPayResultReported records, so the list counts reported results and ignores status
        // updates.
        payment.setPayListener(new PaymentTool.PayResultListener() {
            public void onPayStatusUpdated(int payWay) { }
            public void onPayResultReported(int payWay) { reports.add(payWay); }
        });

        // This first request gets the cancel answer set by default or by the @After method.
        payment.sendWxRequest(new PayReq());
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class, wechatAnswer()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(callback.isFinishing());
        // A cancelled payment shows its toast and finishes the callback screen but reports nothing
        // to the listener.
        assertEquals(0, reports.size());

        // From here on, requests get ERR_OK with no auth code, so the next payment counts as paid.
        WXAPIFactory.setAnswer(BaseResp.ErrCode.ERR_OK, null);
        payment.sendWxRequest(new PayReq());
        Robolectric.buildActivity(WXPayEntryActivity.class, wechatAnswer()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // There is still exactly one report, so only the paid answer reached the listener.
        assertEquals(1, reports.size());
        // The pay broadcast must be the first broadcast the application recorded, so the cancelled
        // payment sent none before it.
        assertEquals(PaymentTool.ACTION_PAY_BROADCAST, shadowOf(MyApplication.getInstance()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void weChatSignInThatGetsNoUserInfoIsReportedOnTheLoginPage() throws Exception {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // The WeChat button is looked up inside the view of the fragment tagged
        // PhoneLoginFragment.
        View phoneLogin = login.getSupportFragmentManager().findFragmentByTag("PhoneLoginFragment").getView();
        // The sign-in request gets ERR_OK together with an auth code, so the login page goes on
        // past the WeChat answer.
        WXAPIFactory.setAnswer(BaseResp.ErrCode.ERR_OK, "auth-code");
        Ui.tap(phoneLogin, "微信");
        WXEntryActivity callback = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer()).setup().get();
        // The entry activity finishes as soon as it has passed the answer on.
        assertTrue(callback.isFinishing());

        // WeChat's token service is out of reach here
        for (int i = 0; i < 500 && !"获取用户信息失败,请重试!".equals(ShadowToast.getTextOfLatestToast()); i++) {
            // Each pass runs what has been posted to the main looper since the last one. 500
            // passes of 10 ms give the failure toast about five seconds to appear.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked again after the loop so that running out of time fails with the last toast
        // shown.
        assertEquals("获取用户信息失败,请重试!", ShadowToast.getTextOfLatestToast());
    }
}
