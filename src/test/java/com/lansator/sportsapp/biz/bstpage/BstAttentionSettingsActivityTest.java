package com.lansator.sportsapp.biz.bstpage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** 短信设置 (route 2300): each of its three tabs lists the product types of Product/GetProductSetInfoV620. */
@RunWith(RobolectricTestRunner.class)
public class BstAttentionSettingsActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        AppState.user = null;
    }

    @Test
    public void eachTabListsTheProductTypes() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        Intent intent = BstJobs.route("/group/2300");
        assertEquals(BstAttentionSettingsActivity.class.getName(), intent.getComponent().getClassName());
        BstAttentionSettingsActivity page = BstJobs.start(BstAttentionSettingsActivity.class, intent);
        // the three tabs (offscreen pages of one pager) each list the type and its product
        Ui.waitFor(() -> Ui.texts(BstJobs.layout(page)).split("竞彩推介\n稳胆推荐", -1).length == 4);
    }
}
