package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * the product top list shows the week's title, the good list under its title, then the poor
 * list's title; each product row opens its own product's page.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceProductsActivityTest {

    @After
    public void close() {
        Ui.closeAll();
    }

    @Test
    public void topListShownAndProductOpens() throws Exception {
        StandInServer.startOnce();
        final FinanceProductsActivity page = Ui.start(FinanceProductsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FinanceProductsActivity.class));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("亏损榜");
            }
        });
        String shown = Ui.texts(Ui.layout(page));
        assertEquals(shown, true, shown.matches("(?s).*12月第2周产品排行.*盈利榜.*王指导.*最近一周推介了12场推介,胜率75%.*亏损榜.*李教练.*"));
        // each row opens its own product's page, which names it as the row does (英超稳胆 and 冷门狙击 opened 王指导 and 李教练)
        for (String[] row : new String[][] {{"王指导", "901", "英超专家 近10中7"}, {"李教练", "902", "西甲专家 近10中6"}}) {
            Ui.touch(page, row[0]);
            Intent detail = Ui.nextStarted(page);
            assertEquals(row[1], detail.getStringExtra(BstProductDetailActivity.PRODUCT_ID_EXTRA));
            shown = com.lansator.bst.BstJobs.waitForText(Ui.start(BstProductDetailActivity.class, detail), row[2]);
            assertTrue(shown, shown.contains(row[0] + "\n"));
        }
    }
}
