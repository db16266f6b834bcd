package com.lansator.sportsapp.biz.actuarypage.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the data actuarial home (我的 column 4) shows the actuarial match list under "数据精算". */
@RunWith(RobolectricTestRunner.class)
public class ActuaryAnalysisActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        com.lansator.sportsapp.core.AppState.user = null;
    }

    @Test
    public void showsTheActuarialMatchesUnderItsTitle() throws Exception {
        StandInServer.startOnce();
        final ActuaryAnalysisActivity page = Ui.start(ActuaryAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActuaryAnalysisActivity.class));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("阿森纳");
            }
        });
        String shown = Ui.texts(Ui.layout(page));
        assertTrue(shown, shown.startsWith("数据精算\n"));
        assertTrue(shown, shown.contains("英超\n阿森纳\n曼城"));
    }

    /**
     * A member who has not bought the data sees the pay panel's two offers instead of the list; buying this match's
     * offer asks first, then goes to Match/BuyMatchVipInfoV612, which refuses it for the balance and offers to pay.
     */
    @Test
    public void anOfferIsBoughtFromThePayPanel() throws Exception {
        StandInServer.startOnce();
        com.lansator.bst.BstJobs.login("628");
        final ActuaryAnalysisActivity page = Ui.start(ActuaryAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActuaryAnalysisActivity.class));
        String shown = com.lansator.bst.BstJobs.waitForText(page, "本场精算  8");
        assertTrue(shown, shown.contains("精算月卡  88") && !shown.contains("阿森纳"));

        assertTrue(Ui.click(Ui.layout(page), "本场精算  8"));
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Ui.texts(ask.getWindow().getDecorView()).contains("开通本场精算，需支付8V币"));
        assertTrue(Ui.click(ask.getWindow().getDecorView(), "购买"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return page.getSupportFragmentManager().findFragmentByTag(
                        com.lansator.bst.biz.product.analysis.pay.SelectSinglePayDialog.class.getName()) != null;
            }
        });
        org.junit.Assert.assertEquals("3", StandInServer.lastParams("Match/BuyMatchVipInfoV612").get("type"));
    }
}
