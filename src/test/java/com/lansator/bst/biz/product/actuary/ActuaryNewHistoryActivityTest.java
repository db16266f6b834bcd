package com.lansator.bst.biz.product.actuary;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The actuarial picks' latest and past lists (精算分析-重心推介, opened from the actuarial page's header). */
@RunWith(RobolectricTestRunner.class)
public class ActuaryNewHistoryActivityTest {

    private final String apiHost = ApiUrls.apiHost;

    @After
    public void closeScreens() {
        ApiUrls.apiHost = apiHost;
        BstJobs.closeAll();
    }

    /** A first load that fails (the network down) tells why and leaves both lists on their error, not loading. */
    @Test
    public void aFailedLoadShowsItsErrorInBothLists() throws Exception {
        StandInServer.startOnce();
        ApiUrls.apiHost = "http://api.scoresite.example:81/";   // nothing listens there: the request can't connect
        ActuaryNewHistoryActivity history = BstJobs.start(ActuaryNewHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActuaryNewHistoryActivity.class));
        assertEquals("加载失败，请检查网络或重试", Ui.toast());
        for (int list : new int[] {R.id.new_actuary_multipleStatusView, R.id.old_actuary_multipleStatusView}) {
            assertEquals(MultipleStatusView.STATUS_ERROR, ((MultipleStatusView) history.findViewById(list)).getViewStatus());
        }
    }
}
