package com.lansator.bst.biz.product.analysis.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import standin.StandInServer;

/** E1: the single pay sheet lists the pay ways with the default chosen; 立即支付 creates the order with it. */
@RunWith(RobolectricTestRunner.class)
public class SelectSinglePayDialogTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theSheetListsThePayWaysAndPaysWithTheDefault() throws Exception {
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
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 1920);
            return Ui.texts(content).contains("微信支付");
        });
        String shown = Ui.texts(content);
        assertTrue(shown, shown.startsWith("费用: \n30元\n支付宝\n") && shown.contains("立即支付 30 元"));

        final int sent = StandInServer.requests().size();
        content.findViewById(R.id.pay_tv).performClick();
        Ui.waitFor(() -> StandInServer.requests().subList(sent, StandInServer.requests().size()).toString()
                .contains("Index/OrderCreate"));
        Map<String, String> order = StandInServer.lastParams("Index/OrderCreate");
        assertEquals("1023", order.get("payMethod"));
        assertEquals("30", order.get("money"));
        assertEquals("72", order.get("tjIds"));
        assertEquals("8", order.get("payType"));
    }
}
