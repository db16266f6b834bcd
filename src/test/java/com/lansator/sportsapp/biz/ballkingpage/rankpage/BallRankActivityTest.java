/*
 * One Robolectric test opens BallRankActivity and waits until the week board's rows are laid out.
 * It then checks in the joined text the five tab titles in order, the member's own line, and the
 * first two rows with their win rates and records in order.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the ranking boards open on the week board with its five tabs, the week's ranks and my own rank. */
@RunWith(RobolectricTestRunner.class)
public class BallRankActivityTest {

    @After
    public void close() {
        Ui.closeAll();
    }

    @Test
    public void weekBoardWithMyRank() throws Exception {
        StandInServer.startOnce();
        final BallRankActivity page = Ui.start(BallRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BallRankActivity.class));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("周榜亚军");
            }
        });
        String shown = Ui.texts(Ui.layout(page));
        // (?s) lets .* cross the newlines that join the texts, so the pattern checks order, not
        // adjacency.
        assertTrue(shown, shown.matches("(?s).*周榜.*月榜.*连红榜.*收益榜.*净胜榜.*"));
        assertTrue(shown, shown.contains("测试球王") && shown.contains("胜率: \u00a060%\u00a0\u00a0排名: 3"));
        assertTrue(shown, shown.matches("(?s).*82%.*周榜冠军.*10中9.*75%.*周榜亚军.*"));
    }
}
