package com.lansator.sportsapp.biz.homepage.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ActivityNavigator;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * a team tapped in the standings opens its page: the team's name in the header, the tabs
 * 赛程 / 球员 / 动态, the coach and home ground, its league row with the goal difference and its own match, all
 * inside the page's pull-to-refresh frame.
 */
@RunWith(RobolectricTestRunner.class)
public class BallTeamDetailActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void showsTheTeamHeaderTabsAndLeagueRow() throws Exception {
        StandInServer.startOnce();
        ActivityNavigator.startTeamDetail(RuntimeEnvironment.getApplication(), "501");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        final ballTeamDetailActivity page = Ui.start(ballTeamDetailActivity.class, next);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("主教练:阿尔特塔");
            }
        });
        assertEquals("501", StandInServer.lastParams("GetTeamInfo.mvc").get("teamid"));
        String shown = Ui.texts(Ui.layout(page));
        // the title bar that the page hides shows no 返回 of its own above: the page's 返回 is its picture
        assertTrue(shown, shown.startsWith("阿森纳\n赛程\n球员\n动态\n"));
        assertEquals(page.findViewById(R.id.iv_back), Ui.shownWith(Ui.layout(page), "返回"));
        // under the filled header each tab has a tab's height, its word shown whole
        for (String tab : new String[] {"赛程", "球员", "动态"}) {
            android.widget.TextView word = Ui.find(Ui.layout(page), tab);
            assertTrue(tab + " " + word.getHeight(), word.getHeight() >= word.getLineHeight());
        }
        assertTrue(shown, shown.contains("英超\n71\n1\n22\n5\n3\n68%\n70\n25\n45\n"));
        assertTrue(shown, shown.contains("英超\n阿森纳\n埃弗顿\n"));
        assertTrue(shown, shown.contains("球队主场:伦敦"));
        assertEquals(page.findViewById(R.id.play_info_coordinator_layout), page.mPtrFrame.getContentView());
    }

    /** The 球员 tab, touched, lists the players by position; a player opens his page with his own data and transfers, and the next player his (every player read the same age, height and position); its tabs switch. */
    @Test
    public void playersTabOpensAPlayerWithHisOwnTransfers() throws Exception {
        StandInServer.startOnce();
        ActivityNavigator.startTeamDetail(RuntimeEnvironment.getApplication(), "501");
        final ballTeamDetailActivity page = Ui.start(ballTeamDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Ui.waitFor(() -> Ui.texts(Ui.layout(page)).contains("阿森纳"));
        Ui.touch(page, "球员");
        Ui.waitFor(() -> Ui.texts(Ui.layout(page)).contains("后卫\n2\n怀特\n3\n加布里埃尔\n前锋\n4\n萨卡\n"));
        assertTrue(Ui.click(Ui.layout(page), "萨卡"));
        final PlayerInfoActivity player = Ui.start(PlayerInfoActivity.class, Ui.nextStarted(page));
        Ui.waitFor(() -> Ui.texts(Ui.layout(player)).contains("23\n178cm\n70kg\n英格兰\n2001-09-05\n前锋\n2018-05-01\n阿森纳青年队"));
        // the header runs by shirt number (1, 4, 6, 7): the player before 萨卡 is 加布里埃尔
        ((android.support.v4.view.ViewPager) player.findViewById(R.id.player_info_header_pager)).setCurrentItem(2);
        Ui.waitFor(() -> Ui.texts(Ui.layout(player)).contains("27\n175cm\n73kg\n巴西\n1997-04-03\n后卫\n"));
        String transfers = Ui.texts(player.findViewById(R.id.fragment_player_info_transfers));
        assertEquals("2017-01-01\n曼城\n2022-07-04\n阿森纳\n", transfers);
        // the page's two tabs, touched under the header, switch its content; its 返回 closes it
        android.support.v4.view.ViewPager content = (android.support.v4.view.ViewPager) player.findViewById(R.id.player_info_content_pager);
        Ui.touch(player, "球员统计");
        assertEquals(1, content.getCurrentItem());
        Ui.touch(player, "基本资料");
        assertEquals(0, content.getCurrentItem());
        Ui.touch(player, "返回");
        assertTrue(player.isFinishing());
    }

    /** The 动态 tab, touched, lists the team's news; a tapped row opens its article. */
    @Test
    public void newsTabOpensTheTappedArticle() throws Exception {
        StandInServer.startOnce();
        ActivityNavigator.startTeamDetail(RuntimeEnvironment.getApplication(), "19");
        final ballTeamDetailActivity page = Ui.start(ballTeamDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Ui.touch(page, "动态");
        Ui.waitFor(() -> Ui.texts(Ui.layout(page)).contains("球队19 第1页：伤停更新"));
        assertTrue(Ui.click(Ui.layout(page), "球队19 第1页：伤停更新"));
        android.app.Activity article = Ui.start(com.lansator.sportsapp.biz.homepage.NewsDetailActivity.class, Ui.nextStarted(page));
        String loaded = shadowOf((android.webkit.WebView) article.findViewById(R.id.mywebview)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://m.scoresite.example/news/team/19/1902&serial="));
    }
}
