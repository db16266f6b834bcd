/*
 * Opens HomeTabActivity on home id 49 and reads the ColumnListFragment's adapter rows, where a
 * single card is a ListEntity and a pair is a List of them. The first test idles the main looper
 * until rows arrive and checks the first page's shape. It then lays the list out by hand and
 * clicks a card, which must start HotNewsDetailActivity. The second test drags the window up with
 * drag until the list can scroll no further, waits for the second page to join the first and
 * checks the lastId sent to news.php.
 */
package com.lansator.home.column.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.bst.biz.homepage.hot.detail.HotNewsDetailActivity;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.MyApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** the video column tab (home id 49) lists single cards and pairs of "11" cards; a card opens its news. */
@RunWith(RobolectricTestRunner.class)
public class ColumnListFragmentTest {

    @Test
    public void videosShowAsSingleCardsAndPairsAndOpenTheirNews() throws Exception {
        StandInServer.startOnce();
        HomeTabActivity page = Robolectric.buildActivity(HomeTabActivity.class,
                HomeTabActivity.createIntent(MyApplication.getInstance(), "49", "发现")).setup().get();
        ColumnListFragment videos = (ColumnListFragment) page.getSupportFragmentManager().findFragmentByTag(ColumnListFragment.class.getName());
        // Up to 500 rounds of idling the looper and sleeping 10 ms, about five seconds, until the
        // adapter exists and holds rows; on timeout the asserts below fail.
        for (int i = 0; i < 500 && (videos.adapter == null || videos.adapter.getItems().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        List<Object> rows = videos.adapter.getItems();
        // Nine rows from the first page: row 0 is a single card, row 1 a pair whose second card is
        // 进球集锦, and row 8 a list of one.
        assertEquals(9, rows.size());
        assertEquals("赛后发布会", ((ColumnListInfo.ListEntity) rows.get(0)).getTitle());
        assertEquals(2, ((List<?>) rows.get(1)).size());
        assertEquals("进球集锦", ((ColumnListInfo.ListEntity) ((List<?>) rows.get(1)).get(1)).getTitle());
        assertEquals(1, ((List<?>) rows.get(8)).size());
        // hasNext being true means the fragment expects a further page, which the second test
        // loads.
        assertTrue(videos.hasNext);

        RecyclerView list = page.findViewById(R.id.list_rv);
        // Measured and laid out at 1080 by 1920 so view holders exist; without this,
        // findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent news = shadowOf(page).getNextStartedActivity();
        assertEquals(HotNewsDetailActivity.class.getName(), news.getComponent().getClassName());
    }

    /** Dragged to its end, the list shows its footer loading and asks for the page after its last video. */
    @Test
    public void theEndOfTheListLoadsTheNextPage() throws Exception {
        StandInServer.startOnce();
        HomeTabActivity page = com.lansator.bst.BstJobs.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(MyApplication.getInstance(), "49", "视频"));
        final RecyclerView list = page.findViewById(R.id.list_rv);
        com.lansator.testutil.Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return list.canScrollVertically(1); // its rows are in, with their pictures
            }
        });
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // At most five drags, stopping once the list can't scroll down; each drag starts 20 px
        // above the list's bottom and ends 20 px below its top, in window coordinates.
        for (int i = 0; i < 5 && list.canScrollVertically(1); i++) {
            drag(page.getWindow().getDecorView(), at[0] + 100, at[1] + list.getHeight() - 20, at[1] + 20);
        }
        final ColumnListFragment videos = (ColumnListFragment) page.getSupportFragmentManager().findFragmentByTag(ColumnListFragment.class.getName());
        com.lansator.testutil.Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                // 17 rows are the first page's 9 plus 8 from the second page, whose first row
                // lands at index 9.
                return videos.adapter.getItems().size() == 17;
            }
        });
        assertEquals("第二页视频1", ((ColumnListInfo.ListEntity) videos.adapter.getItems().get(9)).getTitle());
        // 904 is the id of the first page's last video, which the fragment sends to ask for the
        // page after it.
        assertEquals("904", StandInServer.lastParams("news.php").get("lastId"));
        com.lansator.bst.BstJobs.closeAll();
    }

    /** A finger moved slowly up the screen from y to toY. */
    private static void drag(View screen, float x, float y, float toY) {
        long down = android.os.SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, the i-th at i/10 of the way: from y 1900 to 20, move 5 is at 1900 + (20 -
        // 1900) * 5 / 10 = 960. The 100 ms idles spread the gesture over about a second.
        for (int i = 1; i <= 10; i++) {
            com.lansator.testutil.Ui.idle(100);
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x, y + (toY - y) * i / 10, 0));
        }
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x, toY, 0));
        // Half a second after the lift lets the scroll settle and any load it set off run.
        com.lansator.testutil.Ui.idle(500);
    }
}
