package com.lansator.sportsapp.biz.userhomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.dialog.ExchangeScoreDialog;
import com.lansator.sportsapp.biz.bstpage.AddAttentionActivity;
import com.lansator.sportsapp.biz.bstpage.CattleManProductInfoActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The ball-king member pages: my home, another member's home and the talent profile, and their dialogs. */
@RunWith(RobolectricTestRunner.class)
public class BallKingMembersTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        Ui.closeAll();
        AppState.user = null;
    }

    private static NewUserCenterActivity openMyHome() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        return BstJobs.start(NewUserCenterActivity.class, BstJobs.route("/group/5000"));
    }

    /** 兑换积分 on my home, once my home is in: the exchange dialog, once it shows my V-coin balance. */
    private static ExchangeScoreDialog openExchange(final NewUserCenterActivity home) throws Exception {
        BstJobs.waitForText(home, "球迷9527");
        Ui.click(home, R.id.changeScore);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                ExchangeScoreDialog dialog = BstJobs.find(home.getSupportFragmentManager(), ExchangeScoreDialog.class);
                return dialog != null && dialog.getView() != null && Ui.texts(dialog.getView()).contains("100V币");
            }
        });
        return BstJobs.find(home.getSupportFragmentManager(), ExchangeScoreDialog.class);
    }

    /**
     * my ball-king home shows my name, score, income, month rank and the last results as 近10场, then my tips
     * with their win rates, asked for my own (encrypted) publisher id.
     */
    @Test
    public void myHomeShowsMyRecordAndTips() throws Exception {
        NewUserCenterActivity home = openMyHome();
        String shown = BstJobs.waitForText(home, "净胜数 6");
        assertTrue(shown, shown.contains("球迷9527"));
        assertTrue(shown, shown.contains("2600"));
        assertTrue(shown, shown.contains("月榜第8名"));
        assertTrue(shown, shown.contains("近10场 W L W"));
        assertTrue(shown, shown.contains("近七场胜率 60%"));
        assertTrue(shown, shown.contains("主队主场强势 仅供参考"));
        Map<String, String> sent = StandInServer.lastParams("Webservice/GetWebserviceList");
        assertEquals("10086", sent.get("mid"));
        assertTrue(sent.get("encryPublisherId").length() > 0);
    }

    /**
     * my tips, pulled down from where a tip shows, load my home again: the list stands in the pull frame that
     * the screen's binding runs (it stood in a frame only an unused @BindView named, where a pull did nothing).
     */
    @Test
    public void myHomeReloadsWhenItsTipsArePulledDown() throws Exception {
        NewUserCenterActivity home = openMyHome();
        BstJobs.waitForText(home, "主队主场强势 仅供参考");
        View tip = Ui.shownWith(Ui.layout(home), "主队主场强势 仅供参考");
        int[] at = new int[2];
        tip.getLocationInWindow(at);
        int loads = Ui.quiet("Niu/GetNiuPlayer");
        float x = at[0] + tip.getWidth() / 2f;
        float y = at[1] + tip.getHeight() / 2f;
        Ui.drag(home.getWindow().getDecorView(), x, y, x, y + 600);   // a press on the tip, a finger drawn 600 px down
        assertEquals(loads + 1, Ui.quiet("Niu/GetNiuPlayer"));
    }

    /**
     * my tips, whose first page says a next page follows, ask for page 2 when I scroll them to their end, and show
     * it below the first (a first page with a next page blocked the list's load-more for good).
     */
    @Test
    public void myTipsLoadTheirNextPageAtTheEnd() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("20930");   // a member whose tips run to a second page
        NewUserCenterActivity home = BstJobs.start(NewUserCenterActivity.class, BstJobs.route("/group/5000"));
        BstJobs.waitForText(home, "第3场主胜 仅供参考");
        int before = StandInServer.requests().size();
        Ui.layout(home);
        home.mRecyclerView.scrollBy(0, 20000);   // the list drawn up to its last row
        Ui.waitFor(() -> Ui.answeredSince(before).toString().contains("Webservice/GetWebserviceList"));
        assertEquals("2", StandInServer.lastParams("Webservice/GetWebserviceList").get("pageIndex"));
        String shown = BstJobs.waitForText(home, "客队反击犀利 仅供参考");
        assertTrue(shown, shown.indexOf("第3场主胜") < shown.indexOf("客队反击犀利"));
    }

    /**
     * 兑换积分 on my home opens the exchange dialog with my V-coin balance and the ratio; more V-coins than I hold
     * are refused with V币不足 and the account's recharge page opens.
     */
    @Test
    public void exchangeRefusesMoreThanTheBalanceAndOffersRecharge() throws Exception {
        NewUserCenterActivity home = openMyHome();
        View dialog = openExchange(home).getView();
        assertTrue(Ui.texts(dialog), Ui.texts(dialog).contains("兑换比例 1:10"));
        ((android.widget.TextView) dialog.findViewById(R.id.exchange_score_input_edt)).setText("500");
        dialog.findViewById(R.id.exchange_score_positive_btn).performClick();
        assertEquals("V币不足", Ui.toast());
        Intent recharge = Ui.nextStarted(home);
        assertEquals(CommonWebActivity.class.getName(), recharge.getComponent().getClassName());
        assertTrue(recharge.toUri(0), recharge.toUri(0).contains("pay.scoresite.example"));
    }

    /** V-coins within my balance are sent to niu/ExchangeScore, and its answer is shown and closes the dialog. */
    @Test
    public void exchangeWithinTheBalanceIsAnswered() throws Exception {
        final ExchangeScoreDialog dialog = openExchange(openMyHome());
        ((android.widget.TextView) dialog.getView().findViewById(R.id.exchange_score_input_edt)).setText("50");
        dialog.getView().findViewById(R.id.exchange_score_positive_btn).performClick();
        assertEquals("余额不足", Ui.toast());
        assertEquals("50", StandInServer.lastParams("niu/ExchangeScore").get("vb"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !dialog.isAdded();
            }
        });
    }

    /** Another member's home, opened by its link (a ball-king row's), once it shows him and his tips. */
    private static OtherUserCenterActivity openHisHome() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        OtherUserCenterActivity other = BstJobs.start(OtherUserCenterActivity.class, BstJobs.route("/group/5009/{\"MemberId\":\"2002\"}"));
        BstJobs.waitForText(other, "主队主场强势 仅供参考");
        return other;
    }

    /** another member's home, as it opens, shows his header and below it his tips, all on the screen. */
    @Test
    public void anotherMembersHomeShowsHisHeaderAndList() throws Exception {
        View page = Ui.layout(openHisHome());
        for (String word : new String[] {"球王老李", "关注", "近七场胜率 60%", "主队主场强势 仅供参考", "跟单"}) {
            View shown = Ui.shownWith(page, word);
            assertTrue(word + " is not shown", shown != null);
            int[] at = new int[2];
            shown.getLocationInWindow(at);
            assertTrue(word + " at y " + at[1], shown.getHeight() > 0 && at[1] >= 0 && at[1] + shown.getHeight() <= 1920);
        }
    }

    /** another member's home, opened by its link, shows him; 关注, touched where it shows, follows him and then reads 取消关注 (for me alone). */
    @Test
    public void anotherMembersHomeIsFollowed() throws Exception {
        final OtherUserCenterActivity other = openHisHome();
        String shown = BstJobs.waitForText(other, "球王老李");
        assertTrue(shown, shown.contains("月榜第2名"));
        assertEquals("2002", StandInServer.lastParams("Niu/GetTargetNiuPlayer").get("targetMid"));
        Ui.touch(other, "关注");
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return StandInServer.lastParams("Niu/AddBook") != null;
            }
        });
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "取消关注".equals(Ui.text(other, R.id.action_tv));
            }
        });
        Map<String, String> sent = StandInServer.lastParams("Niu/AddBook");
        assertEquals("2002", sent.get("bookMid"));
        assertEquals("10086", sent.get("memberid"));
        BstJobs.login("20914"); // another member does not follow him
        OtherUserCenterActivity seen = BstJobs.start(OtherUserCenterActivity.class, BstJobs.route("/group/5009/{\"MemberId\":\"2002\"}"));
        Ui.waitFor(() -> Ui.text(seen, R.id.action_tv).length() > 0);
        assertEquals("关注", Ui.text(seen, R.id.action_tv));
    }

    /**
     * a talent's profile, opened as his row in my follows opens it, shows his stats; a like is sent from me to
     * him and counted.
     */
    @Test
    public void aTalentsProfileTakesALike() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final CattleManProductInfoActivity talent = BstJobs.start(CattleManProductInfoActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CattleManProductInfoActivity.class)
                        .putExtra("owner", false).putExtra("MemberId", "2002").putExtra("productName", "球王老李"));
        String shown = BstJobs.waitForText(talent, "金菠萝排名\n2");
        assertTrue(shown, shown.contains("球王老李"));
        assertTrue(shown, shown.contains("现有金菠萝\n5200"));
        assertEquals("9", Ui.text(talent, R.id.tv_like));
        Ui.clickListening(BstJobs.layout(talent), R.id.rl_like);
        assertEquals("成功点赞!", Ui.toast());
        assertEquals("10", Ui.text(talent, R.id.tv_like));
        Map<String, String> sent = StandInServer.lastParams("Niu/AddGood");
        assertEquals("2002", sent.get("toMid"));
        assertEquals("10086", sent.get("fromMid"));
    }

    /** Follows a member from his home (opened by its link), unless I follow him already. */
    private static void follow(String memberId) throws Exception {
        final OtherUserCenterActivity other = BstJobs.start(OtherUserCenterActivity.class,
                BstJobs.route("/group/5009/{\"MemberId\":\"" + memberId + "\"}"));
        Ui.waitFor(() -> Ui.text(other, R.id.action_tv).length() > 0);
        if ("关注".equals(Ui.text(other, R.id.action_tv))) {
            Ui.click(other, R.id.action_rl);
            Ui.waitFor(() -> "取消关注".equals(Ui.text(other, R.id.action_tv)));
        }
    }

    /** my follows, opened by their link, start on 球王达人 with the talents I follow; one opens his profile. */
    @Test
    public void myFollowsListTheTalentsAndOpenOne() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        follow("12");
        AddAttentionActivity follows = BstJobs.start(AddAttentionActivity.class, BstJobs.route("/group/2200"));
        String shown = BstJobs.waitForText(follows, "球王乙");
        assertTrue(shown, shown.contains("名家推介\n视频推介\n球王达人"));
        assertTrue(shown, shown.contains("擅长 :西甲"));
        assertEquals("10086", StandInServer.lastParams("Niu/FindNiuPlayerBookList").get("memberId"));
        View row = Ui.find(BstJobs.layout(follows), "球王乙");
        while (!(row.getParent() instanceof android.widget.AbsListView)) {
            row = (View) row.getParent();
        }
        assertTrue(Ui.clickListening(row, R.id.li_root));
        Intent profile = Ui.nextStarted(follows);
        assertEquals(CattleManProductInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("12", profile.getStringExtra("MemberId"));
        assertEquals(false, profile.getBooleanExtra("owner", true));
    }

    /** My home's menu (menu_tv, reading its first entry 我的推介 until a pick) picks a list; gives what my home shows then. */
    private static String pickMenu(NewUserCenterActivity home, String menu, String awaited) throws Exception {
        BstJobs.waitForText(home, "净胜数 6");
        Ui.layout(home);
        Ui.tap(home.findViewById(R.id.StandardView_Abstract), "我的推介");   // the page's, under its title 我的推介
        assertTrue(Ui.click(BstJobs.popup(), menu));
        return BstJobs.waitForText(home, awaited);
    }

    /**
     * 我的关注 on my home's menu lists the talents I follow (one followed from his home) with their month win rate;
     * his row, touched at his name, opens his home.
     */
    @Test
    public void myHomeListsMyFollows() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        follow("11");
        NewUserCenterActivity home = openMyHome();
        String shown = pickMenu(home, "我的关注", "球王甲");
        assertTrue(shown, shown.contains("70%"));
        Ui.touch(home, "球王甲");
        Intent his = Ui.nextStarted(home);
        assertEquals(OtherUserCenterActivity.class.getName(), his.getComponent().getClassName());
        assertEquals("11", his.getStringExtra(OtherUserCenterActivity.MEMBER_ID));
    }

    /** 我的竞猜 on my home's menu lists my bets with their stakes, asked for me. */
    @Test
    public void myHomeListsMyBets() throws Exception {
        String shown = pickMenu(openMyHome(), "我的竞猜", "投注额：");
        assertTrue(shown, shown.contains("+95"));
        assertEquals("10086", StandInServer.lastParams("Webservice/GetWebserviceBETList").get("mid"));
    }

    /** 跟单, shown on another member's tip, offers the stakes; the picked one (as shown) copies his bet (Webservice/FollowBetV6). */
    @Test
    public void anotherMembersTipIsCopied() throws Exception {
        final OtherUserCenterActivity other = openHisHome();
        Ui.touch(other, "跟单");   // on the tip's row, the page scrolled to it
        final com.lansator.bst.biz.ballking.guess.BetSelectScoreDialog[] stakes = new com.lansator.bst.biz.ballking.guess.BetSelectScoreDialog[1];
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                stakes[0] = BstJobs.find(other.getSupportFragmentManager(), com.lansator.bst.biz.ballking.guess.BetSelectScoreDialog.class);
                return stakes[0] != null && stakes[0].getDialog() != null // once the stakes are in
                        && Ui.find(stakes[0].getDialog().getWindow().getDecorView(), "1000") != null;
            }
        });
        View sheet = Ui.window(stakes[0].getDialog());
        Ui.touch(sheet, "1000");
        Ui.touch(sheet, "提交");
        assertEquals("跟单成功，投入1000积分", Ui.toast());
        Map<String, String> sent = StandInServer.lastParams("Webservice/FollowBetV6");
        assertEquals("9001", sent.get("followId"));
        assertEquals("10086", sent.get("memberId"));
    }

    /** 我的竞猜, picked in the menu that menu_tv (我的推介) opens on another member's home, asks his list again from its first page. */
    @Test
    public void anotherMembersMenuPicksHisBets() throws Exception {
        OtherUserCenterActivity other = openHisHome();
        final int before = StandInServer.requests().size();
        Ui.touch(other, "我的推介");
        Ui.touch(BstJobs.popup(), "我的竞猜");
        assertEquals("我的竞猜", Ui.text(other, R.id.menu_tv));
        Ui.waitFor(() -> Ui.answeredSince(before).toString().contains("GetWebserviceList"));
        assertEquals("1", StandInServer.lastParams("Webservice/GetWebserviceList").get("pageIndex"));
    }

    /** 竞篮, touched on another member's home, asks for his basketball tips (type 2), not the 亚盘 ones (type 3). */
    @Test
    public void anotherMembersBasketballTabAsksForHisBasketballTips() throws Exception {
        OtherUserCenterActivity other = openHisHome();
        final int before = StandInServer.requests().size();
        Ui.touch(other, "竞篮");
        Ui.waitFor(() -> Ui.answeredSince(before).toString().contains("GetWebserviceList"));
        assertEquals("2", StandInServer.lastParams("Webservice/GetWebserviceList").get("type"));
    }

    /**
     * the menu that 我的推介 opens on my home and on another member's home closes when the page below its entries
     * is touched (only back closed it): the popup stands below the opener, over the rest of the page.
     */
    @Test
    public void theMembersHomeMenusCloseByATouchBelowThem() throws Exception {
        NewUserCenterActivity mine = openMyHome();
        BstJobs.waitForText(mine, "净胜数 6");
        Ui.touch(mine, mine.findViewById(R.id.StandardView_Abstract), "我的推介");
        touchBelowTheMenu(mine);
        OtherUserCenterActivity his = openHisHome();
        Ui.touch(his, "我的推介");
        touchBelowTheMenu(his);
    }

    private static void touchBelowTheMenu(android.app.Activity home) {
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        View opener = home.findViewById(R.id.menu_ll);
        int[] at = new int[2];
        opener.getLocationInWindow(at);
        View window = Ui.layout(menu.getContentView().getRootView(), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 - at[1] - opener.getHeight(), View.MeasureSpec.EXACTLY));
        assertTrue(Ui.texts(window), Ui.texts(window).contains("我的推介\n我的竞猜"));
        Ui.touch(window, menu.getContentView().findViewById(R.id.pop_but_image), "the page below the menu");
        assertTrue(!menu.isShowing());
    }

    /** My own talent profile, as my follows' rows open a talent's, once it shows my signature. */
    private static CattleManProductInfoActivity openMyProfile() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        CattleManProductInfoActivity mine = BstJobs.start(CattleManProductInfoActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CattleManProductInfoActivity.class)
                        .putExtra("owner", true).putExtra("MemberId", "10086").putExtra("productName", "球迷9527"));
        BstJobs.waitForText(mine, "稳中求胜");
        return mine;
    }

    /** V币兑换 on my profile exchanges the activity points I type (Niu/ExchangeRuralToVb) and shows what is left. */
    @Test
    public void myActivityPointsAreExchanged() throws Exception {
        CattleManProductInfoActivity mine = openMyProfile();
        assertTrue(Ui.click(BstJobs.layout(mine), "V币兑换"));
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.TextView) sheet.findViewById(R.id.et_fields)).setText("60");
        assertTrue(Ui.click(sheet, "确定"));
        assertEquals("兑换成功!", Ui.toast());
        assertEquals("60", StandInServer.lastParams("Niu/ExchangeRuralToVb").get("rural"));
        assertTrue(BstJobs.waitForText(mine, "活跃值: 60").length() > 0);
    }

    /** V币兑换 on my profile takes an amount typed only as far as its "." as no amount (可兑换币为空). */
    @Test
    public void aPartlyTypedAmountIsNotExchanged() throws Exception {
        CattleManProductInfoActivity mine = openMyProfile();
        assertTrue(Ui.click(BstJobs.layout(mine), "V币兑换"));
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.TextView) sheet.findViewById(R.id.et_fields)).setText(".");
        assertTrue(Ui.click(sheet, "确定"));
        assertEquals("可兑换币为空", Ui.toast());
    }

    /** the show-my-win-rate box on my profile sends the new setting (Niu/UpdateWinDisplay), which is taken. */
    @Test
    public void myWinRateIsHidden() throws Exception {
        CattleManProductInfoActivity mine = openMyProfile();
        assertTrue(Ui.click(BstJobs.layout(mine), "显示胜率"));
        assertEquals("设置成功!", Ui.toast());
        assertEquals("0", StandInServer.lastParams("Niu/UpdateWinDisplay").get("show"));
    }
}
