package com.lansator.bst.biz.expert.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * An expert's detail (route 2500): the header and tabs show (VIP api/expert/getDetailV8), the
 * 提问区 tab his questions (api/question/getIndex); the follow button follows him (POST Expert/SetAttention), the server keeps it for the next visit, and
 * a second tap unfollows. The follow is the member's own: a visitor's and another member's page read him not followed, and
 * another member's follow and unfollow leave the first one's followed.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertDetailActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void headerShowsAndTheFollowIsKeptAndUndone() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("605");
        ExpertDetailActivity detail = BstJobs.start(ExpertDetailActivity.class, BstJobs.route("/group/2500/{\"ProductId\":\"231\"}"));
        String shown = BstJobs.waitForText(detail, "前职业球员，专注英超与西甲");
        assertEquals(true, shown.contains("最新推介\n专家产品\n提问区\n"));
        // the questions tab shows the questions asked of him
        assertEquals(true, Ui.click(BstJobs.layout(detail), "提问区"));
        BstJobs.waitForText(detail, "周末英超哪场比赛最值得关注？");
        assertEquals("+ 关注", Ui.text(detail, R.id.attention_tv));

        Ui.touch(detail, "+ 关注");
        BstJobs.waitForText(detail, "已关注");
        assertEquals("231", StandInServer.lastParams("POST api.scoresite.example/Expert/SetAttention").get("expertId"));

        UserService.getInstance().clearUser(RuntimeEnvironment.getApplication(), new User());   // signed out
        ExpertDetailActivity visitor = BstJobs.start(ExpertDetailActivity.class, BstJobs.route("/group/2500/{\"ProductId\":\"231\"}"));
        assertTrue(BstJobs.waitForText(visitor, "前职业球员，专注英超与西甲").contains("+ 关注"));
        Ui.signIn();   // another member
        ExpertDetailActivity other = BstJobs.start(ExpertDetailActivity.class, BstJobs.route("/group/2500/{\"ProductId\":\"231\"}"));
        assertTrue(BstJobs.waitForText(other, "前职业球员，专注英超与西甲").contains("+ 关注"));
        Ui.touch(other, "+ 关注");
        BstJobs.waitForText(other, "已关注");
        Ui.touch(other, "已关注");
        BstJobs.waitForText(other, "+ 关注");

        BstJobs.login("605");
        ExpertDetailActivity again = BstJobs.start(ExpertDetailActivity.class, BstJobs.route("/group/2500/{\"ProductId\":\"231\"}"));
        BstJobs.waitForText(again, "已关注");
        Ui.touch(again, "已关注");
        BstJobs.waitForText(again, "+ 关注");
        assertEquals("0", StandInServer.lastParams("POST api.scoresite.example/Expert/SetAttention").get("type"));
    }

    /**
     * The tab pages take the page below the tabs, down to its lower end (the pager had 295 px, beside the course
     * expert page's empty pull frame and list): 最新推介's pick, touched where it shows, opens it.
     */
    @Test
    public void theTabPagesFillThePageAndAPickOpensByTouch() throws Exception {
        StandInServer.startOnce();
        ExpertDetailActivity detail = BstJobs.start(ExpertDetailActivity.class, BstJobs.route("/group/2500/{\"ProductId\":\"231\"}"));
        BstJobs.waitForText(detail, "英超 阿森纳vs埃弗顿 让球推荐");
        View pager = Ui.layout(detail).findViewById(R.id.content_vp);
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        assertTrue(at[1] + pager.getHeight() + " px", at[1] + pager.getHeight() > 1850);
        Ui.touch(detail, "英超 阿森纳vs埃弗顿 让球推荐");
        assertEquals(AnalysisDetailActivity.class.getName(), Ui.nextStarted(detail).getComponent().getClassName());
    }

    /**
     * 专家产品, touched, shows his product's row, whose info line reads its newest match's time and tip type (it read
     * "null" twice); the row, touched, opens its product, whose page names it as the row does (every expert's row
     * opened 李教练精选401).
     */
    @Test
    public void theProductsTabsRowReadsItsMatchTimeAndTipTypeAndOpensByTouch() throws Exception {
        StandInServer.startOnce();
        ExpertDetailActivity detail = BstJobs.start(ExpertDetailActivity.class, BstJobs.route("/group/2500/{\"ProductId\":\"8\"}"));
        BstJobs.waitForText(detail, "前职业球员，专注英超与西甲");
        Ui.touch(detail, "专家产品");
        Ui.settle(detail);   // the pager scrolls to the page
        String shown = BstJobs.waitForText(detail, "老周看球精选\n每日1-2场\n");
        assertTrue(shown, shown.matches("(?s).*\\d{4}-\\d{2}-\\d{2} 22:00\n让球\n.*") && !shown.contains("null"));
        Ui.touch(detail, "老周看球精选");
        Intent opened = Ui.nextStarted(detail);
        assertEquals(BstProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        String page = BstJobs.waitForText(BstJobs.start(BstProductDetailActivity.class, opened), "\n老周看球精选\n");
        assertTrue(page, page.contains("\n每日1-2场\n"));
    }

    /**
     * The 提问区 tab's ask bar shows its hint and 我要提问 side by side (我要提问 lay over the hint and took its
     * touches there): the hint, touched, opens the ask popup, where the question is typed; once the popup is closed
     * with back, 我要提问, touched, sends it (api/question/saveQuestion) and shows the answer. The question is the
     * asker's: another member who asks his own reads only his under 我的提问, and in the list it opens.
     */
    @Test
    public void theAskBarsHintOpensTheAskPopupAndItsButtonSendsTheQuestion() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("605");
        ExpertDetailActivity detail = BstJobs.start(ExpertDetailActivity.class, BstJobs.route("/group/2500/{\"ProductId\":\"231\"}"));
        BstJobs.waitForText(detail, "前职业球员，专注英超与西甲");
        Ui.touch(detail, "提问区");
        BstJobs.waitForText(detail, "我要提问");
        Ui.layout(detail);
        android.graphics.Rect hint = new android.graphics.Rect();
        android.graphics.Rect send = new android.graphics.Rect();
        Ui.shownWith(detail.getWindow().getDecorView(), "向专家提问，回答后通知你").getGlobalVisibleRect(hint);
        Ui.shownWith(detail.getWindow().getDecorView(), "我要提问").getGlobalVisibleRect(send);
        assertTrue(hint + " and " + send, hint.width() > 0 && !android.graphics.Rect.intersects(hint, send));

        ask(detail, "阿森纳本周首发会轮换吗？");
        assertEquals("阿森纳本周首发会轮换吗？", StandInServer.lastParams("api/question/saveQuestion").get("question"));

        BstJobs.login("10526");
        ExpertDetailActivity other = BstJobs.start(ExpertDetailActivity.class, BstJobs.route("/group/2500/{\"ProductId\":\"231\"}"));
        BstJobs.waitForText(other, "前职业球员，专注英超与西甲");
        Ui.touch(other, "提问区");
        Ui.settle(other);   // the pager scrolls to the page
        BstJobs.waitForText(other, "我要提问");
        ask(other, "切尔西会三中卫吗？");
        String shown = BstJobs.waitForText(other, "我的提问 (1)");
        assertTrue(shown, shown.contains("切尔西会三中卫吗？") && !shown.contains("阿森纳本周首发会轮换吗？"));
        Ui.touch(other, "我的提问 (1)");
        shown = BstJobs.waitForText(BstJobs.start(com.lansator.bst.biz.expert.detail.quiz.more.ExpertQuestionMoreActivity.class,
                Ui.nextStarted(other)), "切尔西会三中卫吗？");
        assertTrue(shown, !shown.contains("阿森纳本周首发会轮换吗？"));
    }

    /** The ask bar's hint, touched, opens the ask popup for the words; once it is closed with back, 我要提问 sends them. */
    private static void ask(ExpertDetailActivity detail, String words) throws Exception {
        Ui.touch(detail, "向专家提问，回答后通知你");
        android.widget.PopupWindow ask = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ask != null && ask.isShowing());
        ((android.widget.TextView) ask.getContentView().findViewById(R.id.ask_detail_input_edt)).setText(words);
        for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            ask.getContentView().getRootView().dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
        }
        assertTrue(!ask.isShowing());
        Ui.touch(detail, "我要提问");
        assertEquals("提问成功，专家回答后会通知你", Ui.toast());
    }
}
