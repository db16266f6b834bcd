/*
 * Links a mobile number to an account that signed in through a third-party platform. onCreate
 * reads the platform info and a login status from the intent extras, shows the nickname and
 * avatar, and creates the two API objects and the loading dialog that the click handlers use.
 * Requesting a code validates the number and calls sendSmsCode; on an HTTP 200 reply
 * onSendCodeResult disables the button and starts the 60-second timer. Next step sends the number
 * and code with the platform ids through loginByOpenId, while skip acts on the login status.
 * Successful logins go through saveLoginResult, and pressing back clears the session.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbStrUtil;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.hyphenate.chat.EMClient;
import com.lansator.api.account.callback.JsonMessageView;
import com.lansator.api.account.callback.LoginByOpenIdCallback;
import com.lansator.api.account.callback.LoginResultCallback;
import com.lansator.api.callback.AccountApi;
import com.lansator.api.callback.SportsApi;
import com.lansator.api.account.view.BindMobileView;
import com.lansator.bst.biz.product.detail.ShopBindService;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.BindMobileCode;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.ThirdPlatformInfo;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.ClearEditText;
import com.lansator.sportsapp.widget.LoadingDialog2;

import org.greenrobot.eventbus.EventBus;

import java.net.HttpURLConnection;

/**
 * 绑定手机号页
 *
 */

