/*
 * Hosts FillRecipientInfoDialog in a bare FragmentActivity and fills name, mobile and address
 * straight into its fields. It checks that submit passes nothing to the callback until a size is
 * picked, and exactly one joined record after.
 */
package com.lansator.bst.biz.share.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Claiming a physical invite prize: the recipient dialog hands name, mobile, address and the chosen
 * size on only when all are given.
 */
@RunWith(RobolectricTestRunner.class)
public class FillRecipientInfoDialogTest {

    @Test
    public void submitsTheRecipientOnlyWhenComplete() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FillRecipientInfoDialog dialog = new FillRecipientInfoDialog();
        // The callback joins the four values with '|' so a single string compare checks every
        // value and their order.
        List<String> submitted = new ArrayList<>();
        dialog.setCallback((name, mobile, address, size) -> {
            submitted.add(name + "|" + mobile + "|" + address + "|" + size);
        });
        // commitNow attaches the dialog at once, so getView() on the next line already returns its
        // layout.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "recipient").commitNow();
        View root = dialog.getView();

        dialog.mNameEdt.setText("张三");
        dialog.mMobileEdt.setText("13800000000");
        dialog.mAddressEdt.setText("北京市");
        click(root.findViewById(com.lansator.bstapplib.R.id.submit_tv));
        assertTrue("no size chosen yet", submitted.isEmpty());

        // The third size view, index 2, is the one expected to submit as L.
        click(dialog.mSizeViews.get(2));
        assertTrue(dialog.mSizeViews.get(2).isSelected());
        click(root.findViewById(com.lansator.bstapplib.R.id.submit_tv));

        assertEquals(1, submitted.size());
        assertEquals("张三|13800000000|北京市|L", submitted.get(0));
    }

    /**
     * Drains the main looper after the click so work the click posted runs before the test
     * asserts.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

}
