package com.lansator.bst.biz.homepage.newsInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.bstapplib.R;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.biz.homepage.newsInfo.topic.NewsTopicActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Ball news and themes (home channel 22) and a theme's news list: the themed sections
 * show (BOLE getThemeNews); a section's title opens its topic, which lists the theme's news
 * (getThemeMoreNews).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBallNewsFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void sectionsShowAndASectionTitleOpensItsTopicList() throws Exception {
        StandInServer.startOnce();
        HomeTabActivity page = BstJobs.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "22", "球经"));
        String shown = BstJobs.waitForText(page, "曼城客场大胜，主帅赛后发布会要点");
        assertTrue(shown, shown.contains("阿森纳主场迎战埃弗顿，争冠悬念留到最后一轮"));

        assertTrue(Ui.click(page.getWindow().getDecorView(), "英超"));
        Intent topic = Ui.nextStarted(page);
        assertEquals(NewsTopicActivity.class.getName(), topic.getComponent().getClassName());

        NewsTopicActivity list = BstJobs.start(NewsTopicActivity.class, topic);
        BstJobs.waitForText(list, "专题31：最新前瞻");
        assertEquals("31", StandInServer.lastParams("bole.livesite.example/news.php").get("themeId"));
    }

    /** the rolling banner's page shows its news title under its picture, and a tap on it opens the article. */
    @Test
    public void bannerNewsOpensItsArticle() throws Exception {
        StandInServer.startOnce();
        HomeTabActivity page = BstJobs.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "22", "资讯"));
        BstJobs.waitForText(page, "曼城客场大胜，主帅赛后发布会要点");
        android.view.View banner = Ui.layout(page).findViewById(com.lansator.bstapplib.R.id.page_rv);
        assertTrue(Ui.find(banner, "阿森纳主场迎战埃弗顿，争冠悬念留到最后一轮").getHeight() > 0);
        Ui.tap(banner, "阿森纳主场迎战埃弗顿，争冠悬念留到最后一轮");
        Intent article = Ui.nextStarted(page);
        assertEquals(ColumnDetailActivity.class.getName(), article.getComponent().getClassName());
        BstJobs.waitForText(BstJobs.start(ColumnDetailActivity.class, article), "李教练");
    }

    /** each news row opens its own article, with its author (every article read 阿森纳主场迎战埃弗顿 by 李教练). */
    @Test
    public void eachNewsRowOpensItsOwnArticle() throws Exception {
        StandInServer.startOnce();
        HomeTabActivity page = BstJobs.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "22", "球经"));
        BstJobs.waitForText(page, "曼城客场大胜，主帅赛后发布会要点");
        for (String[] row : new String[][] {{"阿森纳主场迎战埃弗顿，争冠悬念留到最后一轮", "李教练"}, {"曼城客场大胜，主帅赛后发布会要点", "王分析"}}) {
            assertTrue(Ui.click(BstJobs.layout(page), row[0]));
            String shown = BstJobs.waitForText(BstJobs.start(ColumnDetailActivity.class, Ui.nextStarted(page)), row[0]);
            assertTrue(shown, shown.contains(row[1]));
        }
    }

    /** A pull made while the next page is on its way shows the first page first, and no page twice. */
    @Test
    public void aPullWhileTheNextPageLoadsShowsTheFirstPageFirst() throws Exception {
        StandInServer.startOnce();
        HomeTabActivity page = BstJobs.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "22", "资讯"));
        BstJobs.waitForText(page, "曼城客场大胜，主帅赛后发布会要点");
        Ui.layout(page);
        RecyclerView list = page.findViewById(R.id.list_rv);
        int y = Ui.top(list) + 100;
        int asked = Ui.answered("getThemeNews");
        // the list settles at its end, and page 2's answer comes while the user pulls the list down
        LoadMoreDelegate footer = (LoadMoreDelegate) ((MultiTypeAdapter) list.getAdapter()).delegateManager
                .getDelegate(new LoadMoreDelegate.LoadMoreItem());
        footer.onLoadMore(list);
        for (int i = 0; i < 1000 && Ui.answered("getThemeNews") == asked; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(300);
        Ui.drag(page.getWindow().getDecorView(), 540, y, 540, y + 800);
        Ui.waitFor(() -> Ui.answered("getThemeNews") == asked + 2);
        Ui.quiet("getThemeNews");
        String shown = Ui.texts(BstJobs.layout(page));
        assertTrue(shown, shown.indexOf("阿森纳主场迎战埃弗顿") >= 0 && !shown.contains("往期资讯8102"));
    }
}
