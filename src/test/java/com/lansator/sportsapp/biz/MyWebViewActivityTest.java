/*
 * Tests MyWebViewActivity under Robolectric by starting it with a title and URL from createIntent,
 * then reading back what its WebView received through ShadowWebView: the last loaded URL, the
 * JavaScript interface registered as "jsObj", and the WebViewClient. The first test calls the
 * bridge directly and then the client's URL override. The second feeds the client an image error
 * and then a main-frame HTTP error, and checks when the retry text appears. closeScreens runs
 * after each test, so screens started by one test are closed before the next.
 */
package com.lansator.sportsapp.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.lottery.LotterySmallInvestActivity;
import com.lansator.sportsapp.biz.match.ShareJsBridge;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.Map;

/**
 * the in-app web page loads its url with the app's parameters under its title; the page's JS
 * bridge jumps to an in-app link and copies text; a WeChat pay link with a broken order is refused
 * with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {

    @After
    public void closeScreens() {
        // Runs after every test, including failed ones, so a later test never finds this test's
        // activities still open.
        Ui.closeAll();
    }

    @Test
    public void pageLoadsAndItsBridgeAndPayLinksWork() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MyWebViewActivity page = Ui.start(MyWebViewActivity.class,
                MyWebViewActivity.createIntent(app, "提现规则", "https://m.scoresite.example/rule/withdraw"));
        assertEquals("提现规则", Ui.text(page, R.id.title_tv));
        WebView web = (WebView) page.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        String loaded = shadow.getLastLoadedUrl();
        // The given URL is kept as the prefix and the app's query parameters follow it; only the
        // parameter names and the Type and way values are fixed here, while nodeId's value is not
        // checked.
        assertTrue(loaded, loaded.startsWith("https://m.scoresite.example/rule/withdraw?Type=1&way=Android&nodeId="));
        // The u=0 parameter must appear somewhere after the prefix, but its position among the
        // other parameters is not fixed.
        assertTrue(loaded, loaded.contains("&u=0"));

        // The bridge is looked up by the name the activity registered it under; if another object
        // were registered there, the cast would throw ClassCastException.
        ShareJsBridge bridge = (ShareJsBridge) shadow.getJavascriptInterface("jsObj");
        bridge.jump("/group/2900");
        // The queue is idled before the started intent is read, so a start posted by jump is also
        // recorded.
        Ui.idle(0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Path /group/2900, passed to jump, must lead to LotterySmallInvestActivity.
        assertEquals(LotterySmallInvestActivity.class.getName(), next.getComponent().getClassName());
        bridge.copyText("QIUMI9527");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("QIUMI9527", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The JSON after Data= is cut off after "appid":, so the order cannot be read; the client
        // must still return true, keeping the WebView from loading the link, and report the
        // failure with a toast.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "protocol://JumpWxPay&Data={\"appid\":"));
        assertEquals("支付失败, 请重新进入再支付", Ui.toast());
    }

    /** A picture of the page that fails to load leaves the page shown; the page's own HTTP error shows the retry text. */
    @Test
    public void onlyThePagesOwnErrorShowsTheRetryText() throws Exception {
        MyWebViewActivity page = Ui.start(MyWebViewActivity.class, MyWebViewActivity.createIntent(
                RuntimeEnvironment.getApplication(), "提现规则", "https://m.scoresite.example/rule/withdraw"));
        WebView web = (WebView) page.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // This request is not for the main frame, so the failing image must leave the page as it
        // is; the error argument is passed as null.
        client.onReceivedError(web, request("https://m.scoresite.example/img/rule.png", false), null);
        assertNull(Ui.find(Ui.layout(page), "加载失败，点击重试"));
        // This request reuses the URL the WebView last loaded and is marked as the main frame, so
        // the status-500 response counts as the page's own failure.
        client.onReceivedHttpError(web, request(shadowOf(web).getLastLoadedUrl(), true),
                new WebResourceResponse("text/html", "utf-8", 500, "Server Error", null, null));
        assertNotNull(Ui.find(Ui.layout(page), "加载失败，点击重试"));
    }

    /**
     * Builds a minimal WebResourceRequest. Only the URL and the main-frame flag vary; it is always
     * a GET with no redirect, no gesture and no headers.
     */
    private static WebResourceRequest request(final String url, final boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
