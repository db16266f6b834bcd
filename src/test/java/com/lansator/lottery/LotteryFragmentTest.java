package com.lansator.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** the lottery tab asks a signed-out user to sign in, then shows the lottery page once. */
@RunWith(RobolectricTestRunner.class)
public class LotteryFragmentTest {

    @Test
    public void lotteryTabAsksForASignInThenShowsTheLotteryPage() throws Exception {
        // no bottom tab of this version hosts it (page code 30000 asks for it, but tab key 2 is
        // 大咖聊天室), so it is hosted as a tab page would be
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LotteryFragment lottery = new LotteryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lottery).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(lottery.getChildFragmentManager().getFragments().isEmpty());

        User user = new User();
        user.setUserId("324");
        UserService.getInstance().saveUser(MyApplication.getInstance(), user);
        host.getSupportFragmentManager().beginTransaction().hide(lottery).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(lottery).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = lottery.getView().findViewById(com.lansator.bstapplib.R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://lottery.example/app/login.aspx?url=") && url.endsWith("&u=324"));
        assertEquals(1, lottery.getChildFragmentManager().getFragments().size());
    }

    /** A link on the lottery page to another site opens in the browser, not in the page that holds jsObj; one to the lottery site stays. */
    @Test
    public void aLinkToAnotherSiteOpensInTheBrowser() throws Exception {
        User user = new User();
        user.setUserId("324");
        UserService.getInstance().saveUser(MyApplication.getInstance(), user);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LotteryFragment lottery = new LotteryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lottery).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = lottery.getView().findViewById(com.lansator.bstapplib.R.id.webView);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://lottery.example/v.html#!/lotteryIndex");
        assertEquals("http://lottery.example/v.html#!/lotteryIndex", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example/page");
        assertEquals("http://lottery.example/v.html#!/lotteryIndex", shadowOf(page).getLastLoadedUrl());
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals("https://other.example/page", browser == null ? null : browser.getDataString());
    }

    /** The lottery page that fails to load (the web view reports the error) shows the error layer with its text. */
    @Test
    public void aPageThatFailsShowsTheErrorText() throws Exception {
        User user = new User();
        user.setUserId("324");
        UserService.getInstance().saveUser(MyApplication.getInstance(), user);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LotteryFragment lottery = new LotteryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lottery).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = lottery.getView().findViewById(com.lansator.bstapplib.R.id.webView);
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "net::ERR_NAME_NOT_RESOLVED", shadowOf(page).getLastLoadedUrl());
        assertEquals("加载失败，点击重试\n", com.lansator.testutil.Ui.texts(lottery.getView()));
    }
}
