/*
 * A Robolectric test drives the follow and notice settings screen, opened by route 2300, as a
 * signed-in member. It collects the view of every BstReferralSetFragment tab and chooses 选项一 on
 * the second tab, then waits for Product/UpdateConfig to save it for product 301. It then chooses
 * 选项一 on the third tab and waits for the save of isConfirm.
 */
package com.lansator.sportsapp.biz.bstpage;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.bstpage.BstReferralSetFragment;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BstAttentionSettingsActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        AppState.user = null;
    }

    /**
     * the follow and notice settings (route 2300) list the member's products in their groups on each tab; on
     * 推介发布提醒 a product's first choice is saved for it, and on 浏览扣费提醒 its own (isConfirm).
     */
    @Test
    public void aProductsPublishNoticeIsSaved() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final BstAttentionSettingsActivity settings = BstJobs.start(BstAttentionSettingsActivity.class, BstJobs.route("/group/2300"));
        BstJobs.waitForText(settings, "稳胆推荐");
        // Tab views are kept in the order the fragment manager lists them, so index 1 is the
        // 推介发布提醒 tab and index 2 the 浏览扣费提醒 tab.
        final List<View> tabs = new ArrayList<>();
        for (Fragment page : settings.getSupportFragmentManager().getFragments()) {
            if (page instanceof BstReferralSetFragment) {
                tabs.add(page.getView());
            }
        }
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The click sits inside the wait because Ui.click returns false until 选项一 is
                // shown, so it is retried until the product rows are in.
                return Ui.texts(BstJobs.layout(settings)).contains("竞彩推介") && Ui.click(tabs.get(1), "选项一");
            }
        });
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Map<String, String> sent = StandInServer.lastParams("Product/UpdateConfig");
                // A saved first choice on this tab arrives with league 1.
                return sent != null && "1".equals(sent.get("league"));
            }
        });
        assertEquals("301", StandInServer.lastParams("Product/UpdateConfig").get("productId"));
        Ui.waitFor(() -> BstJobs.layout(settings) != null && Ui.click(tabs.get(2), "选项一"));
        // On the 浏览扣费提醒 tab the same choice is saved as isConfirm 1 instead.
        Ui.waitFor(() -> "1".equals(StandInServer.lastParams("Product/UpdateConfig").get("isConfirm")));
    }
}