public class BindPhoneActivity extends AbstractActivity implements JsonMessageView,
        LoginResultCallback, LoginByOpenIdCallback, BindMobileView {
    /**
     * Intent extra keys read in onCreate; the status value picks what the skip button does (-6 or
     * -7).
     */
    public static final String EXTRA_THIRD_PLATFORM_INFO = "third_platform_info";
    public static final String EXTRA_LOGIN_STATUS = "login_status";//登录状态
    private static final String TAG = RegisterActivity.class.getSimpleName();
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.logo_iv)
    CircularImageView logoIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.username_et)
    EditText usernameEt;
    @BindView(R.id.verify_code_tv)
    TextView verifyCodeTv;
    @BindView(R.id.verify_code_et)
    ClearEditText verifyCodeEt;
    private AccountApi loginPresenter;
    private SportsApi loginModel;
    private LoadingDialog2 loadingDialog;

    private ThirdPlatformInfo thirdPlatformInfo;
    private int loginStatus;

    /**
     * The timer gets this activity, a 60 000 ms total and a 1 000 ms tick, so a full countdown
     * gives about 60 ticks.
     */
    private long countDownDuration = 60 * 1000;
    private CountDownTimer countDownTimer = new BindPhoneCountDownTimer(this, countDownDuration, 1000);

    /**
     * Package-visible, so other classes in this package can call it. false restores the orange
     * outline, orange text and default label; true only switches background and text colour and
     * leaves the label as set elsewhere. Neither branch changes the enabled state, which
     * onSendCodeResult sets.
     */
    void updateVerifyCodeButton(boolean isCounting) {
        if (!isCounting) {
            verifyCodeTv.setBackgroundResource(R.drawable.shape_stroke_orange);
            verifyCodeTv.setTextColor(getResources().getColor(R.color.orange));
            verifyCodeTv.setText("获取验证码");
        } else {
            verifyCodeTv.setBackgroundResource(R.drawable.registrno_tv);
            verifyCodeTv.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Wraps the text in a red font tag and parses it as HTML, so setError shows the message in
     * red; the text is inserted without escaping.
     */
    private CharSequence buildErrorText(String text) {
        return Html.fromHtml(String.format("<font color='#FF0000'>%s</font>", text));
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        String mobile = usernameEt.getText().toString();
        if (!checkPhoneNumber(mobile)) return;

        // Focus and the soft keyboard (SHOW_FORCED) move to the code field before the
        // request is sent.
        verifyCodeEt.setFocusable(true);
        verifyCodeEt.setFocusableInTouchMode(true);
        verifyCodeEt.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(verifyCodeEt, InputMethodManager.SHOW_FORCED);
        // This is dismissed in onSendCodeResult.
        showProgressDialog();
        loginPresenter.sendSmsCode(this, TAG, mobile, this);
    }

    /**
     * 转到首页
     */
    private void goToHome() {
        // ShopBindService is started before HomeActivity opens. CLEAR_TOP clears activities above
        // an existing HomeActivity in the task, and finish() removes this page as well.
        startService(new Intent(this, ShopBindService.class));

        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * No action is taken for this callback; the code-request outcome is handled in
     * onSendCodeResult.
     */
    @Override
    public void onVerifyCodeError(int statusCode, String content) {
    }

    @Override
    public void onSendCodeResult(int state, BindMobileCode code) {
        dismissProgressDialog();
        // Any status other than 200 keeps this default text and leaves the button enabled, so the
        // user can ask again. On 200 the text comes from ResultMessageUtil using the reply's
        // message with success and failure fallbacks, and code must be non-null on this path.
        String msg = "网络错误";
        if (state == HttpURLConnection.HTTP_OK) {
            msg = ResultMessageUtil.getMessage(true, code.getMessage(), "验证码发送成功", "验证码发送失败");
            updateVerifyCodeButton(true);
            verifyCodeTv.setEnabled(false);
            // The button is disabled here, so repeat taps send no more codes while the countdown
            // runs.
            countDownTimer.start();
        }
        showToast(msg);
    }

    @Override
    public void onLoginResult(int statusCode, @Nullable LoginResult result) {
        loadingDialog.dismiss();
        // A null result ends here with a generic failure toast, whatever statusCode is.
        if (result == null) {
            showToast("登录失败");
            return;
        }
        // The -8 branch is reached only when statusCode is not 200. For example, 400 with status
        // -8 opens ThirdPlatformRegisterActivity with the platform info and the typed number and
        // leaves this page open, while 400 with any other status only dismisses the dialog.
        int status = result.getStatus();
        if (HttpURLConnection.HTTP_OK == statusCode) {
            saveLoginResult(result);
            goToHome();
        } else if (status == -8) {//跳往注册
            String mobile = usernameEt.getText().toString();
            Intent intent = new Intent(this, ThirdPlatformRegisterActivity.class);
            intent.putExtra("third_platform_info", thirdPlatformInfo);
            intent.putExtra("username", mobile);
            startActivity(intent);
        }
    }

    @Override
    public void onThirdLoginResult(int resultCode, @Nullable LoginResult result, ThirdPlatformInfo thirdPlatformInfo) {
        loadingDialog.dismiss();
        // Success here means status 1 in the body, not the HTTP code. Unlike goToHome, this path
        // neither starts ShopBindService nor finishes this activity. A non-null failure shows the
        // server's message.
        if (result!=null&&1==result.getStatus()){
            saveLoginResult(result);
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);
        }else if (result!=null){
            showToast(result.getActualMsg());
        }else {
            showToast("登录失败");
        }
    }

    @OnClick({R.id.back_iv, R.id.verify_code_tv, R.id.next_step_tv, R.id.skip_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.verify_code_tv:
                sendVerifyCode();
                break;
            case R.id.next_step_tv:
                // Without platform info there are no ids to send, so the tap is ignored.
                if (null == thirdPlatformInfo) return;
                String mobile = usernameEt.getText().toString();
                if (!checkPhoneNumber(mobile)) return;

                String verifyCode = verifyCodeEt.getText().toString();
                if (TextUtils.isEmpty(verifyCode)) {
                    showToast("验证码为空");
                    return;
                }

                // Calling show() on a DialogFragment that is already added throws, so the isAdded
                // check covers double taps while a request is pending.
                if (!loadingDialog.isAdded()) {
                    loadingDialog.show(getSupportFragmentManager(), "register");
                }
                // The trailing empty string is passed as is, and this activity passes itself as
                // the callback for the reply.
                loginModel.loginByOpenId(BindPhoneActivity.this, TAG,
                        thirdPlatformInfo.getOpenId(), thirdPlatformInfo.getUnionId(),
                        thirdPlatformInfo.getAuthType(), verifyCode, mobile, "", this);
                break;
            case R.id.skip_tv:
                // loginStatus is 0 when the extra was missing, which matches neither case, so skip
                // then does nothing. -6 opens HomeActivity without finishing this page; -7 binds
                // the platform account with no phone number.
                switch (loginStatus) {
                    case -6:
                        Intent intent = new Intent(this, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case -7:
                        if (null == thirdPlatformInfo) return;
                        if (!loadingDialog.isAdded()) {
                            loadingDialog.show(getSupportFragmentManager(), null);
                        }
                        loginModel.bindThirdPartyAccount(this, TAG, thirdPlatformInfo.getNickname(),
                                thirdPlatformInfo.getOpenId(),
                                thirdPlatformInfo.getAuthType(), thirdPlatformInfo.getHeadUrl(),
                                "2", thirdPlatformInfo.getUnionId(), this);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        hideTitleLayout();
        setRootTransparent();
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // A ThirdPlatformInfo is expected whenever extras are present, since its nickname is read
        // without a null check.
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            thirdPlatformInfo = bundle.getParcelable(EXTRA_THIRD_PLATFORM_INFO);
            loginStatus = bundle.getInt(EXTRA_LOGIN_STATUS);

            nameTv.setText(thirdPlatformInfo.getNickname());
            com.bumptech.glide.Glide.with(this).load(thirdPlatformInfo.getHeadUrl()).asBitmap().error(R.drawable.login_head)
                    .placeholder(R.drawable.login_head).centerCrop().into(logoIv);
        }

        // Tints the back arrow white with SRC_ATOP, which keeps the icon's alpha.
        backIv.setColorFilter(getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP);

        // The placeholder view takes the status bar height and is shown only on API 19 and above,
        // where the transparent status bar applies; below that it is GONE.
        final boolean isSupportTransparentStatusBar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        statusBarView.getLayoutParams().height = com.lansator.sportsapp.util.ScreenUtil.getStatusBarHeight(this);
        statusBarView.setVisibility(isSupportTransparentStatusBar ? View.VISIBLE : View.GONE);

        // These are created after the views are bound. onClick and the callbacks use them, so they
        // must exist before any request is made.
        loginPresenter = new AccountApi();
        loginModel = new SportsApi();
        loadingDialog = new LoadingDialog2();
    }

    /**
     * Returns true only when the untrimmed text is non-empty and passes AbStrUtil.isMobileNo;
     * otherwise it sets a red error on the number field, focuses it and returns false. For example
     * "" gets the phoneisnull message, while a number with a trailing space reaches isMobileNo as
     * typed.
     */
    private boolean checkPhoneNumber(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            usernameEt.setError(buildErrorText(getString(R.string.phoneisnull)));
            usernameEt.requestFocus();
            return false;
        } else if (!AbStrUtil.isMobileNo(mobile)) {
            usernameEt.setError(buildErrorText(getString(R.string.isno_phone)));
            usernameEt.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // isLoaded copies the expert flag before the user is cleared, because it reads from
        // AppState.user. Backing out then signs out of EMClient, clears the current user in both
        // AppState and MyApplication and posts LoginEvent(false), so leaving this page discards
        // the login.
        User user = com.lansator.sportsapp.core.AppState.user;
        if (user != null) {
            AppState.isLoaded = user.isExpert();
        }
        EMClient.getInstance().logout(true);
        AppState.user = null;

        MyApplication.setCurrentUser(null);
        EventBus.getDefault().post(new LoginEvent(false));

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer, which holds this activity, from ticking after destroy.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * 保存登录信息
     *
     * @param result 登录结果
     */
    private void saveLoginResult(LoginResult result) {
        // A null result is ignored. The user is stored in AppState and MyApplication before the
        // events are posted, so subscribers that read the current user see the new one.
        // ThirdLoginType 1 is then saved and push groups are set up.
        if (result == null) return;
        AppState.user = result.getData();
        MyApplication.setCurrentUser(AppState.user);
        AppState.isTraced = true;

        EventBus.getDefault().post(new LoginEvent(true));
        EventBus.getDefault().post(new sendPlaySuccess());
        helper.putInt("ThirdLoginType", 1);
        setupPushGroup();
    }
}
