/*
 * Attaches the fragment made by newInstance("1") to a bare FragmentActivity and waits for the
 * first page of two TjListItem rows. It then calls onLoadMore directly and waits for four rows,
 * checking that page 1's rows stay ahead of page 2's. waitForTitles drives the main looper itself,
 * so no scrolling is needed to reach the list's end.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/**
 * Newbie park (route 1106): the 临场推介 list loads its first page of analyses (VIP
 * api/webservice/getTjList) and the list's end asks for the next page, which is appended.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewbieParkListFragmentTest {

    @Test
    public void listShowsTheFirstPageAndAppendsTheNextOneAtItsEnd() throws Exception {
        StandInServer.startOnce();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewbieParkListFragment list = NewbieParkListFragment.newInstance("1");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rv = list.getView().findViewById(R.id.list_rv);

        List<String> titles = waitForTitles(rv, 2);
        assertEquals("第1页 周末英超推介", titles.get(0));

        // The end of the list is reached by calling onLoadMore by hand with a new footer view that
        // is not part of the list.
        list.onLoadMore(rv, new LoadMoreFooterView(activity));
        titles = waitForTitles(rv, 4);
        // Index 1 still holds page 1's second row and index 2 holds page 2's first, so the next
        // page was appended after the first rather than put in its place.
        assertEquals("第1页 西甲焦点战", titles.get(1));
        assertEquals("第2页 周末英超推介", titles.get(2));
    }

    private static List<String> waitForTitles(RecyclerView rv, int count) throws InterruptedException {
        List<String> titles = new ArrayList<>();
        // Up to 1000 passes of idling plus a 10 ms sleep. Items that are not TjListItem, such as a
        // load-more footer, are skipped, and titles is rebuilt on each pass.
        for (int i = 0; i < 1000 && titles.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            titles.clear();
            for (Object item : ((MultiTypeAdapter) rv.getAdapter()).getItems()) {
                if (item instanceof TjListItem) {
                    titles.add(((TjListItem) item).getTitle());
                }
            }
        }
        // Fails if the count never arrived, and also if a single pass brought more rows than
        // count, since the loop stops at any size from count upward.
        assertEquals(count, titles.size());
        return titles;
    }
}
