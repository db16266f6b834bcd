/*
 * Password and social login screen: the user types a username and password or picks WEIXIN, SINA
 * or QQ, and every request goes through one AccountApi created in onCreate. A successful reply in
 * an onLoginResult overload stores the user in AppState and MyApplication, posts LoginEvent and
 * sendPlaySuccess on EventBus, calls setupPushGroup and closes with RESULT_OK. The password form
 * is prefilled from PreferenceHelper, where a successful password login saves the typed username
 * and the AES-encrypted password. Encrypting and decrypting must therefore keep using the same
 * AESCoder.decryptCNew() argument.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import com.lansator.data.remote.OddsApi.AliLoginCallback;
import com.lansator.lib.api.OddsApi.LoginResultListener;
import com.lansator.api.account.callback.LoginView;
import com.lansator.api.callback.AccountApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.AESCoder;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.core.AppException;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 登录
 */
public class LoginActivity3 extends AbstractActivity implements View.OnClickListener, AliLoginCallback, LoginView,
        LoginResultListener {

    /**
     * Serves both as the Umeng page name in onResume and onPause and as the tag handed to every
     * AccountApi request.
     */
    private static final String TAG = LoginActivity3.class.getSimpleName();

    /**
     * Created in onCreate; every login and authorization request from this screen goes through
     * this one instance, so it must exist before any click is handled.
     */
    private AccountApi loginManager;

    /**
     * Set to true on the result intent only when a login succeeds, which lets the caller tell a
     * finished login apart from a plain back press.
     */
    private static final String LOGIN_FINISH_EXTRA = "login_finish";

    /**
     * Request code for RegisterActivity; onActivityResult closes this screen when that activity
     * returns RESULT_OK under this code.
     */
    private static final int REQUEST_CODE_REGISTER = 1001;

    /**
     * Both edit fields are assigned by LoginActivity3_ViewBinding, so they cannot be private; they
     * are null before ButterKnife.bind and after unbind.
     */
    @BindView(R.id.et_username)
    ClearEditText usernameEt;
    @BindView(R.id.et_password)
    ClearEditText passwordEt;

    /**
     * Wraps the message in a red font tag and parses it with Html.fromHtml, so the error bubble on
     * the edit field shows red text.
     */
    private CharSequence buildErrorHint(String error) {
        return Html.fromHtml(String.format("<font color='#FF0000'>%s</font>", error));
    }

    /**
     * 登录完成，关闭页面
     */
    private void finishWithLoginResult() {
        // Only the two success handlers call this; finish() after setResult delivers RESULT_OK and
        // the extra to whichever activity started this screen for a result.
        Intent result = new Intent();
        result.putExtra(LOGIN_FINISH_EXTRA, true);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * 初始化编辑框的默认值，取自之前保存的登录信息
     * 用户名直接显示，密码则要先进行解密
     */
    private void fillSavedCredentials() {
        usernameEt.setText(PreferenceHelper.getString("username"));
        // The stored value is the ciphertext written by the password onLoginResult and is
        // decrypted here with the same AESCoder.decryptCNew() argument used to encrypt it.
        String encryptedPassword = PreferenceHelper.getString("password");
        String decryptedPassword;
        try {
            decryptedPassword = AESCoder.decrypt(encryptedPassword,
                    AESCoder.decryptCNew());
        } catch (AppException e) {
            // A failed decryption leaves the password null, and TextView.setText(null) shows an
            // empty field, so the user simply types the password again.
            e.printStackTrace();
            decryptedPassword = null;
        }
        passwordEt.setText(decryptedPassword);
    }

    /**
     * 提交登录的信息
     */
    private void submitLogin() {
        String username = usernameEt.getText().toString();
        String password = passwordEt.getText().toString();
        // The checks run in order, so with both fields empty only the username error is shown and
        // focused; a request is sent only when both fields are non-empty.
        if (TextUtils.isEmpty(username)) {
            usernameEt.setError(buildErrorHint(getString(R.string.loginusernull)));
            usernameEt.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(password)) {
            passwordEt.setError(buildErrorHint(getString(R.string.loginpwdnull)));
            passwordEt.requestFocus();
            return;
        }

        showProgressDialog();
        // Only the request gets the upper-cased username, e.g. "abc" is sent as "ABC", while the
        // password handler below saves the text exactly as typed.
        loginManager.loginWithPassword(this, TAG, username.toUpperCase(), password, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first passed to the Umeng social SDK, because the WEIXIN, SINA and QQ
        // authorizations started in onClick report back through this activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // A successful registration closes this screen directly; setResult is not called here, so
        // the caller gets no login_finish extra on this path.
        if (requestCode == REQUEST_CODE_REGISTER && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * LoginActivity3_ViewBinding routes each listed view here through a debouncing listener; an id
     * not in the switch falls through and does nothing.
     */
    @OnClick({R.id.back_iv, R.id.btn_login, R.id.tv_forgetpassword
            , R.id.ll_weixin, R.id.ll_sina, R.id.ll_qq, R.id.tv_register})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.btn_login:
                submitLogin();
                break;
            case R.id.ll_sina:
                // This activity is passed as the callback, and onSocialLoginResult continues with
                // the server-side login once authorization completes.
                loginManager.authorizeOAuth(this, SHARE_MEDIA.SINA, this);
                break;
            case R.id.ll_qq:
                loginManager.authorizeOAuth(this, SHARE_MEDIA.QQ, this);
                break;
            case R.id.ll_weixin:
                loginManager.authorizeOAuth(this, SHARE_MEDIA.WEIXIN, this);
                break;
            case R.id.tv_forgetpassword:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_register:
                Intent intent = new Intent(this, RegisterActivity.class);
                // Started for a result so that onActivityResult can close this screen once
                // registration succeeds.
                startActivityForResult(intent, REQUEST_CODE_REGISTER);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        hideTitleLayout();
        setRootTransparent();

        // Created after binding and before the fields are filled; no state is restored from
        // savedInstanceState.
        loginManager = new AccountApi();
        // Must run after ButterKnife.bind because it writes into the bound edit fields.
        fillSavedCredentials();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onSocialLoginResult(SHARE_MEDIA shareMedia, String name, String openId, String iconUrl,
                                    String unionId, String accessToken) {
        showProgressDialog();
        // Sends the platform's name, openId, iconUrl and unionId, with the enum name such as "QQ"
        // as the platform type; accessToken is not forwarded.
        loginManager.loginThirdParty(this, TAG, name, openId, shareMedia.name(), iconUrl, unionId, this);
    }

    @Override
    public void onLoginResult(int code, LoginResult loginResult, ThirdPlatformInfo data) {
        // Success needs both HTTP 200 and a non-null result; any other code or a null body only
        // shows the built message. Unlike the password handler, this one writes nothing to
        // PreferenceHelper.
        dismissProgressDialog();
        String message = ResultMessageUtil.buildMessage(loginResult, "\u767b\u5f55\u6210\u529f", "\u767b\u5f55\u5931\u8d25");
        if (code == HttpURLConnection.HTTP_OK && loginResult != null) {
            // Global login state is set before the events are posted, so LoginEvent subscribers
            // can already read AppState.user.
            AppState.user = loginResult.getData();
            MyApplication.setCurrentUser(AppState.user);
            AppState.isTraced = true;

            //通知登录事件
            EventBus.getDefault().post(new LoginEvent(true));
            EventBus.getDefault().post(new sendPlaySuccess());

            // setupPushGroup comes from AbstractActivity and runs before the screen closes.
            setupPushGroup();
            finishWithLoginResult();
        } else {
            ToastUtil.with(this).show(message);
        }
    }

    /**
     * 处理账号密码登录的登录结果
     *
     * @param code        状态码
     * @param loginResult 登录结果
     */
    @Override
    public void onLoginResult(int code, @Nullable LoginResult loginResult) {
        // The fields are read when the reply arrives, so any edits made while the request was
        // pending are the values that get saved.
        String username = usernameEt.getText().toString();
        String password = passwordEt.getText().toString();

        dismissProgressDialog();
        String message = ResultMessageUtil.buildMessage(loginResult, "\u767b\u5f55\u6210\u529f", "\u767b\u5f55\u5931\u8d25");
        if (code == HttpURLConnection.HTTP_OK && loginResult != null) {
            AppState.user = loginResult.getData();
            MyApplication.setCurrentUser(AppState.user);
            AppState.isTraced = true;

            //通知登录事件
            EventBus.getDefault().post(new LoginEvent(true));
            EventBus.getDefault().post(new sendPlaySuccess());

            setupPushGroup();

            //如果登录成功,保存记住密码的用户信息
            try {
                // Must use the same AESCoder.decryptCNew() argument that fillSavedCredentials
                // decrypts with; changing one without the other breaks the prefill.
                String newPassword = AESCoder.encrypt(password, AESCoder.decryptCNew());
                PreferenceHelper.putString("password", newPassword);
            } catch (AppException e) {
                // If encryption fails, the previously stored password is kept, while the username
                // below is still overwritten.
                e.printStackTrace();
            }
            PreferenceHelper.putString("username", username);
            finishWithLoginResult();
        } else {
            ToastUtil.with(this).show(message);
        }
    }
}
