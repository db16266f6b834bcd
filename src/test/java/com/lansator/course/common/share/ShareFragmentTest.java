/*
 * Opens product 7001's detail page, finds the title bar's share control by id among the views that
 * have click listeners, and taps it. The sheet is then found as a fragment by its tag, its
 * dialog's window is searched for the platform names, and tapping 微信 must leave the fragment no
 * longer added.
 */
package com.lansator.course.common.share;

import static com.lansator.course.CourseTestKit.start;
import static com.lansator.course.CourseTestKit.tap;
import static com.lansator.course.CourseTestKit.texts;
import static com.lansator.course.CourseTestKit.waitForText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.lansator.course.CourseTestKit;
import com.lansator.course.R;
import com.lansator.course.biz.product.detail.BstProductDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** a product's share action in the title bar opens the share sheet with the four platforms; a platform takes the share and the sheet closes. */
@RunWith(RobolectricTestRunner.class)
public class ShareFragmentTest {

    @After
    public void closeScreens() {
        CourseTestKit.closeScreens();
    }

    /** The title bar's share action (the screen's own layout holds a bare view of the same id). */
    private static View clickable(View view, int id) {
        // Depth-first in child order, so the first match is returned; a view with the id but no
        // listener is passed over while its children are still searched. It returns null when
        // nothing matches.
        if (view.getId() == id && view.hasOnClickListeners()) {
            return view;
        }
        // The loop tests instanceof on every round, so for a plain View it ends at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theShareSheetOffersTheFourPlatforms() throws Exception {
        BstProductDetailActivity page = start(BstProductDetailActivity.class,
                BstProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 7001));
        waitForText(page.getWindow().getDecorView(), "18V");

        tap(clickable(CourseTestKit.layout(page.getWindow().getDecorView()), R.id.detail_menu_id));
        ShareFragment sheet = (ShareFragment) page.getSupportFragmentManager().findFragmentByTag("shareMode_Fragment");
        View panel = sheet.getDialog().getWindow().getDecorView();
        waitForText(panel, "QQ空间");
        // The four names must appear in this order, one per line.
        assertTrue(texts(panel), texts(panel).contains("微信\n朋友圈\nQQ\nQQ空间"));

        assertTrue(com.lansator.testutil.Ui.click(panel, "微信"));
        // Picking a platform must have removed the sheet's fragment.
        assertFalse(sheet.isAdded());
    }
}
