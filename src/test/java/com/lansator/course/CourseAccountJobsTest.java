package com.lansator.course;

import static com.lansator.course.CourseTestKit.next;
import static com.lansator.course.CourseTestKit.start;
import static com.lansator.course.CourseTestKit.tap;
import static com.lansator.course.CourseTestKit.texts;
import static com.lansator.course.CourseTestKit.type;
import static com.lansator.course.CourseTestKit.waitFinished;
import static com.lansator.course.CourseTestKit.waitFor;
import static com.lansator.course.CourseTestKit.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lansator.course.biz.account.ForgetPasswordActivity;
import com.lansator.course.biz.account.HideLoginActivity;
import com.lansator.course.biz.account.LoginActivity;
import com.lansator.course.biz.account.RegisterActivity;
import com.lansator.course.biz.account.ShopBindService;
import com.lansator.course.biz.account.ThirdPlatformRegisterActivity;
import com.lansator.course.biz.account.UserInfoActivity;
import com.lansator.course.biz.home.HomeActivity;
import com.lansator.course.biz.home.menu.financial.BestFinancialActivity;
import com.lansator.course.biz.login.BindMobileActivity;
import com.lansator.course.biz.login.VerifyPhoneActivity;
import com.lansator.course.biz.main.MainActivity;
import com.lansator.course.biz.product.pay.SelectSinglePayDialog;
import com.lansator.course.biz.set.HintActivity;
import com.lansator.course.model.account.User;
import com.lansator.course.utils.UserManager;
import com.lansator.testutil.Ui;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Course jobs: password sign-in, registering, resetting a password, finishing a third-party sign-up, binding a phone; a kept nickname and number. */
@RunWith(RobolectricTestRunner.class)
public class CourseAccountJobsTest {

    @After
    public void signOut() {
        CourseTestKit.closeScreens();
        CourseTestKit.signOut();
        UMShareAPI.setAnswer(null);
        PayTask.setAnswer("6001", "用户取消", "");
        // the older WeChat account is without a number again, as the stand-in starts him, for the other tests and classes
        StandInServer.saved("courseAccounts").removeIf(member -> "30088".equals(member.get("_id")));
    }

