/*
 * Stores two events through StatisticDataManager and waits, via the DAO's row count, until both
 * are written. It then reads them back with the manager's callback query and clears the table.
 * Inserts and queries finish off the test thread, so the helpers poll the main looper under 5 s
 * wall-clock deadlines. The later submit time is inserted first, which checks that the query
 * orders by submit time and not by insert order.
 */
package com.lansator.statistic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lansator.statistic.model.StatisticDataEntity;
import com.lansator.statistic.model.StatisticDataEntityDao;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Statistic events are stored, read back oldest first for the upload, and cleared after it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatisticDataManagerTest {

    /**
     * The content id is derived from the point id, so a test can check that one row's fields
     * belong together.
     */
    private static StatisticDataEntity event(String pointId, String submitTime) {
        StatisticDataEntity entity = new StatisticDataEntity();
        entity.setPointId(pointId);
        entity.setContentId("c-" + pointId);
        entity.setSubmitTime(submitTime);
        entity.setUserId("42");
        return entity;
    }

    /**
     * Turns the callback query into a blocking call. The latch opens when the callback runs, and
     * between 10 ms waits the main looper is idled so that a callback posted there can run. After
     * 5 s it returns whatever was set, possibly null.
     */
    private static List<StatisticDataEntity> query(StatisticDataManager manager) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<List<StatisticDataEntity>> result = new AtomicReference<>();
        manager.query(list -> {
            result.set(list);
            done.countDown();
        });
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void insertedEventsAreQueriedOldestFirstAndClearedAfterUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StatisticDataManager manager = new StatisticDataManager(app);
        // Opens the DAO of statisticData.db only to count stored rows.
        StatisticDataEntityDao dao = DaoProviders.get(app, "statisticData.db").getDaoSession().getStatisticDataEntityDao();

        manager.clear(); // the events of screens that earlier tests started
        manager.insert(event("home_tab", "200"));
        manager.insert(event("splash", "100"));
        long deadline = System.currentTimeMillis() + 5000;
        // insert gives no completion signal, so the loop polls the row count until both rows are
        // there or 5 s pass.
        while (dao.count() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        List<StatisticDataEntity> stored = query(manager);
        assertEquals(2, stored.size());
        // "splash" was inserted second but has submit time "100" against "200", so coming first
        // shows the oldest-first order.
        assertEquals("splash", stored.get(0).getPointId());
        assertEquals("c-home_tab", stored.get(1).getContentId());

        manager.clear();
        // Calling size requires the query after clear to return an empty list, not null.
        assertEquals(0, query(manager).size());
    }
}
