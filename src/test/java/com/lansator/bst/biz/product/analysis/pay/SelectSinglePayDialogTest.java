package com.lansator.bst.biz.product.analysis.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.discovery.recharge.BoleRechargeActivity;
import com.lansator.bst.biz.discovery.recharge.BoleRechargeFragment;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * the single pay sheet lists the pay ways with the default chosen; 立即支付 creates the order with it,
 * and each pay way opens the app its label names.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectSinglePayDialogTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theSheetListsThePayWaysAndPaysWithTheDefault() throws Exception {
        View content = openSheet();
        String shown = Ui.texts(content);
        assertTrue(shown, shown.startsWith("费用: \n30元\n支付宝\n") && shown.contains("立即支付 30 元"));

        Map<String, String> order = pay(content);
        assertEquals("1023", order.get("payMethod"));
        assertEquals("30", order.get("money"));
        assertEquals("72", order.get("tjIds"));
        assertEquals("8", order.get("payType"));
    }

    /** Each pay way goes to the app its label names: 支付宝 to Alipay (which answers cancelled), 微信支付 to WeChat's pay screen. */
    @Test
    public void eachPayWayOpensTheAppItsLabelNames() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        View content = openSheet();
        ShadowToast.reset();
        pay(content);
        assertEquals("支付失败", Ui.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        assertTrue(Ui.click(content, "微信支付"));
        assertEquals("1025", pay(content).get("payMethod"));
        Ui.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith(".wxapi.WXPayEntryActivity");
        });
    }

    /** Opens the recharge page's sheet for its 30元 offer, laid out once its pay ways have come. */
    private static View openSheet() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("625");
        BoleRechargeActivity recharge = BstJobs.start(BoleRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoleRechargeActivity.class));
        BstJobs.waitForText(recharge, "¥ 30元");
        RecyclerView list = recharge.findViewById(R.id.list_rv);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.price_tv).performClick();
        Ui.idle(0);
        BoleRechargeFragment page = BstJobs.find(recharge.getSupportFragmentManager(), BoleRechargeFragment.class);
        final SelectSinglePayDialog sheet = (SelectSinglePayDialog) page.getChildFragmentManager()
                .findFragmentByTag(SelectSinglePayDialog.class.getName() + "72");
        final View content = sheet.getDialog().getWindow().getDecorView();
        Ui.waitFor(() -> {
            Ui.window(sheet.getDialog());
            return Ui.texts(content).contains("微信支付");
        });
        return content;
    }

    /** Taps 立即支付 and gives the order the stand-in was asked to create. */
    private static Map<String, String> pay(View content) throws Exception {
        final int sent = StandInServer.requests().size();
        content.findViewById(R.id.pay_tv).performClick();
        Ui.waitFor(() -> Ui.answeredSince(sent).toString()
                .contains("Index/OrderCreate"));
        Ui.idle(0);
        return StandInServer.lastParams("Index/OrderCreate");
    }
}
