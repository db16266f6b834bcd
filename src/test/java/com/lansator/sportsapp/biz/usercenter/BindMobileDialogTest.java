package com.lansator.sportsapp.biz.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lansator.bst.biz.account.UserInfoActivity;
import com.lansator.bst.biz.account.UserInfoActivityTest;
import com.lansator.bst.biz.login.VerifyPhoneActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.bstpage.MoneyCheckOutHomeActivity;
import com.lansator.sportsapp.biz.bstpage.cash.ApplyCashTipDialog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.testutil.Ui;
import com.umeng.socialize.UMShareAPI;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * binding a mobile number, as the income page asks a member without one: the older QQ account QQ-10088 (member
 * 10088, no phone; stand-in Account/LoginThird -6) binds his number by 去关联 (Account/UpdateUserInfo) and keeps it,
 * or on the phone page his QQ sign-in opens (Account/LoginThird with the number and code).
 */
@RunWith(RobolectricTestRunner.class)
public class BindMobileDialogTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
        UMShareAPI.setAnswer(null);
        // he is without a number again, as the stand-in starts him, for the other test (either runs first) and later classes
        StandInServer.saved("sportsAccounts").removeIf(member -> "10088".equals(member.get("_id")));
        StandInServer.saved("sportsBound").removeIf(member -> "10088".equals(member.get("memberId")));
    }

    /** The sign-in page where QQ, which answers the older account's openid, was touched. */
    private static UserLoginActivity olderAccountsQqSignIn(String token) throws Exception {
        StandInServer.startOnce();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.PHONE);
        Map<String, String> qq = new HashMap<>();
        qq.put("access_token", token);
        qq.put("openid", "QQ-10088");
        qq.put("screen_name", "平台用户88");
        UMShareAPI.setAnswer(qq);
        UserLoginActivity login = Ui.start(UserLoginActivity.class, null);
        Ui.touch(login, "QQ");
        return login;
    }

    /**
     * His QQ sign-in opens the phone page: a number a member holds binds nothing (the page stays); a number no member
     * holds, its code and 确定 bind it to him and go home, signed in with it; he renames himself and changes his number
     * on his profile, and his next QQ sign-in brings both.
     */
    @Test
    public void anOlderAccountBindsANumberOnThePhonePageAndGoesHome() throws Exception {
        UserLoginActivity login = olderAccountsQqSignIn("T89");
        final VerifyPhoneActivity verify = Ui.start(VerifyPhoneActivity.class, Ui.nextStarted(login));
        Ui.type(verify, R.id.username_et, "13800009527");
        ShadowToast.reset();
        Ui.touch(verify, "获取验证码");
        Ui.toast();
        Ui.type(verify, R.id.verify_code_et, "2468");
        final int sent = Ui.answered("Account/LoginThird");
        Ui.touch(verify, "确定");
        Ui.waitFor(() -> Ui.answered("Account/LoginThird") > sent);
        Ui.quiet("Account/LoginThird");
        assertTrue(!verify.isFinishing());
        assertEquals("10088 ", MyApplication.getCurrentUser().getMemberId() + " " + MyApplication.getCurrentUser().getMobile());

        Ui.idle(60 * 1000);   // 获取验证码 again, once its countdown is over
        Ui.type(verify, R.id.username_et, "13766660099");
        ShadowToast.reset();
        Ui.touch(verify, "获取验证码");
        Ui.toast();
        assertEquals("13766660099", StandInServer.lastParams("MobileVerify/GetVerifyCode").get("mobile"));
        Ui.type(verify, R.id.verify_code_et, "1357");
        Ui.touch(verify, "确定");
        Ui.waitFor(() -> verify.isFinishing());
        Map<String, String> bind = StandInServer.lastParams("Account/LoginThird");
        assertEquals("QQ-10088 13766660099 1357", bind.get("openId") + " " + bind.get("mobile") + " " + bind.get("verifycode"));
        UserLoginActivityTest.homeReadsTheAccount(Ui.nextStarted(verify));
        assertEquals("10088 13766660099", MyApplication.getCurrentUser().getMemberId() + " " + MyApplication.getCurrentUser().getMobile());
        UserInfoActivity profile = UserInfoActivityTest.openProfile("球迷10088");
        UserInfoActivityTest.rename(profile, "球迷10088", "老八");
        UserInfoActivityTest.changeNumber(profile, "13766660099", "13766660100");

        UserService.getInstance().clearUser(RuntimeEnvironment.getApplication(), new User());   // signed out
        final UserLoginActivity again = Ui.start(UserLoginActivity.class, null);
        Ui.touch(again, "QQ");
        Ui.waitFor(() -> again.isFinishing());
        assertEquals("10088 13766660100 老八", AppState.user.getMemberId() + " " + AppState.user.getMobile() + " "
                + AppState.user.getNickName());
    }

    /**
     * His QQ sign-in signs him in without a phone and opens the phone page, which he leaves; 提现 offers 去关联, where a
     * number a member holds binds nothing and a free number and its code bind it to him (关联成功, the dialog closes),
     * and his next QQ sign-in brings it.
     */
    @Test
    public void anOlderAccountWithoutMobileBindsOneAndSignsInWithIt() throws Exception {
        UserLoginActivity login = olderAccountsQqSignIn("T88");
        Intent phonePage = Ui.nextStarted(login);
        assertEquals(VerifyPhoneActivity.class.getName(), phonePage.getComponent().getClassName());
        assertEquals("10088 ", MyApplication.getCurrentUser().getMemberId() + " " + MyApplication.getCurrentUser().getMobile());
        // he leaves the phone page unbound, the app closed there (its back key would sign him out: onBackPressed)
        Ui.start(VerifyPhoneActivity.class, phonePage);
        Ui.closeAll();

        // 提现, as his 推介 page starts the income page
        MoneyCheckOutHomeActivity page = Ui.start(MoneyCheckOutHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoneyCheckOutHomeActivity.class));
        Ui.touch(page, "提现");
        ApplyCashTipDialog tip = (ApplyCashTipDialog) page.getSupportFragmentManager().findFragmentByTag("ApplyCashTipDialog");
        Ui.touch(Ui.window(tip.getDialog()), "去关联");
        BindMobileDialog bind = (BindMobileDialog) page.getSupportFragmentManager().findFragmentByTag("MoneyCheckOutBindMobileListener");
        View dialog = Ui.window(bind.getDialog());
        // 10086's number binds nothing: the answer says so and the dialog stays
        ((TextView) dialog.findViewById(R.id.phone_et)).setText("13800009527");
        Ui.touch(dialog, "获取验证码");
        Ui.toast();
        ((TextView) dialog.findViewById(R.id.verify_code_et)).setText("5678");
        ShadowToast.reset();
        Ui.touch(dialog, "确定");
        assertEquals("该手机号已绑定其他账号", Ui.toast());
        assertTrue(bind.isAdded());
        Ui.idle(60 * 1000);   // 获取验证码 again, once its countdown is over
        ShadowToast.reset();
        ((TextView) dialog.findViewById(R.id.phone_et)).setText("13700001111");
        Ui.touch(dialog, "获取验证码");
        assertEquals("验证码已发送至13700001111", Ui.toast());
        ShadowToast.reset();
        ((TextView) dialog.findViewById(R.id.verify_code_et)).setText("5678");
        Ui.touch(dialog, "确定");
        assertEquals("关联成功", Ui.toast());
        Map<String, String> sent = StandInServer.lastParams("Account/UpdateUserInfo");
        assertEquals("10088 13700001111 5678", sent.get("memberId") + " " + sent.get("mobile") + " " + sent.get("code"));
        assertTrue(!bind.isAdded());

        UserService.getInstance().clearUser(RuntimeEnvironment.getApplication(), new User());   // signed out
        final UserLoginActivity again = Ui.start(UserLoginActivity.class, null);
        Ui.touch(again, "QQ");
        Ui.waitFor(() -> again.isFinishing());
        assertEquals("10088 13700001111", AppState.user.getMemberId() + " " + AppState.user.getMobile());
        assertEquals("13700001111", MyApplication.getCurrentUser().getMobile());
    }
}
