package com.lansator.bst.biz.homepage.home.welfare;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The welfare dialog that the home shows a member at its start: a welfare is claimed once. */
@RunWith(RobolectricTestRunner.class)
public class UserLimitWelfareDialogTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    /** 领取 on the home's welfare dialog claims the welfare; the next home's dialog offers it again, and that claim is refused. */
    @Test
    public void aWelfareIsClaimedOnce() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("660");
        assertEquals("领取成功", claim());
        assertEquals("该福利已领取过", claim());
        assertEquals("1", StandInServer.lastParams("activity/drawWelfare").get("wid"));
    }

    /** Opens the home, waits for its welfare dialog and taps 领取 on the welfare; gives the toast. */
    private static String claim() throws Exception {
        final HomeActivity home = BstJobs.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Ui.idle(3500); // the home's start-up work runs 3 s after it opens (SignFloatRunnable)
        final View[] get = new View[1];
        Ui.waitFor(() -> {
            UserLimitWelfareDialog dialog = BstJobs.find(home.getSupportFragmentManager(), UserLimitWelfareDialog.class);
            View page = dialog == null ? null : dialog.getView();
            if (page != null) { // the welfare page follows the recommend page
                View pages = Ui.layout(page, View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                get[0] = Ui.find(pages, "领取");
                pages.findViewById(com.lansator.bstapplib.R.id.pager_rv).scrollBy(1080, 0);
            }
            return get[0] != null;
        });
        org.robolectric.shadows.ShadowToast.reset();
        get[0].performClick();
        return Ui.toast();
    }
}
