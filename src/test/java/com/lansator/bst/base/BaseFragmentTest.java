/*
 * Checks when a BaseFragment subclass calls its lazy hook by counting onLazyLoad calls. A page
 * added while hidden as a pager tab must not load until it is shown. Later showings must not load
 * again. A view rebuilt by detach and attach must load once more. A page added without changing
 * its visibility hint must load as soon as it is added.
 */
package com.lansator.bst.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A bst page (a ViewPager tab or a page shown at once) loads its data through the lazy hook: once,
 * when it has its view and is visible, and again for a rebuilt view.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Counts onLazyLoad calls. It returns a bare FrameLayout only so the fragment gets a view.
     */
    public static class TabPage extends BaseFragment {
        int loads;

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onLazyLoad() {
            loads++;
        }
    }

    @Test
    public void tabPageLoadsOnceWhenFirstShownAndAgainForANewView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabPage page = new TabPage();
        // Clearing the hint before the add makes the page start like an off-screen ViewPager tab.
        page.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals("a page off screen does not load", 0, page.loads);
        assertFalse(page.isViewReady());

        // Showing, hiding and showing again must leave the count at 1.
        page.setUserVisibleHint(true);
        page.setUserVisibleHint(false);
        page.setUserVisibleHint(true);
        assertEquals("the first showing loads, later ones keep the data", 1, page.loads);
        assertTrue(page.isViewReady());

        // Detach destroys the view and attach creates a new one, so the count goes from 1 to 2.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertEquals("a rebuilt view loads again", 2, page.loads);
    }

    @Test
    public void pageShownDirectlyLoadsAtOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabPage page = new TabPage();
        // The visibility hint keeps the Fragment default of true, so adding the page alone should
        // load it once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals(1, page.loads);
    }
}
