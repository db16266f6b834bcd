package com.lansator.bst.biz.user.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.home.user.record.UserOverageRecordActivity;
import com.lansator.bst.biz.otherDetail.PackageDetailActivity;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * K1: the home tabs' 我的 shows V币 and 优惠券, and a touch on either name opens the balance record; its tabs 精品关注,
 * 理财建议 and 优惠套餐 show their lists.
 */
@RunWith(RobolectricTestRunner.class)
public class MeIndexFragmentTest {

    private ActivityController<AppCompatActivity> host;

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    @Test
    public void tappedBalanceNamesOpenTheRecord() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("634");
        host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme_NoActionBar);
        host.setup();
        AppCompatActivity home = host.get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeIndexFragment()).commitNow();
        BstJobs.waitForText(home, "优惠券");
        Ui.waitForPictures(home);   // the member's head and the V币 and 优惠券 pictures
        for (String name : new String[] {"V币", "优惠券"}) {
            Ui.touch(home, name);
            assertEquals(UserOverageRecordActivity.class.getName(), Ui.nextStarted(home).getComponent().getClassName());
        }
    }

    /**
     * 我的, the home's bottom tab, shows each of its tabs' lists on the screen (the pager lay 0 px high under the columns'
     * pull frame): 精品关注's and 理财建议's first product and 优惠套餐's first package, touched where they show, open.
     */
    @Test
    public void eachTabShowsItsListAndARowOpensByTouch() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("634");
        HomeActivity home = BstJobs.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Ui.idle(3000);   // home asks for its tabs' switches three seconds in
        Ui.waitFor(() -> Ui.find(Ui.layout(home), "我的") != null);
        Ui.touch(home, "我的");
        BstJobs.waitForText(home, "优惠套餐");
        MeIndexFragment me = BstJobs.find(home.getSupportFragmentManager(), MeIndexFragment.class);
        String[][] rows = {{"精品关注", "李教练精选517", "517"}, {"理财建议", "李教练精选513", "513"}, {"优惠套餐", "英超三天快快赢", "301"}};
        for (String[] row : rows) {
            Ui.touch(home, row[0]);
            Ui.settle(home);   // the pager slides to the tab's page
            BstJobs.waitForText(home, row[1]);
            View page = me.pagerAdapter.getFragments().get(me.mContentVp.getCurrentItem()).getView();
            Ui.touch(home, page, row[1]);
            Intent opened = Ui.nextStarted(home);
            boolean product = !row[0].equals("优惠套餐");
            assertEquals((product ? BstProductDetailActivity.class : PackageDetailActivity.class).getName(), opened.getComponent().getClassName());
            assertEquals(row[2], opened.getStringExtra(product ? BstProductDetailActivity.PRODUCT_ID_EXTRA : PackageDetailActivity.EXTRA_GROUP_ID));
        }
    }
}
