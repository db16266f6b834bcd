/*
 * Drives QuickWinActivity through route /group/1108 on two paths. A signed-in member taps a
 * package's price, confirms the 18V charge in the "tips" child fragment, gets the
 * insufficient-balance answer, and is sent to the recharge web page while the list is fetched
 * again. A tapped row opens PackageDetailActivity for that package.
 */
package com.lansator.bst.biz.product.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.otherDetail.PackageDetailActivity;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Quick-win packages (route 1108): the groups list (VIP api/activity/getQuickWin); buying one
 * asks to confirm its price, the order (POST TjGroup/BuyTjGroup) is answered unpaid, so the
 * recharge page opens and the list reloads; a tapped row opens its package.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickWinActivityTest {
    /**
     * The logged entry for one list fetch; counting how often it appears shows whether the list
     * was fetched again.
     */
    private static final String LOADED = "GET vip.scoresite.example/api/activity/getQuickWin -> vip.scoresite.example/api/activity/getQuickWin.json";

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void aConfirmedBuyIsAnsweredUnpaidAndLeadsToRecharge() throws Exception {
        StandInServer.startOnce();
        // The buy path sends an order for a signed-in member.
        BstJobs.login("610");
        QuickWinActivity quick = BstJobs.start(QuickWinActivity.class, BstJobs.route("/group/1108"));
        BstJobs.waitForText(quick, "英超三天快快赢");
        // Taken after the first load, so a reload must raise it: for example, 1 before the buy
        // needs 2 or more after.
        final int loads = Collections.frequency(StandInServer.requests(), LOADED);

        RecyclerView list = quick.findViewById(R.id.list_rv);
        // Tapping price_tv starts a buy, while item_ll in the other test opens the package
        // instead.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.price_tv).performClick();
        // Lets the work queued by the click run before the tips fragment is looked up by its tag.
        Ui.idle(0);
        QuickWinFragment fragment = BstJobs.find(quick.getSupportFragmentManager(), QuickWinFragment.class);
        View tips = fragment.getChildFragmentManager().findFragmentByTag("tips").getView();
        assertTrue(Ui.texts(tips), Ui.texts(tips).contains("订购该快快赢套餐需扣18V"));

        // Clears earlier toasts, so Ui.toast returns the one raised by this confirm.
        ShadowToast.reset();
        assertTrue(Ui.click(tips, "确定"));
        assertEquals("余额不足请充值", Ui.toast());
        // The order names the first row's group, 311.
        assertEquals("311", StandInServer.lastParams("POST api.scoresite.example/TjGroup/BuyTjGroup").get("groupId"));
        Intent recharge = Ui.nextStarted(quick);
        assertEquals(CommonWebActivity.class.getName(), recharge.getComponent().getClassName());
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Collections.frequency(StandInServer.requests(), LOADED) > loads;
            }
        });
    }

    @Test
    public void aTappedRowOpensItsPackage() throws Exception {
        StandInServer.startOnce();
        QuickWinActivity quick = BstJobs.start(QuickWinActivity.class, BstJobs.route("/group/1108"));
        BstJobs.waitForText(quick, "英超三天快快赢");

        RecyclerView list = quick.findViewById(R.id.list_rv);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_ll).performClick();
        BstJobs.waitForText(BstJobs.start(PackageDetailActivity.class, Ui.nextStarted(quick)), "英超三天快快赢");
    }
}
