/*
 * Walks the refund screen from top to bottom. It waits for the refundable amount and taps commit
 * with empty fields to get the account warning. It then fills the fields, confirms the reason
 * dialog and commits again. Finally it checks every parameter the posted refund carried and that
 * the activity is finishing. The toast() helper reads its text from the latest toast's own view.
 */
package com.lansator.bst.biz.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Request a refund (the balance records' withdraw action): the refundable amount shows (VIP
 * api/pay/getRefundInfo); without an Alipay account nothing is sent; with account, name, a picked
 * reason and a note the refund is posted (VIP api/pay/refund) and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void refundIsSubmittedWithTheChosenReason() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("622");
        RefundActivity refund = BstJobs.start(RefundActivity.class, new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class));
        BstJobs.waitForText(refund, "30.5元");

        // Clears earlier toasts, so toast() reads only the one from the next tap.
        ShadowToast.reset();
        refund.findViewById(R.id.commit_btn).performClick();
        // With the account empty, commit stops at this first check and sends nothing.
        assertEquals("请输入支付宝账号", toast());

        ((EditText) refund.findViewById(R.id.alipay_edt)).setText("fan622@pay.example");
        ((EditText) refund.findViewById(R.id.name_edt)).setText("张三");
        ((EditText) refund.findViewById(R.id.desc_edt)).setText("重复购买");
        BstJobs.takeTapsAgain();
        refund.findViewById(R.id.reason_tv).performClick();
        // Lets the reason dialog show before it is looked up.
        Ui.idle(0);
        RefundFragment page = BstJobs.find(refund.getSupportFragmentManager(), RefundFragment.class);
        // The reason dialog lives in RefundFragment's child manager, not the activity's.
        ReasonSelectDialog reasons = BstJobs.find(page.getChildFragmentManager(), ReasonSelectDialog.class);
        // Confirming without touching a reason keeps the one the dialog offers first, which the
        // next check expects to read 3天无理由退款.
        assertTrue(Ui.click(reasons.getView(), "确定"));
        Ui.idle(0);
        assertTrue(Ui.texts(refund.getWindow().getDecorView()).contains("3天无理由退款"));

        ShadowToast.reset();
        BstJobs.takeTapsAgain();
        refund.findViewById(R.id.commit_btn).performClick();
        assertEquals("提交成功", toast());
        // The key names the method and host because the refund is a POST to the VIP host.
        Map<String, String> sent = StandInServer.lastParams("POST vip.scoresite.example/api/pay/refund");
        // money is the refundable amount the screen showed, 30.5元, without the unit.
        assertEquals("30.5", sent.get("money"));
        assertEquals("fan622@pay.example", sent.get("account"));
        assertEquals("张三", sent.get("truename"));
        assertEquals("3天无理由退款", sent.get("reason"));
        assertEquals("重复购买", sent.get("desc"));
        assertEquals("622", sent.get("memberId"));
        assertFalse(sent.get("sign").isEmpty());
        // A successful submit also closes the screen.
        assertTrue(refund.isFinishing());
    }

    /** The text of the app's own toast view (ToastHelper), once shown. */
    private static String toast() throws Exception {
        // Ui.toast() is called first; the text is then taken from the latest toast's view and
        // trimmed.
        Ui.toast();
        View view = ShadowToast.getLatestToast().getView();
        return Ui.texts(view).trim();
    }
}
