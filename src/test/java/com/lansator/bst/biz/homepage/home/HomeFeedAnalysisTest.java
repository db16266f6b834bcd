package com.lansator.bst.biz.homepage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The home feed (推荐) shows its analysis module (typeId 20) with its tabs, each showing its rows again when touched again; 筛选 opens the server's filters, and 确定 applies a pick. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedAnalysisTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theAnalysisModuleShowsAndItsFilterOpens() throws Exception {
        StandInServer.startOnce();
        final HomeTabActivity feed = BstJobs.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "20", "推荐"));
        String shown = BstJobs.waitForText(feed, "英超临场：阿森纳主场不败");
        assertTrue(shown, shown.contains("临场推介\n竞彩攻略\n热点赛事"));

        // back on 临场推介 after 竞彩攻略, its rows show again (the loading row once took their place)
        Ui.touch(feed, "竞彩攻略");
        BstJobs.waitForText(feed, "周末英超推介");
        Ui.touch(feed, "临场推介");
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(BstJobs.layout(feed)).contains("英超临场：阿森纳主场不败");
            }
        });

        assertTrue(Ui.clickListening(BstJobs.layout(feed), R.id.filter_tv));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                String groups = Ui.texts(BstJobs.popup());
                return groups.contains("英超") && groups.contains("最新发布");
            }
        });
        assertEquals("1", StandInServer.lastParams("webservice/getFiltersV2").get("type"));

        // a pick (英超) is applied by 确定, which shows under the filters
        android.view.View filters = Ui.layout(BstJobs.popup(), android.view.View.MeasureSpec.makeMeasureSpec(1002, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        assertTrue(Ui.find(filters, "确定").getHeight() > 0);
        Ui.tap(filters, "英超");
        Ui.tap(filters, "确定");
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                java.util.Map<String, String> sent = StandInServer.lastParams("webservice/getTjList");
                return sent != null && sent.get("filter") != null && sent.get("filter").contains("36|match");
            }
        });
    }
}
