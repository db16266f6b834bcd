/*
 * Checks the address picker against StandInServer. The test waits for the member's list to load,
 * checks that 新增地址 starts the editor with no address in it, then taps a row. The picker must
 * finish with RESULT_ADDRESS_SELECTED and the tapped address in its result.
 */
package com.lansator.sportsapp.biz.goodspage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.Address;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the address picker lists the member's addresses; a tapped row goes back as the chosen address, 新增地址 opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class GoodsShoppingAddressActivityTest {

    @After
    public void close() {
        // Closes the screens the test started, so none carries over into the next test.
        Ui.closeAll();
    }

    @Test
    public void tappedAddressIsReturned() throws Exception {
        StandInServer.startOnce();
        final GoodsShoppingAddressActivity page = Ui.start(GoodsShoppingAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsShoppingAddressActivity.class));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("收货人:李四");
            }
        });
        assertTrue(Ui.click(Ui.layout(page), "新增地址")); // a new address is written in the editor, empty
        Intent editor = Ui.nextStarted(page);
        assertEquals(GoodsEditAddressActivity.class.getName(), editor.getComponent().getClassName());
        // The editor's intent holds a bundle named Address whose Address entry is null, which is
        // how a new, empty address is asked for.
        assertNull(editor.getBundleExtra("Address").getSerializable("Address"));
        ListView list = (ListView) page.findViewById(R.id.mListView);
        // Position 2 is tapped, and the result must be the address whose id is 32, so the order of
        // the server's list decides which row that is.
        list.performItemClick(null, 2, 0);

        assertTrue(page.isFinishing());
        assertEquals(GoodsShoppingAddressActivity.RESULT_ADDRESS_SELECTED, shadowOf(page).getResultCode());
        Address chosen = (Address) shadowOf(page).getResultIntent().getBundleExtra("Address").getSerializable("Address");
        assertEquals("32", chosen.getId());
    }
}
