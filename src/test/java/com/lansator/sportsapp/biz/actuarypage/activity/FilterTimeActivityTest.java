package com.lansator.sportsapp.biz.actuarypage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.matchOdds.OddsTime;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * G7: the odds times come in a grid with the big-odds filter's time preselected; another pick
 * comes back as EXTRA_SELECT_ITEM.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterTimeActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void theDefaultTimeIsPreselectedAndThePickComesBack() throws Exception {
        StandInServer.startOnce();
        final FilterTimeActivity page = Ui.start(FilterTimeActivity.class,
                FilterTimeActivity.createIntent(RuntimeEnvironment.getApplication(), 60));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("赛前2小时");
            }
        });
        assertEquals("60", page.adapter.getSelectedItem().getId());

        assertTrue(Ui.click(page.recyclerView, "赛前2小时"));
        Ui.click(page, R.id.positive_tv);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        OddsTime.DataBean picked = (OddsTime.DataBean) shadowOf(page).getResultIntent()
                .getSerializableExtra(FilterTimeActivity.EXTRA_SELECT_ITEM);
        assertEquals("120", picked.getId());
        assertTrue(page.isFinishing());
    }
}
