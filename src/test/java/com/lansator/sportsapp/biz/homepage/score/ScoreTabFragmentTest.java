package com.lansator.sportsapp.biz.homepage.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.SplashActivity;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.JPushReceiver;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.testutil.Ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * the score tab (比分, home tab "24") with its four pages of matches from the
 * stand-in's day lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreTabFragmentTest {

    private FragmentActivity activity;
    private ScoreTabFragment tab;

    @Before
    public void openScores() throws Exception {
        StandInServer.startOnce();
        activity = Ui.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "24", "比分"));
        tab = (ScoreTabFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitForRows(0, "阿森纳");
    }

    @After
    public void signOut() {
        Ui.closeAll();
        AppState.user = null;
    }

    /** the live page lists the day's matches; the followed page (关注) of a new member says it follows none. */
    @Test
    public void livePageListsTheMatchesAndAnEmptyFollowedPageSaysSo() throws Exception {
        String live = Ui.texts(page(0).mScoreRecycler);
        assertTrue(live, live.contains("英超\n22:00\n65\n阿森纳\n埃弗顿\n[1]\n[12]\n1-0\n(0-0)"));
        assertTrue(StandInServer.requests().toString().contains("GetMatchListV6Live.mvc"));

        Ui.tap(Ui.layout(activity), "关注");
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return page(3).mMultipleStatusView.getViewStatus() == MultipleStatusView.STATUS_EMPTY;
            }
        });
        assertTrue(page(3).matchList.isEmpty());
        Ui.layout(activity);
        android.widget.TextView empty = Ui.find(page(3).getView(), "您还没关注赛事");
        assertTrue(empty != null && empty.getHeight() > 0);
    }

    /**
     * 菜单, touched at the page's lower edge, slides its categories out over the list, where they show whole; 大联赛
     * (1), touched there, reloads the page with it, from page 1.
     */
    @Test
    public void menuCategoryReloadsTheList() throws Exception {
        ScoreBaseFragment live = page(0);
        live.page = 2;
        touchBigLeagues(activity, live.container);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Map<String, String> sent = StandInServer.lastParams("GetMatchListV6Live.mvc");
                return "1".equals(sent.get("isBig"));
            }
        });
        assertEquals("1", StandInServer.lastParams("GetMatchListV6Live.mvc").get("pageIndex"));
    }

    /**
     * Touches a float menu's 菜单 where it stands in its box, lets the items slide out, and touches 大联赛 (tag 1) where
     * it stands, which must show whole.
     */
    public static void touchBigLeagues(Activity screen, View menu) {
        Ui.touch(screen, menu, "菜单");
        Ui.settle(screen);   // the items' slide
        View bigLeagues = menu.findViewWithTag(1);
        Rect shown = new Rect();
        assertTrue(shown.toString(), bigLeagues.getGlobalVisibleRect(shown) && shown.height() == bigLeagues.getHeight());
        Ui.touch(screen.getWindow().getDecorView(), bigLeagues, "大联赛");
    }

    /** 完场's menu offers 时间赛选, whose picker's 确定 (today, as it opens) reloads 完场 for that day. */
    @Test
    public void finishedPageTimeFilterReloadsForThePickedDay() throws Exception {
        Ui.touch(activity, "完场");
        waitForRows(1, "阿森纳");
        Ui.touch(activity, tab.score_tab_mune, "菜单");   // the page's floating category menu is 菜单 too
        Ui.touch(BstJobs.popup(), "时间赛选");
        Ui.touch(Ui.window(ShadowDialog.getLatestDialog()), "确定");
        final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return today.equals(StandInServer.lastParams("GetMatchListV6Result.mvc").get("startDate"));
            }
        });
    }

    /** 上下显示 (members only) redraws the rows in the second style and offers 左右显示 next. */
    @Test
    public void displayModeRedrawsTheRowsForMembers() throws Exception {
        clickMenuItem("上下显示");
        assertEquals("com.lansator.sportsapp.biz.usercenter.UserLoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        signIn();
        clickMenuItem("上下显示");
        Ui.idle(300);
        assertEquals("左右显示", tab.popupItems.get(2));
        assertEquals(3, page(0).adapter.getItemViewType(0));
    }

    /** 关注's menu: 比分设置 opens the score settings (HintActivity) for a member. */
    @Test
    public void followedPageScoreSettingsOpensTheSettings() throws Exception {
        signIn();
        Ui.tap(Ui.layout(activity), "关注");
        Ui.touch(activity, tab.score_tab_mune, "菜单");
        Ui.touch(BstJobs.popup(), "比分设置");
        assertEquals(HintActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** the star (关注, seen in its row) follows a match (it turns up on the followed page) and a second tap unfollows it. */
    @Test
    public void starFollowsAndUnfollowsAMatch() throws Exception {
        signIn();
        assertTrue(row(0, 1).findViewById(R.id.sore_image).getHeight() > 0);
        Ui.tap(row(0, 1), "关注");
        assertEquals("关注成功", Ui.toast());
        assertEquals("880102", StandInServer.lastParams("AddMatchAttentions.mvc").get("linkIds"));
        ImageView star = (ImageView) row(0, 1).findViewById(R.id.sore_image);
        assertEquals(R.drawable.score_btn_collection_yellow, shadowOf(star.getDrawable()).getCreatedFromResId());
        waitForRows(3, "皇家马德里");

        Ui.tap(row(0, 1), "关注");
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !page(0).matchList.get(1).isAttention();
            }
        });
        assertEquals("880102", StandInServer.lastParams("DelMatchAttentions.mvc").get("linkIds"));
    }

    /** a row opens the match detail on its recommendation tab (5), else its actuary tab (7). */
    @Test
    public void rowOpensTheMatchDetailAtItsTab() throws Exception {
        row(0, 0).findViewById(R.id.score_layout).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("880101", detail.getStringExtra("matchId"));
        assertEquals("5", detail.getStringExtra("tabId"));

        page(0).matchList.get(1).setHasTJ(false);
        row(0, 1).findViewById(R.id.score_layout).performClick();
        assertEquals("7", shadowOf(activity).getNextStartedActivity().getStringExtra("tabId"));
    }

    /**
     * the live page's scores fill the page under its tabs (the course's empty list, which shares the layout, took its
     * upper half): the third match, touched where it shows, opens its detail.
     */
    @Test
    public void scoresFillThePageAndATouchedRowOpensItsMatch() throws Exception {
        Ui.touch(activity, "拜仁慕尼黑");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("880103", detail.getStringExtra("matchId"));
    }

    /** The home as a visitor reaches it: the splash (not the first launch) moves there, and he declines its new version's offer. */
    public static HomeActivity homeFromTheStart() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putInt("isfirstopen", 1);
        Ui.tasksOnTheMainThread();   // the splash's second runs from its permission check's answer
        SplashActivity splash = Ui.start(SplashActivity.class, null);
        Ui.idle(1100);
        final HomeActivity home = Ui.start(HomeActivity.class, Ui.nextStarted(splash));
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null);   // the new version's offer, which the visitor declines
        Ui.touch(Ui.window(ShadowDialog.getLatestDialog()), "取消");
        return home;
    }

    /**
     * from the start (the splash, home, the 比分 channel touched in its strip) the live scores start right under the
     * tabs, with no empty views above them, and the page's float menu 菜单 stands over the list at the page's lower edge.
     */
    @Test
    public void fromTheStartTheScoresStartUnderTheTabsWithTheMenuAtTheLowerEdge() throws Exception {
        final HomeActivity home = homeFromTheStart();
        Ui.waitFor(() -> Ui.shownWith(Ui.layout(home).findViewById(R.id.tab_layout), "比分") != null);
        Ui.settle(home);   // the frames that end the strip's scroll, which would take the touch as a drag
        Ui.touch(home, home.findViewById(R.id.tab_layout), "比分");
        Ui.settle(home);   // the channel pager scrolls to 比分
        scoresUnderTheTabsWithTheMenuAtTheLowerEdge(home, BstJobs.find(home.getSupportFragmentManager(), ScoreTabFragment.class));
    }

    /**
     * The score tab's live page on the screen: its first match stands right under the tabs (nothing above the list), and
     * the float menu's 菜单 at the page's lower edge, where a touch opens the menu (the opener shows its open icon).
     */
    public static void scoresUnderTheTabsWithTheMenuAtTheLowerEdge(final Activity screen, ScoreTabFragment tab) throws Exception {
        final ScoreBaseFragment live = (ScoreBaseFragment) tab.pagerAdapter.getFragments().get(0);
        Ui.waitFor(() -> Ui.texts(Ui.layout(screen)).contains("阿森纳") && live.mScoreRecycler.getChildCount() > 0);
        assertEquals(Ui.top(tab.tabLayout) + tab.tabLayout.getHeight(), Ui.top(live.mScoreRecycler.getChildAt(0)));
        ImageView menu = (ImageView) Ui.shownWith(live.container, "菜单");
        assertEquals(Ui.top(live.getView()) + live.getView().getHeight(), Ui.top(menu) + menu.getHeight());
        Ui.touch(screen.getWindow().getDecorView(), menu, "菜单");
        assertEquals(R.drawable.score_icon_lb3, shadowOf(menu.getDrawable()).getCreatedFromResId());
    }


    /** a pushed score (JPush custom message ChangeScore) changes the live row in place. */
    @Test
    public void pushedScoreChangesTheRow() throws Exception {
        Bundle extras = new Bundle();
        extras.putString(JPushInterface.EXTRA_MESSAGE, "ChangeScore");
        extras.putString(JPushInterface.EXTRA_EXTRA, "{\"data\":\"[{\\\"mid\\\":\\\"880101\\\",\\\"h\\\":\\\"2\\\",\\\"a\\\":\\\"1\\\"}]\"}");
        new JPushReceiver().onReceive(activity,
                new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtras(extras));
        Ui.idle(0);
        Ui.layout(activity);
        assertTrue(Ui.texts(row(0, 0)).contains("阿森纳\n埃弗顿\n[1]\n[12]\n2-1"));
        assertTrue(Ui.texts(row(0, 1)).contains("0-0"));

        // another message leaves the rows alone
        extras.putString(JPushInterface.EXTRA_MESSAGE, "ChangeOdds");
        extras.putString(JPushInterface.EXTRA_EXTRA, "{\"data\":\"[{\\\"mid\\\":\\\"880101\\\",\\\"h\\\":\\\"5\\\"}]\"}");
        new JPushReceiver().onReceive(activity,
                new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtras(extras));
        Ui.idle(0);
        assertEquals("2", page(0).matchList.get(0).getHScore());
    }

    private ScoreBaseFragment page(int index) {
        return (ScoreBaseFragment) tab.pagerAdapter.getFragments().get(index);
    }

    /** A row of the page, laid out after what the screen has due (an answer leaves the rows unbound till then). */
    private View row(int page, int position) {
        Ui.idle(0);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView list = page(page).mScoreRecycler;
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void waitForRows(final int index, final String text) throws Exception {
        if (tab.viewpage.getCurrentItem() != index) {
            tab.viewpage.setCurrentItem(index);
        }
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Ui.layout(activity);
                return Ui.texts(page(index).mScoreRecycler).contains(text);
            }
        });
    }

    private void clickMenuItem(String label) {
        tab.score_tab_mune.performClick();
        ListView items = (ListView) tab.popupView.findViewById(R.id.pop_listview);
        int position = tab.popupItems.indexOf(label);
        items.performItemClick(null, position, position);
        Ui.idle(0);
    }

    private static void signIn() {
        User member = new User();
        member.setUserId("10086");
        AppState.user = member;
    }
}
