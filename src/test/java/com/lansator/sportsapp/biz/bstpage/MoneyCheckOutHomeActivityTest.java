package com.lansator.sportsapp.biz.bstpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.RewardDialog;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.RewardFragment;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * the income page shows the balance it was opened with, the income list (+amount, its text) and the
 * withdrawal list (-amount, its state).
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyCheckOutHomeActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void theBalanceAndBothListsAreShown() throws Exception {
        StandInServer.startOnce();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoneyCheckOutHomeActivity.class)
                .putExtra(MoneyCheckOutHomeActivity.EXTRA_MONEY, "88.5");
        final MoneyCheckOutHomeActivity page = Ui.start(MoneyCheckOutHomeActivity.class, intent);
        // The value set in EXTRA_MONEY is checked at once, with no wait.
        assertEquals("88.5", Ui.text(page, R.id.tv_money_number));
        // The income list fills after start, so its text is polled for before the list is read.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("推介收入");
            }
        });
        // The whole layout's texts also serve as the assertion message, so a failure shows what
        // was on screen.
        String shown = Ui.texts(Ui.layout(page));
        assertTrue(shown, shown.contains("+12.5"));
        // The click's result is asserted, so a missing 提现记录 tab fails here and not in the wait
        // that follows.
        assertTrue(Ui.click(Ui.layout(page), "提现记录"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("已到账");
            }
        });
        assertTrue(Ui.texts(Ui.layout(page)).contains("-10"));
    }

    /** the tip dialog of the income page, for a member without a balance, asks to recharge first. */
    @Test
    public void theTipDialogAsksToRechargeWithoutBalance() throws Exception {
        StandInServer.startOnce();
        // This intent carries no EXTRA_MONEY.
        final MoneyCheckOutHomeActivity page = Ui.start(MoneyCheckOutHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoneyCheckOutHomeActivity.class));
        assertTrue(Ui.click(page.getWindow().getDecorView(), "打赏"));
        Fragment dialog = null;
        // The last RewardDialog found is kept; with none, dialog stays null and the next cast line
        // throws.
        for (Fragment shown : page.getSupportFragmentManager().getFragments()) {
            dialog = shown instanceof RewardDialog ? shown : dialog;
        }
        // The dialog's content is its first child fragment.
        final RewardFragment reward = (RewardFragment) dialog.getChildFragmentManager().getFragments().get(0);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "去充值".equals(((TextView) reward.getView().findViewById(R.id.positive_tv)).getText().toString());
            }
        });
        assertEquals("打赏红包", ((TextView) reward.getView().findViewById(R.id.title_tv)).getText().toString());
        assertEquals("您的余额不足", ((TextView) reward.getView().findViewById(R.id.msg_tv)).getText().toString());
    }
}
