package com.lansator.sportsapp.biz.homepage.index.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.matchOdds.Handicap;
import com.lansator.testutil.Ui;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * the handicap filter of the hand-change index loads its handicaps with 全部 preselected; a tapped one is
 * added and the selection comes back through setResult.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterHandicapActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void theDefaultAndTheTappedHandicapComeBack() throws Exception {
        StandInServer.startOnce();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterHandicapActivity.class);
        // The type picks both the label shown and the kind asked for, and request_url picks which
        // search endpoint the filter loads from.
        intent.putExtra("type", "ou");
        intent.putExtra("request_url", ApiUrls.changeOddsSearchUrl);
        final FilterHandicapActivity page = Ui.start(FilterHandicapActivity.class, intent);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("半球");
            }
        });
        // The "ou" type is shown as 大小.
        assertEquals("大小", page.typeTv.getText().toString());

        assertTrue(Ui.click(page.recyclerView, "半球"));
        Ui.click(page, R.id.positive_tv);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        List<Handicap.DataBean> picked = shadowOf(page).getResultIntent()
                .getParcelableArrayListExtra(FilterHandicapActivity.EXTRA_SELECTED_HANDICAP);
        // The preselected entry stays picked when another is tapped: id 400000 comes first, then
        // the tapped 半球 with id 2.
        assertEquals(2, picked.size());
        assertEquals(400000, (int) picked.get(0).getId());
        assertEquals(2, (int) picked.get(1).getId());
    }
}
