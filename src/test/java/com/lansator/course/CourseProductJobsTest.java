package com.lansator.course;

import static com.lansator.course.CourseTestKit.clickRow;
import static com.lansator.course.CourseTestKit.layout;
import static com.lansator.course.CourseTestKit.start;
import static com.lansator.course.CourseTestKit.tap;
import static com.lansator.course.CourseTestKit.texts;
import static com.lansator.course.CourseTestKit.waitFor;
import static com.lansator.course.CourseTestKit.waitForText;
import static com.lansator.course.CourseTestKit.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.biz.product.pay.SelectSinglePayDialog;
import com.lansator.testutil.Ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Course jobs: an expert product's page and its purchase, and the pay sheet. */
@RunWith(RobolectricTestRunner.class)
public class CourseProductJobsTest {

    @After
    public void signOut() {
        CourseTestKit.closeScreens();
        CourseTestKit.signOut();
    }

    private static void waitToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * a product's page shows the expert's product, his month's win rate and his locked pick with the price; buying asks to
     * confirm the price and the balance purchase is refused, so the pick stays locked. Its title bar (专家推介) stands at the
     * top of the screen (it stood at y 1848, below the list) and its back arrow, touched there, leaves the page.
     */
    @Test
    public void productPageSellsAPickOnlyWhenPaid() throws Exception {
        CourseTestKit.signIn();
        BstProductDetailActivity page = start(BstProductDetailActivity.class,
                BstProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 7001));
        View root = page.getWindow().getDecorView();
        waitForText(root, "18V");
        assertTrue(texts(root), texts(root).contains("李教练亚盘") && texts(root).contains("\n70%\n"));
        int[] title = new int[2];
        Ui.shownWith(Ui.layout(page), "专家推介").getLocationInWindow(title);
        assertTrue("专家推介 at y " + title[1], title[1] < 64);

        View buy = page.findViewById(R.id.buy_tv);
        Ui.touch(page, (View) buy.getParent(), "购买");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需支付18，确定购买？", org.robolectric.Shadows.shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitToast("余额不足，请先充值");
        assertTrue(StandInServer.requests().toString().contains("POST pay.course.example/Pay/SubmitPayment"));
        assertTrue(texts(root), texts(layout(root)).contains("18V"));

        Toolbar bar = page.findViewById(R.id.detail_tool_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                Ui.touch(Ui.layout(page), bar.getChildAt(i), "返回");
            }
        }
        assertTrue(page.isFinishing());
    }

    /** the pay sheet lists the pay ways; paying by Alipay creates the order, which Alipay does not pay, and the listener hears so. */
    @Test
    public void paySheetCreatesAnOrderThatStaysUnpaid() throws Exception {
        CourseTestKit.signIn();
        FragmentActivity host = start(FragmentActivity.class, null);
        SelectSinglePayDialog sheet = SelectSinglePayDialog.newInstance("8", "9001", "18");
        final List<Boolean> results = new ArrayList<>();
        sheet.setResultListener(new SelectSinglePayDialog.PayResultListener() {
            public void onResult(boolean result) {
                results.add(result);
            }
        });
        sheet.show(host.getSupportFragmentManager(), "pay");
        CourseTestKit.idle();
        View view = sheet.getDialog().getWindow().getDecorView();
        waitForText(view, "微信支付");
        assertTrue(texts(view).contains("18元\n支付宝支付\n微信支付"));

        tap(withText(view, "立即支付 18 元"));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !results.isEmpty();
            }
        });
        assertEquals("[false]", results.toString());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
