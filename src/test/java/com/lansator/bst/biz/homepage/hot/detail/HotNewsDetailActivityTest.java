package com.lansator.bst.biz.homepage.hot.detail;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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
 * Hot-news detail (opened from the video lists): the news item (BOLE getNewsDetail) shows with
 * its comments (getNewsComments); a logged-in reader's comment is sent (addNewsComment) and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class HotNewsDetailActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void detailShowsItsCommentsAndASentCommentIsListed() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("607");
        HotNewsDetailActivity detail = BstJobs.start(HotNewsDetailActivity.class,
                HotNewsDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "8177"));
        String shown = BstJobs.waitForText(detail, "视频很精彩");
        assertTrue(shown, shown.contains("阿森纳本赛季主场仅丢一场，埃弗顿客场防守稳固。"));

        Ui.click(detail, R.id.input_tv);
        ((TextView) BstJobs.popup().findViewById(R.id.input_edt)).setText("这球太漂亮了");
        BstJobs.popup().findViewById(R.id.send_tv).performClick();
        shown = BstJobs.waitForText(detail, "这球太漂亮了");
        // sent as the signed-in member (the common parameters name him)
        assertTrue(shown, shown.contains("fan607"));
    }
}