    private static void waitCountdown(final TextView button, String unit) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return button.getText().toString().matches("\\d+.*");
            }
        });
        assertTrue(button.getText().toString(), button.getText().toString().matches("(59|60)" + unit));
    }

    /** the password sign-in keeps the account and the user, and closes; its links open registering and resetting. */
    @Test
    public void passwordSignInKeepsTheAccount() throws Exception {
        HideLoginActivity login = start(HideLoginActivity.class, null);
        tap(login.findViewById(R.id.register_tv));
        assertEquals(RegisterActivity.class.getName(), next(login).getComponent().getClassName());
        tap(login.findViewById(R.id.forget_pass_tv));
        assertEquals(ForgetPasswordActivity.class.getName(), next(login).getComponent().getClassName());

        type(login, R.id.username_et, "course_fan");
        type(login, R.id.pass_et, "secret1");
        tap(login.findViewById(R.id.login_btn));
        waitFinished(login);
        UserManager users = UserManager.getInstance();
        assertEquals("course_fan", users.getUser(login).getMemberName());
        assertEquals("[course_fan, secret1]", java.util.Arrays.toString(users.getSavedAccount(login)));
    }

    /** an empty password is asked for before anything is sent. */
    @Test
    public void passwordSignInNeedsAPassword() throws Exception {
        HideLoginActivity login = start(HideLoginActivity.class, null);
        type(login, R.id.username_et, "course_fan");
        type(login, R.id.pass_et, "");
        int before = StandInServer.requests().size();
        tap(login.findViewById(R.id.login_btn));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StandInServer.requests().size());
        assertFalse(login.isFinishing());
    }

    /** registering with an SMS code and a password signs the new user in, binds a shop and opens home. */
    @Test
    public void registeringSignsTheNewUserInAndOpensHome() throws Exception {
        RegisterActivity register = start(RegisterActivity.class, null);
        type(register, R.id.username_et, "13900003333");
        tap(register.findViewById(R.id.verify_code_tv));
        waitCountdown((TextView) register.findViewById(R.id.verify_code_tv), "S");
        type(register, R.id.verify_code_et, "1357");
        type(register, R.id.password_et, "pw123456");
        type(register, R.id.password_2_et, "pw123456");
        tap(register.findViewById(R.id.register_tv));

        Intent home = next(register);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900003333", UserManager.getInstance().getUser(register).getMobile());
        assertEquals(ShopBindService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    /** The sign-up page with a number, its code, the password pw123456 and the one typed again, its 注册 touched. */
    private static RegisterActivity register(String number, String again) throws Exception {
        RegisterActivity register = start(RegisterActivity.class, null);
        type(register, R.id.username_et, number);
        type(register, R.id.verify_code_et, "1357");
        type(register, R.id.password_et, "pw123456");
        type(register, R.id.password_2_et, again);
        tap(register.findViewById(R.id.register_tv));
        return register;
    }

    /** two different passwords are refused before anything is sent. */
    @Test
    public void registeringRefusesPasswordsThatDiffer() throws Exception {
        RegisterActivity register = register("13900003334", "pw654321");
        assertEquals("密码不相等", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin(register));
    }

    /** a code to the number and a new password reset it; the page closes. */
    @Test
    public void forgottenPasswordIsReset() throws Exception {
        ForgetPasswordActivity reset = start(ForgetPasswordActivity.class, null);
        type(reset, R.id.username_et, "13900003333");
        tap(reset.findViewById(R.id.verify_code_tv));
        waitCountdown((TextView) reset.findViewById(R.id.verify_code_tv), "S");
        type(reset, R.id.verify_code_et, "2468");
        type(reset, R.id.password_et, "newpass1");
        tap(reset.findViewById(R.id.positive_tv));
        waitFinished(reset);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * a WeChat account that no member holds, signed in from 我的's login page, verifies a number with no account and
     * sets a password, which registers it with that number and opens the old home as the new member; signed out, the
     * same WeChat account then signs in straight as that member, and so does that number by code.
     */
    @Test
    public void thirdPartySignUpVerifiesThePhoneThenSetsAPassword() throws Exception {
        VerifyPhoneActivity verify = verifyPhone("wx-open-1", "13722004411");
        Intent setPassword = next(verify);
        assertEquals(ThirdPlatformRegisterActivity.class.getName(), setPassword.getComponent().getClassName());

        ThirdPlatformRegisterActivity register = start(ThirdPlatformRegisterActivity.class, setPassword);
        type(register, R.id.password_et, "pw24680");
        type(register, R.id.confirm_password_et, "pw24680");
        Ui.touch(register, "下一步");
        Intent home = next(register);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        String member = UserManager.getInstance().getUser(register).getMemberId();
        assertEquals("13722004411", UserManager.getInstance().getUser(register).getMobile());
        assertEquals("微信用户", UserManager.getInstance().getUser(register).getNickName());
        // the home's avatar (头像) opens its drawer, whose 最佳理财 and 短信提醒 tiles open their pages
        HomeActivity main = start(HomeActivity.class, home);
        Ui.touch(main, "头像");
        Ui.settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(android.view.Gravity.START));
        waitForText(main.getWindow().getDecorView(), "最佳理财");   // the tiles come with the side bar's answer
        Ui.touch(main, "最佳理财");
        assertEquals(BestFinancialActivity.class.getName(), Ui.nextStarted(main).getComponent().getClassName());
        Ui.touch(main, "短信提醒");
        Intent sms = Ui.nextStarted(main);
        assertEquals(HintActivity.class.getName(), sms.getComponent().getClassName());
        assertEquals(2, sms.getIntExtra(HintActivity.EXTRA_CONTEXT_SET, 0));

        CourseTestKit.signOut();
        waitFinished(touchWeChat("wx-open-1"));
        assertEquals(member, UserManager.getInstance().getUser(main).getMemberId());
        assertEquals("13722004411", UserManager.getInstance().getUser(main).getMobile());

        CourseTestKit.signOut();
        User byCode = signInByCode("13722004411");
        assertEquals(member + " 微信用户 13722004411", byCode.getMemberId() + " " + byCode.getNickName() + " " + byCode.getMobile());
    }

    /**
     * a number no member holds signs in by code as a new member, whom the next code sign-in finds again; a WeChat
     * account the stand-in does not hold, given that number and its code, signs in as him (the main screen opens); signed
     * out, the same WeChat account then signs in straight from the login page.
     */
    @Test
    public void thirdPartySignInWithAHeldPhoneSignsInItsMember() throws Exception {
        User member = signInByCode("13900006666");
        assertEquals("13900006666", member.getMobile());
        CourseTestKit.signOut();
        assertEquals(member.getMemberId(), signInByCode("13900006666").getMemberId());
        CourseTestKit.signOut();

        VerifyPhoneActivity verify = verifyPhone("wx-open-bind", "13900006666");
        assertEquals(MainActivity.class.getName(), next(verify).getComponent().getClassName());
        User bound = UserManager.getInstance().getUser(verify);
        assertEquals(member.getMemberId() + " 13900006666", bound.getMemberId() + " " + bound.getMobile());

        CourseTestKit.signOut();
        waitFinished(touchWeChat("wx-open-bind"));
        assertEquals(member.getMemberId(), UserManager.getInstance().getUser(verify).getMemberId());
    }

    /**
     * 注册 (from the password sign-in's link) with a number a member holds is refused with the server's word and
     * signs no one in; the member's next code sign-in is still himself.
     */
    @Test
    public void registeringAHeldNumberIsRefused() throws Exception {
        String member = signInByCode("13900007711").getMemberId();
        CourseTestKit.signOut();
        HideLoginActivity login = start(HideLoginActivity.class, null);
        Ui.touch(login, "注册");
        RegisterActivity register = start(RegisterActivity.class, next(login));
        type(register, R.id.username_et, "13900007711");
        Ui.touch(register, register.findViewById(R.id.verify_code_tv), "获取验证码");   // the page shows 获取验证码 and 注册 twice (README)
        waitCountdown((TextView) register.findViewById(R.id.verify_code_tv), "S");
        type(register, R.id.verify_code_et, "1357");
        type(register, R.id.password_et, "pw123456");
        type(register, R.id.password_2_et, "pw123456");
        ShadowToast.reset();
        Ui.touch(register, register.findViewById(R.id.register_tv), "注册");
        assertEquals("该手机号已注册", Ui.toast());
        assertFalse(UserManager.getInstance().isLogin(register));
        User again = signInByCode("13900007711");
        assertEquals(member + " 13900007711", again.getMemberId() + " " + again.getNickName());
    }

    /**
     * a member's new nickname (我的's header → profile → 昵称 → 确定) is kept for him: the reopened profile shows
     * his own name, number and the new nickname, 我的's header shows it, and so does his next code sign-in.
     */
    @Test
    public void profileNicknameIsKeptForTheMember() throws Exception {
        String member = signInByCode("13900007722").getMemberId();
        UserInfoActivity profile = profile("13900007722");
        Ui.touch(profile, profile.findViewById(R.id.nickname_ll), "13900007722");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content)).setText("看课小李");
        ShadowToast.reset();
        Ui.touch(Ui.window(dialog), "确定");
        assertEquals("修改成功", Ui.toast());

        profile = profile("看课小李");
        String shown = texts(profile.getWindow().getDecorView());
        assertTrue(shown, shown.contains("用户名\n13900007722\n手机\n13900007722\n昵称\n看课小李\n生日\n职业\n性别\n退出登录"));
        CourseTestKit.signOut();
        User again = signInByCode("13900007722");
        assertEquals(member + " 看课小李 13900007722", again.getMemberId() + " " + again.getNickName() + " " + again.getMobile());
    }

    /** The profile that the launcher's 我的 opens from its header, which shows the member's name. */
    private static UserInfoActivity profile(String name) throws Exception {
        MainActivity main = start(MainActivity.class, null);
        Ui.touch(main, "我的");
        waitForText(main.getWindow().getDecorView(), name);
        Ui.touch(main, name);
        return start(UserInfoActivity.class, next(main));
    }

    /** The WeChat account, signed in from the login page, verifies the number with its code on the phone page. */
    private static VerifyPhoneActivity verifyPhone(String uid, String number) throws Exception {
        VerifyPhoneActivity verify = start(VerifyPhoneActivity.class, next(touchWeChat(uid)));
        type(verify, R.id.username_et, number);
        Ui.touch(verify, "获取验证码");
        waitCountdown((TextView) verify.findViewById(R.id.verify_code_tv), "秒");
        type(verify, R.id.verify_code_et, "8642");
        Ui.touch(verify, "确定");
        return verify;
    }

    private static LoginActivity touchWeChat(String uid) throws Exception {
        Map<String, String> wechat = new HashMap<>();
        wechat.put("uid", uid);
        wechat.put("name", "微信用户");
        wechat.put("accessToken", "wx-token-1");
        UMShareAPI.setAnswer(wechat);
        LoginActivity login = loginPage();
        Ui.touch(login, "微信");
        return login;
    }

    /** The login page that the launcher's 我的 opens while signed out. */
    private static LoginActivity loginPage() throws Exception {
        MainActivity launcher = start(MainActivity.class, null);
        Ui.touch(launcher, "我的");
        return start(LoginActivity.class, next(launcher));
    }

    /** The number, given its code (获取验证码) on the login page, signs in by 登录: the member it signs in. */
    static User signInByCode(String number) throws Exception {
        LoginActivity login = loginPage();
        type(login, R.id.username_et, number);
        Ui.touch(login, "获取验证码");
        waitCountdown((TextView) login.findViewById(R.id.get_code_tv), "s");
        type(login, R.id.verify_code_et, "2468");
        Ui.touch(login, "登录");
        waitFinished(login);
        return UserManager.getInstance().getUser(login);
    }

    /** The older WeChat account WX-30088 (member 30088, 学员30088, no number), signed in from the login page: the member. */
    private static User olderAccount() throws Exception {
        waitFinished(touchWeChat("WX-30088"));
        return UserManager.getInstance().getUser(RuntimeEnvironment.getApplication());
    }

    /**
     * The drawer's 短信提醒 page, whose 短信接收 (英超套餐's) opens the bind-phone dialog for a member without a number;
     * the number, its code (获取验证码) and 确定 given there: the toast that answers.
     */
    private static String bindByDialog(String number) throws Exception {
        HintActivity hint = start(HintActivity.class, new Intent(RuntimeEnvironment.getApplication(), HintActivity.class)
                .putExtra(HintActivity.EXTRA_CONTEXT_SET, 2));
        waitForText(hint.getWindow().getDecorView(), "英超套餐");
        Ui.touch(hint, (View) Ui.find(Ui.layout(hint), "英超套餐").getParent(), "短信接收");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.phone_et)).setText(number);
        Ui.touch(Ui.window(dialog), "获取验证码");
        waitCountdown((TextView) dialog.findViewById(R.id.verify_code_tv), "s");
        ((EditText) dialog.findViewById(R.id.verify_code_et)).setText("9753");
        ShadowToast.reset();
        Ui.touch(Ui.window(dialog), "确定");
        return Ui.toast();
    }

    /**
     * the older WeChat account signs in without a number; 短信接收 opens the bind-phone dialog for him, which refuses
     * a number another member holds (his next sign-in still has none) and binds a free one: 我的 shows it with his own
     * name, and his next WeChat sign-in and that number's code sign-in find him with it.
     */
    @Test
    public void bindingAPhoneNumberSavesItAndAnswersOk() throws Exception {
        signInByCode("13700007770");
        CourseTestKit.signOut();
        User older = olderAccount();
        assertEquals("30088 学员30088 ", older.getMemberId() + " " + older.getNickName() + " " + older.getMobile());
        assertEquals("该手机号已绑定其他账号", bindByDialog("13700007770"));
        CourseTestKit.signOut();
        assertEquals("", olderAccount().getMobile());

        assertEquals("绑定成功", bindByDialog("13700007777"));
        String shown = texts(profile("学员30088").getWindow().getDecorView());
        assertTrue(shown, shown.contains("用户名\n13700007777\n手机\n13700007777\n昵称\n学员30088"));
        CourseTestKit.signOut();
        assertEquals("13700007777", olderAccount().getMobile());
        CourseTestKit.signOut();
        User byCode = signInByCode("13700007777");
        assertEquals("30088 学员30088 13700007777", byCode.getMemberId() + " " + byCode.getNickName() + " " + byCode.getMobile());
    }

    /** the older account, without a number, pays on the pay sheet (Alipay answers paid), which opens the bind-phone page. */
    @Test
    public void payingWithoutANumberOpensTheBindPage() throws Exception {
        olderAccount();
        FragmentActivity host = start(FragmentActivity.class, null);
        SelectSinglePayDialog sheet = SelectSinglePayDialog.newInstance("8", "9001", "18");
        sheet.show(host.getSupportFragmentManager(), "pay");
        CourseTestKit.idle();
        waitForText(Ui.window(sheet.getDialog()), "微信支付");
        PayTask.setAnswer("9000", "", "");
        Ui.touch(Ui.window(sheet.getDialog()), "立即支付 18 元");
        assertEquals(BindMobileActivity.class.getName(), next(host).getComponent().getClassName());
    }

    /**
     * a member's new number (profile → his number → the new one and its code → 确定) is kept for him: his next code
     * sign-in with it and his next WeChat sign-in find him with his name, and the old number signs in someone else.
     */
    @Test
    public void phoneChangeIsFollowedByTheNextSignIns() throws Exception {
        String member = signInByCode("13900007733").getMemberId();
        CourseTestKit.signOut();
        next(verifyPhone("wx-open-move", "13900007733"));
        UserInfoActivity profile = profile("13900007733");
        Ui.touch(profile, profile.findViewById(R.id.mobile_ll), "13900007733");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.phone_et)).setText("13900007744");
        Ui.touch(Ui.window(dialog), "获取验证码");
        waitCountdown((TextView) dialog.findViewById(R.id.verify_code_tv), "S");
        ((EditText) dialog.findViewById(R.id.verify_code_et)).setText("1357");
        ShadowToast.reset();
        Ui.touch(Ui.window(dialog), "确定");
        assertEquals("修改成功", Ui.toast());

        CourseTestKit.signOut();
        User byCode = signInByCode("13900007744");
        assertEquals(member + " 13900007733 13900007744", byCode.getMemberId() + " " + byCode.getNickName() + " " + byCode.getMobile());
        CourseTestKit.signOut();
        waitFinished(touchWeChat("wx-open-move"));
        User byWeChat = UserManager.getInstance().getUser(profile);
        assertEquals(member + " 13900007733 13900007744", byWeChat.getMemberId() + " " + byWeChat.getNickName() + " " + byWeChat.getMobile());
        CourseTestKit.signOut();
        assertFalse(member.equals(signInByCode("13900007733").getMemberId()));
    }
}
