/*
 * Phone-number login screen that also offers WEIXIN, SINA and QQ authorization and a switch to
 * UserLoginActivity. For a code, getValidatedMobile checks the number and a request goes out
 * through the shared AccountApi. An HTTP 200 reply in onVerifyCodeSent starts a 60-second
 * countdown that disables the get-code view, and submitting the number with the code leads to
 * onCodeLoginResult. Successful logins set AppState and MyApplication, post LoginEvent and
 * sendPlaySuccess, call setupPushGroup and open HomeActivity with FLAG_ACTIVITY_CLEAR_TOP. The
 * countdown is cancelled in onDestroy because its callbacks write to bound views.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.data.remote.OddsApi.AliLoginCallback;
import com.lansator.api.account.callback.LoginView;
import com.lansator.api.account.callback.MobileCheckCallback;
import com.lansator.api.account.callback.VerifyCodeCallback;
import com.lansator.api.callback.AccountApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.ThirdPlatformInfo;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.ClearEditText;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.net.HttpURLConnection;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证码登录页面
 */
public class LoginNewActivity extends AbstractActivity implements
        AliLoginCallback,
        LoginView, MobileCheckCallback, VerifyCodeCallback {

    /**
     * Full class name, passed as the tag on each AccountApi request.
     */
    private static final String TAG = LoginNewActivity.class.getName();

    @BindView(R.id.mobile_et)
    ClearEditText mobileEt;
    @BindView(R.id.get_verify_code_tv)
    TextView getVerifyCodeTv;
    @BindView(R.id.verify_code_et)
    ClearEditText verifyCodeEt;

    /**
     * Created in onCreate and shared by the code request, the code login and the social requests.
     */
    private AccountApi loginHelper;

    /**
     * One timer per screen; it is started only after a successful code request and cancelled in
     * onDestroy.
     */
    private CodeCountDownTimer codeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);
        ButterKnife.bind(this);
        setRootTransparent();
        hideTitleLayout();
        loginHelper = new AccountApi();
        codeTimer = new CodeCountDownTimer();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick and onFinish calls, which would otherwise set text on
        // views of a destroyed activity.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.back_iv, R.id.get_verify_code_tv, R.id.login_tv,
            R.id.wx_iv, R.id.sina_iv, R.id.qq_iv, R.id.old_login_tv})
    public void onClick(View v) {
        // Called through LoginNewActivity_ViewBinding's debouncing listeners; ids outside this
        // list reach default and do nothing.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.get_verify_code_tv:
                requestVerifyCode();
                break;
            case R.id.login_tv:
                submitCodeLogin();
                break;
            case R.id.wx_iv:
                startThirdPartyLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.sina_iv:
                startThirdPartyLogin(SHARE_MEDIA.SINA);
                break;
            case R.id.qq_iv:
                startThirdPartyLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.old_login_tv:
                Intent intent = new Intent(this, UserLoginActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing UserLoginActivity in the task is
                // brought forward and the activities above it are closed, this one included;
                // otherwise a new one is started.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void startThirdPartyLogin(SHARE_MEDIA shareMedia) {
        loginHelper.authorizeOAuth(this, shareMedia, this);
    }

    /**
     * Returns the number, or returns null after a toast when it is empty or fails the pattern;
     * callers test the result with TextUtils.isEmpty, which is true for null.
     */
    private String getValidatedMobile() {
        String mobile = mobileEt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.with(this).show("\u8bf7\u586b\u5199\u624b\u673a\u53f7\u7801");
            return null;
        }
        // Accepts exactly 11 digits, starting with 1 and followed by a digit from 3 to 9.
        // "13812345678" passes, while "12812345678", the 10-digit "1381234567" and any text with
        // spaces or a leading "+86" fail.
        if (!mobile.matches("^1[3456789]\\d{9}$")) {
            ToastUtil.with(this).show("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
            return null;
        }
        return mobile;
    }

    private void requestVerifyCode() {
        String mobile = getValidatedMobile();
        if (TextUtils.isEmpty(mobile)) return;
        showProgressDialog();
        loginHelper.requestMobileCheck(this, TAG, mobile, this);
    }

    @Override
    public void onVerifyCodeSent(int code, @Nullable ABaseModel data) {
        dismissProgressDialog();
        String msg = ResultMessageUtil.buildMessage(data, "\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f",
                "\u9a8c\u8bc1\u7801\u53d1\u9001\u5931\u8d25");
        ToastUtil.with(this).show(msg);
        if (code == HttpURLConnection.HTTP_OK) {
            codeTimer.start();
        }
    }

    private void submitCodeLogin() {
        String mobile = getValidatedMobile();
        if (TextUtils.isEmpty(mobile)) return;
        String code = verifyCodeEt.getText().toString();
        // The code's length and characters are not checked; any non-empty text is sent.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.with(this).show("\u8bf7\u586b\u5199\u9a8c\u8bc1\u7801");
            return;
        }
        showProgressDialog();
        loginHelper.verifyMobileCode(this, TAG, mobile, code, this);
    }

    @Override
    public void onLoginResult(int code, LoginResult loginResult, ThirdPlatformInfo data) {
        dismissProgressDialog();
        String message = ResultMessageUtil.buildMessage(loginResult, "\u767b\u5f55\u6210\u529f", "\u767b\u5f55\u5931\u8d25");
        // Opens the home screen like the code route, but writes nothing to PreferenceHelper.
        if (code == HttpURLConnection.HTTP_OK && loginResult != null) {
            AppState.user = loginResult.getData();
            MyApplication.setCurrentUser(AppState.user);
            AppState.isTraced = true;

            EventBus.getDefault().post(new LoginEvent(true));
            EventBus.getDefault().post(new sendPlaySuccess());

            setupPushGroup();
            goToHome();
        } else {
            ToastUtil.with(this).show(message);
        }


    }

    private void goToHome() {
        Intent it = new Intent(this, HomeActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing HomeActivity, this one
        // included; this method does not call finish itself.
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(it);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng SDK needs these results to complete the WEIXIN, SINA and QQ authorizations
        // started in startThirdPartyLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCodeLoginResult(int code, @Nullable LoginResult data) {
        // The number is read from the field when the reply arrives, and that value is saved as the
        // username.
        String mobile = mobileEt.getText().toString();
        dismissProgressDialog();
        String message = ResultMessageUtil.buildMessage(data, "\u767b\u5f55\u6210\u529f", "\u767b\u5f55\u5931\u8d25");
        if (code == HttpURLConnection.HTTP_OK && data != null) {
            AppState.user = data.getData();
            MyApplication.setCurrentUser(AppState.user);
            AppState.isTraced = true;

            EventBus.getDefault().post(new LoginEvent(true));
            EventBus.getDefault().post(new sendPlaySuccess());


            setupPushGroup();
            //手机验证码登录，第三方登录类型置为0
            PreferenceHelper.putInt("ThirdLoginType", 0);
            //如果登录成功,也保存用户名信息
            PreferenceHelper.putString("username", mobile);
            goToHome();
        } else {
            ToastUtil.with(this).show(message);
        }
    }

    @Override
    public void onSocialLoginResult(SHARE_MEDIA shareMedia, String name, String openId, String iconUrl, String unionId, String accessToken) {
        showProgressDialog();
        // Sends the profile fields with the enum name, such as "WEIXIN", as the platform type;
        // accessToken is not forwarded.
        loginHelper.loginThirdParty(this, TAG, name, openId, shareMedia.name(), iconUrl, unionId, this);
    }

    /**
     * An inner class so that it can reach getVerifyCodeTv; it runs for 60000 ms with a tick every
     * 1000 ms.
     */
    private class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer() {
            super(60000, 1000);
        }

        @Override
        public void onFinish() {
            // Re-enables the view so that a new code can be requested.
            getVerifyCodeTv.setEnabled(true);
            getVerifyCodeTv.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling the view on every tick keeps it unclickable for the whole countdown.
            getVerifyCodeTv.setEnabled(false);
            // Shows whole seconds left through integer division: 59700 ms gives "59s", and 1200 ms
            // gives "1s".
            getVerifyCodeTv.setText(String.format(Locale.CHINESE, "%ds", millisUntilFinished / 1000));
        }
    }
}
