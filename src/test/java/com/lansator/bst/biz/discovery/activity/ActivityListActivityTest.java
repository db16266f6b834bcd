package com.lansator.bst.biz.discovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.discovery.index.DiscoveryIndexFragment;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the discovery tab's 活动 column (type 3) opens the activity list of type 2001 with the server's activities. */
@RunWith(RobolectricTestRunner.class)
public class ActivityListActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theActivityColumnListsTheActivitiesOfItsType() throws Exception {
        StandInServer.startOnce();
        FragmentActivity host = BstJobs.start(FragmentActivity.class, null);
        // commitNow runs the transaction at once, so the fragment is added before the wait for its
        // column text begins.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DiscoveryIndexFragment()).commitNow();
        BstJobs.waitForText(host, "活动");
        assertTrue(Ui.click(BstJobs.layout(host), "活动"));
        Intent list = Ui.nextStarted(host);
        assertEquals(ActivityListActivity.class.getName(), list.getComponent().getClassName());

        // The click only records the intent, so the list screen is started by hand from that same
        // intent; its extras are how typeId 2001 reaches the request checked below.
        ActivityListActivity activities = BstJobs.start(ActivityListActivity.class, list);
        String shown = BstJobs.waitForText(activities, "竞猜活动2001");
        assertTrue(shown, shown.contains("大咖聊"));
        assertEquals("2001", StandInServer.lastParams("api/worldcup/getActivityList").get("typeId"));
    }

    @Test
    public void aSecondLoadMoreBeforeTheReplyShowsTheNextPageOnce() throws Exception {
        StandInServer.startOnce();
        ActivityListActivity activities = BstJobs.start(ActivityListActivity.class,
                ActivityListActivity.newIntent(RuntimeEnvironment.getApplication(), "2001"));
        BstJobs.waitForText(activities, "第1期");
        // asked is the count taken before the two loads, and the wait below expects it to grow by
        // exactly two.
        int asked = Ui.answered("getActivityList -> ");
        // the list settles at its end twice before the next page comes
        RecyclerView list = activities.findViewById(R.id.list_rv);
        LoadMoreDelegate footer = (LoadMoreDelegate) ((MultiTypeAdapter) list.getAdapter()).delegateManager
                .getDelegate(new LoadMoreDelegate.LoadMoreItem());
        // The second onLoadMore comes before the first reply is handled, so two requests go out;
        // the check below makes sure page 2 is still shown only once.
        footer.onLoadMore(list);
        footer.onLoadMore(list);
        Ui.waitFor(() -> Ui.answered("getActivityList -> ") == asked + 2);
        Ui.quiet("getActivityList -> ");
        String shown = BstJobs.waitForText(activities, "第2期");
        // With limit -1, split keeps trailing empty pieces, so pieces minus one counts the
        // occurrences: "a第2期b" gives 2 pieces, and so a count of 1.
        assertEquals(shown, 1, shown.split("第2期", -1).length - 1);
    }
}
