/*
 * Logs in with a phone number and an SMS verify code, with QQ and WeChat login and a link to the
 * user agreement. checkPhoneNumber checks the phone both for sending a code and for logging in.
 * Every request shows the loading dialog, and each AccountApi or ThirdPlatformShare callback hides
 * it. A sent code starts a 60-second LoginCodeTimer that disables the code button, counts down on
 * it and restores it at the end. Code login saves the username for the next visit; third-party
 * login closes on status 1 or moves to VerifyPhoneActivity on -6 or -7.
 */
package com.lansator.course.biz.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.api.account.AccountApi;
import com.lansator.course.api.account.AccountCallback;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.login.VerifyPhoneActivity;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.course.model.account.LoginResult;
import com.lansator.course.model.account.RegisterVerifyCode;
import com.lansator.course.model.account.ThirdPlatformInfo;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;
import com.lansator.course.widget.ClearEditText;
import com.lansator.course.widget.LoadingDialog;
import com.lansator.thirdplatform.listener.ThirdPlatformListener;
import com.lansator.thirdplatform.api.PlatformManager;
import com.lansator.thirdplatform.api.ThirdPlatformShare;
import com.lansator.thirdplatform.model.ThirdPlatformToken;
import com.lansator.thirdplatform.model.ThirdPlatformUserInfo;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

import javax.annotation.Nullable;

