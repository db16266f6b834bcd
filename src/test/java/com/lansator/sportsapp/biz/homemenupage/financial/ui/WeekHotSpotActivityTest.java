package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.bstpage.RecommendProductActivity;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the week's hot spots list each day with its matches; a day opens its recommended products, those it names, each opening its page. */
@RunWith(RobolectricTestRunner.class)
public class WeekHotSpotActivityTest {

    @After
    public void close() {
        Ui.closeAll();
    }

    @Test
    public void daysListedAndADayOpensItsProducts() throws Exception {
        StandInServer.startOnce();
        final WeekHotSpotActivity page = Ui.start(WeekHotSpotActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeekHotSpotActivity.class));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("曼城VS热刺");
            }
        });
        String shown = Ui.texts(Ui.layout(page));
        assertTrue(shown, shown.matches("(?s).*本周热点.*周六.*英超.*曼城VS热刺.*"));

        // row 0 is the week's header, the days follow
        assertTrue(Ui.click(page.recyclerView.getChildAt(1), "推荐产品"));
        Intent next = Ui.nextStarted(page);
        assertEquals(RecommendProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("周六", next.getStringExtra("title"));
        assertEquals("901,902", next.getStringExtra("product_ids"));

        // the products page lists the products the day names, not the week's others
        RecommendProductActivity products = Ui.start(RecommendProductActivity.class, next);
        shown = com.lansator.bst.BstJobs.waitForText(products, "李教练");
        assertTrue(shown, shown.contains("王指导") && !shown.contains("西甲国家德比"));

        // a product row opens a page naming it as the row does (周末双场套餐 opened 李教练's page, 西甲国家德比 李教练精选903)
        for (String[] row : new String[][] {{"1", "李教练", "西甲专家 近10中6"}, {"2", "西甲国家德比", "皇马客场难胜"}}) {
            Ui.layout(page);
            Ui.touch(page.recyclerView.getChildAt(Integer.parseInt(row[0])), "推荐产品");
            products = Ui.start(RecommendProductActivity.class, Ui.nextStarted(page));
            com.lansator.bst.BstJobs.waitForText(products, row[1]);
            Ui.touch(products, row[1]);
            shown = com.lansator.bst.BstJobs.waitForText(Ui.start(com.lansator.bst.biz.product.detail.BstProductDetailActivity.class,
                    Ui.nextStarted(products)), row[2]);
            assertTrue(shown, shown.contains(row[1] + "\n"));
        }
    }
}
