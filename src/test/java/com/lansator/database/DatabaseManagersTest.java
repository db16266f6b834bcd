/*
 * Drives the two database singletons, MatchScoresManager and NewsItemManager, on a plain
 * Application, checking insert, lookup by id, listing and deletion. Each match test removes its
 * own row by id (9001, 9003). The news test stores id 7 twice to show that upsert replaces the row
 * instead of adding one.
 */
package com.lansator.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.NewsItem;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Followed matches and liked news are kept in bst.db. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseManagersTest {

    @Test
    public void followedMatchIsStoredListedAndRemoved() {
        MatchScoresManager manager = MatchScoresManager.getInstance(RuntimeEnvironment.getApplication());
        MatchScoresItem item = new MatchScoresItem();
        item.setMatchId(9001);
        item.setMatchTime(new Date());
        manager.insert(item);

        assertTrue(manager.exists(9001));
        // 9002 was never inserted, so exists must answer by match id and not merely because the
        // table has rows.
        assertFalse(manager.exists(9002));
        List<MatchScoresItem> all = manager.loadAll();
        assertEquals(1, all.size());
        assertEquals(9001, all.get(0).getMatchId());

        manager.deleteByMatchId(9001);
        assertFalse(manager.exists(9001));
    }

    @Test
    public void followedMatchKeepsItsHandicapAndAwayOdds() {
        MatchScoresManager manager = MatchScoresManager.getInstance(RuntimeEnvironment.getApplication());
        MatchScoresItem item = new MatchScoresItem();
        item.setMatchId(9003);
        item.setMatchTime(new Date());
        item.setFhp("0.92");
        item.setFconceded("-0.5");
        item.setFap("0.96");
        manager.insert(item);

        // The row is picked by id rather than by position, because the order of loadAll is not
        // checked.
        MatchScoresItem stored = null;
        for (MatchScoresItem row : manager.loadAll()) {
            if (row.getMatchId() == 9003) {
                stored = row;
            }
        }
        // Deleted before the asserts, so the row is removed even when one of them fails.
        manager.deleteByMatchId(9003);
        // The three fields come back as the same strings they went in as, sign of -0.5 included.
        assertEquals("0.92", stored.getFhp());
        assertEquals("-0.5", stored.getFconceded());
        assertEquals("0.96", stored.getFap());
    }

    @Test
    public void likedNewsIsUpsertedWithItsVoteState() {
        NewsItemManager manager = NewsItemManager.getInstance(RuntimeEnvironment.getApplication());
        NewsItem news = new NewsItem();
        news.setId(7);
        news.setTitle("derby");
        news.setHadCaiOrZan(1);
        manager.upsert(news);
        assertTrue(manager.exists(7));
        assertEquals(1, manager.queryVoteState(7));
        // Id 8 was never stored and answers 2, so 2 is what queryVoteState gives for a news it
        // does not hold.
        assertEquals(2, manager.queryVoteState(8));

        // Same id 7 upserted again with 0: the table still holds one row, and its vote state now
        // reads 0.
        news.setHadCaiOrZan(0);
        manager.upsert(news);
        assertEquals(1, manager.loadAll().size());
        assertEquals(0, manager.queryVoteState(7));
    }
}
