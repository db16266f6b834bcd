/*
 * Opens the pack-win screen for group 41 with the same intent factory the package rows use and
 * checks the header lines and the buy button's label. It then taps buy, reads the price in the
 * PayPointFragment dialog, confirms, and waits until a purchase request carries the group id.
 */
package com.lansator.bst.biz.product.win;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * a pack-win package, opened as the package rows open it, shows its header from TjGroup/GetGroupDetail; the
 * buy button asks at the package's price and the confirm buys the group (TjGroup/BuyTjGroup).
 */
@RunWith(RobolectricTestRunner.class)
public class PackWinActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void thePackageShowsItsHeaderAndTheConfirmBuysIt() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("626");
        PackWinActivity page = BstJobs.start(PackWinActivity.class,
                PackWinActivity.createIntent(RuntimeEnvironment.getApplication(), "41", "包中"));
        String shown = BstJobs.waitForText(page, "包中套餐41");
        // The header values are matched as one block, so this also checks their order, each field
        // on its own line.
        assertTrue(shown, shown.contains("共5场\n不中包赔\n30V/期\n剩余场次：3\n近10期中8期"));
        assertEquals("立刻购买  30V/期", Ui.text(page, R.id.pack_win_price_buy));

        Ui.click(page, R.id.pack_win_price_buy);
        // The price dialog is looked up in the activity's fragment manager by the tag
        // "PayPointFragment".
        DialogFragment ask = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("PayPointFragment");
        // The dialog shows the bare price 30V, without the /期 suffix the button uses.
        assertEquals("30V", ((android.widget.TextView) ask.getView().findViewById(R.id.price_tv)).getText().toString());
        ask.getView().findViewById(R.id.determine).performClick();
        // The null check comes first because no purchase has been recorded until the confirm's
        // request arrives.
        Ui.waitFor(() -> StandInServer.lastParams("TjGroup/BuyTjGroup") != null
                && "41".equals(StandInServer.lastParams("TjGroup/BuyTjGroup").get("groupId")));
    }
}
