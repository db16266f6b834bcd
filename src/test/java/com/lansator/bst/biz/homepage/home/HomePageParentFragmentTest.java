package com.lansator.bst.biz.homepage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.attention.UserAttentionFragment;
import com.lansator.bst.biz.dk.newDKTab.NewDKTabFragment;
import com.lansator.bst.biz.homepage.actuary.ActuarialAnalysisFragment;
import com.lansator.bst.biz.homepage.ai.HomeAIFragment;
import com.lansator.bst.biz.homepage.home.composite.HomeCompositeFragment;
import com.lansator.bst.biz.homepage.home.list.HomeSportListFragment;
import com.lansator.bst.biz.homepage.newsInfo.HomeBallNewsFragment;
import com.lansator.bst.biz.homepage.odds.OddsIndexFragment;
import com.lansator.bst.biz.product.expert.ExpertFragment;
import com.lansator.bst.biz.product.free.ProductFreeFragment;
import com.lansator.bst.biz.product.newVip.discount.HotProductDiscountFragment;
import com.lansator.bstapplib.R;
import com.lansator.feature.main.home.featured.FeaturedTabFragment;
import com.lansator.home.column.video.ColumnListFragment;
import com.lansator.home.hottab.HotTabFragment;
import com.lansator.home.limitbuy.HomeLimitGroupBuyFragment;
import com.lansator.homepage.recommend.RecommendTabsFragment;
import com.lansator.sportsapp.biz.ballkingpage.BallKingFragment;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.homemenupage.fragment.RecommendClubFragment;
import com.lansator.sportsapp.biz.homepage.data.HomePageDataFragment;
import com.lansator.sportsapp.biz.homepage.fragment.GoodsPageFragment;
import com.lansator.sportsapp.biz.homepage.score.ScoreTabFragment;
import com.lansator.sportsapp.biz.homepage.score.ScoreTabFragmentTest;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * Browse the home channels (tab 0 "首页"): the home asks the server for its tabs (VIP
 * api/index/getTabs) and shows one page per tab, each id on its own page kind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomePageParentFragmentTest {

    @Test
    public void homeShowsOnePagePerServerTab() throws Exception {
        StandInServer.startOnce();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        HomePageParentFragment home = new HomePageParentFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        ViewPager pager = home.getView().findViewById(R.id.view_pager);
        for (int i = 0; i < 1000 && pager.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        PagerAdapter tabs = pager.getAdapter();
        assertEquals(24, tabs.getCount());
        assertEquals("推荐", tabs.getPageTitle(0));
        assertEquals("篮球", tabs.getPageTitle(3));
        assertTrue(home.pagerAdapter.getItem(2) instanceof HomeSportListFragment);
        assertTrue(StandInServer.requests().toString().contains("api/index/getTabs"));
        controller.pause().stop().destroy(); // its pages leave the event bus
    }

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    /**
     * From the start, home lists a channel of each kind its pager builds; a new visitor, past the version
     * offer (取消), touches each channel's title where the strip shows it, which opens that kind of page
     * with what the server answers for it, and the 视频 list loads its second page when scrolled to its end.
     */
    @Test
    @Config(application = MyApplication.class)
    public void eachChannelKindOpensFromHome() throws Exception {
        StandInServer.startOnce();
        HomeActivity home = BstJobs.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        final HomePageParentFragment parent = BstJobs.find(home.getSupportFragmentManager(), HomePageParentFragment.class);
        Ui.waitFor(() -> parent.pagerAdapter != null);
        Object[][] channels = {
                {"推荐", HomePageFragment.class, "英超临场：阿森纳主场不败"}, {"资讯", HomeBallNewsFragment.class, "曼城客场大胜，主帅赛后发布会要点"},
                {"足球", HomeSportListFragment.class, "英超临场：阿森纳主场不败"}, {"篮球", HomeSportListFragment.class, "英超临场：阿森纳主场不败"},
                {"精选", FeaturedTabFragment.class, "争冠形势：三队同分进入最后一轮"}, {"精算", ActuarialAnalysisFragment.class, "2026-05-18 20:30:00"},
                {"比分", ScoreTabFragment.class, "埃弗顿"}, {"指数", OddsIndexFragment.class, "埃弗顿"}, {"资料", HomePageDataFragment.class, "22/5/3"},
                {"商城", GoodsPageFragment.class, "主场球衣"}, {"免费", ProductFreeFragment.class, "免单 英超 阿森纳vs埃弗顿"},
                {"足球专家", ExpertFragment.class, "英超三天快快赢"}, {"篮球专家", ExpertFragment.class, "英超三天快快赢"},
                {"特惠", HotProductDiscountFragment.class, "英超十年解盘"}, {"大咖", NewDKTabFragment.class, "李教练直播间"},
                {"球王", BallKingFragment.class, "拜仁"}, {"俱乐部", RecommendClubFragment.class, "稳赢套餐"}, {"关注", UserAttentionFragment.class, "产品\n赛事\n专家"},
                {"AI推介", HomeAIFragment.class, "2026-03-01 19:30"}, {"热门", HotTabFragment.class, "第1页 周末英超推介"},
                {"推介", RecommendTabsFragment.class, "周末焦点推介"}, {"视频", ColumnListFragment.class, "德比前瞻"},
                {"限时拼团", HomeLimitGroupBuyFragment.class, "拼单进行中"}, {"综合", HomeCompositeFragment.class, "英超周末解盘课"}};
        assertEquals(channels.length, parent.pagerAdapter.getCount());
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null);   // the new version's offer, which the visitor declines
        Ui.touch(Ui.window(ShadowDialog.getLatestDialog()), "取消");
        for (Object[] channel : channels) {
            Ui.touch(home, parent.getView().findViewById(R.id.tab_layout), (String) channel[0]);
            shownPage(home, parent, (Class<?>) channel[1], (String) channel[2]);
        }
        Ui.touch(home, parent.getView().findViewById(R.id.tab_layout), "视频");
        final RecyclerView videos = shownPage(home, parent, ColumnListFragment.class, "德比前瞻").getView().findViewById(R.id.list_rv);
        Ui.waitFor(() -> Ui.layout(home).isShown() && videos.canScrollVertically(1));
        videos.smoothScrollToPosition(videos.getAdapter().getItemCount() - 1);
        Ui.waitFor(() -> {
            Ui.idle(100);
            return videos.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !videos.canScrollVertically(1);
        });
        shownPage(home, parent, ColumnListFragment.class, "第二页视频1");
    }

    /**
     * From the start (splash, home, past the version offer), with text measured as the display draws it, the channel
     * strip is wider than the screen and each tab as wide as its label: a new visitor draws the strip to the left with a
     * finger, and 限时拼团, shown whole on one line, opens its channel when touched where it now stands.
     */
    @Test
    @Config(application = MyApplication.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLaterChannelShownWholeOpensWhenTheStripIsDrawnToIt() throws Exception {
        StandInServer.startOnce();
        final HomeActivity home = ScoreTabFragmentTest.homeFromTheStart();
        Ui.waitFor(() -> Ui.find(Ui.layout(home).findViewById(R.id.tab_layout), "限时拼团") != null);
        Ui.settle(home);
        View strip = home.findViewById(R.id.tab_layout);
        int[] at = new int[2];
        strip.getLocationInWindow(at);
        float y = at[1] + strip.getHeight() / 2f;
        Ui.drag(home.getWindow().getDecorView(), 1000, y, 100, y);   // a press on the strip's right end, drawn 900 px left
        Ui.settle(home);
        TextView label = Ui.find(strip, "限时拼团");
        label.getLocationInWindow(at);
        assertTrue(at[0] + " " + label.getWidth(), at[0] >= 0 && at[0] + label.getWidth() <= 1080);
        assertTrue(label.getWidth() + " px", label.getLineCount() == 1 && label.getWidth() >= label.getPaint().measureText("限时拼团"));
        Ui.touch(home.getWindow().getDecorView(), label, "限时拼团");
        shownPage(home, BstJobs.find(home.getSupportFragmentManager(), HomePageParentFragment.class), HomeLimitGroupBuyFragment.class, "拼单进行中");
    }

    /** Waits for the channel page home shows to be of the kind and to show the text. */
    private static Fragment shownPage(HomeActivity home, HomePageParentFragment parent, Class<?> kind, String text) throws Exception {
        final Fragment[] shown = new Fragment[1];
        try {
            Ui.waitFor(() -> {
                Ui.idle(100);
                for (Fragment page : parent.getChildFragmentManager().getFragments()) {
                    shown[0] = page.getUserVisibleHint() && page.getView() != null ? page : shown[0];
                }
                return kind.isInstance(shown[0]) && BstJobs.layout(home) != null && Ui.texts(shown[0].getView()).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + kind.getSimpleName() + " showing \"" + text + "\" but " + shown[0], e);
        }
        return shown[0];
    }
}
