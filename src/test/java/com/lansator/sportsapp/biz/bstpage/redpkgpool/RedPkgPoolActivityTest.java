package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.redpkgpool.RedPkgPoolDetail;
import com.lansator.sportsapp.model.socket.RedNoticeModel;
import com.lansator.testutil.Ui;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.StandInServer;

/** The red-packet pool (opened from the sports home's rain start view): what is left to fill it, who grabbed what, and 返回 at the top. */
@RunWith(RobolectricTestRunner.class)
public class RedPkgPoolActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    /** The pool page as the intent opens it, once it shows what the stand-in's pool lacks. */
    private static RedPkgPoolActivity openPool(Intent intent) throws Exception {
        final RedPkgPoolActivity pool = Ui.start(RedPkgPoolActivity.class, intent);
        Ui.waitFor(() -> Ui.find(Ui.layout(pool), "还差120元填满") != null);
        return pool;
    }

    private static RedPkgPoolActivity openPool() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        return openPool(new Intent(RuntimeEnvironment.getApplication(), RedPkgPoolActivity.class));
    }

    /**
     * A member's sports home hears the rain's start notice (redPoolAction, kind 20, sent now) and shows the start view;
     * its 抢 opens the pool, which shows what is left to fill it and who grabbed what, opens the tip
     * dialog (its amounts) with 打赏红包, and closes with 返回 at its top.
     */
    @Test
    public void theRainsStartViewOpensThePool() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        HomeActivity home = Ui.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // nothing in the app's IM layer posts the notice (its socket subscribes to broadcasts and mutes only): the test
        // posts it as the home's controller takes it, read from the notice's JSON
        EventBus.getDefault().post(new Gson().fromJson("{\"action\":\"redPoolAction\",\"sendMsgData\":{\"messageData\":{\"timestamp\":"
                + System.currentTimeMillis() / 1000 + ",\"extData\":{\"kind\":20}}}}", RedNoticeModel.class));
        Ui.idle(0);
        View start = startView(home);
        assertNotNull("the start view shows", start);
        Ui.layout(start, View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        Ui.touch(start, "抢");
        assertNull("the start view closes", startView(home));
        Intent opened = Ui.nextStarted(home);
        assertEquals(RedPkgPoolActivity.class.getName(), opened.getComponent().getClassName());

        RedPkgPoolActivity pool = openPool(opened);
        View page = Ui.layout(pool);
        assertNotNull(Ui.find(page, "球迷小王 抢到了 5.00"));
        assertTrue("返回 stands above the pool", Ui.top(Ui.shownWith(page, "返回")) < Ui.top(Ui.find(page, "还差120元填满")));
        Ui.waitFor(() -> Ui.find(Ui.layout(pool), "打赏红包") != null);
        Ui.touch(pool, "打赏红包");
        RedPkgPoolFragment shown = (RedPkgPoolFragment) pool.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Dialog tip = ((RewardDialog) shown.getChildFragmentManager().getFragments().get(0)).getDialog();
        Ui.waitFor(() -> Ui.find(Ui.window(tip), "5V") != null);
        assertNotNull("the tip dialog asks for an amount", Ui.find(Ui.window(tip), "请选择打赏金额"));
        Ui.touch(Ui.window(tip), "取消");
        Ui.touch(pool, "返回");
        assertTrue(pool.isFinishing());
    }

    /** The start view among the windows the home's window manager shows, or null. */
    private static View startView(HomeActivity home) {
        ShadowWindowManagerImpl windows = Shadow.extract(home.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            if (view instanceof RedPackageStartGrabView) {
                return view;
            }
        }
        return null;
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
