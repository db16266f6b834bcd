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

import com.google.gson.Gson;
import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.bst.biz.homepage.home.HomePageParentFragment;
import com.lansator.bst.biz.message.MessageIndexFragment;
import com.lansator.bst.biz.product.ProductFragment;
import com.lansator.bstapplib.R;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** The tabbed home (A1) and the page codes that links open in it (A3). */
@RunWith(RobolectricTestRunner.class)
public class BottomTabFragmentTest {
    private ActivityController<HomeActivity> controller;

    @After
    public void closeHome() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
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
     * With the home up, page code 17000 asks for the home page's 7th channel (精算, id 23): the
     * server's home tabs lack it, so it opens alone in HomeTabActivity; 20000 selects 名家分析, which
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
        Intent channel = Ui.nextStarted(home);
        assertEquals(HomeTabActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals("23", channel.getStringExtra("tab"));
        assertEquals("精算", channel.getStringExtra("title"));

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
