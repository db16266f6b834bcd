package com.lansator.bst.biz.product.golden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Golden-top service (home module 41): the service's detail and its current period show (VIP
 * api/group/getGoldGroupDetail); the reminder is set (POST api/product/remindTjGroup) and kept by
 * the server for the member's next visit, not for another member or a visitor; the tab 往期服务, below
 * the header, lists the past periods (getGoldGroupHisTimes), whose analyses unfold and open.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductGoldenTopActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void detailShowsAndTheReminderIsKept() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("611");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductGoldenTopActivity.class);
        final ProductGoldenTopActivity gold = BstJobs.start(ProductGoldenTopActivity.class, intent);
        String shown = BstJobs.waitForText(gold, "金顶服务：每期精选五场高胜率推荐");
        assertTrue(shown, shown.contains("168V/期"));
        assertFalse(gold.findViewById(R.id.remind_set_iv).isSelected());

        Ui.touch(gold, "提醒");
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return gold.findViewById(R.id.remind_set_iv).isSelected();
            }
        });
        assertEquals("1", StandInServer.lastParams("POST vip.scoresite.example/api/product/remindTjGroup").get("type"));

        final ProductGoldenTopActivity again = BstJobs.start(ProductGoldenTopActivity.class, intent);
        BstJobs.waitForText(again, "金顶服务：每期精选五场高胜率推荐");
        assertTrue(again.findViewById(R.id.remind_set_iv).isSelected());

        BstJobs.login("612");
        ProductGoldenTopActivity other = BstJobs.start(ProductGoldenTopActivity.class, intent);
        BstJobs.waitForText(other, "金顶服务：每期精选五场高胜率推荐");
        assertFalse(other.findViewById(R.id.remind_set_iv).isSelected());
        UserService.getInstance().clearUser(RuntimeEnvironment.getApplication(), new User());   // a visitor
        ProductGoldenTopActivity visitor = BstJobs.start(ProductGoldenTopActivity.class, intent);
        BstJobs.waitForText(visitor, "金顶服务：每期精选五场高胜率推荐");
        assertFalse(visitor.findViewById(R.id.remind_set_iv).isSelected());
    }

    @Test
    public void pastPeriodsShowAndTheirAnalysesOpen() throws Exception {
        StandInServer.startOnce();
        final ProductGoldenTopActivity gold = BstJobs.start(ProductGoldenTopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductGoldenTopActivity.class));
        BstJobs.waitForText(gold, "金顶服务：每期精选五场高胜率推荐");
        Ui.settle(gold);   // the tab strip ends the scroll it starts as the pager lays out (else it takes the touch to stop it)
        Ui.touch(gold, "往期服务");
        Ui.settle(gold);   // the pager slides to the tab's page
        assertEquals(1, ((android.support.v4.view.ViewPager) gold.findViewById(R.id.content_vp)).getCurrentItem());
        Ui.waitFor(() -> Ui.texts(Ui.layout(gold)).contains("展开 (2场)"));
        Ui.touch(gold, "展开 (2场)");
        Ui.touch(gold, "金顶 第12期 利物浦vs热刺");
        Intent analysis = Ui.nextStarted(gold);
        assertEquals(AnalysisDetailActivity.class.getName(), analysis.getComponent().getClassName());
        assertEquals("7201", analysis.getStringExtra(AnalysisDetailActivity.EXTRA_ID));
    }
}
