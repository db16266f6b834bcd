/*
 * Drives BestFinancialActivity against StandInServer: it waits for the 免费产品 tile, then checks that
 * 返回 sits above the assistant recycler view and that the tile names and their counts appear in
 * order. It then checks that 产品排行 starts FinanceProductsActivity and that 返回 finishes the hub.
 */
package com.lansator.sportsapp.biz.homemenupage.financial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bstapplib.R;

import com.lansator.sportsapp.biz.homemenupage.financial.ui.FinanceProductsActivity;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * the best-financial hub shows its assistant and activity tiles under its 返回, at the top, which closes it;
 * 产品排行 opens the product top list.
 */
@RunWith(RobolectricTestRunner.class)
public class BestFinancialActivityTest {

    @After
    public void close() {
        Ui.closeAll();
    }

    @Test
    public void tilesShownAndRankingOpens() throws Exception {
        StandInServer.startOnce();
        final BestFinancialActivity hub = Ui.start(BestFinancialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BestFinancialActivity.class));
        // Waits until 免费产品 is shown, so the reads below see the tiles after they are filled rather
        // than an empty layout.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(hub)).contains("免费产品");
            }
        });
        String shown = Ui.texts(Ui.layout(hub));
        // Compares the top edges: 返回 must lie above the assistant list, not just be present.
        assertTrue(Ui.top(Ui.shownWith(hub.getWindow().getDecorView(), "返回")) < Ui.top(hub.findViewById(R.id.assistant_recycler_view)));
        // (?s) lets .* cross line breaks, so each count must be on the line right after its tile
        // name, for example 产品排行 then 3 and 免费产品 then 1.
        assertTrue(shown, shown.matches("(?s).*产品排行\n3\n每周热点\n.*免费产品\n1\n.*"));

        assertTrue(Ui.click(Ui.layout(hub), "产品排行"));
        Intent next = Ui.nextStarted(hub);
        assertEquals(FinanceProductsActivity.class.getName(), next.getComponent().getClassName());
        // 返回 is touched only after the started intent is checked, so the hub must still be open
        // and must finish itself.
        Ui.touch(hub, "返回");
        assertTrue(hub.isFinishing());
    }
}
