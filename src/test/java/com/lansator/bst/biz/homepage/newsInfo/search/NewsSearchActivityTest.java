package com.lansator.bst.biz.homepage.newsInfo.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bstapplib.R;
import com.lansator.bst.BstJobs;
import com.lansator.testutil.Ui;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Search news (B10), opened from the ball-news search box: the hot words show (BOLE getHotSearch);
 * a typed word lists its news (getAllNews) and joins the history; an empty box searches the first
 * hot word, its hint.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsSearchActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void aTypedWordListsItsNewsAndJoinsTheHistory() throws Exception {
        StandInServer.startOnce();
        final NewsSearchActivity search = BstJobs.start(NewsSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsSearchActivity.class));
        BstJobs.waitForText(search, "欧冠决赛");
        // an empty box searches the first hot word, shown as its hint
        Ui.click(search, R.id.search_tv);
        BstJobs.waitForText(search, "阿森纳：本周赛事前瞻");
        assertEquals("阿森纳", Ui.text(search, R.id.key_edt));

        Ui.type(search, R.id.key_edt, "梅西");
        Ui.click(search, R.id.search_tv);
        BstJobs.waitForText(search, "梅西：本周赛事前瞻");
        assertEquals("梅西", StandInServer.lastParams("bole.livesite.example/news.php").get("key"));
        assertTrue(Ui.texts(search.findViewById(R.id.history_rfl)).contains("梅西"));
        assertTrue(Ui.texts(search.findViewById(R.id.history_rfl)).contains("阿森纳"));
    }
}
