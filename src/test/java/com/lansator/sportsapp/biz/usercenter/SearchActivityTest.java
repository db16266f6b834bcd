package com.lansator.sportsapp.biz.usercenter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The news search lists the stand-in's results for the typed keyword, with their summaries (stand-in: news/hbtList). */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void searchListsTheResultsForTheTypedKeyword() throws Exception {
        String shown = search("曼联");
        assertTrue(shown, shown.contains("曼联：赛前阵容分析\n体育快讯\n与“曼联”相关的阵容与伤停"));
        assertTrue(shown, shown.contains("曼联：赛后图集"));
    }

    /** A keyword holding an ampersand is searched whole. */
    @Test
    public void aKeywordWithAnAmpersandIsSearchedWhole() throws Exception {
        String shown = search("曼联&切尔西");
        assertTrue(shown, shown.contains("曼联&切尔西：赛前阵容分析"));
    }

    /** Searches the keyword as typed in the search box and gives the page's texts once its two results are listed. */
    private static String search(String keyword) throws Exception {
        StandInServer.startOnce();
        final SearchActivity search = Ui.start(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        Ui.type(search, R.id.ev_search, keyword);
        // the keyboard that typed it is hidden from the focused box
        shadowOf(search).setCurrentFocus(search.findViewById(R.id.ev_search));
        Ui.click(search, R.id.iv_referralsquareSearch);
        final ListView list = (ListView) search.findViewById(R.id.ab_listview);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2;
            }
        });
        return Ui.texts(Ui.layout(search));
    }
}
