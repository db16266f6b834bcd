/*
 * Robolectric tests cover the crazy-guess screen BallKingActivity and what it takes from the home.
 * One case checks its title, its index tab and the config request it sends. Another checks the
 * once-a-day rank popup after a switch to home tab 4, and a third the 我要讲波 menu whose link the
 * home fetches. Cases that change a shared singleton (HomeTabHolder's tab index, TagHolder's tag)
 * save the old value and restore it in finally, so a failed assertion still leaves it as the next
 * case expects.
 */
package com.lansator.sportsapp.biz.ballkingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.biz.ballking.index.BkIndexFragment;
import com.lansator.bst.BstJobs;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.BallRankDialog;
import com.lansator.sportsapp.biz.home.helper.HomeTabHolder;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * the crazy-guess screen opened from the live room's entry shows its default title, its game tab, and reports
 * 5001.
 */
@RunWith(RobolectricTestRunner.class)
public class BallKingActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    /**
     * The title and BkIndexFragment (the first child of the fragment tagged BallKingFragment) are
     * checked right after start. Only the config request is waited for, since it may arrive after
     * start returns.
     */
    @Test
    public void theGameIndexIsShownAndReported() throws Exception {
        StandInServer.startOnce();
        final BallKingActivity page = Ui.start(BallKingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BallKingActivity.class));
        assertTrue(Ui.texts(Ui.layout(page)).contains("疯狂竞猜"));
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("BallKingFragment")
                .getChildFragmentManager().getFragments().get(0) instanceof BkIndexFragment);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return StandInServer.lastParams("System/GetAppConfigNew") != null;
            }
        });
        // The config request this screen sends must carry type 5001.
        Map<String, String> sent = StandInServer.lastParams("System/GetAppConfigNew");
        assertEquals("5001", sent.get("type"));
    }

    /**
     * when the home switches to its tab 4, a signed-in member gets the day's rank popup with his week and month
     * ranks and the sign-in reward, which opens the sign-in page; the popup shows once a day.
     */
    @Test
    public void theDailyRankPopupShowsOnceOnTab4() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final BallKingActivity page = Ui.start(BallKingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BallKingActivity.class));
        final android.support.v4.app.FragmentManager pages = page.getSupportFragmentManager()
                .findFragmentByTag("BallKingFragment").getChildFragmentManager();
        // The tab index lives in a singleton that every case shares, so its value is kept and put
        // back in finally.
        int before = HomeTabHolder.getInstance().getTabIndex();
        try {
            // what the home's bottom tabs do on a switch (BottomTabFragment.reportTabSwitch)
            HomeTabHolder.getInstance().setTabIndex(4);
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.lansator.sportsapp.model.evbus.HomeTabSwitchEvent(4));
            // The popup is a BallRankDialog added among the BallKingFragment's child fragments, so
            // the wait looks there until both the fragment and its view exist.
            Ui.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return BstJobs.find(pages, BallRankDialog.class) != null
                            && BstJobs.find(pages, BallRankDialog.class).getView() != null;
                }
            });
            android.view.View dialog = BstJobs.find(pages, BallRankDialog.class).getView();
            String shown = Ui.texts(dialog);
            // The popup's joined text must hold the member's rank figures (1288, then +56), the
            // encouragement line and the sign-in reward.
            assertTrue(shown, shown.contains("1288\n+56"));
            assertTrue(shown, shown.contains("再努力一下下，就能拿丰厚大奖励了!"));
            assertTrue(shown, shown.contains("签到领50积分"));
            // The sign-in area of the popup must start NewSignActivity.
            dialog.findViewById(com.lansator.bstapplib.R.id.sign_task_fl).performClick();
            assertEquals(com.lansator.bst.biz.sign.NewSignActivity.class.getName(),
                    Ui.nextStarted(page).getComponent().getClassName());

            // Splitting on GetPlayerMark with limit -1 keeps trailing empty pieces, so a log
            // naming it once gives 2 pieces. Equal counts before and after the second switch
            // therefore mean that no new rank request was sent that day.
            int asked = StandInServer.requests().toString().split("GetPlayerMark", -1).length;
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.lansator.sportsapp.model.evbus.HomeTabSwitchEvent(4));
            // Lets the work queued by the second event run before the log is counted again.
            Ui.idle(0);
            assertEquals(asked, StandInServer.requests().toString().split("GetPlayerMark", -1).length);
        } finally {
            // Restores the shared tab index even when an assertion above failed.
            HomeTabHolder.getInstance().setTabIndex(before);
        }
    }

    /**
     * the home's start fetches the live menu's link; the crazy-guess screen then offers 我要讲波 in its top menu,
     * which opens that link's page for a signed-in member.
     */
    @Test
    public void theTalkMenuOpensTheServersPostingPage() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final com.lansator.sportsapp.service.TagHolder tags = com.lansator.sportsapp.service.TagHolder.getInstance();
        // The tag in TagHolder is shared state; it is saved, cleared so the home must fetch the
        // link anew, and restored in finally.
        String before = tags.getTag();
        try {
            tags.setTag(null);
            Ui.start(com.lansator.sportsapp.biz.home.HomeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), com.lansator.sportsapp.biz.home.HomeActivity.class));
            Ui.idle(3500); // the home's start-up work runs 3 s after it opens (SignFloatRunnable)
            // After the delayed start-up work the link is set only when the server answers, so the
            // tag is polled until it is set again.
            Ui.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return tags.getTag() != null;
                }
            });
            BallKingActivity page = Ui.start(BallKingActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), BallKingActivity.class));
            // The top menu's popup must offer 我要讲波, and choosing it must start MyWebViewActivity
            // with that title and the link the home fetched.
            Ui.click(page, com.lansator.bstapplib.R.id.top_menu_iv);
            assertTrue(Ui.click(BstJobs.popup(), "我要讲波"));
            Intent opened = Ui.nextStarted(page);
            assertEquals(com.lansator.sportsapp.biz.MyWebViewActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("我要讲波", opened.getStringExtra("title"));
            assertEquals("https://m.scoresite.example/live/menu", opened.getStringExtra("url"));
        } finally {
            tags.setTag(before);
        }
    }
}
