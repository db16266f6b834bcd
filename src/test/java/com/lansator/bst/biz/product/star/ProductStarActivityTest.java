/*
 * Drives the star-group screen with Robolectric against StandInServer. The first test opens the
 * screen and waits for the group's text. It then turns SMS receipt on through the confirm dialog
 * and checks that a freshly started screen still shows it on. The second test confirms the same
 * switch, then pauses, saves and stops the activity, so the reply reaches a fragment whose state
 * is already saved. Both tests find the fragment's child dialogs by the tags "tips" and "loading",
 * and each logs in its own member id.
 */
package com.lansator.bst.biz.product.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Star groups (home module 39): one page per server tab (VIP api/group/getStarGroupTab), the first group's detail
 * (api/group/getStarGroupDetail); switching its SMS tips on, confirmed (api/product/receiveTjGroup), is kept for the next visit.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductStarActivityTest {

    @After
    public void closeScreens() {
        // Runs after every test, so screens left open by one test do not carry into the next.
        BstJobs.closeAll();
    }

    @Test
    public void theGroupShowsAndItsMessagesStayOn() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("643");
        // The same intent is reused for the second screen, so both open the same default tab.
        Intent intent = ProductStarActivity.createDefaultIntent(RuntimeEnvironment.getApplication());
        final ProductStarActivity star = BstJobs.start(ProductStarActivity.class, intent);
        String shown = BstJobs.waitForText(star, "明星套餐1201期");
        assertTrue(shown, shown.contains("竞彩星途") && shown.contains("便宜有好货") && shown.contains("68V/期"));
        // For this member the icon starts unselected, so seeing it selected later shows the switch
        // took effect.
        View receive = star.findViewById(R.id.msg_receive_iv);
        assertFalse(receive.isSelected());

        // Tapping 短信接收 only opens the confirm dialog; nothing is sent until its confirm button is
        // pressed.
        assertTrue(Ui.click(BstJobs.layout(star), "短信接收"));
        ProductStarFragment page = BstJobs.find(star.getSupportFragmentManager(), ProductStarFragment.class);
        // The dialog sits in the fragment's child manager under "tips"; looking it up in the
        // activity's manager would not find it.
        CommonTipsDialog tips = (CommonTipsDialog) page.getChildFragmentManager().findFragmentByTag("tips");
        tips.getView().findViewById(R.id.show_tips_confirm_btn).performClick();
        // The request answers asynchronously, so this polls, laying the screen out again each time
        // and guarding against the icon not being found.
        Ui.waitFor(() -> {
            View on = BstJobs.layout(star).findViewById(R.id.msg_receive_iv);
            return on != null && on.isSelected();
        });
        // The sent groupId matches the 1201 issue the screen showed.
        assertEquals("1201", StandInServer.lastParams("api/product/receiveTjGroup").get("groupId"));

        // A new activity instance starts with fresh views, so a selected icon here must come from
        // what the page loads, not from the first screen.
        ProductStarActivity again = BstJobs.start(ProductStarActivity.class, intent);
        BstJobs.waitForText(again, "明星套餐1201期");
        assertTrue(again.findViewById(R.id.msg_receive_iv).isSelected());
    }

    /** The answer to a confirmed switch that comes after the member left the app closes the spinner (its dismiss threw, and the spinner stayed). */
    @Test
    public void anAnswerAfterLeavingTheAppClosesTheSpinner() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("644");
        // A controller is used instead of a started activity so the lifecycle can be driven step
        // by step below.
        ActivityController<ProductStarActivity> screen = BstJobs.controller(ProductStarActivity.class,
                ProductStarActivity.createDefaultIntent(RuntimeEnvironment.getApplication()));
        BstJobs.waitForText(screen.get(), "明星套餐1201期");
        assertTrue(Ui.click(BstJobs.layout(screen.get()), "短信接收"));
        final ProductStarFragment page = BstJobs.find(screen.get().getSupportFragmentManager(), ProductStarFragment.class);
        // Records how many answers this endpoint has had before the confirm, so the wait below
        // sees the new answer arrive.
        final int asked = Ui.answered("api/product/receiveTjGroup");
        CommonTipsDialog tips = (CommonTipsDialog) page.getChildFragmentManager().findFragmentByTag("tips");
        tips.getView().findViewById(R.id.show_tips_confirm_btn).performClick();
        // Pause, save state and stop follow the order Android uses when the member leaves the app,
        // which puts the fragment where a plain fragment commit is no longer allowed.
        screen.pause().saveInstanceState(new Bundle()).stop();
        // Passes only once the reply has been counted and no fragment tagged "loading" remains in
        // the fragment's child manager.
        Ui.waitFor(() -> Ui.answered("api/product/receiveTjGroup") > asked
                && page.getChildFragmentManager().findFragmentByTag("loading") == null);
    }
}
