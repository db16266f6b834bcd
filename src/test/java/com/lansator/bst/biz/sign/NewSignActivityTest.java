package com.lansator.bst.biz.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** K7: the task page's calendar offers today's sign-in; tapping it records the member's sign (NiuTask/InsertUserSign). */
@RunWith(RobolectricTestRunner.class)
public class NewSignActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void todaysCellSignsTheMemberIn() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("635");
        final NewSignActivity sign = BstJobs.start(NewSignActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewSignActivity.class));
        Ui.waitFor(() -> sign.adapter.todaySignable);
        assertTrue(Ui.clickListening(BstJobs.layout(sign).findViewById(R.id.date_recyclerview), R.id.new_sign_view));
        assertEquals("fan635签到成功", Ui.toast());
        assertEquals("635", StandInServer.lastParams("NiuTask/InsertUserSign").get("memberId"));
        assertEquals(1, sign.dayModels.get(sign.selectedIndex).getIsSign());
    }
}
