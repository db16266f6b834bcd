package com.lansator.sportsapp.biz.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** a news item's comments are listed; a comment posted in the comment box appears in the list. */
@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void listsTheCommentsAndShowsAPostedOne() throws Exception {
        CommentListActivity page = post(4102, "德比日快乐");
        assertEquals("德比日快乐", StandInServer.lastParams("AddNewsCommentJson.mvc").get("comment"));
        assertTrue(Ui.texts(page.getWindow().getDecorView()).contains("这组图拍得真好"));
    }

    /** A comment holding "&" reaches the server and the list whole. */
    @Test
    public void postsACommentWithAnAmpersandWhole() throws Exception {
        post(4103, "攻守兼备&稳中求胜");
        assertEquals("攻守兼备&稳中求胜", StandInServer.lastParams("AddNewsCommentJson.mvc").get("comment"));
    }

    /** Route 1200 with the news item in its data segment lists that item's comments. */
    @Test
    public void routeListsTheLinkedItemsComments() throws Exception {
        StandInServer.startOnce();
        Intent link = com.lansator.bst.BstJobs.route("/group/1200/" + android.net.Uri.encode("{\"Id\":4102,\"FGOLDTYPE\":0}"));
        waitForText(Ui.start(CommentListActivity.class, link), "这组图拍得真好");
        assertEquals("4102", StandInServer.lastParams("GetNewsComments.mvc").get("newsId"));
    }

    /** Opens the image news item's comments as its page does, posts the comment in the comment box and waits until it is listed. */
    private static CommentListActivity post(int newsId, String comment) throws Exception {
        StandInServer.startOnce();
        Intent intent = new Intent(NewsImageSetActivityTest.imageNews(newsId)).setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), CommentListActivity.class)
                .putExtra("newsId", newsId).putExtra("activity", "NewsImageSetActivity");
        final CommentListActivity page = Ui.start(CommentListActivity.class, intent);
        waitForText(page, "这组图拍得真好");

        assertTrue(Ui.click(page.getWindow().getDecorView(), "发表评论"));
        Dialog box = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) box.findViewById(R.id.et_comment)).setText(comment);
        box.findViewById(R.id.ib_submit).performClick();
        waitForText(page, comment);
        return page;
    }

    private static void waitForText(final CommentListActivity page, final String text) throws Exception {
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains(text);
            }
        });
    }
}
