/*
 * Starts NewsListActivity from its newIntent with channel id 1004 and its title, and waits for a
 * row of that channel's first page. It checks that the request carried mid 1004, then clicks
 * another row and inspects the intent the activity started.
 */
package com.lansator.bst.biz.homepage.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.lansator.bst.BstJobs;
import com.lansator.sportsapp.biz.homepage.NewsDetailActivity;
import com.lansator.sportsapp.model.NewsItem;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Channel news list (home module 9 "球经"): the channel's first page (APP
 * home/FindNewsListV5.mvc) lists; an article row opens the article screen with its item.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void channelNewsListAndARowOpensItsArticle() throws Exception {
        StandInServer.startOnce();
        NewsListActivity list = BstJobs.start(NewsListActivity.class,
                NewsListActivity.newIntent(RuntimeEnvironment.getApplication(), "1004", "球经"));
        BstJobs.waitForText(list, "第1页 频道1004 伤停汇总");
        // lastParams reads the most recent request to that path, so this shows the channel id
        // passed in the intent reached the server.
        assertEquals("1004", StandInServer.lastParams("app.scoresite.example/home/FindNewsListV5.mvc").get("mid"));

        assertTrue(Ui.click(list.getWindow().getDecorView(), "第1页 频道1004 周末焦点战前瞻"));
        Intent article = Ui.nextStarted(list);
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        Bundle bundle = article.getBundleExtra("newsItem");
        // The bundle's class loader is set before getParcelable so that Android can find the
        // NewsItem class when it recreates the item.
        bundle.setClassLoader(NewsItem.class.getClassLoader());
        // Id 101 is the item behind the clicked row, so the article opens with that row's own
        // item.
        assertEquals(101, ((NewsItem) bundle.getParcelable("newsItem")).getId());
    }
}
