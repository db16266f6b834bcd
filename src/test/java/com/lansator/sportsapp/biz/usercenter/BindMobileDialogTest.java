package com.lansator.sportsapp.biz.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.bstpage.MoneyCheckOutHomeActivity;
import com.lansator.sportsapp.biz.bstpage.cash.ApplyCashTipDialog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** C9: binding a mobile number, as the income page asks a member without one (stand-in Account/UpdateUserInfo). */
@RunWith(RobolectricTestRunner.class)
public class BindMobileDialogTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    /** The typed number gets a code; number and code bind it, the bind is confirmed and the dialog closes. */
    @Test
    public void aMemberWithoutMobileBindsOne() throws Exception {
        StandInServer.startOnce();
        // a member signed in without a mobile, as the login screen leaves him (a platform sign-in now brings a phone)
        User member = new User();
        member.setUserId("10088");
        UserService.getInstance().saveUser(MyApplication.getInstance(), member);
        MoneyCheckOutHomeActivity page = Ui.start(MoneyCheckOutHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoneyCheckOutHomeActivity.class));
        assertTrue(Ui.click(page.getWindow().getDecorView(), "提现"));
        View tip = null;
        for (Fragment shown : page.getSupportFragmentManager().getFragments()) {
            tip = shown instanceof ApplyCashTipDialog ? shown.getView() : tip;
        }
        assertTrue(Ui.click(tip, "去关联"));
        final BindMobileDialog bind = (BindMobileDialog) page.getSupportFragmentManager().findFragmentByTag("MoneyCheckOutBindMobileListener");
        View dialog = bind.getView();
        ((TextView) dialog.findViewById(R.id.phone_et)).setText("13700001111");
        dialog.findViewById(R.id.verify_code_tv).performClick();
        assertEquals("验证码已发送至13700001111", Ui.toast());
        ShadowToast.reset();
        ((TextView) dialog.findViewById(R.id.verify_code_et)).setText("5678");
        dialog.findViewById(R.id.positive_tv).performClick();
        assertEquals("关联成功", Ui.toast());
        Map<String, String> sent = StandInServer.lastParams("Account/UpdateUserInfo");
        assertEquals("13700001111", sent.get("mobile"));
        assertEquals("5678", sent.get("code"));
        assertTrue(!bind.isAdded());
    }
}
