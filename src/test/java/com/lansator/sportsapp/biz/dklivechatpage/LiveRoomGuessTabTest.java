package com.lansator.sportsapp.biz.dklivechatpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.guess.CompeteGuessFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The DK live room's 竞猜 tab: the match's ball-king odds, the room's questions and the match's guesses. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomGuessTabTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        Ui.closeAll();
        AppState.user = null;
    }

    @Test
    public void theGuessTabShowsTheMatchsGuesses() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        DKLiveActivity room = BstJobs.start(DKLiveActivity.class, BstJobs.route("/group/7001/{\"chatRoomId\":87}"));
        BstJobs.waitForText(room, "竞猜记录");
        TabLayout tabs = room.findViewById(R.id.dk_live_tab_layout);   // (the room's guess box has a 竞猜 button too)
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        assertEquals("竞猜", tabs.getTabAt(tabs.getTabCount() - 1).getText().toString());
        final FragmentManager pages = room.getSupportFragmentManager();
        final String[] shown = new String[1];
        Ui.waitFor(() -> {
            CompeteGuessFragment guess = BstJobs.find(pages, CompeteGuessFragment.class);
            View page = guess == null ? null : guess.getView();
            shown[0] = page == null ? "" : Ui.texts(Ui.layout(page, View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.AT_MOST)));
            return shown[0].contains("比赛3001 上半场谁先进球？");
        });
        assertTrue(shown[0], shown[0].contains("切尔西VS曼联") && shown[0].contains("全场总进球数大于2.5？"));
        assertEquals("3001", StandInServer.lastParams("Odds/GetQWMatchList.mvc").get("leagueId"));
    }
}
