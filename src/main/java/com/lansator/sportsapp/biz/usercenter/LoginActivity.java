/*
 * Login screen that offers password login, one-key phone login, and Sina, QQ, WeChat and Ali
 * third-party login. Each async path shows loadingDialog before it starts, and the result
 * callbacks this activity implements dismiss it. Success in a callback leads to saveLoginResult,
 * which stores the user and credentials and posts login events, and then to a storage permission
 * request. Some third-party results first go to phone verification, which reports back through
 * onActivityResult. EventBus delivers WeChat user info between onCreate and onDestroy.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.lansator.bst.api.account.AccountService;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.login.VerifyPhoneActivity;
import com.lansator.bst.biz.product.detail.ShopBindService;
import com.lansator.bstapplib.R;
import com.lansator.lib.location.provider.DataProvider;
import com.lansator.common.push.PushAliasHelper;
import com.lansator.api.callback.AccountApi;
import com.lansator.api.callback.SportsApi;
import com.lansator.data.remote.OddsApi.AliLoginCallback;
import com.lansator.lib.api.OddsApi.LoginResultListener;
import com.lansator.api.account.callback.LoginResultCallback;
import com.lansator.lib.permission.PermissionRequest;
import com.lansator.sportsapp.core.AESCoder;
import com.lansator.sportsapp.core.AppException;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.ThirdPlatformInfo;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.model.thirdMethod.WxUserInfo;
import com.lansator.sportsapp.model.thirdMethod.WxUserInfoEvent;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.ClearEditText;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yanzhenjie.permission.runtime.Permission;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends BaseActivity implements
        LoginResultCallback, AliLoginCallback, LoginResultListener {

    static final String TAG = "LoginActivity";

    /**
     * These request codes tell onActivityResult whether a result came from registration or from
     * phone verification.
     */
    private static final int REQUEST_REGISTER = 1001;
    private static final int REQUEST_VERIFY_PHONE = 1002;

    @BindView(R.id.username)
    ClearEditText usernameEt;
    @BindView(R.id.password)
    ClearEditText passwordEt;
    @BindView(R.id.btn_phone_login)
    TextView mPhoneLoginTv;

    LoadingDialog2 loadingDialog;

    private DataProvider requestHandle;

    /**
     * All three are created in onCreate. loginHelper binds third-party accounts, thirdLoginHelper
     * runs the password, OAuth, Ali and server-parameter logins, and loginApi fetches the QQ union
     * id.
     */
    SportsApi loginHelper;

    AccountApi thirdLoginHelper;

    private AccountService loginApi;

    private Unbinder unbinder;

    private LoginResult loginResult;


    /**
     * Every successful login path ends here. The two callbacks given this activity decide what
     * happens on grant or denial.
     */
    private void requestPermissions() {
        new PermissionRequest.Builder(this)
                .permissions(Permission.Group.STORAGE)
                .onGranted(new LoginPermissionCallback(this))
                .onDenied(new LoginPermissionDeniedHandler(this))
                .request();
    }


    /**
     * 载入之前保存的登录信息
     */
    private void loadSavedAccount() {
        String username = PreferenceHelper.getInstance(this).getString(
                "username");
        // The password is stored encrypted, and it is decrypted with the same key that
        // saveLoginResult uses to encrypt it. If decryption throws, pwd stays null.
        String raw = PreferenceHelper.getInstance(this).getString("password");
        String pwd = null;
        try {
            pwd = AESCoder.decrypt(raw, AESCoder.decryptCNew());
        } catch (AppException e) {
            e.printStackTrace();
        }
        usernameEt.setText(username);
        passwordEt.setText(pwd);

        IsShowData isShowData = PreferenceHelper.getInstance(this).getObject(IsShowData.class);
        // With no stored IsShowData, the phone-login button keeps the visibility set in the
        // layout.
        if (isShowData != null) {
            mPhoneLoginTv.setVisibility(isShowData.isShowFlashLogin() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 发送登录请求
     */
    private void attemptLogin() {

        String username = usernameEt.getText().toString();
        String password = passwordEt.getText().toString();

        // The username is checked first, so only one field shows an error at a time.
        if (TextUtils.isEmpty(username)) {
            usernameEt.setError(formatErrorText(getString(R.string.loginusernull)));
            usernameEt.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(password)) {
            passwordEt.setError(formatErrorText(getString(R.string.loginpwdnull)));
            passwordEt.requestFocus();
            return;
        }

        loadingDialog.show(getSupportFragmentManager(), null);

        // Only the request gets the upper-cased username. The field keeps the typed text, and that
        // text is what saveLoginResult stores.
        thirdLoginHelper.loginWithPassword(this, TAG, username.toUpperCase(), password, this);
    }

    private void startOneKeyLogin() {
        loadingDialog.show(getSupportFragmentManager(), null);

        // The listener is registered before LoginStart, so the result callback is in place when
        // the flow begins. onOneKeyLoginResult dismisses the dialog on failure.
        OneKeyLoginManager.getInstance().setOneKeyLoginListener(10, new PhoneCodeListener(LoginActivity.this));
        OneKeyLoginManager.getInstance().LoginStart();
    }

    private void requestPhonePermissions() {
        new PermissionRequest.Builder(this)
                .permissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .deniedMessage("您已拒绝相关权限，请到设置页面打开所需权限")
                .onGranted(new LoginPermissionGrantedListener(this)).request();
    }

    /**
     * Wraps the message in a red font tag so setError shows it in red.
     */
    private CharSequence formatErrorText(String msg) {
        return Html.fromHtml(String.format("<font color='#FF0000'>%s</font>", msg));
    }

    final void onLoginFinished() {
        startService(new Intent(LoginActivity.this, ShopBindService.class));
        Intent intent = new Intent();
        intent.putExtra(LOGIN_FINISH, true);
        finish();
    }

    private static final String LOGIN_FINISH = "login_finish";

    /**
     * Every result goes to UMShareAPI so the social SDK receives its OAuth replies. A successful
     * registration closes this screen. A failed or cancelled phone verification clears the user
     * with an empty User.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        } else if (requestCode == REQUEST_VERIFY_PHONE) {
            if (resultCode == Activity.RESULT_OK) {
                requestPermissions();
            } else {
                UserService.getInstance().clearUser(this, new User());
            }
        }
    }

    /**
     * Sina and QQ start OAuth with no dialog shown; onSocialLoginResult shows it once an openId
     * arrives.
     */
    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forgetpassword, R.id.ll_sina, R.id.ll_qq
            , R.id.ll_weixin, R.id.ll_ali, R.id.btn_phone_login})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_login) {
            attemptLogin();

        } else if (v.getId() == R.id.tv_register) {
            startActivityForResult(new Intent(LoginActivity.this, RegisterActivity.class), REQUEST_REGISTER);

        } else if (v.getId() == R.id.tv_forgetpassword) {
            startActivity(new Intent(this, ForgetPasswordActivity.class));

        } else if (v.getId() == R.id.ll_sina) {
            thirdLoginHelper.authorizeOAuth(LoginActivity.this, SHARE_MEDIA.SINA, this);

        } else if (v.getId() == R.id.ll_qq) {
            thirdLoginHelper.authorizeOAuth(LoginActivity.this, SHARE_MEDIA.QQ, this);

        } else if (v.getId() == R.id.ll_weixin) {
            loadingDialog.show(getSupportFragmentManager(), null);
            thirdLoginHelper.authorizeOAuth(LoginActivity.this, SHARE_MEDIA.WEIXIN, this);

        } else if (v.getId() == R.id.ll_ali) {

            loadingDialog.show(getSupportFragmentManager(), null);
            thirdLoginHelper.loadLoginServer(this, this);
        } else if (v.getId() == R.id.btn_phone_login) {
            requestPhonePermissions();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The views must be bound before loadSavedAccount, because it writes into usernameEt and
        // passwordEt.
        unbinder = ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true).setTitle("登录");
        loadingDialog = new LoadingDialog2();
        // Registration is needed to receive WxUserInfoEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);

        loginHelper = new SportsApi();
        loginApi = new AccountService();
        thirdLoginHelper = new AccountApi();

        loadSavedAccount();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        if (requestHandle != null) {
            requestHandle.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * 根据返回码处理一键登录结果
     *
     * @param code   返回码，1000为流程中无异常，其他返回码代表业务失败；
     * @param result 返回数据
     */
    private void onOneKeyLoginResult(int code, String result) {
        AppLog.logInfo(TAG, "code:" + code);
        // Only code 1000 passes result on to the server login. Any other code shows a toast and
        // closes the dialog.
        if (1000 == code) {
            //授权成功

            //拿到数据给服务器调取登录流程
            thirdLoginHelper.loginWithServerParams(this, result, this);

        } else {
            ToastUtil.with(this).show("一键登录失败，请检查数据是否开启，或者使用注册功能登录");
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onThirdLoginResult(int code, @Nullable LoginResult loginResult, ThirdPlatformInfo thirdPlatformInfo) {
        // The dialog is dismissed first, so no outcome below leaves it showing.
        loadingDialog.dismiss();
        if (loginResult == null) {
            ToastUtil.with(this).show("登录失败");
            return;
        }
        int status = loginResult.getStatus();
        // Status 1 logs in. Status -6 saves the login and then asks for storage permission with
        // callbacks that carry the platform info and status. Status -7 goes straight to phone
        // verification without saving anything. Any other status is shown using the string
        // resource id from getStatusResult.
        switch (status) {
            case 1:
                saveLoginResult(loginResult);
                requestPermissions();
                break;
            case -6:
                //登录后需要验证手机号
                saveLoginResult(loginResult);
                new PermissionRequest.Builder(this)
                        .permissions(Permission.Group.STORAGE)
                        .onGranted(new LoginThirdPartyPermissionCallback(this, thirdPlatformInfo, status))
                        .onDenied(new LoginThirdPartyPermissionListener(this, thirdPlatformInfo, status))
                        .request();
                break;
            case -7:
                //需要验证手机号
                goToVerifyPhone(thirdPlatformInfo, status);
                break;
            default:
                ToastUtil.with(this)
                        .show(getResources().getString(loginResult.getStatusResult()));
                break;
        }
    }

    @Override
    public void onLoginResult(int code, @Nullable LoginResult loginResult) {
        loadingDialog.dismiss();
        // Login proceeds only when the HTTP code is 200 and a result is present. Otherwise
        // ResultMessageUtil picks the message to show.
        if (code != HttpURLConnection.HTTP_OK || loginResult == null) {
            String msg = ResultMessageUtil.getMessage(loginResult, "登录成功", "登录失败");
            ToastUtil.with(this).show(msg);
            return;
        }

        saveLoginResult(loginResult);

        requestPermissions();
    }

    final void goToVerifyPhone(ThirdPlatformInfo thirdPlatformInfo, int status) {
        Intent intent = new Intent(LoginActivity.this, VerifyPhoneActivity.class);
        intent.putExtra("third_platform_info", thirdPlatformInfo);
        startActivityForResult(intent, REQUEST_VERIFY_PHONE);
        // For status -6 this screen finishes right after starting verification, so it does not
        // wait for the REQUEST_VERIFY_PHONE result. For -7 it stays open and waits.
        if (status == -6) {

            finish();
        }
    }

    @Override
    public void onSocialLoginResult(SHARE_MEDIA media, String nickName, String openId, String imgUrl, String unionId, String token) {
        // Results that arrive while the activity is finishing are ignored.
        if (isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(openId)) {
            ToastUtil.with(this).show("登录失败");
            loadingDialog.dismiss();
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), null);
        // QQ must first get a union id through loginApi, and its callback receives the other
        // values it needs. WEIXIN has no break, so it falls into default and binds with the
        // unionId it was given.
        switch (media) {
            case QQ:
                loginApi.getQqUnionId(this, token, openId, new QqUnionIdCallback2(this, nickName, openId, media, imgUrl));
                break;
            case WEIXIN:

            default:
                loginHelper.bindThirdPartyAccount(getApplicationContext(), TAG, nickName, openId, media.name()
                        , imgUrl, "1", unionId, this);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxUserInfo(WxUserInfoEvent event) {
        loadingDialog.dismiss();

        // The dialog is already dismissed, so a null userInfo returns silently with no toast.
        if (null == event || !event.success) {
            ToastUtil.with(this).show("获取用户信息失败,请重试!");
            return;
        }

        WxUserInfo wxUserInfo = event.userInfo;
        if (wxUserInfo == null) {
            return;
        }

        loadingDialog.show(getSupportFragmentManager(), null);

        loginHelper.bindThirdPartyAccount(getApplicationContext(), TAG, wxUserInfo.getNickname(),
                wxUserInfo.getOpenid(), SHARE_MEDIA.WEIXIN.name(), wxUserInfo.getHeadimgurl(), "1",
                wxUserInfo.getUnionid(), this);
    }

    private void saveLoginResult(LoginResult result) {
        if (result == null)
            return;

        String username = usernameEt.getText().toString();
        String pwd = passwordEt.getText().toString();

        // AppState.user and the application's current user are set together, from the same data
        // object.
        MyApplication.setCurrentUser(AppState.user = result.getData());
        AppState.isTraced = true;

        // Listeners are told about the login before the push alias is set and the credentials are
        // stored.
        EventBus.getDefault().post(new LoginEvent(true));
        EventBus.getDefault().post(new sendPlaySuccess());

        PushAliasHelper.setAlias(LoginActivity.this);

        String raw;
        try {
            // The password is read from the field even for third-party logins. If encryption
            // throws, no password is written and any earlier stored value stays. The username
            // below is stored in every case.
            raw = AESCoder.encrypt(pwd, AESCoder.decryptCNew());
            PreferenceHelper.getInstance(LoginActivity.this)
                    .putString("password", raw);
        } catch (AppException e) {
            e.printStackTrace();
        }

        PreferenceHelper.getInstance(LoginActivity.this).putString("username", username);
    }

    private static class PhoneCodeListener implements OneKeyLoginListener {
        /**
         * A weak reference lets the activity be collected while the one-key login manager still
         * holds this listener.
         */
        private WeakReference<LoginActivity> activityRef;

        public PhoneCodeListener(LoginActivity loginActivity) {
            activityRef = new WeakReference<>(loginActivity);
        }

        @Override
        public void getPhoneCode(int code, String result) {
            // Results are dropped once the activity is gone or finishing.
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }
            activityRef.get().onOneKeyLoginResult(code, result);
        }
    }

}
