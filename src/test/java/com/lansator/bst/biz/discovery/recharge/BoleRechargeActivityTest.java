/*
 * Robolectric test of the recharge screen for member 624. Once the packages load, a click on the
 * second row's price opens the single pay sheet. The test checks that the sheet's pay button reads
 * that package's 30 yuan, then waits for the pay ways request the sheet makes.
 */
package com.lansator.bst.biz.discovery.recharge;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.analysis.pay.SelectSinglePayDialog;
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
 * Recharge bole coins (the exchange dialog opens it): the packages list (VIP
 * api/guess/getPayBoloList); choosing one opens the single pay sheet at its price with the pay
 * ways it asks for (API Index/GetPayMethod).
 */
@RunWith(RobolectricTestRunner.class)
public class BoleRechargeActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void aChosenPackageOpensThePaySheetAtItsPrice() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("624");
        BoleRechargeActivity recharge = BstJobs.start(BoleRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoleRechargeActivity.class));
        BstJobs.waitForText(recharge, "¥ 30元");

        RecyclerView list = recharge.findViewById(R.id.list_rv);
        // Adapter position 1 is the second row, the 30 yuan package. Its view holder is non-null
        // only once the list has laid out that row, which the wait for ¥ 30元 above allows.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.price_tv).performClick();
        Ui.idle(0);
        BoleRechargeFragment page = BstJobs.find(recharge.getSupportFragmentManager(), BoleRechargeFragment.class);
        SelectSinglePayDialog sheet = (SelectSinglePayDialog) page.getChildFragmentManager()
                .findFragmentByTag(SelectSinglePayDialog.class.getName() + "72");
        View content = sheet.getDialog().getWindow().getDecorView();
        String shown = Ui.texts(content);
        // The pay button text is read from the sheet's own window, and it has to name the chosen
        // package's price.
        assertTrue(shown, shown.contains("立即支付 30 元"));
        // The pay ways are fetched after the sheet shows, so the test waits for that request
        // rather than checking for it at once.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return StandInServer.requests().contains(
                        "GET api.scoresite.example/Index/GetPayMethod -> api.scoresite.example/Index/GetPayMethod.json");
            }
        });
    }
}
