/*
 * Checks the goods list's grid mode. The list is started as a search for 围巾, and once the results
 * show, the title bar's 切换 is clicked. A single list row must then show 围巾·主场款 and then 围巾·客场款,
 * two goods to a row. Tapping the 客场款 cell must open the goods page for product 702.
 */
package com.lansator.sportsapp.biz.goodspage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import standin.StandInServer;

/** the title bar's 切换 shows the found goods two a row, and a cell opens its product. */
@RunWith(RobolectricTestRunner.class)
public class GoodsViewGridTest {
    @After
    public void close() {
        Ui.closeAll();
    }

    @Test
    public void switchShowsTheGoodsTwoARowAndACellOpensItsProduct() throws Exception {
        StandInServer.startOnce();
        final GoodsViewActivity list = Ui.start(GoodsViewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GoodsViewActivity.class).putExtra("type", 1).putExtra("key", "围巾").putExtra("name", "搜索结果"));
        final ListView view = (ListView) list.findViewById(R.id.productViewList);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(list)).contains("围巾·客场款");
            }
        });
        assertTrue(Ui.click(Ui.layout(list), "切换"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The list is laid out again on each poll, so the children read below reflect the
                // switch.
                Ui.layout(list);
                for (int i = 0; i < view.getChildCount(); i++) {
                    // (?s) lets .* run across the lines between texts, so one child row must show
                    // 主场款 before 客场款.
                    if (Ui.texts(view.getChildAt(i)).matches("(?s)围巾·主场款.*围巾·客场款.*")) {
                        return true;
                    }
                }
                return false;
            }
        });
        View cell = Ui.find(view, "围巾·客场款");
        // Ui.find gives the text view itself, so the loop climbs to the first parent with a click
        // listener, the cell, which gets the click a touch would reach.
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        Intent detail = Ui.nextStarted(list);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("702", detail.getStringExtra("productId"));
    }
}
