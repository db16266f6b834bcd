/*
 * Opens the master analysis detail for analysis 851 through the activity's own newIntent and
 * checks what an unpaid analysis shows and hides, which webId both VIP requests carried, and that
 * the author's name starts MasterUserActivity for author 801.
 */
package com.lansator.bst.biz.master.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.master.user.MasterUserActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Master analysis detail (route 8300; opened by a master analysis row): the unpaid analysis shows
 * its price instead of its content (VIP api/niu/getMasterTjDetail), the related analyses list (VIP
 * api/niu/getMasterRelationTj), and the author opens his page.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterAnalysisDetailActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void unpaidAnalysisShowsItsPriceAndRelatedAnalyses() throws Exception {
        StandInServer.startOnce();
        Intent row = MasterAnalysisDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "851");
        MasterAnalysisDetailActivity analysis = BstJobs.start(MasterAnalysisDetailActivity.class, row);
        String shown = BstJobs.waitForText(analysis, "切尔西客场难胜");
        // The price line and 限免 must show, while the next assertion requires the body text 近五场走势支持
        // to stay hidden for an unpaid analysis.
        assertTrue(shown, shown.contains("曼联主场不败") && shown.contains("文章价值8V，立即购买查看") && shown.contains("限免"));
        assertFalse(shown, shown.contains("近五场走势支持"));
        assertEquals("851", StandInServer.lastParams("GET vip.scoresite.example/api/niu/getMasterTjDetail").get("webId"));
        assertEquals("851", StandInServer.lastParams("GET vip.scoresite.example/api/niu/getMasterRelationTj").get("webId"));

        // The click searches the whole decor view, so the author's name is found wherever the
        // layout places it, and the assertion fails if nothing with that text takes the click.
        assertTrue(Ui.click(analysis.getWindow().getDecorView(), "达人阿强"));
        Intent user = Ui.nextStarted(analysis);
        assertEquals(MasterUserActivity.class.getName(), user.getComponent().getClassName());
        // The author is passed by his id 801 under EXTRA_ID, not by his name.
        assertEquals("801", user.getStringExtra(MasterUserActivity.EXTRA_ID));
    }
}
