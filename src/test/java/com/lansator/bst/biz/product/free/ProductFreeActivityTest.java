package com.lansator.bst.biz.product.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Free analyses (免单, route 1101): the day's free analyses show (VIP api/free/getList) and one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ProductFreeActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void freeAnalysesShowAndOneOpensItsDetail() throws Exception {
        StandInServer.startOnce();
        ProductFreeActivity free = BstJobs.start(ProductFreeActivity.class, BstJobs.route("/group/1101"));
        String shown = BstJobs.waitForText(free, "免单 西甲 皇马vs巴萨");
        assertTrue(shown, shown.contains("今日免单推荐"));

        assertTrue(Ui.click(free.getWindow().getDecorView(), "免单 英超 阿森纳vs埃弗顿"));
        Intent detail = Ui.nextStarted(free);
        assertEquals(AnalysisDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7701", detail.getStringExtra(AnalysisDetailActivity.EXTRA_ID));
        // the page names the analysis its row showed, and its expert (every page read 曼联vs切尔西 by 老周看球)
        String page = BstJobs.waitForText(BstJobs.start(AnalysisDetailActivity.class, detail), "免单 英超 阿森纳vs埃弗顿");
        assertTrue(page, page.contains("李教练 英超盘口专家"));
    }
}
