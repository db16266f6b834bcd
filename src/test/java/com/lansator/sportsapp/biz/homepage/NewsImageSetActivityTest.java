/*
 * Builds the intent that opens NewsImageSetActivity for an image news item. It checks the page
 * once StandInServer's photo set and comment count have loaded, then checks that the comment
 * button starts CommentListActivity with the same news id. CommentListActivityTest also uses
 * imageNews to build its own starting intent.
 */
package com.lansator.sportsapp.biz.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.NewsItem;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * an image news item shows its photo set, each page with its number and caption, and its
 * comment count; the comment button opens that item's comments.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsImageSetActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    /** The intent the news lists build for an image news item. */
    static Intent imageNews(int id) {
        NewsItem item = new NewsItem();
        item.setId(id);
        Bundle bundle = new Bundle();
        // The NewsItem goes into a Bundle as a Serializable under newsItem, and that Bundle goes
        // into the intent under the same key.
        bundle.putSerializable("newsItem", item);
        return new Intent(RuntimeEnvironment.getApplication(), NewsImageSetActivity.class).putExtra("newsItem", bundle);
    }

    @Test
    public void showsThePhotosWithCaptionsAndOpensTheComments() throws Exception {
        StandInServer.startOnce();
        final NewsImageSetActivity page = Ui.start(NewsImageSetActivity.class, imageNews(4101));
        // Both the first caption and the 1评论 count must be shown before the checks below can read
        // them.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                String shown = Ui.texts(Ui.layout(page));
                return shown.contains("德比战开场前的球场") && shown.contains("1评论");
            }
        });
        // 1/2 is the current page over the size of the set, matching the two entries in imageSets.
        assertTrue(Ui.texts(page.getWindow().getDecorView()).contains("1/2    德比战开场前的球场"));
        assertEquals(2, page.imageSets.size());

        Ui.click(page, R.id.btn_comment);
        Intent comments = Ui.nextStarted(page);
        assertEquals(CommentListActivity.class.getName(), comments.getComponent().getClassName());
        // 0 is the default value, so an intent without the newsId extra fails this check.
        assertEquals(4101, comments.getIntExtra("newsId", 0));
    }
}
