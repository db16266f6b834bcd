package com.lansator.bst.biz.lotteryStore;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.ProductFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Lottery store (彩票店, the 名家分析 tab's server tab id 3): its looping new-products strip, its
 * filters and its products show (VIP api/lottery/getLotteryIndex).
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryStoreFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theStoreTabShowsTheStore() throws Exception {
        StandInServer.startOnce();
        ActivityController<HomeActivity> home = BstJobs.controller(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.newIntent(BstJobs.route("/group/20000"));
        Ui.idle(0);
        final ProductFragment analyses = BstJobs.find(home.get().getSupportFragmentManager(), ProductFragment.class);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((TabLayout) analyses.getView().findViewById(R.id.tab_layout)).getTabCount() == 4;
            }
        });
        ((TabLayout) analyses.getView().findViewById(R.id.tab_layout)).getTabAt(3).select();
        String shown = BstJobs.waitForText(home.get(), "李教练精选513 刚刚发布 周三001");
        assertTrue(shown, shown.contains("北单精选"));
    }
}
