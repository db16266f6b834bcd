package com.lansator.sportsapp.biz.actuarypage.changeindextab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * a match's hand-change compare page lists the companies with the first one chosen and shows
 * that company's handicap changes on the right; choosing a second company adds its changes. 返回 and 比赛详情
 * stand at its top, above the lists, and 返回 closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeHandicapCompareActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void chosenCompaniesShowTheirHandicapChanges() throws Exception {
        StandInServer.startOnce();
        final ChangeHandicapCompareActivity page = Ui.start(ChangeHandicapCompareActivity.class,
                ChangeHandicapCompareActivity.newIntent(RuntimeEnvironment.getApplication(), "880101", "1", false));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page).findViewById(com.lansator.bstapplib.R.id.right_recycler_view)).contains("半球");
            }
        });
        String right = Ui.texts(page.rightRecyclerView);
        assertTrue(right, right.contains("澳门") && right.contains("03-01 12:00"));
        assertFalse(right, right.contains("半球/一球"));

        assertTrue(Ui.click(page.leftRecyclerView, "皇冠"));
        right = Ui.texts(Ui.layout(page).findViewById(com.lansator.bstapplib.R.id.right_recycler_view));
        assertTrue(right, right.contains("澳门") && right.contains("皇冠") && right.contains("半球/一球"));
        View root = Ui.layout(page);
        for (String word : new String[] {"返回", "比赛详情"}) {
            assertTrue(word, Ui.top(Ui.shownWith(root, word)) < Ui.top(page.leftRecyclerView));
        }
        Ui.touch(page, "返回");
        assertTrue(page.isFinishing());
    }

    /** A match without its push (as its row passes it) subscribes on the switch's (变盘推送) first tap and unsubscribes on the second. */
    @Test
    public void switchSubscribesThenUnsubscribesThePush() throws Exception {
        StandInServer.startOnce();
        final ChangeHandicapCompareActivity page = Ui.start(ChangeHandicapCompareActivity.class,
                ChangeHandicapCompareActivity.newIntent(RuntimeEnvironment.getApplication(), "880101", "1", false));
        Ui.tap(Ui.layout(page), "变盘推送");
        Ui.waitFor(() -> page.switchView.isOpened());
        org.junit.Assert.assertEquals("880101", StandInServer.lastParams("product/SetChangePanPush").get("matchId"));
        Ui.tap(Ui.layout(page), "变盘推送");
        Ui.waitFor(() -> !page.switchView.isOpened());
        org.junit.Assert.assertEquals("880101", StandInServer.lastParams("product/delChangePanPush").get("matchId"));
    }
}
