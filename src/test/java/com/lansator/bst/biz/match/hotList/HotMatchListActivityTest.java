package com.lansator.bst.biz.match.hotList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The hot matches (page code 3600) list the server's matches; the follow mark (关注) follows a match
 * (attention/Attention.mvc), 我的关注's 赛事 lists it with its handicap and odds and a tap on its team opens it (the
 * row's box beside the teams took the tap), the server keeps it for the next visit, and a second tap unfollows it.
 * Each match opens a page that names it.
 */
@RunWith(RobolectricTestRunner.class)
public class HotMatchListActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    /** Whether the first row's follow mark is on (a changed row is bound to a new view). */
    private static boolean firstMarked(Activity page) {
        return BstJobs.layout(page).findViewById(R.id.attention_iv).isSelected();
    }

    @Test
    public void aFollowedMatchStaysFollowed() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("637");
        final HotMatchListActivity page = BstJobs.start(HotMatchListActivity.class, BstJobs.route("/group/3600"));
        String shown = BstJobs.waitForText(page, "比利亚雷亚尔");
        assertTrue(shown, shown.contains("英超\n22:00\n阿森纳\n埃弗顿"));
        assertFalse(firstMarked(page));

        android.view.View root = Ui.layout(page);
        assertTrue(root.findViewById(R.id.attention_fl).getHeight() > 0);
        Ui.tap(root, "关注");
        Ui.waitFor(() -> firstMarked(page));
        assertEquals("880101", StandInServer.lastParams("attention/Attention.mvc").get("ids"));

        // 我的关注's 赛事 lists it, and a tap on its team opens the match
        BstJobs.closeAll();
        com.lansator.bst.biz.attention.UserAttentionActivity follows = BstJobs.start(com.lansator.bst.biz.attention.UserAttentionActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.lansator.bst.biz.attention.UserAttentionActivity.class));
        ((android.support.v4.view.ViewPager) follows.findViewById(R.id.view_pager)).setCurrentItem(1);
        shown = BstJobs.waitForText(follows, "阿森纳");
        assertTrue(shown, shown.contains("\n0.95  半球  0.90\n"));
        assertTrue(Ui.click(BstJobs.layout(follows), "阿森纳"));
        assertEquals("880101", Ui.nextStarted(follows).getStringExtra(com.lansator.bst.biz.match.MatchInfoFragment.ARG_MATCH_ID));

        BstJobs.closeAll();
        final HotMatchListActivity again = BstJobs.start(HotMatchListActivity.class, BstJobs.route("/group/3600"));
        BstJobs.waitForText(again, "阿森纳");
        assertTrue(firstMarked(again));
        Ui.tap(Ui.layout(again), "关注");
        Ui.waitFor(() -> !firstMarked(again));
        assertEquals("880101", StandInServer.lastParams("attention/delAttention.mvc").get("ids"));
    }

    /** A match followed in the list shows followed on its page, and the page's 关注 unfollows it (the list then shows so). */
    @Test
    public void aFollowedMatchsPageShowsItFollowedAndUnfollowsIt() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("638");
        final HotMatchListActivity page = BstJobs.start(HotMatchListActivity.class, BstJobs.route("/group/3600"));
        BstJobs.waitForText(page, "阿森纳");
        Ui.tap(Ui.layout(page), "关注");
        Ui.waitFor(() -> firstMarked(page));

        assertTrue(Ui.click(BstJobs.layout(page), "阿森纳"));
        final com.lansator.bst.biz.match.MatchInfoActivity match = BstJobs.start(com.lansator.bst.biz.match.MatchInfoActivity.class, Ui.nextStarted(page));
        BstJobs.waitForText(match, "阿森纳 VS 埃弗顿");
        assertTrue(firstMarked(match));
        Ui.tap(Ui.layout(match), "关注");
        Ui.waitFor(() -> !firstMarked(match));
        assertEquals("880101", StandInServer.lastParams("attention/delAttention.mvc").get("ids"));

        BstJobs.closeAll();
        HotMatchListActivity again = BstJobs.start(HotMatchListActivity.class, BstJobs.route("/group/3600"));
        BstJobs.waitForText(again, "阿森纳");
        assertFalse(firstMarked(again));
    }

    /** A tap on each hot match opens its own page (every page named 阿森纳 VS 埃弗顿). */
    @Test
    public void eachMatchOpensItsOwnPage() throws Exception {
        StandInServer.startOnce();
        HotMatchListActivity page = BstJobs.start(HotMatchListActivity.class, BstJobs.route("/group/3600"));
        BstJobs.waitForText(page, "比利亚雷亚尔");
        for (String[] match : new String[][] {{"阿森纳", "埃弗顿"}, {"皇家马德里", "比利亚雷亚尔"}}) {
            assertTrue(Ui.click(BstJobs.layout(page), match[0]));
            BstJobs.waitForText(BstJobs.start(com.lansator.bst.biz.match.MatchInfoActivity.class, Ui.nextStarted(page)), match[0] + " VS " + match[1]);
        }
    }
}
