package com.lansator.bst.biz.product.newVip.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** VIP 特惠 (HotProductDiscountFragment, VIP api/vip/getHotProduct): a member's 立刻购买 on a product opens its buy dialog. */
@RunWith(RobolectricTestRunner.class)
public class HotProductDiscountFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void buyNowOpensTheBuyDialog() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("10086");
        FragmentActivity host = BstJobs.start(FragmentActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HotProductDiscountFragment()).commitNow();
        BstJobs.waitForText(host, "李教练精选513");
        assertTrue(Ui.click(BstJobs.layout(host), "立刻购买"));
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy != null && buy.isShowing());
        assertEquals("李教练精选513\t25V\n每日1-2场竞彩推荐", ((TextView) buy.findViewById(R.id.tv_message)).getText().toString());
    }
}
