package com.lansator.bst.biz.homepage.newsInfo.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;

import com.lansator.bstapplib.R;
import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.testutil.Ui;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Search news, opened from the ball-news search box: the hot words show (BOLE getHotSearch);
 * a typed word lists the news whose title holds it (getAllNews), each opening its own page, and joins
 * the history; an empty box searches the first hot word, its hint.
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
        BstJobs.waitForText(search, "阿森纳主场迎战埃弗顿，争冠悬念留到最后一轮");
        assertEquals("阿森纳", Ui.text(search, R.id.key_edt));

        Ui.type(search, R.id.key_edt, "英超");
        Ui.click(search, R.id.search_tv);
        String shown = BstJobs.waitForText(search, "英超第1轮前瞻");
        assertEquals("英超", StandInServer.lastParams("bole.livesite.example/news.php").get("key"));
        assertTrue(shown, shown.contains("名家说球：英超争冠形势") && !shown.contains("名家电台：西甲焦点战"));
        assertTrue(Ui.texts(search.findViewById(R.id.history_rfl)).contains("英超"));
        assertTrue(Ui.texts(search.findViewById(R.id.history_rfl)).contains("阿森纳"));

        // a row opens its own article, titled as it is and by its author
        Ui.touch(search, "英超第1轮前瞻");
        ColumnDetailActivity article = BstJobs.start(ColumnDetailActivity.class, Ui.nextStarted(search));
        BstJobs.waitForText(article, "老周看球");
        assertEquals("英超第1轮前瞻", Ui.text(article, R.id.title_tv));
    }

    /** 清除 empties the history where it is kept: the search opened again lists no earlier word. */
    @Test
    public void aClearedHistoryStaysClearedWhenTheSearchOpensAgain() throws Exception {
        StandInServer.startOnce();
        NewsSearchActivity search = BstJobs.start(NewsSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsSearchActivity.class));
        BstJobs.waitForText(search, "欧冠决赛");
        Ui.type(search, R.id.key_edt, "英超");
        Ui.click(search, R.id.search_tv);
        BstJobs.waitForText(search, "英超第1轮前瞻");
        final File kept = new File(search.getFilesDir(), NewsSearchActivity.HISTORY_CACHE_KEY);
        Ui.waitFor(() -> kept.length() > 0);
        final long full = kept.length();
        Ui.touch(search, "清除");
        Ui.waitFor(() -> kept.length() < full);
        BstJobs.closeAll();

        final NewsSearchActivity again = BstJobs.start(NewsSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsSearchActivity.class));
        BstJobs.waitForText(again, "欧冠决赛");
        Ui.waitFor(() -> again.searchCache != null);
        assertFalse(Ui.texts(again.findViewById(R.id.history_rfl)).contains("英超"));
    }
}