public class LoginActivity extends BaseActivity
        implements AccountCallback.LoginCallback, AccountCallback.VerifyCodeCallback, AccountCallback.ThirdPartyLoginCallback,
        ThirdPlatformListener {
    /**
     * Page opened in CommonWebActivity when the agreement link is tapped.
     */
    private static final String AGREEMENT_URL = "http://www.course-site.example/Public/qd/rule/index.html";

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    @BindView(R.id.username_et)
    ClearEditText mUsernameEt;

    @BindView(R.id.verify_code_et)
    ClearEditText mVerifyCodeEt;

    @BindView(R.id.get_code_tv)
    TextView mGetCodeTv;

    private AccountApi accountApi;
    private LoadingDialog loadingDialog;

    private LoginCodeTimer verifyCodeTimer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // The helper is created only for what its constructor does with the toolbar. No title is
        // set here, unlike the other screens.
        new ToolbarHelper(this, mToolBar, true);
        accountApi = new AccountApi();
        loadingDialog = new LoadingDialog();
        verifyCodeTimer = new LoginCodeTimer(this);

        // Only the username is restored, since this screen has no password field.
        String username = UserManager.getInstance().getSavedUsername(this);
        if (!TextUtils.isEmpty(username)) {
            mUsernameEt.setText(username);
        }
    }

    @OnClick({R.id.get_code_tv, R.id.qq_tv, R.id.wx_tv, R.id.login_tv,R.id.agreement_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code_tv:
                requestVerifyCode();

                break;
            case R.id.login_tv:
                login();

                break;
            case R.id.qq_tv:
                showLoading();
                // The codes 2 and 1 match QQ and WEIXIN in platformName. SINA's code 3 has no
                // button on this screen.
                ThirdPlatformShare.getInstance().authorize(2, this, null, this);

                break;
            case R.id.wx_tv:
                showLoading();
                ThirdPlatformShare.getInstance().authorize(1, this, null, this);

                break;
            case R.id.agreement_tv:
                startActivity(CommonWebActivity.newIntent(this, AGREEMENT_URL));
                break;
        }
    }

    private void requestVerifyCode() {
        String username = checkPhoneNumber();
        if (username == null) {
            return;
        }

        showLoading();
        accountApi.sendLoginVerifyCode(this, username, this);
    }

    /**
     * Same rules as in ForgetPasswordActivity: returns null with a toast when the field is empty
     * or not exactly 11 characters.
     */
    private String checkPhoneNumber() {
        String username = mUsernameEt.getText().toString();
        if (TextUtils.isEmpty(username)) {
            ToastHelper.getInstance(this).show("请输入手机号");
            return null;
        }
        if (username.length() != 11) {
            ToastHelper.getInstance(this).show("请输入正确手机号");
            return null;
        }
        return username;
    }

    private void login() {
        String phone = checkPhoneNumber();
        // checkPhoneNumber returns null on failure, and TextUtils.isEmpty treats null as empty, so
        // this returns before any request.
        if (TextUtils.isEmpty(phone)) return;

        String verifyCode = mVerifyCodeEt.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            // A missing code is shown inline as a red field error and focus moves to the field,
            // whereas phone problems use a toast.
            mVerifyCodeEt.setError(buildErrorText(getString(R.string.code_null)));
            mVerifyCodeEt.requestFocus();
            return;
        }

        showLoading();
        accountApi.loginByVerifyCode(this, phone, verifyCode, this);
    }

    private CharSequence buildErrorText(String msg) {
        // Wraps the message in a red font tag and parses it into a styled CharSequence for
        // setError.
        return Html.fromHtml(String.format("<font color='#FF0000'>%s</font>", msg));
    }

    @Override
    public void onThirdPlatformCancel(int packType) {
        hideLoading();
    }

    @Override
    public void onThirdPlatformError(int packType) {
        ToastHelper.getInstance(this).show("获取用户信息失败, 请稍候重试");
        hideLoading();
    }

    @Override
    public void onThirdPlatformAuthorized(int packType, ThirdPlatformUserInfo platformUserInfo, ThirdPlatformToken platformToken) {
        String platformName = platformName(packType);
        accountApi.thirdPartyLogin(this, platformUserInfo.getUserId(), platformToken.getAccessToken(),
                platformName, platformUserInfo.getNickName(), "1", platformUserInfo.getAvatarUrl(), this);
    }

    @Override
    public void onThirdPartyLoginResult(final boolean success, LoginResult loginResult, ThirdPlatformInfo thirdPlatformInfo) {
        hideLoading();
        if (success) {
            int status = loginResult.getStatus();
            loginResult.getData();
            switch (status) {
                case 1:
                    // Status 1 only closes this screen. Unlike HideLoginActivity, it starts no
                    // MainActivity and no shop-binding service.
                    finish();
                    break;
                case -6:
                case -7:
                    startActivity(new Intent(this, VerifyPhoneActivity.class).putExtra(VerifyPhoneActivity.EXTRA_THIRD_PLATFORM_INFO, thirdPlatformInfo));

                    finish();
                    break;
                default:
                    ToastHelper.getInstance(this).show("登录失败");
                    break;
            }
        } else {
            ToastHelper.getInstance(this).show("登录失败");
        }
    }

    private void showLoading() {
        loadingDialog.show(getSupportFragmentManager(), null);
    }

    private void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onVerifyCodeResult(boolean success, RegisterVerifyCode verifyCode) {
        hideLoading();
        if (success) {
            // The button is not disabled here. Each onTick disables it instead, and CountDownTimer
            // delivers the first tick shortly after start.
            verifyCodeTimer.start();
        } else {
            String msg = verifyCode != null ? verifyCode.getMessage() : "验证码获取失败";
            ToastHelper.getInstance(this).show(msg);
        }
    }

    @Override
    public void onLoginResult(boolean success, LoginResult loginResult) {
        hideLoading();

        if (success) {
            // Saves the username as it stands in the field when the response arrives.
            String username = mUsernameEt.getText().toString();
            UserManager.getInstance().saveUsername(this, username);

            finish();
        } else {
            String msg = loginResult != null ? loginResult.getMsg() : "登录失败";
            ToastHelper.getInstance(this).show(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ThirdPlatformShare.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Here super runs before the cleanup, the reverse of the order in ForgetPasswordActivity.
        // The timer is then cancelled so no later ticks reach the views.
        super.onDestroy();
        PlatformManager.getInstance().initAll(this);

        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
        }
    }

    /**
     * Returns null for any code other than 1, 2 or 3, and thirdPartyLogin receives that null as
     * the platform name.
     */
    @Nullable
    private String platformName(int packType) {
        //微信:WEIXIN qq:QQ sina:SINA
        String thirdPlatformType = null;
        switch (packType) {
            case 1:
                thirdPlatformType = "WEIXIN";
                break;
            case 2:
                thirdPlatformType = "QQ";
                break;
            case 3:
                thirdPlatformType = "SINA";
                break;
        }
        return thirdPlatformType;
    }

    /**
     * The class is static and holds only a WeakReference, so a running countdown does not keep the
     * activity reachable on its own.
     */
    private static class LoginCodeTimer extends CountDownTimer {

        private WeakReference<LoginActivity> activityRef;

        LoginCodeTimer(LoginActivity activity) {
            super(60 * 1000, 1000);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 42 700 ms left shows as "42s".
            int codeLeft = (int) (millisUntilFinished / 1000);
            if (activityRef != null) {
                activityRef.get().mGetCodeTv.setText(MessageFormat.format("{0}s", codeLeft));
                // Setting enabled on every tick keeps the button disabled for the whole countdown.
                activityRef.get().mGetCodeTv.setEnabled(false);
            }
        }

        @Override
        public void onFinish() {
            if (activityRef != null) {
                // Restores the label and allows another code to be requested.
                activityRef.get().mGetCodeTv.setText("获取验证码");
                activityRef.get().mGetCodeTv.setEnabled(true);
            }
        }
    }
}
