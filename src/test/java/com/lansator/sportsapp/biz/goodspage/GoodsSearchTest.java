/*
 * Exercises the shop search. GoodsSearchInputViewActivity takes words typed in its autocomplete
 * box and, on ib_search, starts GoodsViewActivity with the extras key and name. That page lists
 * the matching products from StandInServer, and a tapped row starts GoodsDetailActivity with the
 * product's id as a String extra. Further tests check three things: the box's suggestions match
 * only the last typed words, a tap on the list's header row starts nothing, and an empty search
 * sends its extras.
 */
package com.lansator.sportsapp.biz.goodspage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * the shop search sends the typed words to the results page, which lists the server's
 * products for them; a tapped product opens its detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchTest {

    @After
    public void close() {
        Ui.closeAll();
    }

    @Test
    public void searchListsProductsAndOpensOne() throws Exception {
        StandInServer.startOnce();
        GoodsSearchInputViewActivity search = Ui.start(GoodsSearchInputViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsSearchInputViewActivity.class));
        Ui.type(search, R.id.searchInputTextView, "围巾");
        Ui.click(search, R.id.ib_search);
        Intent results = Ui.nextStarted(search);
        // Robolectric records a started activity's intent instead of running it, so the test
        // starts the results page itself from that intent.
        assertEquals(GoodsViewActivity.class.getName(), results.getComponent().getClassName());

        final GoodsViewActivity list = Ui.start(GoodsViewActivity.class, results);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(list)).contains("围巾·客场款");
            }
        });
        String shown = Ui.texts(Ui.layout(list));
        // (?s) lets .* cross line breaks in the joined texts, so the pattern checks order: the
        // 搜索结果 title, then 围巾·主场款 with ￥59, then 围巾·客场款 with ￥69.
        assertTrue(shown, shown.matches("(?s).*搜索结果.*围巾·主场款.*￥59.*围巾·客场款.*￥69.*"));
        ((ListView) list.findViewById(R.id.productViewList)).performItemClick(null, 2, 0);
        // Position 0 is the pull-to-refresh header, as the header test below relies on, so
        // position 2 is the second product, 围巾·客场款, whose id must be "702".
        Intent detail = Ui.nextStarted(list);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("702", detail.getStringExtra("productId"));
    }

    /** the suggestions under the box are those for the words typed last, none left from a keystroke before. */
    @Test
    public void suggestionsFollowTheLastTypedWords() throws Exception {
        StandInServer.startOnce();
        GoodsSearchInputViewActivity search = Ui.start(GoodsSearchInputViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsSearchInputViewActivity.class));
        Ui.type(search, R.id.searchInputTextView, "围");
        // Ui.quiet on Product/Search.mvc follows each keystroke before the adapter is read.
        // Whatever "围" brought in must then have been replaced by the three names for "围巾".
        Ui.quiet("Product/Search.mvc");
        Ui.type(search, R.id.searchInputTextView, "围巾");
        Ui.quiet("Product/Search.mvc");
        ListAdapter shown = ((AutoCompleteTextView) search.findViewById(R.id.searchInputTextView)).getAdapter();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < shown.getCount(); i++) {
            names.append(shown.getItem(i)).append(',');
        }
        // The loop puts a comma after every item, the last one included, so the expected string
        // ends with ','.
        assertEquals("围巾·主场款,围巾·客场款,围巾礼盒,", names.toString());
    }

    /** a tap on the results' pull-to-refresh header opens no product (and does not crash). */
    @Test
    public void aTapOnTheResultsHeaderOpensNothing() throws Exception {
        StandInServer.startOnce();
        GoodsSearchInputViewActivity search = Ui.start(GoodsSearchInputViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsSearchInputViewActivity.class));
        Ui.type(search, R.id.searchInputTextView, "围巾");
        Ui.click(search, R.id.ib_search);
        final GoodsViewActivity list = Ui.start(GoodsViewActivity.class, Ui.nextStarted(search));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(list)).contains("围巾·客场款");
            }
        });
        ((ListView) list.findViewById(R.id.productViewList)).performItemClick(null, 0, 0);
        // A tap at position 0, the header, must start nothing; getNextStartedActivity returns null
        // when no activity was started.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** searching with an empty box (its hint the default 搜索商品) opens the results for all products. */
    @Test
    public void emptySearchOpensTheResults() throws Exception {
        // No StandInServer start is needed, since this test reads only the fired intent and never
        // the results page's data.
        GoodsSearchInputViewActivity search = Ui.start(GoodsSearchInputViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsSearchInputViewActivity.class));
        Ui.click(search, R.id.ib_search);
        Intent results = Ui.nextStarted(search);
        assertEquals(GoodsViewActivity.class.getName(), results.getComponent().getClassName());
        // An empty box sends key as an empty string, not a missing extra, which would read null
        // and fail here; name falls back to 搜索结果.
        assertEquals("", results.getStringExtra("key"));
        assertEquals("搜索结果", results.getStringExtra("name"));
    }
}
