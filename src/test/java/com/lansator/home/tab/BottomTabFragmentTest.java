package com.lansator.home.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.home.HomePageParentFragment;
import com.lansator.bst.biz.message.MessageIndexFragment;
import com.lansator.bst.biz.product.ProductFragment;
import com.lansator.bstapplib.R;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.testutil.Ui;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** The tabbed home and the page codes that links open in it. */
@RunWith(RobolectricTestRunner.class)
public class BottomTabFragmentTest {
    private ActivityController<HomeActivity> controller;

    @After
    public void closeHome() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        UserService.getInstance().clearUser(MyApplication.getInstance(), new User());
    }

    private HomeActivity startHome() throws Exception {
        StandInServer.startOnce();
        controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        Ui.idle(0);
        return controller.get();
    }

    /** The switches kept from the last start choose the first tab: defaultChannel 5 opens 消息 (tab 4). */
    @Test
    public void homeOpensOnTheDefaultChannelOfTheKeptSwitches() throws Exception {
        IsShowData switches = new Gson().fromJson("{\"defaultChannel\":5}", IsShowData.class);
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).saveObject(switches);

        HomeActivity home = startHome();
        assertNotNull(find(home.getSupportFragmentManager(), MessageIndexFragment.class));
        assertNull(find(home.getSupportFragmentManager(), HomePageParentFragment.class));
    }

    /**
     * From the start, home takes the server's switches (Product/isshowdata), which turn on 交流群,
     * 大咖聊天室, 达人预测 and 世界杯; each of these tabs opens its page with what the server answers.
     */
    @Test
    public void theSwitchedOnTabsShowAndOpenTheirPages() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("3601");
        final HomeActivity home = startHome();
        Ui.idle(3000);   // home asks for the switches three seconds in
        final View tabs = home.findViewById(R.id.bottom_tab_layout);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Ui.layout(home);
                return Ui.texts(tabs).contains("大咖聊天室\n") && Ui.texts(tabs).contains("世界杯\n交流群\n") && Ui.texts(tabs).contains("达人预测\n");
            }
        });
        String[][] pages = {{"交流群", "球迷交流群1"}, {"大咖聊天室", "欢迎来到直播间，今晚英超焦点战一起聊"},
                {"达人预测", "达人阿强 英超连红5场"}, {"世界杯", "巴西vs德国前瞻"}};
        for (String[] page : pages) {
            assertTrue(page[0], Ui.click(tabs, page[0]));
            BstJobs.waitForText(home, page[1]);
        }
    }

    /**
     * A member's home (its header holds the member's avatar and head box, which Glide loads) shows its tabs under the
     * header: 达人预测 (MasterIndexFragment) lists its masters under its ticker (roll_rv, whose RollAdapter loops over
     * the news without end), which shows one news and rolls on to the next; 交流群 and 名家分析 open their pages.
     */
    @Test
    public void aMembersHomeTabsOpenByTouchAndTheMasterTabRollsItsTicker() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        HomeActivity home = startHome();
        Ui.idle(3000);   // home asks for the switches three seconds in, and shows 达人预测 once they are in
        Ui.waitFor(() -> Ui.find(Ui.layout(home), "达人预测") != null);
        Ui.waitForPictures(home);   // the member's avatar and head box in the header
        Ui.touch(home, "达人预测");
        BstJobs.waitForText(home, "达人阿强专注英超大小球");
        // the ticker shows one of its two news, then rolls on to the other (it turns every four seconds, counted from when
        // it came on the screen, and the test's clock moves on by more while other work runs)
        RecyclerView ticker = home.findViewById(R.id.roll_rv);
        List<String> news = Arrays.asList("达人阿强 英超连红5场\n", "达人小林 本周盈利+36.5\n");
        Ui.waitFor(() -> ticker.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        String shown = Ui.texts(ticker.findChildViewUnder(1, ticker.getHeight() / 2f));
        assertTrue(shown, news.contains(shown));
        Ui.idle(3900);
        Ui.waitFor(() -> {
            Ui.idle(20);
            Ui.layout(home);
            return ticker.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                    && !shown.equals(Ui.texts(ticker.findChildViewUnder(1, ticker.getHeight() / 2f)));
        });
        assertEquals(news.get(1 - news.indexOf(shown)), Ui.texts(ticker.findChildViewUnder(1, ticker.getHeight() / 2f)));
        Ui.touch(home, "交流群");
        BstJobs.waitForText(home, "球迷交流群1");
        Ui.touch(home, "名家分析");
        BstJobs.waitForText(home, "足球专家\n篮球专家\n新手专区");
    }

    /**
     * With the home up, page code 17000 asks for the home page's 7th channel (精算, id 23): the
     * server's home tabs list it, so home shows that channel; 20000 selects 名家分析, which
     * shows the server's expert tabs.
     */
    @Test
    public void pageCodesOpenTheirTabOrChannel() throws Exception {
        final HomeActivity home = startHome();
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                HomePageParentFragment parent = find(home.getSupportFragmentManager(), HomePageParentFragment.class);
                return parent != null && ((ViewPager) parent.getView().findViewById(R.id.view_pager)).getAdapter() != null;
            }
        });
        Intent link = route("/group/17000");
        assertEquals(HomeActivity.class.getName(), link.getComponent().getClassName());
        controller.newIntent(link);
        final ViewPager channels = find(home.getSupportFragmentManager(), HomePageParentFragment.class).getView().findViewById(R.id.view_pager);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "精算".equals(channels.getAdapter().getPageTitle(channels.getCurrentItem()));
            }
        });

        controller.newIntent(route("/group/20000"));
        Ui.idle(0);
        final ProductFragment analyses = find(home.getSupportFragmentManager(), ProductFragment.class);
        assertNotNull(analyses);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Ui.layout(home);
                return Ui.texts(analyses.getView()).contains("足球专家\n篮球专家\n新手专区");
            }
        });
    }

    /** A link that starts home cold (/group/2050) opens it on the link's tab, 名家分析, once the tabs have their view. */
    @Test
    public void aLinkThatStartsHomeColdOpensItsTab() throws Exception {
        StandInServer.startOnce();
        Intent link = route("/group/2050");
        controller = Robolectric.buildActivity(HomeActivity.class, link).setup();
        Ui.idle(0);
        assertTrue(find(controller.get().getSupportFragmentManager(), ProductFragment.class).isVisible());
        assertTrue(find(controller.get().getSupportFragmentManager(), HomePageParentFragment.class).isHidden());
    }

    /** Opens an in-app link through the app's router and gives the screen it starts. */
    private static Intent route(String link) {
        assertTrue(link, UrlRouter.getInstance().open(link));
        Ui.idle(0);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first page of the type among the pages the manager hosts, nested ones included. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
