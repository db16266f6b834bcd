package com.lansator.bst.biz.worldCup;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** J1: the World Cup tab shows one page per server tab type, in the server's order (api/worldcup/getTabs). */
@RunWith(RobolectricTestRunner.class)
public class WorldCupTabFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theServerTabsBecomePages() throws Exception {
        StandInServer.startOnce();
        FragmentActivity host = BstJobs.start(FragmentActivity.class, null);
        WorldCupTabFragment tab = new WorldCupTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        final ViewPager pager = tab.getView().findViewById(R.id.content_vp);
        Ui.waitFor(() -> pager.getAdapter() != null);
        PagerAdapter pages = pager.getAdapter();
        assertEquals(3, pages.getCount());
        assertEquals("亚洲杯热点", pages.getPageTitle(0));
        assertEquals("最新分析", pages.getPageTitle(1));
        assertEquals("亚洲杯攻略", pages.getPageTitle(2));
    }
}
