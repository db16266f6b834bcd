package com.lansator.bst.biz.product.newVip.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.home.HomePageParentFragment;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** VIP 特惠 (home's channel 31, HotProductDiscountFragment, VIP api/vip/getHotProduct): a member's 立刻购买 on a product opens its buy dialog; its confirm is answered with the day's update. */
@RunWith(RobolectricTestRunner.class)
public class HotProductDiscountFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    @Config(application = MyApplication.class)
    public void buyNowOpensTheBuyDialog() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("10086");
        HomeActivity home = BstJobs.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        BstJobs.waitForText(home, "特惠");
        assertTrue(Ui.click(BstJobs.find(home.getSupportFragmentManager(), HomePageParentFragment.class).getView().findViewById(R.id.tab_layout), "特惠"));
        BstJobs.waitForText(home, "李教练精选513");
        assertTrue(Ui.click(BstJobs.layout(home), "立刻购买"));
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy != null && buy.isShowing());
        assertEquals("李教练精选513\t25V\n每日1-2场竞彩推荐", ((TextView) buy.findViewById(R.id.tv_message)).getText().toString());
        buy.findViewById(R.id.tv_buy_confirm).performClick();
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + " 攻略已更新", Ui.toast());

        // 514 opens a page that describes it as its row does (it read 每日1-2场竞彩推荐), its row naming the page's expert
        // (it named 老周看球)
        Ui.settle(home);   // the pager slides to the channel
        String row = BstJobs.waitForText(home, "\n李教练精选514\n");
        assertTrue(row, row.matches("(?s).*\n李教练\n[^\n]*\n[^\n]*\n李教练精选514\n.*"));   // 514's expert and his summary and 场价
        Ui.touch(home, "英超亚盘精选");
        String page = BstJobs.waitForText(BstJobs.start(BstProductDetailActivity.class, Ui.nextStarted(home)), "\n英超亚盘精选\n");
        assertTrue(page, page.contains("\n李教练精选514\n"));
    }
}
