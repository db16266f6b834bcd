package com.lansator.bst.biz.worldCup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.product.freeball.FreeBallUserHomePageActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** the World Cup tab shows one page per server tab type, in the server's order (api/worldcup/getTabs). */
@RunWith(RobolectricTestRunner.class)
public class WorldCupTabFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theServerTabsBecomePages() throws Exception {
        PagerAdapter pages = openTab().getAdapter();
        assertEquals(3, pages.getCount());
        assertEquals("亚洲杯热点", pages.getPageTitle(0));
        assertEquals("最新分析", pages.getPageTitle(1));
        assertEquals("亚洲杯攻略", pages.getPageTitle(2));
    }

    /** the strategy page (亚洲杯攻略) lists the week's top products by win rate, then by sales; a row opens its product. */
    @Test
    public void theStrategyPageListsTheTopProductsAndOpensOne() throws Exception {
        ViewPager pager = openTab();
        pager.setCurrentItem(2);
        FragmentActivity host = (FragmentActivity) pager.getContext();
        String shown = BstJobs.waitForText(host, "老周看球");
        assertTrue(shown, shown.contains("胜率\n老周看球\n75%") && shown.contains("周胜率王"));
        // each row opens a page that names its product as the header does (they read 李教练精选5 / 李教练精选6)
        Ui.settle(host);   // the pager slides to the page
        Ui.touch(host, "老周看球");
        BstJobs.waitForText(BstJobs.start(BstProductDetailActivity.class, Ui.nextStarted(host)), "\n老周看球\n");

        WorldCupStrategyFragment page = BstJobs.find(host.getSupportFragmentManager(), WorldCupStrategyFragment.class);
        page.getView().findViewById(R.id.sale_tv).performClick();
        shown = BstJobs.waitForText(host, "球探阿强");
        assertTrue(shown, shown.contains("销量\n球探阿强\n350"));
        Ui.touch(host, "球探阿强");
        Intent opened = Ui.nextStarted(host);
        assertEquals("6", opened.getStringExtra(BstProductDetailActivity.PRODUCT_ID_EXTRA));
        BstJobs.waitForText(BstJobs.start(BstProductDetailActivity.class, opened), "\n球探阿强\n");
    }

    /**
     * 大咖说's article, 老周看球's, opens naming him in its 推介 row and lists his product, whose page names it (it
     * opened as 李教练's, with 李教练精选), and his name opens his page, listing his articles.
     */
    @Test
    public void anArticleListsItsAuthorsProduct() throws Exception {
        FragmentActivity host = (FragmentActivity) openTab().getContext();
        BstJobs.waitForText(host, "巴西vs德国前瞻");
        Ui.touch(host, "巴西vs德国前瞻");
        ColumnDetailActivity article = BstJobs.start(ColumnDetailActivity.class, Ui.nextStarted(host));
        BstJobs.waitForText(article, "英超 阿森纳vs埃弗顿 让球推荐");
        BstJobs.waitForText(article, "老周看球精选");
        String tips = Ui.texts(article.findViewById(R.id.more_rv));
        assertTrue(tips, tips.contains("老周看球") && !tips.contains("李教练"));
        Ui.touch(article, "老周看球精选");
        BstJobs.waitForText(BstJobs.start(BstProductDetailActivity.class, Ui.nextStarted(article)), "\n老周看球精选\n");
        // his name opens his page, which lists his articles (it was empty)
        Ui.touch(article, "老周看球 " + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        String his = BstJobs.waitForText(BstJobs.start(FreeBallUserHomePageActivity.class, Ui.nextStarted(article)), "小组赛十佳进球");
        assertTrue(his, his.contains("\n英超第1轮前瞻\n"));   // the VIP world's, titled as its row (the 1 of its request)
    }

    /** the home page's data column (type 3) opens the data module: group tables, scorers and schedule. */
    @Test
    public void theDataColumnShowsTablesScorersAndSchedule() throws Exception {
        FragmentActivity host = (FragmentActivity) openTab().getContext();
        BstJobs.waitForText(host, "射手榜");
        assertTrue(Ui.click(BstJobs.layout(host), "射手榜"));
        WorldCupModuleActivity module = BstJobs.start(WorldCupModuleActivity.class, Ui.nextStarted(host));
        String shown = BstJobs.waitForText(module, "A组");
        assertTrue(shown, shown.contains("巴西\n2/1/0\n6/2\n7"));
        assertTrue(Ui.click(BstJobs.layout(module), "射手榜"));
        BstJobs.waitForText(module, "前锋甲");
        assertTrue(Ui.click(BstJobs.layout(module), "赛程"));
        BstJobs.waitForText(module, "2026-12-16 23:00 A组\n巴西\nVS\n德国");
    }

    private ViewPager openTab() throws Exception {
        StandInServer.startOnce();
        FragmentActivity host = BstJobs.start(FragmentActivity.class, null);
        WorldCupTabFragment tab = new WorldCupTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        final ViewPager pager = tab.getView().findViewById(R.id.content_vp);
        Ui.waitFor(() -> pager.getAdapter() != null);
        return pager;
    }
}
