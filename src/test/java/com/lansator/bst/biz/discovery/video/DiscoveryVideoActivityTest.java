package com.lansator.bst.biz.discovery.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the videos page lists the videos (BOLE getMoreVideo); a video opens its article page with its id. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryVideoActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void aListedVideoOpensItsPage() throws Exception {
        StandInServer.startOnce();
        DiscoveryVideoActivity videos = BstJobs.start(DiscoveryVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiscoveryVideoActivity.class));
        String shown = BstJobs.waitForText(videos, "英超进球集锦");
        assertTrue(shown, shown.contains("精彩视频"));

        assertTrue(Ui.click(BstJobs.layout(videos), "英超进球集锦"));
        Intent article = Ui.nextStarted(videos);
        assertEquals(ColumnDetailActivity.class.getName(), article.getComponent().getClassName());
        // PARAMS_ID carries the id as a string, so it is compared with the text 7701.
        assertEquals("7701", article.getStringExtra(ColumnDetailActivity.PARAMS_ID));
    }

    @Test
    public void aRefreshShowsTheFirstPageInsteadOfAddingIt() throws Exception {
        StandInServer.startOnce();
        DiscoveryVideoActivity videos = BstJobs.start(DiscoveryVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiscoveryVideoActivity.class));
        BstJobs.waitForText(videos, "英超进球集锦");
        int asked = Ui.answered("getMoreVideo");
        DiscoveryVideoFragment page = BstJobs.find(videos.getSupportFragmentManager(), DiscoveryVideoFragment.class);
        // onRefresh is called directly, with no pull gesture; the wait then holds until a further
        // getMoreVideo request has been answered.
        page.onRefresh();
        Ui.waitFor(() -> Ui.answered("getMoreVideo") > asked);
        Ui.quiet("getMoreVideo");
        // A size of 1 means the refreshed first page replaced the list; had it been appended, the
        // one video would count twice.
        assertEquals(1, page.adapter.getItems().size());
    }
}
