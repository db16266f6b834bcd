/*
 * Password login screen that also offers third-party login, registration and password reset. On
 * create, saved credentials from UserManager fill the fields, and a successful password login
 * writes the current field values back before closing. The third-party buttons show the loading
 * dialog and ask ThirdPlatformShare to authorize a platform code. The authorized callback maps
 * that code to a platform name and sends the user id, token, nickname and avatar to
 * AccountApi.thirdPartyLogin. That result's status chooses between opening MainActivity, opening
 * VerifyPhoneActivity and showing a failure toast, and the first two start ShopBindService when
 * the user has no shop id.
 */
package com.lansator.course.biz.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.api.account.AccountApi;
import com.lansator.course.api.account.AccountCallback;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.login.VerifyPhoneActivity;
import com.lansator.course.biz.main.MainActivity;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.model.account.LoginResult;
import com.lansator.course.model.account.ThirdPlatformInfo;
import com.lansator.course.model.account.User;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;
import com.lansator.course.widget.ClearEditText;
import com.lansator.course.widget.LoadingDialog;
import com.lansator.thirdplatform.listener.ThirdPlatformListener;
import com.lansator.thirdplatform.api.PlatformManager;
import com.lansator.thirdplatform.api.ThirdPlatformShare;
import com.lansator.thirdplatform.model.ThirdPlatformToken;
import com.lansator.thirdplatform.model.ThirdPlatformUserInfo;

public class HideLoginActivity extends BaseActivity
        implements AccountCallback.LoginCallback, AccountCallback.ThirdPartyLoginCallback,
        ThirdPlatformListener {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    @BindView(R.id.username_et)
    ClearEditText usernameEt;

    @BindView(R.id.pass_et)
    ClearEditText passEt;

    private AccountApi accountApi;

    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hide_login);
        ButterKnife.bind(this);

        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolBar, true);
        toolbarHelper.setTitle("登录");

        accountApi = new AccountApi();
        loadingDialog = new LoadingDialog();

        // Index 0 fills the username and index 1 the password; the array is used without a length
        // check.
        String[] accountInfo = UserManager.getInstance().getSavedAccount(this);
        usernameEt.setText(accountInfo[0]);
        passEt.setText(accountInfo[1]);
    }


    @OnClick({
            R.id.register_tv, R.id.forget_pass_tv, R.id.login_btn,
            R.id.we_chat_iv, R.id.sina_iv, R.id.qq_iv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_tv:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            // The codes passed to authorize here, 1, 3 and 2, are the ones platformName turns into
            // WEIXIN, SINA and QQ.
            case R.id.we_chat_iv:
                // The dialog stays up during authorization. It is dismissed by the error or cancel
                // callback, or, on the authorized path, by onThirdPartyLoginResult.
                loadingDialog.show(getSupportFragmentManager(), null);
                ThirdPlatformShare.getInstance().authorize(1, this, null, this);
                break;
            case R.id.sina_iv:
                loadingDialog.show(getSupportFragmentManager(), null);
                ThirdPlatformShare.getInstance().authorize(3, this, null, this);
                break;
            case R.id.qq_iv:
                loadingDialog.show(getSupportFragmentManager(), null);
                ThirdPlatformShare.getInstance().authorize(2, this, null, this);
                break;
            case R.id.forget_pass_tv:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.login_btn:
                submitLogin();
                break;
        }
    }

    @Override
    public void onThirdPlatformError(int i) {
        ToastHelper.getInstance(this).show("获取用户信息失败");
        loadingDialog.dismiss();
    }

    @Override
    public void onThirdPlatformCancel(int i) {
        loadingDialog.dismiss();
    }

    /**
     * The dialog is not shown again here, because the one opened in onViewClicked is still up.
     */
    @Override
    public void onThirdPlatformAuthorized(int i, ThirdPlatformUserInfo thirdPlatformUserInfo, ThirdPlatformToken thirdPlatformToken) {
        String platformName = platformName(i);
        // The literal "1" is passed as given in the argument after the nickname.
        accountApi.thirdPartyLogin(this, thirdPlatformUserInfo.getUserId(), thirdPlatformToken.getAccessToken(),
                platformName, thirdPlatformUserInfo.getNickName(), "1", thirdPlatformUserInfo.getAvatarUrl(), this);
    }

    /**
     * Only emptiness is checked here, with no length rule for the username.
     */
    private void submitLogin() {
        String username = usernameEt.getText().toString();
        String pass = passEt.getText().toString();
        if (TextUtils.isEmpty(username)) {
            ToastHelper.getInstance(this).show("请输入用户名");
            return;
        }

        if (TextUtils.isEmpty(pass)) {
            ToastHelper.getInstance(this).show("请输入密码");
            return;
        }

        loadingDialog.show(getSupportFragmentManager(), null);
        accountApi.login(this, username, pass, this);
    }

    @Override
    public void onLoginResult(boolean success, LoginResult loginResult) {
        loadingDialog.dismiss();

        if (success) {
            // The fields are read again when the response arrives, so the saved values are
            // whatever the fields hold at that moment.
            String username = usernameEt.getText().toString();
            String pass = passEt.getText().toString();
            UserManager.getInstance().saveAccount(this, username, pass);

            finish();
        } else {
            String msg = loginResult != null ? loginResult.getMsg() : "登录失败";
            ToastHelper.getInstance(this).show(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passing the result to ThirdPlatformShare lets an authorization that returns through an
        // activity result reach the listener callbacks above.
        ThirdPlatformShare.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        PlatformManager.getInstance().initAll(this);
        super.onDestroy();
    }

    @Override
    public void onThirdPartyLoginResult(final boolean success, LoginResult loginResult, ThirdPlatformInfo thirdPlatformInfo) {
        loadingDialog.dismiss();

        if (success) {
            // Once success is true, loginResult and its data are read without a null check.
            int status = loginResult.getStatus();
            User user = loginResult.getData();
            switch (status) {
                case 1:
                    // An empty shop id and "0" both count as no shop, so either one starts
                    // ShopBindService.
                    if (TextUtils.isEmpty(user.getShopId()) || TextUtils.equals(user.getShopId(), "0")) {
                        startService(new Intent(this, ShopBindService.class));
                    }

                    Intent intent = new Intent(this, MainActivity.class);
                    // If a MainActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
                    // activities above it instead of stacking a new copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
                case -6:
                case -7:
                    if (TextUtils.isEmpty(user.getShopId()) || TextUtils.equals(user.getShopId(), "0")) {
                        startService(new Intent(this, ShopBindService.class));
                    }
                    // The platform info from the callback is sent as an extra so
                    // VerifyPhoneActivity receives it, and this screen then closes.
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

    /**
     * Maps 1, 2 and 3 to platform names and returns null for any other code; thirdPartyLogin then
     * receives that null as the platform name.
     */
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


}
