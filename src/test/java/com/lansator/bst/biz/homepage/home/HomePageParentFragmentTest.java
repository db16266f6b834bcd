package com.lansator.bst.biz.homepage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.lansator.bst.biz.homepage.home.list.HomeSportListFragment;
import com.lansator.bstapplib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        assertEquals(4, tabs.getCount());
        assertEquals("推荐", tabs.getPageTitle(0));
        assertEquals("篮球", tabs.getPageTitle(3));
        assertTrue(home.pagerAdapter.getItem(2) instanceof HomeSportListFragment);
        assertTrue(StandInServer.requests().toString().contains("api/index/getTabs"));
        controller.pause().stop().destroy(); // its pages leave the event bus
    }
}
