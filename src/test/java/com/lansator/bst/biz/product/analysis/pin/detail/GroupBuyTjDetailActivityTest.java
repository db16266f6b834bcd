package com.lansator.bst.biz.product.analysis.pin.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * A group-buy analysis (opened from the group-buy list as its row's id): the merge the member is in
 * shows with its members' heads, how many are missing, its price and its share button (VIP
 * api/Partner/getTjDetailMergeList).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTjDetailActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void showsTheMergesWithTheirHeads() throws Exception {
        StandInServer.startOnce();
        final GroupBuyTjDetailActivity detail = BstJobs.start(GroupBuyTjDetailActivity.class,
                GroupBuyTjDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "7501"));
        String shown = BstJobs.waitForText(detail, "还差1人成团");
        assertTrue(shown, shown.matches("(?s).*去分享\n.*拼单购买\n还差1人成团\n[-0-9]{10}\n¥12\n去拼单\n2人成团，每人仅需12V\n.*"));
        assertEquals("7501", StandInServer.lastParams("api/Partner/getTjDetailMergeList").get("webId"));
        Ui.waitFor(() -> {
            ViewGroup heads = BstJobs.layout(detail).findViewById(R.id.head_container);
            return heads != null && heads.getChildCount() == 1;
        });
    }
}
