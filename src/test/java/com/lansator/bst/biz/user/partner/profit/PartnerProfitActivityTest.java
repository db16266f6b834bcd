package com.lansator.bst.biz.user.partner.profit;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * My invite rewards (opened from the partner index's 收益 row): the 我的余额记录 tab lists the balance log (VIP
 * api/partner/getMyAccountLog), asked for a page of rows at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerProfitActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theBalanceTabAsksForAPageOfRows() throws Exception {
        StandInServer.startOnce();
        PartnerProfitActivity profit = BstJobs.start(PartnerProfitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PartnerProfitActivity.class));
        BstJobs.waitForText(profit, "我的余额记录");
        Ui.touch(profit, "我的余额记录");
        BstJobs.waitForText(profit, "好友购买推介分成");
        assertEquals("1", StandInServer.lastParams("api/partner/getMyAccountLog").get("pageIndex"));
        assertEquals("20", StandInServer.lastParams("api/partner/getMyAccountLog").get("pageSize"));
    }
}
