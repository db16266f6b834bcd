package com.lansator.bst.biz.product.expert;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** The 名家分析 tab's first page (ExpertFragment): its product pages have room below the header and its tabs once the header is filled (they had 74 px). */
@RunWith(RobolectricTestRunner.class)
public class ExpertFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theProductPagesHaveRoomBelowTheHeader() throws Exception {
        StandInServer.startOnce();
        ActivityController<HomeActivity> home = BstJobs.controller(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.newIntent(BstJobs.route("/group/20000"));
        Ui.waitFor(() -> {
            ExpertFragment experts = BstJobs.find(home.get().getSupportFragmentManager(), ExpertFragment.class);
            return experts != null && ((ViewPager) experts.getView().findViewById(R.id.content_pager)).getAdapter() != null;
        });
        Ui.waitForPictures(home.get());   // the header's banner, experts and packages have come and taken their room
        View pages = BstJobs.find(home.get().getSupportFragmentManager(), ExpertFragment.class).getView().findViewById(R.id.content_pager);
        Ui.layout(home.get());
        assertTrue(pages.getHeight() + " px", pages.getHeight() > 400);
    }
}
