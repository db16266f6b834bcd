/*
 * Opens joint-buy scheme 9001 and buys at the default single lot. It then raises the count with 增加
 * and buys again, checking after each buy the JoinScheme count and the moneyId it sent.
 */
package com.lansator.bst.biz.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.scheme.list.detail.BuyTogetherDetailsActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** A joint-buy scheme (Scheme/GetSchemeDetail) buys the shares shown (Scheme/JoinScheme): one lot, or as many as picked. */
@RunWith(RobolectricTestRunner.class)
public class BuyTogetherDetailsActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void aBuySendsTheSharesShown() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("639");
        BuyTogetherDetailsActivity page = BstJobs.start(BuyTogetherDetailsActivity.class,
                BuyTogetherDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "9001"));
        BstJobs.waitForText(page, "第18期");
        View root = BstJobs.layout(page);
        assertTrue(Ui.click(root, "购买"));
        // Ui.quiet is expected to read 1 after the first buy and 2 after the second, one per
        // purchase.
        assertEquals(1, Ui.quiet("Scheme/JoinScheme ->"));
        // schemeCode and moneyId are joined with a space so one assert checks both: 9001 and 1.
        assertEquals("9001 1", StandInServer.lastParams("Scheme/JoinScheme").get("schemeCode") + " "
                + StandInServer.lastParams("Scheme/JoinScheme").get("moneyId"));

        // One tap on 增加 raises the picked lots from 1 to 2, which the second request's moneyId
        // must show.
        assertTrue(Ui.click(root, "增加"));
        assertTrue(Ui.click(root, "购买"));
        assertEquals(2, Ui.quiet("Scheme/JoinScheme ->"));
        assertEquals("2", StandInServer.lastParams("Scheme/JoinScheme").get("moneyId"));
    }
}
