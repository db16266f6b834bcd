package com.lansator.sportsapp.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the message search's 达人 tab lists the experts whose nickname holds the searched word. */
@RunWith(RobolectricTestRunner.class)
public class SearchMessageActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    /** a nickname search lists its expert; a new search that finds no one leaves the list empty. */
    @Test
    public void aSearchThatFindsNoOneEmptiesTheList() throws Exception {
        StandInServer.startOnce();
        final SearchMessageActivity search = Ui.start(SearchMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchMessageActivity.class));
        Ui.type(search, R.id.ev_content, "直播专家");
        Ui.find(search.getWindow().getDecorView(), "搜索").performClick();   // the word, not the picture named 搜索
        int searches = Ui.quiet("GetSearchForNickName ->");
        assertTrue(Ui.texts(Ui.layout(search)).contains("直播专家301"));
        Ui.type(search, R.id.ev_content, "足球小将");
        Ui.find(search.getWindow().getDecorView(), "搜索").performClick();   // the word, not the picture named 搜索
        assertEquals(searches + 1, Ui.quiet("GetSearchForNickName ->"));
        assertFalse(Ui.texts(Ui.layout(search)).contains("直播专家301"));
    }
}
