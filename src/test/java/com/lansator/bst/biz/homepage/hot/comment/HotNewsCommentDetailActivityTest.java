package com.lansator.bst.biz.homepage.hot.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lansator.bst.BstJobs;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** A hot-news comment's detail (link-only page) shows the comment and its replies when it opens, and asks again on refresh (BOLE getNewsCommentDetail). */
@RunWith(RobolectricTestRunner.class)
public class HotNewsCommentDetailActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    /**
     * Counts entries in the request log whose text contains getNewsCommentDetail.json; for
     * example, a log with two such entries and one unrelated entry gives 2.
     */
    private static int asked() {
        int n = 0;
        for (String request : StandInServer.requests()) {
            n += request.contains("getNewsCommentDetail.json") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void detailShowsItsCommentAndRepliesOnOpenAndLoadsOnRefresh() throws Exception {
        StandInServer.startOnce();
        final int before = asked();
        HotNewsCommentDetailActivity page = BstJobs.start(HotNewsCommentDetailActivity.class,
                HotNewsCommentDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "901"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return asked() == before + 1;
            }
        });
        // The id 901 given to newIntent must arrive as the id parameter of the news.php request.
        assertEquals("901", StandInServer.lastParams("bole.livesite.example/news.php").get("id"));
        String shown = BstJobs.waitForText(page, "同意，进球太漂亮");
        assertTrue(shown, shown.contains("老球迷\n2024-05-18 09:30\n12\n视频很精彩"));
        assertTrue(shown, shown.contains("看台老张\n2024-05-18 10:02"));

        // onRefresh is called on the fragment directly rather than through a pull gesture, and
        // exactly one more request is expected, reaching before + 2.
        BstJobs.find(page.getSupportFragmentManager(), HotNewsCommentDetailFragment.class).onRefresh();
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return asked() == before + 2;
            }
        });
    }

    /** A deleted comment (the server answers an error) shows 加载失败，点击重试, whose tap asks again. */
    @Test
    public void aFailedLoadShowsTheRetryWhoseTapAsksAgain() throws Exception {
        StandInServer.startOnce();
        final int before = asked();
        HotNewsCommentDetailActivity page = BstJobs.start(HotNewsCommentDetailActivity.class,
                HotNewsCommentDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "900"));
        String shown = BstJobs.waitForText(page, "加载失败，点击重试");
        assertFalse(shown, shown.contains("视频很精彩"));
        // The failed load has already made one request and this tap makes a second, so the count
        // reaches before + 2; the error text is then expected to show again.
        Ui.touch(page, "加载失败，点击重试");
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return asked() == before + 2;
            }
        });
        BstJobs.waitForText(page, "加载失败，点击重试");
    }
}
