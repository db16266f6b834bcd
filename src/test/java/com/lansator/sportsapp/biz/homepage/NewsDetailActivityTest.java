package com.lansator.sportsapp.biz.homepage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.NewsItem;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** a news article of the home news list (stand-in news.php news/getComments and news/CommentComment). */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    /** The article's page loads with the device's serial; a posted reply is counted under it. */
    @Test
    public void articleLoadsAndAPostedReplyIsCounted() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        NewsItem item = new NewsItem();
        item.setId(770123);
        item.setUrl("https://m.scoresite.example/news/detail?id=770123");
        Bundle bundle = new Bundle();
        bundle.putParcelable("newsItem", item);
        final NewsDetailActivity news = Ui.start(NewsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("newsItem", bundle));
        assertTrue(shadowOf(news.mywebview).getLastLoadedUrl().startsWith("https://m.scoresite.example/news/detail?id=770123&serial="));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "0".equals(Ui.text(news, R.id.tvTellNum));
            }
        });

        assertTrue(Ui.click(news.getWindow().getDecorView(), "写评论"));
        View input = news.popupWindow.getContentView();
        ((TextView) input.findViewById(R.id.et_input)).setText("好球");
        assertTrue(Ui.click(input, "发表"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "1".equals(Ui.text(news, R.id.tvTellNum));
            }
        });
        assertTrue(StandInServer.requests().toString().contains("news/CommentComment"));
        assertFalse(news.popupWindow.isShowing());
    }

    /** A link in the article to another site opens in the browser, not in the page that holds jsObj; one to the article's own site stays. */
    @Test
    public void linkToAnotherSiteOpensInTheBrowser() throws Exception {
        StandInServer.startOnce();
        Intent link = com.lansator.bst.BstJobs.route("/group/1100/"
                + android.net.Uri.encode("{\"id\":770125,\"url\":\"https://m.scoresite.example/news/detail?id=770125\"}"));
        NewsDetailActivity news = Ui.start(NewsDetailActivity.class, link);
        android.webkit.WebViewClient client = shadowOf(news.mywebview).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(news.mywebview, "https://m.scoresite.example/news/detail?id=770126"));
        assertTrue(client.shouldOverrideUrlLoading(news.mywebview, "https://other.example/page"));
        Intent browser = shadowOf(news).getNextStartedActivity();
        assertTrue(String.valueOf(browser), browser != null && "https://other.example/page".equals(browser.getDataString()));
    }

    /** Route 1100 with the article in its data segment (a link of a banner or push) opens that article. */
    @Test
    public void routeOpensTheLinkedArticle() throws Exception {
        StandInServer.startOnce();
        Intent link = com.lansator.bst.BstJobs.route("/group/1100/"
                + android.net.Uri.encode("{\"id\":770124,\"url\":\"https://m.scoresite.example/news/detail?id=770124\"}"));
        NewsDetailActivity news = Ui.start(NewsDetailActivity.class, link);
        String loaded = shadowOf(news.mywebview).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://m.scoresite.example/news/detail?id=770124&serial="));
    }

    /**
     * An article opened from a channel's news list (球经) opens its replies page, headed with the article, from the 评论 icon;
     * 加载更多 adds each next page of replies below those shown, to the last page; a reply posted there shows the first page again.
     */
    @Test
    public void listedArticleOpensItsReplies() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        com.lansator.bst.biz.homepage.news.NewsListActivity list = com.lansator.bst.BstJobs.start(com.lansator.bst.biz.homepage.news.NewsListActivity.class,
                com.lansator.bst.biz.homepage.news.NewsListActivity.newIntent(RuntimeEnvironment.getApplication(), "1004", "球经"));
        com.lansator.bst.BstJobs.waitForText(list, "第1页 频道1004 伤停汇总");
        assertTrue(Ui.click(list.getWindow().getDecorView(), "第1页 频道1004 伤停汇总"));
        NewsDetailActivity news = Ui.start(NewsDetailActivity.class, Ui.nextStarted(list));
        assertTrue(Ui.click(news.getWindow().getDecorView(), "评论"));
        android.app.Activity replies = Ui.start(com.lansator.sportsapp.biz.bstpage.ReplyListActivity.class, Ui.nextStarted(news));
        String shown = Ui.texts(Ui.layout(replies));
        assertTrue(shown, shown.contains("第1页 频道1004 伤停汇总\n来源：球经 "));
        com.lansator.bst.BstJobs.waitForText(replies, "第1页的评论");
        Ui.tap(Ui.layout(replies), "加载更多");
        com.lansator.bst.BstJobs.waitForText(replies, "第2页的评论");
        Ui.tap(Ui.layout(replies), "加载更多");
        shown = com.lansator.bst.BstJobs.waitForText(replies, "第3页的评论");
        assertTrue(shown, shown.contains("第1页的评论") && shown.contains("第2页的评论"));
        Ui.tap(Ui.layout(replies), "写评论");
        View input = com.lansator.bst.BstJobs.popup();
        ((TextView) input.findViewById(R.id.et_input)).setText("好球");
        assertTrue(Ui.click(input, "发表"));
        shown = com.lansator.bst.BstJobs.waitForText(replies, "好球");
        assertTrue(shown, shown.contains("第1页的评论") && !shown.contains("第3页的评论"));
    }
}
