package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import static org.junit.Assert.assertEquals;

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
 * J6: the product top list shows the week's title, the good list under its title, then the poor
 * list's title; a good product opens its detail page.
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
        assertEquals(shown, true, shown.matches("(?s).*12月第2周产品排行.*盈利榜.*英超稳胆.*最近一周推介了12场推介,胜率75%.*亏损榜.*"));
        Ui.click(Ui.layout(page), "英超稳胆");

        Intent detail = Ui.nextStarted(page);
        assertEquals(BstProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("901", detail.getStringExtra(BstProductDetailActivity.PRODUCT_ID_EXTRA));
    }
}
