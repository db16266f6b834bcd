package com.lansator.sportsapp.biz.homemenupage;

import static com.lansator.testutil.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.account.UserInfoActivity;
import com.lansator.bst.biz.expert.SelectMediaDialog;
import com.lansator.bst.biz.home.user.record.UserOverageRecordActivity;
import com.lansator.bst.biz.message.MessageIndexFragment;
import com.lansator.bst.biz.product.freeball.FreeAreaActivity;
import com.lansator.bst.biz.product.logicians.LogiciansActivity;
import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.bst.model.message.MsgCountUpdateEvent;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.CooperationDialog;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.homemenupage.about.AboutActivity;
import com.lansator.sportsapp.biz.homemenupage.cooperation.CooperationActivity;
import com.lansator.sportsapp.biz.homemenupage.financial.BestFinancialActivity;
import com.lansator.sportsapp.biz.homemenupage.set.FeedbackActivity;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.biz.homepage.PromotionActivity;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.testutil.Ui;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import standin.StandInServer;

/** the side drawer of the home screen (stand-in side bar UserCenter/GetSidebar). */
@RunWith(RobolectricTestRunner.class)
public class HomeNewMenuFragmentTest {
    private static final String WAP = "https://wap.scoresite.example/UserManage/";
    private HomeActivity home;
    private View menu;

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    /** Home as the splash starts it; the avatar in its header opens the drawer, which loads the side bar. */
    private void openDrawer(boolean signedIn) throws Exception {
        StandInServer.startOnce();
        if (signedIn) {
            Ui.signIn();
        }
        home = Ui.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Ui.touch(home, "头像");
        Ui.settle(home);
        assertTrue(drawerOpen());
        menu = home.getSupportFragmentManager().findFragmentById(R.id.menu_fragment_container).getView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text(R.id.red_package_tv).endsWith("元");
            }
        });
        Ui.layout(home);
    }

    private boolean drawerOpen() {
        return ((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START);
    }

    private String text(int id) {
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    /**
     * Touches the word where the drawer shows it, the drawer opened again from the header's avatar, as a user opens it,
     * where an entry closed it.
     */
    private void touch(View area, String word) throws Exception {
        Ui.settle(home);
        if (!drawerOpen()) {
            Ui.touch(home, "头像");
            Ui.settle(home);
        }
        Ui.touch(home, area, word);
    }

    /** Touches the drawer's entry or tile showing the word and gives the screen it opens. */
    private Intent open(String word) throws Exception {
        touch(menu, word);
        return Ui.nextStarted(home);
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static String url(Intent intent) {
        return intent.getStringExtra(CommonWebActivity.KEY_URL);
    }

    /** the signed-in member's card and the app version; he is no expert. */
    @Test
    public void accountCardShowsTheMember() throws Exception {
        openDrawer(true);
        assertEquals("球迷9527", text(R.id.name_tv));
        assertEquals("ID:10086", text(R.id.id_tv));
        assertEquals("100V", text(R.id.remaining_tv));
        assertEquals("5V", text(R.id.cash_coupon_tv));
        assertEquals("0元", text(R.id.red_package_tv));
        assertEquals("充值V币", text(R.id.recharge_title_tv));
        assertEquals("2", text(R.id.chat_msg_count_tv));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.account_money_ll).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.grade_iv).getVisibility());
        assertTrue(text(R.id.version_tv).matches("V\\d.*"));
        // no expert: the expert entry and the upload button are hidden, the recharge row shows
        assertEquals(View.GONE, menu.findViewById(R.id.expert_recommend_fl).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.expert_upload_video_tv).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.recharge_ll).getVisibility());
    }

    /** Signed out, the card is empty, the money row and customer service are hidden. */
    @Test
    public void signedOutCardHidesTheMemberRows() throws Exception {
        openDrawer(false);
        assertEquals("", text(R.id.name_tv));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.login_txt_tv).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.login_after_ll).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.account_money_ll).getVisibility());
        assertFalse(menu.findViewById(R.id.cash_coupon_ll).isShown());   // the coupon row, empty for him, goes with it
        // the visitor's drawer is taller than the screen: it scrolls to its last entries, which ask for the login
        for (String word : new String[] {"头像", "充值", "设置", "消费清单", "积分商城"}) {
            assertEquals(word, UserLoginActivity.class.getName(), screen(open(word)));
        }
    }

    /** the avatar opens the profile of a member, which shows his own name and number, and the login screen otherwise. */
    @Test
    public void avatarOpensTheProfileOrTheLogin() throws Exception {
        openDrawer(true);
        Intent profile = open("头像");
        assertEquals(UserInfoActivity.class.getName(), screen(profile));
        String shown = BstJobs.waitForText(Ui.start(UserInfoActivity.class, profile), "13800009527");
        assertTrue(shown, shown.contains("球迷9527"));
        Ui.settle(home);
        assertFalse(drawerOpen());
        AppState.user = null;
        assertEquals(UserLoginActivity.class.getName(), screen(open("头像")));
    }

    /**
     * recharge, the lottery's description and lottery recharge open the side bar's pay pages; signed out, the
     * login. The lottery's title is a word with no listener: a touch on it leaves the drawer open.
     */
    @Test
    public void rechargeOpensThePayPage() throws Exception {
        openDrawer(true);
        assertEquals(WAP + "AppRecharge.aspx?memberId=10086", url(open("充值")));
        assertEquals(WAP + "LotteryRecharge.aspx?memberId=10086", url(open("盈彩宝充值")));
        touch(menu, "彩票充值");
        Ui.settle(home);
        assertTrue(drawerOpen());
        assertNull(shadowOf(home).getNextStartedActivity());
        touch(menu.findViewById(R.id.lottery_desc_tv), "彩票充值");
        assertEquals(WAP + "AppRecharge.aspx?memberId=10086", url(Ui.nextStarted(home)));
        AppState.user = null;
        assertEquals(UserLoginActivity.class.getName(), screen(open("充值")));
    }

    /** the consumption list. */
    @Test
    public void consumeListOpensItsPage() throws Exception {
        openDrawer(true);
        Intent web = open("消费清单");
        assertEquals(CommonWebActivity.class.getName(), screen(web));
        assertEquals(WAP + "AppComsumeList.aspx?memberId=10086", url(web));
    }

    /** the red bags. */
    @Test
    public void redPackageOpensItsPage() throws Exception {
        openDrawer(true);
        assertEquals(WAP + "RedBags.aspx?memberId=10086", url(open("0元")));
    }

    /** balance and coupons (the drawer's last row, touched at its place) both open the records. */
    @Test
    public void balanceAndCouponsOpenTheRecords() throws Exception {
        openDrawer(true);
        assertEquals(UserOverageRecordActivity.class.getName(), screen(open("5V")));
        assertEquals(UserOverageRecordActivity.class.getName(), screen(open("余额")));
    }

    /** An expert's drawer: the expert, a live author as the server's member info tells, signed in. */
    private void openExpertDrawer() throws Exception {
        StandInServer.startOnce();
        User expert = BstJobs.login("10090");
        expert.setLiveAuthorType(1);
        UserService.getInstance().saveUser(RuntimeEnvironment.getApplication(), expert);
        openDrawer(false);
    }

    /** an expert's drawer shows the expert entry, 专家发布, which opens the publishing page. */
    @Test
    public void expertEntryOpensThePublishPage() throws Exception {
        openExpertDrawer();
        assertEquals(PromotionActivity.class.getName(), screen(open("专家发布")));
    }

    /** the expert's upload button offers the media choice. */
    @Test
    public void uploadVideoOffersTheMediaChoice() throws Exception {
        openExpertDrawer();
        touch(menu, "上传");
        Fragment menuFragment = home.getSupportFragmentManager().findFragmentById(R.id.menu_fragment_container);
        boolean shown = false;
        for (Fragment f : menuFragment.getChildFragmentManager().getFragments()) {
            shown |= f instanceof SelectMediaDialog;
        }
        assertTrue(shown);
    }

    /**
     * customer service opens the service page for the member, which shows the page under its title bar; after a
     * link on it, 返回 goes back to the service page, and 关闭 closes the screen.
     */
    @Test
    public void customerServiceOpensTheServicePage() throws Exception {
        openDrawer(true);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.kf_fl).getVisibility());
        Intent page = open("客服");
        assertEquals(MyWebViewActivity.class.getName(), screen(page));
        assertTrue(page.getStringExtra(MyWebViewActivity.EXTRA_URL).endsWith("Online.aspx?u=10086"));

        MyWebViewActivity service = Ui.start(MyWebViewActivity.class, page);
        WebView web = service.findViewById(R.id.web_view);
        View bar = service.findViewById(R.id.tool_bar);
        View box = (View) web.getParent();   // the page fills its box (a WebView here keeps no frame of its own)
        Ui.layout(service);
        int[] boxAt = new int[2];
        int[] barAt = new int[2];
        box.getLocationInWindow(boxAt);
        bar.getLocationInWindow(barAt);
        assertTrue(boxAt[1] + "+" + web.getMeasuredHeight(), web.isShown() && web.getMeasuredHeight() == box.getHeight()
                && web.getMeasuredHeight() > 1000 && boxAt[1] >= barAt[1] + bar.getHeight() && boxAt[1] + box.getHeight() <= 1920);
        ShadowWebView browser = shadowOf(web);
        browser.pushEntryToHistory(browser.getLastLoadedUrl());   // the browser keeps the pages it loads
        String servicePage = web.getUrl();
        browser.getWebViewClient().shouldOverrideUrlLoading(web, "https://wap.scoresite.example/faq");   // a link on the page
        browser.pushEntryToHistory(browser.getLastLoadedUrl());
        Ui.touch(service, "返回");
        assertEquals(servicePage, web.getUrl());
        assertFalse(service.isFinishing());
        Ui.touch(service, "关闭");
        assertTrue(service.isFinishing());
    }

    /** the message center selects the message tab of home. */
    @Test
    public void messageCenterSelectsTheMessageTab() throws Exception {
        openDrawer(true);
        assertEquals("3", text(R.id.message_center_count_tv));
        touch(menu.findViewById(R.id.message_center_fl), "消息中心");
        Ui.settle(home);
        assertTrue(shownPage() instanceof MessageIndexFragment);
        assertFalse(drawerOpen());
    }

    private Fragment shownPage() {
        Fragment tabs = home.getSupportFragmentManager().findFragmentById(R.id.main_content_layout);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** the language sheet's 繁体 flips the label. */
    @Test
    public void languageSheetSwitchesToTraditional() throws Exception {
        openDrawer(true);
        assertEquals("简体", text(R.id.traditional_tv));
        touch(menu, "简体");
        ActionSheetDialog sheet = null;   // (the home's activity popup may have come on top of it)
        for (Fragment shown : home.getSupportFragmentManager().getFragments()) {
            sheet = shown instanceof ActionSheetDialog ? (ActionSheetDialog) shown : sheet;
        }
        assertTrue(Ui.click(sheet.getDialog().getWindow().getDecorView(), "繁体"));
        assertEquals("繁体", text(R.id.traditional_tv));
    }

    /**
     * without a partners page, the merchant list opens; the merchant picked there is bound to the member by 关联,
     * once confirmed (userBindParents), and the list marks him as the member's; another member's list binds him none.
     */
    @Test
    public void cooperationOpensTheMerchantList() throws Exception {
        openDrawer(true);
        assertEquals(View.GONE, menu.findViewById(R.id.cooperation_business_fl).getVisibility());
        menu.findViewById(R.id.cooperation_business_fl).performClick();
        Intent list = Ui.nextStarted(home);
        assertEquals(CooperationActivity.class.getName(), screen(list));
        CooperationActivity merchants = Ui.start(CooperationActivity.class, list);
        BstJobs.waitForText(merchants, "体彩中心店");
        Ui.touch(merchants, "选择"); // the first merchant's pick
        Ui.touch(merchants, "关联");
        CooperationDialog confirm = (CooperationDialog) merchants.getSupportFragmentManager()
                .findFragmentByTag(CooperationDialog.class.getName());
        ShadowToast.reset();
        Ui.touch(confirm.getDialog().getWindow().getDecorView(), "确定");
        assertEquals("关联成功", Ui.toast());
        BstJobs.waitForText(merchants, "已关联商家 1号\n由 qiumi9527 关联\n已关联");

        BstJobs.login("10525");
        String shown = BstJobs.waitForText(Ui.start(CooperationActivity.class, list), "号");
        assertTrue(shown, shown.contains("体彩中心店\n天河路 88 号") && !shown.contains("已关联商家"));
    }

    /** about shows the version; its 留言 opens the feedback. */
    @Test
    public void aboutShowsTheVersionAndLeadsToFeedback() throws Exception {
        openDrawer(false);
        Intent intent = open("关于");
        assertEquals(AboutActivity.class.getName(), screen(intent));
        AboutActivity about = Ui.start(AboutActivity.class, intent);
        assertEquals(text(R.id.version_tv), Ui.text(about, R.id.version_tv));
        Ui.click(about, R.id.leave_msg_rl);
        assertEquals(FeedbackActivity.class.getName(), screen(Ui.nextStarted(about)));
        Ui.click(about, R.id.grade_rl);
        assertEquals("请先安装应用市场", ShadowToast.getTextOfLatestToast());
    }

    /** the entries show their words; 设置 opens the alert settings for a member, the login otherwise. */
    @Test
    public void settingsOpenTheAlertSettings() throws Exception {
        openDrawer(true);
        String shown = Ui.texts(menu);
        assertTrue(shown, Arrays.asList(shown.split("\n")).containsAll(Arrays.asList("客服", "设置", "关于", "消息中心", "消费清单", "余额")));
        Intent settings = open("设置");
        assertEquals(HintActivity.class.getName(), screen(settings));
        assertEquals(1, settings.getIntExtra(HintActivity.EXTRA_CONTEXT_SET, 0));
        AppState.user = null;
        assertEquals(UserLoginActivity.class.getName(), screen(open("设置")));
    }

    /** the companion app's market page, and rating without a market. */
    @Test
    public void companionAppAndRatingGoToTheMarket() throws Exception {
        openDrawer(false);
        Intent market = open("盈彩通");
        assertEquals("market://details?id=com.lansator.store", market.getDataString());
        assertEquals("你还没安装盈彩通", ShadowToast.getTextOfLatestToast());
        touch(menu, "好评");
        assertEquals("请先安装应用市场", ShadowToast.getTextOfLatestToast());
    }

    /** the server's grid opens each item's page (the message center's selects the tab); a url beats the id. */
    @Test
    public void menuGridOpensEachItemsPage() throws Exception {
        openDrawer(true);
        touch(grid(), "消息中心");
        Ui.settle(home);
        assertTrue(shownPage() instanceof MessageIndexFragment);
        assertEquals(BestFinancialActivity.class.getName(), screen(open("最佳理财")));
        Intent sms = open("短信提醒");
        assertEquals(HintActivity.class.getName(), screen(sms));
        assertEquals(2, sms.getIntExtra(HintActivity.EXTRA_CONTEXT_SET, 0));
        assertEquals(LogiciansActivity.class.getName(), screen(open("名家")));
        assertEquals(FreeAreaActivity.class.getName(), screen(open("免费资讯")));
        Intent mall = open("积分商城");
        assertEquals("https://mall.example/v.html#!/integralExchange", url(mall));
        assertEquals("积分商城", mall.getStringExtra(CommonWebActivity.KEY_TITLE));
    }

    /**
     * The unread count lands on item 1, capped at 99+ (after the home's reset of the counts, 3 s after it starts, and
     * the counts it then asked the server for).
     */
    @Test
    public void unreadCountShowsOnTheMessageItem() throws Exception {
        openDrawer(true);
        Ui.idle(3000);
        Ui.quiet("api/message/getNewMsgCount");
        EventBus.getDefault().post(new MsgCountUpdateEvent(100, 20));
        String texts = Ui.texts(grid());
        assertTrue(texts, texts.startsWith("消息中心\n系统通知\n99+\n最佳理财"));
    }

    /** The server's grid, laid out in the drawer. */
    private View grid() {
        Ui.layout(home);
        return menu.findViewById(R.id.recycler_view);
    }
}
