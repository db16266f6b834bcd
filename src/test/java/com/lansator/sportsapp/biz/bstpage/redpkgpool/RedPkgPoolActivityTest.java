package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.redpkgpool.RedPkgPoolDetail;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The red-packet pool (the game centre's 红包池): what is left to fill it, who grabbed what, and 返回 at the top. */
@RunWith(RobolectricTestRunner.class)
public class RedPkgPoolActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    private static RedPkgPoolActivity openPool() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        // as the game centre's 红包池 starts it for a signed-in member (GameCenterFragment); the old shell's game centre
        // tab itself fails on its own tab layout (BallKingFragment's pointView), so the test starts the page as it does
        final RedPkgPoolActivity pool = Ui.start(RedPkgPoolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RedPkgPoolActivity.class));
        Ui.waitFor(() -> Ui.find(Ui.layout(pool), "还差120元填满") != null);
        return pool;
    }

    @Test
    public void thePoolShowsWhatIsLeftAndItsLogAndClosesFromTheTop() throws Exception {
        RedPkgPoolActivity pool = openPool();
        View page = Ui.layout(pool);
        assertNotNull(Ui.find(page, "球迷小王 抢到了 5.00"));
        int[] back = new int[2];
        int[] left = new int[2];
        Ui.shownWith(page, "返回").getLocationInWindow(back);
        Ui.find(page, "还差120元填满").getLocationInWindow(left);
        assertTrue("返回 stands above the pool", back[1] < left[1]);
        Ui.touch(pool, "返回");
        assertTrue(pool.isFinishing());
    }

    /** left is a sum: a fraction fills the bar truncated and prints rounded; none left shows the pool full. */
    @Test
    public void whatIsLeftIsReadAsASum() throws Exception {
        RedPkgPoolActivity pool = openPool();
        RedPkgPoolFragment page = (RedPkgPoolFragment) pool.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Gson gson = new Gson();
        page.onPoolDetail(200, gson.fromJson("{\"code\":0,\"data\":{\"left\":35.6}}", RedPkgPoolDetail.class));
        assertNotNull(Ui.find(Ui.layout(pool), "还差36元填满"));
        assertEquals(65, ((ProgressBar) pool.findViewById(R.id.progress_bar)).getProgress());
        page.onPoolDetail(200, gson.fromJson("{\"code\":0,\"data\":{\"left\":0}}", RedPkgPoolDetail.class));
        assertNotNull(Ui.find(Ui.layout(pool), "红包池已填满"));
        assertEquals(100, ((ProgressBar) pool.findViewById(R.id.progress_bar)).getProgress());
    }
}
