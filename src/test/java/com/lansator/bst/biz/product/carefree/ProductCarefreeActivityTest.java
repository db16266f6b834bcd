/*
 * Opens the carefree packages list by route 1600 without logging in, then taps one package's row.
 * It checks that the started intent targets PackageDetailActivity with group id 321, then starts
 * that intent and waits for the package's name.
 */
package com.lansator.bst.biz.product.carefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.otherDetail.PackageDetailActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Carefree packages (route 1600): the packages list (VIP api/group/getCarefreePkg); a row opens its package, which names it. */
@RunWith(RobolectricTestRunner.class)
public class ProductCarefreeActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void packagesListAndARowOpensItsPackage() throws Exception {
        StandInServer.startOnce();
        ProductCarefreeActivity carefree = BstJobs.start(ProductCarefreeActivity.class, BstJobs.route("/group/1600"));
        BstJobs.waitForText(carefree, "无忧包 西甲周包");

        // assertTrue fails here if Ui.click reports that no view with this text was clicked.
        assertTrue(Ui.click(carefree.getWindow().getDecorView(), "无忧包 英超月度"));
        // The intent the list asked to start is checked and then started by hand, because
        // Robolectric does not launch started activities on its own.
        Intent detail = Ui.nextStarted(carefree);
        assertEquals(PackageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("321", detail.getStringExtra(PackageDetailActivity.EXTRA_GROUP_ID));
        BstJobs.waitForText(BstJobs.start(PackageDetailActivity.class, detail), "无忧包 英超月度");
    }
}
